/*
 * Supplies the booking history by handing each request straight to the repository; the only state
 * is the repository given at construction, and the returned Observable is the repository's own,
 * unchanged.
 */
package tripusecase;

import com.landavo.api.ro.BccBookingSummary;
import com.landavo.base.v5.retrofit.RestApiResponse;

import java.util.List;

import ba.GetBookingsUseCase;
import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;
import triprepository.TripRepositoryImpl;

/** The trips list: the passenger's booking history. The parameter is ignored. */
public final class TripListUseCase extends GetBookingsUseCase {
    private final TripRepositoryImpl repository;

    public TripListUseCase(TripRepositoryImpl repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    /**
     * The parameter is never read, so null or any other value leads to the same history call.
     */
    @Override
    protected Observable<RestApiResponse<List<BccBookingSummary>>> buildObservable(Object params) {
        return this.repository.getBookingHistory();
    }
}
