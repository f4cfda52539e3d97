/*
 * Keeps one composable lambda wrapping SelectDriverForTripBackIcon.instance, created when the
 * class loads under key 305086763, the key that icon traces with. The getter returns that static
 * field.
 */
package app.driver.view;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class SelectDriverForTripViewSingletons {
    public static final SelectDriverForTripViewSingletons instance = new SelectDriverForTripViewSingletons();
    public static Function2<Composer, Integer, Unit> backIconLambda = (Function2) ComposableLambdaKt.composableLambdaInstance(305086763, false, SelectDriverForTripBackIcon.instance);

    public final Function2<Composer, Integer, Unit> getBackIconLambda() {
        return backIconLambda;
    }
}
