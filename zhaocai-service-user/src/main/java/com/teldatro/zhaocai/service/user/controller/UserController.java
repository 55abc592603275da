/*
 * Serves the user endpoints. Each method takes its path and binding from UserFeignClient, since
 * none has a mapping of its own, and passes the call unchanged to UserService. getUserById and
 * getUserProfile differ only in the service, which blanks the openid for the profile.
 */
package com.teldatro.zhaocai.service.user.controller;

import com.teldatro.zhaocai.api.feign.user.UserFeignClient;
import com.teldatro.zhaocai.common.entity.user.User;
import com.teldatro.zhaocai.service.user.service.UserService;

import org.springframework.web.bind.annotation.RestController;

/**
 * Serves the paths of UserFeignClient.
 */
@RestController
public class UserController implements UserFeignClient {

    private final UserService userService;

    public UserController(UserService userService) {
        this.userService = userService;
    }

    @Override
    public User getUserById(Long id) {
        return userService.getUserById(id);
    }

    @Override
    public User getUserByOpenid(String openid) {
        // An openid holding "/" arrives intact only if the client keeps %2F encoded, as the test
        // configures, and UserApplication passes it through.
        return userService.getUserByOpenid(openid);
    }

    @Override
    public User createUser(User user) {
        return userService.createUser(user);
    }

    @Override
    public User updateUser(Long id, User user) {
        return userService.updateUser(id, user);
    }

    @Override
    public User getUserProfile(Long id) {
        return userService.getUserProfile(id);
    }
}
