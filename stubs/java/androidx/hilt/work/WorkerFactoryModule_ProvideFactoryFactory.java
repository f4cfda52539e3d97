// Stand-in for hilt-work's generated provider of HiltWorkerFactory
// (androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory); DaggerAppComponent calls its
// static provideFactory with the (empty) map of worker factories.
package androidx.hilt.work;

import java.util.Map;

import javax.inject.Provider;

public final class WorkerFactoryModule_ProvideFactoryFactory {
    private WorkerFactoryModule_ProvideFactoryFactory() {
    }

    public static HiltWorkerFactory provideFactory(Map<String, Provider<?>> workerFactories) {
        return new HiltWorkerFactory(workerFactories);
    }
}
