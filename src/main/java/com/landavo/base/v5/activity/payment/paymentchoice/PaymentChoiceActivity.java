/*
 * A screen whose only work on creation is to get its PaymentChoiceViewModel.
 */
package com.landavo.base.v5.activity.payment.paymentchoice;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.landavo.base.v5.activity.payment.paymentchoice.viewmodel.PaymentChoiceViewModel;

/**
 * The payment-choice screen the app component names: nothing in the app opens it (the payment
 * choice after sign-up is PaymentChoice), and the component injects nothing into it, so it only
 * holds its view model.
 */
public final class PaymentChoiceActivity extends Hilt_PaymentChoiceActivity {

    private PaymentChoiceViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs after super.onCreate, so injection has finished. ViewModelProvider keeps the
        // model in the activity's store, so a recreated activity gets the same instance back.
        viewModel = new ViewModelProvider(this).get(PaymentChoiceViewModel.class);
    }
}
