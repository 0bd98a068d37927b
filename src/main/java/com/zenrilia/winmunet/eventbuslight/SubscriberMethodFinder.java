/*
 * Reflection scan that turns a subscriber class's qualifying methods into SubscriberMethod entries
 * holding thread mode, method and parameter type. findSubscriberMethods checks METHOD_CACHE first
 * and otherwise scans the class. getMethods then applies its filters in order: public, not ignored
 * by modifier, exactly one parameter, annotated.
 */
package com.zenrilia.winmunet.eventbuslight;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SubscriberMethodFinder {
    /**
     * These two values match the JVM access flags for bridge and compiler-generated synthetic
     * methods, which Modifier does not expose as public constants.
     */
    private static final int BRIDGE = 0x40;
    private static final int SYNTHETIC = 0x1000;
    private static final int MODIFIERS_IGNORE = Modifier.ABSTRACT | Modifier.STATIC | BRIDGE | SYNTHETIC;
    private static final Map<Class<?>, List<SubscriberMethod>> METHOD_CACHE = new ConcurrentHashMap<>();

    /***
     * 查找所有订阅方法
     *
     * @param subscriberClass
     * @return
     */
    public static List<SubscriberMethod> findSubscriberMethods(Class<?> subscriberClass) {
        List<SubscriberMethod> subscriberMethods = METHOD_CACHE.get(subscriberClass);
        if (subscriberMethods != null) {
            return subscriberMethods;
        }
        subscriberMethods = getMethods(subscriberClass);
        return subscriberMethods;
    }

    /***
     * 获取所有订阅方法
     *
     * @param subscriberClass
     * @return
     */
    private static List<SubscriberMethod> getMethods(Class<?> subscriberClass) {
        List<SubscriberMethod> subscriberMethods = new ArrayList<>();
        Method[] methods = null;
        try {
            // Only methods declared on the class itself are scanned, so handlers inherited from a
            // superclass are not found.
            methods = subscriberClass.getDeclaredMethods();
        } catch (Exception e) {
            e.printStackTrace();
        }
        for (Method method : methods) {
            int modifiers = method.getModifiers();
            //类型必须为public
            if ((modifiers & Modifier.PUBLIC) == 0) {
                continue;
            }
            //非静态、抽象、桥接、内部方法的订阅方法，其中BRIDGE的值为0x40，SYNTHETIC的值为0x1000
            if ((modifiers & MODIFIERS_IGNORE) != 0) {
                continue;
            }
            //获取订阅方法的参数类型数组
            Class<?>[] parameterTypes = method.getParameterTypes();
            //方法参数个数为1个
            if (parameterTypes.length != 1) {
                continue;
            }
            SubscribeLight subscribeLight = method.getAnnotation(SubscribeLight.class);
            // A method that passes every filter but lacks the annotation is skipped silently.
            if (subscribeLight != null) {
                Class<?> eventType = parameterTypes[0];
                ThreadMode threadMode = subscribeLight.threadMode();
                subscriberMethods.add(new SubscriberMethod(threadMode, method, eventType));
            }
        }
        return subscriberMethods;
    }
}
