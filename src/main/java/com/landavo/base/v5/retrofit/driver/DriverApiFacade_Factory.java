/*
 * Dagger factory that builds a DriverApiFacade from a DriverApiService provider; every get()
 * constructs a new facade, and that also replaces DriverApiFacade.instance.
 */
package com.landavo.base.v5.retrofit.driver;

import dagger.internal.Factory;

public final class DriverApiFacade_Factory implements Factory<DriverApiFacade> {
    private final Factory<DriverApiService> driverApiServiceProvider;

    public DriverApiFacade_Factory(Factory<DriverApiService> provider) {
        this.driverApiServiceProvider = provider;
    }

    @Override
    public DriverApiFacade get() {
        // A new service is pulled from the provider on each call, and no facade is cached here.
        return newInstance(this.driverApiServiceProvider.get());
    }

    public static DriverApiFacade_Factory create(Factory<DriverApiService> provider) {
        return new DriverApiFacade_Factory(provider);
    }

    public static DriverApiFacade newInstance(DriverApiService driverApiService) {
        return new DriverApiFacade(driverApiService);
    }
}
