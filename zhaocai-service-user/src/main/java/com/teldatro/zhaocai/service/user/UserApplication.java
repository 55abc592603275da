/*
 * Starts the user service and makes Tomcat pass an encoded slash (%2F) in a path through as is, so
 * an openid like "o/1" can sit in one path segment.
 */
package com.teldatro.zhaocai.service.user;

import org.apache.tomcat.util.buf.EncodedSolidusHandling;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.web.embedded.tomcat.TomcatConnectorCustomizer;
import org.springframework.context.annotation.Bean;

/**
 * Starts the user service; Tomcat passes an encoded "/" through, so an openid may hold "/".
 */
@SpringBootApplication
public class UserApplication {

    public static void main(String[] args) {
        SpringApplication.run(UserApplication.class, args);
    }

    @Bean
    public TomcatConnectorCustomizer encodedSolidusPassthrough() {
        return connector -> connector.setEncodedSolidusHandling(EncodedSolidusHandling.PASS_THROUGH.getValue());
    }
}
