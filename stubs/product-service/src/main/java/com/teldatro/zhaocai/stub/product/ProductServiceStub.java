package com.teldatro.zhaocai.stub.product;

import com.teldatro.zhaocai.api.feign.product.ProductFeignClient;
import com.teldatro.zhaocai.common.entity.product.Category;
import com.teldatro.zhaocai.common.entity.product.Product;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.stream.IntStream;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.web.bind.annotation.RestController;

/**
 * Stand-in for the product service, which this project does not hold; keeps products in memory.
 */
@SpringBootApplication
@RestController
public class ProductServiceStub implements ProductFeignClient {

    private final Map<Long, Product> products = new ConcurrentSkipListMap<>();
    private final AtomicLong nextId = new AtomicLong();
    private final List<Category> categories;

    public ProductServiceStub(@Value("${product.categories}") List<String> names) {
        categories = IntStream.range(0, names.size()).mapToObj(i -> new Category(i + 1L, names.get(i))).toList();
    }

    public static void main(String[] args) {
        SpringApplication.run(ProductServiceStub.class, args);
    }

    @Override
    public List<Product> getProductList() {
        return List.copyOf(products.values());
    }

    @Override
    public Product getProductById(Long id) {
        return products.get(id);
    }

    @Override
    public List<Category> getCategoryList() {
        return categories;
    }

    @Override
    public Product createProduct(Product product) {
        product.setId(nextId.incrementAndGet());
        products.put(product.getId(), product);
        return product;
    }

    @Override
    public Product updateProduct(Long id, Product product) {
        product.setId(id);
        products.put(id, product);
        return product;
    }

    @Override
    public void deleteProduct(Long id) {
        products.remove(id);
    }
}
