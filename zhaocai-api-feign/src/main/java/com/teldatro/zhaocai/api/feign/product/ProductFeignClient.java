/*
 * Declares a Spring Cloud OpenFeign client for the product service, covering product reads and
 * writes plus the category list. Spring builds the implementation and turns each method into an
 * HTTP request under /api/v1.
 */
package com.teldatro.zhaocai.api.feign.product;

import com.teldatro.zhaocai.common.entity.product.Category;
import com.teldatro.zhaocai.common.entity.product.Product;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

@FeignClient(name = "zhaocai-service-product")
public interface ProductFeignClient {

    @GetMapping("/api/v1/products")
    List<Product> getProductList();

    @GetMapping("/api/v1/products/{id}")
    Product getProductById(@PathVariable("id") Long id);

    @GetMapping("/api/v1/categories")
    List<Category> getCategoryList();

    @PostMapping("/api/v1/products")
    Product createProduct(@RequestBody Product product);

    /**
     * Sends the id in the path and the whole product as the JSON request body.
     */
    @PutMapping("/api/v1/products/{id}")
    Product updateProduct(@PathVariable("id") Long id, @RequestBody Product product);

    /**
     * Returns nothing, so a failed response reaches the caller only as an exception thrown by
     * Feign, not as a return value.
     */
    @DeleteMapping("/api/v1/products/{id}")
    void deleteProduct(@PathVariable("id") Long id);
}
