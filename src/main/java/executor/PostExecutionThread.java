/*
 * One shared instance hands out the main-thread scheduler. getScheduler asks AndroidSchedulers on
 * every call, so every caller gets the scheduler of the same main looper.
 */
package executor;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The thread the view models observe their use cases' results on (observeOn(getScheduler())):
 * the Android main thread, so results may touch state and views.
 */
@Singleton
public class PostExecutionThread {

    @Inject
    public PostExecutionThread() {
    }

    public Scheduler getScheduler() {
        return AndroidSchedulers.mainThread();
    }
}
