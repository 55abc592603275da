/*
 * Declares a Spring Cloud OpenFeign client for the user service. It lets other services look users
 * up by numeric id or by openid, and create or update them, with each method mapped to one HTTP
 * request.
 */
package com.teldatro.zhaocai.api.feign.user;

import com.teldatro.zhaocai.common.entity.user.User;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

@FeignClient(name = "zhaocai-service-user")
public interface UserFeignClient {

    @GetMapping("/api/v1/users/{id}")
    User getUserById(@PathVariable("id") Long id);

    /**
     * Looks a user up by the openid string rather than the numeric id, and Feign inserts that
     * string into the path as one segment.
     */
    @GetMapping("/api/v1/users/openid/{openid}")
    User getUserByOpenid(@PathVariable("openid") String openid);

    @PostMapping("/api/v1/users")
    User createUser(@RequestBody User user);

    @PutMapping("/api/v1/users/{id}")
    User updateUser(@PathVariable("id") Long id, @RequestBody User user);

    @GetMapping("/api/v1/users/{id}/profile")
    User getUserProfile(@PathVariable("id") Long id);
}
