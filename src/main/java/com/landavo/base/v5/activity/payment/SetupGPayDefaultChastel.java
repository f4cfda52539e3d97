/*
 * On every resume, loads the user's cards and makes Google Pay the default. In the loaded list,
 * GPAY entries are flagged default and CASH entries non-default. If another card was default, a
 * card marked non-default is built from it and saved through SaveCardSettingTask, and the
 * SAVE_CARD_SETTING callback closes the screen. With no such card the screen closes straight away.
 * onPause removes mStopSyncTask and cancels unfinished tasks.
 */
package com.landavo.base.v5.activity.payment;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;

import com.landavo.api.global.SecurityOption;
import com.landavo.api.ro.Card;
import com.landavo.api.ro.CardToDisplay;
import com.landavo.base.v5.R;
import com.landavo.base.v5.analytics.AppEventLogger;
import com.landavo.base.v5.asyctask.AsyncTaskCallback;
import com.landavo.base.v5.asyctask.GetCardsTask;
import com.landavo.base.v5.asyctask.SaveCardSettingTask;
import com.landavo.base.v5.base.CabsBaseActivity;
import com.landavo.base.v5.global.AsyncTaskType;
import com.landavo.base.v5.util.NetworkOperator;

import java.util.ArrayList;

public class SetupGPayDefaultChastel extends CabsBaseActivity implements AsyncTaskCallback {

    /**
     * Replaced by each GET_CARDS result before the default flags are rewritten.
     */
    private ArrayList<CardToDisplay> listItems = new ArrayList<>();

    private GetCardsTask getCardsTask;
    AppEventLogger eventLogger;

    /**
     * When run, it cancels an unfinished load and shows a connection error with
     * stopActivityListener, and it also cancels a save whose status is RUNNING.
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
    private Handler stopHandler = new Handler();
    private StringBuilder errorSb = new StringBuilder();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
       super.onCreate(savedInstanceState);
        // requestWindowFeature must be called before setContentView adds content, or Android
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
       setContentView(R.layout.activity_setuppaydefaultchastel);

        ButterKnife.bind(this);
        eventLogger = new AppEventLogger();
        eventLogger.setValueForKey(AppEventLogger.vManual, AppEventLogger.kMethod, AppEventLogger.kEventWhatisNew);
    }

    /**
     * Loads the cards each time the screen comes back, as onPause cancels a load still running.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // A new task is created each time because an AsyncTask instance can be executed only once.
        getCardsTask = new GetCardsTask(this, this);
        getCardsTask.execute();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Removes the timeout runnable and cancels unfinished work, so a paused screen neither
        // shows errors nor finishes from a late callback.
        stopHandler.removeCallbacks(mStopSyncTask);
        if (getCardsTask != null && !getCardsTask.getStatus().equals(AsyncTask.Status.FINISHED)) {
            getCardsTask.cancel(true);
        }
        if (saveCardTask != null && saveCardTask.getStatus().equals(AsyncTask.Status.RUNNING)) {
            saveCardTask.cancel(true);
        }
        popupDialogManager.hideWaitMessage();
    }

    private Card prepareCardAsDefault(CardToDisplay selectedCard) {
        Card card = new Card();
        card.cardId = selectedCard.cardId;
        card.cardType = selectedCard.cardType;
        card.cardNumber = selectedCard.cardNumberDisplay;
        card.cardName = selectedCard.cardName;
        card.securityOption = SecurityOption.AUTO;
        card.isDefault = true;

        return card;
    }

    /**
     * Builds a new Card from the display entry. The display number goes into cardNumber, security
     * is AUTO and the default flag is cleared. This is the request that removes the old default
     * card.
     */
    private Card prepareCardAsNonDefault(CardToDisplay selectedCard) {
        Card card = new Card();
        card.cardId = selectedCard.cardId;
        card.cardType = selectedCard.cardType;
        card.cardNumber = selectedCard.cardNumberDisplay;
        card.cardName = selectedCard.cardName;
        card.securityOption = SecurityOption.AUTO;
        card.isDefault = false;

        return card;
    }

    /**
     * oldDefaultCard ends up as the last non-CASH, non-GPAY entry still flagged default, so only
     * one save is sent. For example, [VISA default, GPAY, CASH default] sets GPAY on and CASH off,
     * then saves VISA as non-default.
     */
    private void setGPayAsDefaultCard() {
        //remove existing Default cards
        CardToDisplay oldDefaultCard = null;
        // The preference is stored before the list is examined, so it is set even when nothing
        // needs saving.
        sharedPreferencesHelper.setPropertyGPayDefault(true);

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
                    //previous default card should no longer be default
                    if (current.isDefault)
                        oldDefaultCard = current;
                    break;
            }
        }


        if (oldDefaultCard != null) {
            showProgress("Updating...");
            removeDefaultCard(oldDefaultCard);
        }else {
            backToHomeScreen();

        }

    }

    /**
     * Calling overridePendingTransition right after finish applies the stay/slide_down pair to
     * this exit.
     */
    void backToHomeScreen(){
        finish();
        overridePendingTransition(R.anim.stay,R.anim.slide_down);
    }

    void showProgress(String message) {
    }

    public void hideProgress() {

    }

    @Override
    public void setErrorMsg(String errorMsg) {
    }

    /**
     * Sends the save only while the entry is still flagged default.
     */
    private void removeDefaultCard(CardToDisplay selectedCard) {
        if (selectedCard.isDefault) {
            saveCard(prepareCardAsNonDefault(selectedCard));
        }
    }
    private SaveCardSettingTask saveCardTask;
    /**
     * A non-editable card shows its errors and starts no task, so no SAVE_CARD_SETTING callback
     * arrives and the screen stays open.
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

    @Override
    public void handleCallback(Object result, AsyncTaskType taskType, boolean hasError) {

        stopHandler.removeCallbacks(mStopSyncTask);

        switch (taskType) {
            case GET_CARDS:

                // The wait dialog is hidden only when the task marks it as shown.
                if (getCardsTask != null && getCardsTask.messageShown) {
                    popupDialogManager.hideWaitMessage();
                    getCardsTask.messageShown = false;
                }

                if (hasError) {
                    popupDialogManager.showErrorMessage(DIALOG_TITLE_ERROR, errorSb.toString(), null);
                } else {
                    try {
                        // The unchecked cast checks only the list type. A result of another type
                        // ends up as an empty list, and then setGPayAsDefaultCard closes the
                        // screen.
                        listItems = (ArrayList<CardToDisplay>) result;
                    } catch (Exception e) {
                        listItems = new ArrayList<>();
                    }
                    setGPayAsDefaultCard();
                }

                break;

            // hasError is not checked here, so the screen closes whether the save succeeded or
            // failed.
            case SAVE_CARD_SETTING:
                hideProgress();
                backToHomeScreen();
                break;
            default:
                break;
        }
    }
}
