/*
 * Runs the Compose sign-in form. The view model comes lazily from viewModelDelegate, and onCreate
 * asks it to reverse-geocode the current location. composeContent feeds five of its state flows to
 * authView, together with callbacks built from small Function classes. Field edits, the sign-in
 * tap and the links go back to the view model or to helpers here. A successful sign-in stores
 * session timing and starts loadInitialData, and home opens only when authView calls HomeOpener.
 */
package com.landavo.base.v5.activity.user;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.compose.FlowExtKt;

import com.google.android.gms.maps.model.LatLng;
import com.landavo.api.ro.BccBooking;
import com.landavo.api.ro.BccUserV2;
import com.landavo.base.v5.activity.booking.homescreen.CenteredHomeScreen;
import com.landavo.base.v5.activity.user.signin.AuthViewModel;
import com.landavo.base.v5.activity.user.update.ForgotPasswordActivity;
import com.landavo.base.v5.lib.SharedPreferencesHelper;
import com.landavo.base.v5.widget.CustomEditText;
import com.cabs.R;

import org.parceler.Parcels;

import app.profile.view.AuthViewKt;
import auth.viewmodel.AuthUpdate;
import auth.viewmodel.AuthViewModelState;
import auth.viewmodel.ProgressViewState;
import auth.viewmodel.SignInButtonState;
import app.compose.EditFieldState;
import booking.state.BookingState;
import dagger.hilt.android.AndroidEntryPoint;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

/**
 * The in-app sign-in form Splash opens when Auth0 is disabled: e-mail and password (the Compose
 * sign-in view over AuthViewModel), sign-in from the top bar, the forgot-password link. A signed-in
 * passenger's schemes, cards and app version load next, then home opens (on the active booking if
 * there is one) and the form closes with RESULT_OK.
 */
@AndroidEntryPoint
public final class SignInFormActivity extends Hilt_SignInFormActivity<SignInButtonState, AuthViewModelState, AuthViewModel> {
    /** The views the older, View-based form bound (SignInFormActivity_ViewBinding); this form draws them in Compose. */
    public CustomEditText emailField;
    public CustomEditText pwdField;
    public Button forgotbtn;

