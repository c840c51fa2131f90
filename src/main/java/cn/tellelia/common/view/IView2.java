package cn.tellelia.common.view;

/**
 * 二级视图
 */
public interface IView2 extends IView1 {

}
