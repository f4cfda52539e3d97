/*
 * Builds an explicit update broadcast aimed at the status widget provider, fills it with the ids
 * of every placed widget of that provider, and sends it through the given context.
 */
package app.widget;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/**
 * Asks the home-screen status widgets to redraw: sends their provider (MyStatusWidgetProvider) the
 * widget update broadcast for every widget of it on the home screen.
 */
public class WidgetUpdater {
    /**
     * The provider is named by a class-name string, so the compiler does not check that the class
     * exists.
     */
    private static final String PROVIDER = "com.landavo.base.v5.receiver.MyStatusWidgetProvider";

    private final Context context;

    public WidgetUpdater(Context context) {
        this.context = context;
    }

    public void update() {
        ComponentName provider = new ComponentName(context, PROVIDER);
        int[] widgetIds = AppWidgetManager.getInstance(context).getAppWidgetIds(provider);
        Intent intent = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        intent.setComponent(provider);
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, widgetIds);
        context.sendBroadcast(intent);
    }
}
