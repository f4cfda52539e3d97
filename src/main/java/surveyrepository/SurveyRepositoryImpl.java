/*
 * Wraps the survey API's calls into Observables of RestApiResponse through BaseRepository's
 * helpers: fetching goes through fromV2Result and saving through fromGenericResult.
 * TripSurveyUseCase reads surveys through this class and SubmitSurveyUseCase posts answers. The
 * class holds no state beyond the api.
 */
package surveyrepository;

import com.landavo.base.v5.entities.BaseRepository;
import com.landavo.base.v5.retrofit.RestApiResponse;
import com.landavo.base.v5.retrofit.survey.SaveTemplateBody;
import com.landavo.base.v5.retrofit.survey.SurveyApiService;
import com.landavo.base.v5.retrofit.survey.SurveyResult;

import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;

/**
 * The surveys the passenger is asked after a trip or a cancellation, and the answers sent back,
 * over SurveyApiService.
 */
public final class SurveyRepositoryImpl extends BaseRepository {
    private final SurveyApiService api;

    /**
     * Kotlin's parameter check rejects a null api here at construction, not later at the first
     * request.
     */
    public SurveyRepositoryImpl(SurveyApiService api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    /** The survey the server has for the booking at that dispatch status (its status id). */
    public Observable<RestApiResponse<SurveyResult>> getSurvey(long bookingId, int dispatchStatus) {
        return fromV2Result(this.api.getSurveyTemplateResponse(bookingId, dispatchStatus));
    }

    public Observable<RestApiResponse<Object>> saveSurvey(SaveTemplateBody body) {
        return fromGenericResult(this.api.saveSurvey(body));
    }
}
