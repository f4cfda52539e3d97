package com.landavo.base.v5.activity.user.signup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static trips.Finger.tap;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cabs.R;
import com.landavo.base.v5.activity.booking.homescreen.CenteredHomeScreen;
import com.landavo.base.v5.activity.core.CabsApplication;
import com.landavo.base.v5.activity.user.SignInFormActivity;
import com.landavo.base.v5.activity.user.VerifyMobileNoActivity;
import com.landavo.base.v5.activity.user.countrycodes.CountryCodesActivity;
import com.landavo.base.v5.activity.user.mobile.MobileNumberActivity;
import com.landavo.base.v5.activity.user.model.RegistrationInputsModel_New;
import com.landavo.base.v5.activity.user.signin.AuthViewModel;
import java.lang.reflect.Field;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import androidx.recyclerview.widget.RecyclerView;
import app.booking.ExtraKeys;
import butterknife.internal.DebouncingOnClickListener;
import stubs.backend.Backend;
import trips.AppSettings;

/**
 * Sign-up through the newer screens against the backend stand-in: the mobile number has an SMS
 * code sent, the code screen takes the code the stand-in sent (a wrong one is refused on the
 * screen), the account form creates the account and opens home, and the new passenger can then
 * sign in on the sign-in form. What the passenger taps is tapped with a finger (trips.Finger) on a
 * 1080x1920 screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = CabsApplication.class, qualifiers = "w360dp-h640dp-xxhdpi")
public class SignUpScreensTest {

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

    /**
     * Polls for up to 20 seconds of real time. Each round idles the main looper for 100 ms of
     * virtual time and sleeps 5 ms so background calls can reply. On timeout or interrupt it just
     * returns, with the interrupt flag restored, and the caller's assertion decides.
     */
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

    /** The next screen the activity started, once it has started one. */
    private static Intent nextStarted(Activity activity) {
        // peek leaves the Intent queued until it appears; get then removes it, so a later call on
        // the same activity sees the next screen started.
        runUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull("no screen started from " + activity.getClass().getSimpleName(), next);
        return next;
    }

    private static void typeCode(VerifyMobileNoActivity screen, String code) {
        // The code fills four digit boxes with one character each, so the code passed in needs at
        // least four characters.
        int[] boxes = {R.id.enter_car_number_digit1, R.id.enter_car_number_digit2, R.id.enter_car_number_digit3,
                R.id.enter_car_number_digit4};
        for (int i = 0; i < boxes.length; i++) {
            ((EditText) screen.findViewById(boxes[i])).setText(String.valueOf(code.charAt(i)));
        }
    }

    @Test
    public void aNewPassengerSignsUpThroughTheSmsCodeAndCanThenSignIn() {
        MobileNumberActivity mobile = Robolectric.buildActivity(MobileNumberActivity.class).setup().get();
        mobile.mobileNumber.editText.setText("0412 345 678");
        // The terms switch is tapped first, and the assertion below checks that Next is then
        // enabled.
        tap(mobile.switchTNC);
        TextView next = mobile.findViewById(R.id.activity_mobile_number_toolbar_next_button);
        assertTrue(next.isEnabled());
        tap(next);
        Intent toCode = nextStarted(mobile);
        assertEquals(VerifyMobileNoActivity.class.getName(), toCode.getComponent().getClassName());
        String sent = backend.account.sentCodes.get("+61412345678");
        assertNotNull(sent);

        VerifyMobileNoActivity code = Robolectric.buildActivity(VerifyMobileNoActivity.class, toCode).setup().get();
        typeCode(code, sent.equals("0000") ? "1111" : "0000");
        TextView error = code.findViewById(R.id.error_message);
        runUntil(() -> error.getVisibility() == android.view.View.VISIBLE);
        assertEquals(android.view.View.VISIBLE, error.getVisibility());
        // A refused code shows the error and starts no screen.
        assertTrue(shadowOf(code).peekNextStartedActivity() == null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        typeCode(code, sent);
        // The correct code leads to the account form, whose Intent carries the registration inputs
        // forward.
        Intent toAccount = nextStarted(code);
        assertEquals(CreateAccountActivity.class.getName(), toAccount.getComponent().getClassName());

        CreateAccountActivity account = Robolectric.buildActivity(CreateAccountActivity.class, toAccount).setup().get();
        ((EditText) account.findViewById(R.id.create_account_full_name)).setText("Ann Lee");
        ((EditText) account.findViewById(R.id.create_account_email)).setText("ann@example.com");
        ((EditText) account.findViewById(R.id.create_account_password)).setText("Secret12!");
        tap(account.findViewById(R.id.create_account_button));
        Intent home = nextStarted(account);
        assertEquals(CenteredHomeScreen.class.getName(), home.getComponent().getClassName());
        // The new account holds the phone number from the first screen, which shows that the
        // number was carried through all three screens.
        assertEquals("+61412345678", backend.users.get("ann@example.com").phone);

        SignInFormActivity form = Robolectric.buildActivity(SignInFormActivity.class).setup().get();
        AuthViewModel signIn = form.getViewModel();
        signIn.onEmailChanged("ann@example.com");
        signIn.onPasswordChanged(true, false, "Secret12!");
        signIn.signIn(false);
        assertEquals(CenteredHomeScreen.class.getName(), nextStarted(form).getComponent().getClassName());
    }

    @Test
    public void aLandlineIsRefusedOnTheNumberScreenAndNoCodeIsSent() {
        // Taken first because sentCodes is shared with earlier tests; an equal count afterwards
        // means no code was sent.
        int codesSent = backend.account.sentCodes.size();
        MobileNumberActivity mobile = Robolectric.buildActivity(MobileNumberActivity.class).setup().get();
        mobile.mobileNumber.editText.setText("02 9999 9999");
        tap(mobile.switchTNC);
        tap(mobile.findViewById(R.id.activity_mobile_number_toolbar_next_button));
        runUntil(() -> mobile.mobileNumber.getErrorLabel().length() > 0);

        // The message is compared word for word.
        assertEquals("Please enter a valid mobile number", mobile.mobileNumber.getErrorLabel().toString());
        assertTrue(shadowOf(mobile).peekNextStartedActivity() == null);
        assertEquals(codesSent, backend.account.sentCodes.size());
    }

    /** The message of a number the server refuses shows under the field, where the passenger reads it. */
    @Test
    public void aRefusedNumbersMessageIsShownUnderTheField() {
        MobileNumberActivity mobile = Robolectric.buildActivity(MobileNumberActivity.class).setup().get();
        mobile.mobileNumber.editText.setText("02 9999 9999");
        tap(mobile.switchTNC);
        tap(mobile.findViewById(R.id.activity_mobile_number_toolbar_next_button));
        runUntil(() -> mobile.mobileNumber.getErrorLabel().length() > 0);

        // isShown needs the view and all its ancestors to be visible, so this fails when the label
        // is set but the error view or its container stays hidden.
        assertTrue("the refusal is not shown", mobile.findViewById(R.id.edit_text_error).isShown());
    }

    @Test
    public void anAddressAlreadyRegisteredIsRefusedWithTheServersMessage() {
        // The email is already registered, with the password Secret12!. The new phone is marked
        // verified with code 1234, so the form gets as far as creating the account and only the
        // email clashes.
        backend.addUser("bob@example.com", "Secret12!", "Bob", "Ray", "+61400000001");
        backend.account.verifiedPhones.put("+61400000002", "1234");
        // Builds the inputs that the code screen would otherwise hand on, so the test can start at
        // the account form.
        RegistrationInputsModel_New inputs = new RegistrationInputsModel_New("+61400000002", "AU", -33.87, 151.21);
        inputs.setVerificationCode("1234");
        Intent start = new Intent(RuntimeEnvironment.getApplication(), CreateAccountActivity.class)
                .putExtra(ExtraKeys.FROM_REGISTRATION_STATE.key, true)
                .putExtra(ExtraKeys.REGISTRATION_INPUTS_MODEL.key, inputs);

        CreateAccountActivity account = Robolectric.buildActivity(CreateAccountActivity.class, start).setup().get();
        ((EditText) account.findViewById(R.id.create_account_full_name)).setText("Bo Ray");
        ((EditText) account.findViewById(R.id.create_account_email)).setText("bob@example.com");
        ((EditText) account.findViewById(R.id.create_account_password)).setText("Other12!x");
        tap(account.findViewById(R.id.create_account_button));
        TextView error = account.findViewById(R.id.create_account_error);
        runUntil(() -> error.getVisibility() == android.view.View.VISIBLE);

        assertEquals("An account already exists for this email address", error.getText().toString());
        assertTrue(shadowOf(account).peekNextStartedActivity() == null);
        // The stored password is unchanged, so the refused request did not overwrite the existing
        // user.
        assertEquals("Secret12!", backend.users.get("bob@example.com").password);
    }

    @Test
    public void aPasswordTypedBeforeTheEmailStillLetsTheAccountBeCreated() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), CreateAccountActivity.class)
                .putExtra(ExtraKeys.FROM_REGISTRATION_STATE.key, true)
                .putExtra(ExtraKeys.REGISTRATION_INPUTS_MODEL.key, new RegistrationInputsModel_New("+61400000003", "AU", -33.87, 151.21));

        CreateAccountActivity account = Robolectric.buildActivity(CreateAccountActivity.class, start).setup().get();
        ((EditText) account.findViewById(R.id.create_account_full_name)).setText("Cy Tan");
        EditText password = account.findViewById(R.id.create_account_password);
        // The password is focused and filled before the email, the reverse of the form's order, to
        // check that validation does not depend on field order.
        password.requestFocus();
        password.setText("Secret12!");
        EditText email = account.findViewById(R.id.create_account_email);
        email.requestFocus();
        email.setText("cy@example.com");
        // Idling lets posted text-change work run before the button's state is read.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(account.findViewById(R.id.create_account_button).isEnabled());
    }

    /**
     * The country list's rows are what a passenger taps, across the row: New Zealand's row touched at
     * x=800, right of its name, becomes the number's country.
     */
    @Test
    public void aCountryTappedInTheListBecomesTheNumbersCountry() throws ReflectiveOperationException {
        // The calling code is a ButterKnife @OnClick view; an earlier test's click may have left its debouncer off.
        Field debouncer = DebouncingOnClickListener.class.getDeclaredField("enabled");
        debouncer.setAccessible(true);
        // The field is static, so null is passed as the target; setting it to true keeps this
        // test's tap from being swallowed.
        debouncer.setBoolean(null, true);
        MobileNumberActivity mobile = Robolectric.buildActivity(MobileNumberActivity.class).setup().get();
        // The number screen starts on AU, so a change to NZ can only come from the list.
        assertEquals("AU", mobile.countryCode.getText().toString());
        tap(mobile.countryCode);
        Intent toList = nextStarted(mobile);

        CountryCodesActivity countries = Robolectric.buildActivity(CountryCodesActivity.class, toList).setup().get();
        RecyclerView list = countries.findViewById(R.id.country_list);
        runUntil(() -> list.getChildCount() > 1);
        View newZealand = null;
        // Looks for the row by its country_name text among the rows the RecyclerView has laid out.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (((TextView) list.getChildAt(i).findViewById(R.id.country_name)).getText().toString().equals("New Zealand")) {
                newZealand = list.getChildAt(i).findViewById(R.id.country_row);
            }
        }
        Rect row = new Rect();
        assertTrue(newZealand.isShown() && newZealand.getGlobalVisibleRect(row));
        // Taps at x=800 on the 1080-pixel-wide screen, to the right of the name, at the row's
        // vertical centre, in root-view coordinates.
        tap(newZealand.getRootView(), 800, row.exactCenterY());
        // A tap that picks a country finishes the list screen, so isFinishing shows the tap took
        // effect.
        assertTrue("the row touched at x=800 picked no country", countries.isFinishing());

        // Robolectric does not send a result back by itself, so the list's result is passed to the
        // number screen by hand.
        shadowOf(mobile).receiveResult(toList, Activity.RESULT_OK, shadowOf(countries).getResultIntent());
        assertEquals("NZ", mobile.countryCode.getText().toString());
    }
}
