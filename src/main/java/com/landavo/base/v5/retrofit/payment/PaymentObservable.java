/*
 * Defines a simple observer list for payment changes. Implementers supply only getObservers(), and
 * the static helpers in DefaultImpls add, remove and notify through that list.
 */
package com.landavo.base.v5.retrofit.payment;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public interface PaymentObservable {

    void add(PaymentObserver observer);
    void remove(PaymentObserver observer);
    void paymentChanged();

    ArrayList<PaymentObserver> getObservers();

    /**
     * These static helpers take the observable as their first argument, so an implementing class
     * can forward its interface methods to them.
     */
    final class DefaultImpls {
        public static void add(final PaymentObservable paymentObservable, PaymentObserver observer) {
            Intrinsics.checkNotNullParameter(observer, "observer");
            paymentObservable.getObservers().add(observer);
        }

        public static void paymentChanged(final PaymentObservable paymentObservable) {
            // The loop walks the live list, so observers must not add or remove themselves inside
            // paymentUpdate.
            for (PaymentObserver observer : paymentObservable.getObservers()) {
                observer.paymentUpdate();
            }
        }

        public static void remove(final PaymentObservable paymentObservable, PaymentObserver observer) {
            Intrinsics.checkNotNullParameter(observer, "observer");
            // add does not check for duplicates: an observer added twice is notified twice, and
            // remove takes out only one copy.
            paymentObservable.getObservers().remove(observer);
        }
    }
}
