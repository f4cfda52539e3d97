package usecase;

import com.landavo.base.v5.retrofit.RestApiResponse;

import base.BaseRequest;

/**
 * Sends a passenger's survey answers. The parameter is a map with the Long "booking_id_key", the
 * Integer "survey_id_key" and the List of answered Questions "questions_key".
 */
public abstract class SurveyUpdateUseCase extends BaseRequest<RestApiResponse<Object>> {
}