    /**
     * ViewModelLazy builds the model on the first getValue and returns that same instance
     * afterwards. The store, factory and creation-extras providers are all built from this
     * activity.
     */
    private final ViewModelLazy<AuthViewModel> viewModelDelegate = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(AuthViewModel.class),
            new ViewModelStoreProvider(this), new ViewModelFactoryProvider(this), new CreationExtrasProvider(null, this));

    @Override
    public AuthViewModel getViewModel() {
        return viewModelDelegate.getValue();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no known current location, the reverse-geocode step is skipped.
        LatLng location = BookingState.INSTANCE.getCurrentLocation();
        if (location != null) {
            getViewModel().reverseGeocode(location.latitude, location.longitude);
        }
    }

    @Override
    public void composeContent(Composer composer, int changed) {
        // The restart group and the scope registered below let Compose rerun just this function
        // when a state it read changes.
        Composer current = composer.startRestartGroup(1450260379);
        AuthViewModel viewModel = getViewModel();
        // authView takes everything positionally, and the Action objects and the two FieldChange
        // objects share types, so their order must follow authView's parameters. The sign-in
        // action passes true to signIn when the device is offline.
        AuthViewKt.authView(Modifier.Companion,
                shown((SignInButtonState) FlowExtKt.collectAsStateWithLifecycle(viewModel.getViewStateFlow(), (LifecycleOwner) null, null, null, current, 8, 7).getValue()),
                (AuthUpdate) FlowExtKt.collectAsStateWithLifecycle(viewModel.getFormStateFlow(), (LifecycleOwner) null, null, null, current, 8, 7).getValue(),
                (ProgressViewState) FlowExtKt.collectAsStateWithLifecycle(viewModel.getAuthStateFlow(), (LifecycleOwner) null, null, null, current, 8, 7).getValue(),
                (EditFieldState) FlowExtKt.collectAsStateWithLifecycle(viewModel.getEmailStateFlow(), (LifecycleOwner) null, null, null, current, 8, 7).getValue(),
                (EditFieldState) FlowExtKt.collectAsStateWithLifecycle(viewModel.getPasswordStateFlow(), (LifecycleOwner) null, null, null, current, 8, 7).getValue(),
                new FieldChange(false), new FieldChange(true),
                new SignedIn(), new SignInFailed(), new Action(this::showNoInternet),
                new Action(this::openPlayStore), new Action(this::finish), new Action(this::finish),
                new Action(() -> getViewModel().signIn(!isNetworkAvailable())),
                new HomeOpener(), new Action(this::openForgotPassword),
                current, 0, 0, 0);
        ScopeUpdateScope scope = current.endRestartGroup();
        // endRestartGroup returns null when nothing in the group needs restarting, and then no
        // rerun is registered.
        if (scope != null) {
            scope.updateScope((recomposer, force) -> {
                composeContent(recomposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * The button state as the sign-in view reads it: the view enables Next only for
     * SignInButtonState.Enabled, while the view model says EnableSignInButton once the e-mail and
     * password are valid (without this Next stayed grey and a finger could not sign in).
     */
    private static SignInButtonState shown(SignInButtonState state) {
        return state instanceof SignInButtonState.EnableSignInButton ? SignInButtonState.Enabled.INSTANCE : state;
    }

    /**
     * Signed in: the session starts now and lasts the app's restart interval; the passenger's
     * schemes, cards and the app version load, which ends in home.
     */
    private void onSignedIn(BccUserV2 user) {
        SharedPreferencesHelper preferences = new SharedPreferencesHelper(this);
        // The session start is in milliseconds since the epoch, paired with a restart interval
        // read from an integer resource.
        preferences.setSessionStart(System.currentTimeMillis());
        preferences.setRestartInterval(getResources().getInteger(R.integer.restart_minutes));
        // Home is not opened here; it opens when authView later calls HomeOpener.
        getViewModel().loadInitialData();
    }

    private void openHome(BccBooking booking) {
        Intent intent = new Intent(this, CenteredHomeScreen.class);
        intent.putExtra("comingFrom", "SignIn");
        // A null booking leaves the BOOKING extra out instead of wrapping null.
        if (booking != null) {
            intent.putExtra("BOOKING", Parcels.wrap(booking));
        }
        // If home is already in the task, CLEAR_TOP closes the screens above it before it is
        // delivered again.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        // setResult comes before finish, so the result reaches whatever started this screen for a
        // result.
        setResult(RESULT_OK);
        finish();
    }

    private void showNoInternet() {
        // Both texts come from resources, and no action is attached to the dialog.
        getDialogHelper().showDialog(getString(R.string.info_title_internet_error), getString(R.string.error_internet_error), null);
    }

    private void openPlayStore() {
        try {
            // The market: URI opens the store app. Without a handler for it, the http fallback
            // opens instead, and the form closes in either case.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
        }
        finish();
    }

    private void openForgotPassword() {
        // The event is logged before the forgot-password screen starts, and this form stays open
        // beneath it.
        getViewModel().trackFormEvent("Link", "Forgot Password");
        startActivity(new Intent(this, ForgotPasswordActivity.class));
    }

    /** A field's text changed: the e-mail (false) or the password (true) is checked. */
    private final class FieldChange implements Function2<Boolean, String, Unit> {
        private final boolean isPassword;

        FieldChange(boolean isPassword) {
            this.isPassword = isPassword;
        }

        @Override
        public Unit invoke(Boolean showFromMessage, String text) {
            // Both fields share onPasswordChanged: isPassword tells the view model which field
            // changed, and showFromMessage passes straight through.
            getViewModel().onPasswordChanged(isPassword, showFromMessage, text);
            return Unit.INSTANCE;
        }
    }

    /**
     * Adapts onSignedIn to the one-argument callback authView expects.
     */
    private final class SignedIn implements Function1<BccUserV2, Unit> {
        @Override
        public Unit invoke(BccUserV2 user) {
            onSignedIn(user);
            return Unit.INSTANCE;
        }
    }

    /** The view shows the error under the fields; nothing else happens. */
    private final class SignInFailed implements Function1<String, Unit> {
        @Override
        public Unit invoke(String message) {
            getViewModel().trackFormEvent("Form", "Sign In Failed");
            return Unit.INSTANCE;
        }
    }

    /**
     * The booking may be null, and openHome then leaves the extra out.
     */
    private final class HomeOpener implements Function1<BccBooking, Unit> {
        @Override
        public Unit invoke(BccBooking booking) {
            openHome(booking);
            return Unit.INSTANCE;
        }
    }

    /**
     * Turns a Runnable or a method reference into the Function0<Unit> that authView takes, so Java
     * methods such as finish can serve as callbacks.
     */
    private static final class Action implements Function0<Unit> {
        private final Runnable action;

        Action(Runnable action) {
            this.action = action;
        }

        @Override
        public Unit invoke() {
            action.run();
            return Unit.INSTANCE;
        }
    }
}
