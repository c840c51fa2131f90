package cn.tellelia.common.constant;

/**
 * @Description 使用状态标识
 * @PackageName cn.tellelia.common.constant
 * @ClassName EntityStatusConstant
 */
public final class EntityStatusConstant {
    /**
     * Constants only; the private constructor blocks instances. Values -1, 0 and 1 must stay
     * distinct.
     */
    private EntityStatusConstant(){}

    /**
     * 成功，这里成功即{@value}
     */
    public static final int SUCCESS = 1;

    /**
     * 失败，这里失败即{@value}
     */
    public static final int FAIL = -1;

    /**
     * 初始状态，即{@value}
     */
    public static final int INIT = 0;


}
