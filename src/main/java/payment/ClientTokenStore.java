/*
 * Stores a successful client token in BookingState as the trip reference, so later calls to
 * requestClientToken return it without a network call. Every response is passed on unchanged as a
 * one-item observable; only OK responses are stored, and an OK body of null is stored as null.
 */
package payment;

import com.landavo.base.v5.retrofit.RestApiOKResponse;
import com.landavo.base.v5.retrofit.RestApiResponse;

import booking.state.BookingState;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ClientTokenStore extends Lambda<ObservableSource<? extends RestApiResponse<String>>> implements Function1<RestApiResponse<String>, ObservableSource<? extends RestApiResponse<String>>> {
    public static final ClientTokenStore INSTANCE = new ClientTokenStore();

    ClientTokenStore() {
        super(1);
    }

    @Override
    public final ObservableSource<? extends RestApiResponse<String>> invoke(RestApiResponse<String> it) {
        if (it instanceof RestApiOKResponse) {
            BookingState.INSTANCE.setTripReference(it.getResponse());
        }

        return Observable.just(it);
    }
}
