package usecase;

import com.landavo.base.v5.retrofit.RestApiResponse;
import com.landavo.base.v5.retrofit.geo.QueryObleVio;

import base.BaseRequest;

/**
 * The curated location list's use case: execute takes a QueryCuratedLocationRequest and gives the
 * curated zone at that point, if any.
 */
public abstract class AddressUseCase extends BaseRequest<RestApiResponse<QueryObleVio>> {
}
