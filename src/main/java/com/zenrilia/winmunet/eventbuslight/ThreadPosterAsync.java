/*
 * Runs handler calls for ASYNC subscriptions off the posting thread.
 */
package com.zenrilia.winmunet.eventbuslight;

import java.util.concurrent.Executors;

public class ThreadPosterAsync implements Runnable {
    private PosterBean posterBean;
    private EventBusLight eventBus;

    public ThreadPosterAsync(EventBusLight eventBus) {
        this.eventBus = eventBus;
    }

    @Override
    public void run() {
        // Delivers whichever bean enqueue stored last, or nothing before the first enqueue.
        if (posterBean != null) {
            eventBus.invokeSubscriber(posterBean.getSubscription(), posterBean.getEventObj());
        }
    }

    /**
     * Each call wraps its subscription and event in a PosterBean captured by the task, so quick
     * successive posts each deliver their own event. The posterBean field keeps only the latest
     * one.
     */
    public void enqueue(Subscription subscription, Object obj) {
        final PosterBean bean = new PosterBean(subscription, obj);
        posterBean = bean;
        //每个任务使用自己的事件，避免连续投递时被覆盖
        Executors.newCachedThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                eventBus.invokeSubscriber(bean.getSubscription(), bean.getEventObj());
            }
        });
    }
}
