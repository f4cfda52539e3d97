/*
 * Dagger factory that builds a fresh AppApiFacade from the injected service on each get; each
 * build replaces AppApiFacade.instance, while the static suburb cache carries over.
 */
package com.landavo.base.v5.retrofit.app;

import dagger.internal.Factory;

public final class AppApiFacade_Factory implements Factory<AppApiFacade> {

    private final Factory<AppApiService> appApiServiceProvider;

    public AppApiFacade_Factory(Factory<AppApiService> provider) {
        this.appApiServiceProvider = provider;
    }

    public static AppApiFacade_Factory create(Factory<AppApiService> provider) {
        return new AppApiFacade_Factory(provider);
    }

    public static AppApiFacade newInstance(AppApiService appApiService) {
        return new AppApiFacade(appApiService);
    }

    @Override
    public AppApiFacade get() {
        return newInstance(this.appApiServiceProvider.get());
    }
}
