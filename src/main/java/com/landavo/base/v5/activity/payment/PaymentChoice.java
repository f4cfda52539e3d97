/*
 * Offers three ways to set up payment: Google Pay, adding a card, or skipping. The Google Pay path
 * stores the Google Pay preference and starts a card load with a 30-second watchdog,
 * mStopSyncTask, posted on stopHandler. When the load returns, handleCallback flags the loaded
 * entries (GPAY default, CASH not) and opens the Google Pay setup illustration in a cleared task.
 * The card path opens AddCard and passes on the manual-address value read at launch. Both skip
 * paths, the toolbar item and the skip view, log analytics and open the add-card-later
 * illustration for a result. onPause removes the watchdog and cancels any unfinished task.
 */
package com.landavo.base.v5.activity.payment;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.landavo.api.global.CardType;
import com.landavo.api.ro.BccUserV2;
import com.landavo.api.ro.Card;
import com.landavo.api.ro.CardToDisplay;
import com.landavo.base.v5.R;
import com.landavo.base.v5.activity.common.GlobalContext;
import com.landavo.base.v5.activity.core.CabsAppCompatActivity;
import com.landavo.base.v5.activity.core.CabsApplication;
import com.landavo.base.v5.activity.illustration.IllustrationActivity;
import com.landavo.base.v5.activity.illustration.IllustrationCategory;
import com.landavo.base.v5.analytics.AppEventLogger;
import com.landavo.base.v5.asyctask.AsyncTaskCallback;
import com.landavo.base.v5.asyctask.GetCardsTask;
import com.landavo.base.v5.asyctask.SaveCardSettingTask;
import com.landavo.base.v5.global.AsyncTaskType;
import app.booking.ExtraKeys;
import com.landavo.base.v5.global.GPayConstants;
import com.landavo.base.v5.global.RequestCodes;
import com.landavo.base.v5.util.NetworkOperator;

import java.util.ArrayList;

public class PaymentChoice extends CabsAppCompatActivity implements AsyncTaskCallback {

    /**
     * Bound by ButterKnife in onCreate, and a click calls setupGPayDefault. Its visibility depends
     * on GPayConstants.isGPayAvailable.
     */
    @BindView(R.id.activity_payment_choice_use_gpay)
    Button use_gpay;

