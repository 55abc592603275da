/*
 * Carries an order between services and maps it to the t_order table through MyBatis-Plus, while
 * its items travel with it but are not a column of that table.
 */
package com.teldatro.zhaocai.common.entity.order;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import java.time.LocalDateTime;
import java.util.List;

import lombok.Data;

/**
 * An order; its items are kept in their own table.
 */
@Data
@TableName("t_order")
public class Order {

    /**
     * IdType.AUTO leaves the id to the database's auto-increment on insert.
     */
    @TableId(type = IdType.AUTO)
    private Long id;
    private String orderNo;
    private Long userId;
    /**
     * Holds an OrderStatusEnum code, which the tests compare against.
     */
    private Integer status;
    private LocalDateTime paymentTime;
    private LocalDateTime confirmTime;
    private LocalDateTime completeTime;
    private LocalDateTime cancelTime;
    private LocalDateTime createTime;

    /**
     * exist = false keeps MyBatis-Plus from reading or writing this field with the order row.
     */
    @TableField(exist = false)
    private List<OrderItem> orderItems;
}
