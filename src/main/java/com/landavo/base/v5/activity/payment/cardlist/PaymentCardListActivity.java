/*
 * onCreate wires the views, reads the launch extras and hands them to PaymentListViewModel, then
 * asks it to load the cards and check the product; after that the screen only reacts. Two LiveData
 * streams drive it: viewState goes to render, which switches on each PaymentCardListState to
 * refill the list, toggle the in-app and call-us panels, show dialogs or finish, and updateState
 * goes to renderRow, which redraws one row. Tap and menu callbacks index into shown, the same list
 * the adapter draws. Back and the toolbar's up arrow both go through checkDefaultSelection instead
 * of finishing directly.
 */
package com.landavo.base.v5.activity.payment.cardlist;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cabs.R;
import com.landavo.api.global.CardType;
import com.landavo.api.ro.CardToDisplay;
import com.landavo.api.ro.DigitalProduct;
import com.landavo.base.v5.activity.payment.DisplayCardActivity;
import com.landavo.base.v5.activity.payment.cardlist.viewmodel.PaymentListViewModel;
import com.landavo.base.v5.analytics.AnalyticsTracker;

import org.parceler.Parcels;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import app.booking.ExtraKeys;
import payment.state.CardListUpdateState;
import payment.state.PaymentCardListState;

/**
 * The passenger's payment methods. Tapping one makes it the default; opened to pick a payment for
 * a booking (MY_CARDS false), the tap closes the screen with that card (RESULT_OK, the card under
 * CARD_TO_DISPLAY, and BookingState's selected card). A row's menu deletes it, a blocked card
 * opens its details, and the add button opens the add-card screen. A valid digital product
 * handed in under DIGITAL_PASS is offered to be saved as a payment method. Paying the driver
 * (the cash entry) is offered only where SHOW_CASH_OPTION asks for it.
 */
public final class PaymentCardListActivity extends Hilt_PaymentCardListActivity implements PaymentCardListCardViewInterface {

    /**
     * Request codes for the two screens started from here; a RESULT_OK from either one reloads the
     * list in onActivityResult.
     */
    static final int ADD_CARD_REQUEST = 1;
    static final int DISPLAY_CARD_REQUEST = 2;

    /**
     * These view fields are filled by the view binding created in onCreate and are null before
     * that call.
     */
    Button fabAddNew;
    TextView activity_card_list_toolbar_skip_submit;
    TextView call_us_payment;
    LinearLayout call_us_payment_linear;
    LinearLayout in_app_payment_linear;
    TextView topHeading_textView;

