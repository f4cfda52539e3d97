package base;

import io.reactivex.Observable;

/**
 * A request the view models run: execute builds the Observable for the given parameters; the
 * caller chooses the threads and subscribes.
 */
public abstract class BaseRequest<T> {

    protected abstract Observable<T> buildObservable(Object params);

    public Observable<T> execute(Object params) {
        return buildObservable(params);
    }
}
