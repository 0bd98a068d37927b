/*
 * The delivery-thread choices that EventBusLight.postToSubscription reads for each subscription.
 */
package com.zenrilia.winmunet.eventbuslight;

public enum ThreadMode {
    /***
     * 在发布事件的线程中
     */
    POSITION,
    /***
     * 在主线程中
     */
    MAIN,
    /***
     * 工作线程中
     */
    ASYNC;
}
