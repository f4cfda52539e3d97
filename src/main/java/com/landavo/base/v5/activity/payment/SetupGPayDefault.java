/*
 * Full-screen prompt that offers Google Pay as the default payment method. Choosing it loads the
 * user's cards with GetCardsTask under a 30-second timeout. onTaskComplete passes the list to
 * processCardList, which marks Google Pay as default in memory. If another card was default,
 * processCardList saves that card again through SaveCardSettingTask, and the save's completion
 * closes the screen. Skipping only logs analytics and closes. loadCardsTask and setDefaultTask are
 * shared by the timeout runnable, onTaskComplete and onPause.
 */
package com.landavo.base.v5.activity.payment;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.landavo.api.global.CardType;
import com.landavo.api.global.SecurityOption;
import com.landavo.api.ro.Card;
import com.landavo.api.ro.CardToDisplay;
import com.landavo.base.v5.analytics.AnalyticsTracker;
import com.landavo.base.v5.base.CabsBaseActivity;
import com.cabs.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import tasks.FragmentCallback;
import com.landavo.base.v5.asyctask.GetCardsTask;
import com.landavo.base.v5.asyctask.SaveCardSettingTask;

import com.landavo.base.v5.global.AsyncTaskType;
import app.payment.GooglePayHelper;
public class SetupGPayDefault extends CabsBaseActivity implements FragmentCallback {
  @BindView(R.id.activity_addcard_confirm_button_default)
  Button default_btn;
  @BindView(R.id.activity_addcard_confirm_button_skip)
  Button skip_btn;
  private GetCardsTask loadCardsTask;
  private ArrayList<CardToDisplay> cardList = new ArrayList<>();
  private SaveCardSettingTask setDefaultTask;
  AnalyticsTracker analytics = new AnalyticsTracker();
  /**
   * Fires 30000 ms after the card load starts. An unfinished load is cancelled and a connection
   * error is shown. The save task is cancelled only while RUNNING, so a PENDING save is left
   * alone.
   */
  protected Runnable timeoutRunnable = new Runnable() {
    @Override
    public void run() {
      if (loadCardsTask != null && !loadCardsTask.getStatus()
          .equals(AsyncTask.Status.FINISHED)) {
        loadCardsTask.cancel(true);
        //hide progress and show the error
        dialogManager.hideProgressDialog();
        dialogManager.showMessage(getString(R.string.info_title_error),
            getString(R.string.error_connection_error), errorListener);
      }

      if (setDefaultTask != null && setDefaultTask.getStatus()
          .equals(AsyncTask.Status.RUNNING)) {
        setDefaultTask.cancel(true);
      }
    }
  };
  private Handler handler = new Handler();

  private StringBuilder errorText = new StringBuilder();

  /**
   * Copies the display card's id, type, number and name into a Card for saving, always with
   * SecurityOption.AUTO and isDefault false, so saving it clears that card's default flag.
   */
  private Card buildCard(CardToDisplay cardToDisplay) {
    Card card = new Card();
    card.cardId = cardToDisplay.cardId;
    card.cardType = cardToDisplay.cardType;
    card.cardNumber = cardToDisplay.cardNumberDisplay;
    card.cardName = cardToDisplay.cardName;
    card.securityOption = SecurityOption.AUTO;
    card.isDefault = false;
    return card;
  }

  private void saveIfDefault(CardToDisplay cardToDisplay) {
    if (cardToDisplay.isDefault) {
      //Build up a card object to be saved
      Card card = buildCard(cardToDisplay);
      saveCard(card);
    }
  }

  /**
   * Returns true once the save task is started on the shared TaskExecutors executor. A card that
   * fails isEditable is not sent, and its errors text is shown instead.
   */
  private boolean saveCard(Card card) {
    if (card.isEditable()) {
      setDefaultTask = new SaveCardSettingTask(this, this);
      setDefaultTask.executeOnExecutor(executors.TaskExecutors.getExecutor(), card);
      return true;
    } else {
      dialogManager.showMessage(getString(R.string.info_title_error), card.errors.toString(), null);
      return false;
    }
  }

  private void processCardList() {
    preferences.setGooglePaySetupSeen(true);
    CardToDisplay cardToDisplay = null;
    // Cash is forced non-default and Google Pay default, in memory only. For other types, the last
    // card still flagged default wins. Example: for [CASH, VISA default, GPAY] the VISA card is
    // picked and then saved with isDefault false.
    for (int i = 0, len = cardList.size(); i < len; i++) {
      CardToDisplay c = cardList.get(i);
      switch (c.cardType) {
        case CASH:
          c.isDefault = false;
          break;
        case GPAY:
          c.isDefault = true;
          break;
        default:
          if (c.isDefault) {
            cardToDisplay = c;
          }
          break;
      }
    }

    // With no other default card there is nothing to save, so the screen closes at once; otherwise
    // closing waits for SAVE_CARD_SETTING.
    if (cardToDisplay != null) {
      showProgress("Updating...");
      saveIfDefault(cardToDisplay);
    } else {
      closeScreen();
    }
  }


