/*
 * Holds typed references to the activity_hail_driver_info views: a toolbar, a progress bar, a car
 * icon, three TextViews and two Buttons under a LinearLayout root. inflate() hands the new root to
 * bind(). bind() fetches all eight views by id in a single constructor call and checks none of
 * them, so each field holds exactly what findViewById returned for its id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.cabs.R;

/**
 * View binding for layout activity_hail_driver_info.xml, in the shape of a generated binding: the
 * views the code reads, looked up by id in bind().
 */
public final class ActivityHailDriverInfoBinding implements ViewBinding {
    /**
     * The root passed to bind(), cast to LinearLayout, and returned from getRoot().
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Several fields bind to ids that differ from their names: carIcon comes from
     * hail_driver_car_icon, and driverName, driverNumber and car come from hail_driver_name,
     * hail_driver_number and hail_driver_car.
     */
    @NonNull
    public final ImageView carIcon;

    @NonNull
    public final TextView driverName;

    @NonNull
    public final TextView driverNumber;

    @NonNull
    public final TextView car;

    /**
     * confirmButton reads hail_driver_confirm and notMineButton reads hail_driver_not_mine.
     */
    @NonNull
    public final Button confirmButton;

    @NonNull
    public final Button notMineButton;

    private ActivityHailDriverInfoBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull ProgressBar progressBar,
            @NonNull ImageView carIcon, @NonNull TextView driverName, @NonNull TextView driverNumber, @NonNull TextView car,
            @NonNull Button confirmButton, @NonNull Button notMineButton) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.progressBar = progressBar;
        this.carIcon = carIcon;
        this.driverName = driverName;
        this.driverNumber = driverNumber;
        this.car = car;
        this.confirmButton = confirmButton;
        this.notMineButton = notMineButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHailDriverInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHailDriverInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies only LayoutParams. Attaching happens separately, so attachToParent
        // set to true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_hail_driver_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHailDriverInfoBinding bind(@NonNull View rootView) {
        // Each findViewById result is implicitly cast to the matching constructor parameter type.
        // A view of the wrong class under one of these ids therefore throws ClassCastException
        // here, as does a root that is not a LinearLayout.
        return new ActivityHailDriverInfoBinding((LinearLayout) rootView, rootView.findViewById(R.id.toolbar),
                rootView.findViewById(R.id.progress_bar), rootView.findViewById(R.id.hail_driver_car_icon),
                rootView.findViewById(R.id.hail_driver_name), rootView.findViewById(R.id.hail_driver_number),
                rootView.findViewById(R.id.hail_driver_car), rootView.findViewById(R.id.hail_driver_confirm),
                rootView.findViewById(R.id.hail_driver_not_mine));
    }
}
