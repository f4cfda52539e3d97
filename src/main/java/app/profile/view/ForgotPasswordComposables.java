/*
 * Supplies the forgot-password back-icon lambda, built once at class load.
 */
package app.profile.view;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class ForgotPasswordComposables {

    public static final ForgotPasswordComposables INSTANCE = new ForgotPasswordComposables();

    /**
     * Keep -425082634 in step with the trace key inside ForgotPasswordBackIcon.
     */
    public static Function2<Composer, Integer, Unit> backIconComposable = (Function2)
            ComposableLambdaKt.composableLambdaInstance(-425082634, false, ForgotPasswordBackIcon.INSTANCE);

    public final Function2<Composer, Integer, Unit> getBackIconComposable() {
        return backIconComposable;
    }
}
