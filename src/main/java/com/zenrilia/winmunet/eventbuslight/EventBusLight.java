/*
 * A process-wide event bus that routes events to annotated handler methods. Objects register, and
 * their public one-argument methods annotated with SubscribeLight are found by reflection. post
 * delivers an event to each method whose parameter type is exactly the event's class. Two maps are
 * kept in step under the instance lock: event type to subscriptions, and subscriber to the event
 * types it registered. Each method's ThreadMode picks the delivery path: inline, through a
 * main-looper Handler, or on a background thread. A subscriber is held by these maps until
 * unRegister is called.
 */
package com.zenrilia.winmunet.eventbuslight;

import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class EventBusLight {
    private static EventBusLight eventBus;
    private ThreadPosterAsync asyncPoster;
    private ThreadPosterMain mainThreadHandlerPoster;
    private ExecutorService executorService;
    /**
     * Keyed by the exact runtime class. Copy-on-write lists let post iterate outside the lock
     * while register or unRegister change them.
     */
    private HashMap<Class<?>, CopyOnWriteArrayList<Subscription>> subscriptionsByEventType;
    /**
     * Reverse index, read only by unRegister to find which type lists to clean.
     */
    private HashMap<Object, List<Class<?>>> typesBySubscriber;

    /**
     * Lazily creates the single instance, taking the class lock on every call.
     */
    public static EventBusLight getDefault() {
        synchronized (EventBusLight.class) {
            if (eventBus == null) {
                eventBus = new EventBusLight();
            }
        }
        return eventBus;
    }

    private EventBusLight() {
        asyncPoster = new ThreadPosterAsync(this);
        mainThreadHandlerPoster = new ThreadPosterMain(this, Looper.getMainLooper());
        subscriptionsByEventType = new HashMap<Class<?>, CopyOnWriteArrayList<Subscription>>();
        executorService = Executors.newCachedThreadPool();
        typesBySubscriber = new HashMap<Object, List<Class<?>>>();
    }

    /**
     * Registering the same object twice adds each of its methods again, so every post then reaches
     * it twice. A class with no qualifying methods registers nothing.
     */
    public synchronized void register(Object subscriber) {
        List<SubscriberMethod> methods = SubscriberMethodFinder.findSubscriberMethods(subscriber.getClass());
        if (methods != null && methods.size() > 0) {
            for (SubscriberMethod method : methods) {
                subscribe(subscriber, method);
            }
        }
    }

    private void subscribe(Object subscriber, SubscriberMethod subscriberMethod) {
        Class<?> eventType = subscriberMethod.getEventType();
        Subscription subscription = new Subscription(subscriber, subscriberMethod);
        CopyOnWriteArrayList<Subscription> subscriptions = subscriptionsByEventType.get(eventType);
        if (subscriptions == null) {
            subscriptions = new CopyOnWriteArrayList<Subscription>();
            subscriptionsByEventType.put(eventType, subscriptions);
        }

        // The loop only ever adds at index size, so the new subscription goes to the end and
        // delivery follows registration order.
        int size = subscriptions.size();
        for (int i = 0; i <= size; i++) {
            if (i == size) {
                subscriptions.add(i, subscription);
                break;
            }
        }

        List<Class<?>> eventTypes = typesBySubscriber.get(subscriber);
        if (eventTypes == null) {
            eventTypes = new ArrayList<>();
            typesBySubscriber.put(subscriber, eventTypes);
        }
        // Adds one entry per subscribed method, so a subscriber with two handlers for the same
        // type lists that type twice.
        eventTypes.add(eventType);
    }

    /**
     * Only the map lookup is locked, and a null event throws NullPointerException at getClass. A
     * subclass event does not reach handlers declared for its superclass: posting an Integer skips
     * a method taking Number.
     */
    public void post(Object event) {
        Class<?> eventType = event.getClass();
        List<Subscription> subscriptions;
        synchronized (this) {
            subscriptions = subscriptionsByEventType.get(eventType);
        }
        if (subscriptions != null) {
            for (Subscription subscription : subscriptions) {
                postToSubscription(subscription, event);
            }
        }
    }

    /**
     * For MAIN, a post from the main thread runs the handler before post returns. From any other
     * thread it is queued, and post returns at once.
     */
    private void postToSubscription(Subscription subscription, Object event) {
        switch (subscription.getSubscriberMethod().getThreadMode()) {
            case POSITION:
                //在发布的线程
                invokeSubscriber(subscription, event);
                break;
            case MAIN:
                if (isMainThread()) {
                    //在主线程,直接执行方法回调
                    invokeSubscriber(subscription, event);
                } else {
                    //子线程，切换到主线程执行方法回调
                    mainThreadHandlerPoster.enqueue(subscription, event);
                }
                break;
            case ASYNC:
                asyncPoster.enqueue(subscription, event);
                break;
        }
    }

    /***
     * 是否在主线程
     *
     * @return
     */
    private boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /***
     * 反射实现方法回调
     *
     * @param subscription
     * @param event
     */
    public void invokeSubscriber(Subscription subscription, Object event) {
        // Both posters also call this. A handler's own exception arrives wrapped in
        // InvocationTargetException and is only printed, so one failing handler does not stop
        // delivery to the rest.
        try {
            subscription.getSubscriberMethod().getMethod().setAccessible(true);
            subscription.getSubscriberMethod().getMethod().invoke(subscription.getSubscriber(), event);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
    }

    /**
     * Matches subscriptions by identity, while the reverse-index lookup uses the map's key
     * equality. Removing from a copy-on-write list inside its own loop is allowed because the loop
     * walks a snapshot. An object that was never registered is ignored.
     */
    public synchronized void unRegister(Object subscriber) {
        List<Class<?>> subscribedTypes = typesBySubscriber.get(subscriber);
        if (subscribedTypes != null) {
            for (Class<?> eventType : subscribedTypes) {
                List<Subscription> subscriptions = subscriptionsByEventType.get(eventType);
                for (Subscription subscription : subscriptions) {
                    if (subscriber == subscription.getSubscriber()) {
                        subscriptions.remove(subscription);
                    }
                }
            }
            typesBySubscriber.remove(subscriber);
        }
    }

    public ExecutorService getExecutorService() {
        return executorService;
    }
}
