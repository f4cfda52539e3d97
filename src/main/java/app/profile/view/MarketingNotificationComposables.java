package app.profile.view;

import in.Unit;

import j1.Composer;

import r1.ComposableLambdaKt;

import un.Function2;

/**
 * Holds the back icon composable for the marketing notification screen, created once when the
 * class loads.
 */
public final class MarketingNotificationComposables {

    public static final MarketingNotificationComposables INSTANCE = new MarketingNotificationComposables();

    public static Function2<Composer, Integer, Unit> backIconComposable = (Function2)
            ComposableLambdaKt.composableLambdaInstance(1042127538, false, MarketingNotificationBackIcon.INSTANCE);

    public final Function2<Composer, Integer, Unit> getBackIconComposable() {
        return backIconComposable;
    }
}
