/*
 * Shows a list of payment cards in a RecyclerView, with one inflated row per CardToDisplay. Each
 * bind fills the row from the item's default, expiry, number, type and blocked flags. It also
 * wires taps on the icon, the row panel and the option view to the callback given to the
 * constructor. The list and the callback are set at construction, and updateList swaps the list
 * and redraws every row.
 */
package com.landavo.base.v5.activity.payment.cardlist;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.landavo.api.global.CardType;
import com.landavo.api.ro.CardToDisplay;
import com.landavo.base.v5.R;
import com.landavo.base.v5.global.Utilities;

import java.util.ArrayList;
import java.util.List;

public class PaymentCardListRVAdapter extends RecyclerView.Adapter<PaymentCardListRVAdapter.CardListHolder> {

    /**
     * Static, so each new adapter replaces the callback used by every instance of this class.
     */
    private static PaymentCardListCardViewInterface paymentCardListCardViewInterface;

    private ArrayList<CardToDisplay> listItems = new ArrayList<>();
    private Context context;
    public PaymentCardListRVAdapter(Context context,List<CardToDisplay> dataSet, PaymentCardListCardViewInterface paymentCardListCardViewInterface){
        this.context = context;
        // The given list must be an ArrayList or this cast throws, and the adapter holds that same
        // list object, not a copy.
        this.listItems = (ArrayList<CardToDisplay>)dataSet;
        this.paymentCardListCardViewInterface = paymentCardListCardViewInterface;
    }

    /**
     * Same ArrayList precondition as the constructor; notifyDataSetChanged makes every visible row
     * rebind.
     */
    public void updateList(List<CardToDisplay> dataSet){
        this.listItems = (ArrayList<CardToDisplay>)dataSet;
        notifyDataSetChanged();
    }
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public CardListHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_payment_card, viewGroup, false);
        return new CardListHolder(v);
    }

    @Override
    public void onBindViewHolder(final CardListHolder holder, final int position) {

        // Each listener captures the position at bind time, so both the icon and the panel select
        // that row, and the option view passes that position with the tapped view.
        holder.itemCardIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                paymentCardListCardViewInterface.setSelectedPosition(position);

            }
        });
        holder.cardListPanel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                paymentCardListCardViewInterface.setSelectedPosition(position);
            }
        });

        holder.cardOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                paymentCardListCardViewInterface.showOptionMenu(view, position);
            }
        });

        CardToDisplay item = listItems.get(position);

        // Rows are recycled, so both branches set every visibility they touch. A default card
        // shows its check and label and hides the option view, keeping its space with INVISIBLE.
        if (item.isDefault){
            TextView tv = (TextView)holder.defaultText.findViewById(R.id.item_detault_text);
            ImageView iv = (ImageView)holder.defaultText.findViewById(R.id.item_detault_checkbox);
            iv.setVisibility(View.VISIBLE);
            tv.setVisibility(View.VISIBLE);
            holder.separator.setVisibility(View.GONE);
            holder.cardOption.setVisibility(View.INVISIBLE);
        }else{
            TextView tv = (TextView)holder.defaultText.findViewById(R.id.item_detault_text);
            ImageView iv = (ImageView)holder.defaultText.findViewById(R.id.item_detault_checkbox);
            iv.setVisibility(View.INVISIBLE);
            tv.setVisibility(View.INVISIBLE);
            holder.separator.setVisibility(View.GONE);
            holder.cardOption.setVisibility(View.VISIBLE);
        }
        int resourceID = Utilities.getCardResourceIdByCardType(item.cardType);
        holder.itemCardIcon.setImageResource(resourceID);
        holder.itemCardName.setText(item.cardName);

       String extraDisplay = item.cardNumberDisplay;
        // Reset to visible on every bind because a recycled row may have had it hidden below.
        holder.expiryDate.setVisibility(View.VISIBLE);
        // GPAY and CASH entries never show the expired text, even when isExpired returns true.
        if (item.isExpired() && !(item.cardType == CardType.GPAY || item.cardType == CardType.CASH)) {
            holder.expiryDate.setText("Card expired");
            holder.expiryDate.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            holder.expiryDate.setTextColor(Color.RED);
        } else {
            int textColor = ContextCompat.getColor(context, R.color.newGrey);
            holder.expiryDate.setTextColor(textColor);
            holder.expiryDate.setText("Expiry " + item.expiryDate);
        }
        // A display of exactly 8 characters is shown unchanged. For example, a 16-digit display on
        // another card type becomes the type, a space and its last 8 characters. cardNumberDisplay
        // must not be null or length() throws.
        if (extraDisplay.length() != 8) {
            // These three types hide the option view and the expiry line and keep their display as
            // given.
            if (item.cardType == CardType.CASH || item.cardType == CardType.GPAY || item.cardType == CardType.TSS) {
                holder.cardOption.setVisibility(View.INVISIBLE);
                holder.expiryDate.setVisibility(View.GONE);
            } else {
                if (extraDisplay.length() > 8) {
                    // Show the card type followed by the last 8 characters of the number
                    extraDisplay = item.cardType + " " + extraDisplay.substring(extraDisplay.length() - 8);
                } else {
                    // Any other card type with a display shorter than 8 characters shows the card
                    // type followed by the whole number.
                    extraDisplay = item.cardType + " " + extraDisplay;
                }
            }
        }
        holder.itemCardNumber.setText(extraDisplay);

        // A blocked card shows the warning icon on a light yellow card; otherwise the icon is gone
        // and the card is white.
        if (item.isBlocked) {
            holder.ivIconExclamation.setVisibility(View.VISIBLE);
            holder.paymentListCardView.setBackgroundResource(R.color.light_yellow);
        } else {
            holder.ivIconExclamation.setVisibility(View.GONE);
            holder.paymentListCardView.setBackgroundResource(R.color.white);
        }
    }


    @Override
    public int getItemCount() { return listItems.size(); }

    public static class CardListHolder extends RecyclerView.ViewHolder {

        /**
         * ButterKnife.bind fills the annotated fields below from itemView, and they are
         * package-private so the binding class can assign them.
         */
        CardListHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


        @BindView(R.id.payment_card_list_card_view)
        CardView paymentListCardView;
        @BindView(R.id.card_list_row_icon)
        ImageView itemCardIcon;
        @BindView(R.id.iv_icon_exclamation)
        ImageView ivIconExclamation;
        @BindView(R.id.card_list_row_name)
        TextView itemCardName;
        @BindView(R.id.card_list_row_number)
        TextView itemCardNumber = null;
        @BindView(R.id.card_default_text)
        LinearLayout defaultText;

        @BindView(R.id.card_list_panel)
        LinearLayout cardListPanel;

        @BindView(R.id.card_list_option)
        TextView cardOption;

       @BindView(R.id.card_list_row_expiry)
       TextView expiryDate;
        @BindView(R.id.separator)
        View separator;
    }

}
