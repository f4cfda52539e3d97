package com.landavo.base.v5.retrofit.driver;

import hn.a_2;

/**
 * Builds a DriverApiFacade from a provider of DriverApiService, fetching a fresh service from the
 * provider on each get().
 */
public final class DriverApiFacade_Factory implements a_2<DriverApiFacade> {
    private final a_2<DriverApiService> driverApiServiceProvider;

    public DriverApiFacade_Factory(a_2<DriverApiService> provider) {
        this.driverApiServiceProvider = provider;
    }

    @Override
    public DriverApiFacade get() {
        return newInstance(this.driverApiServiceProvider.get());
    }

    public static DriverApiFacade_Factory create(a_2<DriverApiService> provider) {
        return new DriverApiFacade_Factory(provider);
    }

    public static DriverApiFacade newInstance(DriverApiService driverApiService) {
        return new DriverApiFacade(driverApiService);
    }
}
