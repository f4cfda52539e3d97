/*
 * Drives CreateAccount, the older account form, from stored registration inputs through to the
 * home screen. The test owns a Backend for its whole length and marks a phone number and code as
 * verified there. It saves matching inputs through SharedPreferencesHelper, while the names travel
 * as an intent extra. After Create account is tapped, it advances the main looper until a started
 * activity appears. It then checks both the screen that opened and the user the Backend recorded.
 */
package com.landavo.base.v5.activity.user.signup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static trips.Finger.tap;

import android.content.Intent;
import android.os.Looper;

import com.cabs.R;
import com.landavo.base.v5.activity.booking.homescreen.CenteredHomeScreen;
import com.landavo.base.v5.activity.user.model.RegistrationInputsModel;
import com.landavo.base.v5.activity.user.model.RegistrationInputsModel_New;
import com.landavo.base.v5.lib.SharedPreferencesHelper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import constants.ArgumentKey;
import stubs.backend.Backend;
import trips.AppSettings;

/**
 * The older sign-up form (CreateProfile's next step, CreateAccount) over a verified number: the
 * account is created at the stand-in through CreateAccountTask and home opens. Create account is
 * tapped with a finger (trips.Finger) on a 1080x1920 screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class OlderSignUpFormTest {

    @Test
    public void theFormCreatesTheAccountAndOpensHome() throws Exception {
        // try-with-resources closes the Backend even when an assertion fails, and the finally
        // block then clears AppSettings.
        try (Backend backend = new Backend()) {
            AppSettings.pointAt(backend);
            // The number and code must match the registration inputs saved below, so that the
            // account request carries a verification the Backend recognises.
            backend.account.verifiedPhones.put("+61412345678", "1234");
            RegistrationInputsModel_New inputs = new RegistrationInputsModel_New("+61412345678", "AU", -33.87, 151.21);
            inputs.setVerificationCode("1234");
            new SharedPreferencesHelper(RuntimeEnvironment.getApplication()).setRegistrationInputs(inputs);
            RegistrationInputsModel names = new RegistrationInputsModel();
            names.setFirstName("Ann");
            names.setLastName("Lee");
            Intent start = new Intent(RuntimeEnvironment.getApplication(), CreateAccount.class)
                    .putExtra(ArgumentKey.REGISTRATION_INPUTS_MODEL.key, names);

            CreateAccount form = Robolectric.buildActivity(CreateAccount.class, start).setup().get();
            // The form shows the extra's first and last name joined by one space.
            assertEquals("Ann Lee", form.fname.getText());
            form.emailField.setText("ann@example.com");
            form.pwdField.setText("Secret12!");
            tap(form.findViewById(R.id.activity_create_account_btn));

            // Waits at most 20 s of real time, moving the looper 50 ms per pass; if nothing
            // starts, home is null and the getComponent call below throws.
            long end = System.nanoTime() + Duration.ofSeconds(20).toNanos();
            while (shadowOf(form).peekNextStartedActivity() == null && System.nanoTime() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                Thread.sleep(10);
            }
            Intent home = shadowOf(form).getNextStartedActivity();
            assertEquals(CenteredHomeScreen.class.getName(), home.getComponent().getClassName());
            // Users are keyed by email, so this confirms the account reached the Backend and not
            // only that home opened.
            assertTrue(backend.users.containsKey("ann@example.com"));
            assertEquals("Ann", backend.users.get("ann@example.com").firstName);
        } finally {
            AppSettings.clear();
        }
    }
}
