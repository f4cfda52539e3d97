/*
 * Adds nothing to GetPreferredDrivers: it is built with the same context and callback and behaves
 * exactly like it.
 */
package com.landavo.base.v5.asyctask.passenger;

import android.content.Context;

import com.landavo.base.v5.asyctask.AsyncTaskCallback;

/**
 * The preferred-drivers lookup under the singular name the cancellation survey keeps a field of.
 */
public class GetPreferredDriver extends GetPreferredDrivers {

    public GetPreferredDriver(Context c, AsyncTaskCallback caller) {
        super(c, caller);
    }
}
