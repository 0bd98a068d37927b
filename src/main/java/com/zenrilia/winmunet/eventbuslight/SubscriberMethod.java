package com.zenrilia.winmunet.eventbuslight;

import java.lang.reflect.Method;

/**
 * One subscriber method found by SubscriberMethodFinder: the thread it runs on, the method, and the
 * event type it takes.
 */
public class SubscriberMethod {
    private final ThreadMode threadMode;
    private final Method method;
    private final Class<?> eventType;

    public SubscriberMethod(ThreadMode threadMode, Method method, Class<?> eventType) {
        this.threadMode = threadMode;
        this.method = method;
        this.eventType = eventType;
    }

    public ThreadMode getThreadMode() {
        return threadMode;
    }

    public Method getMethod() {
        return method;
    }

    public Class<?> getEventType() {
        return eventType;
    }
}
