package com.landavo.base.v5.activity.payment;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.landavo.base.v5.getaddress.ScreenJobs;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Google Pay as the default payment, through its set-up screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class GooglePayDefaultTest {

    private static ScreenJobs jobs;

    @BeforeClass
    public static void startBackend() throws Exception {
        jobs = new ScreenJobs();
    }

    @AfterClass
    public static void stopBackend() {
        jobs.close();
    }

    @Test
    public void theScreenOpens() {
        jobs.signIn();

        SetupGPayDefaultChastel screen = Robolectric.buildActivity(SetupGPayDefaultChastel.class,
                new Intent(RuntimeEnvironment.getApplication(), SetupGPayDefaultChastel.class)).setup().get();

        assertTrue(screen.getWindow().getDecorView().isAttachedToWindow());
    }
}
