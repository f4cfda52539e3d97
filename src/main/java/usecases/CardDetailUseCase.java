package usecases;

import com.landavo.api.ro.CardToDisplay;
import com.landavo.base.v5.retrofit.RestApiResponse;

import base.BaseRequest;

/**
 * Fetches one payment card by its id (the parameter, a String): the card a trip was paid with.
 */
public abstract class CardDetailUseCase extends BaseRequest<RestApiResponse<CardToDisplay>> {
}
