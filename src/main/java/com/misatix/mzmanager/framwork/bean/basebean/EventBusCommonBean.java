/*
 * An immutable event with an int type and an untyped value, which receivers must cast according to
 * type.
 */
package com.misatix.mzmanager.framwork.bean.basebean;

/**
 * EventBus 通用事件，type 2 = 新的人员头像地址
 */
public class EventBusCommonBean {
    private int type;
    private Object value;

    public EventBusCommonBean(int type, Object value) {
        this.type = type;
        this.value = value;
    }

    public int getType() {
        return type;
    }

    public Object getValue() {
        return value;
    }
}
