/*
 * Shows one preferred driver's details in a view-based layout, using the same ViewDriverViewModel
 * flows that MyDriverListActivity renders in Compose. onCreate binds the views and selects the
 * driver from the intent only on a first start. It then observes three flows as LiveData: the
 * details, share messages and removal progress. Notes go to DriverNotesActivity and come back
 * through notesLauncher into saveNote, with the progress bar showing until the details flow emits
 * again.
 */
package com.landavo.base.v5.chastel.addDriver;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.ViewModelProvider;

import com.cabs.R;
import com.landavo.api.newmodels.passenger.NewDriverDetails;
import com.landavo.base.v5.base.CabsBaseActivity;
import com.landavo.base.v5.chastel.DriverNotesActivity;
import com.landavo.base.v5.chastel.MyDriverListActivity;
import com.landavo.base.v5.chastel.viewmodel.ViewDriverViewModel;

import app.booking.ExtraKeys;
import app.driver.state.DisplayDriverDetailState;
import app.driver.state.ShareDriverState;
import app.driver.view.DeleteDriverAction;
import butterknife.Unbinder;

/**
 * A preferred driver's details (opened with the extra "NewDriverDetails"): share a link to them,
 * write notes for them (DriverNotesActivity), remove them, through ViewDriverViewModel.
 */
public class ViewAddPreferredDriver extends CabsBaseActivity {

    /**
     * These view fields are null until onCreate creates ViewAddPreferredDriver_ViewBinding.
     */
    Toolbar toolbar;
    TextView activity_view_add_driver_location;
    TextView activity_view_add_driver_ID;
    TextView activity_view_add_driver_name;
    ImageView activity_view_add_android_share_image;
    TextView activity_view_add_driver_add_button;
    TextView activity_view_add_driver_notes_present;
    TextView activity_view_driver_add_driver_delete_textView;
    /** The notes' progress (the screen's own progress_bar stays the base's). */
    ProgressBar progressBar;

    private Unbinder unbinder;

    private ViewDriverViewModel viewModel;

    /**
     * Registered as a field initialiser, before the activity starts, as the Activity Result API
     * requires. Only RESULT_OK with a note shows progress and saves; backing out of the notes
     * screen changes nothing.
     */
    private final ActivityResultLauncher<Intent> notesLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        String note = result.getData() == null ? null : result.getData().getStringExtra(ExtraKeys.NOTES_TO_DRIVER.key);
        if (result.getResultCode() == RESULT_OK && note != null) {
            progressBar.setVisibility(View.VISIBLE);
            viewModel.saveNote(note);
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_add_preferred_driver);
        // setSupportActionBar below reads toolbar, so the binding has to run first.
        unbinder = new ViewAddPreferredDriver_ViewBinding(this);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        viewModel = new ViewModelProvider(this).get(ViewDriverViewModel.class);
        // Only on a first start; after recreation the view model still holds the driver, along
        // with any note saved since.
        if (savedInstanceState == null) {
            viewModel.selectDriver((NewDriverDetails) getIntent().getSerializableExtra("NewDriverDetails"));
        }
        // asLiveData observers receive values only while the activity is at least started and are
        // removed when it is destroyed.
        FlowLiveDataConversions.asLiveData(viewModel.getEffects()).observe(this, this::showDetails);
        FlowLiveDataConversions.asLiveData(viewModel.getNotesFlow()).observe(this, this::share);
        FlowLiveDataConversions.asLiveData(viewModel.getDriverFlagsFlow()).observe(this, this::showDelete);
    }

    @Override
    public void onDestroy() {
        unbinder.unbind();
        super.onDestroy();
    }

    void shareClick() {
        viewModel.shareDriverLink(getString(R.string.app_name), getString(R.string.driver_share_link));
    }

    void addNotes() {
        NewDriverDetails details = detailsShown();
        // A missing details state or note becomes an empty string, matching what
        // MyDriverListActivity sends.
        String note = details == null || details.preferred_drivers_note == null ? "" : details.preferred_drivers_note;
        notesLauncher.launch(new Intent(this, DriverNotesActivity.class).putExtra(ExtraKeys.NOTES_TO_DRIVER.key, note));
    }

    void deleteDriver() {
        viewModel.fetchDrivers();
    }

    private NewDriverDetails detailsShown() {
        // Reads the flow's current value rather than the observed argument, so showDetails and
        // addNotes both work from the latest details.
        DisplayDriverDetailState state = viewModel.getEffects().getValue();
        return state instanceof DisplayDriverDetailState.DisplayDriverDetail ? ((DisplayDriverDetailState.DisplayDriverDetail) state).getDetails() : null;
    }

    private void showDetails(DisplayDriverDetailState state) {
        NewDriverDetails details = detailsShown();
        if (details == null) {
            return;
        }
        progressBar.setVisibility(View.GONE);
        activity_view_add_driver_name.setText(details.driverName);
        activity_view_add_driver_ID.setText(getString(R.string.driver_id_title) + " " + details.driver_id);
        activity_view_add_driver_location.setText(details.driver_state);
        // A note made only of spaces counts as none. For example, "  " shows empty text and the
        // add-notes label, while "Gate 3" shows the note and the edit-notes label.
        boolean hasNote = details.preferred_drivers_note != null && !details.preferred_drivers_note.trim().isEmpty();
        activity_view_add_driver_notes_present.setText(hasNote ? details.preferred_drivers_note : "");
        activity_view_add_driver_add_button.setText(hasNote ? R.string.edit_notes_action : R.string.add_notes_action);
    }

    private void share(ShareDriverState state) {
        // A share state without a message is ignored. The notes flow is cleared before the chooser
        // opens, so the same message is not shared twice.
        if (state instanceof ShareDriverState.ShareDriverDetails && ((ShareDriverState.ShareDriverDetails) state).getMessage() != null) {
            String message = ((ShareDriverState.ShareDriverDetails) state).getMessage();
            viewModel.clearNote();
            Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, message);
            startActivity(Intent.createChooser(send, null));
        }
    }

    private void showDelete(DeleteDriverAction action) {
        if (action instanceof DeleteDriverAction.ProgressDeleteDriver) {
            showProgress();
        } else if (action instanceof DeleteDriverAction.DeleteDriverSuccessful) {
            hideProgress();
            // On success the list comes to the front with CLEAR_TOP, and this screen closes
            // because the driver it shows is gone.
            startActivity(new Intent(this, MyDriverListActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            finish();
        } else if (action instanceof DeleteDriverAction.DeleteDriverFailed) {
            hideProgress();
            showDialog(errorTitle, connectionErrorMessage);
        }
    }
}
