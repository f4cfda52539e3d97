/*
 * Launch activity that decides whether a user session exists, whether location is usable, and
 * which screen comes next. onCreate logs out through the view model, then initAuth0AndCheckSession
 * either renews stored Auth0 credentials (CredentialsCallback, then SilentLoginCallback) or, on
 * first install, runs a web logout check; at the end it asks the view model to navigate home. The
 * view model answers by publishing SplashState values, and renderState turns each of them into the
 * splash and permission flow, the login panel, the home screen, a running booking, an update
 * dialog or a network-down illustration. Results from permission screens, GPS settings and
 * illustrations return through onActivityResult, keyed by RequestCode, and usually lead to
 * loadSessionAfterDelay. authAccount and auth0Manager are only set by initAuth0AndCheckSession, so
 * Auth0 login, checkSession and the credential callbacks depend on it having run first.
 */
package com.landavo.base.v5.activity.user;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelLazy;

import com.auth0.android.Auth0;
import com.auth0.android.authentication.AuthenticationAPIClient;
import com.auth0.android.authentication.AuthenticationException;
import com.auth0.android.authentication.storage.CredentialsManager;
import com.auth0.android.authentication.storage.CredentialsManagerException;
import com.auth0.android.authentication.storage.SharedPreferencesStorage;
import com.auth0.android.callback.Callback;
import com.auth0.android.provider.WebAuthProvider;
import com.auth0.android.result.Credentials;
import com.landavo.api.global.DispatchStatus;
import com.landavo.api.global.TimeMode;
import com.landavo.api.ro.BccBooking;
import com.landavo.api.ro.DigitalProduct;
import com.landavo.base.v5.activity.booking.NewDispatchActivity;
import com.landavo.base.v5.activity.booking.WhereIsMyCabWithConfirmedActivity;
import com.landavo.base.v5.activity.booking.homescreen.CenteredHomeScreen;
import com.landavo.base.v5.activity.illustration.IllustrationActivity;
import com.landavo.base.v5.activity.illustration.IllustrationType;
import com.landavo.base.v5.activity.user.mobile.MobileNumberActivity;
import com.landavo.base.v5.activity.user.splash.viewmodel.SplashViewModel;
import com.landavo.base.v5.analytics.AnalyticsEvent;
import com.landavo.base.v5.analytics.AnalyticsTracker;
import com.landavo.base.v5.lib.SharedPreferencesHelper;
import com.landavo.base.v5.retrofit.WIMC_LAUNCH_SOURCE;
import com.landavo.base.v5.service.OnClearFromRecentService;
import com.landavo.base.v5.service.firebase.CabFirebaseRegistrationService;
import com.landavo.base.v5.wear.listener.MessageListenerService;
import com.cabs.R;
import com.fullstory.FS;
import com.fullstory.FSOnReadyListener;
import com.fullstory.FSSessionData;
import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.analytics.FirebaseAnalytics;

import booking.state.BookingState;

import config.FeatureFlags;

import app.booking.ActivityRequestCode;
import app.booking.Brand;
import app.booking.ExtraKeys;
import app.booking.LoginProvider;

import dagger.hilt.android.AndroidEntryPoint;

import databinding.LoginPanelBinding;
import databinding.SplashBinding;

import kotlin.Lazy;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import location.LocationPermissionsHandler;
import location.LocationService;
import location.LocationUtilsKt;
import location.PermissionCallbacks;
import location.PermissionState;

import messaging.MessagingRegistrar;

import org.parceler.Parcels;

import prefs.PrefFlags;

import state.SplashState;

import app.dialog.DelayUtils;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

