/*
 * Forwards a contact-us enquiry to the repository after checking the parameter's type. A wrong
 * parameter does not throw while the Observable is built; it reaches the subscriber as an error
 * emission instead.
 */
package tripusecase;

import com.landavo.base.v5.entities.feedback.FeedbackRequest;
import com.landavo.base.v5.retrofit.RestApiResponse;

import base.BaseRequest;
import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;
import triprepository.TripRepositoryImpl;

/**
 * Sends the contact-us enquiry about the trip the passenger selected (or none, for a general
 * enquiry). The parameter is the FeedbackRequest; anything else is an error.
 */
public final class TripSelectionUseCase extends BaseRequest<RestApiResponse<Void>> {
    private final TripRepositoryImpl repository;

    public TripSelectionUseCase(TripRepositoryImpl repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    @Override
    protected Observable<RestApiResponse<Void>> buildObservable(Object params) {
        // instanceof is also false for null, so a missing request takes the error branch below
        // rather than the repository call.
        if (params instanceof FeedbackRequest) {
            return this.repository.submitEnquiry((FeedbackRequest) params);
        }
        return Observable.error(new IllegalArgumentException("Feedback request not available"));
    }
}
