/*
 * Defines the callback-style payment operations the app calls. Each method returns nothing and
 * reports later through a Kotlin Function1 handler, which receives either a RestApiResponse
 * wrapper or a bare value.
 */
package com.landavo.base.v5.retrofit.payment;

import androidx.appcompat.app.AppCompatActivity;

import com.landavo.api.ro.Card;
import com.landavo.api.ro.CardToDisplay;
import com.landavo.api.ro.MPSProfile;
import com.landavo.api.ro.gpay.AndroidPayCard;
import com.landavo.api.ro.gpay.MPSNonceResponse;
import com.landavo.base.v5.retrofit.RestApiResponse;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public interface PaymentApi {
    /**
     * Unlike fetchCard and fetchCardList, this handler gets a bare card list, so it carries no
     * status or error.
     */
    void sync(boolean downloadCerts, Function1<? super List<? extends CardToDisplay>, Unit> handler);
    void fetchCard(String cardId, Function1<? super RestApiResponse<ArrayList<CardToDisplay>>, Unit> handler);
    void fetchCardList(Function1<? super RestApiResponse<ArrayList<CardToDisplay>>, Unit> handler);
    void clearCache();
    void saveCard(AppCompatActivity context, Card card, Function1<? super RestApiResponse<CardToDisplay>, Unit> handler);
    void saveCardSettings(Card card, Function1<? super RestApiResponse<Object>, Unit> handler);
    void setCardDefault(Card card, Function1<? super RestApiResponse<Object>, Unit> handler);
    void setGPayDefault(boolean gPayDefaultEnabled);
    /**
     * userId is a String, the same type as the customerId path parameter of the nonce endpoints.
     */
    void gpayTokenToCardId(AndroidPayCard androidPayCard, String userId, Function1<? super RestApiResponse<MPSNonceResponse>, Unit> handler);
    void getVaultedCardPayment(String cardId, Function1<? super RestApiResponse<VaultedCardNonce>, Unit> handler);
    /**
     * withDeviceData and withMPSProfile hand the handler a bare value with no RestApiResponse
     * wrapper.
     */
    void withDeviceData(AppCompatActivity activity, Function1<? super String, Unit> onDeviceData);
    void withMPSProfile(Function1<? super MPSProfile, Unit> handler);
}
