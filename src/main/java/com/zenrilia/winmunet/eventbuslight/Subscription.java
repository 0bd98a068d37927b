/*
 * Pairs one registered object with one of its subscriber methods. Both fields are final, and
 * equals is not overridden, so two subscriptions are equal only if they are the same object.
 */
package com.zenrilia.winmunet.eventbuslight;

/**
 * A registered object together with one of its subscriber methods.
 */
public class Subscription {
    private final Object subscriber;
    private final SubscriberMethod subscriberMethod;

    public Subscription(Object subscriber, SubscriberMethod subscriberMethod) {
        this.subscriber = subscriber;
        this.subscriberMethod = subscriberMethod;
    }

    public Object getSubscriber() {
        return subscriber;
    }

    public SubscriberMethod getSubscriberMethod() {
        return subscriberMethod;
    }
}
