package cn.tellelia.common.event;

/**
 * 所有事件的抽象
 */
public interface ITelleliaEvent {

}
