/*
 * Takes no dependencies: each call returns a fresh SecondService built with its no-argument
 * constructor.
 */
package com.landavo.base.v5.di;

import services.SecondService;

/**
 * Provides the app's result thread; the component keeps the one it makes.
 */
public final class SecondServiceModule_ProvideSecondServiceFactory {
    public static SecondService provideSecondService() {
        return new SecondService();
    }
}
