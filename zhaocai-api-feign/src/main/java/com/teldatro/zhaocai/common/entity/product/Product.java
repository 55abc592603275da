package com.teldatro.zhaocai.common.entity.product;

import java.math.BigDecimal;

import lombok.Data;

/**
 * A product of the product service.
 */
@Data
public class Product {

    private Long id;
    private String name;
    /**
     * BigDecimal keeps the price exactly as parsed.
     */
    private BigDecimal price;
    private Long categoryId;
}
