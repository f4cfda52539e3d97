/*
 * Holds the card scanner screen's two button labels as composable lambdas, which are built once
 * when the class loads. They wrap the CancelButtonContent and DoneButtonContent singletons.
 * Callers read them through the static fields or through the getters on INSTANCE.
 */
package com.landavo.base.v5.activity.payment.addcard;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class CardScannerComposables {
    public static final CardScannerComposables INSTANCE = new CardScannerComposables();
    /**
     * The key given to composableLambdaInstance equals the trace key inside the wrapped lambda,
     * and tracked is false because the wrapped singleton holds no state.
     */
    public static Function3<RowScope, Composer, Integer, Unit> cancelButtonLambda = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(143104927, false,
            CancelButtonContent.INSTANCE);
    public static Function3<RowScope, Composer, Integer, Unit> doneButtonLambda = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-676068792, false,
            DoneButtonContent.INSTANCE);

    public final Function3<RowScope, Composer, Integer, Unit> getCancelButtonLambda() {
        return cancelButtonLambda;
    }

    public final Function3<RowScope, Composer, Integer, Unit> getDoneButtonLambda() {
        return doneButtonLambda;
    }
}