  @Override
  public void onTaskMessage(String message) {

  }

  void closeScreen() {
    finish();
    overridePendingTransition(R.anim.stay, R.anim.slide_down);
  }

  void showProgress(String message) {
  }


  void onSettingSaved() {

  }

  @Override
  public void onTaskComplete(Object result, AsyncTaskType taskType, boolean isError) {
    // Any completion cancels the pending timeout, whichever task it came from.
    handler.removeCallbacks(timeoutRunnable);
    switch (taskType) {
      case GET_CARDS: {
        //hide progress dialog
        if (loadCardsTask != null) {
          // progressShown makes the hide happen only once. The flag is set only when
          // clicksetGpayDefault showed the dialog.
          if (loadCardsTask.progressShown) {
            dialogManager.hideProgressDialog();
            loadCardsTask.progressShown = false;
          }
        }
        //If response has an error, show it
        if (isError) {
          // errorText is this activity's own builder and is shown as it stands.
          dialogManager.showMessage(errorTitle, errorText.toString(), null);
        } else {
          // The unchecked cast throws only when the result is not an ArrayList. In that case an
          // empty list is used, which processCardList treats as having no default card, so the
          // screen closes.
          try {
            cardList = (ArrayList<CardToDisplay>) result;
          } catch (Exception e) {
            cardList = new ArrayList<>();
          }
          //Process card list
          processCardList();
        }
        break;
      }


      // Reached after saveCard started the save. The screen closes regardless of isError.
      case SAVE_CARD_SETTING:
        onSettingSaved();
        closeScreen();
        break;
    }


  }

  @OnClick(R.id.activity_addcard_confirm_button_skip)
  public void clickSkipPayment() {
    // Logs two tracker events and one logged event, all labelled do_it_later, then slides the
    // screen down without setting the setup-seen preference.
    analytics.trackEvent("google_pay", "feature", "do_it_later");
    analytics.trackEvent("what_is_new", "screen_view", "do_it_later");
    AnalyticsTracker.Companion.logEvent("do_it_later",
        analytics.buildEventProperties("do_it_later"));

    finish();
    overridePendingTransition(R.anim.stay, R.anim.slide_down);
  }

  @OnClick(R.id.activity_addcard_confirm_button_default)
  public void clicksetGpayDefault() {
    analytics.trackEvent("google_pay", "feature", "do_it_now");
    analytics.trackEvent("what_is_new", "screen_view", "do_it_now");
    AnalyticsTracker.Companion.logEvent("do_it_now",
        analytics.buildEventProperties("do_it_now"));


    // Marked seen before the availability and network checks, so the prompt counts as seen even if
    // loading fails.
    preferences.setGooglePaySetupSeen(true);

    if (GooglePayHelper.isAvailable(this)) {
      CardToDisplay cardToDisplay = new CardToDisplay();
      cardToDisplay.cardType = CardType.GPAY;
      cardToDisplay.cardName = "Paying with Google Pay";
      cardToDisplay.cardNumberDisplay = getString(R.string.google_payment_display);
      cardToDisplay.isDefault = true;

    }
    // Only this branch starts the load. progressShown is set so that onTaskComplete knows to hide
    // the dialog.
    if (isNetworkAvailable()) {
      //Show progress dialog
      loadCardsTask = new GetCardsTask(this, this);

      dialogManager.showProgressDialog();

      loadCardsTask.progressShown = true;
      loadCardsTask.execute();
      handler.postDelayed(timeoutRunnable, 30000);
    } else {
      dialogManager.showMessage(getString(R.string.info_title_internet_error),
          getString(R.string.error_internet_error),
          null);

    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Android requires requestWindowFeature to run before setContentView.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
        WindowManager.LayoutParams.FLAG_FULLSCREEN);

    setContentView(R.layout.activity_setuppaydefault);
    ButterKnife.bind(this);

    Map<View, String> tags = new HashMap<>();
    // Tags the root view with fs-unmask through the analytics tracker's view-class map.
    tags.put(findViewById(R.id.setup_gpay_default_activity),"fs-unmask");
    AnalyticsTracker.Companion.setViewClasses(tags);

    analytics.trackEvent(AnalyticsTracker.Companion.getEventCategory(), AnalyticsTracker.Companion.getEventAction(),
        AnalyticsTracker.Companion.getEventLabel());


  }

  @Override
  protected void onPause() {
    super.onPause();
    // Same cleanup as the timeout but silent: the timeout is removed, unfinished tasks are
    // cancelled and the progress dialog is hidden.
    handler.removeCallbacks(timeoutRunnable);
    if (loadCardsTask != null && !loadCardsTask.getStatus()
        .equals(AsyncTask.Status.FINISHED)) {
      loadCardsTask.cancel(true);
    }
    if (setDefaultTask != null && setDefaultTask.getStatus()
        .equals(AsyncTask.Status.RUNNING)) {
      setDefaultTask.cancel(true);
    }

    dialogManager.hideProgressDialog();
  }
}
