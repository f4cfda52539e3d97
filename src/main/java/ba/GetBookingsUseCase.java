package ba;

import com.landavo.api.ro.BccBookingSummary;
import com.landavo.base.v5.retrofit.RestApiResponse;

import java.util.List;

import base.BaseRequest;

/**
 * Fetches the passenger's bookings as summaries; the trips list runs it with no parameter.
 */
public abstract class GetBookingsUseCase extends BaseRequest<RestApiResponse<List<BccBookingSummary>>> {
}
