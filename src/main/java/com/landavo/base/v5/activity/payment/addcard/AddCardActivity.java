/*
 * Screen for adding a payment card, either a CREDIT_OR_DEBIT_CARD or a CABCHARGE card, chosen by
 * the payment type in the launching intent. A text watcher and focus listeners check each field as
 * it is typed, move focus forward, and enable Save once every required field is valid. Save copies
 * the fields into the shared Card and then takes one of three paths: Braintree tokenization with
 * 3-D Secure followed by device data collection, device data collection alone, or a CABCHARGE
 * request. The view model does the save and sends back events, which handleState turns into
 * finishing, MFA web verification or error messages. onCreate sets the payment type and the
 * Braintree clients before handleState's ShowForm builds the form.
 */
package com.landavo.base.v5.activity.payment.addcard;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DateKeyListener;
import android.text.method.DigitsKeyListener;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.ViewModelLazy;

import com.landavo.api.global.CardType;
import com.landavo.api.ro.BccBaseCard;
import com.landavo.api.ro.BccUserV2;
import com.landavo.api.ro.Card;
import com.landavo.api.ro.CardToDisplay;
import com.landavo.base.v5.activity.booking.homescreen.AddressUpdater;
import com.landavo.base.v5.activity.booking.homescreen.CenteredHomeScreen;
import com.landavo.base.v5.activity.illustration.IllustrationActivity;
import com.landavo.base.v5.activity.illustration.IllustrationType;
import com.landavo.base.v5.activity.multistops.AccessibilityUtils;
import com.landavo.base.v5.activity.payment.AddCard;
import com.landavo.base.v5.activity.payment.PaymentClientTokenProvider;
import com.landavo.base.v5.activity.payment.addcard.viewmodel.AddCardViewModel;
import com.landavo.base.v5.activity.payment.cardlist.PaymentMethod;
import com.landavo.base.v5.analytics.AnalyticsEvent;
import com.landavo.base.v5.analytics.AnalyticsTracker;
import com.landavo.base.v5.dialog.ToastDialog;
import com.landavo.base.v5.lib.SharedPreferencesHelper;
import com.landavo.base.v5.widget.CustomEditText;
import com.braintreepayments.api.BraintreeClient;
import com.braintreepayments.api.CardClient;
import com.braintreepayments.api.CardNonce;
import com.braintreepayments.api.DataCollector;
import com.braintreepayments.api.ThreeDSecureClient;
import com.braintreepayments.api.ThreeDSecureInfo;
import com.braintreepayments.api.ThreeDSecureListener;
import com.braintreepayments.api.ThreeDSecureRequest;
import com.braintreepayments.api.ThreeDSecureResult;
import com.braintreepayments.api.UserCanceledException;
import com.cabs.R;
import com.fullstory.FS;

import app.booking.ExtraKeys;
import app.booking.RequestCode;
import app.booking.ui.AddCardBinding;
import app.creditcard.CardNumberInputField;
import app.creditcard.ExpiryDateInputField;
import app.creditcard.LengthLimitedInputField;
import app.creditcard.ValidatedInputField;
import booking.state.BookingState;
import kotlin.collections.MapsKt;
import androidx.activity.result.contract.ActivityResultContracts;
import dialogs.DialogFactory;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import com.skydoves.balloon.Balloon;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import app.util.CvvInfoSheetFactory;
import kotlin.text.StringsKt;
import verifysms.state.VerifySmsEvent;

import java.util.Locale;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

/**
 * Acts as the single TextWatcher for all five input fields, telling them apart in
 * afterTextChanged. It is also the ThreeDSecureListener that receives the final 3-D Secure outcome
 * after continuePerformVerification.
 */
public final class AddCardActivity extends Hilt_AddCardActivity<AddCardBinding, VerifySmsEvent, AddCardViewModel> implements TextWatcher, ThreeDSecureListener {

    public static final Companion Companion = new Companion();

    private static final String TAG = AddCardActivity.class.getSimpleName();

    @Inject
    public PaymentClientTokenProvider tokenProvider;

    @Inject
    public SharedPreferencesHelper sharedPreferencesHelper;

    /**
     * Set only in onCreate from the payment_type_key extra. It stays null when that extra is
     * missing or empty; then updateSaveButton keeps Save disabled, initViews applies neither
     * layout branch, and submitForm starts loading without taking either path.
     */
    private PaymentMethod paymentType;

    private BraintreeClient braintreeClient;
    private ThreeDSecureClient threeDSecureClient;

    /**
     * Per-field validity flags written by afterTextChanged and read by updateSaveButton. Each
     * branch first sets its field's flag to false and sets it back to true only when the field
     * passes, so a flag never stays true after its text changes to something invalid.
     */
    private boolean cvvValid;
    private boolean expiryValid;
    private boolean cardNumberValid;
    private boolean nameOnCardValid;
    private boolean nicknameValid;
    /**
     * Recomputed by updateFormValidity after every text change, from the validators' own isValid
     * results rather than from the per-field flags above.
     */
    private boolean formValid;

    /**
     * Read from the intent in initViews. When true, a CardAdded event opens the success
     * illustration instead of returning at once, and finishing from that illustration leads to the
     * home screen.
     */
    private boolean linkPaymentLater;
    private boolean addressEnterManually;
    /**
     * Defaults to true and can be turned off by the CARD_AS_DEFAULT extra. When it is true,
     * onCardSaved stores the saved card in BookingState as the default before going on.
     */
    private boolean cardAsDefault = true;
    private String cardDisplayName = "";
    /**
     * Captured once when the activity is constructed and sent with the result analytics events in
     * showAddCardResult and onCardSaved.
     */
    private String deviceTag = AnalyticsTracker.Companion.getDeviceTag();

    /**
     * Created in initViews with isDefault true on the first ShowForm event. submitForm fills it
     * from the fields, and the tokenize, device-data and CABCHARGE paths read from it. It is null
     * before initViews runs.
     */
    private Card card;

    private Dialog dialog;

    /**
     * Each validator is both a TextWatcher and an InputFilter on its field. Their getValue,
     * isValid and isLengthValid drive the per-field checks, updateFormValidity and the values
     * copied into the card on submit.
     */
    private ValidatedInputField cardNumberValidator;
    private ValidatedInputField expiryValidator;
    private ValidatedInputField cvvValidator;

    /**
     * Built on first access, and the branch it takes depends on paymentType at that moment. A
     * Balloon is an anchored popup, used when accessibility is off.
     */
    private final Lazy cvvInfoSheet = LazyKt.lazy(new CvvInfoSheetProvider());

    /**
     * Built on first access. It is the plain dialog form of the same CVV text, used instead of the
     * balloon when accessibility is on.
     */
    private final Lazy cvvInfoDialog = LazyKt.lazy(new CvvInfoDialogProvider());

    /**
     * Creation of the view model is deferred until getViewModel is first called. At that point the
     * helper providers supply the activity's store, default factory and default creation extras.
     */
    private final Lazy viewModelDelegate = new ViewModelLazy<>(
            Reflection.getOrCreateKotlinClass(AddCardViewModel.class),
            new ViewModelStoreProvider(this),
            new DefaultViewModelFactoryProvider(this),
            new CreationExtrasProvider(null, this)
    );

