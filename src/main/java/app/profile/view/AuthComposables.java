package app.profile.view;

import in.Unit;

import j1.Composer;

import r1.ComposableLambdaKt;

import un.Function2;

/**
 * Holds the back icon composable for the auth screen; its key must match the trace key used inside
 * AuthBackIcon.
 */
public final class AuthComposables {

    public static final AuthComposables INSTANCE = new AuthComposables();

    public static Function2<Composer, Integer, Unit> backIconComposable = (Function2)
            ComposableLambdaKt.composableLambdaInstance(2023143993, false, AuthBackIcon.INSTANCE);

    public final Function2<Composer, Integer, Unit> getBackIconComposable() {
        return backIconComposable;
    }
}