    private PaymentListViewModel viewModel;
    private PaymentCardListRVAdapter adapter;
    /** Whether paying the driver is offered beside the cards (SHOW_CASH_OPTION, a booking's payment). */
    private boolean showCash;
    /**
     * The filtered and sorted entries the adapter draws; the adapter holds this same list, so
     * adapter positions index it directly.
     */
    private final ArrayList<CardToDisplay> shown = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_card_list);
        // Must come before any use of fabAddNew and the other view fields, which it fills.
        new PaymentCardListActivity_ViewBinding(this);
        Toolbar toolbar = findViewById(R.id.payment_card_list_toolbar);
        toolbar.setTitle(R.string.payment_card_list_title);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // Up does not finish the screen by itself; the screen closes only when render later gets
        // CloseScreenState or FinishWithCardState.
        toolbar.setNavigationOnClickListener(view -> viewModel.checkDefaultSelection());
        RecyclerView list = findViewById(R.id.payment_card_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PaymentCardListRVAdapter(this, shown, this);
        list.setAdapter(adapter);
        fabAddNew.setOnClickListener(view -> addCard());

        Bundle extras = getIntent().getExtras();
        // Missing extras mean card management: no extras, or no MY_CARDS key, gives myCards true,
        // while skip and cash default to off.
        boolean myCards = extras == null || extras.getBoolean(ExtraKeys.MY_CARDS.key, true);
        boolean skippable = extras != null && extras.getBoolean("IS_SKIP_VISIBLE", false);
        showCash = extras != null && extras.getBoolean(ExtraKeys.SHOW_CASH_OPTION.key, false);
        // DIGITAL_PASS holds a Parceler wrapper that unwrap turns back into the DigitalProduct;
        // without the extra, the product stays null.
        Parcelable pass = extras != null ? extras.getParcelable("DIGITAL_PASS") : null;
        DigitalProduct digitalProduct = pass != null ? Parcels.<DigitalProduct>unwrap(pass) : null;
        activity_card_list_toolbar_skip_submit.setVisibility(skippable ? View.VISIBLE : View.GONE);

        viewModel = new ViewModelProvider(this).get(PaymentListViewModel.class);
        viewModel.getViewState().observe(this, this::render);
        viewModel.getUpdateState().observe(this, this::renderRow);
        // Only the third flag (true when picking for a booking), the fifth (the skip button) and
        // the product come from the intent.
        viewModel.initState(true, true, !myCards, true, skippable, digitalProduct);
        // This is the same call used after a delete or a returned result: it loads with the first
        // argument true, and the mask 2 leaves the second parameter at its default, so the null in
        // its place is not used.
        PaymentListViewModel.loadCardsWithDefault$default(viewModel, true, null, 2, null);
        viewModel.checkProductStatus();
    }

    private void render(PaymentCardListState state) {
        if (state instanceof PaymentCardListState.CardsLoadedState) {
            List<CardToDisplay> cards = ((PaymentCardListState.CardsLoadedState) state).getCards();
            // The list is cleared first so that a reload replaces the rows instead of appending; a
            // null card list leaves it empty.
            shown.clear();
            if (cards != null) {
                for (CardToDisplay card : cards) {
                    // Cash rows are dropped unless showCash is set; for example, three entries
                    // with one CASH and showCash false leave two. The sort that follows is stable,
                    // so entries with equal order keep the view model's order.
                    if (showCash || card.cardType != CardType.CASH) {
                        shown.add(card);
                    }
                }
                // In the order the view model gives each entry (cash last while a card is the default).
                shown.sort(Comparator.comparingInt(card -> card.order));
            }
            adapter.updateList(shown);
        } else if (state instanceof PaymentCardListState.RefreshState) {
            // Redraws from shown as it stands, without reloading anything.
            adapter.notifyDataSetChanged();
        } else if (state instanceof PaymentCardListState.ShowLoadingState) {
            // The two panels are exclusive: loading shows the in-app panel, and call-us shows the
            // phone panel instead.
            in_app_payment_linear.setVisibility(View.VISIBLE);
            call_us_payment_linear.setVisibility(View.GONE);
        } else if (state instanceof PaymentCardListState.ShowCallUsState) {
            in_app_payment_linear.setVisibility(View.GONE);
            call_us_payment_linear.setVisibility(View.VISIBLE);
        } else if (state instanceof PaymentCardListState.FinishWithCardState) {
            Intent result = new Intent();
            result.putExtra(ExtraKeys.CARD_TO_DISPLAY.key, ((PaymentCardListState.FinishWithCardState) state).getCard());
            setResult(RESULT_OK, result);
            finish();
        } else if (state instanceof PaymentCardListState.CloseScreenState) {
            finish();
        } else if (state instanceof PaymentCardListState.OpenDisplayCardState) {
            Intent intent = new Intent(this, DisplayCardActivity.class);
            // When the details screen returns RESULT_OK, onActivityResult reloads the list.
            intent.putExtra(ExtraKeys.CARD_TO_DISPLAY.key, ((PaymentCardListState.OpenDisplayCardState) state).getCard());
            startActivityForResult(intent, DISPLAY_CARD_REQUEST);
        } else if (state instanceof PaymentCardListState.ShowExpiredPopupState) {
            // No listener is passed, so closing the dialog only dismisses it.
            dialogHelper.showInfo(getString(R.string.card_expired_title), getString(R.string.card_expired_message), null);
        } else if (state instanceof PaymentCardListState.ShowErrorDialogState) {
            PaymentCardListState.ShowErrorDialogState error = (PaymentCardListState.ShowErrorDialogState) state;
            dialogHelper.showInfo(error.getTitle(), error.getMessage(), null);
        } else if (state instanceof PaymentCardListState.ShowErrorState) {
            Toast.makeText(this, ((PaymentCardListState.ShowErrorState) state).getMessage(), Toast.LENGTH_LONG).show();
        } else if (state instanceof PaymentCardListState.ShowToastState) {
            Toast.makeText(this, ((PaymentCardListState.ShowToastState) state).getMessage(), Toast.LENGTH_LONG).show();
        } else if (state instanceof PaymentCardListState.PaymentDeletedState) {
            Toast.makeText(this, R.string.payment_method_deleted, Toast.LENGTH_SHORT).show();
            // After a delete, the list is fetched again instead of the row being removed locally.
            PaymentListViewModel.loadCardsWithDefault$default(viewModel, true, null, 2, null);
        } else if (state instanceof PaymentCardListState.ShowDigitalProductState) {
            DigitalProduct product = ((PaymentCardListState.ShowDigitalProductState) state).getProduct();
            // The title is the product type and the body its display identifier; Yes calls
            // loadMpsProfile, and No only closes the dialog.
            dialogHelper.showAlertWithButtons(product.getProductType(), product.getProductDisplayIdentifier(),
                    getString(R.string.btn_yes), getString(R.string.btn_no), (dialog, which) -> viewModel.loadMpsProfile(), null);
        } else if (state instanceof PaymentCardListState.TrackEventState) {
            // The event map is sent as the view model built it, under view_item like the add-card
            // screen's events.
            AnalyticsTracker.trackEvent("view_item", ((PaymentCardListState.TrackEventState) state).getEvent());
        }
    }

    /** A digital product checked again: its row is drawn anew. */
    private void renderRow(CardListUpdateState update) {
        if (update instanceof CardListUpdateState.CardListUpdateItem) {
            // The update's reference supplies the position, which indexes the adapter's list, so
            // only that row rebinds.
            adapter.notifyItemChanged(((CardListUpdateState.CardListUpdateItem) update).getReference().getPosition());
        }
    }

    /**
     * Opens the add-card screen for a credit or debit card, by its class name (the add-card screen
     * is built apart from this one).
     */
    private void addCard() {
        // The screen is started by a class-name string, so renaming AddCardActivity breaks this
        // only at run time.
        Intent intent = new Intent().setClassName(this, "com.landavo.base.v5.activity.payment.addcard.AddCardActivity");
        intent.putExtra("payment_type_key", PaymentMethod.CREDIT_OR_DEBIT_CARD.getDisplayName());
        intent.putExtra("CARD_AS_DEFAULT", false);
        startActivityForResult(intent, ADD_CARD_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled return, or any other request code, leaves the list untouched.
        if ((requestCode == ADD_CARD_REQUEST || requestCode == DISPLAY_CARD_REQUEST) && resultCode == RESULT_OK) {
            PaymentListViewModel.loadCardsWithDefault$default(viewModel, true, null, 2, null);
        }
    }

    @Override
    public void setSelectedPosition(int position) {
        // Out-of-range positions, including the -1 from indexOf, are ignored.
        if (position >= 0 && position < shown.size()) {
            viewModel.onCardClicked(shown.get(position), position);
        }
    }

    @Override
    public void showOptionMenu(View view, int position) {
        // Uses the same bounds check as a tap. The card is captured now, so the delete
        // confirmation acts on this card even if the list is rebuilt meanwhile.
        if (position < 0 || position >= shown.size()) {
            return;
        }
        CardToDisplay card = shown.get(position);
        PopupMenu menu = new PopupMenu(this, view);
        // The menu's only item is delete, so any click on it asks for confirmation.
        menu.getMenu().add(R.string.payment_card_delete);
        menu.setOnMenuItemClickListener(item -> {
            // Yes deletes by id and name for the view model's user, and the outcome arrives later
            // through render.
            dialogHelper.showAlertWithButtons(getString(R.string.info_title_confirmation),
                    getString(R.string.info_confirmation_delete_card), getString(R.string.btn_yes), getString(R.string.btn_no),
                    (dialog, which) -> viewModel.deletePaymentMethod(card.cardId, card.cardName, viewModel.getUserKey()), null);
            return true;
        });
        menu.show();
    }

    @Override
    public void openEditMenu(int position, View view) {
        // Swaps the arguments into showOptionMenu's order, so both entry points open the same
        // menu.
        showOptionMenu(view, position);
    }

    @Override
    public void setSelectedObject(Object object) {
        if (object instanceof CardToDisplay) {
            // indexOf relies on CardToDisplay's equals; an object not in shown gives -1, which
            // setSelectedPosition ignores.
            setSelectedPosition(shown.indexOf(object));
        }
    }

    @Override
    public void onBackPressed() {
        // super is never called, so Back closes the screen only through a state the view model
        // sends.
        viewModel.checkDefaultSelection();
    }

    /** The toolbar's skip: leaves without choosing. */
    void skipClicked() {
        // No result is set, so the caller receives RESULT_CANCELED.
        finish();
    }

    /** Subsidy trips are paid by phone. */
    void call_us_Clicked() {
        // ACTION_DIAL only opens the dialer with the number filled in, so the user places the call
        // and no call permission is needed.
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + getString(R.string.app_nsp_phone))));
    }
}
