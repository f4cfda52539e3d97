/*
 * Deals with cards whose security option is not AUTO before the user continues. If the session
 * says an update is required, it loads the cards and counts the non-AUTO ones. When there are any,
 * it shows a panel offering to switch them all to AUTO or to delete them all. Each card operation
 * is an asynchronous task reporting back through onTaskMessage and onTaskComplete. onTaskComplete
 * counts successes against pendingDeleteCount and calls finishUpdate once every targeted card is
 * done. Load and delete tasks are guarded by a 30-second timeout runnable, and onPause cancels
 * whatever is still running.
 */
package com.landavo.base.v5.activity.onboarding;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.landavo.api.global.LibUtilities;
import com.landavo.api.global.SecurityOption;
import com.landavo.api.ro.Card;
import com.landavo.api.ro.CardToDisplay;
import com.landavo.base.v5.activity.user.Splash;
import com.cabs.R;

import java.util.ArrayList;

import com.landavo.base.v5.asyctask.DeleteCardTask;
import tasks.LoadCardsTask;
import tasks.UpdateCardTask;

import base.BaseCabsActivity;

import com.landavo.base.v5.global.AsyncTaskType;

import constants.ArgumentKey;

public class UpdateToAuto extends BaseCabsActivity {
    /**
     * Set from the FINISH_ON_COMPLETE extra. True returns RESULT_OK to the caller; false routes to
     * Splash instead.
     */
    private boolean finishOnComplete = false;

    private LoadCardsTask loadCardsTask;
    private DeleteCardTask deleteCardTask;
    private UpdateCardTask updateCardTask;

    private RelativeLayout rootLayout;
    private Button updateCardsButton, deleteCardsButton;
    // Cancels tasks that are still running when the timeout expires.
    protected Runnable timeoutRunnable = new Runnable() {
        public void run() {
            if (loadCardsTask != null && !loadCardsTask.getStatus().equals(AsyncTask.Status.FINISHED)) {
                loadCardsTask.cancel(true);
                dialogHelper.hideProgress();
                dialogHelper.showMessage(getString(R.string.info_title_error), getString(R.string.error_connection_error), connectionErrorListener);
            }
            if (deleteCardTask != null && !deleteCardTask.getStatus().equals(AsyncTask.Status.FINISHED)) {
                deleteCardTask.cancel(true);
                dialogHelper.hideProgress();
                dialogHelper.showMessage(getString(R.string.info_title_error), getString(R.string.error_connection_error), connectionErrorListener);
            }

            if (updateCardTask != null && updateCardTask.getStatus().equals(AsyncTask.Status.RUNNING)) {
                updateCardTask.cancel(true);
            }
        }
    };

    private ArrayList<CardToDisplay> cards = new ArrayList<>();

    private StringBuilder messageBuilder = new StringBuilder();
    /**
     * The number of non-AUTO cards found on load. It is the target for deletedCount or savedCount,
     * whichever action the user chose.
     */
    private int pendingDeleteCount = 0;
    private int deletedCount = 0;
    private int savedCount = 0;
    /**
     * Created on the thread that constructs the activity, so timeoutRunnable runs there and can
     * work with the dialogs directly.
     */
    private Handler handler = new Handler();

    private void deleteCard(CardToDisplay card) {
        if (isNetworkAvailable()) {
            deleteCardTask = new DeleteCardTask(this, this);
            dialogHelper.showProgress();
            deleteCardTask.execute(card.cardId);
            // The timeout is 30000 ms, the same as for loading. The card is passed to the task by
            // its id only.
            handler.postDelayed(timeoutRunnable, 30000);
        } else
            dialogHelper.showMessage(getString(R.string.info_title_error), getString(R.string.error_internet_error), null);
    }

    /**
     * Builds the update request from a displayed card. It copies the display number into
     * cardNumber and forces the security option to AUTO, keeping the id and the default flag.
     */
    private Card toCard(CardToDisplay displayCard) {
        Card card = new Card();
        card.cardId = displayCard.cardId;
        card.cardType = displayCard.cardType;
        card.cardNumber = displayCard.cardNumberDisplay;
        card.cardName = displayCard.cardName;
        card.securityOption = SecurityOption.AUTO;
        card.isDefault = displayCard.isDefault;
        return card;
    }

    private void updateCardToAuto(Card card) {
        // A card that fails isEditable is not sent. Its errors are shown instead, and savedCount
        // does not advance for it.
        if (card.isEditable()) {
            dialogHelper.showProgress();
            updateCardTask = new UpdateCardTask(this, this);
            updateCardTask.execute(card);
        } else {
            dialogHelper.showMessage(getString(R.string.info_title_error), card.errors.toString(), null);
        }
    }

