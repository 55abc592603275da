/*
 * Implements the order lifecycle over two MyBatis-Plus mappers: orders and their items live in
 * separate tables, linked by the order's id. Creation assigns a generated number and waiting-pay
 * status, then inserts the order followed by each item. Reads attach items with a separate query
 * per order. Status changes load the row, set the status and a matching timestamp, and write the
 * whole entity back with updateById.
 */
package com.teldatro.zhaocai.service.order.service.impl;

import com.teldatro.zhaocai.common.entity.order.Order;
import com.teldatro.zhaocai.common.entity.order.OrderItem;
import com.teldatro.zhaocai.common.enums.OrderStatusEnum;
import com.teldatro.zhaocai.service.order.repository.OrderItemRepository;
import com.teldatro.zhaocai.service.order.repository.OrderRepository;
import com.teldatro.zhaocai.service.order.service.OrderService;

import java.time.LocalDateTime;
import java.util.List;
import java.util.UUID;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 订单服务实现
 * 
 */
@Service
public class OrderServiceImpl implements OrderService {
    
    private final OrderRepository orderRepository;
    private final OrderItemRepository orderItemRepository;
    
    public OrderServiceImpl(OrderRepository orderRepository, OrderItemRepository orderItemRepository) {
        this.orderRepository = orderRepository;
        this.orderItemRepository = orderItemRepository;
    }
    
    @Override
    @Transactional
    public Order createOrder(Order order) {
        // 生成订单号
        String orderNo = generateOrderNo();
        // Any order number or status supplied by the caller is overwritten, so new orders always
        // start as waiting-pay.
        order.setOrderNo(orderNo);
        order.setStatus(OrderStatusEnum.WAITING_PAY.getCode());
        
        // 保存订单
        orderRepository.insert(order);
        
        // 保存订单内容
        if (order.getOrderItems() != null && !order.getOrderItems().isEmpty()) {
            // Items are inserted only after the order, because each item takes the id that the
            // order insert filled in. Under @Transactional, a RuntimeException from any item
            // insert also rolls back the order row.
            for (OrderItem item : order.getOrderItems()) {
                item.setOrderId(order.getId());
                orderItemRepository.insert(item);
            }
        }
        
        return order;
    }
    
    @Override
    public Order getOrderById(Long id) {
        Order order = orderRepository.selectById(id);
        if (order != null) {
            // Queries items by the id argument, which matches order.getId() once selectById has
            // found the row.
            List<OrderItem> orderItems = orderItemRepository.findByOrderId(id);
            order.setOrderItems(orderItems);
        }
        return order;
    }
    
    @Override
    public Order getOrderByOrderNo(String orderNo) {
        Order order = orderRepository.findByOrderNo(orderNo);
        if (order != null) {
            List<OrderItem> orderItems = orderItemRepository.findByOrderId(order.getId());
            order.setOrderItems(orderItems);
        }
        return order;
    }
    
    @Override
    public List<Order> getOrdersByUserId(Long userId) {
        List<Order> orders = orderRepository.findByUserId(userId);
        // 加载订单内容
        orders.forEach(order -> {
            List<OrderItem> items = orderItemRepository.findByOrderId(order.getId());
            order.setOrderItems(items);
        });
        return orders;
    }
    
    @Override
    @Transactional
    public Order updateOrderStatus(Long id, Integer status) {
        Order order = orderRepository.selectById(id);
        if (order == null) {
            throw new RuntimeException("Order not found");
        }
        
        order.setStatus(status);
        
        // 根据状态更新相应时间
        if (status.equals(OrderStatusEnum.WAITING_CONFIRM.getCode())) {
            order.setConfirmTime(LocalDateTime.now());
        } else if (status.equals(OrderStatusEnum.COMPLETED.getCode())) {
            order.setCompleteTime(LocalDateTime.now());
        } else if (status.equals(OrderStatusEnum.CANCELLED.getCode())) {
            order.setCancelTime(LocalDateTime.now());
        }
        
        orderRepository.updateById(order);
        return order;
    }
    
    @Override
    @Transactional
    public Order payOrder(Long id) {
        Order order = orderRepository.selectById(id);
        if (order == null) {
            throw new RuntimeException("Order not found");
        }
        // Putting the constant first means a null stored status compares unequal and is rejected
        // as not payable rather than throwing.
        if (!OrderStatusEnum.WAITING_PAY.getCode().equals(order.getStatus())) {
            throw new RuntimeException("Order not payable");
        }
        
        order.setStatus(OrderStatusEnum.WAITING_CONFIRM.getCode());
        order.setPaymentTime(LocalDateTime.now());
        orderRepository.updateById(order);
        
        return order;
    }
    
    @Override
    public List<Order> getNewOrders() {
        // Only waiting-confirm orders are returned, that is, paid ones that are not yet confirmed,
        // newest first.
        List<Order> orders = orderRepository.findByStatusOrderByCreateTimeDesc(OrderStatusEnum.WAITING_CONFIRM.getCode());
        // 加载订单内容
        orders.forEach(order -> {
            List<OrderItem> items = orderItemRepository.findByOrderId(order.getId());
            order.setOrderItems(items);
        });
        return orders;
    }
    
    @Override
    public List<OrderItem> getOrderItems(Long orderId) {
        // Does not check that the order exists, so an unknown id simply yields whatever the mapper
        // returns for no matching rows.
        return orderItemRepository.findByOrderId(orderId);
    }
    
    @Override
    @Transactional
    public void cancelOrder(Long id) {
        Order order = orderRepository.selectById(id);
        if (order == null) {
            throw new RuntimeException("Order not found");
        }
        
        // Sets the cancelled status whatever the current status is. Only a missing order is
        // rejected.
        order.setStatus(OrderStatusEnum.CANCELLED.getCode());
        order.setCancelTime(LocalDateTime.now());
        orderRepository.updateById(order);
    }
    
    /**
     * 生成订单号
     */
    private String generateOrderNo() {
        String timestamp = String.valueOf(System.currentTimeMillis());
        // The result is the millisecond clock value (currently 13 digits) followed by the first 6
        // UUID characters, which are hex digits, uppercased here.
        String random = UUID.randomUUID().toString().substring(0, 6).toUpperCase();
        return timestamp + random;
    }
}