@AndroidEntryPoint
public final class Splash extends Hilt_Splash<SplashBinding, SplashState, SplashViewModel>
		implements FSOnReadyListener, PermissionCallbacks {

	/**
	 * Created on first getValue, scoped to this activity's ViewModelStore, and built with the
	 * activity's default factory and default creation extras, because the extras provider receives
	 * no producer.
	 */
	private final Lazy<SplashViewModel> viewModel = new ViewModelLazy<>(
			Reflection.getOrCreateKotlinClass(SplashViewModel.class),
			new Splash$ViewModelStoreProvider(this),
			new Splash$DefaultFactoryProvider(this),
			new Splash$CreationExtrasProvider(null, this));
	/**
	 * Built from the client id and domain string resources in initAuth0AndCheckSession. It stays
	 * null when the client id is "disabled", and startAuth0Login and checkSession both read it.
	 */
	private Auth0 authAccount;
	/**
	 * Credentials manager backed by SharedPreferences storage. Every failure path in the
	 * credential callbacks clears it.
	 */
	private CredentialsManager auth0Manager;
	/**
	 * Bound onto the same root view as the splash binding in onCreate. Most UI steps switch
	 * between its loginPanel and the splashImage.
	 */
	private LoginPanelBinding loginPanelBinding;
	@Inject
	public SharedPreferencesHelper preferencesHelper;

	private FirebaseAnalytics firebaseAnalytics;

	@NonNull
	public SharedPreferencesHelper getPreferencesHelper() {
		return preferencesHelper;
	}

	@NonNull
	@Override
	public SplashViewModel getViewModel() {
		return viewModel.getValue();
	}

	/**
	 * Dispatches on the concrete SplashState subtype, and a state matching no branch is ignored.
	 * LoginPanelRefresh and LoginRetry take the same path: they log out through the view model and
	 * show the login panel only once the logout completes.
	 */
	@Override
	public void renderState(@NonNull SplashState state) {
		if (state instanceof SplashState.Initialized) {
			startSplashFlow();
		} else if (state instanceof SplashState.LoginPanelRefresh) {
			getViewModel().logOut(() -> {
				showLoginPanel();
				return Unit.INSTANCE;
			});
		} else if (state instanceof SplashState.HomeLaunch) {
			SplashState.HomeLaunch s = (SplashState.HomeLaunch) state;
			launchHome(s.getReason(), s.getBooking(), s.getDigitalProduct(), s.getPickupPoints(), s.getDropOffPoints(), s.getReferralId(), s.getPromoCode(), s.isHailPay());
		} else if (state instanceof SplashState.BookingNavigation) {
			navigateToBooking(((SplashState.BookingNavigation) state).getBooking());
		} else if (state instanceof SplashState.UpdateRequired) {
			showUpdateDialog();
		} else if (state instanceof SplashState.NetworkDown) {
			showNetworkDownIllustration();
		} else if (state instanceof SplashState.LoginRetry) {
			getViewModel().logOut(() -> {
				showLoginPanel();
				return Unit.INSTANCE;
			});
		} else if (state instanceof SplashState.EventLog) {
			SplashState.EventLog eventLog = (SplashState.EventLog) state;
			AnalyticsTracker.Companion.logScreen(AnalyticsTracker.tracker, eventLog.getEventName(), getAnalytics().getScreenClass(eventLog.getEventName()), null, 4, null);
		} else if (state instanceof SplashState.Metrics) {
			// Sends three metric values, the count and two labels, each under a different tracker
			// name and all with the default label. It then logs a screen view under that default
			// label.
			SplashState.Metrics metrics = (SplashState.Metrics) state;
			getAnalytics().trackMetric(metrics.getCount(), AnalyticsTracker.tracker.getMetricName(), AnalyticsTracker.tracker.getDefaultLabel());
			getAnalytics().trackMetric(metrics.getFirstLabel(), AnalyticsTracker.tracker.getSecondaryName(), AnalyticsTracker.tracker.getDefaultLabel());
			getAnalytics().trackMetric(metrics.getSecondLabel(), AnalyticsTracker.tracker.getTertiaryName(), AnalyticsTracker.tracker.getDefaultLabel());
			AnalyticsTracker.Companion.logScreen(AnalyticsTracker.tracker, AnalyticsTracker.tracker.getDefaultLabel(), getAnalytics().getScreenClass(AnalyticsTracker.tracker.getDefaultLabel()), null, 4, null);
		}
	}

	@NonNull
	@Override
	public SplashBinding inflateBinding(@NonNull LayoutInflater inflater) {
		SplashBinding splashMapBinding = SplashBinding.inflate(inflater);
		return splashMapBinding;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == Splash.RequestCode.NETWORK_DOWN.getValue()) {
			loadSessionAfterDelay();
			return;
		}
		if (requestCode == Splash.RequestCode.GPS_SETTINGS.getValue()) {
			if (!LocationPermissionsHandler.INSTANCE.isGpsEnabled(this)) {
				showLocationServiceIllustration();
			} else {
				loadSessionAfterDelay();
			}
			return;
		}
		if (requestCode == Splash.RequestCode.ENTER_ADDRESSS_MANUALLY.getValue()) {
			if (resultCode == Activity.RESULT_OK) {
				String action = null;
				// The chosen action comes back as a string extra keyed by the ManualLocationAction
				// class name, and it is compared against the enum constant names as plain strings.
				if (data != null && data.getExtras() != null) {
					action = data.getExtras().getString(ManualLocationAction.class.getName());
				}

				// "ENTER_MANUALLY" turns instant booking off. "TURN_ON_LOCATION" turns it on only
				// if GPS is actually enabled at this moment. A null or any other value leaves the
				// flag unchanged, and in every RESULT_OK case the session load proceeds.
				if (action != null) {
					if ("ENTER_MANUALLY".equals(action)) {
						BookingState.INSTANCE.setInstantBooking(false);
					} else if ("TURN_ON_LOCATION".equals(action)) {
						BookingState.INSTANCE.setInstantBooking(LocationPermissionsHandler.INSTANCE.isGpsEnabled(this));
					}
				}
				loadSessionAfterDelay();
			} else {
				// For a cancelled or other result, the permission check runs again after 500 ms;
				// if location is still refused, that check reopens the illustration.
				LocationUtilsKt.runAfterDelay(500L, () -> retryPermissionCheck(Splash.this));
			}
			return;
		}
		if (requestCode == Splash.RequestCode.SIGNIN.getValue()) {
			if (resultCode == Activity.RESULT_OK && data != null && data.getExtras() != null) {
				Bundle extras = data.getExtras();
				String action = extras.getString(ManualLocationAction.class.getName());
				// Instant booking becomes true only for "TURN_ON_LOCATION"; a missing or different
				// action sets it to false. The session is not reloaded on this path.
				BookingState.INSTANCE.setInstantBooking("TURN_ON_LOCATION".equals(action));
			}
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// finishAffinity also finishes the activities beneath this one in the task that share its
		// affinity, so backing out of the splash leaves nothing of that stack.
		this.finishAffinity();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setupWindow(true);
		super.onCreate(savedInstanceState);
		// The states the view model publishes are drawn from here on (renderState).
		observeState();
		FS.setReadyListener(this);
		setupToolbar();
		// The login panel views are looked up inside the splash root, so the login panel layout
		// has to be part of the splash layout.
		loginPanelBinding = LoginPanelBinding.bind(getBinding().getRoot());
		loginPanelBinding.registerButton.setOnClickListener(view -> onRegisterButtonClicked(view));
		String clientId = getString(R.string.com_auth0_client_id);
		// A client id of "disabled", compared ignoring case, skips Auth0 entirely. Home navigation
		// is requested at once and no Auth0 objects are built.
		if (StringsKt.equals(clientId, "disabled", true)) {
			getViewModel().navigateToHome();
			return;
		}
		// Otherwise the order is: the view-model logout, then Auth0 setup and the session check,
		// then navigateToHome once the check chain calls back.
		getViewModel().logOut(() -> {
			initAuth0AndCheckSession(() -> {
				getViewModel().navigateToHome();
				return Unit.INSTANCE;
			});
			return Unit.INSTANCE;
		});

	}

	void showLoginPanel() {
		// The splash image is hidden only when one of the three brand values equals "bcc" ignoring
		// case. The panel is shown and the screen is recorded for analytics in every case.
		if (StringsKt.equals(Brand.BCC.value, "bcc", true) || StringsKt.equals(Brand.BCCTEST.value, "bcc", true)
				|| StringsKt.equals(Brand.MTAXI.value, "bcc", true)) {
			getBinding().splashImage.setVisibility(View.GONE);
		}
		AnalyticsTracker.tracker.setCurrentScreen(this, AnalyticsTracker.tracker.getScreenName());
		loginPanelBinding.loginPanel.setVisibility(View.VISIBLE);
	}

	private void onRegisterButtonClicked(View view) {
		onRegisterClicked();
	}

	/**
	 * Records the navigation, the screen, a sign-up start and a view_item event, then opens the
	 * mobile-number screen for a result.
	 */
	private void onRegisterClicked() {
		getAnalytics().trackNavigation(AnalyticsTracker.tracker.getScreenName(), AnalyticsTracker.tracker.getCategory(), AnalyticsTracker.tracker.getRegisterKey());
		AnalyticsTracker.Companion.logScreen(AnalyticsTracker.tracker, AnalyticsTracker.tracker.getRegisterKey(), getAnalytics().getScreenClass(AnalyticsTracker.tracker.getRegisterKey()), null, 4, null);
		AnalyticsTracker.Companion.logEvent(AnalyticsTracker.tracker, AnalyticsEvent.SIGN_UP_START, null, 2, null);
		HashMap<String, Object> events = new HashMap<>();
		events.put("eventCategory", "Button");
		events.put("eventAction", "Touch");
		events.put("eventLabel", "Register");
		AnalyticsTracker.tracker.sendEvent("view_item", events);
		startActivityForResult(new Intent(this, MobileNumberActivity.class), ActivityRequestCode.MOBILE_NUMBER_ACTIVITY.value);
	}

	/**
	 * ALLOW continues to the session load. DISALLOW opens the location illustration, whose result
	 * returns under ENTER_ADDRESSS_MANUALLY. GPS_OFF asks for location settings under
	 * GPS_SETTINGS, so its outcome also reaches onActivityResult. Any other state does nothing.
	 */
	private void checkLocationPermission() {
		Function1<PermissionState, Unit> requestCallbacks = status -> {
			switch (status) {
				case ALLOW:
					loadSessionAfterDelay();
					break;
				case DISALLOW:
					showLocationServiceIllustration();
					break;
				case GPS_OFF:
					LocationService.INSTANCE.requestPermissions(Splash.this, RequestCode.GPS_SETTINGS.getValue());
					break;
				default:
					break;
			}
			return Unit.INSTANCE;
		};
		LocationPermissionsHandler.INSTANCE.checkPermission(this, requestCallbacks);
	}

	@SuppressLint("MissingPermission")
	private void startSplashFlow() {
		resetSplashState();
		if (StringsKt.equals(Brand.BCC.value, "bcc", true)) {
			new MessagingRegistrar().initialize(this, FeatureFlags.current());
			new MessagingRegistrar().register(this);
			new MessagingRegistrar().refresh(this);
			new MessagingRegistrar().start(this);
		} else {
			loginPanelBinding.bccOnlyView.setVisibility(View.GONE);
		}
		startBackgroundServices();
		if ("android.intent.action.VIEW".equals(getIntent().getAction()) && getIntent().getData() != null) {
			getViewModel().handleAppLink(getIntent().getData().getAuthority(), getIntent().getData().getLastPathSegment(), getIntent().getData().getQuery());
		}
		firebaseAnalytics = FirebaseAnalytics.getInstance(this);
		firebaseAnalytics.setAnalyticsCollectionEnabled(true);

		setConnectionErrorMessage(getString(R.string.error_connection_error));
		setErrorMessage(getString(R.string.error_connection_error));
		boolean showSplash = true;
		boolean showMessageDialog = false;
		Bundle extras = getIntent().getExtras();

		if (extras != null) {
			// RUN_SPLASH defaults to true and SHOW_ACCOUNT_DELETED_MESSAGE defaults to false, both
			// when there are no extras and when a key is absent.
			showSplash = extras.getBoolean(ExtraKeys.RUN_SPLASH.key, true);
			showMessageDialog = extras.getBoolean(ExtraKeys.SHOW_ACCOUNT_DELETED_MESSAGE.key, false);
		}

		ImageView animation = getBinding().splashImage;
		if (showSplash) {
			animation.setVisibility(View.VISIBLE);
			loginPanelBinding.loginPanel.setVisibility(View.GONE);
			if (StringsKt.equals(Brand.BCC.value, "bcc", true)) {
				TypedArray images = getResources().obtainTypedArray(R.array.animation_array);
				// Frame playback starts at index 0. playSplashAnimation recycles the TypedArray
				// once the frames run out.
				playSplashAnimation(images, 0);
			}
		} else {
			animation.setVisibility(View.GONE);
			loginPanelBinding.loginPanel.setVisibility(View.VISIBLE);
		}
		boolean finalShowMessageDialog = showMessageDialog;
		// Example: the BCC brand with the splash shown waits 2000 ms, which leaves room for the
		// frame animation. Any other brand, or the BCC brand with the splash turned off, waits 10
		// ms.
		long delay = (!StringsKt.equals(Brand.BCC.value, "bcc", true) || !showSplash) ? 10L : 2000L;
		new Handler(Looper.getMainLooper()).postDelayed(() -> {
			if (finalShowMessageDialog) {
				showMessage(getResources().getString(R.string.request_completed_message), 2000L);
			}
			SpannableString content = new SpannableString("Log In Here");
			// The span runs from 0 to 11, which is the whole 11-character label. A shorter text
			// would make setSpan throw, so the end index must follow the string.
			content.setSpan(new UnderlineSpan(), 0, 11, 0);
			loginPanelBinding.loginLabel.setText(content);
			// The sign-in listener is attached only after the delay, so taps on the container
			// before then have no effect.
			findViewById(R.id.signin_container).setOnClickListener(view -> onSignInClicked(view));
			checkLocationPermission();
		}, delay);
	}

	/**
	 * After analytics, a "disabled" client id opens the local sign-in form under SIGNIN;
	 * onActivityResult only sets instant booking from that result. Any other client id starts the
	 * Auth0 web login.
	 */
	private void onSignInClicked(View view) {
		getAnalytics().trackNavigation(AnalyticsTracker.tracker.getScreenName(), AnalyticsTracker.tracker.getCategory(), AnalyticsTracker.tracker.getSignInKey());
		AnalyticsTracker.Companion.logScreen(AnalyticsTracker.tracker, AnalyticsTracker.tracker.getSignInKey(), getAnalytics().getScreenClass(AnalyticsTracker.tracker.getSignInKey()), null, 4, null);
		AnalyticsTracker.Companion.logEvent(AnalyticsTracker.tracker, AnalyticsEvent.LOGIN_START, null, 2, null);
		HashMap<String, Object> events = new HashMap<>();
		events.put("eventCategory", "Button");
		events.put("eventAction", "Touch");
		events.put("eventLabel", "Sign In");
		AnalyticsTracker.tracker.sendEvent("view_item", events);
		String clientId = getString(R.string.com_auth0_client_id);
		if (StringsKt.equals(clientId, "disabled", true)) {
			startActivityForResult(new Intent(this, SignInFormActivity.class), RequestCode.SIGNIN.getValue());
		} else {
			startAuth0Login();
		}
	}

	/**
	 * Swaps the login panel for the splash image while the web login runs, and needs authAccount
	 * from initAuth0AndCheckSession. The offline_access scope asks Auth0 for a refresh token,
	 * which CredentialsCallback later uses to renew the session silently.
	 */
	private void startAuth0Login() {
		getBinding().splashImage.setVisibility(View.VISIBLE);
		loginPanelBinding.loginPanel.setVisibility(View.GONE);
		getAnalytics().trackScreen(AnalyticsTracker.tracker.getLoginScreen());
		WebAuthProvider.login(authAccount)
				.withScheme(getString(R.string.com_auth0_scheme))
				.withScope("openid email profile offline_access")
				.start(this, new Callback<Credentials, AuthenticationException>() {
					@Override
					public void onFailure(@NonNull AuthenticationException error) {
						// On failure the login panel returns so the user can try again.
						getBinding().splashImage.setVisibility(View.GONE);
						loginPanelBinding.loginPanel.setVisibility(View.VISIBLE);
					}

					@Override
					public void onSuccess(@NonNull Credentials result) {
						// Stores the token, provider, user id, session start and restart interval
						// before notifying the view model. The credentials are then saved in the
						// manager, so a later launch finds them through hasValidCredentials.
						String token = result.getAccessToken();
						getPreferencesHelper().setAccessToken(token);
						getPreferencesHelper().setLoginProvider(LoginProvider.BCC);
						getPreferencesHelper().setUserId(result.getUser().getId());
						getPreferencesHelper().setSessionStart(currentEpochMillis());
						getPreferencesHelper().setRestartInterval(getResources().getInteger(R.integer.restart_minutes));
						getViewModel().onSignInResult(isAutoSignIn());
						auth0Manager.saveCredentials(result);
					}
				});

	}

	/**
	 * Epoch milliseconds for the current instant, used as the session start time.
	 */
	private long currentEpochMillis() {
		return LocalDateTime.now().atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
	}

	/**
	 * Plays the splash frame animation.
	 *
	 * @param images animation pics array
	 * @param index  current animation step image index
	 */
	private void playSplashAnimation(TypedArray images, int index) {
		// Handler() binds to the looper of the calling thread, so every frame step runs on the
		// thread that started the animation.
		Handler handler = new Handler();
		synchronized (handler) {
			// Each step shows the next frame 40 ms later. Once the index is at least 30 and at
			// least the array length, the frames are released and the animation stops.
			if (index < 30 || index < images.length()) {
				handler.postDelayed(() -> {
					int index1 = index;
					showAnimationFrame(images, index1);
				}, 40L);
			} else {
				images.recycle();
			}
		}
	}

	/**
	 * Puts the frame on the splash image. An entry without a resource id (-1) is skipped, but the
	 * chain still advances to the next index.
	 */
	private void showAnimationFrame(TypedArray images, int index) {
		int frameIndex = index;
		int frame = images.getResourceId(frameIndex, -1);
		if (frame != -1) {
			FS.Resources_setImageResource(getBinding().splashImage, frame);
		}
		playSplashAnimation(images, frameIndex + 1);
	}

	/**
	 * Re-posts itself to the UI thread when called from elsewhere, so the location request is
	 * always started on the main thread. The first fix is stored in BookingState, further updates
	 * are stopped, and the coordinates go to the view model.
	 */
	private void initAuthStart() {
		if (!LocationUtilsKt.isMainThread()) {
			runOnUiThread(this::initAuthStart);
			return;
		}
		LocationService.INSTANCE.getCurrentLocation(this, latLng -> {
			BookingState.INSTANCE.setCurrentLocation(new LatLng(latLng.latitude, latLng.longitude));
			LocationService.INSTANCE.stopLocationUpdates();
			getViewModel().updateLocation(latLng.latitude, latLng.longitude);
			return Unit.INSTANCE;
		});
	}

	/**
	 * The location fetch starts at once, and the session result is reported 500 ms later without
	 * waiting for the fix, so the view model may receive it before updateLocation.
	 */
	private void loadSessionAfterDelay() {
		initAuthStart();
		DelayUtils.runDelayed(500L, () -> {
			String clientId = getString(R.string.com_auth0_client_id);
			// With a "disabled" client id the view model signs in on its own; otherwise it gets
			// the result of isAutoSignIn().
			if (StringsKt.equals(clientId, "disabled", true)) {
				getViewModel().autoSignIn();
			} else {
				getViewModel().onSignInResult(isAutoSignIn());
			}
			return Unit.INSTANCE;
		});
	}

	/**
	 * onActivityResult compares against these codes, 1 to 4, so each must stay distinct, or two
	 * flows would be routed into the same branch.
	 */
	public enum RequestCode {
		NETWORK_DOWN(1), GPS_SETTINGS(2), SIGNIN(3), ENTER_ADDRESSS_MANUALLY(4);

		private final int value;

		RequestCode(int value) {
			this.value = value;
		}

		public final int getValue() {
			return value;
		}
	}

	/**
	 * The constant names are the string values that result intents carry, keyed by this enum's
	 * class name.
	 */
	public enum ManualLocationAction {
		ENTER_MANUALLY, TURN_ON_LOCATION
	}

	/**
	 * authAccount comes from the string resources, while a second Auth0 instance, built from the
	 * context, backs the API client used for renewals. The CLEAR_AUTH0_CREDENTIALS extra wipes the
	 * stored credentials first, which makes hasValidCredentials false.
	 */
	private void initAuth0AndCheckSession(Function0<Unit> callback) {
		String clientId = getString(R.string.com_auth0_client_id);
		String domain = getString(R.string.com_auth0_domain);
		authAccount = new Auth0(clientId, domain, null);
		Auth0 account2 = new Auth0(this);
		AuthenticationAPIClient authClient = new AuthenticationAPIClient(account2);
		SharedPreferencesStorage storage3 = new SharedPreferencesStorage(this);
		auth0Manager = new CredentialsManager(authClient, storage3);
		Bundle extras = getIntent().getExtras();
		if (extras != null && extras.getBoolean(ExtraKeys.CLEAR_AUTH0_CREDENTIALS.key, false)) {
			auth0Manager.clearCredentials();
		}
		// When hasValidCredentials() is true, the stored credentials go through CredentialsCallback. Otherwise the
		// splash image is shown.
		if (auth0Manager.hasValidCredentials()) {
			auth0Manager.getCredentials(new CredentialsCallback(authClient, this, callback));
		} else {
			// Invalid credentials are cleared anyway. On first install, when the flag is absent, a
			// web logout runs before the flow continues and the flag is then written. On later
			// launches the callback runs straight away.
			auth0Manager.clearCredentials();
			getBinding().splashImage.setVisibility(View.VISIBLE);
			loginPanelBinding.loginPanel.setVisibility(View.GONE);
			if (!PrefFlags.Holder.get().has("First_Install")) {
				checkSession(new Splash$FirstInstallContinuation(callback));
			} else {
				callback.invoke();
			}
		}
	}

	/**
	 * Runs a web logout against authAccount using the app scheme. AccountCheckCallback turns
	 * success or failure into true or false, and every continuation in this activity proceeds
	 * whichever value it gets.
	 */
	private void checkSession(Function1<? super Boolean, Unit> callback) {
		Auth0 account = authAccount;
		WebAuthProvider.LogoutBuilder account2 = WebAuthProvider.logout(account);
		account2.withScheme(getString(R.string.com_auth0_scheme))
				.start(this, new AccountCheckCallback(callback));
	}

	private void startBackgroundServices() {
		// startService can throw, for example IllegalStateException when the app is not in the
		// foreground on newer Android. The exception is printed and the splash flow carries on.
		try {
			startService(new Intent(this, CabFirebaseRegistrationService.class));
			startService(new Intent(this, MessageListenerService.class));
		} catch (Exception e) {
			System.out.println(e.getMessage());
		}

	}


	/**
	 * The illustration's result returns under ENTER_ADDRESSS_MANUALLY, where the user's choice
	 * sets instant booking.
	 */
	private void showLocationServiceIllustration() {
		Intent intent = new Intent(this, IllustrationActivity.class);
		intent.putExtra(ExtraKeys.ILLUSTRATION_TYPE.key, IllustrationType.LOCATION_SERVICE);
		startActivityForResult(intent, Splash.RequestCode.ENTER_ADDRESSS_MANUALLY.getValue());
		overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
	}

	@Override
	protected void showNetworkDownIllustration() {
		Intent intent = new Intent(this, IllustrationActivity.class);
		intent.putExtra(ExtraKeys.ILLUSTRATION_TYPE.key, IllustrationType.NETWORK_DOWN);
		// The result comes back under NETWORK_DOWN, where onActivityResult loads the session again.
		startActivityForResult(intent, RequestCode.NETWORK_DOWN.getValue());
		overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
	}

	private void showUpdateDialog() {
		// The user id is sent to analytics first. Both dialog buttons finish this activity; the
		// first opens the store listing before it does.
		trackSessionStart();
		getDialogHelper().showDialog(getString(R.string.act_splash_update_new_version_header),
				getString(R.string.act_splash_update_new_version_label),
				getString(R.string.act_splash_update_new_version_button1),
				getString(R.string.act_splash_update_new_version_button2),
				(DialogInterface.OnClickListener) (dialog, which) -> {
					getDialogHelper().dismiss();
					openPlayStore();
					finish();
				},
				(dialog, which) -> {
					getDialogHelper().dismiss();
					finish();
				}
		);
	}

	private void openPlayStore() {
		// Tries the store app through the market scheme first, with flags that keep it out of this
		// task's history. If no app handles that scheme, the web listing opens instead.
		Uri uri = Uri.parse("market://details?id=" + getPackageName());
		Intent GoToMarket = new Intent(Intent.ACTION_VIEW, uri);
		GoToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
		try {
			startActivity(GoToMarket);
		} catch (ActivityNotFoundException e) {
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
		}
	}

	private void trackSessionStart() {
		AnalyticsTracker.tracker.setUser(this, getPreferencesHelper().getUserId());
	}

	/**
	 * Builds the home-screen intent with the location, the origin, the circular reveal centre and
	 * any optional extras; null, empty or blank values are left out.
	 */
	private void launchHome(String reason, BccBooking booking, DigitalProduct digitalPass,
							List<LatLng> pickupPoints, List<LatLng> dropOffPoints, String referralId, String promoCode, boolean hailPay) {
		trackSessionStart();
		View view = findViewById(R.id.center_view);
		ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(this, view, "transition");
		// Example: a center_view at x=100 with width 80 gives 100 + 80/2 = 140. The half width is
		// integer division before it is added to the float position.
		int circularRevealX = (int) (view.getX() + view.getWidth() / 2);
        int circularRevealY = (int) (view.getY() + view.getHeight() / 2);
		Intent intent = new Intent(this, CenteredHomeScreen.class);
		Bundle extras = new Bundle();
		LatLng location = BookingState.INSTANCE.getCurrentLocation();
		if (location != null) {
			extras.putDouble("latitude", location.latitude);
			extras.putDouble("longitude", location.longitude);
		}
		extras.putString("comingFrom", "Splash");

		extras.putInt("EXTRA_CIRCULAR_REVEAL_X", circularRevealX);
		extras.putInt("EXTRA_CIRCULAR_REVEAL_Y", circularRevealY);

		if (pickupPoints != null && !pickupPoints.isEmpty()) {
			extras.putParcelable("PICKUP_POINTS", Parcels.wrap(pickupPoints));
		}

		if (promoCode != null && !StringsKt.isBlank(promoCode)) {
			extras.putString("PROMO_CODE", promoCode);
		}

		if (dropOffPoints != null && !dropOffPoints.isEmpty()) {
			extras.putParcelable("DROP_OFF_POINTS", Parcels.wrap(dropOffPoints));
		}

		// A non-blank reason takes priority. Without one, hailPay sets "HAILPAY", and with neither
		// no REASON extra is added.
		if (reason != null && !StringsKt.isBlank(reason)) {
			extras.putString("REASON", reason);
		} else if (hailPay) {
			extras.putString("REASON", "HAILPAY");
		}
		if (booking != null) {
			extras.putParcelable("BOOKING", Parcels.wrap(booking));
		}
		if (digitalPass != null) {
			extras.putParcelable("DIGITAL_PASS", Parcels.wrap(digitalPass));
		}
		if (referralId != null && !StringsKt.isBlank(referralId)) {
			extras.putString("REFERRAL_ID", referralId);
		}
		intent.putExtras(extras);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		if (reason != null && !StringsKt.isBlank(reason)) {
			// setFlags replaces the CLEAR_TOP flag added above, so with a non-blank reason the
			// home screen starts in a fresh, cleared task.
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		}
		// If the start with scene-transition options throws, the error is printed and the start is
		// retried without options, unless the activity is already destroyed. A second failure is
		// swallowed.
		try {
			ContextCompat.startActivity(this, intent, options.toBundle());
		} catch (Throwable e) {
			System.out.println(e.getMessage());
			if (!isDestroyed()) {
				try {
					startActivity(intent);
				} catch (Throwable ignored) {
				}
			}
		}
		// This activity finishes after 1000 ms, whether or not either start succeeded.
		LocationUtilsKt.runAfterDelay(1000L, () -> finish());
	}

	/**
	 * A null booking does nothing and the activity stays open. Street-hail bookings go to
	 * WhereIsMyCabWithConfirmedActivity. Example: a NEXT_AVAILABLE booking that is ASSIGNED goes
	 * to NewDispatchActivity, while a NEXT_AVAILABLE booking with a null or unlisted status, or
	 * any other time mode, goes to WhereIsMyCabWithConfirmedActivity.
	 */
	private void navigateToBooking(BccBooking booking) {
		trackSessionStart();
		if (booking != null) {
			BookingState.INSTANCE.setLaunchSource(WIMC_LAUNCH_SOURCE.FROM_SPLASH);
			Intent intent;
			if (booking.isStreetHail) {
				intent = new Intent(this, WhereIsMyCabWithConfirmedActivity.class);
			} else if (booking.timeMode == TimeMode.NEXT_AVAILABLE) {
				DispatchStatus dispatchStatus = booking.status;
				if (dispatchStatus == null) {
					intent = new Intent(this, WhereIsMyCabWithConfirmedActivity.class);
				} else {
					switch (dispatchStatus) {
						case NOT_DISPATCHED:
						case DISPATCHING:
						case ACKNOWLEDGED:
						case ASSIGNED:
						case REJECT:
						case RECALL:
							intent = new Intent(this, NewDispatchActivity.class);
							break;
						default:
							intent = new Intent(this, WhereIsMyCabWithConfirmedActivity.class);
							break;
					}
				}
			} else {
				intent = new Intent(this, WhereIsMyCabWithConfirmedActivity.class);
			}
			Bundle extras = new Bundle();
			extras.putParcelable("BOOKING", Parcels.wrap(booking));
			extras.putString("START_FROM", "SPLASH");
			intent.putExtras(extras);
			startActivity(intent);
			finish();
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		LocationUtilsKt.onPermissionResult(this, requestCode, permissions, grantResults);
	}

	@Override
	protected void onResume() {
		super.onResume();
		try {
			startService(new Intent(this, OnClearFromRecentService.class));
		} catch (Exception e) {
			System.out.println(e.getMessage());
		}
		getViewModel().initPreferenceDefaults();
	}

	@Override
	protected void onStart() {
		// Session preferences are cleared every time the activity becomes visible, before onResume
		// sets up the defaults.
		super.onStart();
		getViewModel().clearSessionPreferences();
	}

	@Override
	public void onReady(FSSessionData data) {
		new StringBuilder().append("SessionURL is: ").append(FS.getCurrentSessionURL());
		View view = getBinding().getRoot();
		AnalyticsTracker.tracker.addFullStoryClasses(MapsKt.mapOf(TuplesKt.to(view, "fs-unmask")));
	}
	
	/**
	 * Handles the stored Auth0 credentials to check whether a valid user session is still running.
	 */
	public final class CredentialsCallback implements Callback<Credentials, CredentialsManagerException> {
		private final AuthenticationAPIClient authClient;
		private final Splash splash;
		/**
		 * The callback runs the rest of the splash flow, here navigateToHome, and is passed on to
		 * every continuation. auth0Manager and checkSession are those of the enclosing activity.
		 */
		private final Function0<Unit> callback;

		CredentialsCallback(AuthenticationAPIClient authenticationClient, Splash splash, Function0<Unit> callback) {
			this.authClient = authenticationClient;
			this.splash = splash;
			this.callback = callback;
		}


		/**
		 * Renews the session with the stored refresh token, or clears the credentials when there is none.
		 */
		@Override
		public void onSuccess(Credentials credentials) {
			String refreshToken = credentials.getRefreshToken();
			// With no refresh token, or an empty one, renewal is impossible: the stored
			// credentials are cleared and a logout check runs before the flow resumes.
			if (refreshToken == null || refreshToken.length() == 0) {
				auth0Manager.clearCredentials();
				checkSession(new Splash$CredentialsCallback$ResumeContinuation(callback));
				return;
			}
			// The renewal asks for the openid profile email scope, and its outcome is handled by
			// SilentLoginCallback.
			authClient.renewAuth(refreshToken)
					.addParameter("scope", "openid profile email")
					.start(new SilentLoginCallback(splash, callback));
		}

		/**
		 * Clears the stored credentials when they cannot be retrieved.
		 */
		@Override
		public void onFailure(CredentialsManagerException error) {
			auth0Manager.clearCredentials();
			checkSession(new Splash$CredentialsCallback$RetryContinuation(callback));
		}

		/**
		 * Handles the result of renewing the session.
		 */
		public final class SilentLoginCallback implements Callback<Credentials, AuthenticationException> {
			private final Splash splash;
			private final Function0<Unit> callback;

			SilentLoginCallback(Splash splash, Function0<Unit> callback) {
				this.splash = splash;
				this.callback = callback;
			}


			@Override
			public void onFailure(AuthenticationException error) {
				// A failed renewal clears the stored credentials and runs the logout check, then
				// the flow continues through the callback.
				auth0Manager.clearCredentials();
				checkSession(new Splash$CredentialsCallback$SilentLoginCallback$LogoutContinuation(callback));
			}

			@Override
			public void onSuccess(Credentials credentials) {
				// Writes the renewed session into preferences the way a fresh web login does, then
				// resumes the flow.
				String token = credentials.getAccessToken();
				splash.getPreferencesHelper().setAccessToken(token);
				splash.getPreferencesHelper().setLoginProvider(LoginProvider.BCC);
				splash.getPreferencesHelper().setUserId(credentials.getUser().getId());
				splash.getPreferencesHelper().setRestartInterval(splash.getResources().getInteger(R.integer.restart_minutes));
				splash.getPreferencesHelper().setSessionStart(splash.currentEpochMillis());

				callback.invoke();
			}
		}
	}
	
	/**
	 * Reports whether the Auth0 logout call succeeded.
	 */
	public final class AccountCheckCallback implements Callback<Void, AuthenticationException> {
		/**
		 * Receives true when the web logout succeeds and false when it fails.
		 */
		private final Function1<? super Boolean, Unit> callback;

		AccountCheckCallback(Function1<? super Boolean, Unit> callback) {
			this.callback = callback;
		}

		@Override
		public void onSuccess(Void result) {
			callback.invoke(true);
		}

		@Override
		public void onFailure(AuthenticationException exception) {
			callback.invoke(false);
		}
	}

	/**
	 * Static bridge that lets the 500 ms delayed lambda in onActivityResult run the permission
	 * check again on the given activity.
	 */
	private static void retryPermissionCheck(Splash splash) {
		splash.checkLocationPermission();
	}

}
