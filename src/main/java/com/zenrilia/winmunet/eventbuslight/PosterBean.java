package com.zenrilia.winmunet.eventbuslight;

/**
 * An event waiting to be delivered to one subscription by a poster thread.
 */
public class PosterBean {
    private final Subscription subscription;
    private final Object eventObj;

    public PosterBean(Subscription subscription, Object eventObj) {
        this.subscription = subscription;
        this.eventObj = eventObj;
    }

    public Subscription getSubscription() {
        return subscription;
    }

    public Object getEventObj() {
        return eventObj;
    }
}
