/*
 * A Handler on the looper given at construction, which EventBusLight sets to the main looper. It
 * moves MAIN-mode deliveries off background threads.
 */
package com.zenrilia.winmunet.eventbuslight;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class ThreadPosterMain extends Handler {
    private EventBusLight eventBus;

    public ThreadPosterMain(EventBusLight eventBus, Looper looper) {
        super(looper);
        this.eventBus = eventBus;
    }

    @Override
    public void handleMessage(Message msg) {
        // Every message sent by enqueue carries a PosterBean in obj, so the cast holds for
        // messages from this class.
        PosterBean posterBean = (PosterBean) msg.obj;
        eventBus.invokeSubscriber(posterBean.getSubscription(), posterBean.getEventObj());
    }

    public void enqueue(Subscription subscription, Object obj) {
        PosterBean posterBean = new PosterBean(subscription, obj);
        Message msg = new Message();
        msg.obj = posterBean;
        // Messages run later, in sending order, on the looper thread, after post has already
        // returned.
        sendMessage(msg);
    }
}
