/*
 * Turns a parameter map into the repository's single-driver search and returns the repository's
 * observable unchanged, for BaseRequest to run.
 */
package driver;

import com.landavo.api.newmodels.passenger.SearchDriverDetailsModel;
import com.landavo.base.v5.retrofit.RestApiResponse;

import java.util.Map;

import base.BaseRequest;
import driverrepository.DriverRepositoryImpl;
import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Finds one driver by login id and fleet ("login_id_key", "fleet_id_key"): the driver a link or a
 * finished trip names.
 */
public class SearchSingleDriverUseCase extends BaseRequest<RestApiResponse<SearchDriverDetailsModel>> {
    private final DriverRepositoryImpl repository;

    public SearchSingleDriverUseCase(DriverRepositoryImpl repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    @Override
    protected Observable<RestApiResponse<SearchDriverDetailsModel>> buildObservable(Object params) {
        // A params object that is not a Map, or an entry that is not a String, throws
        // ClassCastException here instead of giving an error observable; a missing entry reaches
        // the repository as null.
        Map map = (Map) params;
        return this.repository.searchSingleDriver((String) map.get("login_id_key"), (String) map.get("fleet_id_key"));
    }
}