    @BindView(R.id.activity_payment_choice_add_card)
    Button add_credit;
    /**
     * Uses the no-argument Handler, so it takes the Looper of the thread that builds the activity
     * (the main thread), and the watchdog runs on the UI thread.
     */
    private Handler stopHandler = new Handler();
    private StringBuilder errorSb = new StringBuilder();
    /**
     * Replaced by each successful GET_CARDS result, whose entries then have their isDefault flags
     * rewritten in place.
     */
    private ArrayList<CardToDisplay> listItems = new ArrayList<CardToDisplay>();
    /**
     * Stays empty unless the launch extras contain the registration-inputs key. In that case it
     * takes the "addressEnterManually" string, which may be null if that key is absent. It is
     * forwarded to AddCard and to the Google Pay setup illustration.
     */
    String addMannually = "";
    private GetCardsTask getCardsTask;
    /**
     * Fires 30000 ms after a card load starts unless handleCallback or onPause removes it first.
     * An unfinished load is cancelled and replaced by a connection error that uses
     * stopActivityListener, and a running save is cancelled without a message.
     */
    protected Runnable mStopSyncTask = new Runnable() {

        @Override
        public void run() {
            if (getCardsTask != null
                    && !getCardsTask.getStatus().equals(AsyncTask.Status.FINISHED)) {
                getCardsTask.cancel(true);
                popupDialogManager.hideWaitMessage();
                popupDialogManager.showErrorMessage(getString(R.string.info_title_error),
                        getString(R.string.error_connection_error), stopActivityListener);
            }
            if (saveCardTask != null && saveCardTask.getStatus().equals(AsyncTask.Status.RUNNING)) {
                saveCardTask.cancel(true);
            }
        }
    };
    @BindView(R.id.activity_payment_choice_toolbar_skip_submit)
    TextView skip_card;
    /**
     * Read from the shared config map when the instance is constructed, before onCreate, and
     * unboxed to a boolean. A false value hides the skip view.
     */
    boolean isSkipVisible = (boolean) GlobalContext.getInstance().getSharedConfigMap().get("IS_SKIP_VISIBLE");
    AppEventLogger eventLogger;
    /**
     * Set from the LINK_PAYMENT_LATER extra in onCreate, only when the registration-inputs key is
     * present.
     */
    boolean bundleKey = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate, so the value is already in place while the base class
        // creates itself.
        shouldStatusBarRemoved = false;
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_payment_choice);
        // Has to follow setContentView, because binding looks the views up in the inflated layout.
        // Until then the bound fields are null.
        ButterKnife.bind(this);

        final Toolbar toolbar = findViewById(R.id.toolbar_payment_choice);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setTitle("Payment method");
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        toolbar.setVerticalFadingEdgeEnabled(true);
        eventLogger = new AppEventLogger();
        // Primes the logger with the manual method. Each click handler later sets the kPayment
        // value before logging the selected-choice event.
        eventLogger.setValueForKey(AppEventLogger.vManual, AppEventLogger.kMethod, AppEventLogger.kEventPaymentChoice);



        // The toolbar skip item also stores the payment-choice preference, unlike doneClicked, and
        // it sends no ILLUSTRATION_SRC extra. Returning false reports the click as not consumed.
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {

            @Override
            public boolean onMenuItemClick(MenuItem item) {
                Bundle bundle=new Bundle();
                bundle.putString("eventCategory","Button");
                bundle.putString("eventAction","Touch");
                bundle.putString("eventLabel","skip");
                sharedPreferencesHelper.setPaymentChoice(true);
                CabsApplication.getFirebaseAnalytics().logEvent("view_item", bundle);
                eventLogger.setValueForKey(AppEventLogger.vSkip, AppEventLogger.kPayment, AppEventLogger.kEventSelectedPaymentChoice);
                AppEventLogger.logEventWithName(AppEventLogger.kEventSelectedPaymentChoice, eventLogger.logParameters(AppEventLogger.kEventSelectedPaymentChoice));
                Intent intent = new Intent(PaymentChoice.this, IllustrationActivity.class);
                intent.putExtra(ExtraKeys.ILLUSTRATION_TYPE.key, IllustrationCategory.ADD_CARD_LATER);
                startActivityForResult(intent, RequestCodes.ADD_CARD_LATER_REQUEST.value);
                return false;
            }
        });

        Bundle bundle = getIntent().getExtras();
        // Extras are read only when the registration-inputs model key is present, so other
        // launches keep the defaults "" and false.
        if (bundle != null && bundle.containsKey(ExtraKeys.REGISTRATION_INPUTS_MODEL.key)) {
          addMannually = bundle.getString("addressEnterManually");
            bundleKey = bundle.getBoolean(ExtraKeys.LINK_PAYMENT_LATER.key);
        }
        if (!isSkipVisible) {
            skip_card.setVisibility(View.INVISIBLE);
        }

        if (GPayConstants.isGPayAvailable(this)) {
            // The button is switched to VISIBLE only from INVISIBLE, so a button that is GONE in
            // the layout stays GONE.
            if (use_gpay.getVisibility()==View.INVISIBLE) {
                use_gpay.setVisibility(View.VISIBLE);
            }
        } else {
            use_gpay.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Removes the watchdog first so it cannot fire on a paused screen. Unfinished work is then
        // cancelled and the wait dialog hidden, and nothing in onResume restarts the load.
        stopHandler.removeCallbacks(mStopSyncTask);

        if (getCardsTask != null && !getCardsTask.getStatus().equals(AsyncTask.Status.FINISHED)) {
            getCardsTask.cancel(true);
        }
        if (saveCardTask != null && saveCardTask.getStatus().equals(AsyncTask.Status.RUNNING)) {
            saveCardTask.cancel(true);
        }
        popupDialogManager.hideWaitMessage();

    }

    /**
     * Logs the choice and stores the Google Pay default preference before any network work, so the
     * preference is set even when offline. Offline, only an internet error dialog is shown.
     */
    @OnClick(R.id.activity_payment_choice_use_gpay)
    public void setupGPayDefault() {

        eventLogger.setValueForKey(AppEventLogger.vGooglePay, AppEventLogger.kPayment,
                AppEventLogger.kEventSelectedPaymentChoice);
        AppEventLogger.logEventWithName(AppEventLogger.kEventSelectedPaymentChoice, eventLogger.logParameters(AppEventLogger.kEventSelectedPaymentChoice));
        sharedPreferencesHelper.setPropertyGPayDefault(true);
        if (GPayConstants.isGPayAvailable(this)) {
            CardToDisplay gpayDefault = new CardToDisplay();
            gpayDefault.cardType = CardType.GPAY;
            gpayDefault.cardName = "Paying with Google Pay";
            gpayDefault.cardNumberDisplay = "Google Pay";
            gpayDefault.isDefault = true;
        }

        if (isInternetConnected()) {
            getCardsTask = new GetCardsTask(this, this);
            popupDialogManager.showWaitMessage();
            // Tells handleCallback that this load opened the wait dialog and that it must close
            // it.
            getCardsTask.messageShown = true;
            getCardsTask.execute();
            // Arms the 30-second timeout. handleCallback removes it as soon as any result arrives.
            stopHandler.postDelayed(mStopSyncTask, 30000);
        } else {
            popupDialogManager.showErrorMessage(getString(R.string.info_title_internet_error),
                    getString(R.string.error_internet_error), null);
        }
    }

    /**
     * Always sends LINK_PAYMENT_LATER as true, whatever value came in at launch, along with the
     * logged-in user and addMannually. The activity starts without expecting a result.
     */
    @OnClick(R.id.activity_payment_choice_add_card)
    public void addCreditCard() {

        eventLogger.setValueForKey(AppEventLogger.vCreditCard, AppEventLogger.kPayment,
                AppEventLogger.kEventSelectedPaymentChoice);
        AppEventLogger.logEventWithName(AppEventLogger.kEventSelectedPaymentChoice, eventLogger.logParameters(AppEventLogger.kEventSelectedPaymentChoice));
        BccUserV2 user = sharedPreferencesHelper.getLoggedInUserV2();
        Intent intent = new Intent(this, AddCard.class);
        intent.putExtra(ExtraKeys.USER.key, user);
        intent.putExtra(ExtraKeys.LINK_PAYMENT_LATER.key, true);
        intent.putExtra("addressEnterManually",addMannually);
        startActivity(intent);
    }

    /**
     * Unlike the toolbar item, this skip path leaves the stored payment-choice preference
     * untouched.
     */
    @OnClick(R.id.activity_payment_choice_toolbar_skip_submit)
    public void doneClicked() {

        eventLogger.setValueForKey(AppEventLogger.vSkip, AppEventLogger.kPayment,
                AppEventLogger.kEventSelectedPaymentChoice);
        AppEventLogger.logEventWithName(AppEventLogger.kEventSelectedPaymentChoice, eventLogger.logParameters(AppEventLogger.kEventSelectedPaymentChoice));
        Bundle bundle=new Bundle();
        bundle.putString("eventCategory","Button");
        bundle.putString("eventAction","Touch");
        bundle.putString("eventLabel","Done");
        CabsApplication.getFirebaseAnalytics().logEvent("view_item", bundle);
        Intent intent = new Intent(this, IllustrationActivity.class);
        intent.putExtra(ExtraKeys.ILLUSTRATION_TYPE.key, IllustrationCategory.ADD_CARD_LATER);
        // Sends ILLUSTRATION_SRC as false, which the toolbar skip path leaves unset.
        intent.putExtra(ExtraKeys.ILLUSTRATION_SRC.key, false);
        startActivityForResult(intent, RequestCodes.ADD_CARD_LATER_REQUEST.value);
    }

    @Override
    public void handleCallback(Object result, AsyncTaskType taskType, boolean hasError) {


        // Removes the watchdog before handling any result, so a late timer cannot cancel work or
        // show an error after the result has arrived.
        stopHandler.removeCallbacks(mStopSyncTask);

        switch (taskType) {

            // A saved card setting leads to the Google Pay setup illustration, opened for a result
            // and with addMannually passed on.
            case SAVE_CARD_SETTING:
                Intent intentNotificationService = new Intent(this, IllustrationActivity.class);
                intentNotificationService.putExtra(ExtraKeys.ILLUSTRATION_TYPE.key, IllustrationCategory.GPAY_SETUP);
                intentNotificationService.putExtra("addressEnterManually", addMannually);
                startActivityForResult(intentNotificationService, RequestCodes.GPAY_SETUP_SERVICE.value);
                break;
            case GET_CARDS:

                // The wait dialog is hidden only if this load opened it, and the flag is reset so
                // it is not hidden twice.
                if (getCardsTask != null && getCardsTask.messageShown) {
                    popupDialogManager.hideWaitMessage();
                    getCardsTask.messageShown = false;
                }

                if (hasError) {
                    // The error text is whatever errorSb holds at this point.
                    popupDialogManager.showErrorMessage(DIALOG_TITLE_ERROR, errorSb.toString(), null);
                } else {
                    // The unchecked cast verifies only that the result is an ArrayList, not its
                    // elements. Any other result type throws ClassCastException, which is caught
                    // and replaced by an empty list.
                    try {
                        listItems = (ArrayList<CardToDisplay>) result;
                    } catch (Exception e) {
                        listItems = new ArrayList<>();
                    }
                    setGPayAsDefaultCard();
                }

                break;
            default:
                break;
        }
    }

    /**
     * Rewrites flags on the local entries only: CASH becomes non-default, GPAY becomes default,
     * and other types keep their flag. For example, [CASH default, VISA default, GPAY] becomes
     * [CASH off, VISA on, GPAY on]. No save is sent from here. It then stores the Google Pay
     * preference and opens the setup illustration.
     */
    private void setGPayAsDefaultCard() {
        for (int i = 0; i < listItems.size(); i++) {
            CardToDisplay current = listItems.get(i);
            switch (current.cardType) {
                case CASH:
                    current.isDefault = false;
                    break;
                case GPAY:
                    current.isDefault = true;
                    break;
                default:
                    if (current.isDefault)
                        current.isDefault = current.isDefault;
                    break;
            }
        }

        sharedPreferencesHelper.setPropertyGPayDefault(true);
        Intent intentNotificationService = new Intent(this, IllustrationActivity.class);
        intentNotificationService.putExtra(ExtraKeys.ILLUSTRATION_TYPE.key, IllustrationCategory.GPAY_SETUP);
        // NEW_TASK together with CLEAR_TASK clears the current task before the illustration
        // starts, so Back does not return to this screen.
        intentNotificationService.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivityForResult(intentNotificationService, RequestCodes.GPAY_SETUP_SERVICE.value);
    }

    @Override
    protected void onResume() {
        super.onResume();
        AppEventLogger.logScreen(this, AppEventLogger.vScreenPaymentChoice);
    }

    /**
     * Set by saveCard. The watchdog and onPause cancel it only while its status is RUNNING.
     */
    private SaveCardSettingTask saveCardTask;

    /**
     * Only editable cards are sent, on the NetworkOperator executor, and the result comes back as
     * SAVE_CARD_SETTING. Otherwise the card's errors are shown, false is returned and no callback
     * follows.
     */
    private boolean saveCard(Card card) {
        if (card.isEditable()) {
            saveCardTask = new SaveCardSettingTask(this, this);
            saveCardTask.executeOnExecutor(NetworkOperator.executor(), card);
            return true;
        } else {
            popupDialogManager.showErrorMessage(getString(R.string.info_title_error),
                    card.errors.toString(), null);
            return false;
        }
    }

}
