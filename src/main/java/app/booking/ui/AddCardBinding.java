/*
 * Inflates or wraps the add_card layout and exposes thirty of its views, including several pairs
 * under separate ids, such as save_button and btn_save. inflate always inflates unattached,
 * optionally adds the root to the parent, and passes the root to bind. bind looks up every id in a
 * fixed order and stops at the first one it can't find, naming that id in a NullPointerException.
 * Only when all thirty lookups succeed does it build the binding.
 */
package app.booking.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.cabs.R;
import com.landavo.base.v5.widget.CustomEditText;

/**
 * View binding for layout add_card.xml, in the shape of a generated binding: the views the code
 * reads, looked up by id in bind().
 */
public final class AddCardBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The toolbar and the title text are both required, even if a caller uses only one of them.
     */
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView titleToolBar;

    /**
     * save_button and btn_save are separate ids, and bind requires both to exist in the layout;
     * the binding does not relate them to each other.
     */
    @NonNull
    public final Button saveButton;

    @NonNull
    public final Button btnSave;

    @NonNull
    public final TextView tvAddCardMessage;

    /**
     * Typed as ConstraintLayout, so the view under cl_card_form must be that class or a subclass,
     * or bind throws ClassCastException at its lookup.
     */
    @NonNull
    public final ConstraintLayout clCardForm;

    @NonNull
    public final LinearLayout llCardNumber;

    /**
     * The input fields are CustomEditText rather than plain EditText, and the same class rule
     * applies to each et_ id.
     */
    @NonNull
    public final CustomEditText etAddCardCardNumber;

    /**
     * scan_button and btn_scan_card are looked up independently, and both are required.
     */
    @NonNull
    public final ImageView scanButton;

    @NonNull
    public final ImageView btnScanCard;

    /**
     * The ll_ containers are LinearLayouts and are required just like the views inside them.
     */
    @NonNull
    public final LinearLayout llCardDetails;

    @NonNull
    public final CustomEditText etAddCardExpiry;

    @NonNull
    public final CustomEditText etAddCardCvv;

    /**
     * Like the save and scan pairs, cvv_info_button and iv_cvv_information are two distinct
     * required ids.
     */
    @NonNull
    public final ImageView cvvInfoButton;

    @NonNull
    public final ImageView ivCvvInformation;

    @NonNull
    public final LinearLayout llCardName;

    /**
     * etAddCardNickname and etAddNameOnCard are two separate inputs with separate ids.
     */
    @NonNull
    public final CustomEditText etAddCardNickname;

    @NonNull
    public final LinearLayout llNameOnCard;

    @NonNull
    public final CustomEditText etAddNameOnCard;

    @NonNull
    public final LinearLayout llCardLogos;

    @NonNull
    public final TextView tvSupportedCards;

    /**
     * Two sets of logo images follow: the amex, mastercard, visa and diners icons, then iv_amex,
     * iv_mastercard, iv_visa and iv_discover. All eight ids must be present.
     */
    @NonNull
    public final ImageView amexIcon;

    @NonNull
    public final ImageView mastercardIcon;

    @NonNull
    public final ImageView visaIcon;

    @NonNull
    public final ImageView dinersIcon;

    @NonNull
    public final ImageView ivAmex;

    @NonNull
    public final ImageView ivMastercard;

    @NonNull
    public final ImageView ivVisa;

    @NonNull
    public final ImageView ivDiscover;

    /**
     * The arguments are stored in order with no checks. Many of them share a type, so swapping two
     * ImageView or LinearLayout arguments still compiles and silently binds the wrong views.
     */
    private AddCardBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull TextView titleToolBar, @NonNull Button saveButton, @NonNull Button btnSave, @NonNull TextView tvAddCardMessage, @NonNull ConstraintLayout clCardForm, @NonNull LinearLayout llCardNumber, @NonNull CustomEditText etAddCardCardNumber, @NonNull ImageView scanButton, @NonNull ImageView btnScanCard, @NonNull LinearLayout llCardDetails, @NonNull CustomEditText etAddCardExpiry, @NonNull CustomEditText etAddCardCvv, @NonNull ImageView cvvInfoButton, @NonNull ImageView ivCvvInformation, @NonNull LinearLayout llCardName, @NonNull CustomEditText etAddCardNickname, @NonNull LinearLayout llNameOnCard, @NonNull CustomEditText etAddNameOnCard, @NonNull LinearLayout llCardLogos, @NonNull TextView tvSupportedCards, @NonNull ImageView amexIcon, @NonNull ImageView mastercardIcon, @NonNull ImageView visaIcon, @NonNull ImageView dinersIcon, @NonNull ImageView ivAmex, @NonNull ImageView ivMastercard, @NonNull ImageView ivVisa, @NonNull ImageView ivDiscover) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.titleToolBar = titleToolBar;
        this.saveButton = saveButton;
        this.btnSave = btnSave;
        this.tvAddCardMessage = tvAddCardMessage;
        this.clCardForm = clCardForm;
        this.llCardNumber = llCardNumber;
        this.etAddCardCardNumber = etAddCardCardNumber;
        this.scanButton = scanButton;
        this.btnScanCard = btnScanCard;
        this.llCardDetails = llCardDetails;
        this.etAddCardExpiry = etAddCardExpiry;
        this.etAddCardCvv = etAddCardCvv;
        this.cvvInfoButton = cvvInfoButton;
        this.ivCvvInformation = ivCvvInformation;
        this.llCardName = llCardName;
        this.etAddCardNickname = etAddCardNickname;
        this.llNameOnCard = llNameOnCard;
        this.etAddNameOnCard = etAddNameOnCard;
        this.llCardLogos = llCardLogos;
        this.tvSupportedCards = tvSupportedCards;
        this.amexIcon = amexIcon;
        this.mastercardIcon = mastercardIcon;
        this.visaIcon = visaIcon;
        this.dinersIcon = dinersIcon;
        this.ivAmex = ivAmex;
        this.ivMastercard = ivMastercard;
        this.ivVisa = ivVisa;
        this.ivDiscover = ivDiscover;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same LinearLayout that bind was given, so changes made through it show on
        // screen.
        return rootView;
    }

    @NonNull
    public static AddCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root gets no layout params and its layout_ attributes are
        // dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the layout root, not the parent, which is
        // what bind expects; passing the parent still lets the inflater build the root's layout
        // params from it.
        View root = inflater.inflate(R.layout.add_card, parent, false);
        // A true flag with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AddCardBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so when a lookup misses, the break leaves id naming
        // that view for the message below.
        missingId: {
            id = R.id.toolbar;
            // findViewById checks the root itself and then its descendants, so an id set on the
            // root would also match here.
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.title_tool_bar;
            TextView titleToolBar = rootView.findViewById(id);
            if (titleToolBar == null) {
                break missingId;
            }
            id = R.id.save_button;
            Button saveButton = rootView.findViewById(id);
            if (saveButton == null) {
                break missingId;
            }
            id = R.id.btn_save;
            Button btnSave = rootView.findViewById(id);
            if (btnSave == null) {
                break missingId;
            }
            id = R.id.tv_add_card_message;
            TextView tvAddCardMessage = rootView.findViewById(id);
            if (tvAddCardMessage == null) {
                break missingId;
            }
            id = R.id.cl_card_form;
            ConstraintLayout clCardForm = rootView.findViewById(id);
            if (clCardForm == null) {
                break missingId;
            }
            id = R.id.ll_card_number;
            LinearLayout llCardNumber = rootView.findViewById(id);
            if (llCardNumber == null) {
                break missingId;
            }
            id = R.id.et_add_card_card_number;
            // The generic findViewById result is cast to CustomEditText on assignment, so a view
            // of another class under this id throws ClassCastException here rather than reaching
            // the null check.
            CustomEditText etAddCardCardNumber = rootView.findViewById(id);
            if (etAddCardCardNumber == null) {
                break missingId;
            }
            id = R.id.scan_button;
            ImageView scanButton = rootView.findViewById(id);
            if (scanButton == null) {
                break missingId;
            }
            id = R.id.btn_scan_card;
            ImageView btnScanCard = rootView.findViewById(id);
            if (btnScanCard == null) {
                break missingId;
            }
            id = R.id.ll_card_details;
            LinearLayout llCardDetails = rootView.findViewById(id);
            if (llCardDetails == null) {
                break missingId;
            }
            id = R.id.et_add_card_expiry;
            CustomEditText etAddCardExpiry = rootView.findViewById(id);
            if (etAddCardExpiry == null) {
                break missingId;
            }
            id = R.id.et_add_card_cvv;
            CustomEditText etAddCardCvv = rootView.findViewById(id);
            if (etAddCardCvv == null) {
                break missingId;
            }
            id = R.id.cvv_info_button;
            ImageView cvvInfoButton = rootView.findViewById(id);
            if (cvvInfoButton == null) {
                break missingId;
            }
            id = R.id.iv_cvv_information;
            ImageView ivCvvInformation = rootView.findViewById(id);
            if (ivCvvInformation == null) {
                // A single missing id among the thirty makes the whole bind fail; no partial
                // binding is ever returned.
                break missingId;
            }
            id = R.id.ll_card_name;
            LinearLayout llCardName = rootView.findViewById(id);
            if (llCardName == null) {
                break missingId;
            }
            id = R.id.et_add_card_nickname;
            CustomEditText etAddCardNickname = rootView.findViewById(id);
            if (etAddCardNickname == null) {
                break missingId;
            }
            id = R.id.ll_name_on_card;
            LinearLayout llNameOnCard = rootView.findViewById(id);
            if (llNameOnCard == null) {
                break missingId;
            }
            id = R.id.et_add_name_on_card;
            CustomEditText etAddNameOnCard = rootView.findViewById(id);
            if (etAddNameOnCard == null) {
                break missingId;
            }
            id = R.id.ll_card_logos;
            LinearLayout llCardLogos = rootView.findViewById(id);
            if (llCardLogos == null) {
                break missingId;
            }
            id = R.id.tv_supported_cards;
            TextView tvSupportedCards = rootView.findViewById(id);
            if (tvSupportedCards == null) {
                break missingId;
            }
            // Checks run from top to bottom: if both amex_icon and iv_discover were missing, the
            // message would name amex_icon and the later id would go unreported.
            id = R.id.amex_icon;
            ImageView amexIcon = rootView.findViewById(id);
            if (amexIcon == null) {
                break missingId;
            }
            id = R.id.mastercard_icon;
            ImageView mastercardIcon = rootView.findViewById(id);
            if (mastercardIcon == null) {
                break missingId;
            }
            id = R.id.visa_icon;
            ImageView visaIcon = rootView.findViewById(id);
            if (visaIcon == null) {
                break missingId;
            }
            id = R.id.diners_icon;
            ImageView dinersIcon = rootView.findViewById(id);
            if (dinersIcon == null) {
                break missingId;
            }
            id = R.id.iv_amex;
            ImageView ivAmex = rootView.findViewById(id);
            if (ivAmex == null) {
                break missingId;
            }
            id = R.id.iv_mastercard;
            ImageView ivMastercard = rootView.findViewById(id);
            if (ivMastercard == null) {
                break missingId;
            }
            id = R.id.iv_visa;
            ImageView ivVisa = rootView.findViewById(id);
            if (ivVisa == null) {
                break missingId;
            }
            id = R.id.iv_discover;
            ImageView ivDiscover = rootView.findViewById(id);
            if (ivDiscover == null) {
                break missingId;
            }
            // Reached only when all thirty lookups succeeded; the root must be a LinearLayout, or
            // this cast throws ClassCastException.
            return new AddCardBinding((LinearLayout) rootView, toolbar, titleToolBar, saveButton, btnSave, tvAddCardMessage, clCardForm, llCardNumber, etAddCardCardNumber, scanButton, btnScanCard, llCardDetails, etAddCardExpiry, etAddCardCvv, cvvInfoButton, ivCvvInformation, llCardName, etAddCardNickname, llNameOnCard, etAddNameOnCard, llCardLogos, tvSupportedCards, amexIcon, mastercardIcon, visaIcon, dinersIcon, ivAmex, ivMastercard, ivVisa, ivDiscover);
        }
        // getResourceName returns the qualified package:type/entry name of the failed id for the
        // message; it throws Resources.NotFoundException if the id has no name.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure surfaces as a NullPointerException, the same type the other bindings throw
        // for a missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
