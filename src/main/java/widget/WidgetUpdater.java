/*
 * Adds nothing to app.widget.WidgetUpdater; the constructor forwards the Context unchanged.
 */
package widget;

import android.content.Context;

/**
 * The Wear handlers' name for app.widget.WidgetUpdater.
 */
public class WidgetUpdater extends app.widget.WidgetUpdater {

    public WidgetUpdater(Context context) {
        super(context);
    }
}
