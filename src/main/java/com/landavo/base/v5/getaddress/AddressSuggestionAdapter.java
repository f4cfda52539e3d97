/*
 * Shows Places autocomplete predictions as RecyclerView rows. search records the passenger's text
 * and, when it has changed, fetchPredictions sends an asynchronous request. The request is limited
 * to Australia, biased to a box around the given position and tagged with the token
 * SessionTokenHolder hands out. The success listener drops predictions typed "political" and
 * passes the filtered list to setPredictions, which redraws every row; getItemCount, getPrediction
 * and onBindViewHolder then read that list. Each row view carries the click listener given at
 * construction.
 */
package com.landavo.base.v5.getaddress;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.CharacterStyle;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.landavo.base.v5.activity.booking.homescreen.AddressSelect;
import com.cabs.R;
import com.fullstory.FS;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.RectangularBounds;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AddressSuggestionAdapter extends RecyclerView.Adapter<PlaceViewHolder> {

    public static final int PREDICTION_LIMIT = 8;

    /**
     * One span shared by every row; getPrimaryText and getSecondaryText apply it to the parts of
     * each prediction that match the query, so those parts show in bold.
     */
    private static final CharacterStyle boldStyle = new StyleSpan(Typeface.BOLD);

    public static final Companion Companion = new Companion(null);

    /**
     * Starts as PICKUP; setAddressSelect rejects null.
     */
    private AddressSelect addressSelect;

    private PlacesClient placesClient;
    private View.OnClickListener clickListener;

    /**
     * Asked for a token on every request, so the holder alone decides when one autocomplete
     * session ends and the next begins.
     */
    private SessionTokenHolder sessionToken;

    /**
     * Last text passed to search, read from this field by fetchPredictions when it builds the
     * request; null before the first search, so the first call always fetches.
     */
    private String query;

    /**
     * Null until the first response arrives; getItemCount and getPrediction treat null as an empty
     * list.
     */
    private List<? extends AutocompletePrediction> predictions;

    public AddressSuggestionAdapter(PlacesClient placesClient, SessionTokenHolder sessionToken, View.OnClickListener clickListener) {
        Intrinsics.checkNotNullParameter(placesClient, "placesClient");
        Intrinsics.checkNotNullParameter(sessionToken, "autoRenewCompleteSession");
        Intrinsics.checkNotNullParameter(clickListener, "onClickListener");
        this.placesClient = placesClient;
        this.sessionToken = sessionToken;
        this.clickListener = clickListener;
        this.addressSelect = AddressSelect.PICKUP;
    }

    /**
     * Replaces the list outright and redraws every row rather than working out which positions
     * changed.
     */
    private final void setPredictions(List<? extends AutocompletePrediction> list) {
        this.predictions = list;
        notifyDataSetChanged();
    }

    private final void fetchPredictions(LatLng latLng) {
        FindAutocompletePredictionsRequest build = FindAutocompletePredictionsRequest.builder()
                .setCountries("AU")
                .setLocationBias(RectangularBounds.newInstance(LatLngBoundsKt.boundsAround(latLng, 50.0)))
                .setSessionToken(this.sessionToken.getSessionToken())
                .setQuery(this.query)
                .build();
        Task<FindAutocompletePredictionsResponse> fetchPredictionsRequest = this.placesClient.findAutocompletePredictions(build);
        // A local Function1 so the handler can be passed through invokeSuccess; it reaches the
        // adapter through AddressSuggestionAdapter.this.
        final class PredictionsHandler extends Lambda implements Function1 {
            PredictionsHandler() {
                super(1);
            }

            // Keeps only predictions that are not political areas
            public final void handleResponse(FindAutocompletePredictionsResponse response) {

                ArrayList arrayList = new ArrayList();
                List predictions = response.getAutocompletePredictions();
                // Every response replaces the list: an empty one, like a non-empty one whose
                // entries are all political clears the list.
                if (predictions.size() > 0) {
                    Iterator it = predictions.iterator();
                    while (it.hasNext()) {
                        AutocompletePrediction autocompletePrediction = (AutocompletePrediction) it.next();
                        List<String> types = autocompletePrediction.getTypes();
                        // For example a prediction typed [locality, political] is dropped, while
                        // one typed [street_address] or with an empty type list is kept.
                        if (!types.contains("political")) {
                            arrayList.add(autocompletePrediction);
                        }
                    }
                }
                // Listeners added to a Task without an executor run on the main thread, which
                // notifyDataSetChanged in setPredictions needs.
                updatePredictions(AddressSuggestionAdapter.this, arrayList);
            }

            @Override
            public Object invoke(Object obj) {
                handleResponse((FindAutocompletePredictionsResponse) obj);
                return Unit.INSTANCE;
            }
        }

        PredictionsHandler successHandler = new PredictionsHandler();


        // A failed request goes only to logPlaceNotFound and leaves the rows as they were.
        fetchPredictionsRequest.addOnSuccessListener(response -> invokeSuccess(successHandler, response))
                .addOnFailureListener(exception -> logPlaceNotFound(exception));

    }

    /**
     * Static bridge that lets the handler class call the private setPredictions.
     */
    public static final void updatePredictions(AddressSuggestionAdapter addressSuggestionAdapter, List<? extends AutocompletePrediction> list) {
        addressSuggestionAdapter.setPredictions(list);
    }

    private static final void invokeSuccess(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }

    private static final void logPlaceNotFound(Exception exc) {
        Intrinsics.checkNotNullParameter(exc, "exception");
        if (exc instanceof ApiException) {
            new StringBuilder().append("Place not found: ").append(((ApiException) exc).getStatusCode());
        }
    }

    /**
     * A position outside the list leaves the holder as it was last bound, because getPrediction
     * returns null there.
     */
    public void onBindViewHolder(PlaceViewHolder placeViewHolder, int position) {
        Intrinsics.checkNotNullParameter(placeViewHolder, "holder");
        AutocompletePrediction prediction = getPrediction(position);
        if (prediction != null) {
            SpannableString primaryText = prediction.getPrimaryText(boldStyle);
            placeViewHolder.getItemAddress()
                    .setText(primaryText);
            // Concatenation turns the span text into a plain string; with the secondary part it
            // gives e.g. "Central Station . Sydney NSW, Australia . " as the text block's content
            // description.
            String source = primaryText + " . ";
            SpannableString secondaryText = prediction.getSecondaryText(boldStyle);
            placeViewHolder.getItemName().setText(secondaryText);
            String secondary = secondaryText + " . ";
            // Every row gets the same place icon.
            FS.Resources_setImageResource(placeViewHolder.getIcon(), R.drawable.icon_place);

            placeViewHolder.getTextContainerLayout().setContentDescription(source + secondary);
        }
    }

    /**
     * The listener receives the clicked row View, not a position, so it has to resolve the
     * position itself before calling getPrediction.
     */
    public PlaceViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        // attachToRoot is false because RecyclerView attaches the row itself.
        View inflate = from.inflate(R.layout.item_user_previous_address, viewGroup, false);
        inflate.setOnClickListener(this.clickListener);
        Intrinsics.checkNotNull(inflate);
        return new PlaceViewHolder(inflate);
    }


    /**
     * Returns null for a missing list or an index outside 0 to size-1: with three predictions, 3
     * and -1 both give null while 2 gives the last one.
     */
    public final AutocompletePrediction getPrediction(int i) {
        List<? extends AutocompletePrediction> list = this.predictions;
        if (list == null) {
            return null;
        }
        List<? extends AutocompletePrediction> list2 = this.predictions;
        Intrinsics.checkNotNull(list2);
        if (i >= list2.size() || i < 0) {
            return null;
        }
        List<? extends AutocompletePrediction> list3 = this.predictions;
        Intrinsics.checkNotNull(list3);
        return list3.get(i);
    }

    public final AddressSelect getAddressSelect() {
        return this.addressSelect;
    }

    public final void setAddressSelect(AddressSelect addressSelect) {
        Intrinsics.checkNotNullParameter(addressSelect, "<set-?>");
        this.addressSelect = addressSelect;
    }

    /** The field the suggestions are for: the screen's name for setAddressSelect. */
    public final void setAddressType(AddressSelect addressSelect) {
        setAddressSelect(addressSelect);
    }

    /**
     * Fetches only when the text differs from the last query, so a call with the same text but a
     * new latLng sends nothing. query is set before fetchPredictions because the request reads it
     * from the field.
     */
    public final void search(String str, LatLng latLng) {
        Intrinsics.checkNotNullParameter(str, "newSearchText");
        Intrinsics.checkNotNullParameter(latLng, "latLng");
        if (!Intrinsics.areEqual(str, query)) {
            query = str;
            fetchPredictions(latLng);
        }
    }

    public int getItemCount() {
        List<? extends AutocompletePrediction> list = this.predictions;
        if (list == null) {
            return 0;
        }
        Intrinsics.checkNotNull(list);
        return list.size();
    }

    /**
     * Holds no members; the public constructor taking a marker only delegates to the private one.
     */
    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
