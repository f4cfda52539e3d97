// Stand-in for Cardinal Commerce's 3-D Secure SDK, which no registry serves (the card processor's
// three-d-secure library calls it): its entry point. Set-up always succeeds, with a new session id
// for the lookup; a challenge has no issuer screen to show, so it ends at once as completed, with
// a server JWT that names the transaction (whether liability shifted is the gateway's answer).
package com.cardinalcommerce.cardinalmobilesdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.cardinalcommerce.cardinalmobilesdk.models.CardinalActionCode;
import com.cardinalcommerce.cardinalmobilesdk.models.CardinalChallengeObserver;
import com.cardinalcommerce.cardinalmobilesdk.models.CardinalConfigurationParameters;
import com.cardinalcommerce.cardinalmobilesdk.models.ValidateResponse;
import com.cardinalcommerce.cardinalmobilesdk.services.CardinalInitService;

import java.util.UUID;

public class Cardinal {
    private static final Cardinal INSTANCE = new Cardinal();

    private final Handler mainThread = new Handler(Looper.getMainLooper());
    private CardinalConfigurationParameters parameters;

    public static Cardinal getInstance() {
        return INSTANCE;
    }

    public void configure(Context context, CardinalConfigurationParameters parameters) {
        this.parameters = parameters;
    }

    /**
     * jwt is never checked and no set-up ever fails, unlike the SDK, which reports a failed set-up
     * through onValidated.
     */
    public void init(String jwt, CardinalInitService service) {
        String consumerSessionId = UUID.randomUUID().toString();
        mainThread.post(() -> service.onSetupCompleted(consumerSessionId));
    }

    public void cca_continue(String transactionId, String payload, CardinalChallengeObserver observer) {
        mainThread.post(() -> observer.onValidated(new ValidateResponse(CardinalActionCode.SUCCESS, null), "challenge:" + transactionId));
    }

    public void cleanup() {
        parameters = null;
    }
}
