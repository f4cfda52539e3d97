/*
 * A ProgressBar with two switches: startProgress makes it indeterminate and visible, and
 * stopProgress makes it INVISIBLE, which hides it but keeps its space in the layout.
 */
package app.booking.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * A dispatch step's progress spinner: shown while the step is under way, hidden once it's done.
 */
public class StepProgressView extends ProgressBar {

    public StepProgressView(Context context) {
        super(context);
    }

    public StepProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startProgress() {
        setIndeterminate(true);
        setVisibility(VISIBLE);
    }

    public void stopProgress() {
        setVisibility(INVISIBLE);
    }
}
