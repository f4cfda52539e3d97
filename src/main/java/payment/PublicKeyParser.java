/*
 * Turns the downloaded public key text into a PublicKey and caches it in BookingState, so
 * getPublicKey returns it directly on later calls.
 */
package payment;

import com.landavo.api.global.CreditCardUtil;
import com.landavo.base.v5.retrofit.RestApiOKResponse;
import com.landavo.base.v5.retrofit.RestApiResponse;

import booking.state.BookingState;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;

import java.security.PublicKey;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class PublicKeyParser extends Lambda<ObservableSource<? extends PublicKey>> implements Function1<RestApiResponse<String>, ObservableSource<? extends PublicKey>> {
    public static final PublicKeyParser INSTANCE = new PublicKeyParser();

    PublicKeyParser() {
        super(1);
    }

    @Override
    public final ObservableSource<? extends PublicKey> invoke(RestApiResponse<String> it) {
        ObservableSource<? extends PublicKey> result;

        if (it instanceof RestApiOKResponse) {
            String publicKeyString = (String) it.getResponse();

            // A null or empty body is an error, as is any non-OK response; both end the add-card
            // chain with an error signal instead of a failure value. A body made only of spaces
            // has a length above zero and goes on to the parser.
            if (publicKeyString != null && publicKeyString.length() != 0) {
                PublicKey publicKey = CreditCardUtil.parseRsa64Str(it.getResponse());

                BookingState.INSTANCE.setPublicKey(publicKey);

                result = Observable.just(publicKey);
            } else {
                result = Observable.error(new IllegalArgumentException("Certificate cannot be null"));
            }
        } else {
            result = Observable.error(new IllegalArgumentException("Certificate cannot be error response"));
        }

        return result;
    }
}
