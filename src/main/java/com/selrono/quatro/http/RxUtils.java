/*
 * Holds one process-wide CompositeSubscription, created on first call to getInstance, to which
 * callers add each request's Subscription.
 */
package com.selrono.quatro.http;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Keeps the app's request subscriptions together.
 */
public class RxUtils {

    private static RxUtils INSTANCE;
    private CompositeSubscription subscriptions = new CompositeSubscription();

    /**
     * Synchronized so two first calls at once cannot each build an instance with its own
     * composite.
     */
    public static synchronized RxUtils getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new RxUtils();
        }
        return INSTANCE;
    }

    public void addSubscription(Subscription subscription) {
        subscriptions.add(subscription);
    }
}
