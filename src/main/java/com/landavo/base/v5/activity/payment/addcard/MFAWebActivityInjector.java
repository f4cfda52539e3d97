/*
 * Hilt_MFAWebActivity casts its component to this interface and calls inject once.
 */
package com.landavo.base.v5.activity.payment.addcard;

public interface MFAWebActivityInjector {
    void inject(MFAWebActivity mFAWebActivity);
}
