/*
 * Exposes the taxi-subsidy back-icon lambda, wrapped once at class load.
 */
package app.profile.view;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class TaxiSubsidyComposables {

    public static final TaxiSubsidyComposables INSTANCE = new TaxiSubsidyComposables();

    /**
     * The key -1700874287 must match the trace key inside TaxiSubsidyBackIcon.
     */
    public static Function2<Composer, Integer, Unit> backIconComposable = (Function2)
            ComposableLambdaKt.composableLambdaInstance(-1700874287, false, TaxiSubsidyBackIcon.INSTANCE);

    public final Function2<Composer, Integer, Unit> getBackIconComposable() {
        return backIconComposable;
    }
}
