/*
 * Holds the two profile-screen lambdas, the title and the close icon. Each is wrapped once when
 * the class loads and read through its own getter.
 */
package app.profile.view;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class ProfileComposables {

    public static final ProfileComposables INSTANCE = new ProfileComposables();
    /**
     * Keys -1047884305 and -2027951081 match the trace keys inside ProfileTitleComposable and
     * ProfileCloseIconComposable, so changing one side means changing the other.
     */
    public static Function2<Composer, Integer, Unit> titleComposable = (Function2)
            ComposableLambdaKt.composableLambdaInstance(-1047884305, false, ProfileTitleComposable.INSTANCE);
    public static Function2<Composer, Integer, Unit> closeIconComposable = (Function2)
            ComposableLambdaKt.composableLambdaInstance(-2027951081, false, ProfileCloseIconComposable.INSTANCE);

    public final Function2<Composer, Integer, Unit> getTitleComposable() {
        return titleComposable;
    }

    public final Function2<Composer, Integer, Unit> getCloseIconComposable() {
        return closeIconComposable;
    }


}
