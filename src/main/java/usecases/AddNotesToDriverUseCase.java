/*
 * Saves a note on a preferred driver by reading the driver number and note text from a map
 * parameter and sending both to the repository.
 */
package usecases;

import com.landavo.base.v5.retrofit.RestApiResponse;

import java.util.Map;

import base.BaseRequest;
import driverrepository.DriverRepositoryImpl;
import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;

/** Saves the passenger's note on a preferred driver, given "driver_number_key" and "notes_key". */
public class AddNotesToDriverUseCase extends BaseRequest<RestApiResponse<String>> {
    private final DriverRepositoryImpl repository;

    public AddNotesToDriverUseCase(DriverRepositoryImpl repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    @Override
    protected Observable<RestApiResponse<String>> buildObservable(Object params) {
        // A non-Map parameter throws ClassCastException. A missing key passes null, so a map
        // without notes_key sends a null note.
        Map map = (Map) params;
        return this.repository.addDriverNotes((String) map.get("driver_number_key"), (String) map.get("notes_key"));
    }
}
