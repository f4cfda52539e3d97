/*
 * A static-only holder with a private constructor; injectWorkerFactory passes the application and
 * factory straight to ApplicationWorkerFactoryInjector.setWorkerFactory with no checks of its own.
 */
package com.landavo.base.v5.activity.core;

import androidx.hilt.work.HiltWorkerFactory;

/**
 * The graph's name for setting the application's worker factory (ApplicationWorkerFactoryInjector
 * does it).
 */
public final class CabsApplication_MembersInjector {
    private CabsApplication_MembersInjector() {
    }

    public static void injectWorkerFactory(CabsApplication instance, HiltWorkerFactory workerFactory) {
        ApplicationWorkerFactoryInjector.setWorkerFactory(instance, workerFactory);
    }
}
