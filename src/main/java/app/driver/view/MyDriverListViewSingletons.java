/*
 * Keeps one composable lambda wrapping MyDriverListCloseIcon.instance, created when the class
 * loads under key 651316193, the key that icon traces with. The getter returns that static field.
 */
package app.driver.view;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class MyDriverListViewSingletons {
    public static final MyDriverListViewSingletons instance = new MyDriverListViewSingletons();
    public static Function2<Composer, Integer, Unit> closeIconLambda = (Function2) ComposableLambdaKt.composableLambdaInstance(651316193, false, MyDriverListCloseIcon.instance);

    public final Function2<Composer, Integer, Unit> getCloseIconLambda() {
        return closeIconLambda;
    }
}
