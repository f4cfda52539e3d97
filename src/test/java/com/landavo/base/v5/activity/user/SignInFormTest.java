package com.landavo.base.v5.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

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

/**
 * The in-app sign-in form (Splash opens it when Auth0 is disabled), against the backend stand-in:
 * a wrong password is answered with the form's own error under the fields, the right one opens home.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = CabsApplication.class)
public class SignInFormTest {

    private static Backend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = new Backend();
        AppSettings.pointAt(backend);
    }

    @AfterClass
    public static void stopBackend() {
        AppSettings.clear();
        backend.close();
    }

    private static void runUntil(BooleanSupplier condition) {
        long end = System.nanoTime() + Duration.ofSeconds(20).toNanos();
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

    @Test
    public void aWrongPasswordShowsTheFormsErrorAndTheRightOneOpensHome() {
        backend.addUser("ann@example.com", "Secret12!", "Ann", "Lee", "+61412345678");
        SignInFormActivity form = Robolectric.buildActivity(SignInFormActivity.class).setup().get();
        AuthViewModel viewModel = form.getViewModel();

        viewModel.onEmailChanged("ann@example.com");
        viewModel.onPasswordChanged(true, false, "Wrong123!");
        viewModel.signIn(false);
        runUntil(() -> viewModel.getPasswordStateFlow().getValue() instanceof EditFieldState.InvalidState);
        EditFieldState shown = viewModel.getPasswordStateFlow().getValue();
        assertTrue(shown instanceof EditFieldState.InvalidState);
        assertEquals("Incorrect username or password - please retry", ((EditFieldState.InvalidState) shown).getErrorMessage());

        viewModel.onPasswordChanged(true, false, "Secret12!");
        viewModel.signIn(false);
        runUntil(() -> shadowOf(form).peekNextStartedActivity() != null);
        Intent home = shadowOf(form).getNextStartedActivity();
        assertEquals(CenteredHomeScreen.class.getName(), home.getComponent().getClassName());
    }
}
