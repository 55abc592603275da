package com.teldatro.zhaocai.service.order.repository;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.teldatro.zhaocai.common.entity.order.OrderItem;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Select;

/**
 * 订单明细Repository
 * 
 */
@Mapper
public interface OrderItemRepository extends BaseMapper<OrderItem> {
    
    /**
     * 根据订单ID查询订单内容
     */
    @Select("SELECT * FROM t_order_item WHERE order_id = #{orderId}")
    List<OrderItem> findByOrderId(Long orderId);
}
