/*
 * Shows one full-screen illustration and turns its button taps into the result the calling screen
 * expects. onCreate reads the IllustrationType once into type. It fills the image, title, text and
 * buttons from that type's resource ids and hides any part whose id is 0. onPrimaryClicked and
 * onSecondaryClicked switch on the same type. Some cases finish with a plain result code, while
 * the location and add-card cases attach an extra through finishWithLocationAction or
 * finishWithAddCardResult. The location case first visits the system settings and answers in
 * onActivityResult.
 */
package com.landavo.base.v5.activity.illustration;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.landavo.base.v5.base.CabsBaseActivity;
import com.cabs.R;

import java.io.Serializable;

import app.booking.ExtraKeys;

/**
 * Full-screen illustration for the IllustrationType given under ExtraKeys.ILLUSTRATION_TYPE: an
 * image, a title, a text and one or two buttons. Each button answers the caller in the shape its
 * onActivityResult reads; back leaves with RESULT_CANCELED.
 */
public class IllustrationActivity extends CabsBaseActivity {

    /**
     * Splash reads the location choice under its ManualLocationAction class name, as one of that
     * enum's constant names. Named here as text so this screen does not need Splash to compile.
     */
    static final String LOCATION_ACTION_KEY = "com.landavo.base.v5.activity.user.Splash$ManualLocationAction";

    /**
     * AddCard and AddCardActivity read their AddCard.IllustrationResult under this key.
     */
    static final String RESULT_KEY = "ILLUSTRATION_RESULT";

    /**
     * Class name that addCardResult uses to look up the add-card result enum reflectively.
     */
    private static final String ADD_CARD_RESULT = "com.landavo.base.v5.activity.payment.AddCard$IllustrationResult";

    /**
     * Class name that openHomeScreen opens the home screen by.
     */
    private static final String HOME_SCREEN = "com.landavo.base.v5.activity.booking.homescreen.CenteredHomeScreen";

    /**
     * Request code that lets onActivityResult recognise the return from the settings screen.
     */
    private static final int LOCATION_SETTINGS_REQUEST = 1;

    /**
     * Set once in onCreate and read by both click handlers; it is never null after onCreate.
     */
    private IllustrationType type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_illustration);

        Serializable extra = getIntent().getSerializableExtra(ExtraKeys.ILLUSTRATION_TYPE.key);
        // Without a type there is nothing to show; the network-down screen is the common case.
        type = extra instanceof IllustrationType ? (IllustrationType) extra : IllustrationType.NETWORK_DOWN;

        ImageView image = findViewById(R.id.illustration_image);
        // An image id of 0 means no image, so the view is hidden rather than given an empty
        // resource.
        if (type.image != 0) {
            image.setImageResource(type.image);
        } else {
            image.setVisibility(View.GONE);
        }
        ((TextView) findViewById(R.id.illustration_title)).setText(type.title);
        ((TextView) findViewById(R.id.illustration_text)).setText(type.text);

        Button primary = findViewById(R.id.illustration_primary_button);
        primary.setText(type.primaryButton);
        primary.setOnClickListener(v -> onPrimaryClicked());

        Button secondary = findViewById(R.id.illustration_secondary_button);
        // Only LOCATION_SERVICE, ADD_CARD_SUCCESS, ADD_CARD_LATER and CANCEL_BOOKING have a second
        // label. For every other type the button is hidden and gets no listener.
        if (type.secondaryButton != 0) {
            secondary.setText(type.secondaryButton);
            secondary.setOnClickListener(v -> onSecondaryClicked());
        } else {
            secondary.setVisibility(View.GONE);
        }
    }

    private void onPrimaryClicked() {
        switch (type) {
            case LOCATION_SERVICE:
                // The answer is given once the user comes back from the location settings.
                startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), LOCATION_SETTINGS_REQUEST);
                break;
            case ADD_CARD_SUCCESS:
                finishWithAddCardResult("GET_OUT");
                break;
            case ADD_CARD_LATER:
            case GPAY_SETUP:
                // PaymentChoice reads no answer (GPay setup even clears its task), so continuing
                // goes on to the home screen.
                openHomeScreen();
                finishWithAddCardResult("GET_OUT");
                break;
            case PAYMENT_NOT_AVAILABLE:
            case PAYMENT_TEMPORARILY_UNAVAILABLE:
                // No result is set, so the caller sees RESULT_CANCELED, the platform default.
                finish();
                // Follows finish so that the slide-down animation replaces the default closing
                // one.
                overridePendingTransition(R.anim.stay, R.anim.slide_out_down);
                break;
            default:
                // Try again (network down, technical issue) and confirming a cancellation.
                setResult(RESULT_OK);
                finish();
                break;
        }
    }

    private void onSecondaryClicked() {
        switch (type) {
            case LOCATION_SERVICE:
                finishWithLocationAction("ENTER_MANUALLY");
                break;
            case ADD_CARD_SUCCESS:
                finishWithAddCardResult("ANOTHER_CARD");
                break;
            case ADD_CARD_LATER:
                finishWithAddCardResult("ADD_CARD");
                break;
            // Only CANCEL_BOOKING reaches this case, since every other type either has its own
            // case or hides this button.
            default:
                // Keeping the booking.
                setResult(RESULT_CANCELED);
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == LOCATION_SETTINGS_REQUEST) {
            // Whatever the settings screen returns, the caller is told the user chose to turn
            // location on; resultCode and data are not read.
            finishWithLocationAction("TURN_ON_LOCATION");
        }
    }

    private void finishWithLocationAction(String action) {
        Intent data = new Intent();
        // The action travels as a plain constant name such as ENTER_MANUALLY, not as an enum
        // value.
        data.putExtra(LOCATION_ACTION_KEY, action);
        setResult(RESULT_OK, data);
        finish();
    }

    private void finishWithAddCardResult(String name) {
        Intent data = new Intent();
        data.putExtra(RESULT_KEY, addCardResult(name));
        setResult(RESULT_OK, data);
        finish();
    }

    /**
     * The AddCard.IllustrationResult constant of that name, found by class name so that this
     * screen does not need AddCard to compile.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Serializable addCardResult(String name) {
        try {
            // For GET_OUT this returns that enum's GET_OUT constant. If the class cannot be
            // loaded, the name string itself is sent as the result.
            return Enum.valueOf((Class) Class.forName(ADD_CARD_RESULT), name);
        } catch (ClassNotFoundException e) {
            return name;
        }
    }

    private void openHomeScreen() {
        Intent intent = new Intent().setClassName(this, HOME_SCREEN);
        // NEW_TASK together with CLEAR_TASK ends every activity in the task, the caller included,
        // so the home screen starts alone.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Passes the caller's addressEnterManually extra through; if the caller gave none, null is
        // put.
        intent.putExtra("addressEnterManually", getIntent().getStringExtra("addressEnterManually"));
        startActivity(intent);
    }
}
