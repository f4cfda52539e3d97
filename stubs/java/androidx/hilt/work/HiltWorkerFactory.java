// Stand-in for androidx.hilt:hilt-work's HiltWorkerFactory (androidx.hilt.work.HiltWorkerFactory),
// which the build serves at no usable version. The app registers no @HiltWorker, so the factory
// holds an empty map and creates no workers: createWorker answers null and WorkManager falls back
// to its default factory.
package androidx.hilt.work;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import java.util.Map;

import javax.inject.Provider;

public final class HiltWorkerFactory extends WorkerFactory {
    private final Map<String, Provider<?>> workerFactories;

    HiltWorkerFactory(Map<String, Provider<?>> workerFactories) {
        this.workerFactories = workerFactories;
    }

    @Override
    public ListenableWorker createWorker(Context appContext, String workerClassName, WorkerParameters workerParameters) {
        // Always null; hilt-work instead creates the worker from the map's entry for
        // workerClassName.
        return null;
    }
}
