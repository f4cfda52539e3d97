/*
 * Buffers remote log records for one SDK instance and hands them in batches to the remote log
 * storage. log() queues each write on a private single-thread executor. writeLog, under lock,
 * turns the call into a LogRecord, appends it to logBuffer and flushes once 30 records are
 * pending. flush() moves the buffer into logQueue as one batch and, unless a drain is running,
 * schedules flushQueue on the instance's task executor, which stores batches until the queue is
 * empty. Failures in writing, scheduling and draining are swallowed.
 */
package remotelog;

import android.content.Context;

import ah.IdentifierEntry;
import ah.LogPayload;
import ah.LogRecord;

import ci.DateTimeUtils;
import ci.StateHolder;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;

import app.moe.evaluator.StorageProvider;

import vg.SdkInstance;

import kotlin.jvm.internal.Intrinsics;

public final class LogBatcher {
    /**
     * Number of records added since the last flush; flush resets it to 0, and it drives the
     * 30-record threshold.
     */
    private int pendingCount;
    private final Context context;
    private final SdkInstance sdkInstance;
    private final List<LogRecord> logBuffer;
    private final Object lock;
    private final ExecutorService executor;
    /**
     * Batches waiting to be stored; each flush adds one list, and flushQueue removes them in FIFO
     * order.
     */
    private final LinkedBlockingQueue<List<LogRecord>> logQueue;
    /**
     * True while flushQueue is draining, so flush does not schedule a second drain; a batch added
     * during a drain is picked up by the same loop.
     */
    private final StateHolder<Boolean> isFlushing;

    public LogBatcher(Context context, SdkInstance sdkInstance) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(sdkInstance, "sdkInstance");
        this.context = context;
        this.sdkInstance = sdkInstance;
        this.logBuffer = Collections.synchronizedList(new ArrayList());
        this.lock = new Object();
        // One thread runs every writeLog call, so records enter the buffer in the order log() was
        // called.
        this.executor = Executors.newSingleThreadExecutor();
        this.logQueue = new LinkedBlockingQueue();
        this.isFlushing = new StateHolder(false);
    }

    private final void writeLog(int level, String message, List<IdentifierEntry> logData, Throwable throwable) {
        synchronized (this.lock) {
            try {
                // Blank messages are dropped without a record or a count.
                if (StringsKt.isBlank(message)) {
                    return;
                }
                List<LogRecord> buffer = this.logBuffer;
                // Levels with no name in the table fall back to "verbose".
                String levelName = (String) ActivityRequestCode.getLogLevelNames().get(level);
                if (levelName == null) {
                    levelName = "verbose";
                }
                Intrinsics.checkNotNull(levelName);
                String timestamp = DateTimeUtils.getTimestamp();
                String stackTrace = ThrowableUtils.getStackTrace(throwable);
                buffer.add(new LogRecord(levelName, timestamp, new LogPayload(message, logData, stackTrace)));
                int count = this.pendingCount + 1;
                this.pendingCount = count;
                // The check is for equality because flush resets the count to 0, e.g. the 30th
                // record makes the count 30, flushes those 30 records, and the next record counts
                // as 1.
                if (count == 30) {
                    flush();
                }
            } catch (Throwable ignored) {
            }
        }
    }

    private static final void log$lambda$1(LogBatcher logBatcher, int level, String message, List logData, Throwable throwable) {
        Intrinsics.checkNotNullParameter(logBatcher, "this$0");
        Intrinsics.checkNotNullParameter(message, "$message");
        Intrinsics.checkNotNullParameter(logData, "$logData");
        logBatcher.writeLog(level, message, logData, throwable);
    }

    private final void scheduleFlush() {
        try {
            Runnable runnable = new Runnable() { 
                @Override
                public final void run() {
                    LogBatcher.flushQueue(LogBatcher.this);
                }
            };
            this.sdkInstance.getTaskExecutor().execute(runnable);
        } catch (Throwable ignored) {
        }
    }

    /**
     * The loop stops when poll returns null, so a batch queued while storeLogs runs is stored in
     * the same pass; isFlushing is reset even after an exception.
     */
    private static final void flushQueue(LogBatcher logBatcher) {
        Intrinsics.checkNotNullParameter(logBatcher, "this$0");
        try {
            logBatcher.isFlushing.set(true);
            while (!logBatcher.logQueue.isEmpty()) {
                List<LogRecord> logs = logBatcher.logQueue.poll();
                if (logs == null) {
                    break;
                }
                StorageProvider.INSTANCE.getRemoteLogStorage(logBatcher.context, logBatcher.sdkInstance).storeLogs(logs);
            }
        } catch (Throwable ignored) {
        }
        logBatcher.isFlushing.set(false);
    }

    /**
     * Copies the buffer before clearing it, so the queued batch is a separate list that later
     * writes to logBuffer do not touch.
     */
    public final void flush() {
        try {
            List<LogRecord> logs = new ArrayList(this.logBuffer);
            this.pendingCount = 0;
            this.logBuffer.clear();
            this.logQueue.put(logs);
            // Skips scheduling when a drain is running, so a batch added at that moment relies on
            // the running loop to reach it.
            if (!this.isFlushing.get().booleanValue()) {
                scheduleFlush();
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Returns right away; the record is built and buffered later on the executor thread, with the
     * message, data and throwable captured in the task.
     */
    public final void log(int level, String message, List<IdentifierEntry> logData, Throwable throwable) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(logData, "logData");
        this.executor.submit(new Runnable() { 
            @Override
            public final void run() {
                LogBatcher.log$lambda$1(LogBatcher.this, level, message, logData, throwable);
            }
        });
    }

    // Passes checked exceptions (such as an interrupted put) on without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
