package com.landavo.base.v5.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;

import com.cabs.R;
import com.landavo.base.v5.activity.core.CabsApplication;
import com.landavo.base.v5.di.ApiModule;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubs.backend.Backend;

/**
 * The program's start as the phone runs it: the application the manifest names comes up, the
 * launcher Splash opens and, with nobody signed in, moves on by itself to the sign-in panel.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashStartTest {

    private static Backend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        // Before the application exists, so the graph's services reach the stand-in.
        backend = new Backend();
        System.setProperty(ApiModule.BCC_BASE_URL_SETTING, backend.baseUrl());
        System.setProperty(ApiModule.MPS_BASE_URL_SETTING, backend.payment.mpsBaseUrl());
        System.setProperty(ApiModule.CARD_REGO_BASE_URL_SETTING, backend.payment.passBaseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        System.clearProperty(ApiModule.BCC_BASE_URL_SETTING);
        System.clearProperty(ApiModule.MPS_BASE_URL_SETTING);
        System.clearProperty(ApiModule.CARD_REGO_BASE_URL_SETTING);
        backend.close();
    }

    @Test
    public void signedOutStartMovesOnToSignIn() {
        Application application = RuntimeEnvironment.getApplication();
        assertTrue(application instanceof CabsApplication);
        shadowOf(application).grantPermissions("android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_COARSE_LOCATION");
        shadowOf((LocationManager) application.getSystemService(LocationManager.class)).setLocationEnabled(true);

        ActivityController<Splash> controller = Robolectric.buildActivity(Splash.class).setup();
        Splash splash = controller.get();
        View loginPanel = splash.findViewById(R.id.login_panel);

        runUntil(() -> loginPanel.getVisibility() == View.VISIBLE, Duration.ofSeconds(20));

        assertEquals(View.VISIBLE, loginPanel.getVisibility());
    }

    /** Lets the main looper's delays pass, and the stand-in answer, until the condition holds. */
    private static void runUntil(BooleanSupplier condition, Duration limit) {
        long end = System.nanoTime() + limit.toNanos();
        while (!condition.getAsBoolean() && System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }
}
