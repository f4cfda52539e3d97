package surveyusecase;

import com.landavo.base.v5.retrofit.RestApiResponse;
import com.landavo.base.v5.retrofit.survey.SurveyResult;

import base.BaseRequest;

/**
 * Fetches the survey for a booking at a dispatch status; the parameter is a map with the Long
 * "booking_id" and the Integer "status_id".
 */
public abstract class FetchSurveyUseCase extends BaseRequest<RestApiResponse<SurveyResult>> {
}
