/*
 * A runtime-retained method marker read by SubscriberMethodFinder; threadMode picks the delivery
 * thread and defaults to MAIN.
 */
package com.zenrilia.winmunet.eventbuslight;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface SubscribeLight {
    ThreadMode threadMode() default ThreadMode.MAIN;
}
