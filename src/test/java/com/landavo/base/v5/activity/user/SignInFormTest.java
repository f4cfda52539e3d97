/*
 * Signs in through SignInFormActivity on a Robolectric screen, against a local Backend that
 * AppSettings points the application at for the whole class. The test types into AuthViewModel
 * directly and taps the form's Next control, found in the Compose tree. It then uses runUntil to
 * advance the main looper while the sign-in request runs elsewhere. A wrong password must leave
 * the password field invalid with the form's message, and the right one must start the home
 * screen.
 */
package com.landavo.base.v5.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static trips.Finger.tap;

import android.content.Intent;
import android.os.Looper;

import com.cabs.R;
import com.landavo.base.v5.activity.booking.homescreen.CenteredHomeScreen;
import com.landavo.base.v5.activity.core.CabsApplication;
import com.landavo.base.v5.activity.user.signin.AuthViewModel;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.compose.EditFieldState;
import stubs.backend.Backend;
import trips.AppSettings;
import trips.Composed;

/**
 * The in-app sign-in form (Splash opens it when Auth0 is disabled), against the backend stand-in:
 * a wrong password is answered with the form's own error under the fields, the right one opens home.
 * Next, on the top bar, is tapped with a finger (trips.Finger) on a 1080x1920 screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = CabsApplication.class, qualifiers = "w360dp-h640dp-xxhdpi")
public class SignInFormTest {

    private static Backend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = new Backend();
        // Done before any test builds the activity, so the application's services are created
        // against the backend.
        AppSettings.pointAt(backend);
    }

    @AfterClass
    public static void stopBackend() {
        AppSettings.clear();
        backend.close();
    }

    /**
     * Each round advances the main looper's clock by 100 ms, which also runs delayed tasks, then
     * sleeps 5 ms so worker threads can progress. It gives up silently after 20 seconds or on
     * interrupt, leaving the caller's assertion to fail.
     */
    private static void runUntil(BooleanSupplier condition) {
        long end = System.nanoTime() + Duration.ofSeconds(20).toNanos();
        while (!condition.getAsBoolean() && System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                // Restores the interrupt flag, which the interrupted sleep cleared, before
                // stopping.
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    @Test
    public void aWrongPasswordShowsTheFormsErrorAndTheRightOneOpensHome() {
        // The user is added with the right password, and the first attempt below uses a different
        // one.
        backend.addUser("ann@example.com", "Secret12!", "Ann", "Lee", "+61412345678");
        SignInFormActivity form = Robolectric.buildActivity(SignInFormActivity.class).setup().get();
        AuthViewModel viewModel = form.getViewModel();

        viewModel.onEmailChanged("ann@example.com");
        viewModel.onPasswordChanged(true, false, "Wrong123!");
        tapNext(form);
        runUntil(() -> viewModel.getPasswordStateFlow().getValue() instanceof EditFieldState.InvalidState);
        EditFieldState shown = viewModel.getPasswordStateFlow().getValue();
        assertTrue(shown instanceof EditFieldState.InvalidState);
        assertEquals("Incorrect username or password - please retry", ((EditFieldState.InvalidState) shown).getErrorMessage());

        viewModel.onPasswordChanged(true, false, "Secret12!");
        tapNext(form);
        // peekNextStartedActivity only looks, leaving the intent queued for getNextStartedActivity
        // to take below.
        runUntil(() -> shadowOf(form).peekNextStartedActivity() != null);
        Intent home = shadowOf(form).getNextStartedActivity();
        assertEquals(CenteredHomeScreen.class.getName(), home.getComponent().getClassName());
    }

    private static void tapNext(SignInFormActivity form) {
        // Finds the clickable node labelled with the Next string in the activity's Compose root,
        // then taps the decor view at that node, since the whole window is what a finger touches.
        tap(form.getWindow().getDecorView(), Composed.clickableWith(Composed.rootOf(form), form.getString(R.string.cabs_toolbar_next)));
    }
}
