package com.landavo.base.v5.retrofit.pass;

import android.app.Application;
import android.content.Context;

import com.landavo.base.v5.retrofit.AbstractApiFacade;

/**
 * The pass service as the app state sees it: the application and the service, set by the app
 * component (or by PassApiFacade_MembersInjector on an existing facade).
 */
public final class PassApiFacade extends AbstractApiFacade {

    Application application;
    PassApiService passApiService;

    public PassApiFacade(Context context, PassApiService passApiService) {
        this.application = (Application) context.getApplicationContext();
        this.passApiService = passApiService;
    }
}
