/*
 * Builds three Results, one holding a list, one a failure with a message and one returned by an
 * IResultAdapter lambda, then prints each one's toString with its success flag and its JSON as
 * written under the IView2 view.
 */
package cn.tellelia.common.example;

import cn.tellelia.common.IResultAdapter;
import cn.tellelia.common.Result;
import cn.tellelia.common.view.IView2;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.List;

/**
 * @Description 调用方示例：生成结果，打印结果及其 IView2 视图下的 JSON
 * @PackageName cn.tellelia.common.example
 * @ClassName ResultExample
 */
public class ResultExample {
    public static void main(String[] args) throws Exception {
        ObjectMapper mapper = new ObjectMapper();
        IResultAdapter<Integer> adapter = () -> Result.success(42);
        List<Result<?>> results = List.of(
                Result.success(List.of("apple", "pear")),
                Result.failure("库存不足"),
                adapter.result());
        for (Result<?> result : results) {
            System.out.println(result + " success=" + result.isSuccess());
            System.out.println(mapper.writerWithView(IView2.class).writeValueAsString(result));
        }
    }
}
