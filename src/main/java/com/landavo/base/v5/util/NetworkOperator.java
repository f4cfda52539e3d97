/*
 * Static-only; each call returns whatever TaskExecutors.getExecutor gives at that moment.
 */
package com.landavo.base.v5.util;

import java.util.concurrent.Executor;

import executors.TaskExecutors;

/**
 * The shared network executor under the name the payment screens use.
 */
public final class NetworkOperator {

    private NetworkOperator() {
    }

    public static Executor executor() {
        return TaskExecutors.getExecutor();
    }
}
