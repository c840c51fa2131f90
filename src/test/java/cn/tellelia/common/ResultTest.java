/*
 * Exercises Result through JUnit: the success and failure factories and the code and message each
 * fills in, the read helpers and callbacks that branch on code and data, the builder, setters and
 * toString, Jackson output under views, and the IResultAdapter lambda. Most tests go through
 * check, which asserts code, message and data together.
 */
package cn.tellelia.common;

import cn.tellelia.common.view.IView1;
import cn.tellelia.common.view.IView2;
import cn.tellelia.common.view.IView3;
import cn.tellelia.common.view.IView4;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

/**
 * @Description Result 各项用法的测试
 * @PackageName cn.tellelia.common
 * @ClassName ResultTest
 */
class ResultTest {
    /**
     * Expected values come first in each assertEquals, so a failed check reports the Result's
     * actual code, message or data.
     */
    private static void check(Result<?> r, String code, String message, Object data) {
        assertEquals(code, r.getCode());
        assertEquals(message, r.getMessage());
        assertEquals(data, r.getData());
    }

    @Test
    void success() {
        check(Result.success(), ResultMessage.EVERYTHING_IS_OK_CODE, ResultMessage.EVERYTHING_IS_OK_MESSAGE, null);
        // A lone String becomes the message with no data, while a lone non-String such as 7
        // becomes data with code 00000 and message OK!.
        check(Result.success("done"), "00000", "done", null);
        check(Result.success("00001", "partly"), "00001", "partly", null);
        check(Result.success(7), "00000", "OK!", 7);
        check(Result.success("00002", "text", "payload"), "00002", "text", "payload");
    }

    @Test
    void failure() {
        // The no-argument failure uses the client-error constants, and a single message keeps code
        // A0001.
        check(Result.failure(), ResultMessage.CLIENT_ERROR_CODE, ResultMessage.CLIENT_ERROR_MESSAGE, null);
        check(Result.failure("库存不足"), "A0001", "库存不足", null);
        check(Result.failure("B0001", "系统错误"), "B0001", "系统错误", null);
    }

    @Test
    void read() {
        assertTrue(Result.success().isSuccess());
        // isSuccess checks the code, not the factory used: success with code 00001 is not a
        // success, and neither is a Result with a null code.
        assertFalse(Result.success("00001", "partly").isSuccess());
        assertFalse(new Result<>().isSuccess());
        assertTrue(Result.success(1).hasData());
        assertFalse(Result.success().hasData());
        assertEquals(1, Result.success(1).orElseThrow(IllegalStateException::new));
        assertThrows(IllegalStateException.class, () -> Result.success().orElseThrow(IllegalStateException::new));
        assertEquals(2, Result.<Integer>failure().getOrDefault(2));
        assertEquals(1, Result.success(1).getOrDefault(2));
        assertEquals(3, Result.<Integer>failure().getOrDefault(() -> 3));
        // The supplier is lazy: fail would throw if it ran while data is present.
        assertEquals(1, Result.success(1).getOrDefault(() -> fail("supplier ran")));
    }

    @Test
    void react() {
        List<Object> seen = new ArrayList<>();
        Result.success(1).ifSuccess(seen::add);
        // Only callbacks that should fire add to seen: ifFailure skips successes, a null code
        // counts as failure, and ifAvailable skips a failure that has no data.
        Result.success(2).ifFailure(seen::add);
        Result.failure().ifSuccess(seen::add);
        Result.<Object>failure("no").ifFailure(d -> seen.add("failure"));
        new Result<>().ifFailure(d -> seen.add("null code"));
        Result.<Integer>failure("库存不足").ifAvailable(seen::add);
        Result.success(3).ifAvailable(seen::add);
        assertEquals(List.of(1, "failure", "null code", 3), seen);
    }

    @Test
    void map() {
        assertEquals("7", Result.success(7).map(String::valueOf));
        // map runs on a failure too, so String.valueOf gets null data and returns the text null.
        assertEquals("null", Result.failure().map(String::valueOf));
    }

    @Test
    void builderAndSetters() {
        Result<String> r = Result.<String>builder().code("A0001").message("m").data("d").build();
        r.setMessage("changed");
        check(r, "A0001", "changed", "d");
        // toString lists the fields in the order code, data, message.
        assertEquals("Result(code=A0001, data=d, message=changed)", r.toString());
    }

    @Test
    void json() throws Exception {
        ObjectMapper mapper = new ObjectMapper();
        Result<Integer> r = Result.success(5);
        String plain = mapper.writeValueAsString(r);
        // Every IView class must give the same JSON as the plain writer, so all three fields are
        // written under each of these views.
        for (Class<?> view : List.of(IView1.class, IView2.class, IView3.class, IView4.class)) {
            assertEquals(plain, mapper.writerWithView(view).writeValueAsString(r), view.getName());
        }
        Map<?, ?> json = mapper.readValue(plain, Map.class);
        assertEquals(List.of("00000", 5, "OK!"), List.of(json.get("code"), json.get("data"), json.get("message")));
        // Under a view class outside the IView classes, Runnable here, none of the three fields is
        // written.
        Map<?, ?> outside = mapper.readValue(mapper.writerWithView(Runnable.class).writeValueAsString(r), Map.class);
        assertFalse(outside.containsKey("code") || outside.containsKey("data") || outside.containsKey("message"));
        // Reading into the raw Result class leaves data untyped, so the JSON array [1] comes back
        // as a List.
        Result<?> back = mapper.readValue("{\"code\":\"A0001\",\"message\":\"m\",\"data\":[1]}", Result.class);
        check(back, "A0001", "m", List.of(1));
    }

    @Test
    void adapter() {
        IResultAdapter<String> adapter = () -> Result.success("00000", "OK!", "handed");
        assertEquals("handed", adapter.result().getData());
    }
}
