/*
 * Application subclass that starts the app-launch initializer after the base class has injected
 * it. It then fetches Firebase Analytics and starts session tracking, and when the brand check
 * passes it also sets up Adjust and MoEngage. Last, it records a first install or an update.
 * Static fields hold the analytics instance and the latest constructed application, which
 * getAppComponent pairs with its Hilt component for classes that are not entry points. WorkManager
 * reads the injected worker factory through getWorkManagerConfiguration.
 */
package com.landavo.base.v5.activity.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import androidx.startup.AppInitializer;
import androidx.work.Configuration;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.landavo.base.v5.di.initializer.AppLaunchInitializer;
import com.landavo.base.v5.lib.SecurePreferences;
import com.cabs.R;
import com.fullstory.FS;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.moengage.core.MoEngage;

import app.session.SessionTracker;

import app.booking.Brand;

public final class CabsApplication extends CabsBaseApplication
    implements Configuration.Provider {

    private static FirebaseAnalytics analytics;

    /** The shared analytics instance (null until onCreate has run). */
    public static FirebaseAnalytics getFirebaseAnalytics() {
        return analytics;
    }
    /**
     * Public so ApplicationWorkerFactoryInjector.setWorkerFactory can assign it; it stays null
     * until that call.
     */
    public androidx.hilt.work.HiltWorkerFactory workerFactory;
    private SessionTracker sessionHelper;

    public static final AppCompanion Companion = new AppCompanion();

    /**
     * Set by the constructor, so getAppComponent throws NullPointerException if it is called
     * before any application is constructed.
     */
    private static CabsApplication instance;

    public CabsApplication() {
        instance = this;
    }

    /**
     * What the screens and adapters that are not Hilt entry points inject themselves with.
     */
    public static AppInjector getAppComponent() {
        // Builds a new AppInjector on every call, with no caching; the cast requires the generated
        // component to be an AppComponent.
        return new AppInjector(instance, (AppComponent) instance.generatedComponent());
    }

    public static AppInjector getComponent() {
        return getAppComponent();
    }

    /**
     * Forwards activity resume and pause to Adjust; it is registered only inside onCreate's brand
     * branch.
     */
    private static final class AdjustLifecycleCallbacks
        implements Application.ActivityLifecycleCallbacks {

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            com.adjust.sdk.Adjust.onResume();
        }

        @Override
        public void onActivityPaused(Activity activity) {
            com.adjust.sdk.Adjust.onPause();
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }
    }

    @Override
    public Configuration getWorkManagerConfiguration() {
        // Hands the injected worker factory to WorkManager; it must already be set when
        // WorkManager first asks for this configuration.
        return new Configuration.Builder()
                .setWorkerFactory(getWorkerFactory())
                .build();
    }

    public static final class AppCompanion {
        private AppCompanion() {}

        public final FirebaseAnalytics getAnalytics() {
            return analytics;
        }
    }

    @Override
    public void attachBaseContext(Context base) {
        FS.init(this, base);
        super.attachBaseContext(base);
    }

    public final androidx.hilt.work.HiltWorkerFactory getWorkerFactory() {
        return this.workerFactory;
    }

    @Override
    public void onCreate() {
        // Must come first, because CabsBaseApplication.onCreate injects this object before any
        // step below runs.
        super.onCreate();
        // androidx.startup runs AppLaunchInitializer only if it has not already been initialised.
        AppInitializer.getInstance(this).initializeComponent(AppLaunchInitializer.class);
        analytics = FirebaseAnalytics.getInstance(this);
        this.sessionHelper = SessionTracker.Companion.init(this);
        // Adjust, MoEngage and trackAppLaunch's reporting all depend on this case-insensitive
        // comparison of Brand.BCC's value with "bcc".
        if (kotlin.text.StringsKt.equals(Brand.BCC.value, "bcc", true)) {
            String appToken = this.getString(R.string.adjust_app_token);
            AdjustConfig adjustConfig = new AdjustConfig(this, appToken, "production");
            // shouldLaunchDeeplink returns true for every URI, so Adjust may open each deferred
            // deep link.
            adjustConfig.setOnDeeplinkResponseListener(uri -> shouldLaunchDeeplink(uri));
            Adjust.onCreate(adjustConfig);
            this.registerActivityLifecycleCallbacks(new AdjustLifecycleCallbacks());
            String moEngageAppId = this.getString(R.string.moEngage_app_id);
            MoEngage.Builder intializerBuilder = (new MoEngage.Builder(this, moEngageAppId, qf.a_2.DATA_CENTER_4)).d(new sf.m_2(R.drawable.ic_notification, R.mipmap.ic_launcher)).b(new sf.c_2(false));
            MoEngage moEngage = intializerBuilder.c(sf.d_2.Companion.a()).build();
            MoEngage.b.b(moEngage);
            mi.a_2.a.a().c(callback -> onCallbackReceived(callback));
        }

        // Runs on every launch whatever the brand, so the stored number is updated even when
        // nothing is reported.
        this.checkAppVersionUpdate(this);
    }

    // Records an install or update once for each new version code.
    private final void checkAppVersionUpdate(Context context) {
        SecurePreferences prefs = SecurePreferences.INSTANCE;
        // contains is checked first so that an absent key becomes null instead of getInt's value
        // for a missing key.
        Integer prefsVersion = prefs.contains("appVersionCode") ? prefs.getInt("appVersionCode") : null;
        ei.c_2 installType;
        if (prefsVersion == null) {
            prefs.putInt("appVersionCode", 21071215);
            installType = ei.c_2.INSTALL;
        } else {
            // A stored 21071215 returns early, with nothing written or reported; any other value,
            // for example 21070000, is overwritten and reported as UPDATE.
            if (prefsVersion.intValue() == 21071215) return;
            prefs.putInt("appVersionCode", 21071215);
            installType = ei.c_2.UPDATE;
        }

        this.trackAppLaunch(context, installType);
    }

    private final void trackAppLaunch(Context context, ei.c_2 installType) {
        if (kotlin.text.StringsKt.equals(Brand.BCC.value, "bcc", true)) {
            rf.b_2.a_5.d(context, installType);
        }
    }

    private static final boolean shouldLaunchDeeplink(Uri it) {
        return true;
    }

    private static final boolean onCallbackReceived(si.a_2 it) {
        return false;
    }
}
