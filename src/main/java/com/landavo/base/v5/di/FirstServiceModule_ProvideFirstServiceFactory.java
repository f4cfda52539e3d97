/*
 * Takes no dependencies: each call returns a fresh FirstService built with its no-argument
 * constructor.
 */
package com.landavo.base.v5.di;

import services.FirstService;

/**
 * Provides the app's background executor; the component keeps the one it makes.
 */
public final class FirstServiceModule_ProvideFirstServiceFactory {
    public static FirstService provideFirstService() {
        return new FirstService();
    }
}
