package cn.tellelia.common.view;

/**
 * 四级视图
 */
public interface IView4 extends IView3 {

}
