/*
 * Contract for app-level lookups (latest app version, feature names for a suburb, Firebase Remote
 * Config values); each call returns immediately and reports success or failure to its handler.
 */
package com.landavo.base.v5.retrofit.app;

import android.app.Activity;

import com.landavo.api.ro.appversion.AppVersion;
import com.landavo.base.v5.retrofit.RestApiResponse;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import kotlin.Unit;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public interface AppApi {

    void checkLatestAppVersion(Function1<? super RestApiResponse<AppVersion>, Unit> handler);

    void checkSuburbById(int suburbId, Function1<? super RestApiResponse<ArrayList<String>>, Unit> handler);


    void fetchFirebaseRemoteConfigs(Activity activity,Function1<? super RestApiResponse<FirebaseRemoteConfig>, Unit> handler);

}
