/*
 * Holds paired result code and message string constants, one pair for success and one for
 * client-side errors.
 */
package cn.tellelia.common;

/**
 * @PackageName cn.tellelia.common
 * @ClassName ResultMessage
 */
public final class ResultMessage {
    /**
     * Private constructor stops instantiation, since only the constants are used.
     */
    private ResultMessage(){}

    public static final String EVERYTHING_IS_OK_CODE = "00000";
    public static final String EVERYTHING_IS_OK_MESSAGE = "OK!";

    public static final String CLIENT_ERROR_CODE = "A0001";
    public static final String CLIENT_ERROR_MESSAGE = "用户端错误";
}
