/*
 * Holds typed references to the activity_street_hail views: a toolbar, a progress bar, four
 * TextViews and a Button under a LinearLayout root. inflate() creates the tree and calls bind().
 * bind() passes each findViewById result straight into the constructor with no null check, so
 * every field is exactly what the lookup for its id returned.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.cabs.R;

/**
 * View binding for layout activity_street_hail.xml, in the shape of a generated binding: the views
 * the code reads, looked up by id in bind().
 */
public final class ActivityStreetHailBinding implements ViewBinding {
    /**
     * The root passed to bind(), cast to LinearLayout, and returned by getRoot().
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Field names drop the street_hail_ prefix of their ids: destination, driver, fare and card
     * come from street_hail_destination, street_hail_driver, street_hail_fare and
     * street_hail_card.
     */
    @NonNull
    public final TextView destination;

    @NonNull
    public final TextView driver;

    @NonNull
    public final TextView fare;

    @NonNull
    public final TextView card;

    /**
     * Bound from street_hail_link.
     */
    @NonNull
    public final Button linkButton;

    private ActivityStreetHailBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull ProgressBar progressBar,
            @NonNull TextView destination, @NonNull TextView driver, @NonNull TextView fare, @NonNull TextView card,
            @NonNull Button linkButton) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.progressBar = progressBar;
        this.destination = destination;
        this.driver = driver;
        this.fare = fare;
        this.card = card;
        this.linkButton = linkButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityStreetHailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityStreetHailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies LayoutParams only. Attaching is manual and needs a non-null parent
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_street_hail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityStreetHailBinding bind(@NonNull View rootView) {
        // Each lookup result is implicitly cast to its parameter type, so a view of the wrong
        // class under one of these ids throws ClassCastException here, and so does a
        // non-LinearLayout root.
        return new ActivityStreetHailBinding((LinearLayout) rootView, rootView.findViewById(R.id.toolbar),
                rootView.findViewById(R.id.progress_bar), rootView.findViewById(R.id.street_hail_destination),
                rootView.findViewById(R.id.street_hail_driver), rootView.findViewById(R.id.street_hail_fare),
                rootView.findViewById(R.id.street_hail_card), rootView.findViewById(R.id.street_hail_link));
    }
}
