/*
 * MyBatis mapper for users: BaseMapper supplies generic CRUD, and one hand-written SQL query looks
 * users up by openid.
 */
package com.teldatro.zhaocai.service.user.repository;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.teldatro.zhaocai.common.entity.user.User;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Select;

@Mapper
public interface UserRepository extends BaseMapper<User> {
    
    /**
     * Returns null when no row matches; several matching rows make MyBatis throw.
     */
    @Select("SELECT * FROM t_user WHERE openid = #{openid}")
    User findByOpenid(String openid);
}
