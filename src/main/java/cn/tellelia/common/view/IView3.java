package cn.tellelia.common.view;

/**
 * 三级视图
 */
public interface IView3 extends IView2 {

}
