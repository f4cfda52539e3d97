/*
 * Runs a card payment through Google Pay. startGooglePay stores the caller in PaymentCallback's
 * shared holder and resolves the request from createPaymentDataRequest against the caller's
 * activity with the given request code. The activity result is then passed to
 * handleGooglePayResult, which parses the returned token JSON into GPayBrainTreeResponseModel and
 * takes the first card. It exchanges that card through PaymentApi.gpayTokenToCardId for a card id
 * while a progress dialog shows. Each branch reports through onPaymentResult, directly or from the
 * card-id callback.
 */
package app.payment;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.landavo.base.v5.global.GPayConstants;

import com.landavo.api.ro.gpay.AndroidPayCard;
import com.landavo.api.ro.gpay.GPayBrainTreeResponseModel;
import com.landavo.api.ro.gpay.MPSNonceResponse;
import com.landavo.base.v5.lib.DialogHelper;
import com.landavo.base.v5.lib.SharedPreferencesHelper;
import com.landavo.base.v5.retrofit.RestApiOKResponse;
import com.landavo.base.v5.retrofit.RestApiResponse;
import com.landavo.base.v5.retrofit.payment.PaymentApi;
import com.google.android.gms.wallet.AutoResolveHelper;
import com.google.android.gms.wallet.CardRequirements;
import com.google.android.gms.wallet.PaymentData;
import com.google.android.gms.wallet.PaymentDataRequest;
import com.google.android.gms.wallet.PaymentMethodToken;
import com.google.android.gms.wallet.PaymentMethodTokenizationParameters;
import com.google.android.gms.wallet.PaymentsClient;
import com.google.android.gms.wallet.TransactionInfo;
import com.google.android.gms.wallet.Wallet;
import com.google.android.gms.wallet.WalletConstants;
import com.google.gson.Gson;

import kotlin.Unit;

import java.util.Arrays;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * All members are static. The first parameter of each callback-taking method acts as its receiver,
 * which is why the null check names it "<this>".
 */
public final class GooglePayHelper {

    /**
     * Builds a card-only request with a fixed 0.01 AUD final price, tokenized through the
     * Braintree gateway. The merchant id and client key come from GPayConstants.
     */
    public static final PaymentDataRequest createPaymentDataRequest() {
        // Logic to build the PaymentDataRequest
        PaymentDataRequest.Builder setCardRequirements = PaymentDataRequest.newBuilder().setTransactionInfo(TransactionInfo.newBuilder()
                .setTotalPriceStatus(WalletConstants.TOTAL_PRICE_STATUS_FINAL)
                .setTotalPrice("0.01")
                .setCurrencyCode("AUD")
                .build())
                .addAllowedPaymentMethod(WalletConstants.PAYMENT_METHOD_CARD)
                .addAllowedPaymentMethod(WalletConstants.PAYMENT_METHOD_TOKENIZED_CARD)
                .setCardRequirements(CardRequirements.newBuilder()
                        .addAllowedCardNetworks(Arrays.asList(
                                WalletConstants.CARD_NETWORK_AMEX,
                                WalletConstants.CARD_NETWORK_DISCOVER,
                                WalletConstants.CARD_NETWORK_VISA,
                                WalletConstants.CARD_NETWORK_MASTERCARD,
                                WalletConstants.CARD_NETWORK_JCB,
                                WalletConstants.CARD_NETWORK_OTHER))
                        .setBillingAddressRequired(false)
                        .build());
        Intrinsics.checkNotNullExpressionValue(setCardRequirements, "setCardRequirements(...)");
        // Gateway tokenization means the token handed back is a JSON document from the gateway,
        // not raw card data. handleGooglePayResult parses it, so these parameters and
        // GPayBrainTreeResponseModel have to match.
        PaymentMethodTokenizationParameters paymentMethodTokenizationParametersBuild = PaymentMethodTokenizationParameters.newBuilder()
                .setPaymentMethodTokenizationType(WalletConstants.PAYMENT_METHOD_TOKENIZATION_TYPE_PAYMENT_GATEWAY)
                .addParameter("gateway", "braintree")
                .addParameter("braintree:apiVersion", "v1")
                .addParameter("braintree:sdkVersion", "2.7.0")
                .addParameter("braintree:merchantId", GPayConstants.BRAINTREE_MERCHANT_ID)
                .addParameter("braintree:clientKey", GPayConstants.BRAINTREE_CLIENT_KEY)
                .build();
        Intrinsics.checkNotNullExpressionValue(paymentMethodTokenizationParametersBuild, "build(...)");
        // Attached to the same builder that already holds the card requirements, so the single
        // build() yields a request carrying both.
        setCardRequirements.setPaymentMethodTokenizationParameters(paymentMethodTokenizationParametersBuild);
        PaymentDataRequest paymentDataRequestBuild = setCardRequirements.build();
        Intrinsics.checkNotNullExpressionValue(paymentDataRequestBuild, "build(...)");
        return paymentDataRequestBuild;
    }

