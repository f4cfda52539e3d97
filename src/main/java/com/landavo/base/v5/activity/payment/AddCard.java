/*
 * Runs the screen where a user types or scans a payment card's number, expiry, CVV and name,
 * checks each field as it changes, and saves the card through PaymentApi. Each field's validator
 * is registered as a TextWatcher and InputFilter, and the activity registers itself as a second
 * watcher. afterTextChanged reads those validators, sets four validity flags and enables Save only
 * when all four hold. Submitting copies the validator values into the Card field, checks it, and
 * sends it with saveCard2. The response, SaveCardTask's onResult and the illustration screen's
 * result in onActivityResult then decide whether to clear the form, finish, or open the home
 * screen.
 */
package com.landavo.base.v5.activity.payment;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DateKeyListener;
import android.text.method.DigitsKeyListener;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.landavo.api.global.CardType;
import com.landavo.api.global.LibUtilities;
import com.landavo.api.ro.Card;
import com.landavo.api.ro.CardToDisplay;
import com.landavo.api.ro.taxisubsidy.SubsidySchemeDataBinder;
import com.landavo.base.v5.activity.booking.homescreen.AddressUpdater;
import com.landavo.base.v5.activity.booking.homescreen.CenteredHomeScreen;
import com.landavo.base.v5.activity.illustration.IllustrationActivity;
import com.landavo.base.v5.activity.illustration.IllustrationType;
import com.landavo.base.v5.activity.multistops.AccessibilityUtils;
import com.landavo.base.v5.analytics.AnalyticsTracker;
import com.landavo.base.v5.dialog.ToastDialog;
import com.landavo.base.v5.lib.DialogHelper;
import com.landavo.base.v5.retrofit.RestApiOKResponse;
import com.landavo.base.v5.retrofit.RestApiResponse;
import com.landavo.base.v5.retrofit.payment.PaymentApi;
import com.landavo.base.v5.widget.CustomEditText;
import com.cabs.R;
import com.fullstory.FS;

import com.landavo.base.v5.global.AsyncTaskType;
import app.booking.ExtraKeys;
import app.booking.RequestCode;
import app.creditcard.CardNumberInputField;
import app.creditcard.ExpiryDateInputField;
import app.creditcard.LengthLimitedInputField;
import app.creditcard.ValidatedInputField;
import dagger.hilt.android.AndroidEntryPoint;
import app.booking.ui.AddCardBinding;
import kotlin.text.StringsKt;
import booking.state.BookingState;
import app.tasks.SaveCardTask;

import io.card.payment.CardIOActivity;
import io.card.payment.CreditCard;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import kotlin.collections.MapsKt;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

@AndroidEntryPoint
public final class AddCard extends Hilt_AddCard implements TextWatcher {

    /**
     * Filled by Hilt before onCreate; getPaymentApi throws if it is read while still null.
     */
    @Inject
    public PaymentApi paymentApi;

    /**
     * Assigned once in onCreate; read through getBinding, which throws if it is read before then.
     */
    public AddCardBinding binding;

    /**
     * Set only in afterTextChanged and read by updateSaveButton, which enables Save only when this
     * and the next three flags are all true.
     */
    private boolean cvvValid;
    private boolean expiryValid;
    private boolean nameValid;
    private boolean cardNumberValid;
    /**
     * Set to true by refreshFormState on every text change and by a valid nickname; nothing shown
     * here resets it.
     */
    private boolean formChanged;

    /**
     * Each validator is both a TextWatcher and an InputFilter on its field, so it holds the
     * current value that submitCard copies into the card.
     */
    private ValidatedInputField cardNumberValidator;
    /**
     * Declared as ValidatedInputField, but submitCard casts it to ExpiryDateInputField to read
     * month and year, so any replacement must keep that type.
     */
    private ValidatedInputField expiryValidator;
    /**
     * Created as a LengthLimitedInputField with a limit of 3; afterTextChanged casts it back to
     * reset maxLength for the detected card brand.
     */
    private ValidatedInputField cvvValidator;

    /**
     * Starts null and is created in onCreate, so every later method that reads it assumes onCreate
     * has already run.
     */
    private Card card;
    private Dialog subsidyDialog;
    private boolean linkPaymentLater;
    private boolean addressEnterManually;
    private boolean pendingSave;
    /**
     * Set by onDoneClicked from the saved preference or the card's name before each submit.
     */
    private String cardDisplayName = "";
    private ArrayList<SubsidySchemeDataBinder> subsidySchemes = new ArrayList<>();
    /**
     * Overridden by the CARD_AS_DEFAULT intent extra. When true, a successful save goes through
     * processCardDisplay; when false, the activity just returns RESULT_OK.
     */
    private boolean cardAsDefault = true;
    /**
     * Captured once when the activity object is created and logged as the event label after every
     * save attempt.
     */
    private String analyticsSessionId = AnalyticsTracker.Companion.getSessionId();
    /**
     * Holds only the last message passed to onError2 and is logged when a save fails.
     */
    private final StringBuilder messageBuffer = new StringBuilder();
    /**
     * Created lazily by toggleCvvInfo and reused; every focus change, tap and button press calls
     * dismissCvvPopup on it.
     */
    private PopupWindow cvvInfoPopup;

    /**
     * Read from the ILLUSTRATION_RESULT extra that IllustrationActivity returns; ANOTHER_CARD and
     * ADD_CARD clear the form, depending on which request code came back.
     */
    public enum IllustrationResult {
        GET_OUT, ANOTHER_CARD, ADD_CARD
    }

    /**
     * Focus-change callback for the card number field; the null check on the activity mirrors the
     * other static handlers below.
     */
    private static final void onCardNumberFocusChanged(AddCard addCard, View view, boolean z) {
        Intrinsics.checkNotNullParameter(addCard, "this$0");
        addCard.validateCardNumberFocus(z);
    }

