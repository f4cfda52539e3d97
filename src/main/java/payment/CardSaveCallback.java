/*
 * Adapts the save result callback to an RxJava emitter. The untyped invoke casts its argument and
 * delegates to the typed invoke, which emits the response and then completes, so the observable
 * built in CardSaveFlow yields one item followed by completion.
 */
package payment;

import com.landavo.api.ro.CardToDisplay;
import com.landavo.base.v5.retrofit.RestApiResponse;

import io.reactivex.rxjava3.core.ObservableEmitter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class CardSaveCallback extends Lambda implements Function1 {
    final ObservableEmitter<RestApiResponse<CardToDisplay>> emitter;

    @Override
    public Object invoke(Object p1) {
        this.invoke((RestApiResponse) p1);
        return Unit.INSTANCE;
    }

    public final void invoke(RestApiResponse<CardToDisplay> response) {
        this.emitter.onNext(response);
        this.emitter.onComplete();
    }

    CardSaveCallback(ObservableEmitter<RestApiResponse<CardToDisplay>> emitter) {
        super(1);
        this.emitter = emitter;
    }
}
