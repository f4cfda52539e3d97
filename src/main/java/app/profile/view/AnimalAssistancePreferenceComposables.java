/*
 * Holds the single composable-lambda wrapper around AnimalAssistancePreferenceBackIcon, built once
 * when the class loads.
 */
package app.profile.view;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class AnimalAssistancePreferenceComposables {

    public static final AnimalAssistancePreferenceComposables INSTANCE = new AnimalAssistancePreferenceComposables();

    /**
     * Key 1299244802 matches the trace key inside the wrapped lambda. The false argument leaves it
     * untracked, which suits a lambda that captures nothing.
     */
    public static Function2<Composer, Integer, Unit> backIconComposable = (Function2)
            ComposableLambdaKt.composableLambdaInstance(1299244802, false, AnimalAssistancePreferenceBackIcon.INSTANCE);

    public final Function2<Composer, Integer, Unit> getBackIconComposable() {
        return backIconComposable;
    }
}
