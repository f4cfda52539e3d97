package app.driver.view;

import functions.Function2;

import lambda.ComposableLambdaKt;

import runtime.Composer;

import stdlib.Unit;

/**
 * Shared back-icon composable for the select-driver-for-trip screen. It is created once under a
 * fixed key and never rebuilt.
 */
public final class SelectDriverForTripViewSingletons {
    public static final SelectDriverForTripViewSingletons instance = new SelectDriverForTripViewSingletons();
    public static Function2<Composer, Integer, Unit> backIconLambda = (Function2) ComposableLambdaKt.c(305086763, false, SelectDriverForTripBackIcon.instance);

    public final Function2<Composer, Integer, Unit> getBackIconLambda() {
        return backIconLambda;
    }
}
