// Stand-in for Cardinal Commerce's 3-D Secure SDK, which no registry serves (the card processor's
// three-d-secure library calls it): ties a challenge to the activity that waits for it and to the receiver of its outcome.
package com.cardinalcommerce.cardinalmobilesdk.models;

import androidx.fragment.app.FragmentActivity;

import com.cardinalcommerce.cardinalmobilesdk.services.CardinalValidateReceiver;

public class CardinalChallengeObserver {
    final FragmentActivity activity;
    final CardinalValidateReceiver receiver;

    public CardinalChallengeObserver(FragmentActivity activity, CardinalValidateReceiver receiver) {
        this.activity = activity;
        this.receiver = receiver;
    }

    /** Hands the challenge's outcome to the receiver, on the waiting activity. */
    public void onValidated(ValidateResponse response, String serverJwt) {
        receiver.onValidated(activity, response, serverJwt);
    }
}
