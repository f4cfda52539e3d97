package ui.clickguard;

import android.view.View;

/**
 * Base class for click handlers that must fire at most once per burst of taps; subclasses
 * implement onSingleClick instead of onClick.
 */
public abstract class DebouncedClickListener implements View.OnClickListener {

    // Shared by all listeners: further clicks are ignored until the posted task has run
    static boolean clickEnabled = true;
    /**
     * Held in one static field so every post queues the same Runnable instance rather than a new
     * lambda per click.
     */
    private static final Runnable reenableTask = DebouncedClickListener::enableClicks;

    private static void enableClicks() {
        clickEnabled = true;
    }

    public abstract void onSingleClick(View v);

    @Override
    public final void onClick(View v) {
        if (clickEnabled) {
            // Cleared before posting and before the handler runs, so a second tap already queued
            // behind this one is dropped.
            clickEnabled = false;
            // Clicks come back once the posted task runs on the view's message queue, after the
            // events already queued ahead of it.
            v.post(reenableTask);
            onSingleClick(v);
        }
    }
}
