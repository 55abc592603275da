package com.teldatro.zhaocai.service.order.repository;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.teldatro.zhaocai.common.entity.order.Order;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Select;

/**
 * 订单Repository
 * 
 */
@Mapper
public interface OrderRepository extends BaseMapper<Order> {
    
    /**
     * 根据订单号查询订单
     */
    @Select("SELECT * FROM t_order WHERE order_no = #{orderNo}")
    Order findByOrderNo(String orderNo);
    
    /**
     * 根据用户ID查询订单
     */
    @Select("SELECT * FROM t_order WHERE user_id = #{userId}")
    List<Order> findByUserId(Long userId);
    
    /**
     * 根据状态查询订单
     */
    @Select("SELECT * FROM t_order WHERE status = #{status}")
    List<Order> findByStatus(Integer status);
    
    /**
     * 根据状态查询订单（按创建时间降序）
     */
    @Select("SELECT * FROM t_order WHERE status = #{status} ORDER BY create_time DESC")
    List<Order> findByStatusOrderByCreateTimeDesc(Integer status);
}