    /**
     * The card number focus handler also clears the tick on the expiry, CVV and nickname fields
     * while they are empty. It then works like the other three handlers. Gaining focus on an empty
     * field logs a view_item analytics event and clears its tick and error. Losing focus while
     * empty shows the required message. Any non-empty field is left untouched.
     */
    public final void validateCardNumberFocus(boolean focused) {
        dismissCvvPopup();
        if (focused && TextUtils.isEmpty(getBinding().etAddCardExpiry.getText())) {
            getBinding().etAddCardExpiry.setTickIcon(false);
        }
        if (focused && TextUtils.isEmpty(getBinding().etAddCardCvv.getText())) {
            getBinding().etAddCardCvv.setTickIcon(false);
        }
        if (focused && TextUtils.isEmpty(getBinding().etAddCardNickname.getText())) {
            getBinding().etAddCardNickname.setTickIcon(false);
        }
        // Any case except gaining focus on an empty field lands here. Only losing focus while
        // empty changes the view; every other case returns at once.
        if (!focused || !TextUtils.isEmpty(getBinding().etAddCardCardNumber.getText())) {
            if (!focused && TextUtils.isEmpty(getBinding().etAddCardCardNumber.getText())) {
                getBinding().etAddCardCardNumber.setTickIcon(false);
                getBinding().etAddCardCardNumber.setErrorLabel("Card Number is required");
                return;
            }
            return;
        }
        HashMap<String, Object> analyticsData = new HashMap<>();
        analyticsData.put("eventCategory", "Form");
        analyticsData.put("eventAction", "Touch");
        analyticsData.put("eventLabel", "Card Number");
        AnalyticsTracker.Companion companion = AnalyticsTracker.Companion;
        companion.sendEvent("view_item", analyticsData);
        getBinding().etAddCardCardNumber.setTickIcon(false);
        getBinding().etAddCardCardNumber.hideErrorLabel();
    }

    private static final void onExpiryFocusChanged(AddCard addCard, View view, boolean z) {
        Intrinsics.checkNotNullParameter(addCard, "this$0");
        addCard.validateExpiryFocus(z);
    }

    /**
     * Same rule as the card number handler, but for the expiry field alone; on blur while empty it
     * also calls showErrorLabel.
     */
    public final void validateExpiryFocus(boolean focused) {
        dismissCvvPopup();
        if (!focused || !TextUtils.isEmpty(getBinding().etAddCardExpiry.getText())) {
            if (!focused && TextUtils.isEmpty(getBinding().etAddCardExpiry.getText())) {
                getBinding().etAddCardExpiry.setTickIcon(false);
                getBinding().etAddCardExpiry.setErrorLabel("Expiry Date is required");
                getBinding().etAddCardExpiry.showErrorLabel();
                return;
            }
            return;
        }
        HashMap<String, Object> analyticsData = new HashMap<>();
        analyticsData.put("eventCategory", "Form");
        analyticsData.put("eventAction", "Touch");
        analyticsData.put("eventLabel", "Expiry Date");
        AnalyticsTracker.Companion companion = AnalyticsTracker.Companion;
        companion.sendEvent("view_item", analyticsData);
        getBinding().etAddCardExpiry.setTickIcon(false);
        getBinding().etAddCardExpiry.hideErrorLabel();
    }

    private static final void onCvvFocusChanged(AddCard addCard, View view, boolean z) {
        Intrinsics.checkNotNullParameter(addCard, "this$0");
        addCard.validateCvvFocus(z);
    }

    /**
     * Same focus rule for the CVV field: analytics and a cleared tick on entry while empty, and
     * the required message on leaving while empty.
     */
    public final void validateCvvFocus(boolean focused) {
        dismissCvvPopup();
        if (!focused || !TextUtils.isEmpty(getBinding().etAddCardCvv.getText())) {
            if (!focused && TextUtils.isEmpty(getBinding().etAddCardCvv.getText())) {
                getBinding().etAddCardCvv.setTickIcon(false);
                getBinding().etAddCardCvv.setErrorLabel("CVV is required");
                return;
            }
            return;
        }
        HashMap<String, Object> analyticsData = new HashMap<>();
        analyticsData.put("eventCategory", "Form");
        analyticsData.put("eventAction", "Touch");
        analyticsData.put("eventLabel", "CVV");
        AnalyticsTracker.Companion companion = AnalyticsTracker.Companion;
        companion.sendEvent("view_item", analyticsData);
        getBinding().etAddCardCvv.setTickIcon(false);
        getBinding().etAddCardCvv.hideErrorLabel();
    }

    private static final void onNicknameFocusChanged(AddCard addCard, View view, boolean z) {
        Intrinsics.checkNotNullParameter(addCard, "this$0");
        addCard.validateNameFocus(z);
    }

    /**
     * Same focus rule for the nickname field, with the label Card Name in both the analytics event
     * and the error.
     */
    public final void validateNameFocus(boolean focused) {
        dismissCvvPopup();
        if (!focused || !TextUtils.isEmpty(getBinding().etAddCardNickname.getText())) {
            if (!focused && TextUtils.isEmpty(getBinding().etAddCardNickname.getText())) {
                getBinding().etAddCardNickname.setTickIcon(false);
                getBinding().etAddCardNickname.setErrorLabel("Card Name is required");
                return;
            }
            return;
        }
        HashMap<String, Object> analyticsData = new HashMap<>();
        analyticsData.put("eventCategory", "Form");
        analyticsData.put("eventAction", "Touch");
        analyticsData.put("eventLabel", "Card Name");
        AnalyticsTracker.Companion companion = AnalyticsTracker.Companion;
        companion.sendEvent("view_item", analyticsData);
        getBinding().etAddCardNickname.setTickIcon(false);
        getBinding().etAddCardNickname.hideErrorLabel();
    }

    private static final void onScanClicked(AddCard addCard, View view) {
        Intrinsics.checkNotNullParameter(addCard, "this$0");
        addCard.startCardScan();
    }

    /**
     * Logs the Scan Card tap and launches the scanner; its result comes back in onActivityResult
     * under RequestCode.SCAN_CARD.
     */
    public final void startCardScan() {
        dismissCvvPopup();
        HashMap<String, Object> analyticsData = new HashMap<>();
        analyticsData.put("eventCategory", "Button");
        analyticsData.put("eventAction", "Touch");
        analyticsData.put("eventLabel", "Scan Card");
        AnalyticsTracker.Companion companion = AnalyticsTracker.Companion;
        companion.sendEvent("view_item", analyticsData);
        launchCardScanner();
    }

    private static final void onSaveClicked(AddCard addCard, View view) {
        Intrinsics.checkNotNullParameter(addCard, "this$0");
        addCard.onDoneClicked();
    }

    /**
     * Sets cardDisplayName before submitting. The two preference branches run only when card is
     * null. Because onCreate always creates the card, a tap after onCreate takes the else branch
     * and copies the card's own name.
     */
    public final void onDoneClicked() {
        dismissCvvPopup();
        if (this.card == null) {
            if (preferences.isGooglePayDefault()) {
                String string = getString(R.string.google_payment_display);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                this.cardDisplayName = string;
            } else if (preferences.isCashDefault()) {
                String string2 = getString(R.string.cash_payment_display);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                this.cardDisplayName = string2;
            }
        } else {
            Card card = this.card;
            Intrinsics.checkNotNull(card);
            this.cardDisplayName = card.cardName.toString();
        }
        HashMap<String, Object> analyticsData = new HashMap<>();
        analyticsData.put("eventCategory", "Button");
        analyticsData.put("eventAction", "Touch");
        analyticsData.put("eventLabel", "Done");
        AnalyticsTracker.Companion companion = AnalyticsTracker.Companion;
        companion.sendEvent("view_item", analyticsData);
        submitCard();
    }

