/*
 * Wraps one shared BaseRepository so that its reply mapping can be used from RxJava 3, and
 * converts streams in either direction between the two RxJava versions. Each crossing goes through
 * a Flowable with the BUFFER strategy, which queues items rather than dropping them, so items,
 * errors and completion all pass through.
 */
package payment;

import com.landavo.base.v5.entities.BaseRepository;
import com.landavo.base.v5.retrofit.RestApiResponse;

import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Observable;

import retrofit2.Response;

/**
 * BaseRepository's reply mapping, handed back as RxJava 3 streams: the card repository and its
 * steps in this package work on RxJava 3, while the Retrofit services, BaseRepository and the view
 * models speak RxJava 2. The two meet through Reactive Streams (a Flowable on each side).
 */
public class Rx3Repository {

    /**
     * One BaseRepository serves every call; the two fromGenericResult methods only add the version
     * conversion to what it returns.
     */
    private final BaseRepository results = new BaseRepository();

    public <T> Observable<RestApiResponse<T>> fromGenericResult(io.reactivex.Observable<Response<T>> call) {
        return toV3(results.fromGenericResult(call));
    }

    public <T> Observable<RestApiResponse<T>> fromGenericResultWithErrorHandling(io.reactivex.Observable<Response<T>> call) {
        return toV3(results.fromGenericResultWithErrorHandling(call));
    }

    public static <T> Observable<T> toV3(io.reactivex.Observable<T> source) {
        return Observable.fromPublisher(source.toFlowable(io.reactivex.BackpressureStrategy.BUFFER));
    }

    public static <T> io.reactivex.Observable<T> toV2(Observable<T> source) {
        return io.reactivex.Observable.fromPublisher(source.toFlowable(BackpressureStrategy.BUFFER));
    }
}
