/*
 * Shows a cancellation survey for the booking held in CenteredHomeScreen.bookingGlobal and lets
 * the user pick one reason. onCreate asks CancelSurveyDataKt to fetch the survey for that
 * booking's status. It wires the submit button to saveCancelSurvey, and the cross to clear the
 * stored cancelled booking and close. MyAdapter draws each reason as a CustomView row. A tap
 * restyles every attached row so only one looks chosen, records selectedIndex and otherEditText,
 * and enables submit. A reason containing "Other" instead opens a text field and keeps submit off
 * until that field has text. The row handlers need recyclerView, found in onResume, and mAdapter
 * holding a MyAdapter.
 */
package com.landavo.base.v5.activity.survey;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.landavo.api.newmodels.passenger.SearchMultipleDrivers;
import com.landavo.api.newmodels.passenger.SortDriverCity;
import com.landavo.base.v5.R;
import com.landavo.base.v5.activity.booking.homescreen.CenteredHomeScreen;
import com.landavo.base.v5.activity.core.CabsAppCompatActivity;
import com.landavo.base.v5.analytics.AppEventLogger;
import com.landavo.base.v5.asyctask.AsyncTaskCallback;
import com.landavo.base.v5.asyctask.passenger.GetPreferredDriver;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * sharedPreferencesHelper and shouldStatusBarRemoved used below are not declared here, so they
 * come from CabsAppCompatActivity.
 */
public class Cancel_Booking_Survey extends CabsAppCompatActivity implements AsyncTaskCallback {
    Button ok;
    Bitmap backgroundBitmap;
    List<String> stateCheck = new ArrayList<>();
    @BindView(R.id.toolbar_view_drivers)
    Toolbar toolbar;
    String resetEmail = "";
    @BindView(R.id.activity_view_drivers_not_present)
            LinearLayout activity_view_drivers_not_present;
    @BindView(R.id.activity_view_driver_add_driver_progress)
            ProgressBar activity_view_driver_add_driver_progress;
    LinearLayout mainroot;
    int surveyId;
    @BindView(R.id.activity_view_drivers_present)
            LinearLayout activity_view_drivers_present;
    @BindView(R.id.activity_add_view_drivers_view)
            View activity_add_view_drivers_view;
    @BindView(R.id.activity_add_view_drivers_not_view)
            View activity_add_view_drivers_not_view;
    @BindView(R.id.activity_cancel_survey_cross)
            ImageView activity_cancel_survey_cross;
    private static int PLAY_SERVICES = 9000;
    private GoogleApiClient googleApiClient;
    private LocationRequest locationRequest;
    private Location location;
    public static boolean check = false;
    private GetPreferredDriver getPreferredDriver;
    private Handler stopHandler = new Handler();
    String displayName = "";
    /**
     * Assigned in onResume, not onCreate. It stays null until the first resume, and the row click
     * and focus handlers walk its attached children.
     */
    RecyclerView recyclerView;
    /**
     * Made visible when the Other field is opened, and hidden again when another row is tapped.
     */
    View activity_cancel_survey_view;
    Button activity_cancel_survey_button;
    RecyclerView.LayoutManager layoutManager;
    /**
     * Row taps cast this to MyAdapter to write selectedIndex and otherEditText, so it must hold a
     * MyAdapter before any row is tapped.
     */
    RecyclerView.Adapter mAdapter;
    public static boolean uniqueFlag = false;
    String currentFleet = "";
    boolean driverAlreadyAdded = false;
    private int UPDATE_INTERVAL = 1000;
    private int FASTEST_INTERVAL = 1000;
    boolean comingFromReplacingDriver = false;
    Map<Integer, Integer> ratingToQuestionId;

    AppEventLogger eventLogger;

