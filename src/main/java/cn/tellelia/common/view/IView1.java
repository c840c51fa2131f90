package cn.tellelia.common.view;

/**
 * 一级视图
 */
public interface IView1 {

}
