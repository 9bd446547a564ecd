/*
 * Carries one Type choice out of five constants in a public, mutable field that the constructor
 * sets.
 */
package com.daldevan.basics.view.widget;

public class CheckTypeEvent {
    public Type type;

    public CheckTypeEvent(Type type) {
        this.type = type;
    }

    public enum Type {
        /**
         * 品牌
         */
        BRAND,
        /*
         * 会员
         */
        MEMBER,
        /*
         * 达人
         */
        CELEBRITY,
        /*
         * 工厂
         */
        FACTORY,
        SERVICE_PROVIDER
    }
}