    /**
     * Registered in a field initializer, so it is in place before the activity starts, as
     * registerForActivityResult requires. Results arrive in onCardScanResult.
     */
    private final ActivityResultLauncher<Intent> cardScannerLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onCardScanResult);

    /**
     * Inflates the CVV info layout into a balloon anchored to this activity, then picks the card
     * image and description for the payment type. When paymentType is null, the layout's own image
     * and text are left unchanged.
     */
    private final class CvvInfoSheetProvider extends Lambda<Balloon> implements Function0<Balloon> {

        CvvInfoSheetProvider() {
            super(0);
        }

        @Override
        public final Balloon invoke() {
            Balloon sheet = CvvInfoSheetFactory.INSTANCE.createBalloon(AddCardActivity.this, AddCardActivity.this, R.layout.cvv_info_dialog);
            ImageView cardImage = (ImageView) sheet.getContentView().findViewById(R.id.iv_card_image);
            TextView description = (TextView) sheet.getContentView().findViewById(R.id.tv_description);
            if (paymentType == PaymentMethod.CABCHARGE) {
                FS.Resources_setImageResource(cardImage, R.drawable.icon_card_cvv_only);
                description.setText(AddCardActivity.this.getString(R.string.cvv_info_text_cab_charge));
            } else if (paymentType == PaymentMethod.CREDIT_OR_DEBIT_CARD) {
                FS.Resources_setImageResource(cardImage, R.drawable.icon_card_cvv);
                description.setText(AddCardActivity.this.getString(R.string.cvv_info_text_credit_card));
            }
            return sheet;
        }
    }

    /**
     * Picks the same CVV explanation text as the balloon, or an empty message for an unknown
     * payment type. Upper-casing the close label with Locale.ROOT keeps the user's locale from
     * changing the letters, as the Turkish dotted i would.
     */
    private final class CvvInfoDialogProvider extends Lambda<Dialog> implements Function0<Dialog> {

        CvvInfoDialogProvider() {
            super(0);
        }

        @Override
        public final Dialog invoke() {
            String message;
            if (paymentType == PaymentMethod.CABCHARGE) {
                message = AddCardActivity.this.getString(R.string.cvv_info_text_cab_charge);
            } else if (paymentType == PaymentMethod.CREDIT_OR_DEBIT_CARD) {
                message = AddCardActivity.this.getString(R.string.cvv_info_text_credit_card);
            } else {
                message = "";
            }
            String closeText = AddCardActivity.this.getString(R.string.btn_close).toUpperCase(Locale.ROOT);
            return DialogFactory.INSTANCE.create(AddCardActivity.this, message, closeText, DismissAction.INSTANCE);
        }
    }

    /**
     * Called only when cardAsDefault is true. An editable saved card is passed to the view model
     * as the default card, and the next step comes from a later event. A non-editable card ends
     * the screen at once with RESULT_OK (-1).
     */
    private final void applySavedCard(CardToDisplay displayCard) {
        Card savedCard = displayCard.toCard();
        if (savedCard.isEditable()) {
            this.getViewModel().setDefaultCard(savedCard);
        } else {
            this.setResult(-1);
            this.finish();
        }
    }

    /**
     * Device data is gathered asynchronously. The lambda carries mfaGuid through to the callback,
     * so the same path serves both the first save (null guid) and the retry after MFA web
     * verification.
     */
    private final void collectDeviceData(BraintreeClient braintreeClient, String mfaGuid) {
        new DataCollector(braintreeClient).collectDeviceData(this, (deviceData, error) -> onDeviceDataCollected(mfaGuid, deviceData, error));
    }

    /**
     * Handles an omitted argument: bit 2 of mask marks mfaGuid as omitted. For example, mask 2
     * gives (2 & 2) != 0, so null is passed whatever mfaGuid holds.
     */
    static void collectDeviceData$default(AddCardActivity activity, BraintreeClient braintreeClient, String mfaGuid, int mask, Object marker) {
        activity.collectDeviceData(braintreeClient, (mask & 2) != 0 ? null : mfaGuid);
    }

    /**
     * A collection error ends the attempt with the generic add-card error. Otherwise the stored
     * user, the device data and the card go to the view model, whose answer comes back through
     * handleState.
     */
    private final void onDeviceDataCollected(String mfaGuid, String deviceData, Exception error) {
        if (error != null) {
            this.showAddCardResult(false, this.getString(R.string.add_card_400_error));
            return;
        }

        BccUserV2 user = this.getSharedPreferencesHelper().getUser();
        Card savedCard = this.card;
        if (savedCard != null) {
            // A null or blank guid is ignored, so the card keeps whatever verification token it
            // already had.
            if (mfaGuid != null && !StringsKt.isBlank(mfaGuid)) {
                savedCard.setVerificationToken(mfaGuid);
            }

            // Nothing is sent when card is null, so the loading indicator stays up in that case.
            this.getViewModel().addCard(deviceData, user, savedCard);
        }
    }

    /**
     * Calling getValue on both lazies builds the dialog and the balloon on first use, even if
     * neither has been shown. Dismissing both covers whichever one is visible.
     */
    private final void dismissCvvInfo() {
        this.getCvvInfoDialog().dismiss();
        this.getCvvInfoSheet().dismiss();
    }

    private final Dialog getCvvInfoDialog() {
        return (Dialog) this.cvvInfoDialog.getValue();
    }

    private final Balloon getCvvInfoSheet() {
        return (Balloon) this.cvvInfoSheet.getValue();
    }

    /**
     * A CREDIT_OR_DEBIT_CARD needs five valid fields and a CABCHARGE card needs four, with no
     * name-on-card check. Without coverage, initViews starts nameOnCardValid as true and hides
     * that field, so number, nickname, expiry and CVV are enough.
     */
    private final void updateSaveButton() {
        boolean enabled;
        PaymentMethod method = this.paymentType;
        if (method == PaymentMethod.CREDIT_OR_DEBIT_CARD) {
            enabled = this.cardNumberValid && this.nicknameValid && this.expiryValid && this.cvvValid && this.nameOnCardValid;
        } else if (method == PaymentMethod.CABCHARGE) {
            enabled = this.cardNumberValid && this.nicknameValid && this.expiryValid && this.cvvValid;
        } else {
            enabled = false;
        }

        int font;
        if (enabled) {
            // The label colour comes from an HTML font tag: the primary colour when enabled, grey
            // #A0A0A0 when disabled. The font also changes, bold when enabled and medium when
            // disabled.
            this.getViewBinding().btnSave.setText(Html.fromHtml("<font color='" + this.getPrimaryColorHex() + "'>Save</font>"));
            this.getViewBinding().btnSave.setEnabled(true);
            font = R.font.visby_cf_bold;
        } else {
            this.getViewBinding().btnSave.setEnabled(false);
            this.getViewBinding().btnSave.setText(Html.fromHtml("<font color='#A0A0A0'>Save</font>"));
            font = R.font.visby_cf_medium;
        }

        this.getViewBinding().btnSave.setTypeface(ResourcesCompat.getFont(this, font));
    }

    /**
     * The hint with an example appears only when the field is unfocused and blank. Focus or any
     * non-blank text switches to the short hint, and updateCardNumberHint applies the same rule to
     * the card number.
     */
    private final void updateNicknameHint(boolean hasFocus) {
        Editable text = this.getViewBinding().etAddCardNickname.editText.getText();
        boolean hasText = text != null && !StringsKt.isBlank(text);
        int hint;
        if (!hasFocus && !hasText) {
            hint = R.string.act_card_detail_hint_card_nickname_with_example;
        } else {
            hint = R.string.act_card_detail_hint_card_nickname;
        }

        this.getViewBinding().etAddCardNickname.setHintText(this.getString(hint));
    }

    private final void updateCardNumberHint(boolean hasFocus) {
        Editable text = this.getViewBinding().etAddCardCardNumber.editText.getText();
        boolean hasText = text != null && !StringsKt.isBlank(text);
        int hint;
        if (!hasFocus && !hasText) {
            hint = R.string.act_card_detail_hint_enter_card_number;
        } else {
            hint = R.string.act_card_detail_hint_card_number;
        }

        this.getViewBinding().etAddCardCardNumber.setHintText(this.getString(hint));
    }

    /**
     * Called from the Save button and from the Done key on the nickname field. Focus-change
     * validation cannot be relied on here because the keyboard is hidden first.
     */
    private final void submitForm() {
        this.dismissCvvInfo();
        this.hideKeyboard();
        BccBaseCard baseCard = this.card;
        String cardId = baseCard != null ? baseCard.cardId : null;
        // A card with no cardId (null or blank) counts as new. Only a new card has the field
        // values copied in and is checked with isValid, and a card that already has an id goes
        // straight to the payment path.
        boolean isNewCard = cardId == null || StringsKt.isBlank(cardId);

        if (isNewCard) {
            if (this.card != null) {
                ValidatedInputField validator = this.cardNumberValidator;
                this.card.cardNumber = validator != null ? validator.getValue() : null;
            }

            if (this.card != null) {
                ValidatedInputField validator = this.cvvValidator;
                this.card.cvv = validator != null ? validator.getValue() : null;
            }

            // Expiry month and year are copied only when the expiry validator is an
            // ExpiryDateInputField, which initViews creates.
            ExpiryDateInputField expiryInput = this.expiryValidator instanceof ExpiryDateInputField ? (ExpiryDateInputField) this.expiryValidator : null;
            if (expiryInput != null) {
                if (this.card != null) {
                    this.card.setExpiry(expiryInput.month, expiryInput.year);
                }
            }

            if (this.card != null) {
                this.card.cardName = this.getViewBinding().etAddCardNickname.getText().toString();
            }

            // Name on card is copied only when it is non-blank. A hidden or empty field leaves
            // cardHolderName as it was.
            String cName = this.getViewBinding().etAddNameOnCard.getText().toString();
            if (cName != null && !StringsKt.isBlank(cName)) {
                if (this.card != null) {
                    this.card.cardHolderName = cName;
                }
            }
        }

        if (isNewCard) {
            Card savedCard = this.card;
            if (savedCard == null || !savedCard.isValid()) {
                // The dialog text is String.valueOf(card.errors), which reads "null" when card is
                // null.
                this.showErrorDialog(this.getString(R.string.info_title_error), String.valueOf(this.card != null ? this.card.errors : null));
                return;
            }
        }

        // The route depends on payment type and coverage. A credit card with coverage is tokenized
        // and goes through 3-D Secure, a credit card without coverage goes straight to device data
        // collection, and a CABCHARGE card goes to its own view-model call. Nothing runs when
        // braintreeClient is null.
        this.showLoading();
        BraintreeClient client = this.braintreeClient;
        if (client != null) {
            PaymentMethod method = this.paymentType;
            if (method == PaymentMethod.CREDIT_OR_DEBIT_CARD) {
                if (BookingState.INSTANCE.isCoverageAvailable()) {
                    this.tokenizeCard(client);
                } else {
                    collectDeviceData$default(this, client, null, 2, null);
                }
            } else if (method == PaymentMethod.CABCHARGE) {
                this.addCabchargeCard();
            }
        }
    }

    /**
     * Sends the card name, number, CVV and display-form expiry to the view model. The result comes
     * back as a handleState event.
     */
    private final void addCabchargeCard() {
        Card savedCard = this.card;
        if (savedCard != null) {
            this.showLoading();
            this.getViewModel().addCabchargeCard(savedCard.cardName, savedCard.cardNumber, savedCard.cvv, savedCard.getExpiryDisplay());
        }
    }

    /**
     * Card number and expiry must both pass. CVV must also pass unless the card type taken from
     * the number is CABCHARGE. For example, with a valid number and expiry and an empty CVV, the
     * result is false for VISA and true for CABCHARGE.
     */
    private final void updateFormValidity() {
        boolean valid;
        ValidatedInputField validator = this.cardNumberValidator;
        if (validator != null ? validator.isValid() : false) {
            validator = this.expiryValidator;
            valid = validator != null ? validator.isValid() : false;
        } else {
            valid = false;
        }

        BccBaseCard baseCard = this.card;
        if ((baseCard != null ? baseCard.cardType : null) != CardType.CABCHARGE) {
            boolean withCvv = false;
            if (valid) {
                validator = this.cvvValidator;
                if (validator != null ? validator.isValid() : false) {
                    withCvv = true;
                }
            }
            valid = withCvv;
        }

        this.formValid = valid;
    }

    /**
     * When the card number field gains focus, the expiry, CVV, nickname and name-on-card fields
     * are checked in that order. At the first blank one its tick is cleared and the method
     * returns, so the card-number checks below run only if all four have text. When the field
     * loses focus, it goes straight to the card-number check.
     */
    private final void validateCardNumber(boolean hasFocus) {
        this.dismissCvvInfo();
        String text;
        if (hasFocus) {
            text = this.getViewBinding().etAddCardExpiry.getText();
            if (text == null || StringsKt.isBlank(text)) {
                this.getViewBinding().etAddCardExpiry.setTickIcon(false);
                return;
            }
        }

        if (hasFocus) {
            text = this.getViewBinding().etAddCardCvv.getText();
            if (text == null || StringsKt.isBlank(text)) {
                this.getViewBinding().etAddCardCvv.setTickIcon(false);
                return;
            }
        }

        if (hasFocus) {
            text = this.getViewBinding().etAddCardNickname.getText();
            if (text == null || StringsKt.isBlank(text)) {
                this.getViewBinding().etAddCardNickname.setTickIcon(false);
                return;
            }
        }

        if (hasFocus) {
            text = this.getViewBinding().etAddNameOnCard.getText();
            if (text == null || StringsKt.isBlank(text)) {
                this.getViewBinding().etAddNameOnCard.setTickIcon(false);
                return;
            }
        }

        // A blank number tracks the tap and hides the error while the field has focus. After focus
        // is lost it sets the required error text instead. Non-blank numbers are checked in
        // afterTextChanged, not here.
        text = this.getViewBinding().etAddCardCardNumber.getText();
        if (text == null || StringsKt.isBlank(text)) {
            this.getViewBinding().etAddCardCardNumber.setTickIcon(false);
            if (hasFocus) {
                this.getViewModel().trackUserAction("Form", "Card Number");
                this.getViewBinding().etAddCardCardNumber.hideErrorLabel();
                return;
            }
            this.getViewBinding().etAddCardCardNumber.setErrorLabel("Card Number is required");
        }
    }

    /**
     * Handles only the blank case. Gaining focus on an empty field tracks the tap and clears any
     * tick and error, and losing focus while it is empty sets and shows the required label.
     * Non-blank input is left to afterTextChanged.
     */
    private final void validateExpiry(boolean hasFocus) {
        this.dismissCvvInfo();
        if (hasFocus) {
            String text = this.getViewBinding().etAddCardExpiry.getText();
            if (text == null || StringsKt.isBlank(text)) {
                this.getViewModel().trackUserAction("Form", "Expiry Date");
                this.getViewBinding().etAddCardExpiry.setTickIcon(false);
                this.getViewBinding().etAddCardExpiry.hideErrorLabel();
                return;
            }
        }

        if (!hasFocus) {
            String text = this.getViewBinding().etAddCardExpiry.getText();
            if (text == null || StringsKt.isBlank(text)) {
                this.getViewBinding().etAddCardExpiry.setTickIcon(false);
                this.getViewBinding().etAddCardExpiry.setErrorLabel("Expiry Date is required");
                this.getViewBinding().etAddCardExpiry.showErrorLabel();
            }
        }
    }

    /**
     * Same blank-only handling as validateExpiry, for CVV. Losing focus while empty sets the
     * required text and clears the tick.
     */
    private final void validateCvv(boolean hasFocus) {
        this.dismissCvvInfo();
        if (hasFocus) {
            String text = this.getViewBinding().etAddCardCvv.getText();
            if (text == null || StringsKt.isBlank(text)) {
                this.getViewModel().trackUserAction("Form", "CVV");
                this.getViewBinding().etAddCardCvv.setTickIcon(false);
                this.getViewBinding().etAddCardCvv.hideErrorLabel();
                return;
            }
        }

        if (!hasFocus) {
            String text = this.getViewBinding().etAddCardCvv.getText();
            if (text == null || StringsKt.isBlank(text)) {
                this.getViewBinding().etAddCardCvv.setTickIcon(false);
                this.getViewBinding().etAddCardCvv.setErrorLabel("CVV is required");
            }
        }
    }

    /**
     * Blank-only handling for the name-on-card field. Unlike the other fields it sends no tracking
     * event when it gains focus.
     */
    private final void validateNameOnCard(boolean hasFocus) {
        this.dismissCvvInfo();
        if (hasFocus) {
            String text = this.getViewBinding().etAddNameOnCard.getText();
            if (text == null || StringsKt.isBlank(text)) {
                this.getViewBinding().etAddNameOnCard.setTickIcon(false);
                this.getViewBinding().etAddNameOnCard.hideErrorLabel();
                return;
            }
        }

        if (!hasFocus) {
            String text = this.getViewBinding().etAddNameOnCard.getText();
            if (text == null || StringsKt.isBlank(text)) {
                this.getViewBinding().etAddNameOnCard.setTickIcon(false);
                this.getViewBinding().etAddNameOnCard.setErrorLabel("Card Name is required");
            }
        }
    }

    /**
     * Blank-only handling for the nickname field. Gaining focus while empty tracks the tap, and
     * losing focus while empty sets the required text.
     */
    private final void validateNickname(boolean hasFocus) {
        this.dismissCvvInfo();
        if (hasFocus) {
            String text = this.getViewBinding().etAddCardNickname.getText();
            if (text == null || StringsKt.isBlank(text)) {
                this.getViewModel().trackUserAction("Form", "Card Name");
                this.getViewBinding().etAddCardNickname.setTickIcon(false);
                this.getViewBinding().etAddCardNickname.hideErrorLabel();
                return;
            }
        }

        if (!hasFocus) {
            String text = this.getViewBinding().etAddCardNickname.getText();
            if (text == null || StringsKt.isBlank(text)) {
                this.getViewBinding().etAddCardNickname.setTickIcon(false);
                this.getViewBinding().etAddCardNickname.setErrorLabel("Card Name is required");
            }
        }
    }

    /**
     * Wires focus changes to hint and blank-field handling, and wires the scan, Save and CVV info
     * controls. Called from initViews, so these listeners exist only after the first ShowForm
     * event.
     */
    private final void setupFocusListeners() {
        this.getViewBinding().etAddCardCardNumber.setOnFocusChangeListener((view, hasFocus) -> {
            this.updateCardNumberHint(hasFocus);
            this.validateCardNumber(hasFocus);
        });
        this.getViewBinding().etAddCardExpiry.setOnFocusChangeListener((view, hasFocus) -> this.validateExpiry(hasFocus));
        this.getViewBinding().etAddCardCvv.setOnFocusChangeListener((view, hasFocus) -> this.validateCvv(hasFocus));
        this.getViewBinding().etAddNameOnCard.setOnFocusChangeListener((view, hasFocus) -> this.validateNameOnCard(hasFocus));
        this.getViewBinding().etAddCardNickname.setOnFocusChangeListener((view, hasFocus) -> {
            this.updateNicknameHint(hasFocus);
            this.validateNickname(hasFocus);
        });
        this.getViewBinding().btnScanCard.setOnClickListener(view -> this.scanCard());
        this.getViewBinding().btnSave.setOnClickListener(view -> this.onDoneClicked());
        this.getViewBinding().ivCvvInformation.setOnClickListener(view -> this.onCvvInfoClicked());
        // The layout also holds the older AddCard screen's own Save, scan and CVV info controls.
        this.getViewBinding().saveButton.setVisibility(8);
        this.getViewBinding().scanButton.setVisibility(8);
        this.getViewBinding().cvvInfoButton.setVisibility(8);
    }

    private final void onCvvInfoClicked() {
        this.getViewModel().trackUserAction("Form", "CVV");
        this.toggleCvvInfo();
    }

    /**
     * The display name comes from the card's own name whenever a card exists, which is always so
     * after initViews. The Google Pay and cash labels are used only when card is null.
     */
    private final void onDoneClicked() {
        this.dismissCvvInfo();
        BccBaseCard savedCard = this.card;
        if (savedCard != null) {
            this.cardDisplayName = savedCard.cardName.toString();
        } else if (this.getSharedPreferencesHelper().isGooglePaySelected()) {
            this.cardDisplayName = this.getString(R.string.google_payment_display);
        } else if (this.getSharedPreferencesHelper().isCashSelected()) {
            this.cardDisplayName = this.getString(R.string.cash_payment_display);
        }

        this.getViewModel().trackUserAction("Button", "Done");
        this.submitForm();
    }

    /**
     * The scanner's result is delivered to onCardScanResult through the launcher registered at
     * construction.
     */
    private final void launchCardScanner() {
        Intent intent = new Intent(this, CardScannerActivity.class);
        this.cardScannerLauncher.launch(intent);
    }

    private final void scanCard() {
        this.dismissCvvInfo();
        this.getViewModel().trackUserAction("Button", "Scan Card");
        this.launchCardScanner();
    }

    /**
     * With accessibility on, a hidden dialog is shown. With it off, a hidden balloon is shown
     * below the CVV icon. In every other case, meaning the matching view is already visible, both
     * are dismissed, so a second tap closes the info.
     */
    private final void toggleCvvInfo() {
        if (AddressUpdater.isAccessibilityEnabled(this) && !this.getCvvInfoDialog().isShowing()) {
            this.getCvvInfoDialog().show();
        } else if (!AddressUpdater.isAccessibilityEnabled(this) && !this.getCvvInfoSheet().isShowing()) {
            Balloon sheet = this.getCvvInfoSheet();
            ImageView anchor = this.getViewBinding().ivCvvInformation;
            // Shown below the icon with the default x and y offsets.
            sheet.showAlignBottom(anchor);
        } else {
            this.getCvvInfoDialog().dismiss();
            this.getCvvInfoSheet().dismiss();
        }
    }

    /**
     * Clears all five fields and puts focus back on the card number. With showDialog true, msg is
     * shown in a dialog with an upper-cased OK button. With false, a toast shows the fixed
     * add-card error for 5000 ms and msg reaches only analytics. Loading is always hidden at the
     * end.
     */
    private final void showAddCardResult(boolean showDialog, String msg) {
        AnalyticsTracker.Companion tracker = AnalyticsTracker.Companion;
        this.getAnalytics().logCardEvent(0, tracker.getCategoryName(), tracker.getScreenNameAddCardPopup());
        this.getAnalytics().trackEvent(msg == null ? "" : msg, tracker.getEventAction(), tracker.getScreenNameAddCardPopup());
        this.resetField(this.getViewBinding().etAddCardCardNumber, true);
        resetField$default(this, this.getViewBinding().etAddCardExpiry, false, 2, null);
        resetField$default(this, this.getViewBinding().etAddCardCvv, false, 2, null);
        resetField$default(this, this.getViewBinding().etAddCardNickname, false, 2, null);
        resetField$default(this, this.getViewBinding().etAddNameOnCard, false, 2, null);

        if (showDialog) {
            String okText = this.getString(R.string.ok_btn).toUpperCase(Locale.ROOT);
            this.dialog = DialogFactory.INSTANCE.create(this, msg, okText, NoOpAction.INSTANCE);
            if (this.dialog != null && this.dialog.isShowing()) {
                this.dialog.dismiss();
            }

            if (this.dialog != null) {
                this.dialog.show();
            }
        } else {
            String errorText = this.getResources().getString(R.string.add_card_400_error);
            ToastDialog.Companion.newInstance(errorText).show(this, 5000L);
        }

        this.getAnalytics().trackEvent(this.deviceTag, tracker.getEventSource(), tracker.getScreenNameAddCardPopup());
        AnalyticsTracker.Companion.trackScreen$default(tracker, tracker.getScreenNameAddCardPopup(), this.getAnalytics().getSessionId(tracker.getScreenNameAddCardPopup()), null, 4, null);
        this.hideLoading();
    }

    /**
     * Bit 1 of mask replaces showDialog with true. The 3-D Secure calls pass false with mask 1, so
     * (1 & 1) != 0 gives true, and their error text appears in the dialog rather than the toast.
     */
    static void showAddCardResult$default(AddCardActivity activity, boolean showDialog, String msg, int mask, Object marker) {
        activity.showAddCardResult((mask & 1) != 0 ? true : showDialog, msg);
    }

    /**
     * A null displayCard records only the closing analytics and hides loading; the screen stays
     * open. A non-null card is logged, made the BookingState default when cardAsDefault is true
     * and passed to applySavedCard, and otherwise ends the screen with RESULT_OK.
     */
    private final void onCardSaved(CardToDisplay displayCard) {
        AnalyticsTracker.Companion tracker = AnalyticsTracker.Companion;
        if (displayCard != null) {
            this.getAnalytics().logCardEvent(1, tracker.getCategoryName(), tracker.getScreenNameAddCardPopup());
            AnalyticsTracker.Companion.trackScreen$default(tracker, tracker.getScreenNameCardAdded(), null, null, 4, null);
            if (this.cardAsDefault) {
                BookingState bookingState = BookingState.INSTANCE;
                bookingState.setCardToDisplay(displayCard);
                CardToDisplay current = bookingState.getCardToDisplay();
                if (current != null) {
                    current.isDefault = true;
                }

                this.applySavedCard(displayCard);
            } else {
                this.setResult(-1);
                this.finish();
            }
        }

        this.getAnalytics().trackEvent(this.deviceTag, tracker.getEventSource(), tracker.getScreenNameAddCardPopup());
        AnalyticsTracker.Companion.trackScreen$default(tracker, tracker.getScreenNameAddCardPopup(), this.getAnalytics().getSessionId(tracker.getScreenNameAddCardPopup()), null, 4, null);
        AnalyticsTracker.Companion.trackEvent$default(tracker, AnalyticsEvent.PAYMENT_ADD, null, 2, null);
        this.hideLoading();
    }

    /**
     * Only a RESULT_OK result with data is used. A non-empty card number or expiry from the
     * scanner is written into its field, and the other field is left unchanged.
     */
    private final void onCardScanResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
            Intent data = result.getData();
            String cardNumber = data != null ? data.getStringExtra("card_number") : null;
            Intent data1 = result.getData();
            String expiryDate = data1 != null ? data1.getStringExtra("expiry_date") : null;
            new StringBuilder().append("---Card: ").append(cardNumber).append(", Expiry: ").append(expiryDate);
            AnalyticsTracker.Companion tracker = AnalyticsTracker.Companion;
            this.getAnalytics().trackEvent(tracker.getScanEvent(), tracker.getEventInteraction(), tracker.getScreenNameAddCardPopup());
            if (cardNumber != null && cardNumber.length() != 0) {
                this.getViewBinding().etAddCardCardNumber.setText(cardNumber);
            }

            if (expiryDate != null && expiryDate.length() != 0) {
                this.getViewBinding().etAddCardExpiry.setText(expiryDate);
            }
        }
    }

    /**
     * Focus is requested before the text is cleared. The tick, the error label and the field's
     * input state are then reset so no earlier validation shows.
     */
    private final void resetField(CustomEditText field, boolean requestFocus) {
        if (requestFocus) {
            field.requestFocus();
        }

        field.setText("");
        field.setTickIcon(false);
        field.hideErrorLabel();
        field.resetInputState();
    }

    /**
     * Bit 2 of mask means requestFocus was omitted, which gives false. For example, mask 2 clears
     * the field without moving focus to it.
     */
    static void resetField$default(AddCardActivity activity, CustomEditText field, boolean requestFocus, int mask, Object marker) {
        activity.resetField(field, (mask & 2) != 0 ? false : requestFocus);
    }

    /**
     * Runs on every ShowForm event. The layout branch, the toolbar and the listeners are set up
     * each time, but the card, the validators and the text watchers are created only while card is
     * still null.
     */
    private final void initViews() {
        AnalyticsTracker.Companion tracker = AnalyticsTracker.Companion;
        // Session recording: mask the card fields, unmask the rest of the screen and the expiry field.
        Pair[] maskedViews = new Pair[15];
        maskedViews[0] = TuplesKt.to(this.getViewBinding().getRoot(), "fs-unmask");
        maskedViews[1] = TuplesKt.to(this.getViewBinding().etAddCardCardNumber, "fs-mask");
        maskedViews[2] = TuplesKt.to(this.getViewBinding().etAddCardCvv, "fs-mask");
        maskedViews[3] = TuplesKt.to(this.getViewBinding().etAddCardExpiry, "fs-unmask");
        maskedViews[4] = TuplesKt.to(this.getViewBinding().etAddCardNickname, "fs-mask");
        maskedViews[5] = TuplesKt.to(this.getViewBinding().etAddNameOnCard, "fs-mask");
        maskedViews[6] = TuplesKt.to(this.getViewBinding().etAddCardCardNumber.editText, "fs-mask");
        maskedViews[7] = TuplesKt.to(this.getViewBinding().etAddCardCvv.editText, "fs-mask");
        maskedViews[8] = TuplesKt.to(this.getViewBinding().etAddCardExpiry.editText, "fs-unmask");
        maskedViews[9] = TuplesKt.to(this.getViewBinding().etAddCardNickname.editText, "fs-mask");
        maskedViews[10] = TuplesKt.to(this.getViewBinding().etAddNameOnCard.editText, "fs-mask");
        maskedViews[11] = TuplesKt.to(this.getViewBinding().llCardName, "fs-mask");
        maskedViews[12] = TuplesKt.to(this.getViewBinding().clCardForm, "fs-mask");
        maskedViews[13] = TuplesKt.to(this.getViewBinding().llCardNumber, "fs-mask");
        maskedViews[14] = TuplesKt.to(this.getViewBinding().llCardDetails, "fs-mask");
        tracker.applyFullStoryMasks(MapsKt.mapOf(maskedViews));

        // Intent extras are read here, not in onCreate. Because onNewIntent replaces the intent, a
        // later ShowForm picks up the newest values.
        Bundle extras = this.getIntent().getExtras();
        if (extras != null) {
            this.linkPaymentLater = extras.getBoolean(ExtraKeys.LINK_PAYMENT_LATER.key, false);
            this.addressEnterManually = extras.getBoolean("addressEnterManually", false);
            this.cardAsDefault = extras.getBoolean("CARD_AS_DEFAULT", true);
        }

        BookingState bookingState = BookingState.INSTANCE;
        // Name on card is needed only with coverage. Without coverage, this flag starts true and
        // the field is hidden, so it never blocks Save.
        this.nameOnCardValid = !bookingState.isCoverageAvailable();
        PaymentMethod method = this.paymentType;
        if (method == PaymentMethod.CREDIT_OR_DEBIT_CARD) {
            this.getViewBinding().llNameOnCard.setVisibility(bookingState.isCoverageAvailable() ? 0 : 8);
            this.getViewBinding().llCardLogos.setVisibility(0);
            this.getViewBinding().tvSupportedCards.setVisibility(0);
            this.getViewBinding().tvAddCardMessage.setText(this.getResources().getString(R.string.add_credit_card_message));
            this.getViewBinding().btnScanCard.setVisibility(0);
            this.getViewBinding().titleToolBar.setText(this.getResources().getString(R.string.add_card_toolbar_title));
            this.getViewBinding().titleToolBar.setContentDescription(this.getResources().getString(R.string.add_card_toolbar_title_content_description));
            // Alpha 143 of 255 gives translucent white, about 56 percent opaque. It dims all four
            // brand logos until afterTextChanged detects a brand and clears that logo's filter.
            int argb = Color.argb(143, 255, 255, 255);
            this.getViewBinding().ivAmex.setColorFilter(argb);
            this.getViewBinding().ivMastercard.setColorFilter(argb);
            this.getViewBinding().ivVisa.setColorFilter(argb);
            this.getViewBinding().ivDiscover.setColorFilter(argb);
        } else if (method == PaymentMethod.CABCHARGE) {
            this.getViewBinding().llNameOnCard.setVisibility(8);
            this.getViewBinding().llCardLogos.setVisibility(8);
            this.getViewBinding().tvSupportedCards.setVisibility(8);
            this.getViewBinding().tvAddCardMessage.setText(this.getResources().getString(R.string.add_cabcharge_card_message));
            this.getViewBinding().btnScanCard.setVisibility(8);
            this.getViewBinding().titleToolBar.setText(this.getResources().getString(R.string.add_cabcharge_toolbar_title));
            this.getViewBinding().titleToolBar.setContentDescription(this.getResources().getString(R.string.add_cabcharge_toolbar_title_content_description));
        }

        Toolbar toolbar = this.getViewBinding().toolbar;
        this.setSupportActionBar(toolbar);
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle("");
        }

        ActionBar actionBar1 = this.getSupportActionBar();
        if (actionBar1 != null) {
            actionBar1.setDisplayHomeAsUpEnabled(true);
        }

        toolbar.setVerticalFadingEdgeEnabled(true);
        Drawable closeIcon = ResourcesCompat.getDrawable(toolbar.getResources(), R.drawable.close_cross, null);
        if (closeIcon != null) {
            // -7829368 is Color.GRAY, applied with SRC_ATOP so the close icon's shape is kept and
            // its colour becomes grey.
            closeIcon.setColorFilter(-7829368, PorterDuff.Mode.SRC_ATOP);
            toolbar.setNavigationIcon(closeIcon);
        }

        toolbar.setNavigationOnClickListener(view -> {
            this.getViewModel().trackUserAction("Button", "Back");
            this.finish();
        });
        this.getViewBinding().btnSave.setEnabled(false);
        this.getViewBinding().etAddCardCardNumber.setTickIcon(false);
        this.getViewBinding().etAddCardExpiry.setTickIcon(false);
        this.getViewBinding().etAddCardCvv.setTickIcon(false);
        this.getViewBinding().etAddCardNickname.setTickIcon(false);
        this.getViewBinding().etAddNameOnCard.setTickIcon(false);
        // Guard so each watcher and filter is attached only once, even when ShowForm arrives
        // again.
        if (this.card == null) {
            this.card = new Card();
            this.card.isDefault = true;
            this.cardNumberValidator = new CardNumberInputField();
            this.expiryValidator = new ExpiryDateInputField();
            // CVV length starts at 3 and is reset from the detected card type each time the card
            // number changes.
            this.cvvValidator = new LengthLimitedInputField(3);
            this.getViewBinding().etAddCardCardNumber.editText.addTextChangedListener(this.cardNumberValidator);
            this.getViewBinding().etAddCardCardNumber.editText.addTextChangedListener(this);
            ValidatedInputField cardNumberInput = this.cardNumberValidator;
            if (cardNumberInput != null) {
                // Filters run in array order, so DigitsKeyListener drops non-digits before the
                // card-number validator filters the rest.
                this.getViewBinding().etAddCardCardNumber.editText.setFilters(new InputFilter[]{new DigitsKeyListener(), cardNumberInput});
            }

            this.getViewBinding().etAddCardExpiry.editText.addTextChangedListener(this.expiryValidator);
            this.getViewBinding().etAddCardExpiry.editText.addTextChangedListener(this);
            ValidatedInputField expiryInput = this.expiryValidator;
            if (expiryInput != null) {
                this.getViewBinding().etAddCardExpiry.editText.setFilters(new InputFilter[]{new DateKeyListener(), expiryInput});
            }

            this.getViewBinding().etAddCardCvv.editText.addTextChangedListener(this.cvvValidator);
            this.getViewBinding().etAddCardCvv.editText.addTextChangedListener(this);
            ValidatedInputField cvvInput = this.cvvValidator;
            if (cvvInput != null) {
                this.getViewBinding().etAddCardCvv.editText.setFilters(new InputFilter[]{new DigitsKeyListener(), cvvInput});
            }

            this.getViewBinding().etAddCardNickname.editText.addTextChangedListener(this);
            this.getViewBinding().etAddNameOnCard.editText.addTextChangedListener(this);
            // The name on card gets only the character filter. Its validity is checked in
            // afterTextChanged.
            this.getViewBinding().etAddNameOnCard.editText.setFilters(new InputFilter[]{new CardNameInputFilter()});
        }

        this.getViewBinding().etAddCardNickname.setOnEditorActionListener((view, actionId, event) -> {
            // 6 is EditorInfo.IME_ACTION_DONE. Done on the nickname submits the form directly, and
            // other actions fall through to default handling.
            if (actionId == 6) {
                this.submitForm();
                return true;
            }
            return false;
        });
        this.getViewBinding().etAddNameOnCard.setOnEditorActionListener((view, actionId, event) -> {
            // 5 is EditorInfo.IME_ACTION_NEXT, which moves focus to the nickname. Returning true
            // for every action stops any other action from getting default handling.
            if (actionId == 5) {
                this.getViewBinding().etAddCardNickname.requestFocus();
            }
            return true;
        });
        this.getAnalytics().trackEvent(tracker.getEventScreenOpened(), tracker.getEventInteraction(), tracker.getScreenNameAddCardPopup());
        this.setupFocusListeners();
        Context applicationContext = this.getApplicationContext();
        if (AddressUpdater.isAccessibilityEnabled(applicationContext)) {
            // The 200 ms delay on the main looper moves accessibility focus to the title after the
            // screen has laid out, so that focus is not lost.
            new Handler(Looper.getMainLooper()).postDelayed(() -> AccessibilityUtils.requestAccessibilityFocus(this.getViewBinding().titleToolBar), 200L);
        }

        // Any touch on the root closes the CVV info. Returning false lets the touch carry on to
        // its normal handling.
        this.getViewBinding().getRoot().setOnTouchListener((view, event) -> {
            this.dismissCvvInfo();
            return false;
        });
    }

    /**
     * Tells the field apart by comparing the changed Editable with each field's current text.
     * Whatever branch runs, form validity and the Save button are recomputed at the end.
     */
    @Override
    public void afterTextChanged(Editable s) {
        if (Objects.equals(s, this.getViewBinding().etAddCardCardNumber.editText.getText())) {
            this.getViewBinding().etAddCardCardNumber.hideErrorLabel();
            this.cardNumberValid = false;
            this.updateCardNumberHint(this.getViewBinding().etAddCardCardNumber.editText.hasFocus());
            ValidatedInputField validator = this.cardNumberValidator;
            if (validator != null) {
                if (validator.isLengthValid()) {
                    if (!validator.isValid()) {
                        this.getViewBinding().etAddCardCardNumber.setTickIcon(false);
                        this.getViewBinding().etAddCardCardNumber.setErrorLabel("Please enter a valid card number.");
                        this.getViewBinding().etAddCardCardNumber.showErrorLabel();
                    } else {
                        this.getViewBinding().etAddCardCardNumber.setTickIcon(true);
                        this.getViewBinding().etAddCardCardNumber.hideErrorLabel();
                        // A valid full-length number moves focus to expiry. Focus then moves from
                        // expiry to CVV, and from CVV to name on card or nickname.
                        this.getViewBinding().etAddCardExpiry.requestFocus();
                        this.cardNumberValid = true;
                    }
                } else {
                    this.getViewBinding().etAddCardCardNumber.setTickIcon(false);
                }

                // The card type is derived from every change, even before the length is valid.
                // Analytics, card.cardType (read by updateFormValidity), the logos and the CVV
                // length all follow partial numbers.
                CardType cardType = CardType.fromCardNumber(validator.getValue());
                String screen;
                if (cardType == CardType.CABCHARGE) {
                    screen = AnalyticsTracker.Companion.getCabChargeScreen();
                } else {
                    screen = AnalyticsTracker.Companion.getCreditCardScreen();
                }

                AnalyticsTracker.Companion tracker = AnalyticsTracker.Companion;
                this.getAnalytics().trackEvent(screen, tracker.getEventCardTypeSelected(), tracker.getScreenNameAddCardPopup());
                BccBaseCard baseCard = this.card;
                if (baseCard != null) {
                    baseCard.cardType = cardType;
                }

                this.getViewBinding().etAddCardCvv.setVisibility(0);
                this.getViewBinding().ivCvvInformation.setVisibility(0);
                // A detected brand gets a fully transparent filter, which clears only that logo's
                // dimming. An unknown type re-dims all four logos with the translucent white used
                // in initViews.
                int argb = Color.argb(0, 0, 0, 0);
                ImageView logo;
                if (cardType == CardType.AMEX) {
                    logo = this.getViewBinding().ivAmex;
                } else if (cardType == CardType.MASTERCARD) {
                    logo = this.getViewBinding().ivMastercard;
                } else if (cardType == CardType.VISA) {
                    logo = this.getViewBinding().ivVisa;
                } else if (cardType == CardType.DISCOVER) {
                    logo = this.getViewBinding().ivDiscover;
                } else {
                    argb = Color.argb(143, 255, 255, 255);
                    this.getViewBinding().ivAmex.setColorFilter(argb);
                    this.getViewBinding().ivMastercard.setColorFilter(argb);
                    this.getViewBinding().ivVisa.setColorFilter(argb);
                    logo = this.getViewBinding().ivDiscover;
                }

                logo.setColorFilter(argb);
                // The cast relies on initViews creating cvvValidator as a LengthLimitedInputField.
                // Its maxLength then takes the detected type's cvvLength.
                LengthLimitedInputField cvvInput = (LengthLimitedInputField) this.cvvValidator;
                int cvvLength = cardType.cvvLength();
                if (cvvInput != null) {
                    cvvInput.maxLength = cvvLength;
                }
            }
        } else if (Objects.equals(s, this.getViewBinding().etAddCardExpiry.editText.getText())) {
            this.expiryValid = false;
            this.getViewBinding().etAddCardExpiry.hideErrorLabel();
            ValidatedInputField validator = this.expiryValidator;
            if (validator != null) {
                if (validator.isLengthValid()) {
                    if (validator.isValid()) {
                        this.expiryValid = true;
                        this.getViewBinding().etAddCardExpiry.hideErrorLabel();
                        this.getViewBinding().etAddCardExpiry.setTickIcon(true);
                        this.getViewBinding().etAddCardCvv.requestFocus();
                    } else {
                        this.getViewBinding().etAddCardExpiry.setErrorLabel("Invalid expiry date");
                        this.getViewBinding().etAddCardExpiry.showErrorLabel();
                        this.getViewBinding().etAddCardExpiry.setTickIcon(false);
                    }
                } else {
                    this.getViewBinding().etAddCardExpiry.setTickIcon(false);
                }
            }
        } else if (Objects.equals(s, this.getViewBinding().etAddCardCvv.editText.getText())) {
            this.getViewBinding().etAddCardCvv.hideErrorLabel();
            this.cvvValid = false;
            ValidatedInputField validator = this.cvvValidator;
            if (validator != null) {
                if (validator.isLengthValid()) {
                    if (validator.isValid()) {
                        this.cvvValid = true;
                        this.getViewBinding().etAddCardCvv.hideErrorLabel();
                        // After a valid CVV, a credit card with coverage goes to name on card,
                        // because only then is that field visible. Any other credit card, or a
                        // CABCHARGE card, goes to the nickname.
                        PaymentMethod method = this.paymentType;
                        if (method == PaymentMethod.CREDIT_OR_DEBIT_CARD) {
                            if (BookingState.INSTANCE.isCoverageAvailable()) {
                                this.getViewBinding().etAddNameOnCard.requestFocus();
                            } else {
                                this.getViewBinding().etAddCardNickname.requestFocus();
                            }
                        } else if (method == PaymentMethod.CABCHARGE) {
                            this.getViewBinding().etAddCardNickname.requestFocus();
                        }
                    } else {
                        this.getViewBinding().etAddCardCvv.setErrorLabel("Invalid CVV");
                        this.getViewBinding().etAddCardCvv.setTickIcon(false);
                    }
                } else {
                    this.getViewBinding().etAddCardCvv.setTickIcon(false);
                }
            }
        } else if (Objects.equals(s, this.getViewBinding().etAddCardNickname.editText.getText())) {
            this.nicknameValid = false;
            this.getViewBinding().etAddCardNickname.hideErrorLabel();
            this.updateNicknameHint(this.getViewBinding().etAddCardNickname.editText.hasFocus());
            String text = this.getViewBinding().etAddCardNickname.getText();
            if (text != null && !StringsKt.isBlank(text)) {
                // A nickname is valid when it is non-blank and does not start with a space. For
                // example, "Work card" passes, " Work" gets the leading-space error, and "   " is
                // treated as blank.
                if (!StringsKt.startsWith(this.getViewBinding().etAddCardNickname.getText().toString(), " ", false)) {
                    this.nicknameValid = true;
                    this.formValid = true;
                    this.getViewBinding().etAddCardNickname.hideErrorLabel();
                } else {
                    this.getViewBinding().etAddCardNickname.setErrorLabel("Name cannot start with space");
                    this.getViewBinding().etAddCardNickname.setTickIcon(false);
                }
            } else {
                this.getViewBinding().etAddCardNickname.setTickIcon(false);
            }
        } else if (Objects.equals(s, this.getViewBinding().etAddNameOnCard.editText.getText())) {
            this.nameOnCardValid = false;
            this.getViewBinding().etAddNameOnCard.hideErrorLabel();
            String text = this.getViewBinding().etAddNameOnCard.getText();
            if (text == null || StringsKt.isBlank(text)) {
                this.getViewBinding().etAddNameOnCard.setTickIcon(false);
            } else if (!StringsKt.startsWith(this.getViewBinding().etAddNameOnCard.getText().toString(), " ", false)) {
                this.nameOnCardValid = true;
                this.getViewBinding().etAddNameOnCard.hideErrorLabel();
            } else {
                this.getViewBinding().etAddNameOnCard.setErrorLabel("Name cannot start with space");
                this.getViewBinding().etAddNameOnCard.setTickIcon(false);
            }
        }

        this.updateFormValidity();
        this.updateSaveButton();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * Copies number, expiry and CVV from the card into a Braintree card and tokenizes it
     * asynchronously. The month is zero-padded, so 7 becomes "07" while 12 stays "12", and the
     * year is sent as the stored number.
     */
    private final void tokenizeCard(BraintreeClient braintreeClient) {
        CardClient cardClient = new CardClient(braintreeClient);
        com.braintreepayments.api.Card braintreeCard = new com.braintreepayments.api.Card();
        Card savedCard = this.card;
        if (savedCard != null) {
            braintreeCard.setNumber(savedCard.cardNumber);
            int expiryMonth = savedCard.expiryMonth;
            braintreeCard.setExpirationMonth(expiryMonth < 10 ? "0" + savedCard.expiryMonth : String.valueOf(expiryMonth));
            braintreeCard.setExpirationYear(String.valueOf(savedCard.expiryYear));
            braintreeCard.setCvv(savedCard.cvv);
        }

        cardClient.tokenize(braintreeCard, (nonce, error) -> this.onCardTokenized(nonce, error));
    }

    /**
     * A tokenize error is tracked and shown. A null or blank nonce does nothing further. A usable
     * nonce starts 3-D Secure through the client built in onCreate.
     */
    private final void onCardTokenized(CardNonce nonce, Exception error) {
        if (error != null) {
            this.trackAddCardResult(false, "tokenize_card_error");
            showAddCardResult$default(this, false, this.getString(R.string.three_d_secure_error), 1, null);
            return;
        }

        String nonceString = nonce != null ? nonce.getString() : null;
        if (nonceString != null && !StringsKt.isBlank(nonceString)) {
            // Zero-amount 3-D Secure 2 verification of the newly tokenized card.
            ThreeDSecureRequest request = new ThreeDSecureRequest();
            request.setAmount("0");
            request.setNonce(nonceString);
            request.setVersionRequested("2");
            ThreeDSecureClient client = this.threeDSecureClient;
            if (client != null) {
                client.performVerification(this, request, (result, verificationError) -> this.onVerificationPerformed(request, result, verificationError));
            }
        }
    }

    /**
     * Passing the first-step result to continuePerformVerification lets Braintree present any
     * challenge. The final outcome comes later through onThreeDSecureSuccess or
     * onThreeDSecureFailure, because onCreate registered this activity as the listener.
     */
    private final void onVerificationPerformed(ThreeDSecureRequest request, ThreeDSecureResult result, Exception error) {
        if (error != null) {
            this.trackAddCardResult(false, "perform_card_verification_error");
            showAddCardResult$default(this, false, this.getString(R.string.three_d_secure_error), 1, null);
            return;
        }

        if (result != null) {
            CardNonce tokenizedCard = result.getTokenizedCard();
            ThreeDSecureInfo info;
            boolean liabilityShifted;
            if (tokenizedCard != null && (info = tokenizedCard.getThreeDSecureInfo()) != null) {
                liabilityShifted = info.isLiabilityShifted();
            } else {
                liabilityShifted = false;
            }

            boolean liabilityShiftPossible = false;
            if (tokenizedCard != null) {
                ThreeDSecureInfo info1 = tokenizedCard.getThreeDSecureInfo();
                if (info1 != null) {
                    liabilityShiftPossible = info1.isLiabilityShiftPossible();
                }
            }

            new StringBuilder().append("LiabilityShifted value: ").append(liabilityShifted)
                    .append(", LiabilityShiftPossible value: ").append(liabilityShiftPossible);
            ThreeDSecureClient client = this.threeDSecureClient;
            if (client != null) {
                client.continuePerformVerification(this, request, result);
            }
        }
    }

    /**
     * success is logged as 1 or 0. status is the 3-D Secure status string or a fixed error label,
     * all under the 3-D Secure screen name.
     */
    private final void trackAddCardResult(boolean success, String status) {
        AnalyticsTracker.Companion tracker = AnalyticsTracker.Companion;
        this.getAnalytics().logCardEvent(success ? 1 : 0, tracker.getCategoryName(), tracker.getScreenNameThreeDSecure());
        this.getAnalytics().trackEvent(status, tracker.getEventStatus(), tracker.getScreenNameThreeDSecure());
        this.getAnalytics().trackEvent("add_payment", tracker.getEventSource(), tracker.getScreenNameThreeDSecure());
        AnalyticsTracker.Companion.trackScreen$default(tracker, tracker.getScreenNameThreeDSecure(), this.getAnalytics().getSessionId(tracker.getScreenNameThreeDSecure()), null, 4, null);
    }

    public final SharedPreferencesHelper getSharedPreferencesHelper() {
        return this.sharedPreferencesHelper;
    }

    public final PaymentClientTokenProvider getTokenProvider() {
        return this.tokenProvider;
    }

    @Override
    public AddCardViewModel getViewModel() {
        return (AddCardViewModel) this.viewModelDelegate.getValue();
    }

    /**
     * ShowForm builds the form, and CardSaved hands the card to onCardSaved. CardAdded and Finish
     * end the screen, except that CardAdded with linkPaymentLater opens the success illustration.
     * MfaRequired opens the web verification page, and ErrorMessage and Failed go to
     * showAddCardResult with showDialog false. Any other event is ignored.
     */
    @Override
    public void handleState(VerifySmsEvent state) {
        if (state instanceof VerifySmsEvent.ShowForm) {
            this.initViews();
        } else if (state instanceof VerifySmsEvent.CardSaved) {
            this.onCardSaved(((VerifySmsEvent.CardSaved) state).getCard());
        } else {
            String message;
            if (!(state instanceof VerifySmsEvent.ErrorMessage)) {
                if (state instanceof VerifySmsEvent.CardAdded) {
                    if (this.linkPaymentLater) {
                        Intent intent = new Intent(this, IllustrationActivity.class);
                        intent.putExtra(ExtraKeys.ILLUSTRATION_TYPE.key, IllustrationType.ADD_CARD_SUCCESS);
                        intent.putExtra(ExtraKeys.ILLUSTRATION_SRC.key, this.linkPaymentLater);
                        this.startActivityForResult(intent, RequestCode.ADD_CARD_REQUEST.value);
                        this.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        return;
                    }
                    this.setResult(-1);
                    this.finish();
                    return;
                }
                if (state instanceof VerifySmsEvent.Finish) {
                    this.setResult(-1);
                    this.finish();
                    return;
                }
                if (state instanceof VerifySmsEvent.MfaRequired) {
                    this.hideLoading();
                    Intent intent = new Intent(this, MFAWebActivity.class);
                    intent.putExtra("web_url_param", ((VerifySmsEvent.MfaRequired) state).getUrl());
                    this.startActivityForResult(intent, RequestCode.MFA_VERIFICATION.value);
                    return;
                }
                if (!(state instanceof VerifySmsEvent.Failed)) {
                    return;
                }
                this.hideLoading();
                message = this.getString(R.string.add_card_400_error);
            } else {
                // The view model's message reaches showAddCardResult only as analytics text,
                // because with showDialog false the toast shows the fixed error string.
                message = ((VerifySmsEvent.ErrorMessage) state).getMessage();
            }
            this.showAddCardResult(false, message);
        }
    }

    @Override
    public AddCardBinding inflateViewBinding(LayoutInflater layoutInflater) {
        return AddCardBinding.inflate(layoutInflater);
    }

    /**
     * Handles results from the success illustration and from MFA web verification. The
     * card-scanner result goes through its own launcher instead.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        RequestCode addCardRequest = RequestCode.ADD_CARD_REQUEST;
        if (requestCode == addCardRequest.value || requestCode == RequestCode.ADD_CARD_LATER_REQUEST.value) {
            if (data != null && data.hasExtra("ILLUSTRATION_RESULT")) {
                Bundle extras = data.getExtras();
                Object extra = extras != null ? extras.get("ILLUSTRATION_RESULT") : null;
                AddCard.IllustrationResult result = extra instanceof AddCard.IllustrationResult ? (AddCard.IllustrationResult) extra : null;

                // ADD_CARD and ANOTHER_CARD clear the fields so another card can be entered; name
                // on card is not reset there. Any other result, including none, ends the screen,
                // going to the home screen when linkPaymentLater is true.
                if (result != AddCard.IllustrationResult.ADD_CARD && result != AddCard.IllustrationResult.ANOTHER_CARD) {
                    if (this.linkPaymentLater) {
                        Intent intent = new Intent(this, CenteredHomeScreen.class);
                        AnalyticsTracker.Companion tracker = AnalyticsTracker.Companion;
                        AnalyticsTracker.Companion.trackScreen$default(tracker, tracker.getScreenNameForSignup(), null, null, 4, null);
                        if (requestCode == addCardRequest.value) {
                            // 268468224 is FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK,
                            // which clears the back stack. It is set only for ADD_CARD_REQUEST and
                            // not for ADD_CARD_LATER_REQUEST.
                            intent.setFlags(268468224);
                        }

                        intent.putExtra("addressEnterManually", this.addressEnterManually);
                        intent.putExtra("comingFrom", "SignUp");
                        this.startActivity(intent);
                    } else {
                        this.setResult(-1);
                    }

                    this.finish();
                } else {
                    this.resetField(this.getViewBinding().etAddCardCardNumber, true);
                    resetField$default(this, this.getViewBinding().etAddCardExpiry, false, 2, null);
                    resetField$default(this, this.getViewBinding().etAddCardCvv, false, 2, null);
                    resetField$default(this, this.getViewBinding().etAddCardNickname, false, 2, null);
                }
            }
        } else if (requestCode == RequestCode.MFA_VERIFICATION.value && resultCode == -1) {
            this.showLoading();
            Bundle extras;
            String mfaGuid;
            if (data != null && (extras = data.getExtras()) != null) {
                mfaGuid = extras.getString("web_guid_param");
            } else {
                mfaGuid = null;
            }

            if (mfaGuid != null && !StringsKt.isBlank(mfaGuid)) {
                BraintreeClient client = this.braintreeClient;
                if (client != null) {
                    this.collectDeviceData(client, mfaGuid);
                } else {
                    this.hideLoading();
                }
            } else {
                this.hideLoading();
                this.showAddCardResult(false, this.getString(R.string.add_card_400_error));
            }
        }
    }

    /**
     * initBinding runs before anything reads the binding. The payment type has to be set here,
     * before the 3-D Secure check and before ShowForm calls initViews.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.initBinding();
        Bundle extras = this.getIntent().getExtras();
        if (extras != null) {
            String paymentMethodKey = extras.getString("payment_type_key");
            if (paymentMethodKey != null && paymentMethodKey.length() != 0) {
                this.paymentType = PaymentMethod.Companion.fromDisplayName(paymentMethodKey);
            }
        }

        this.getViewModel().resetState();
        PaymentClientTokenProvider provider = this.getTokenProvider();
        String scheme = this.getString(R.string.add_card_scheme);
        // The third argument is the return URL scheme Braintree uses to come back from
        // browser-based steps. The token provider supplies the client token.
        BraintreeClient client = this.braintreeClient = new BraintreeClient(this, provider, scheme);
        // The 3-D Secure client is created only for a credit card with coverage, the same
        // condition under which submitForm calls tokenizeCard.
        if (BookingState.INSTANCE.isCoverageAvailable() && this.paymentType == PaymentMethod.CREDIT_OR_DEBIT_CARD) {
            this.threeDSecureClient = new ThreeDSecureClient(this, client);
            this.threeDSecureClient.setListener(this);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls, such as those in initViews, see the
        // newest extras.
        this.setIntent(intent);
    }

    @Override
    protected void onPause() {
        // Loading is hidden when the screen pauses. An async Braintree or view-model result can
        // show it again.
        this.hideLoading();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        AnalyticsTracker.Companion tracker = AnalyticsTracker.Companion;
        tracker.trackScreenView(this, tracker.getScreenViewed());
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void onThreeDSecureFailure(Exception error) {
        // A user cancel is neither tracked nor shown. Other failures are tracked and shown in the
        // result dialog.
        if (!(error instanceof UserCanceledException)) {
            this.trackAddCardResult(false, "authenticate_error");
            showAddCardResult$default(this, false, this.getString(R.string.three_d_secure_error), 1, null);
        }
    }

    @Override
    public void onThreeDSecureSuccess(ThreeDSecureResult threeDSecureResult) {
        CardNonce tokenizedCard = threeDSecureResult.getTokenizedCard();
        ThreeDSecureInfo info = tokenizedCard != null ? tokenizedCard.getThreeDSecureInfo() : null;
        String status = info != null ? info.getStatus() : null;
        boolean liabilityShifted = info != null ? info.isLiabilityShifted() : false;
        boolean liabilityShiftPossible = info != null ? info.isLiabilityShiftPossible() : false;

        new StringBuilder().append("onThreeDSecureSuccess: LiabilityShifted value: ").append(liabilityShifted)
                .append(", LiabilityShiftPossible value: ").append(liabilityShiftPossible);
        // The card is added only when liability shift was both possible and actually happened. For
        // example, shifted false with possible true still shows the 3-D Secure error.
        this.trackAddCardResult(liabilityShiftPossible && liabilityShifted, status);
        if (liabilityShiftPossible && liabilityShifted) {
            BraintreeClient client = this.braintreeClient;
            if (client != null) {
                this.showLoading();
                collectDeviceData$default(this, client, null, 2, null);
            }
        } else {
            showAddCardResult$default(this, false, this.getString(R.string.three_d_secure_error), 1, null);
        }
    }

    public static final class Companion {

        private Companion() {
        }
    }

    /**
     * Follows the InputFilter contract: null keeps the typed text unchanged, and a returned
     * sequence replaces it. For example, typing "Ann3" becomes "Ann", and a Spanned source keeps
     * its spans on the filtered copy.
     */
    public final class CardNameInputFilter implements InputFilter {

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            StringBuilder builder = new StringBuilder(end - start);
            CharSequence filtered = builder;
            boolean allValid = true;

            for (int i = start; i < end; i++) {
                char character = source.charAt(i);
                if (this.matchesNameCharacter(character)) {
                    builder.append(character);
                } else {
                    allValid = false;
                }
            }

            if (allValid) {
                filtered = null;
            } else if (source instanceof Spanned) {
                SpannableString spannable = new SpannableString(filtered);
                TextUtils.copySpansFrom((Spanned) source, start, builder.length(), null, spannable, 0);
                filtered = spannable;
            }
            return filtered;
        }

        /**
         * Tests one character at a time. Only ASCII letters, space, apostrophe, period and hyphen
         * are accepted.
         */
        private final boolean matchesNameCharacter(char character) {
            Pattern pattern = Pattern.compile("^[a-zA-Z '.-]+$");
            Matcher matcher = pattern.matcher(String.valueOf(character));
            return matcher.matches();
        }
    }
}
