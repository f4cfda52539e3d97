/*
 * Builds the Observable of a request but never subscribes to it. Every entry point (execute(),
 * execute(params), buildUseCaseObservable and the two static bridges) ends in buildObservable,
 * which by default calls a. A subclass therefore overrides either buildObservable or a.
 */
package base;

import io.reactivex.Observable;

/**
 * A request the view models run: execute builds the Observable for the given parameters; the
 * caller chooses the threads and subscribes.
 */
public abstract class BaseRequest<T> {

    /**
     * Builds the Observable for params. A request writes either this or {@link #a(Object)}, the
     * name some of the tree's requests give the same step.
     */
    protected Observable<T> buildObservable(Object params) {
        return a(params);
    }

    protected Observable<T> a(Object params) {
        // A subclass that overrides neither fails on first use; for a class ba.X the message is
        // "ba.X builds no Observable".
        throw new UnsupportedOperationException(getClass().getName() + " builds no Observable");
    }

    public Observable<T> execute(Object params) {
        return buildObservable(params);
    }

    /**
     * The same as {@link #execute(Object)}, under the name the card and pass screens call.
     */
    public Observable<T> buildUseCaseObservable(Object params) {
        return execute(params);
    }

    /**
     * Kotlin's default-argument bridge for buildUseCaseObservable: bit 1 of mask leaves params
     * out, and null is used.
     */
    public static Observable buildUseCaseObservable$default(BaseRequest request, Object params, int mask, Object marker) {
        // Only bit 1 of mask matters: mask 1 or 3 passes null, mask 0 passes params as given, and
        // marker is ignored.
        return request.buildUseCaseObservable((mask & 1) != 0 ? null : params);
    }

    /**
     * Kotlin's default-argument bridge for execute, under the name the hail screen calls: bit 1 of
     * mask leaves params out, and null is used.
     */
    public static Observable create$default(BaseRequest request, Object params, int mask, Object marker) {
        return request.execute((mask & 1) != 0 ? null : params);
    }

    /** The request without parameters (execute(null)), as the view models call the ones that take none. */
    public Observable<T> execute() {
        return execute(null);
    }
}
