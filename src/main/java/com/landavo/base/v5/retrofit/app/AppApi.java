package com.landavo.base.v5.retrofit.app;

import android.app.Activity;

import com.landavo.api.ro.appversion.AppVersion;
import com.landavo.base.v5.retrofit.RestApiResponse;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import in.n0_2;

import java.util.ArrayList;

import un.l_2;

/**
 * App-level lookups; each delivers its result to the handler and returns nothing itself.
 */
public interface AppApi {

    void checkLatestAppVersion(l_2<? super RestApiResponse<AppVersion>, n0_2> handler);

    void checkSuburbById(int suburbId, l_2<? super RestApiResponse<ArrayList<String>>, n0_2> handler);


    /**
     * The activity scopes the completion listener, so the callback is dropped if the activity
     * stops before the fetch ends.
     */
    void fetchFirebaseRemoteConfigs(Activity activity,l_2<? super RestApiResponse<FirebaseRemoteConfig>, n0_2> handler);

}
