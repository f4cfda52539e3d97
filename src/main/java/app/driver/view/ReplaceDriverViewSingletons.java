package app.driver.view;

import functions.Function2;

import lambda.ComposableLambdaKt;

import runtime.Composer;

import stdlib.Unit;

/**
 * Single shared back-icon composable for the replace-driver screen. It has a fixed key, so its
 * identity is stable across uses.
 */
public final class ReplaceDriverViewSingletons {
    public static final ReplaceDriverViewSingletons instance = new ReplaceDriverViewSingletons();
    public static Function2<Composer, Integer, Unit> backIconLambda = (Function2) ComposableLambdaKt.c(-276528925, false, ReplaceDriverBackIcon.instance);

    public final Function2<Composer, Integer, Unit> getBackIconLambda() {
        return backIconLambda;
    }
}
