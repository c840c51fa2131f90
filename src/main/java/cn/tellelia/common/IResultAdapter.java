package cn.tellelia.common;

/**
 * @Description 结果适配器规范
 * @PackageName cn.tellelia.common
 * @ClassName IResultAdapter
 */
@FunctionalInterface
public interface IResultAdapter<T> {
    /**
     * Single abstract method, so an implementation can be a lambda.
     */
    Result<T> result();
}
