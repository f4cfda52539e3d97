package usecase;

import com.landavo.base.v5.retrofit.RestApiResponse;

import base.BaseRequest;

/**
 * A request about one saved card, given its id as the parameter, that the server answers with a
 * message.
 */
public abstract class CardUseCase extends BaseRequest<RestApiResponse<String>> {
}
