/*
 * Drives the app from its launcher screen through up to five screens, as a device would, against a
 * local test Backend. It saves a PNG of each screen and prints what it reached. The backend and
 * AppSettings are set up before the application's launch intent is read, and AppSettings is
 * cleared whatever happens. Each screen is built from the intent the previous screen started. The
 * loop ends when a screen starts nothing, or after the fifth screen.
 */
package com.landavo.base.v5;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;


import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import stubs.backend.Backend;
import trips.AppSettings;

/**
 * The README's start command ({@code mvn -B test -Dtest=StartRun}): runs the app as the phone
 * would. The backend stand-in comes up on 127.0.0.1, Robolectric creates the application the
 * manifest names and starts its launcher screen; the app moves on by itself, and each screen it
 * reaches is printed and drawn to {@code target/start/}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartRun {

    @Test
    public void start() throws Exception {
        // Try-with-resources closes the backend on every path; the finally below runs after that
        // close and clears AppSettings even when a step throws.
        try (Backend backend = new Backend()) {
            AppSettings.pointAt(backend);
            Application application = RuntimeEnvironment.getApplication();
            System.out.println("application: " + application.getClass().getName());
            // Location permissions are granted up front, so the app's permission checks pass
            // without any dialog standing in the way of the screens moving on.
            shadowOf(application).grantPermissions("android.permission.ACCESS_FINE_LOCATION",
                    "android.permission.ACCESS_COARSE_LOCATION");
            shadowOf((LocationManager) application.getSystemService(LocationManager.class)).setLocationEnabled(true);

            // This is the launcher intent the manifest declares; when there is none it is null and
            // the loop body never runs.
            Intent intent = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
            File pictures = new File("target/start");
            pictures.mkdirs();
            // At most five screens are followed, so an app that keeps starting screens cannot run
            // the test forever.
            for (int screen = 1; intent != null && screen <= 5; screen++) {
                // asSubclass throws ClassCastException if the started component is not an
                // Activity, so the run fails at once rather than later.
                Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                Activity activity = Robolectric.buildActivity(type, intent).setup().get();
                // Up to 50 rounds of 100 ms looper time, 5 s in all, let the screen's delayed work
                // run; the 5 ms of real sleep gives background threads, such as network answers,
                // time to post back; the loop stops early once the screen finishes.
                for (int step = 0; step < 50 && !activity.isFinishing(); step++) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                    Thread.sleep(5);
                }
                // For example, screen 2 of a class with simple name Foo is saved as
                // target/start/2-Foo.png.
                File picture = new File(pictures, screen + "-" + type.getSimpleName() + ".png");
                draw(activity.getWindow().getDecorView(), picture);
                System.out.println("screen " + screen + ": " + type.getName() + " -> " + picture);
                // This takes the next queued started intent; a screen that started nothing yields
                // null and ends the loop.
                intent = shadowOf(activity).getNextStartedActivity();
            }
        } finally {
            AppSettings.clear();
        }
    }

    /**
     * Both sizes are raised to at least 1 because Bitmap.createBitmap rejects zero; a view never
     * laid out is saved as a 1x1 image.
     */
    private static void draw(View root, File file) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