    private static final void onCvvInfoClicked(AddCard addCard, View view) {
        Intrinsics.checkNotNullParameter(addCard, "this$0");
        addCard.showCvvInfo();
    }

    /**
     * Logs the tap and then toggles the CVV help popup, so a second tap on the same button hides
     * it.
     */
    public final void showCvvInfo() {
        HashMap<String, Object> analyticsData = new HashMap<>();
        analyticsData.put("eventCategory", "Form");
        analyticsData.put("eventAction", "Touch");
        analyticsData.put("eventLabel", "CVV");
        AnalyticsTracker.Companion companion = AnalyticsTracker.Companion;
        companion.sendEvent("view_item", analyticsData);
        toggleCvvInfo();
    }

    /**
     * Toolbar back arrow: logs the tap, closes the CVV popup so it is not left attached to a
     * finishing window, then finishes without setting a result.
     */
    private static final void onNavigationBackClicked(AddCard addCard, View view) {
        Intrinsics.checkNotNullParameter(addCard, "this$0");
        HashMap<String, Object> analyticsData = new HashMap<>();
        analyticsData.put("eventCategory", "Button");
        analyticsData.put("eventAction", "Touch");
        analyticsData.put("eventLabel", "Back");
        AnalyticsTracker.Companion.sendEvent("view_item", analyticsData);
        addCard.dismissCvvPopup();
        addCard.finish();
    }

    /**
     * Returning true consumes the editor action, so the keyboard's done key submits the card
     * instead of running the default action.
     */
    private static final boolean onNicknameEditorAction(AddCard addCard, TextView textView, int i, KeyEvent keyEvent) {
        Intrinsics.checkNotNullParameter(addCard, "this$0");
        // 6 is the IME "done" action
        if (i == 6) {
            addCard.submitCard();
            return true;
        }
        return false;
    }

    /**
     * Posted with a delay from onCreate, so the layout exists before the toolbar title asks for
     * accessibility focus.
     */
    private static final void focusTitleForAccessibility(AddCard addCard) {
        Intrinsics.checkNotNullParameter(addCard, "this$0");
        TextView titleToolBar = addCard.getBinding().titleToolBar;
        Intrinsics.checkNotNullExpressionValue(titleToolBar, "titleToolBar");
        AccessibilityUtils.requestAccessibilityFocus(titleToolBar);
    }

    /**
     * Returns false so the touch still reaches the root view's normal handling; its only effect is
     * closing the CVV popup.
     */
    private static final boolean onRootTouched(AddCard addCard, View view, MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(addCard, "this$0");
        addCard.dismissCvvPopup();
        return false;
    }

    /**
     * The popup is inflated only on the first call, with -2 (WRAP_CONTENT) for width and height.
     * If it is not showing, it is placed with gravity 53 (Gravity.TOP | Gravity.RIGHT) offset by
     * the tooltip margins. Otherwise, or if it could not be created, it is dismissed.
     */
    private final void toggleCvvInfo() {
        if (this.cvvInfoPopup == null) {
            LayoutInflater inflater = LayoutInflater.from(this);
            View popupView = inflater.inflate(R.layout.cvv_info_dialog, null);
            this.cvvInfoPopup = new PopupWindow(popupView, -2, -2);
        }
        PopupWindow popupWindow = this.cvvInfoPopup;
        if (popupWindow != null && !popupWindow.isShowing()) {
            PopupWindow popupWindow2 = this.cvvInfoPopup;
            if (popupWindow2 != null) {
                popupWindow2.showAtLocation(getBinding().cvvInfoButton, 53, getResources().getDimensionPixelSize(R.dimen.tool_tip_horizontal_margin), getResources().getDimensionPixelSize(R.dimen.tool_tip_vertical_margin));
                return;
            }
            return;
        }
        dismissCvvPopup();
    }

