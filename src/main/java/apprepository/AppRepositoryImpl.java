/*
 * Forwards AppApi2's two calls unchanged to an AppRepository built from the given service, and
 * returns its Observables as they are.
 */
package apprepository;

import com.landavo.api.ro.appversion.AppVersion;
import com.landavo.base.v5.retrofit.RestApiResponse;
import com.landavo.base.v5.retrofit.app.AppApiService;

import app.api.AppApi2;
import app.repository.AppRepository;

import io.reactivex.Observable;

import java.util.ArrayList;

/**
 * The graph's name for the app repository: the app use cases read the latest app version and the
 * suburb's feature list through app.repository.AppRepository, which does the work.
 */
public final class AppRepositoryImpl implements AppApi2 {
    private final AppRepository repository;

    public AppRepositoryImpl(AppApiService api) {
        // Each instance builds its own AppRepository; two instances share only the service passed
        // in.
        this.repository = new AppRepository(api);
    }

    @Override
    public Observable<RestApiResponse<AppVersion>> getAppVersion() {
        return repository.getAppVersion();
    }

    @Override
    public Observable<RestApiResponse<ArrayList<String>>> getLookupValues(int id) {
        // The lookup id goes through as given; nothing here checks its range.
        return repository.getLookupValues(id);
    }
}
