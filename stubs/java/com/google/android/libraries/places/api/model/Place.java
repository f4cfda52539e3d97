// Stand-in for the Places SDK place (com.google.android.libraries.places.api.model.Place): id,
// name, address, location and types; the viewport is the point itself and there are no address
// components beyond those given.
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.List;

public final class Place {
    private final String id;
    private final String name;
    private final String address;
    private final LatLng latLng;
    private final List<Type> placeTypes;
    private final AddressComponents addressComponents;

    public Place(String id, String name, String address, LatLng latLng, List<Type> placeTypes, AddressComponents addressComponents) {
        this.id = id;
        this.name = name;
        this.address = address;
        this.latLng = latLng;
        this.placeTypes = placeTypes;
        this.addressComponents = addressComponents;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public LatLngBounds getViewport() {
        // The viewport is a zero-size box on the place's own point, where the Places SDK returns
        // the area its service suggests for showing the place.
        return latLng == null ? null : new LatLngBounds(latLng, latLng);
    }

    public List<Type> getPlaceTypes() {
        return placeTypes;
    }

    public AddressComponents getAddressComponents() {
        return addressComponents;
    }

    public enum Field {
        ADDRESS,
        ADDRESS_COMPONENTS,
        LAT_LNG,
        NAME,
        TYPES,
        VIEWPORT
    }

    public enum Type {
        ADMINISTRATIVE_AREA_LEVEL_1,
        ADMINISTRATIVE_AREA_LEVEL_2,
        ADMINISTRATIVE_AREA_LEVEL_3,
        ADMINISTRATIVE_AREA_LEVEL_4,
        ADMINISTRATIVE_AREA_LEVEL_5,
        AIRPORT,
        AMUSEMENT_PARK,
        AQUARIUM,
        ARCHIPELAGO,
        CAMPGROUND,
        CASINO,
        CEMETERY,
        CITY_HALL,
        CONTINENT,
        COUNTRY,
        COURTHOUSE,
        GAS_STATION,
        HOSPITAL,
        MUSEUM,
        NATURAL_FEATURE,
        NEIGHBORHOOD,
        PARK,
        PARKING,
        POLICE,
        POLITICAL,
        PRIMARY_SCHOOL,
        ROUTE,
        RV_PARK,
        SCHOOL,
        SECONDARY_SCHOOL,
        SHOPPING_MALL,
        STADIUM,
        SUBWAY_STATION,
        SUPERMARKET,
        TOURIST_ATTRACTION,
        TOWN_SQUARE,
        TRAIN_STATION,
        TRANSIT_STATION,
        UNIVERSITY,
        ZOO
    }
}
