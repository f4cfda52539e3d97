/*
 * Binds the dispatch_status layout to sixteen views: three LinearLayout rows, three
 * StepProgressView indicators, four connector views, two dots, and two titles each with a
 * subtitle. bind() runs the lookups in a fixed order, and the first absent id stops binding with a
 * NullPointerException naming it. inflate() only inflates the layout, optionally attaches it, and
 * delegates to bind(). The root is never cast, so any top-level view type works.
 */
package app.booking.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.cabs.R;

/**
 * View binding for layout dispatch_status.xml, in the shape of a generated binding: the views the code
 * reads, looked up by id in bind().
 */
public final class DispatchStatusBinding implements ViewBinding {
    /**
     * Held as a plain View with no cast in bind(), so the layout's top element may be any View
     * type; getRoot() returns it unchanged.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final LinearLayout stepRow1;

    /**
     * Assigned straight from findViewById, so the view at requesting_indicator must be a
     * StepProgressView or a subclass, or bind() throws ClassCastException.
     */
    @NonNull
    public final StepProgressView requestingIndicator;

    /**
     * Connector lines and dots are bound as plain View, so any widget type satisfies them; bind()
     * checks only that the id is present.
     */
    @NonNull
    public final View connectorLine1;

    @NonNull
    public final View connectorLine2;

    @NonNull
    public final LinearLayout stepRow2;

    @NonNull
    public final StepProgressView confirmedIndicator;

    /**
     * The confirmed and enroute groups each bind a dot, a title and a subtitle, while the
     * requesting group binds only its row and indicator.
     */
    @NonNull
    public final View confirmedDot;

    @NonNull
    public final TextView confirmedTitle;

    @NonNull
    public final TextView confirmedSubtitle;

    @NonNull
    public final View connectorLine3;

    @NonNull
    public final View connectorLine4;

    @NonNull
    public final LinearLayout stepRow3;

    @NonNull
    public final StepProgressView enrouteIndicator;

    @NonNull
    public final View enrouteDot;

    @NonNull
    public final TextView enrouteTitle;

    @NonNull
    public final TextView enrouteSubtitle;

    /**
     * Private; parameters follow bind()'s lookup order. Many of them share the View or TextView
     * type, so a swapped argument compiles silently.
     */
    private DispatchStatusBinding(@NonNull View rootView, @NonNull LinearLayout stepRow1, @NonNull StepProgressView requestingIndicator, @NonNull View connectorLine1, @NonNull View connectorLine2, @NonNull LinearLayout stepRow2, @NonNull StepProgressView confirmedIndicator, @NonNull View confirmedDot, @NonNull TextView confirmedTitle, @NonNull TextView confirmedSubtitle, @NonNull View connectorLine3, @NonNull View connectorLine4, @NonNull LinearLayout stepRow3, @NonNull StepProgressView enrouteIndicator, @NonNull View enrouteDot, @NonNull TextView enrouteTitle, @NonNull TextView enrouteSubtitle) {
        this.rootView = rootView;
        this.stepRow1 = stepRow1;
        this.requestingIndicator = requestingIndicator;
        this.connectorLine1 = connectorLine1;
        this.connectorLine2 = connectorLine2;
        this.stepRow2 = stepRow2;
        this.confirmedIndicator = confirmedIndicator;
        this.confirmedDot = confirmedDot;
        this.confirmedTitle = confirmedTitle;
        this.confirmedSubtitle = confirmedSubtitle;
        this.connectorLine3 = connectorLine3;
        this.connectorLine4 = connectorLine4;
        this.stepRow3 = stepRow3;
        this.enrouteIndicator = enrouteIndicator;
        this.enrouteDot = enrouteDot;
        this.enrouteTitle = enrouteTitle;
        this.enrouteSubtitle = enrouteSubtitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DispatchStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null. parent is also passed to the inflater
     * so the layout params match it, while attaching is left to addView.
     */
    @NonNull
    public static DispatchStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dispatch_status, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DispatchStatusBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress, so the throw below can report which of the sixteen ids
        // failed.
        int id;
        missingId: {
            id = R.id.step_row1;
            LinearLayout stepRow1 = rootView.findViewById(id);
            if (stepRow1 == null) {
                break missingId;
            }
            id = R.id.requesting_indicator;
            StepProgressView requestingIndicator = rootView.findViewById(id);
            if (requestingIndicator == null) {
                break missingId;
            }
            // A null here breaks out before connector_line2 is tried; later ids are never checked,
            // so each failure reports only one missing view.
            id = R.id.connector_line1;
            View connectorLine1 = rootView.findViewById(id);
            if (connectorLine1 == null) {
                break missingId;
            }
            id = R.id.connector_line2;
            View connectorLine2 = rootView.findViewById(id);
            if (connectorLine2 == null) {
                break missingId;
            }
            id = R.id.step_row2;
            LinearLayout stepRow2 = rootView.findViewById(id);
            if (stepRow2 == null) {
                break missingId;
            }
            id = R.id.confirmed_indicator;
            StepProgressView confirmedIndicator = rootView.findViewById(id);
            if (confirmedIndicator == null) {
                break missingId;
            }
            id = R.id.confirmed_dot;
            View confirmedDot = rootView.findViewById(id);
            if (confirmedDot == null) {
                break missingId;
            }
            id = R.id.confirmed_title;
            TextView confirmedTitle = rootView.findViewById(id);
            if (confirmedTitle == null) {
                break missingId;
            }
            id = R.id.confirmed_subtitle;
            TextView confirmedSubtitle = rootView.findViewById(id);
            if (confirmedSubtitle == null) {
                break missingId;
            }
            id = R.id.connector_line3;
            View connectorLine3 = rootView.findViewById(id);
            if (connectorLine3 == null) {
                break missingId;
            }
            id = R.id.connector_line4;
            View connectorLine4 = rootView.findViewById(id);
            if (connectorLine4 == null) {
                break missingId;
            }
            id = R.id.step_row3;
            LinearLayout stepRow3 = rootView.findViewById(id);
            if (stepRow3 == null) {
                break missingId;
            }
            id = R.id.enroute_indicator;
            StepProgressView enrouteIndicator = rootView.findViewById(id);
            if (enrouteIndicator == null) {
                break missingId;
            }
            id = R.id.enroute_dot;
            View enrouteDot = rootView.findViewById(id);
            if (enrouteDot == null) {
                break missingId;
            }
            id = R.id.enroute_title;
            TextView enrouteTitle = rootView.findViewById(id);
            if (enrouteTitle == null) {
                break missingId;
            }
            id = R.id.enroute_subtitle;
            TextView enrouteSubtitle = rootView.findViewById(id);
            if (enrouteSubtitle == null) {
                break missingId;
            }
            // Built only after all sixteen lookups returned non-null, so every field of the result
            // is non-null.
            return new DispatchStatusBinding(rootView, stepRow1, requestingIndicator, connectorLine1, connectorLine2, stepRow2, confirmedIndicator, confirmedDot, confirmedTitle, confirmedSubtitle, connectorLine3, connectorLine4, stepRow3, enrouteIndicator, enrouteDot, enrouteTitle, enrouteSubtitle);
        }
        // For example, a layout without enroute_dot fails on the fourteenth lookup, after thirteen
        // succeeded, and the message ends in id/enroute_dot.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
