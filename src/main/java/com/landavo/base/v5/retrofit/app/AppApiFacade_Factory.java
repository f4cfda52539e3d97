package com.landavo.base.v5.retrofit.app;

import hn.a_2;

/**
 * Builds a new AppApiFacade on every get(). The suburb cache is still shared, since it is static.
 */
public final class AppApiFacade_Factory implements a_2<AppApiFacade> {

    private final a_2<AppApiService> appApiServiceProvider;

    public AppApiFacade_Factory(a_2<AppApiService> provider) {
        this.appApiServiceProvider = provider;
    }

    public static AppApiFacade_Factory create(a_2<AppApiService> provider) {
        return new AppApiFacade_Factory(provider);
    }

    public static AppApiFacade newInstance(AppApiService appApiService) {
        return new AppApiFacade(appApiService);
    }

    @Override
    public AppApiFacade get() {
        // The service is resolved from its provider each time this is called.
        return newInstance(this.appApiServiceProvider.get());
    }
}