    /** Whether Google Pay can be offered on this device (GPayConstants' check). */
    public static final boolean isAvailable(android.content.Context context) {
        return GPayConstants.isGPayAvailable(context);
    }

    /**
     * Finds a host for the Google Pay UI and dialogs: the callback itself if it is an Activity, or
     * the hosting activity if it is an added Fragment, otherwise null. The isAdded check keeps
     * requireActivity from throwing for a detached Fragment.
     */
    public static final Activity findActivity(PaymentCallback paymentCallback) {
        Intrinsics.checkNotNullParameter(paymentCallback, "<this>");
        if (paymentCallback instanceof Activity) {
            return (Activity) paymentCallback;
        }
        if ((paymentCallback instanceof Fragment) && ((Fragment) paymentCallback).isAdded()) {
            return ((Fragment) paymentCallback).requireActivity();
        }
        return null;
    }

    /**
     * Maps the activity result code to a status. -1 (Activity.RESULT_OK) parses the token, 0
     * (RESULT_CANCELED) reports CANCELLED, 1 (AutoResolveHelper.RESULT_ERROR) reports "Google Pay
     * Error", and any other code reports "Unknown". On -1, a null intent, payment data or token
     * makes checkNotNull throw.
     */
    public static final <T extends PaymentCallback> void handleGooglePayResult(T t, int i, Intent intent, PaymentApi paymentApi) {
        PaymentStatus paymentStatusCreateFaultRef;
        String message;
        Intrinsics.checkNotNullParameter(t, "<this>");
        Intrinsics.checkNotNullParameter(paymentApi, "paymentApi");
        if (i == -1) {
            Intrinsics.checkNotNull(intent);
            PaymentData fromIntent = PaymentData.getFromIntent(intent);
            Intrinsics.checkNotNull(fromIntent);
            PaymentMethodToken paymentMethodToken = fromIntent.getPaymentMethodToken();
            Intrinsics.checkNotNull(paymentMethodToken);
            String token = paymentMethodToken.getToken();
            Intrinsics.checkNotNullExpressionValue(token, "getToken(...)");
            StringBuilder sb = new StringBuilder();
            sb.append("gpay token: ");
            sb.append(token);
            Object objFromJson = new Gson().fromJson(token, GPayBrainTreeResponseModel.class);
            // An error object in the token JSON ends the flow at once, passing its message and no
            // card id.
            if (((GPayBrainTreeResponseModel) objFromJson).getError() != null) {
                t.onPaymentResult(PaymentStatus.ERROR, ((GPayBrainTreeResponseModel) objFromJson).getError().getMessage(), null);
                return;
            }
            // An empty card list yields ERROR with a null message; otherwise only the first card
            // is used.
            if (((GPayBrainTreeResponseModel) objFromJson).getAndroidPayCards().size() <= 0) {
                paymentStatusCreateFaultRef = PaymentStatus.ERROR;
                message = null;
                t.onPaymentResult(paymentStatusCreateFaultRef, message, null);
                return;
            }
            AndroidPayCard androidPayCard = (AndroidPayCard) ((GPayBrainTreeResponseModel) objFromJson).getAndroidPayCards().get(0);
            // Without a host activity there is no dialog to show and no preferences to read. The
            // network call is then skipped and control falls through to the ERROR "Cannot get card
            // id" report below.
            Activity activityFindActivity = findActivity(t);
            if (activityFindActivity != null) {
                final DialogHelper dialogHelper = new DialogHelper(activityFindActivity);
                dialogHelper.showProgress();
                String strValueOf = String.valueOf(new SharedPreferencesHelper(activityFindActivity).getUser().userId);
                Intrinsics.checkNotNull(androidPayCard);
                // Asynchronous: this method returns right away. The callback dismisses the
                // progress dialog before reporting, so the dialog closes on success and failure
                // alike.
                paymentApi.gpayTokenToCardId(androidPayCard, strValueOf, new Function1<RestApiResponse<MPSNonceResponse>, Unit>() {
                    @Override
                    public Unit invoke(RestApiResponse<MPSNonceResponse> restApiResponse) {
                        invoke2(restApiResponse);
                        return Unit.INSTANCE;
                    }

                    public final void invoke2(RestApiResponse<MPSNonceResponse> it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        dialogHelper.dismissProgress();
                        PaymentCallback paymentCallback = t;
                        // Only a RestApiOKResponse counts as success and passes the server's
                        // cardId as the third argument. Any other response reports ERROR with a
                        // null card id.
                        if (it instanceof RestApiOKResponse) {
                            PaymentStatus paymentStatus = PaymentStatus.OK;
                            MPSNonceResponse response = (MPSNonceResponse) it.getResponse();
                            Intrinsics.checkNotNull(response);
                            paymentCallback.onPaymentResult(paymentStatus, "Success", response.cardId);
                            return;
                        }
                        paymentCallback.onPaymentResult(PaymentStatus.ERROR, "Cannot get card id", null);
                    }
                });
                return;
            }
            paymentStatusCreateFaultRef = PaymentStatus.ERROR;
            message = "Cannot get card id";
        } else {
            if (i == 0) {
                paymentStatusCreateFaultRef = PaymentStatus.CANCELLED;
                message = null;
                t.onPaymentResult(paymentStatusCreateFaultRef, message, null);
                return;
            }
            if (i != 1) {
                paymentStatusCreateFaultRef = PaymentStatus.ERROR;
                message = "Unknown";
            } else {
                AutoResolveHelper.getStatusFromIntent(intent);
                paymentStatusCreateFaultRef = PaymentStatus.ERROR;
                message = "Google Pay Error";
            }
        }
        t.onPaymentResult(paymentStatusCreateFaultRef, message, null);
    }

    /**
     * Registers t as the shared callback, then opens the payment sheet. Request code i returns
     * with the activity result, which must be passed to handleGooglePayResult. If no activity is
     * found, the callback is still registered, but nothing is launched and no result is reported.
     */
    public static final <T extends PaymentCallback> void startGooglePay(final T t, int i) {
        Intrinsics.checkNotNullParameter(t, "<this>");
        PaymentCallback.holder.setCallback(t);
        Activity activityFindActivity = findActivity(t);
        if (activityFindActivity != null) {
            // The wallet environment, test or production, comes from GPayConstants.
            PaymentsClient paymentsClient = Wallet.getPaymentsClient(activityFindActivity, new Wallet.WalletOptions.Builder().setEnvironment(GPayConstants.WALLET_ENVIRONMENT).build());
            Intrinsics.checkNotNullExpressionValue(paymentsClient, "getPaymentsClient(...)");
            // resolveTask shows any needed UI and delivers the outcome to the activity's
            // onActivityResult with request code i.
            AutoResolveHelper.resolveTask(paymentsClient.loadPaymentData(createPaymentDataRequest()), activityFindActivity, i);
        }
    }
}
