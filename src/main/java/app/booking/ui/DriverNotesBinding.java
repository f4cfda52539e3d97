/*
 * Wraps an inflated driver notes view and keeps its container and note text as fields, so callers
 * read the fields instead of calling findViewById each time. inflate() builds the tree from
 * R.layout.driver_notes and passes its root to bind(). bind() also accepts a root inflated
 * elsewhere. It checks each id in turn, and the first one absent ends the lookup with an exception
 * naming that view, so a binding never exists with a null field.
 */
package app.booking.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.cabs.R;

/**
 * View binding for layout driver_notes.xml, in the shape of a generated binding: the views the code
 * reads, looked up by id in bind().
 */
public final class DriverNotesBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final RelativeLayout bookingDetailsDriverNotesContainer;

    @NonNull
    public final TextView driverNoteText;

    /**
     * Private: instances come only from bind(), which has already checked that every argument is
     * non-null.
     */
    private DriverNotesBinding(@NonNull View rootView, @NonNull RelativeLayout bookingDetailsDriverNotesContainer, @NonNull TextView driverNoteText) {
        this.rootView = rootView;
        this.bookingDetailsDriverNotesContainer = bookingDetailsDriverNotesContainer;
        this.driverNoteText = driverNoteText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DriverNotesBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attach, the root gets no layout params from a parent and stays
        // detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DriverNotesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params for it. Passing false for attach
        // makes the returned View the layout's own root rather than the parent, and bind() needs
        // that root.
        View root = inflater.inflate(R.layout.driver_notes, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DriverNotesBinding bind(@NonNull View rootView) {
        int id;
        // id holds the last id tried. When a lookup fails and break leaves the block, the code
        // after it reports that exact view.
        missingId: {
            id = R.id.booking_details_driver_notes_container;
            RelativeLayout bookingDetailsDriverNotesContainer = rootView.findViewById(id);
            if (bookingDetailsDriverNotesContainer == null) {
                break missingId;
            }
            id = R.id.driver_note_text;
            TextView driverNoteText = rootView.findViewById(id);
            if (driverNoteText == null) {
                break missingId;
            }
            return new DriverNotesBinding(rootView, bookingDetailsDriverNotesContainer, driverNoteText);
        }
        // Runs only when a view is missing, because success returns from inside the block.
        // getResourceName turns the int id into its package:type/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
