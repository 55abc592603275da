/*
 * Declares a Spring Cloud OpenFeign client for the order service. Spring generates the
 * implementation, and each method becomes one HTTP request whose arguments are placed in the path,
 * the query string or a JSON body. Callers get back the decoded order or order item types.
 */
package com.teldatro.zhaocai.api.feign.order;

import com.teldatro.zhaocai.common.entity.order.Order;
import com.teldatro.zhaocai.common.entity.order.OrderItem;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient(name = "zhaocai-service-order")
public interface OrderFeignClient {

    @PostMapping("/api/v1/orders")
    Order createOrder(@RequestBody Order order);

    @GetMapping("/api/v1/orders/{id}")
    Order getOrderById(@PathVariable("id") Long id);

    @GetMapping("/api/v1/orders/user/{userId}")
    List<Order> getOrdersByUserId(@PathVariable("userId") Long userId);

    /**
     * The status travels as a query parameter, not in the body. For example, id 7 and status 2
     * produce PUT /api/v1/orders/7/status?status=2.
     */
    @PutMapping("/api/v1/orders/{id}/status")
    Order updateOrderStatus(@PathVariable("id") Long id, @RequestParam("status") Integer status);

    @PutMapping("/api/v1/orders/{id}/pay")
    Order payOrder(@PathVariable("id") Long id);

    /**
     * Takes no arguments, so which orders count as new is decided entirely by the order service.
     */
    @GetMapping("/api/v1/orders/new")
    List<Order> getNewOrders();

    @GetMapping("/api/v1/orders/items/{orderId}")
    List<OrderItem> getOrderItems(@PathVariable("orderId") Long orderId);
}
