// Stand-in for Cardinal Commerce's HTML challenge screen
// (com.cardinalcommerce.shared.cs.userinterfaces.ChallengeHTMLView), which no registry serves:
// there is no issuer to show, so it closes at once.
package com.cardinalcommerce.shared.cs.userinterfaces;

import android.app.Activity;
import android.os.Bundle;

public class ChallengeHTMLView extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
