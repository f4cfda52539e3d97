/*
 * Holds the single composable lambda built from ReplaceDriverBackIcon.instance when the class
 * loads, under key -276528925, the key that icon traces with. The getter just returns it.
 */
package app.driver.view;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class ReplaceDriverViewSingletons {
    public static final ReplaceDriverViewSingletons instance = new ReplaceDriverViewSingletons();
    public static Function2<Composer, Integer, Unit> backIconLambda = (Function2) ComposableLambdaKt.composableLambdaInstance(-276528925, false, ReplaceDriverBackIcon.instance);

    public final Function2<Composer, Integer, Unit> getBackIconLambda() {
        return backIconLambda;
    }
}
