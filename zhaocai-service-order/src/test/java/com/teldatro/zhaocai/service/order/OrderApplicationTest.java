/*
 * Runs the order service on fixed port 18082 against an embedded test database. It points simple
 * discovery for zhaocai-service-order at that port, so the Feign client calls the running service
 * over real HTTP. One test walks an order through creation, payment, completion and cancellation,
 * checking status codes, timestamps and the new-order list. The other expects malformed or unknown
 * requests to fail.
 */
package com.teldatro.zhaocai.service.order;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.teldatro.zhaocai.api.feign.order.OrderFeignClient;
import com.teldatro.zhaocai.common.entity.order.Order;
import com.teldatro.zhaocai.common.entity.order.OrderItem;
import com.teldatro.zhaocai.common.enums.OrderStatusEnum;

import feign.FeignException;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.jdbc.AutoConfigureTestDatabase;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.cloud.openfeign.EnableFeignClients;

/**
 * Order jobs through OrderFeignClient, resolved by the service name.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT, properties = {"server.port=18082",
        "spring.cloud.discovery.client.simple.instances.zhaocai-service-order[0].uri=http://localhost:18082"})
@AutoConfigureTestDatabase
@EnableFeignClients(clients = OrderFeignClient.class)
class OrderApplicationTest {

    @Autowired
    private OrderFeignClient orderClient;

    @Autowired
    private TestRestTemplate rest;

    @Test
    void orderGoesThroughItsStates() {
        Order order = new Order();
        order.setUserId(7L);
        // Two empty items are sent, and both the order read back and getOrderItems must report
        // exactly two.
        order.setOrderItems(List.of(new OrderItem(), new OrderItem()));
        Long id = orderClient.createOrder(order).getId();

        Order read = orderClient.getOrderById(id);
        assertThat(read.getStatus()).isEqualTo(OrderStatusEnum.WAITING_PAY.getCode());
        assertThat(read.getOrderItems()).hasSize(2);
        // containsExactly fails if user 7 owns any other order in the database.
        assertThat(orderClient.getOrdersByUserId(7L)).extracting(Order::getId).containsExactly(id);
        // The relative path resolves against the running server because TestRestTemplate is bound
        // to it.
        assertThat(rest.getForObject("/api/v1/orders/orderNo/" + read.getOrderNo(), Order.class).getId()).isEqualTo(id);
        assertThat(orderClient.getOrderItems(id)).hasSize(2);

        // Paying must stamp paymentTime and move the status from code 0 to code 1.
        assertThat(orderClient.payOrder(id).getPaymentTime()).isNotNull();
        assertThat(orderClient.getOrderById(id).getStatus()).isEqualTo(OrderStatusEnum.WAITING_CONFIRM.getCode());
        assertThat(orderClient.getNewOrders()).extracting(Order::getId).contains(id);

        // Completing must stamp completeTime and drop the order from getNewOrders, which still
        // listed it in state 1.
        orderClient.updateOrderStatus(id, OrderStatusEnum.COMPLETED.getCode());
        assertThat(orderClient.getOrderById(id).getCompleteTime()).isNotNull();
        assertThat(orderClient.getNewOrders()).extracting(Order::getId).doesNotContain(id);

        // Cancelling a completed order is expected to succeed, and paying it afterwards must then
        // produce an error status, which Feign raises as FeignException.
        rest.put("/api/v1/orders/" + id + "/cancel", null);
        assertThat(orderClient.getOrderById(id).getCancelTime()).isNotNull();
        assertThatThrownBy(() -> orderClient.payOrder(id)).isInstanceOf(FeignException.class);
    }

    @Test
    void badRequestsFail() {
        // A missing status must give 400, while an unknown id only needs some error status.
        assertThatThrownBy(() -> orderClient.updateOrderStatus(1L, null)).isInstanceOf(FeignException.BadRequest.class);
        assertThatThrownBy(() -> orderClient.payOrder(-1L)).isInstanceOf(FeignException.class);
    }
}
