package com.landavo.base.v5.activity.payment.cardlist;

/**
 * One of the entry points the activity component gathers (CabsActivityInterfaces) for the
 * activity.payment.cardlist screens; the graph's inject methods for them are on the component itself.
 */
public interface CardListInjector {
}
