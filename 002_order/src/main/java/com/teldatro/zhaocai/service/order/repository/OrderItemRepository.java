package com.teldatro.zhaocai.service.order.repository;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.teldatro.zhaocai.common.entity.order.OrderItem;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

/**
 * 订单明细Repository
 * 
 */
@Mapper
public interface OrderItemRepository extends BaseMapper<OrderItem> {
    
    /**
     * 根据订单ID查询订单内容
     */
    List<OrderItem> findByOrderId(Long orderId);
}
