/*
 * Shows a full-screen popup with no title bar that asks the user to accept terms and conditions,
 * whose URL comes from the "TNC" intent extra. When that URL is non-empty, tapping the underlined
 * terms label opens it with an ACTION_VIEW intent. In that case tapping accept also marks the
 * shared home-screen terms object as agreed and sends its id through TermsAndConditionsTask. The
 * request is guarded by a ten-second timeout posted on a Handler, and the task reports back
 * through onTaskInfo, which clears that timeout and hides progress. Back presses are ignored.
 */
package com.landavo.base.v5.chastel;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.landavo.api.ro.TermsAndConditions;
import com.landavo.base.v5.activity.booking.homescreen.CenteredHomeScreen;
import com.landavo.base.v5.base.CabsBaseActivity;
import com.cabs.R;

import tasks.FragmentCallback;
import tasks.TermsAndConditionsTask;
import com.landavo.base.v5.global.AsyncTaskType;

public class ChastelPopup extends CabsBaseActivity implements FragmentCallback
{

    private TermsAndConditionsTask termsTask;

    LinearLayout acceptButton;

    TextView introText;

    int[] layoutIds = new int[]{
            R.layout.activity_chastel_view_1
    };

    String termsUrl = "";



    /**
     * The flag is set on the shared home-screen object before sending, and nothing shown here
     * resets it if the request later fails.
     */
    private void onAcceptClicked(View view) {
        CenteredHomeScreen.homeScreenState.getTermsAndConditions().agreed = true;
        sendAgreement(CenteredHomeScreen.homeScreenState.getTermsAndConditions());
    }

    /**
     * Without a network connection an error dialog is shown and nothing is sent. Otherwise
     * progress is shown and a new task runs with the terms id as its single argument. The timeout
     * is then posted 10000 ms later, so a stalled request gets cancelled.
     */
    private void sendAgreement(TermsAndConditions termsAndConditions) {
        if (!isNetworkAvailable()) {
            dialogHelper.showError(getString(R.string.info_title_error), getString(R.string.error_internet_error), null);
        } else {
            dialogHelper.showProgress();
            this.termsTask = new TermsAndConditionsTask(this, this);
            this.termsTask.execute(new Integer[] { termsAndConditions.tncId });
            this.handler.postDelayed(this.timeoutRunnable, 10000L);
        }
    }

    @Override
    public void onTaskInfo(Object result, AsyncTaskType asyncTaskType, boolean isSuccess) {
        // Removing the pending timeout first stops it from cancelling a task that has already
        // reported back.
        this.handler.removeCallbacks(this.timeoutRunnable);
        dialogHelper.hideProgress();

        switch (asyncTaskType) {
            case AGREE_TERMS_AND_CONDITIONS:
                dialogHelper.hideProgress();
                // A failed agreement closes the popup; on success the popup stays open.
                if (!isSuccess) {
                    finish();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onTaskMessage(String message) {

    }

    // Cancels the request if it is still running when the timeout fires
    private Runnable timeoutRunnable = new Runnable() {
        @Override
        public void run() {


            // Only a task that is still running is cancelled; a finished task or a missing one is
            // left alone.
            if (termsTask != null && termsTask.getStatus().equals(AsyncTask.Status.RUNNING)) {
                termsTask.cancel(true);
            }


        }
    };

    /**
     * Created with the activity, so timeoutRunnable is posted to and removed from this one
     * handler's queue.
     */
    private Handler handler = new Handler();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Hide system ui
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);


        // layoutIds holds a single layout, so index 0 is the only entry.
        setContentView(layoutIds[0]);

        ButterKnife.bind(this);
        acceptButton = findViewById(R.id.accept_btn);
        introText = findViewById(R.id.act_add_card_intro);

        TextView termsAndConditions = (TextView) findViewById(R.id.act_chastel_terms_conditions);


        // Builds an HTML span so that Html.fromHtml renders the terms label coloured and
        // underlined.
        StringBuffer stringBuffer = new StringBuffer();

        stringBuffer.append("<span style=\"color:#009CFE\">" + " <u>" + getString(R.string.select_parcel_popup_4) + "</u>" + " <span>");

        String text = stringBuffer.toString();

        termsAndConditions.setText(Html.fromHtml(text));

        termsUrl = getIntent().getStringExtra("TNC");

        // With a non-empty URL, both click listeners are attached. With an empty one, accept gets
        // no listener and the intro text is replaced instead.
        if (!termsUrl.isEmpty()){


            termsAndConditions.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(ChastelPopup.this.termsUrl));
                    startActivity(i);
                }
            });

            acceptButton.setOnClickListener((View view) ->{
                onAcceptClicked(view);
            });


        }else {
            introText.setText("Share realtime tracking\nof your journey");
        }



    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops a running request when the popup is paused; the same check is used by
        // timeoutRunnable.
        if (termsTask != null && termsTask.getStatus().equals(AsyncTask.Status.RUNNING)) {
            termsTask.cancel(true);
        }
    }

    // Back navigation is disabled on this popup
    @Override
    public void onBackPressed() {

    }
}
