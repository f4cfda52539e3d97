/*
 * Holds the single composable lambda built from DriverDetailBackIcon.instance when the class
 * loads. Its key, -1394070740, is the one that icon uses for tracing, and the getter just returns
 * the static field.
 */
package app.driver.view;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class DriverDetailViewSingletons {
    public static final DriverDetailViewSingletons instance = new DriverDetailViewSingletons();
    public static Function2<Composer, Integer, Unit> backIconLambda = (Function2) ComposableLambdaKt.composableLambdaInstance(-1394070740, false, DriverDetailBackIcon.instance);

    public final Function2<Composer, Integer, Unit> getBackIconLambda() {
        return backIconLambda;
    }
}
