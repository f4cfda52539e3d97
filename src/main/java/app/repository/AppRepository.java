/*
 * Supplies app-version and feature lookup data as RxJava observables of RestApiResponse.
 * getAppVersion calls the API at once and maps its first emitted version to an OK response, or to
 * a network-error response when that fails. getLookupValues first looks in an LRU cache keyed by
 * the integer argument and answers from it when the cached list is non-empty. Otherwise it
 * converts the API's feature response with the inherited fromGenericResult and stores the list
 * from each OK response as it passes. The cache belongs to each repository instance.
 */
package app.repository;

import android.util.LruCache;

import com.landavo.api.ro.appversion.AppVersion;
import com.landavo.base.v5.entities.BaseRepository;
import com.landavo.base.v5.retrofit.RestApiNetworkErrorResponse;
import com.landavo.base.v5.retrofit.RestApiOKResponse;
import com.landavo.base.v5.retrofit.RestApiResponse;
import com.landavo.base.v5.retrofit.app.AppApiService;

import app.api.AppApi2;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

public final class AppRepository extends BaseRepository implements AppApi2 {
    private final AppApiService api;

    private LruCache<Integer, ArrayList<String>> featureCache;

    public AppRepository(AppApiService api) {
        super();
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
        // With the default sizeOf, android.util.LruCache counts entries, so at most ten lists are
        // kept and the least recently used is evicted first.
        this.featureCache = new LruCache<>(10);
    }

    /**
     * Static accessor through which the nested cache writer reaches the private cache.
     */
    public static final LruCache getFeatureCache(AppRepository appRepository) {
        return appRepository.featureCache;
    }

    /**
     * Runs a Kotlin function and casts its result; a null function throws at once.
     */
    private static final ObservableSource applySwitchMapFunction(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        return (ObservableSource) function.invoke(value);
    }

    private static final Unit applyNextCallback(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        return (Unit) function.invoke(value);
    }

    @Override
    public Observable<RestApiResponse<AppVersion>> getAppVersion() {
        // checkLatestAppVersion runs now, when getAppVersion is called, not at subscription; its
        // observable is wrapped as one item.
        Observable observable = Observable.just(this.api.checkLatestAppVersion());
        // wraps the latest version in an OK response, or a network error when there is none
        final class AppVersionMapper extends Lambda<ObservableSource<? extends RestApiResponse<AppVersion>>>
                implements Function1<Observable<AppVersion>, ObservableSource<? extends RestApiResponse<AppVersion>>> {
            AppVersionMapper() {
                super(1);
            }

            @Override
            public final ObservableSource<? extends RestApiResponse<AppVersion>> invoke(Observable<AppVersion> source) {
                AppVersion version;
                try {
                    // blockingFirst blocks the subscribing thread until a version arrives; an
                    // error or an empty source throws a RuntimeException, which becomes null here.
                    version = source.blockingFirst();
                } catch (RuntimeException e) {
                    version = null;
                }
                return Observable.just(version != null ? new RestApiOKResponse<>(version) : new RestApiNetworkErrorResponse<>());
            }
        }
        Function1 mapper = new AppVersionMapper();
        Observable switched = observable.switchMap(value -> applySwitchMapFunction(mapper, value));
        Intrinsics.checkNotNullExpressionValue(switched, "switchMap(...)");
        return switched;
    }

    @Override
    public Observable<RestApiResponse<ArrayList<String>>> getLookupValues(int i) {
        Collection collection = (ArrayList<String>) this.featureCache.get(i);
        Observable observable;
        // An empty cached list counts as a miss, so the data is fetched again.
        if (collection != null && !collection.isEmpty()) {
            observable = Observable.just(new RestApiOKResponse<>(collection));
            Intrinsics.checkNotNull(observable);
        } else {
            observable = fromGenericResult(this.api.getAppFeaturesResponse(i));
            // stores successful responses in the feature cache
            final class FeatureCacheWriter extends Lambda implements Function1 {
                FeatureCacheWriter() {
                    super(1);
                }

                @Override
                public Object invoke(Object value) {
                    invoke((RestApiResponse) value);
                    return Unit.INSTANCE;
                }

                public final void invoke(RestApiResponse<ArrayList<String>> response) {
                    // Only OK responses are cached, so after an error the next call asks the API
                    // again.
                    if (response instanceof RestApiOKResponse) {
                        AppRepository.getFeatureCache(AppRepository.this).put(i, response.getResponse());
                    }
                }
            }
            Function1 cacheWriter = new FeatureCacheWriter();
            // doOnNext runs the cache writer on each response before passing it on unchanged.
            observable = observable.doOnNext(value -> applyNextCallback(cacheWriter, value));
        }
        return observable;
    }
}