    /**
     * With finishOnComplete the caller gets RESULT_OK. Otherwise the update-required flag is
     * cleared and Splash is started with CLEAR_TOP and the app-version prompt turned off. The
     * activity finishes in both cases.
     */
    private void finishUpdate() {
        if(this.finishOnComplete) {
            setResult(RESULT_OK);
        } else {
            SessionManager.setCardUpdateRequired(false);
            Intent intent = new Intent(this, Splash.class);
            intent.putExtra(ArgumentKey.APP_VERSION_SHOW.key, false);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
        this.finish();
    }

    @Override
    public void onTaskMessage(String message) {
        // Keeps only the latest message: the builder is emptied first, and a null or blank message
        // leaves it empty. That text is what a failed task then shows.
        messageBuilder.setLength(0);
        if (!LibUtilities.stringIsNullOrEmptyOrBlank(message))
            messageBuilder.append(message);
    }

    protected void loadCards() {
        if (isNetworkAvailable()) {
            loadCardsTask = new LoadCardsTask(this, this);
            dialogHelper.showProgress();
            loadCardsTask.execute();
            handler.postDelayed(timeoutRunnable, 30 * 1000);
        } else {
            dialogHelper.showMessage(getString(R.string.info_title_internet_error), getString(R.string.error_internet_error), null);
        }
    }

    @Override
    public void onTaskComplete(Object result, AsyncTaskType type, boolean error) {
        // Any completion cancels the pending timeout and hides progress before the result is
        // handled.
        handler.removeCallbacks(timeoutRunnable);
        dialogHelper.hideProgress();
        switch (type) {
            case GET_CARDS:
                if (error) {
                    dialogHelper.showMessage(errorTitle, messageBuilder.toString(), null);
                } else {
                    dialogHelper.hideProgress();
                    try {
                        // If the result is not an ArrayList, the cast throws and the list falls
                        // back to empty. An empty list leads to finishUpdate below.
                        cards = (ArrayList<CardToDisplay>) result;
                    } catch (Exception ex) {
                        cards = new ArrayList<>();
                    }

                    // For example, three cards of which two are not AUTO give a count of 2 and the
                    // label "Delete 2 cards". Exactly one gives "Delete my card", and none skips
                    // the panel and finishes at once.
                    for (int i = 0; i < cards.size(); i++) {
                        if (cards.get(i).securityOption != SecurityOption.AUTO) {
                            pendingDeleteCount += 1;
                        }
                    }

                    if(pendingDeleteCount > 0) {
                        deleteCardsButton.setText(pendingDeleteCount > 1 ? "Delete " + String.valueOf(pendingDeleteCount) + " cards" : "Delete my card");
                        rootLayout.setVisibility(View.VISIBLE);
                    } else {
                        finishUpdate();
                    }


                }
                break;
            case DELETE_CARD:
                if(error) {
                    dialogHelper.showMessage(this.getString(R.string.info_title_error), messageBuilder.toString(), null);
                    // A failed delete stops here without counting, so finishUpdate is reached only
                    // after as many deletes succeed as there were non-AUTO cards.
                    return;
                }
                deletedCount += 1;
                if(deletedCount == pendingDeleteCount) {
                    finishUpdate();
                }
                break;
            case SAVE_CARD_SETTING:
                if(error) {
                    dialogHelper.showMessage(this.getString(R.string.info_title_error), messageBuilder.toString(), null);
                    return;
                }
                savedCount += 1;
                // Same completion rule as deletion: finishing waits until as many updates have
                // succeeded as there were non-AUTO cards.
                if(savedCount == pendingDeleteCount) {
                    finishUpdate();
                }
                break;
            default:
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_update_to_auto);

        //get intent data
        Bundle extras = getIntent().getExtras();
        if(extras != null) {
            // The flag keeps its default of false unless the extra is present.
            if(extras.containsKey(ArgumentKey.FINISH_ON_COMPLETE.key)) {
                this.finishOnComplete = extras.getBoolean(ArgumentKey.FINISH_ON_COMPLETE.key, false);
            }
        }

        // When no update is flagged, the screen finishes immediately without loading anything.
        if (SessionManager.isCardUpdateRequired()) {
            loadCards();
        } else {
            this.finishUpdate();
        }

        rootLayout = (RelativeLayout) findViewById(R.id.act_update_to_auto_rlayout_root);
        updateCardsButton = (Button) findViewById(R.id.act_update_to_auto_btn_update_cards);
        updateCardsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends one update request per non-AUTO card, each converted to an AUTO Card
                // first.
                for (int i = 0; i < cards.size(); i++) {
                    CardToDisplay card = cards.get(i);
                    if (card.securityOption != SecurityOption.AUTO) {
                        updateCardToAuto(toCard(card));
                    }
                }
            }
        });

        deleteCardsButton = (Button) findViewById(R.id.act_update_to_auto_btn_delete_cards);
        deleteCardsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deleting every non-AUTO card starts only from the listener passed here, after
                // the user confirms in the dialog.
                dialogHelper.showConfirmation("Are you sure ?", "All cards will be deleted. You will not be able to pay by card", "Delete",
                        UpdateToAuto.this.getString(R.string.btn_cancel), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                for (int i = 0; i < cards.size(); i++) {
                                    CardToDisplay card = cards.get(i);
                                    if (card.securityOption != SecurityOption.AUTO) {
                                        deleteCard(card);
                                    }
                                }
                            }
                        }, null);
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();

        // clean up of threads
        if (loadCardsTask != null && !loadCardsTask.getStatus().equals(AsyncTask.Status.FINISHED)) {
            loadCardsTask.cancel(true);
        }

        if (deleteCardTask != null && !deleteCardTask.getStatus().equals(AsyncTask.Status.FINISHED)) {
            deleteCardTask.cancel(true);
        }

        if (updateCardTask != null && updateCardTask.getStatus().equals(AsyncTask.Status.RUNNING)) {
            updateCardTask.cancel(true);
        }

        // Progress is hidden even if no task was running, so no spinner is left over the paused
        // screen.
        dialogHelper.hideProgress();
    }

}
