/*
 * Runs the user service on fixed port 18083 with an embedded test database, routes
 * zhaocai-service-user to it through simple discovery, and calls it over HTTP through
 * UserFeignClient. decode-slash=false keeps Feign from turning %2F back into "/". Together with
 * UserApplication's pass-through, this lets the openid "o/1" travel as one path segment.
 */
package com.teldatro.zhaocai.service.user;

import static org.assertj.core.api.Assertions.assertThat;

import com.teldatro.zhaocai.api.feign.user.UserFeignClient;
import com.teldatro.zhaocai.common.entity.user.User;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.jdbc.AutoConfigureTestDatabase;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.cloud.openfeign.EnableFeignClients;

/**
 * User jobs through UserFeignClient, resolved by the service name.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT, properties = {"server.port=18083",
        "spring.cloud.discovery.client.simple.instances.zhaocai-service-user[0].uri=http://localhost:18083",
        "spring.cloud.openfeign.client.decode-slash=false"})
@AutoConfigureTestDatabase
@EnableFeignClients(clients = UserFeignClient.class)
class UserApplicationTest {

    @Autowired
    private UserFeignClient userClient;

    @Test
    void userIsFoundUpdatedAndProfiled() {
        User user = new User();
        user.setOpenid("o/1");
        user.setAvatarUrl("a.png");
        // The create response must carry the generated id.
        Long id = userClient.createUser(user).getId();
        assertThat(userClient.getUserByOpenid("o/1").getId()).isEqualTo(id);
        assertThat(userClient.getUserById(id).getOpenid()).isEqualTo("o/1");

        User change = new User();
        // The body id is set to id + 1 so the test can check that the path id wins. Only the
        // nickname is set, so the avatar must keep "a.png".
        change.setId(id + 1);
        change.setNickname("Bea");
        assertThat(userClient.updateUser(id, change)).extracting(User::getNickname, User::getAvatarUrl)
                .containsExactly("Bea", "a.png");
        // The profile keeps the nickname but must come back with a null openid.
        assertThat(userClient.getUserProfile(id)).extracting(User::getNickname, User::getOpenid)
                .containsExactly("Bea", null);
    }
}
