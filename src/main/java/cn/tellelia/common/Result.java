/*
 * Result bundles a status code, an optional payload and a message, all serialized under the IView1
 * JSON view. Static factories fill in the ok or client-error code and message from ResultMessage
 * unless a status is passed in. Helpers test success by comparing the code with the ok code, and
 * presence by a non-null payload. These two checks are independent, so a success may hold null
 * data.
 */
package cn.tellelia.common;

import cn.tellelia.common.view.IView1;

import com.fasterxml.jackson.annotation.JsonView;

import java.util.Objects;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.apache.commons.lang3.StringUtils;
import org.jetbrains.annotations.NotNull;

import static cn.tellelia.common.ResultMessage.CLIENT_ERROR_CODE;
import static cn.tellelia.common.ResultMessage.CLIENT_ERROR_MESSAGE;
import static cn.tellelia.common.ResultMessage.EVERYTHING_IS_OK_CODE;
import static cn.tellelia.common.ResultMessage.EVERYTHING_IS_OK_MESSAGE;

@SuppressWarnings("unused")
@Builder
@NoArgsConstructor
@AllArgsConstructor
@ToString
@Getter
@Setter
public class Result<T> {
    @JsonView(IView1.class)
    private String code;

    @JsonView(IView1.class)
    private T data;

    @JsonView(IView1.class)
    private String message;

    public boolean hasData() {
        return !Objects.isNull(data);
    }

    public static <T> Result<T> success() {
        return Result.<T>builder().message(EVERYTHING_IS_OK_MESSAGE).code(EVERYTHING_IS_OK_CODE).build();
    }

    public static <T> Result<T> success(String message) {
        return Result.<T>builder().message(message).code(EVERYTHING_IS_OK_CODE).build();
    }

    /**
     * Any status is stored as given, so isSuccess on this result is false unless the status equals
     * the ok code ignoring case.
     */
    public static <T> Result<T> success(String status, String message) {
        return Result.<T>builder().message(message).code(status).build();
    }

    public static <T> Result<T> success(T data) {
        return Result.<T>builder().message(EVERYTHING_IS_OK_MESSAGE).code(EVERYTHING_IS_OK_CODE).data(data).build();
    }

    public static <T> Result<T> success(String status, String message, T data) {
        return Result.<T>builder().message(message).code(status).data(data).build();
    }

    public static <T> Result<T> failure() {
        return Result.<T>builder().message(CLIENT_ERROR_MESSAGE).code(CLIENT_ERROR_CODE).build();
    }

    public static <T> Result<T> failure(String message) {
        return Result.<T>builder().message(message).code(CLIENT_ERROR_CODE).build();
    }

    public static <T> Result<T> failure(String status, String message) {
        return Result.<T>builder().message(message).code(status).build();
    }

    /**
     * Only the payload is checked, not the code, so a failure that holds data still returns it.
     */
    public <X extends Throwable> T orElseThrow(Supplier<? extends X> exceptionSupplier) throws X {
        if (data != null) {
            return data;
        } else {
            throw exceptionSupplier.get();
        }
    }

    /**
     * StringUtils.equalsIgnoreCase returns false for a null code, so a Result from the no-arg
     * constructor counts as a failure.
     */
    public boolean isSuccess() {
        return StringUtils.equalsIgnoreCase(EVERYTHING_IS_OK_CODE, code);
    }

    public T getOrDefault(T defaultValue) {
        return Objects.isNull(data) ? defaultValue : data;
    }

    /**
     * The supplier runs only when data is null.
     */
    public T getOrDefault(Supplier<T> supplier) {
        return Objects.isNull(data) ? supplier.get() : data;
    }

    public void ifAvailable(@NotNull Consumer<T> consumer) {
        if (hasData()) {
            consumer.accept(data);
        }
    }

    /**
     * The consumer may receive null, since success factories without data leave it unset.
     */
    public void ifSuccess(@NotNull Consumer<T> consumer) {
        if (isSuccess()) {
            consumer.accept(data);
        }
    }
    /**
     * Results from the failure factories hold no data, so the consumer gets null.
     */
    public void ifFailure(@NotNull Consumer<T> consumer) {
        if (!isSuccess()) {
            consumer.accept(data);
        }
    }
    /**
     * The converter is applied even when data is null and whatever the code, so it must accept
     * null.
     */
    public <U> U map(@NotNull Function<? super T, ? extends U> converter) {
        return converter.apply(data);
    }

}
