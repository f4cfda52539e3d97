/*
 * Keeps one composable lambda that wraps AddDriverBackIcon.instance. It is created once when the
 * class loads, under key -33027831, the key that icon traces with, and the getter returns that
 * static field.
 */
package app.driver.view;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class AddDriverViewSingletons {
    public static final AddDriverViewSingletons instance = new AddDriverViewSingletons();
    public static Function2<Composer, Integer, Unit> backIconLambda = (Function2) ComposableLambdaKt.composableLambdaInstance(-33027831, false, AddDriverBackIcon.instance);

    public final Function2<Composer, Integer, Unit> getBackIconLambda() {
        return backIconLambda;
    }
}
