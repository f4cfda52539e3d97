/*
 * Exposes the auth back-icon lambda, wrapped once at class load.
 */
package app.profile.view;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class AuthComposables {

    public static final AuthComposables INSTANCE = new AuthComposables();

    /**
     * The key 2023143993 must stay equal to the trace key in AuthBackIcon so both refer to the
     * same group.
     */
    public static Function2<Composer, Integer, Unit> backIconComposable = (Function2)
            ComposableLambdaKt.composableLambdaInstance(2023143993, false, AuthBackIcon.INSTANCE);

    public final Function2<Composer, Integer, Unit> getBackIconComposable() {
        return backIconComposable;
    }
}
