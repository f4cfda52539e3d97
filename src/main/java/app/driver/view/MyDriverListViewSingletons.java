package app.driver.view;

import functions.Function2;

import lambda.ComposableLambdaKt;

import runtime.Composer;

import stdlib.Unit;

/**
 * Shared close-icon composable for the driver list screen. It is created once under a fixed key
 * and reused.
 */
public final class MyDriverListViewSingletons {
    public static final MyDriverListViewSingletons instance = new MyDriverListViewSingletons();
    public static Function2<Composer, Integer, Unit> closeIconLambda = (Function2) ComposableLambdaKt.c(651316193, false, MyDriverListCloseIcon.instance);

    public final Function2<Composer, Integer, Unit> getCloseIconLambda() {
        return closeIconLambda;
    }
}
