/*
 * Runs delayed tasks on one shared single-thread scheduled executor. Tasks run one at a time in
 * order of their due times, so a long task holds back the ones after it.
 */
package ui;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

public final class InAppScheduler {
    public static final InAppScheduler INSTANCE = new InAppScheduler();
    private static final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();

    private InAppScheduler() {
    }

    /**
     * The delay is in seconds, and a delay of zero or less runs the task as soon as the thread is
     * free.
     */
    public final ScheduledFuture<?> scheduleTask(long delaySeconds, Runnable runnable) {
        Intrinsics.checkNotNullParameter(runnable, "runnable");
        ScheduledFuture<?> future = scheduler.schedule(runnable, delaySeconds, TimeUnit.SECONDS);
        Intrinsics.checkNotNullExpressionValue(future, "schedule(...)");
        return future;
    }
}
