/*
 * Decides whether an autocomplete prediction counts as a large area by checking its place types
 * against a fixed list of broad or venue-like Places types. PlaceSelectionHandler uses the answer
 * to send such selections to the pin-on-map step.
 */
package com.landavo.base.v5.getaddress;

import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * Place types for which an autocomplete prediction counts as a large area.
 */
public final class PlaceTypeFilter {

    /**
     * Only membership is tested, so order does not matter. Adding a type here sends predictions of
     * that type down the large-area path.
     */
    private static final List<Place.Type> LARGE_AREA_PLACE_TYPES = CollectionsKt.listOf(new Place.Type[] {
        Place.Type.ADMINISTRATIVE_AREA_LEVEL_1,
        Place.Type.ADMINISTRATIVE_AREA_LEVEL_2,
        Place.Type.ADMINISTRATIVE_AREA_LEVEL_3,
        Place.Type.ADMINISTRATIVE_AREA_LEVEL_4,
        Place.Type.ADMINISTRATIVE_AREA_LEVEL_5,
        Place.Type.AIRPORT,
        Place.Type.AMUSEMENT_PARK,
        Place.Type.AQUARIUM,
        Place.Type.ARCHIPELAGO,
        Place.Type.CAMPGROUND,
        Place.Type.CASINO,
        Place.Type.CEMETERY,
        Place.Type.CITY_HALL,
        Place.Type.CONTINENT,
        Place.Type.COUNTRY,
        Place.Type.COURTHOUSE,
        Place.Type.GAS_STATION,
        Place.Type.HOSPITAL,
        Place.Type.MUSEUM,
        Place.Type.NATURAL_FEATURE,
        Place.Type.NEIGHBORHOOD,
        Place.Type.PARK,
        Place.Type.PARKING,
        Place.Type.POLICE,
        Place.Type.PRIMARY_SCHOOL,
        Place.Type.ROUTE,
        Place.Type.RV_PARK,
        Place.Type.SCHOOL,
        Place.Type.SECONDARY_SCHOOL,
        Place.Type.SHOPPING_MALL,
        Place.Type.STADIUM,
        Place.Type.SUBWAY_STATION,
        Place.Type.SUPERMARKET,
        Place.Type.TOWN_SQUARE,
        Place.Type.TRAIN_STATION,
        Place.Type.TRANSIT_STATION,
        Place.Type.UNIVERSITY,
        Place.Type.ZOO,
        Place.Type.TOURIST_ATTRACTION
    });

    /**
     * Returns true when the prediction's types share at least one entry with the list. For
     * example, AIRPORT with ESTABLISHMENT gives true, while STREET_ADDRESS alone gives false.
     */
    public static final boolean isLargeArea(AutocompletePrediction $this$isLargeArea) {
        Intrinsics.checkNotNullParameter($this$isLargeArea, "<this>");
        return !((Collection)CollectionsKt.intersect((Iterable)LARGE_AREA_PLACE_TYPES, (Iterable)$this$isLargeArea.getPlaceTypes())).isEmpty();
    }
}
