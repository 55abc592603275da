/*
 * Exposes the order service over HTTP. Each overridden method carries no mapping of its own, so
 * its path and parameter binding come from OrderFeignClient's annotations, and it hands the call
 * unchanged to OrderService. The lookup by order number and the cancel endpoint are mapped only
 * here. Clients built from OrderFeignClient therefore cannot call them, and the test reaches them
 * with a plain REST template.
 */
package com.teldatro.zhaocai.service.order.controller;

import com.teldatro.zhaocai.api.feign.order.OrderFeignClient;
import com.teldatro.zhaocai.common.entity.order.Order;
import com.teldatro.zhaocai.common.entity.order.OrderItem;
import com.teldatro.zhaocai.service.order.service.OrderService;

import java.util.List;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 订单Controller，路径取自OrderFeignClient
 * 
 */
@RestController
public class OrderController implements OrderFeignClient {

    /**
     * The controller's only state is this service, injected through the constructor.
     */
    private final OrderService orderService;

    public OrderController(OrderService orderService) {
        this.orderService = orderService;
    }

    @Override
    public Order createOrder(Order order) {
        return orderService.createOrder(order);
    }

    @Override
    public Order getOrderById(Long id) {
        return orderService.getOrderById(id);
    }

    @Override
    public List<Order> getOrdersByUserId(Long userId) {
        return orderService.getOrdersByUserId(userId);
    }

    @Override
    public Order updateOrderStatus(Long id, Integer status) {
        return orderService.updateOrderStatus(id, status);
    }

    @Override
    public Order payOrder(Long id) {
        return orderService.payOrder(id);
    }

    @Override
    public List<Order> getNewOrders() {
        return orderService.getNewOrders();
    }

    @Override
    public List<OrderItem> getOrderItems(Long orderId) {
        return orderService.getOrderItems(orderId);
    }

    /**
     * Not on OrderFeignClient, so it is reached only by direct HTTP, as the test does with
     * TestRestTemplate.
     */
    @GetMapping("/api/v1/orders/orderNo/{orderNo}")
    public Order getOrderByOrderNo(@PathVariable("orderNo") String orderNo) {
        return orderService.getOrderByOrderNo(orderNo);
    }

    /**
     * Returns no body, so a caller has to read the order back to see its cancel time.
     */
    @PutMapping("/api/v1/orders/{id}/cancel")
    public void cancelOrder(@PathVariable("id") Long id) {
        orderService.cancelOrder(id);
    }
}
