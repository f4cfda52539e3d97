/*
 * Forwards each task to one cached thread pool, created with the singleton. Idle threads are
 * reused, and a new thread starts whenever none is free, so tasks never wait in a queue behind
 * each other.
 */
package executor;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The background executor the view models subscribe their use cases on
 * (Schedulers.from(threadExecutor)): requests run off the main thread, on a shared pool.
 */
@Singleton
public class ThreadExecutor implements Executor {
    private final ExecutorService pool = Executors.newCachedThreadPool();

    @Inject
    public ThreadExecutor() {
    }

    @Override
    public void execute(Runnable command) {
        this.pool.execute(command);
    }
}
