/*
 * Saves the MPS profile from an OK response into BookingState and re-emits every response
 * unchanged as a one-item observable. The cached profile lets getMPSProfile skip the network next
 * time, and CardSaveFlow requires it before saving a card; a failed response leaves any cached
 * profile as it was.
 */
package payment;

import com.landavo.api.ro.MPSProfile;
import com.landavo.base.v5.retrofit.RestApiOKResponse;
import com.landavo.base.v5.retrofit.RestApiResponse;

import booking.state.BookingState;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class MpsProfileStore extends Lambda<ObservableSource<? extends RestApiResponse<MPSProfile>>> implements Function1<RestApiResponse<MPSProfile>, ObservableSource<? extends RestApiResponse<MPSProfile>>> {
    public static final MpsProfileStore INSTANCE = new MpsProfileStore();

    MpsProfileStore() {
        super(1);
    }

    @Override
    public final ObservableSource<? extends RestApiResponse<MPSProfile>> invoke(RestApiResponse<MPSProfile> it) {
        if (it instanceof RestApiOKResponse) {
            BookingState.INSTANCE.setMpsProfile(it.getResponse());
        }

        return Observable.just(it);
    }
}
