/*
 * Offers the marketing-notification back-icon lambda, created once when the class is loaded.
 */
package app.profile.view;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class MarketingNotificationComposables {

    public static final MarketingNotificationComposables INSTANCE = new MarketingNotificationComposables();

    /**
     * Key 1042127538 mirrors the trace key in MarketingNotificationBackIcon. The false argument
     * creates the lambda untracked.
     */
    public static Function2<Composer, Integer, Unit> backIconComposable = (Function2)
            ComposableLambdaKt.composableLambdaInstance(1042127538, false, MarketingNotificationBackIcon.INSTANCE);

    public final Function2<Composer, Integer, Unit> getBackIconComposable() {
        return backIconComposable;
    }
}
