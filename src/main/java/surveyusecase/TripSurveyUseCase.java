/*
 * Reads the booking id and the status id from the parameter map and fetches that booking's survey
 * through SurveyRepositoryImpl.getSurvey. Any other input, such as a non-map, a missing key or a
 * wrong type, yields an Observable that fails rather than an exception thrown here.
 */
package surveyusecase;

import com.landavo.base.v5.retrofit.RestApiResponse;
import com.landavo.base.v5.retrofit.survey.SurveyResult;

import java.util.Map;

import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;
import surveyrepository.SurveyRepositoryImpl;

/** The survey a passenger is asked about a trip: the rating screen's questions. */
public final class TripSurveyUseCase extends FetchSurveyUseCase {
    private final SurveyRepositoryImpl repository;

    public TripSurveyUseCase(SurveyRepositoryImpl repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    @Override
    protected Observable<RestApiResponse<SurveyResult>> buildObservable(Object params) {
        Map<?, ?> map = params instanceof Map ? (Map<?, ?>) params : null;
        Object bookingId = map != null ? map.get("booking_id") : null;
        Object statusId = map != null ? map.get("status_id") : null;
        // Both checks are exact. A booking id boxed as Integer, e.g. 7 rather than 7L, takes the
        // error branch.
        if (bookingId instanceof Long && statusId instanceof Integer) {
            return this.repository.getSurvey((Long) bookingId, (Integer) statusId);
        }
        return Observable.error(new IllegalArgumentException("Booking ID and status not available"));
    }
}
