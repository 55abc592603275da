package com.teldatro.zhaocai.service.order.service;

import com.teldatro.zhaocai.common.entity.order.Order;
import com.teldatro.zhaocai.common.entity.order.OrderItem;

import java.util.List;

/**
 * 订单服务接口
 * 
 */
public interface OrderService {
    
    /**
     * 创建订单
     */
    Order createOrder(Order order);
    
    /**
     * 根据ID查询订单
     */
    Order getOrderById(Long id);
    
    /**
     * 根据订单号查询订单
     */
    Order getOrderByOrderNo(String orderNo);
    
    /**
     * 根据用户ID查询订单列表
     */
    List<Order> getOrdersByUserId(Long userId);
    
    /**
     * 更新订单状态
     */
    Order updateOrderStatus(Long id, Integer status);
    
    /**
     * 支付订单
     */
    Order payOrder(Long id);
    
    /**
     * 获取最新订单列表（待确认状态）
     */
    List<Order> getNewOrders();
    
    /**
     * 根据订单ID查询订单内容
     */
    List<OrderItem> getOrderItems(Long orderId);
    
    /**
     * 取消订单
     */
    void cancelOrder(Long id);
}