    public static boolean doOnlyOneTime = false;
    Set<String> uniqueState;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate runs, so the value is in place for anything the base class
        // does while it is created.
        shouldStatusBarRemoved = false;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cancel_survey);
        // Keeps the keyboard closed when the screen opens; it is only shown when the Other field
        // is opened.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        activity_cancel_survey_button = (Button) findViewById(R.id.activity_cancel_survey_button);
        activity_cancel_survey_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Submitting goes through CancelSurveyDataKt, with this activity passed as the
                // context.
                CancelSurveyDataKt.saveCancelSurvey(Cancel_Booking_Survey.this);
            }
        });

        activity_cancel_survey_view = findViewById(R.id.activity_cancel_survey_view);
        // Reads the status of the static CenteredHomeScreen.bookingGlobal, so that booking must be
        // set before this screen is created, or this line throws NullPointerException.
        CancelSurveyDataKt.fetchCancelSurveyData(Cancel_Booking_Survey.this, CenteredHomeScreen.bookingGlobal.status);

        activity_cancel_survey_cross = (ImageView) findViewById(R.id.activity_cancel_survey_cross);
        activity_cancel_survey_cross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears the stored cancelled booking and finishes without saving any answer.
                sharedPreferencesHelper.clearCancelledBooking();
                finish();
            }
        });

        // Records the screen view under the name "cancel_survey".
        AppEventLogger.logScreen(this, "cancel_survey");
    }


    @Override
    public void onBackPressed() {
        // The parent back handling runs first; the driver clean-up and the new home screen follow
        // it.
        super.onBackPressed();
        if (sharedPreferencesHelper.getSavedDriverbyClick() != null) {
            // Expects the click-saved list to hold at least one entry that casts to
            // SearchMultipleDrivers. That entry is cleared only when its dispatchDriverNumber is
            // non-empty.
            if (!((SearchMultipleDrivers) sharedPreferencesHelper.getSavedDriverbyClick().get(0)).dispatchDriverNumber.isEmpty()) {
                sharedPreferencesHelper.clearSavedDriverByClick();
            }
        }
        if (sharedPreferencesHelper.getSaveDriverByQrCode() != null) {
            if (!sharedPreferencesHelper.getSaveDriverByQrCode().isEmpty()) {
                sharedPreferencesHelper.clearSavedDriverByQrCode();
            }
        }
        Intent intent = new Intent(Cancel_Booking_Survey.this, CenteredHomeScreen.class);
        // CLEAR_TASK with the new intent starts the home screen as the only activity in a fresh
        // task. NO_HISTORY keeps it out of the back stack once the user leaves it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();

    }


    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Repeated on every resume, so the handlers always walk the RecyclerView of the current
        // layout.
        recyclerView = (RecyclerView) findViewById(R.id.activity_cancel_survey_recycler_view);
    }

    /**
     * No background task reports to this screen: the survey's reasons and its answer go through
     * CancelSurveyDataKt's calls.
     */
    @Override
    public void handleCallback(Object result, com.landavo.base.v5.global.AsyncTaskType taskType, boolean hasError) {
    }


    /**
     * Each survey row is one of these. The first three constructors chain down to the
     * four-argument one, so every path inflates the row layout.
     */
    public static class CustomView extends RelativeLayout {
        private SortDriverCity driver;

        public CustomView(Context context) {
            this(context, null);
        }

        public CustomView(Context context, AttributeSet attrs) {
            this(context, attrs, 0);
        }

        public CustomView(Context context, AttributeSet attrs, int defStyle) {
            this(context, attrs, defStyle, 0);
        }

        public CustomView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
            super(context, attrs, defStyle, defStyleRes);
            // inflate attaches cancel_survey_with_header as children of this view, which is why
            // ViewHolder finds the row widgets by calling findViewById on the CustomView.
            inflate(getContext(), R.layout.cancel_survey_with_header, this);
        }

        public void setDriver(SortDriverCity driver) {
            this.driver = driver;
        }
    }

    /**
     * Binds the reason items to rows. It keeps the chosen row in selectedIndex and otherEditText,
     * which the click handler writes through mAdapter.
     */
    public class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {


        /**
         * Looks up each row's widgets once at creation, so binding and the click loops use the
         * cached fields.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            private CustomView customView;
            public ImageView imageView_checked_cancel_survey;
            public TextView textView_checked_cancel_survey;
            public LinearLayout root_layout_cancel_survey;
            private EditText cancel_survey_edittext;
            public LinearLayout bottom_layout_cancel_survey;

            public ViewHolder(View v) {
                super(v);
                // The cast holds because onCreateViewHolder always builds a CustomView.
                customView = (CustomView) v;
                imageView_checked_cancel_survey = (ImageView) v.findViewById(R.id.imageView_checked_cancel_survey);
                textView_checked_cancel_survey = (TextView) v.findViewById(R.id.textView_checked_cancel_survey);
                root_layout_cancel_survey = (LinearLayout) v.findViewById(R.id.root_layout_cancel_survey);
                cancel_survey_edittext = (EditText) v.findViewById(R.id.cancel_survey_edittext);
                bottom_layout_cancel_survey = (LinearLayout) v.findViewById(R.id.bottom_layout_cancel_survey);

            }


            public CustomView getCustomView() {
                return customView;
            }


        }


        /**
         * Stays -1 until a row is tapped. After that it holds the child index x among the
         * RecyclerView's attached views, which differs from the adapter position once earlier rows
         * have scrolled off.
         */
        public int selectedIndex = -1;
        /**
         * Set to the tapped row's EditText whatever its reason, not only for Other.
         */
        public EditText otherEditText;
        private List<Item> driverDataX;
        boolean matchedORNot = false;


        // Provide a suitable constructor (depends on the kind of dataset)
        public MyAdapter(List<Item> driverDataX) {
            // Copies the list, so later changes to the caller's list don't change the rows. A null
            // argument throws NullPointerException.
            this.driverDataX = new ArrayList<>(driverDataX);
        }

        // Return the size of your dataset (invoked by the layout manager)
        @Override
        public int getItemCount() {
            return driverDataX.size();
        }

        public Item getItem(int position) {
            // Gives an item only when position is above 0 and below the size; any other position,
            // including 0, yields null.
            if (position > 0 && position < driverDataX.size()) {
                return driverDataX.get(position);
            }
            return null;
        }

        // Create new views (invoked by the layout manager)
        @Override
        public MyAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                       int viewType) {

            // Create a new view.
            final CustomView customView = new CustomView(parent.getContext());
            // Full width and wrap-content height, so each row spans the list and can grow when its
            // text field is shown.
            customView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));

            ViewHolder vh = new ViewHolder(customView);
            return vh;
        }

        String localState = "";

        // Replace the contents of a view (invoked by the layout manager)
        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            // - get element from your dataset at this position
            // - replace the contents of the view with that element

            if (driverDataX != null && driverDataX.size() > 0) {

                holder.textView_checked_cancel_survey.setText(driverDataX.get(position).getName());

                // Other is detected by a case-sensitive substring of the shown text. "Other
                // reason" matches; "other" does not.
                if(holder.textView_checked_cancel_survey.getText().toString().contains("Other")){
                    // When the Other field gains focus, every attached row is restyled: this one
                    // gets black with a check and white text, and the rest go back to white.
                    holder.cancel_survey_edittext.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                        @Override
                        public void onFocusChange(View view, boolean hasFocus) {
                            if(hasFocus){
                                int childCount = recyclerView.getChildCount();
                                for (int x = 0; x < childCount; x++) {
                                    ViewHolder viewHolder = (ViewHolder) recyclerView.getChildViewHolder(recyclerView.getChildAt(x));
                                    // View does not override equals, so this is an identity test
                                    // that finds the very row whose TextView belongs to this
                                    // holder.
                                    if(viewHolder.textView_checked_cancel_survey.equals(holder.textView_checked_cancel_survey)){
                                        holder.root_layout_cancel_survey.setBackgroundColor(Color.BLACK);
                                        holder.imageView_checked_cancel_survey.setImageDrawable(ContextCompat.getDrawable(Cancel_Booking_Survey.this, R.drawable.check_circle));
                                        holder.textView_checked_cancel_survey.setTextColor(Color.WHITE);
                                    }else{
                                        viewHolder.textView_checked_cancel_survey.setTextColor(Color.BLACK);
                                        viewHolder.imageView_checked_cancel_survey.setImageDrawable(ContextCompat.getDrawable(Cancel_Booking_Survey.this, R.drawable.circle_button));
                                        viewHolder.root_layout_cancel_survey.setBackgroundColor(Color.WHITE);
                                    }
                                }
                            }
                        }
                    });
                }


                holder.root_layout_cancel_survey.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Only attached children are walked, so rows scrolled off screen keep
                        // whatever style they had.
                        int childCount = recyclerView.getChildCount();
                        for (int x = 0; x < childCount; x++) {
                            ViewHolder viewHolder = (ViewHolder) recyclerView.getChildViewHolder(recyclerView.getChildAt(x));

                            // The tapped row itself is only recorded here; its styling is applied
                            // after the loop.
                            if (viewHolder.textView_checked_cancel_survey.equals(holder.textView_checked_cancel_survey)) {
                                ((MyAdapter) mAdapter).selectedIndex = x;
                                ((MyAdapter) mAdapter).otherEditText = viewHolder.cancel_survey_edittext;
                                // now x is the selected index and other edittext is registered
                            } else {
                                // Each other row is reset: grey text, empty circle, white
                                // background, text cleared and focus dropped, overlay and keyboard
                                // hidden.
                                viewHolder.textView_checked_cancel_survey.setTextColor(Color.parseColor("#4A4A4A"));
                                viewHolder.imageView_checked_cancel_survey.setImageDrawable(ContextCompat.getDrawable(Cancel_Booking_Survey.this, R.drawable.circle_button));
                                viewHolder.root_layout_cancel_survey.setBackgroundColor(Color.WHITE);
                                viewHolder.cancel_survey_edittext.setText("");
                                viewHolder.cancel_survey_edittext.clearFocus();
                                activity_cancel_survey_view.setVisibility(View.INVISIBLE);
                                InputMethodManager inputManager = (InputMethodManager) Cancel_Booking_Survey.this.getSystemService(INPUT_METHOD_SERVICE);
                                inputManager.hideSoftInputFromWindow(viewHolder.cancel_survey_edittext.getWindowToken(), 0);
                                // This branch runs inside the loop for each non-tapped row. It
                                // scrolls to the last adapter position, shows the tapped row's
                                // field, focuses it and opens the keyboard.
                                if (holder.textView_checked_cancel_survey.getText().toString().contains("Other")) {
                                    recyclerView.smoothScrollToPosition(recyclerView.getAdapter().getItemCount() - 1);
                                    holder.cancel_survey_edittext.setVisibility(View.VISIBLE);
                                    holder.bottom_layout_cancel_survey.setVisibility(View.VISIBLE);
                                    holder.cancel_survey_edittext.requestFocus();
                                    activity_cancel_survey_view.setVisibility(View.VISIBLE);

                                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                    if (imm != null)
                                        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);

                                    // Replaces the highlight-on-focus listener set at bind with an
                                    // empty one, so focusing the field no longer restyles the
                                    // rows.
                                    holder.cancel_survey_edittext.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                                        @Override
                                        public void onFocusChange(View view, boolean b) {

                                        }
                                    });

                                    holder.cancel_survey_edittext.addTextChangedListener(new TextWatcher() {
                                        @Override
                                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                                        }

                                        @Override
                                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                                            // Submit follows whether the field has text. Typing
                                            // "a" enables it; deleting back to "" disables it and
                                            // greys it out.
                                            if (s.length() > 0) {
                                                activity_cancel_survey_button.setEnabled(true);
                                                activity_cancel_survey_button.setBackground(getDrawable(R.drawable.active_primary_button_border));
                                                activity_cancel_survey_button.setTextColor(Color.WHITE);
                                            } else if (s.length() == 0) {
                                                activity_cancel_survey_button.setEnabled(false);
                                                activity_cancel_survey_button.setTextColor(Color.parseColor("#d2d2d2"));
                                                activity_cancel_survey_button.setBackground(getDrawable(R.drawable.active_white_button_border));



                                            }
                                        }

                                        @Override
                                        public void afterTextChanged(Editable s) {

                                        }
                                    });
                                } else {

                                    // When the tapped reason is not Other, the other rows' text
                                    // fields and bottom areas are collapsed.
                                    viewHolder.cancel_survey_edittext.setVisibility(View.GONE);
                                    viewHolder.bottom_layout_cancel_survey.setVisibility(View.GONE);
                                    viewHolder.cancel_survey_edittext.clearFocus();
                                }
                            }

                        }
                        // The drawable set on the next line replaces this color background, so the
                        // black border drawable is what shows.
                        holder.root_layout_cancel_survey.setBackgroundColor(Color.parseColor("#4A4A4A"));
                        holder.root_layout_cancel_survey.setBackground(getDrawable(R.drawable.cancel_linear_layout_black));

                        holder.imageView_checked_cancel_survey.setImageDrawable(ContextCompat.getDrawable(Cancel_Booking_Survey.this, R.drawable.check_circle));
                        holder.textView_checked_cancel_survey.setTextColor(Color.WHITE);

                        // A plain reason enables submit at once. For Other, submit starts disabled
                        // and only the text watcher turns it on.
                        if (!holder.textView_checked_cancel_survey.getText().toString().contains("Other")) {
                            holder.cancel_survey_edittext.setVisibility(View.GONE);
                            holder.bottom_layout_cancel_survey.setVisibility(View.GONE);

                            activity_cancel_survey_button.setEnabled(true);
                            activity_cancel_survey_button.setBackground(getDrawable(R.drawable.active_primary_button_border));
                            activity_cancel_survey_button.setTextColor(Color.WHITE);

                        }else{
                            activity_cancel_survey_button.setEnabled(false);
                            activity_cancel_survey_button.setTextColor(Color.parseColor("#d2d2d2"));
                            activity_cancel_survey_button.setBackground(getDrawable(R.drawable.active_white_button_border));
                        }

                    }
                });

            }

        }


    }

}
