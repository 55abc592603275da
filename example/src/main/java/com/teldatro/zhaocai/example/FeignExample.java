/*
 * Runs a command-line client that, once Spring Boot has started, calls three Feign clients in one
 * fixed sequence. It creates a user for the openid in args[0], then reads that user back. It
 * creates a product named args[1] priced args[2] in the first listed category. It then creates an
 * order for one unit of that product, pays it, and prints the user, every product and the order.
 * Each step feeds the next: the user id and the product id go into the order, and the order id
 * returned by createOrder is what gets paid and read back.
 */
package com.teldatro.zhaocai.example;

import com.teldatro.zhaocai.api.feign.order.OrderFeignClient;
import com.teldatro.zhaocai.api.feign.product.ProductFeignClient;
import com.teldatro.zhaocai.api.feign.user.UserFeignClient;
import com.teldatro.zhaocai.common.entity.order.Order;
import com.teldatro.zhaocai.common.entity.order.OrderItem;
import com.teldatro.zhaocai.common.entity.product.Product;
import com.teldatro.zhaocai.common.entity.user.User;

import java.math.BigDecimal;
import java.util.List;

import org.springframework.boot.CommandLineRunner;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.context.annotation.Bean;

/**
 * Takes OPENID NAME PRICE: creates that user, product and an order of it, pays it, prints them.
 */
@SpringBootApplication
@EnableFeignClients(basePackages = "com.teldatro.zhaocai.api.feign")
public class FeignExample {

    public static void main(String[] args) {
        SpringApplication.run(FeignExample.class, args);
    }

    @Bean
    public CommandLineRunner run(UserFeignClient userClient, ProductFeignClient productClient,
            OrderFeignClient orderClient) {
        return args -> {
            User user = new User();
            // At least three arguments are required, because a shorter args array throws
            // ArrayIndexOutOfBoundsException inside the runner.
            user.setOpenid(args[0]);
            userClient.createUser(user);
            // The result of createUser is discarded, and the user is looked up again by openid, so
            // the id placed on the order comes from that lookup.
            user = userClient.getUserByOpenid(args[0]);

            Product product = new Product();
            product.setName(args[1]);
            // args[2] must be a decimal string such as "9.90", since BigDecimal throws
            // NumberFormatException otherwise.
            product.setPrice(new BigDecimal(args[2]));
            // An empty category list makes get(0) throw, so at least one category must exist.
            product.setCategoryId(productClient.getCategoryList().get(0).getId());
            product = productClient.createProduct(product);

            OrderItem item = new OrderItem();
            item.setProductId(product.getId());
            item.setQuantity(1);
            Order order = new Order();
            order.setUserId(user.getId());
            order.setOrderItems(List.of(item));
            Long orderId = orderClient.createOrder(order).getId();
            orderClient.payOrder(orderId);

            // Entities print through the toString that Lombok's @Data generates.
            System.out.println(user);
            System.out.println(productClient.getProductList());
            System.out.println(orderClient.getOrderById(orderId));
        };
    }
}
