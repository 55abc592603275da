/*
 * Contract for user operations: lookup by id or openid, creation, update by id, and profile
 * retrieval.
 */
package com.teldatro.zhaocai.service.user.service;

import com.teldatro.zhaocai.common.entity.user.User;

public interface UserService {
    
    User getUserById(Long id);
    
    User getUserByOpenid(String openid);
    
    User createUser(User user);
    
    User updateUser(Long id, User user);
    
    User getUserProfile(Long id);
}