    /**
     * Safe to call before the popup exists; callers invoke it on almost every interaction.
     */
    private final void dismissCvvPopup() {
        PopupWindow popupWindow = this.cvvInfoPopup;
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * Asks the card.io scanner for the card number only: expiry, CVV and postal code are optional,
     * and manual entry and the logo are suppressed.
     */
    private final void launchCardScanner() {
        Intent scanIntent = new Intent(getApplicationContext(), CardIOActivity.class);
        scanIntent.putExtra("io.card.payment.requireExpiry", false);
        scanIntent.putExtra("io.card.payment.requireCVV", false);
        scanIntent.putExtra("io.card.payment.requirePostalCode", false);
        scanIntent.putExtra("io.card.payment.suppressManual", true);
        scanIntent.putExtra("io.card.payment.hideLogo", true);
        startActivityForResult(scanIntent, RequestCode.SCAN_CARD.value);
    }

    /**
     * Save turns active only when all four validity flags are true. In that case the label is
     * tinted with the theme's primary colour and set in bold. Otherwise the label is grey
     * (#A0A0A0), set in medium weight, and the button is disabled.
     */
    private final void updateSaveButton() {
        if (this.cardNumberValid && this.nameValid && this.expiryValid && this.cvvValid) {
            String primaryColorHex = getPrimaryColorHex();
            getBinding().saveButton.setText(Html.fromHtml("<font color='" + primaryColorHex + "'>Save</font>"));
            getBinding().saveButton.setEnabled(true);
            getBinding().saveButton.setTypeface(ResourcesCompat.getFont(this, R.font.visby_cf_bold));
        } else {
            getBinding().saveButton.setEnabled(false);
            getBinding().saveButton.setText(Html.fromHtml("<font color='#A0A0A0'>Save</font>"));
            getBinding().saveButton.setTypeface(ResourcesCompat.getFont(this, R.font.visby_cf_medium));
        }
    }

    /**
     * Shows a progress dialog and sends the card to PaymentApi. The callback below handles success
     * and failure, then always logs the session event and dismisses the progress.
     */
    public final void saveCard2(Card card) {
        Intrinsics.checkNotNullParameter(card, "card");
        dialogHelper.showPlainProgress();
        getPaymentApi().saveCard(this, card, new Function1<RestApiResponse<CardToDisplay>, Unit>() {

            @Override
            public Unit invoke(RestApiResponse<CardToDisplay> it2) {
                Intrinsics.checkNotNullParameter(it2, "it");
                // A RestApiOKResponse with a null body only clears the pending flag and logs. The
                // activity then stays open with the form as it is.
                if (it2 instanceof RestApiOKResponse) {
                    AddCard.this.preferences.setAddCardPending(false);
                    AnalyticsTracker.Companion companion = AnalyticsTracker.Companion;
                    AddCard.this.analytics.logResult(1, companion.getCategoryAddPaymentMethod(), companion.getTypeGpay());
                    CardToDisplay cardToDisplay = it2.getResponse();
                    if (cardToDisplay != null) {
                        AddCard addCard = AddCard.this;
                        BookingState.instance.setCardToDisplay(cardToDisplay);
                        addCard.analytics.logResult(1, companion.getCategoryAddPaymentMethod(), companion.getTypeGpay());
                        AnalyticsTracker.Companion.logFeature(companion, companion.getFeatureAddPaymentMethod(), null, null, 4, null);
                        // cardAsDefault picks the exit path. True goes through processCardDisplay,
                        // which may run SaveCardTask. False just returns RESULT_OK to the caller.
                        if (addCard.isCardAsDefault()) {
                            AddCard.returnCardToDisplay(addCard, cardToDisplay);
                        } else {
                            addCard.setResult(-1);
                            addCard.finish();
                        }
                    }
                } else {
                    // On any non-OK response, the last onError2 message is logged. All four fields
                    // are then cleared, focus goes to the card number field, and an error toast is
                    // shown for 5000 ms.
                    AnalyticsTracker.Companion companion = AnalyticsTracker.Companion;
                    AddCard.this.analytics.logResult(0, companion.getCategoryAddPaymentMethod(), companion.getTypeGpay());
                    AddCard.this.analytics.logEvent(AddCard.getMessageBuffer(AddCard.this).toString(), companion.getLabelApiCallError(), companion.getTypeGpay());
                    AddCard addCard2 = AddCard.this;
                    CustomEditText etAddCardCardNumber = addCard2.getBinding().etAddCardCardNumber;
                    Intrinsics.checkNotNullExpressionValue(etAddCardCardNumber, "etAddCardCardNumber");
                    AddCard.setCardFieldText(addCard2, etAddCardCardNumber, true);
                    AddCard addCard3 = AddCard.this;
                    CustomEditText etAddCardExpiry = addCard3.getBinding().etAddCardExpiry;
                    Intrinsics.checkNotNullExpressionValue(etAddCardExpiry, "etAddCardExpiry");
                    addCard3.resetField(etAddCardExpiry, false);
                    AddCard addCard4 = AddCard.this;
                    CustomEditText etAddCardCvv = addCard4.getBinding().etAddCardCvv;
                    Intrinsics.checkNotNullExpressionValue(etAddCardCvv, "etAddCardCvv");
                    addCard4.resetField(etAddCardCvv, false);
                    AddCard addCard5 = AddCard.this;
                    CustomEditText etAddCardNickname = addCard5.getBinding().etAddCardNickname;
                    Intrinsics.checkNotNullExpressionValue(etAddCardNickname, "etAddCardNickname");
                    addCard5.resetField(etAddCardNickname, false);
                    ToastDialog.Companion toast = ToastDialog.Companion;
                    String string = AddCard.this.getResources().getString(R.string.add_card_400_error);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    toast.newInstance(string).show(AddCard.this, 5000L);
                }
                // Runs after both branches, so the progress dialog is dismissed whether the save
                // succeeded or failed.
                AddCard addCard6 = AddCard.this;
                AnalyticsTracker.Companion companion = AnalyticsTracker.Companion;
                addCard6.analytics.logEvent(AddCard.getAnalyticsSessionId(addCard6), companion.getEventApiSaveCard(), companion.getTypeGpay());
                AnalyticsTracker.Companion.logFeature(companion, companion.getTypeGpay(), AddCard.this.analytics.getFeatureParams(companion.getTypeGpay()), null, 4, null);
                AddCard.this.dialogHelper.dismissProgress();
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Clears the text, tick, error label and background of one field. Only the card number reset
     * asks for focus, so the user lands back on the first field.
     */
    private final void resetField(CustomEditText field, boolean requestFocus) {
        if (requestFocus) {
            field.requestFocus();
        }
        field.setText("");
        setTickIconSafe(field, false);
        field.hideErrorLabel();
        field.setDefaultBackground();
    }

    /**
     * Called on every text change. For a card that is not CABCHARGE, with a valid number and
     * expiry, it also runs the CVV check. It always marks the form as changed.
     */
    private final void refreshFormState() {
        boolean numberAndExpiryValid = this.cardNumberValidator.isValid() && this.expiryValidator.isValid();
        if (this.card.cardType != CardType.CABCHARGE && numberAndExpiryValid) {
            // the CVV check result is not used
            this.cvvValidator.isValid();
        }
        this.formChanged = true;
    }

    /**
     * Converts the server response back to a Card. A card that is not editable finishes at once
     * with RESULT_OK. Otherwise SaveCardTask runs with this activity as both context and listener,
     * so its outcome arrives in onResult.
     */
    private final void processCardDisplay(CardToDisplay loginResponse) {
        Card cardToSave = loginResponse.toCard();
        if (!cardToSave.isEditable()) {
            setResult(-1);
            finish();
        } else {
            new SaveCardTask(this, this).execute(new Card[]{cardToSave});
        }
    }

    /**
     * Positive button of the camera permission dialog: restores the normal camera icon and opens
     * this app's system settings page.
     */
    private static final void onCameraSettingsClicked(AddCard addCard, DialogInterface dialogInterface, int i) {
        Intrinsics.checkNotNullParameter(addCard, "this$0");
        FS.Resources_setImageResource(addCard.getBinding().scanButton, R.drawable.add_card_camera_icon);
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:com.cabs"));
        addCard.startActivity(intent);
    }

    /**
     * Negative button: restores the camera icon and closes the dialog without leaving the screen.
     */
    private static final void onCameraDialogDismissed(AddCard addCard, DialogInterface dialogInterface, int i) {
        Intrinsics.checkNotNullParameter(addCard, "this$0");
        FS.Resources_setImageResource(addCard.getBinding().scanButton, R.drawable.add_card_camera_icon);
        dialogInterface.dismiss();
    }

    /**
     * Dismisses and forgets the subsidy dialog; it does nothing if none is open, so repeated calls
     * are harmless.
     */
    public final void subsidySchemeDialogCloseClicked(View view) {
        Dialog dialog = this.subsidyDialog;
        if (dialog != null) {
            Intrinsics.checkNotNull(dialog);
            dialog.dismiss();
            this.subsidyDialog = null;
        }
    }

    public final AddCardBinding getBinding() {
        AddCardBinding addCardBinding = this.binding;
        if (addCardBinding != null) {
            return addCardBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    public final void setBinding(AddCardBinding addCardBinding) {
        Intrinsics.checkNotNullParameter(addCardBinding, "<set-?>");
        this.binding = addCardBinding;
    }

    public final boolean isCardAsDefault() {
        return this.cardAsDefault;
    }

    public final PaymentApi getPaymentApi() {
        PaymentApi paymentApi = this.paymentApi;
        if (paymentApi != null) {
            return paymentApi;
        }
        Intrinsics.throwUninitializedPropertyAccessException("paymentApi");
        return null;
    }

    /**
     * Replaces, rather than appends to, the buffered message, so a failed save logs only the most
     * recent error.
     */
    @Override
    public void onError2(String err) {
        Intrinsics.checkNotNullParameter(err, "msg");
        this.messageBuffer.setLength(0);
        this.messageBuffer.append(err);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Scanner result: the scanned number always replaces the card number text. A valid scanned
        // expiry gets a new validator built from its month and year. An invalid one clears the
        // expiry, and the CVV is filled only when the scan returned a non-blank value.
        if (requestCode == RequestCode.SCAN_CARD.value) {
            if (data != null && data.hasExtra("io.card.payment.scanResult")) {
                AnalyticsTracker.Companion companion = AnalyticsTracker.Companion;
                this.analytics.logEvent(companion.getLabelScanNfcAvailable(), companion.getEventScanCard(), companion.getTypeGpay());
                CreditCard scanResult = (CreditCard) data.getParcelableExtra("io.card.payment.scanResult");
                if (scanResult != null) {
                    getBinding().etAddCardCardNumber.setText(scanResult.cardNumber);
                    if (scanResult.isExpiryValid()) {
                        // The old expiry validator is removed and the new one added before this
                        // activity is re-added. This keeps the order in which the watchers are
                        // called, so afterTextChanged sees the new validator already updated.
                        ValidatedInputField previousExpiryValidator = this.expiryValidator;
                        this.expiryValidator = new ExpiryDateInputField(scanResult.expiryMonth, scanResult.expiryYear);
                        getBinding().etAddCardExpiry.editText.removeTextChangedListener(previousExpiryValidator);
                        getBinding().etAddCardExpiry.editText.removeTextChangedListener(this);
                        getBinding().etAddCardExpiry.editText.addTextChangedListener(this.expiryValidator);
                        getBinding().etAddCardExpiry.editText.addTextChangedListener(this);
                        // The filters are replaced as well, because the old validator was also
                        // acting as the field's InputFilter.
                        getBinding().etAddCardExpiry.editText.setFilters(new InputFilter[]{new DateKeyListener(), this.expiryValidator});
                        CustomEditText customEditText = getBinding().etAddCardExpiry;
                        ValidatedInputField validatedInputField = this.expiryValidator;
                        Intrinsics.checkNotNull(validatedInputField);
                        customEditText.setText(validatedInputField.getValue());
                    } else {
                        getBinding().etAddCardExpiry.setText("");
                    }
                    String str = scanResult.cvv;
                    if (!(str == null || StringsKt.isBlank(str))) {
                        getBinding().etAddCardCvv.setText(scanResult.cvv);
                    } else {
                        getBinding().etAddCardCvv.setText("");
                    }
                }
            } else if (data == null && ContextCompat.checkSelfPermission(this, "android.permission.CAMERA") != -1) {
                FS.Resources_setImageResource(getBinding().scanButton, R.drawable.remove_card_camera_icon);
                dialogHelper.showAlertWithButtons("Camera permission denied",
                        "Please enable the camera permission in your app settings or enter the card details manually.",
                        "Yes", "No",
                        (dialogInterface, i) -> onCameraSettingsClicked(this, dialogInterface, i),
                        (dialogInterface, i) -> onCameraDialogDismissed(this, dialogInterface, i));
            }
            // Mode 5 is SOFT_INPUT_STATE_ALWAYS_VISIBLE, so the keyboard is shown again after
            // returning from the scanner.
            getWindow().setSoftInputMode(5);
        } else if (requestCode == RequestCode.ADD_CARD_REQUEST.value) {
            if (data != null && data.hasExtra("ILLUSTRATION_RESULT")) {
                Bundle extras = data.getExtras();
                Intrinsics.checkNotNull(extras);
                IllustrationResult result = (IllustrationResult) extras.get("ILLUSTRATION_RESULT");
                if (IllustrationResult.ANOTHER_CARD == result) {
                    getBinding().etAddCardCardNumber.requestFocus();
                    getBinding().etAddCardCardNumber.setText("");
                    getBinding().etAddCardCardNumber.setDefaultBackground();
                    getBinding().etAddCardExpiry.setText("");
                    getBinding().etAddCardExpiry.setDefaultBackground();
                    getBinding().etAddCardNickname.setText("");
                    getBinding().etAddCardNickname.setDefaultBackground();
                    getBinding().etAddCardCvv.setText("");
                    getBinding().etAddCardCvv.setDefaultBackground();
                    return;
                }
                if (this.linkPaymentLater) {
                    Intent intent = new Intent(this, CenteredHomeScreen.class);
                    AnalyticsTracker.Companion companion = AnalyticsTracker.Companion;
                    AnalyticsTracker.Companion.logFeature(companion, companion.getFeatureSignUp(), null, null, 4, null);
                    // 268468224 is FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK, so the home
                    // screen starts a new task with nothing behind it.
                    intent.setFlags(268468224);
                    intent.putExtra("addressEnterManually", this.addressEnterManually);
                    intent.putExtra("comingFrom", "SignUp");
                    startActivity(intent);
                } else {
                    setResult(-1);
                }
                finish();
                return;
            }
        } else if (requestCode == RequestCode.ADD_CARD_LATER_REQUEST.value && data != null && data.hasExtra("ILLUSTRATION_RESULT")) {
            Bundle extras2 = data.getExtras();
            Intrinsics.checkNotNull(extras2);
            IllustrationResult result2 = (IllustrationResult) extras2.get("ILLUSTRATION_RESULT");
            if (IllustrationResult.ADD_CARD == result2) {
                getBinding().etAddCardCardNumber.requestFocus();
                getBinding().etAddCardCardNumber.setText("");
                getBinding().etAddCardCardNumber.setDefaultBackground();
                getBinding().etAddCardExpiry.setText("");
                getBinding().etAddCardExpiry.setDefaultBackground();
                getBinding().etAddCardNickname.setText("");
                getBinding().etAddCardNickname.setDefaultBackground();
                getBinding().etAddCardCvv.setText("");
                getBinding().etAddCardCvv.setDefaultBackground();
                return;
            }
            if (this.linkPaymentLater) {
                Intent intent2 = new Intent(this, CenteredHomeScreen.class);
                AnalyticsTracker.Companion companion = AnalyticsTracker.Companion;
                AnalyticsTracker.Companion.logFeature(companion, companion.getFeatureSignUp(), null, null, 4, null);
                intent2.putExtra("addressEnterManually", this.addressEnterManually);
                intent2.putExtra("comingFrom", "SignUp");
                startActivity(intent2);
            } else {
                setResult(-1);
            }
            finish();
            return;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate runs, so the base class's own onCreate already sees false.
        this.updateCheckEnabled = false;
        super.onCreate(savedInstanceState);
        AddCardBinding inflate = AddCardBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        setBinding(inflate);
        setContentView(getBinding().getRoot());
        AnalyticsTracker.Companion companion = AnalyticsTracker.Companion;
        // Tells the analytics layer to record the screen but mask the card number and CVV fields,
        // using the FullStory fs-unmask and fs-mask classes.
        companion.setViewPrivacy(MapsKt.mapOf(
                TuplesKt.to(getBinding().getRoot(), "fs-unmask"),
                TuplesKt.to(getBinding().etAddCardCardNumber, "fs-mask"),
                TuplesKt.to(getBinding().etAddCardCvv, "fs-mask")));
        Toolbar toolBar = (Toolbar) findViewById(R.id.toolbar_add_card);
        setSupportActionBar(toolBar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setTitle("");
        }
        ActionBar supportActionBar2 = getSupportActionBar();
        if (supportActionBar2 != null) {
            supportActionBar2.setDisplayHomeAsUpEnabled(true);
        }
        toolBar.setVerticalFadingEdgeEnabled(true);
        Drawable backArrow = ResourcesCompat.getDrawable(getResources(), R.drawable.nav_back_icon, null);
        Intrinsics.checkNotNull(backArrow);
        // -7829368 is Color.GRAY; SRC_ATOP tints the back arrow drawable grey.
        backArrow.setColorFilter(-7829368, PorterDuff.Mode.SRC_ATOP);
        toolBar.setNavigationIcon(backArrow);
        toolBar.setNavigationOnClickListener(view -> onNavigationBackClicked(this, view));
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        if (extras != null) {
            this.linkPaymentLater = extras.getBoolean(ExtraKeys.LINK_PAYMENT_LATER.key, false);
        }
        this.pendingSave = false;
        this.addressEnterManually = getIntent().getBooleanExtra("addressEnterManually", false);
        // Save starts disabled; only updateSaveButton enables it once afterTextChanged has marked
        // all four fields valid.
        getBinding().saveButton.setEnabled(false);
        setTickIconSafe(getBinding().etAddCardCardNumber, false);
        setTickIconSafe(getBinding().etAddCardExpiry, false);
        setTickIconSafe(getBinding().etAddCardCvv, false);
        setTickIconSafe(getBinding().etAddCardNickname, false);
        // card is always null on first creation, so this block always runs. It builds a default
        // card and attaches the validators.
        if (this.card == null) {
            this.card = new Card();
            Card card = this.card;
            Intrinsics.checkNotNull(card);
            card.isDefault = true;
            this.cardNumberValidator = new CardNumberInputField();
            this.expiryValidator = new ExpiryDateInputField();
            this.cvvValidator = new LengthLimitedInputField(3);
            // Each validator is registered as a watcher before this activity. That way its value
            // is current when afterTextChanged reads it.
            getBinding().etAddCardCardNumber.editText.addTextChangedListener(this.cardNumberValidator);
            getBinding().etAddCardCardNumber.editText.addTextChangedListener(this);
            TextView textView = getBinding().etAddCardCardNumber.editText;
            InputFilter[] inputFilterArr = new InputFilter[2];
            // The second filter is the validator itself, so input is limited to digits first and
            // then to what the card number rules accept.
            inputFilterArr[0] = new DigitsKeyListener();
            ValidatedInputField validatedInputField = this.cardNumberValidator;
            Intrinsics.checkNotNull(validatedInputField);
            inputFilterArr[1] = validatedInputField;
            textView.setFilters(inputFilterArr);
            getBinding().etAddCardExpiry.editText.addTextChangedListener(this.expiryValidator);
            getBinding().etAddCardExpiry.editText.addTextChangedListener(this);
            TextView textView2 = getBinding().etAddCardExpiry.editText;
            InputFilter[] inputFilterArr2 = new InputFilter[2];
            inputFilterArr2[0] = new DateKeyListener();
            ValidatedInputField validatedInputField2 = this.expiryValidator;
            Intrinsics.checkNotNull(validatedInputField2);
            inputFilterArr2[1] = validatedInputField2;
            textView2.setFilters(inputFilterArr2);
            getBinding().etAddCardCvv.editText.addTextChangedListener(this.cvvValidator);
            getBinding().etAddCardCvv.editText.addTextChangedListener(this);
            TextView textView3 = getBinding().etAddCardCvv.editText;
            InputFilter[] inputFilterArr3 = new InputFilter[2];
            inputFilterArr3[0] = new DigitsKeyListener();
            ValidatedInputField validatedInputField3 = this.cvvValidator;
            Intrinsics.checkNotNull(validatedInputField3);
            inputFilterArr3[1] = validatedInputField3;
            textView3.setFilters(inputFilterArr3);
            // The nickname has no validator; afterTextChanged checks it directly for empty text
            // and a leading space.
            getBinding().etAddCardNickname.editText.addTextChangedListener(this);
        }
        getBinding().etAddCardNickname.setOnEditorActionListener((textView4, i, keyEvent) -> onNicknameEditorAction(this, textView4, i, keyEvent));
        this.analytics.logEvent(companion.getEventAddGpayButtonTapped(), companion.getEventScanCard(), companion.getTypeGpay());
        // CARD_AS_DEFAULT is read only when present, so an absent extra keeps the default of true.
        if (extras != null && extras.containsKey("CARD_AS_DEFAULT")) {
            this.cardAsDefault = extras.getBoolean("CARD_AS_DEFAULT");
        }
        bindListeners();
        Context applicationContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        // The 200 ms delay lets the toolbar be laid out before a screen reader is pointed at its
        // title.
        if (AddressUpdater.isAccessibilityEnabled(applicationContext)) {
            new Handler(Looper.getMainLooper()).postDelayed(() -> focusTitleForAccessibility(this), 200L);
        }
        getBinding().getRoot().setOnTouchListener((view, motionEvent) -> onRootTouched(this, view, motionEvent));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // The action-bar home button finishes without the analytics event that the toolbar's own
        // back listener sends.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        // Closes every dialog from the helper before the activity pauses, so none stays attached
        // to a window that may be going away.
        dialogHelper.dismissAll();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        AnalyticsTracker.Companion companion = AnalyticsTracker.Companion;
        companion.trackScreen(this, companion.getAddCardScreen());
    }

    @Override
    public void onResult(Object obj, AsyncTaskType asyncTaskType, boolean result) {
        Intrinsics.checkNotNullParameter(obj, "obj");
        Intrinsics.checkNotNullParameter(asyncTaskType, "asyncTaskType");
        if (asyncTaskType == AsyncTaskType.SAVE_CARD_SETTING && !result) {
            if (this.linkPaymentLater) {
                Intent intent = new Intent(this, IllustrationActivity.class);
                intent.putExtra(ExtraKeys.ILLUSTRATION_TYPE.key, IllustrationType.ADD_CARD_SUCCESS);
                intent.putExtra(ExtraKeys.ILLUSTRATION_SRC.key, this.linkPaymentLater);
                startActivityForResult(intent, RequestCode.ADD_CARD_REQUEST.value);
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                return;
            }
            setResult(-1);
            finish();
        }
    }

    /**
     * Wires the focus, click and CVV help handlers. Called from onCreate after the validators are
     * attached.
     */
    public final void bindListeners() {
        getBinding().etAddCardCardNumber.setOnFocusChangeListener((view, z) -> onCardNumberFocusChanged(this, view, z));
        getBinding().etAddCardExpiry.setOnFocusChangeListener((view, z) -> onExpiryFocusChanged(this, view, z));
        getBinding().etAddCardCvv.setOnFocusChangeListener((view, z) -> onCvvFocusChanged(this, view, z));
        getBinding().etAddCardNickname.setOnFocusChangeListener((view, z) -> onNicknameFocusChanged(this, view, z));
        getBinding().scanButton.setOnClickListener(view -> onScanClicked(this, view));
        getBinding().saveButton.setOnClickListener(view -> onSaveClicked(this, view));
        getBinding().cvvInfoButton.setOnClickListener(view -> onCvvInfoClicked(this, view));
        // The layout also holds AddCardActivity's own Save, scan and CVV info controls.
        getBinding().btnSave.setVisibility(8);
        getBinding().btnScanCard.setVisibility(8);
        getBinding().ivCvvInformation.setVisibility(8);
    }

    /**
     * Closes the popup and keyboard, then saves the card. A card without a cardId is first filled
     * from the validators and the nickname text. If isValid rejects it, an error dialog with the
     * card's errors is shown and nothing is sent. A card that already has an id is sent as it is.
     */
    public final void submitCard() {
        dismissCvvPopup();
        hideKeyboard();
        Card card0 = this.card;
        Intrinsics.checkNotNull(card0);
        boolean addingBlankCard = LibUtilities.stringIsNullOrEmptyOrBlank(card0.cardId);
        if (addingBlankCard) {
            Card card = this.card;
            Intrinsics.checkNotNull(card);
            ValidatedInputField validatedInputField = this.cardNumberValidator;
            Intrinsics.checkNotNull(validatedInputField);
            card.cardNumber = validatedInputField.getValue();
            Card card2 = this.card;
            Intrinsics.checkNotNull(card2);
            ValidatedInputField validatedInputField2 = this.cvvValidator;
            Intrinsics.checkNotNull(validatedInputField2);
            card2.cvv = validatedInputField2.getValue();
            Card card3 = this.card;
            Intrinsics.checkNotNull(card3);
            // The cast requires expiryValidator to be an ExpiryDateInputField, which holds for
            // both the onCreate validator and the one built from a scan.
            ExpiryDateInputField expiryDateInputField = (ExpiryDateInputField) this.expiryValidator;
            Intrinsics.checkNotNull(expiryDateInputField);
            int month = expiryDateInputField.month;
            ExpiryDateInputField expiryDateInputField2 = (ExpiryDateInputField) this.expiryValidator;
            Intrinsics.checkNotNull(expiryDateInputField2);
            card3.setExpiry(month, expiryDateInputField2.year);
            Card card4 = this.card;
            Intrinsics.checkNotNull(card4);
            card4.cardName = getBinding().etAddCardNickname.getText().toString();
        }
        if (addingBlankCard) {
            Card card5 = this.card;
            Intrinsics.checkNotNull(card5);
            if (!card5.isValid()) {
                this.dialogHelper.dismissProgress();
                DialogHelper dialogHelper = this.dialogHelper;
                String string = getString(R.string.info_title_error);
                Card card6 = this.card;
                Intrinsics.checkNotNull(card6);
                dialogHelper.showInfo(string, card6.errors.toString(), null);
                return;
            }
        }
        Card card7 = this.card;
        Intrinsics.checkNotNull(card7);
        saveCard2(card7);
    }

    /**
     * Static bridge so the save callback, an inner class, can reach the private
     * processCardDisplay.
     */
    public static final void returnCardToDisplay(AddCard loginActivity, CardToDisplay loginResponse) {
        loginActivity.processCardDisplay(loginResponse);
    }

    /**
     * Fails with a NullPointerException if the field is null; otherwise it only sets the tick.
     */
    @TargetApi(21)
    public final void setTickIconSafe(CustomEditText customEditText, boolean z) {
        Intrinsics.checkNotNull(customEditText);
        customEditText.setTickIcon(z);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        Intrinsics.checkNotNullParameter(s, "s");
    }

    @Override
    public void afterTextChanged(Editable et) {
        Intrinsics.checkNotNullParameter(et, "et");
        if (et == getBinding().etAddCardCardNumber.editText.getText()) {
            getBinding().etAddCardCardNumber.hideErrorLabel();
            this.cardNumberValid = false;
            // Three outcomes for the card number. If it is too short, only the tick is cleared. If
            // it has full length but is rejected, an error is shown. If it has full length and
            // passes, it gets a tick and focus moves to the expiry field.
            if (this.cardNumberValidator.isLengthValid()) {
                if (!this.cardNumberValidator.isValid()) {
                    getBinding().etAddCardNickname.setTickIcon(false);
                    getBinding().etAddCardCardNumber.setErrorLabel("Please enter a valid card number.");
                    getBinding().etAddCardCardNumber.showErrorLabel();
                } else {
                    getBinding().etAddCardCardNumber.setTickIcon(true);
                    getBinding().etAddCardCardNumber.hideErrorLabel();
                    getBinding().etAddCardExpiry.requestFocus();
                    this.cardNumberValid = true;
                }
            } else {
                getBinding().etAddCardCardNumber.setTickIcon(false);
            }
            ValidatedInputField validatedInputField = this.cardNumberValidator;
            Intrinsics.checkNotNull(validatedInputField);
            // The brand is worked out from the number on every change, even a partial one. It sets
            // card.cardType, picks the analytics label and chooses the CVV length limit below.
            CardType cardType = CardType.fromCardNumber(validatedInputField.getValue());
            AnalyticsTracker.Companion companion = AnalyticsTracker.Companion;
            String cardTypeLabel = cardType == CardType.CABCHARGE ? companion.getLabelCabchargeCard() : companion.getLabelOtherCard();
            this.analytics.logEvent(cardTypeLabel, companion.getEventCardEntered(), companion.getTypeGpay());
            Card card = this.card;
            Intrinsics.checkNotNull(card);
            card.cardType = cardType;
            // 0 is View.VISIBLE, so the CVV field and its help button appear once any card number
            // text changes.
            getBinding().etAddCardCvv.setVisibility(0);
            getBinding().cvvInfoButton.setVisibility(0);
            // the detected brand's icon is left untinted; for an unknown brand all icons are faded
            int disabledColour = Color.argb(0, 0, 0, 0);
            ImageView enabledIconView = null;
            if (cardType != null) {
                switch (cardType) {
                    case AMEX:
                        enabledIconView = getBinding().amexIcon;
                        break;
                    case MASTERCARD:
                        enabledIconView = getBinding().mastercardIcon;
                        break;
                    case VISA:
                        enabledIconView = getBinding().visaIcon;
                        break;
                    case DINERS_CLUB:
                        enabledIconView = getBinding().dinersIcon;
                        break;
                    default:
                        break;
                }
            }
            // No recognised brand, CABCHARGE included, means all four icons get the translucent
            // white filter, alpha 143. A recognised brand gets the fully transparent filter, so
            // only its icon is unchanged.
            if (enabledIconView == null) {
                disabledColour = Color.argb(143, 255, 255, 255);
                getBinding().amexIcon.setColorFilter(disabledColour);
                getBinding().mastercardIcon.setColorFilter(disabledColour);
                getBinding().visaIcon.setColorFilter(disabledColour);
                enabledIconView = getBinding().dinersIcon;
            }
            enabledIconView.setColorFilter(disabledColour);
            // The CVV limit follows the detected brand, so typing a different number changes how
            // many CVV digits the filter accepts.
            LengthLimitedInputField lengthLimitedInputField = (LengthLimitedInputField) this.cvvValidator;
            int cvvLength = cardType.cvvLength();
            Intrinsics.checkNotNull(lengthLimitedInputField);
            lengthLimitedInputField.maxLength = cvvLength;
        }
        if (et == getBinding().etAddCardExpiry.editText.getText()) {
            this.expiryValid = false;
            getBinding().etAddCardExpiry.hideErrorLabel();
            // Same three outcomes for the expiry: too short clears the tick, full length but
            // rejected shows Invalid expiry date, and valid sets the tick and moves focus to the
            // CVV field.
            if (this.expiryValidator.isLengthValid()) {
                if (this.expiryValidator.isValid()) {
                    this.expiryValid = true;
                    getBinding().etAddCardExpiry.hideErrorLabel();
                    getBinding().etAddCardExpiry.setTickIcon(true);
                    getBinding().etAddCardCvv.requestFocus();
                } else {
                    getBinding().etAddCardExpiry.setErrorLabel("Invalid expiry date");
                    getBinding().etAddCardExpiry.showErrorLabel();
                    getBinding().etAddCardExpiry.setTickIcon(false);
                }
            } else {
                getBinding().etAddCardExpiry.setTickIcon(false);
            }
        }
        if (et == getBinding().etAddCardCvv.editText.getText()) {
            getBinding().etAddCardCvv.hideErrorLabel();
            this.cvvValid = false;
            // For the CVV, a full-length valid value moves focus to the nickname field. A
            // full-length rejected value shows Invalid CVV, and a shorter one only clears the
            // tick.
            if (this.cvvValidator.isLengthValid()) {
                if (this.cvvValidator.isValid()) {
                    this.cvvValid = true;
                    getBinding().etAddCardCvv.hideErrorLabel();
                    getBinding().etAddCardNickname.requestFocus();
                } else {
                    getBinding().etAddCardCvv.setErrorLabel("Invalid CVV");
                    getBinding().etAddCardCvv.setTickIcon(false);
                }
            } else {
                getBinding().etAddCardCvv.setTickIcon(false);
            }
        }
        // The nickname is valid when it is non-empty and does not start with a space. For example,
        // " Work" is rejected and "Work" is accepted.
        if (et == getBinding().etAddCardNickname.editText.getText()) {
            this.nameValid = false;
            getBinding().etAddCardNickname.hideErrorLabel();
            if (!TextUtils.isEmpty(getBinding().etAddCardNickname.getText())) {
                if (StringsKt.startsWith(getBinding().etAddCardNickname.getText().toString(), " ", false)) {
                    getBinding().etAddCardNickname.setErrorLabel("Name cannot start with space");
                    getBinding().etAddCardNickname.setTickIcon(false);
                } else {
                    this.nameValid = true;
                    this.formChanged = true;
                    getBinding().etAddCardNickname.hideErrorLabel();
                }
            } else {
                getBinding().etAddCardNickname.setTickIcon(false);
            }
        }
        // Runs after whichever field changed, so the Save button always matches the four flags as
        // they now stand.
        refreshFormState();
        updateSaveButton();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        Intrinsics.checkNotNullParameter(s, "s");
    }

    /**
     * Static bridge used by the save callback to reset a field. The flag passed in decides whether
     * the field asks for focus.
     */
    public static final void setCardFieldText(AddCard loginActivity, CustomEditText customEditText, boolean z) {
        loginActivity.resetField(customEditText, z);
    }

    /**
     * Static accessor for the save callback; it returns the live buffer, not a copy.
     */
    public static final StringBuilder getMessageBuffer(AddCard loginActivity) {
        return loginActivity.messageBuffer;
    }

    /**
     * Static accessor for the save callback; it returns the session id captured when the activity
     * was created.
     */
    public static final String getAnalyticsSessionId(AddCard loginActivity) {
        return loginActivity.analyticsSessionId;
    }
}
