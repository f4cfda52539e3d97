/*
 * Static setter that assigns a HiltWorkerFactory to a CabsApplication's public workerFactory
 * field.
 */
package com.landavo.base.v5.activity.core;

public final class ApplicationWorkerFactoryInjector {
    public static void setWorkerFactory(CabsApplication instance, androidx.hilt.work.HiltWorkerFactory arg) {
        instance.workerFactory = arg;
    }
}
