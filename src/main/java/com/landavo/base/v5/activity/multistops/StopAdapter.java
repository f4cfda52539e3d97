/*
 * Backs an address-picking list: in pickup and stop modes it puts three fixed rows (current
 * location, home and work, or home, work and airport) ahead of Places autocomplete predictions,
 * and in other modes it shows predictions alone. Callers set the mode, the home and work addresses
 * and the listeners, then feed text through search or updateSearch. A changed query builds a
 * Places request, and its success handler filters the response, replaces the prediction list and
 * refreshes the adapter. Binding maps each position to an ItemType, whose ordinal is both the view
 * type and the value sent to the item click listener when a row's edit icon is tapped.
 */
package com.landavo.base.v5.activity.multistops;

import android.text.style.CharacterStyle;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.landavo.api.newmodels.getaddress.BccAddress;
import com.landavo.base.v5.getaddress.LatLngBoundsKt;
import com.landavo.base.v5.getaddress.SessionTokenHolder;
import com.cabs.R;
import com.fullstory.FS;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.tasks.Task;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.RectangularBounds;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

import databinding.ItemPlaceBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public final class StopAdapter extends RecyclerView.Adapter<StopAdapter.ViewHolder> {

    public static final Companion Companion = new Companion(null);

    public static final int MAX_VISIBLE_ITEMS = 8;

    /**
     * Bold span passed to the predictions' primary and secondary text getters, which apply it to
     * the parts matching the query; style value 1 is Typeface.BOLD.
     */
    private static final StyleSpan BOLD_STYLE;

    static {
        CharacterStyle characterStyle = new StyleSpan(1);
        BOLD_STYLE = (StyleSpan) characterStyle;
    }

    /**
     * Supplies the Places session token attached to each autocomplete request.
     */
    private SessionTokenHolder sessionProvider;

    private PlacesClient placesClient;

    /**
     * Null until the first successful response; while null, pickup and stop modes still show their
     * three fixed rows and other modes show nothing.
     */
    private List<? extends AutocompletePrediction> predictions;

    private final LatLngBounds latLngBounds;

    /**
     * Last query sent; updateSearch compares against it so that an unchanged query makes no
     * request. Null before the first search.
     */
    private String searchText;

    /**
     * Chooses the row layout: PICKUP and STOP add three fixed rows, and any other type shows
     * predictions only.
     */
    private AddStopActivity.ADD_STOP_TYPE stopType;

    private ItemClickListener itemClickListener;

    /**
     * Shown under the Home and Work rows; when null, those rows show the add-address prompt
     * instead. Setting them refreshes nothing by itself, so the text changes at the next bind.
     */
    private BccAddress homeAddress;
    private BccAddress workAddress;

    /**
     * Click listener for a whole row, attached once when the holder is created; the edit icon gets
     * its own listener on every bind.
     */
    private View.OnClickListener clickListener;

    public StopAdapter(@NonNull PlacesClient placesClient,
                       @NonNull SessionTokenHolder autoRenewCompleteSession,
                       @NonNull LatLngBounds latLngBounds,
                       @NonNull View.OnClickListener onClickListener) {
        super();
        Intrinsics.checkNotNullParameter(placesClient, "placesClient");
        Intrinsics.checkNotNullParameter(autoRenewCompleteSession, "autoRenewCompleteSession");
        Intrinsics.checkNotNullParameter(latLngBounds, "latLngBounds");
        Intrinsics.checkNotNullParameter(onClickListener, "onClickListener");

        this.placesClient = placesClient;
        this.sessionProvider = autoRenewCompleteSession;
        this.latLngBounds = latLngBounds;
        this.clickListener = onClickListener;
        // The adapter starts in pickup mode, so the first three positions are current location,
        // home and work until setStopType changes it.
        this.stopType = AddStopActivity.ADD_STOP_TYPE.PICKUP;
    }

    private final boolean isStopMode() {
        return stopType == AddStopActivity.ADD_STOP_TYPE.STOP;
    }

    private final boolean isPickupMode() {
        return stopType == AddStopActivity.ADD_STOP_TYPE.PICKUP;
    }

    /**
     * Replaces the whole list and redraws every row, the fixed rows included.
     */
    private final void setPredictions(List<? extends AutocompletePrediction> list) {
        this.predictions = list;
        notifyDataSetChanged();
    }

    public final BccAddress getHomeAddress() {
        return homeAddress;
    }

    /**
     * Maps an adapter position to a prediction, or to null for fixed rows and out-of-range
     * positions. In stop mode, position 5 becomes index 2, the third prediction; positions 0 to 2
     * give negative indexes and return null, which is how binding tells the fixed rows apart.
     */
    public final AutocompletePrediction getPrediction(int i) {
        // Pickup and stop lists start with three fixed rows before the predictions
        if (isPickupMode() || isStopMode()) {
            i -= 3;
            List<? extends AutocompletePrediction> list = predictions;
            if (list == null) {
                return null;
            }
            Intrinsics.checkNotNull(list);
            if (i >= list.size() || i < 0) {
                return null;
            }
            List<? extends AutocompletePrediction> list2 = predictions;
            Intrinsics.checkNotNull(list2);
            return (AutocompletePrediction) list2.get(i);
        }
        // Other modes have no fixed rows, so the position is used directly as the list index.
        List<? extends AutocompletePrediction> list3 = predictions;
        if (list3 == null) {
            return null;
        }
        return (AutocompletePrediction) list3.get(i);
    }

    /**
     * In pickup and stop modes this is three fixed rows plus the predictions: 4 predictions give 7
     * rows, and no response yet gives 3. Other modes count only the predictions.
     */
    @Override
    public int getItemCount() {
        int count = 0;
        List<? extends AutocompletePrediction> gmsStopItems = predictions;
        if (gmsStopItems != null) {
            Intrinsics.checkNotNull(gmsStopItems);
            count = gmsStopItems.size();
        }

        if (!isPickupMode() && !isStopMode()) return count;

        return count + 3;
    }

    /**
     * Pickup mode puts current location at 0, home at 1 and work at 2; stop mode puts home at 0,
     * work at 1 and airport at 2. Position 3 onward, and every position in other modes, is a
     * prediction. The returned ordinal is also the RecyclerView view type.
     */
    @Override
    public int getItemViewType(int i) {
        if (isPickupMode()) {
            if (i == 0) {
                return ItemType.CURRENT_LOCATION.ordinal();
            }
            if (i == 1) {
                return ItemType.HOME.ordinal();
            }
            if (i != 2) {
                return ItemType.GOOGLE_ADDRESS.ordinal();
            }
            return ItemType.WORK.ordinal();
        } else if (isStopMode()) {
            if (i == 0) {
                return ItemType.HOME.ordinal();
            }
            if (i != 1) {
                if (i != 2) {
                    return ItemType.GOOGLE_ADDRESS.ordinal();
                }
                return ItemType.AIRPORT.ordinal();
            }
            return ItemType.WORK.ordinal();
        } else {
            return ItemType.GOOGLE_ADDRESS.ordinal();
        }
    }

    public final BccAddress getWorkAddress() {
        return workAddress;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Null for fixed rows, so only prediction rows take their name and address from Places
        // here; fixed rows set their own text below.
        AutocompletePrediction prediction = getPrediction(position);

        if (prediction != null) {
            TextView textView = holder.getAddressView();
            textView.setText(prediction.getSecondaryText(BOLD_STYLE));
            holder.getNameView().setText(prediction.getPrimaryText(BOLD_STYLE));
        }

        final int itemViewType = getItemViewType(position);

        int iconId;
        final ViewGroup.LayoutParams layoutParams = holder.getSeparator().getLayoutParams();
        // Every bind resets the separator to 0.5 dp, so a recycled airport row does not keep its
        // thicker line.
        layoutParams.height = (int) DimensionUtils.dpToPx((double) 0.5f);

        // Each branch sets the visibility of the edit icon and the address line, because a
        // recycled holder keeps whatever the last row bound to it left.
        if (itemViewType == ItemType.CURRENT_LOCATION.ordinal()) {
            holder.getFavouriteEdit().setVisibility(View.INVISIBLE);
            holder.getNameView().setText("Current Location");
            holder.getAddressView().setVisibility(View.GONE);
            iconId = R.drawable.button_current_location_name;
        } else if (itemViewType == ItemType.AIRPORT.ordinal()) {
            // Only the airport row gets a 3 dp separator, and its edit slot shows an arrow instead
            // of the edit icon.
            layoutParams.height = (int) DimensionUtils.dpToPx((double) 3);

            FS.Resources_setImageResource(holder.getFavouriteEdit(), R.drawable.icon_arrow_right);
            holder.getFavouriteEdit().setVisibility(View.VISIBLE);
            holder.getNameView().setText("Airport");
            holder.getAddressView().setVisibility(View.GONE);
            iconId = R.drawable.icon_airport;
        } else if (itemViewType == ItemType.HOME.ordinal()) {
            FS.Resources_setImageResource(holder.getFavouriteEdit(), R.drawable.icon_edit);
            holder.getFavouriteEdit().setVisibility(View.VISIBLE);
            holder.getNameView().setText("Home");
            // Without a saved home address, the row shows the add-home prompt string.
            if (homeAddress != null) {
                holder.getAddressView().setText(homeAddress.toShortAddressString());
            } else {
                holder.getAddressView().setText(R.string.add_home_address);
            }
            holder.getAddressView().setVisibility(View.VISIBLE);
            iconId = R.drawable.icon_house;
        } else if (itemViewType == ItemType.WORK.ordinal()) {
            FS.Resources_setImageResource(holder.getFavouriteEdit(), R.drawable.icon_edit);
            holder.getFavouriteEdit().setVisibility(View.VISIBLE);
            holder.getNameView().setText("Work");
            if (workAddress != null) {
                holder.getAddressView().setText(workAddress.toShortAddressString());
            } else {
                holder.getAddressView().setText(R.string.add_work_address);
            }
            holder.getAddressView().setVisibility(View.VISIBLE);
            iconId = R.drawable.icon_work;
        } else {
            // Prediction rows: their name and address were filled above, and the address line is
            // made visible again in case this holder last showed current location.
            holder.getFavouriteEdit().setVisibility(View.INVISIBLE);
            holder.getAddressView().setVisibility(View.VISIBLE);
            iconId = R.drawable.icon_place;
        }

        // The listener is replaced on every bind and captures this row's item type, so a tap on
        // the edit icon reports the ItemType ordinal, for example 2 (HOME) for the home row; with
        // no item click listener set, the tap does nothing.
        holder.getBinding().itemFavouriteIvEdit.setOnClickListener(view -> {
            Intrinsics.checkNotNullParameter(StopAdapter.this, "this$0");
            ItemClickListener listener = StopAdapter.this.itemClickListener;
            if (listener != null) {
                listener.onItemClick(itemViewType);
            }
        });
        FS.Resources_setImageResource(holder.getIcon(), iconId);
        // Layout params are applied again so that the changed separator height takes effect.
        holder.getSeparator().setLayoutParams(layoutParams);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ItemPlaceBinding binding = ItemPlaceBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        // Every holder shares the single row click listener given to the constructor.
        binding.getRoot().setOnClickListener(clickListener);
        return new ViewHolder(binding);
    }

    /**
     * Looks up the row's views once, so binding does not search for them on each call.
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemPlaceBinding binding;
        private final View itemRoot;
        private final ImageView iconView;
        private final TextView nameView;
        private final TextView addressView;
        private final View separatorView;
        private final ImageView favouriteEditView;

        public ViewHolder(ItemPlaceBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;

            View tvAddress = this.itemView.findViewById(R.id.tv_item_place_address);
            Intrinsics.checkNotNullExpressionValue(tvAddress, "findViewById(...)");
            this.addressView = (TextView) tvAddress;

            View tvName = this.itemView.findViewById(R.id.tv_item_place_name);
            Intrinsics.checkNotNullExpressionValue(tvName, "findViewById(...)");
            this.nameView = (TextView) tvName;

            View ivIcon = this.itemView.findViewById(R.id.iv_item_icon);
            Intrinsics.checkNotNullExpressionValue(ivIcon, "findViewById(...)");
            this.iconView = (ImageView) ivIcon;

            View ivEdit = this.itemView.findViewById(R.id.item_favourite_iv_edit);
            Intrinsics.checkNotNullExpressionValue(ivEdit, "findViewById(...)");
            this.favouriteEditView = (ImageView) ivEdit;
            // The edit icon starts hidden (GONE) and the separator visible (VISIBLE);
            // onBindViewHolder then sets the edit icon for each row type.
            this.favouriteEditView.setVisibility(8);

            View separator = this.itemView.findViewById(R.id.separator);
            Intrinsics.checkNotNullExpressionValue(separator, "findViewById(...)");
            this.separatorView = separator;
            this.separatorView.setVisibility(0);

            View itemView = this.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
            this.itemRoot = itemView;
        }

        public final ItemPlaceBinding getBinding() {
            return binding;
        }

        public final ImageView getFavouriteEdit() {
            return favouriteEditView;
        }

        public final ImageView getIcon() {
            return iconView;
        }

        public final TextView getNameView() {
            return nameView;
        }

        public final TextView getAddressView() {
            return addressView;
        }

        public final View getSeparator() {
            return separatorView;
        }
    }

    /**
     * Ordinals serve as view types and as the value sent to the item click listener, so reordering
     * the constants changes what listeners receive and must be matched in RowType.
     */
    public enum ItemType {
        GOOGLE_ADDRESS,
        WORK,
        HOME,
        AIRPORT,
        CURRENT_LOCATION;

        /**
         * Built once from values(), listing the constants in declaration order.
         */
        private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

        public static EnumEntries<ItemType> getEntries() {
            return entries;
        }
    }

    /**
     * The rows under the names the add-stop screen compares with; the same order as ItemType, whose
     * ordinals the listeners get.
     */
    public enum RowType {
        GOOGLE_ADDRESS,
        WORK,
        HOME,
        AIRPORT,
        CURRENT_LOCATION
    }

    /**
     * After setSelectionListener, this and itemClickListener point to the same object.
     */
    private SelectionListener selectionListener;

    public final SelectionListener getSelectionListener() {
        return selectionListener;
    }

    /**
     * The add-stop screen's listener for the edit icons: it hears what the item click listener
     * hears.
     */
    public final void setSelectionListener(SelectionListener selectionListener) {
        // The selection listener is passed on as the item click listener, so it replaces any
        // listener set before; a later setItemClickListener replaces it while this field still
        // holds the old one.
        this.selectionListener = selectionListener;
        setItemClickListener(selectionListener);
    }

    public final AddStopActivity.ADD_STOP_TYPE getStopType() {
        return stopType;
    }

    /**
     * Only changes the field; existing rows keep their layout until the next notify, such as the
     * next prediction response.
     */
    public final void setStopType(AddStopActivity.ADD_STOP_TYPE add_stop_type) {
        Intrinsics.checkNotNullParameter(add_stop_type, "<set-?>");
        this.stopType = add_stop_type;
    }

    public final void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public final void setHomeAddress(BccAddress bccAddress) {
        this.homeAddress = bccAddress;
    }

    public final void setWorkAddress(BccAddress bccAddress) {
        this.workAddress = bccAddress;
    }

    /**
     * Behaves exactly like updateSearch.
     */
    public final void search(@NonNull String newSearchText, @NonNull LatLng latLng) {
        updateSearch(newSearchText, latLng);
    }

    public final void updateSearch(@NonNull String newSearchText, @NonNull LatLng latLng) {
        Intrinsics.checkNotNullParameter(newSearchText, "newSearchText");
        Intrinsics.checkNotNullParameter(latLng, "latLng");
        String currentText = this.searchText;

        // A new query triggers a request and a repeated one does nothing, even if latLng has
        // moved. The first call always differs, because searchText starts out null.
        if (!Intrinsics.areEqual(newSearchText, currentText)) {
            this.searchText = newSearchText;
            fetchPredictions(latLng);
        }
    }

    private void fetchPredictions(LatLng latLng) {
        // The request is limited to Australia, biased towards the box that boundsAround builds
        // around latLng with 50.0, and carries the current session token and the query text.
        FindAutocompletePredictionsRequest request =
                FindAutocompletePredictionsRequest.builder()
                        .setCountries("AU")
                        .setLocationBias(RectangularBounds.newInstance(LatLngBoundsKt.boundsAround(latLng, 50.0)))
                        .setSessionToken(sessionProvider.getSessionToken())
                        .setQuery(searchText)
                        .build();

        PlacesClient client = placesClient;
        Task<FindAutocompletePredictionsResponse> task =
                client.findAutocompletePredictions(request);

        // Runs for each successful response; with several requests in flight, the one that arrives
        // last sets the list.
        final class PredictionHandler extends Lambda implements Function1 {
            PredictionHandler() {
                super(1);
            }

            public final void handleResponse(FindAutocompletePredictionsResponse response) {
                List<AutocompletePrediction> list = response.getAutocompletePredictions();
                List<AutocompletePrediction> filtered = new ArrayList<>();

                // Every response replaces the predictions: an empty one, like a non-empty
                // response whose entries are all filtered out clears the list down to the fixed
                // rows.
                if (list.size() > 0) {
                    for (AutocompletePrediction p : list) {
                        // Drops predictions tagged political, such as localities and
                        // administrative areas, keeping addresses and places.
                        if (!p.getTypes().contains("political")) {
                            filtered.add(p);
                        }
                    }
                }
                // Assigning through setPredictions redraws the list.
                StopAdapter.this.setPredictions(filtered);
            }

            @Override
            public Object invoke(Object p1) {
                handleResponse((FindAutocompletePredictionsResponse) p1);
                return Unit.INSTANCE;
            }
        }

        Function1 successCallback = new PredictionHandler();

        task.addOnSuccessListener(result -> {
                    Intrinsics.checkNotNullParameter(successCallback, "$tmp0");
                    successCallback.invoke(result);
                })
                .addOnFailureListener(exception -> {
                    Intrinsics.checkNotNullParameter(exception, "exception");
                    if (exception instanceof ApiException) {
                        new StringBuilder().append("Place not found: ").append(((ApiException) exception).getStatusCode());
                    }
                });
    }

    /**
     * Has no members; it exists only to back the Companion instance.
     */
    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
