/*
 * Checks that BaseViewModel2.updateView called off the main thread posts the value to the main
 * looper. After the worker thread has ended the state is still null, and only idling the looper
 * delivers "loaded".
 */
package com.landavo.base.v5.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class BaseViewModel2Test {

    static final class StateModel extends BaseViewModel2<String> {
    }

    @Test
    public void stateFromAnotherThreadArrivesOnTheMainThread() throws Exception {
        StateModel model = new StateModel();
        Thread worker = new Thread(() -> model.updateView("loaded"));
        worker.start();
        worker.join();
        assertNull(model.getViewState().getValue());
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals("loaded", model.getViewState().getValue());
    }
}
