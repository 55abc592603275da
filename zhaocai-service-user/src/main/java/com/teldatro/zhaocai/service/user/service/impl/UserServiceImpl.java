/*
 * Implements user reads and writes directly on UserRepository's MyBatis-Plus methods, with no
 * validation. Its only shaping of data is in getUserProfile, which clears the openid.
 */
package com.teldatro.zhaocai.service.user.service.impl;

import com.teldatro.zhaocai.common.entity.user.User;
import com.teldatro.zhaocai.service.user.repository.UserRepository;
import com.teldatro.zhaocai.service.user.service.UserService;

import org.springframework.stereotype.Service;

/**
 * UserService on UserRepository; the profile leaves out the openid.
 */
@Service
public class UserServiceImpl implements UserService {

    private final UserRepository userRepository;

    public UserServiceImpl(UserRepository userRepository) {
        this.userRepository = userRepository;
    }

    @Override
    public User getUserById(Long id) {
        return userRepository.selectById(id);
    }

    @Override
    public User getUserByOpenid(String openid) {
        return userRepository.findByOpenid(openid);
    }

    @Override
    public User createUser(User user) {
        // MyBatis-Plus writes the generated auto-increment id back into the passed object, so
        // returning it gives the caller its new id.
        userRepository.insert(user);
        return user;
    }

    @Override
    public User updateUser(Long id, User user) {
        // The path id overrides any id in the body, and fields left null are not written by
        // updateById, so for example a nickname-only change keeps the stored avatar.
        user.setId(id);
        userRepository.updateById(user);
        // Re-reading returns the full stored row rather than the partial input.
        return userRepository.selectById(id);
    }

    @Override
    public User getUserProfile(Long id) {
        User user = userRepository.selectById(id);
        // An unknown id gives null, and nothing is cleared.
        if (user != null) {
            user.setOpenid(null);
        }
        return user;
    }
}
