/*
 * Shows one saved payment card passed in through the launching Intent and lets the user delete it.
 * onCreate fills the views from the CardToDisplay extra and wires the remove button to a yes/no
 * confirmation. A yes runs deleteCard, which starts a DeleteCardTask and posts a 10-second timeout
 * on the main-thread Handler. The task reports back through onTaskComplete, which closes the
 * screen on success or shows the inherited error text. deleteCardTask is shared by the timeout
 * runnable and onPause, and both cancel it while it is unfinished.
 */
package com.landavo.base.v5.activity.payment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import base.BaseCabsActivity;

import com.landavo.api.ro.CardToDisplay;
import com.cabs.R;
import com.fullstory.instrumentation.InstrumentInjector;

import common.ArgumentKey;
import com.landavo.base.v5.global.AsyncTaskType;
import common.CardImages;

import com.landavo.base.v5.asyctask.DeleteCardTask;
public class DisplayCard extends BaseCabsActivity {

  private TextView topMessageView;
  private TextView cardNumberView;
  private TextView cardNameView;
  private ImageView cardTypeView;
  private Button removeCardButton;

  private CardToDisplay cardToDisplay;

  /**
   * The task from the latest deleteCard call. It stays null until the first deletion is confirmed,
   * so every reader checks for null first.
   */
  private DeleteCardTask deleteCardTask;
  /**
   * Posted 10000 ms after a delete starts. If the task is still pending or running by then, it is
   * cancelled with interruption allowed; a finished task is left alone.
   */
  protected Runnable timeoutRunnable = new Runnable() {
    @Override
    public void run() {
      if (deleteCardTask != null && !deleteCardTask.getStatus()
          .equals(AsyncTask.Status.FINISHED)) {
        deleteCardTask.cancel(true);
      }
    }
  };
  /**
   * Created during construction on the main thread, so it is bound to the main Looper and
   * timeoutRunnable runs on the UI thread.
   */
  private Handler handler = new Handler();

  @Override
  public void onTaskMessage(String message) {
    super.onTaskMessage(message);
  }

  private void deleteCard() {
    // With no connection, no task or timeout is started and only an error dialog is shown.
    if (isNetworkAvailable()) {
      deleteCardTask = new DeleteCardTask(this, this);
      dialogHelper.showProgressDialog();
      deleteCardTask.execute(cardToDisplay.cardId);
      // Posted after execute, so the 10-second window counts from the start of the request.
      handler.postDelayed(timeoutRunnable, 10000);
    } else {
      dialogHelper.showMessage(getString(R.string.info_title_error),
          getString(R.string.error_internet_error), null);
    }
  }

  @Override
  public void onTaskComplete(Object result, AsyncTaskType taskType, boolean isError) {

    // Results for any other task type are ignored.
    if (taskType == AsyncTaskType.DELETE_CARD) {
      if (isError) {
        // errorMessage is inherited state, and its current text becomes the dialog body.
        dialogHelper.showMessage(getString(R.string.info_title_error),
            errorMessage.toString(), null);
      } else {
        dialogHelper.hideProgressDialog();
        //On success go back to previous screen
        finish();
      }
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_display_card);

    Toolbar toolbar = findViewById(R.id.toolbar);
    toolbar.setVerticalFadingEdgeEnabled(true);
    toolbar.setTitle("");
    setSupportActionBar(toolbar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    toolbar.setNavigationIcon(R.drawable.back);
    topMessageView = findViewById(R.id.act_display_card_tv_top_msg);
    cardNumberView = findViewById(R.id.act_display_card_tv_card_number);
    cardNameView = findViewById(R.id.act_display_card_tv_card_name);
    cardTypeView = findViewById(R.id.act_display_card_iv_card_type);
    removeCardButton = findViewById(R.id.act_display_card_btn_remove_card);

    Intent intent = getIntent();
    if (intent != null) {
      // The extra must be a serialized CardToDisplay, because the cast fails for any other type.
      cardToDisplay = (CardToDisplay) intent.getSerializableExtra(ArgumentKey.CARD_TO_DISPLAY.key);
      topMessageView.setText(cardToDisplay.blockedReason);
      cardNumberView.setText(cardToDisplay.cardNumberDisplay);
      cardNameView.setText(cardToDisplay.cardName);
      InstrumentInjector.Resources_setImageResource(cardTypeView,
          CardImages.getCardTypeImage(cardToDisplay.cardType));
    }

    removeCardButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // The no button has a null listener, so only yes leads to deleteCard.
        dialogHelper.showConfirmation(dialogTitle, getString(R.string.info_confirmation_delete_card),
            getString(R.string.btn_yes),
            getString(R.string.btn_no),
            new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialogInterface, int i) {
                deleteCard();
              }
            },
            null);
      }
    });
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();
    switch (id) {
      // The toolbar's up arrow arrives here as android.R.id.home and simply closes the screen.
      case android.R.id.home:
        this.finish();
        return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  protected void onPause() {
    super.onPause();
    // Removing the pending timeout first keeps it from firing after the screen has left the
    // foreground. The running task is then cancelled and all dialogs are dismissed.
    handler.removeCallbacks(timeoutRunnable);
    if (deleteCardTask != null && !deleteCardTask.getStatus()
        .equals(AsyncTask.Status.FINISHED)) {
      deleteCardTask.cancel(true);
    }
    dialogHelper.dismissAll();
  }

  @Override
  protected void onResume() {
    super.onResume();
  }

}
