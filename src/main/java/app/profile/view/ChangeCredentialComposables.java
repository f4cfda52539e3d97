/*
 * Provides the change-credential back-icon lambda, created once when the class loads.
 */
package app.profile.view;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class ChangeCredentialComposables {

    public static final ChangeCredentialComposables INSTANCE = new ChangeCredentialComposables();

    /**
     * Key -91478968 equals the trace key in ChangeCredentialBackIcon. The lambda is created
     * untracked because it captures nothing.
     */
    public static Function2<Composer, Integer, Unit> backIconComposable = (Function2)
            ComposableLambdaKt.composableLambdaInstance(-91478968, false, ChangeCredentialBackIcon.INSTANCE);

    public final Function2<Composer, Integer, Unit> getBackIconComposable() {
        return backIconComposable;
    }
}
