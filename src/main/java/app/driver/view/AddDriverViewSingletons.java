package app.driver.view;

import functions.Function2;

import lambda.ComposableLambdaKt;

import runtime.Composer;

import stdlib.Unit;

/**
 * Holds the back-icon composable for the add-driver screen as one shared lambda, created once with
 * a fixed key.
 */
public final class AddDriverViewSingletons {
    public static final AddDriverViewSingletons instance = new AddDriverViewSingletons();
    public static Function2<Composer, Integer, Unit> backIconLambda = (Function2) ComposableLambdaKt.c(-33027831, false, AddDriverBackIcon.instance);

    public final Function2<Composer, Integer, Unit> getBackIconLambda() {
        return backIconLambda;
    }
}
