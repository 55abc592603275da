/*
 * Plain id-and-name pair; Lombok adds accessors, an all-field constructor and an empty one.
 */
package com.teldatro.zhaocai.common.entity.product;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A product category.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class Category {

    private Long id;
    private String name;
}
