package com.landavo.base.v5.activity.address;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turns a places search response into one string map per place.
 */
public class Place_JSON {

    /**
     * Receives a JSONObject and returns a list
     */
    public List<HashMap<String, String>> parse(JSONObject jObject) {

        JSONArray jPlaces = null;

        //Attempts to get the "results" array to start the parsing process
        try {

            // A missing "results" array leaves jPlaces null, which getPlaces turns into an empty
            // list instead of an exception.
            jPlaces = jObject.getJSONArray("results");

        }

        //Catches any exception (error) with getting the "results"
        catch (JSONException error) {

            //Prints any error messages
            error.printStackTrace();

        }

        //Passes the details to the getPlaces method and returns all the values
        return getPlaces(jPlaces);

    }

    private List<HashMap<String, String>> getPlaces(JSONArray jPlaces) {

        List<HashMap<String, String>> places = new ArrayList<>();
        if (jPlaces == null) {
            return places;
        }

        int placesCount = jPlaces.length();
        HashMap<String, String> place;

        /**
         * Loops round each JSON object and calls the getPlace() method
         * to build a HashMap for each place.
         */
        for (int i = 0; i < placesCount; i++) {

            // One bad entry is logged and skipped so the remaining places still come through.
            try {

                //Gets the details for each place/address found from the JSON
                place = getPlace((JSONObject) jPlaces.get(i));

                //Adds the place to the list
                places.add(place);

            } catch (JSONException error) {

                error.printStackTrace();

            }
        }

        return places;
    }

    /**
     * Keys produced: place_name, vicinity, lat, lng, reference and place_id.
     */
    private HashMap<String, String> getPlace(JSONObject jPlace) {

        HashMap<String, String> place = new HashMap<>();
        // Name and vicinity fall back to "-NA-" when absent or JSON null.
        String placeName = "-NA-";
        String vicinity = "-NA-";
        String latitude ;
        String longitude;
        String reference;
        String placeId;

        try {

            //Tests whether the placeName exists or not and assigns it either an N/A or json value
            if (!jPlace.isNull("name")) {

                placeName = jPlace.getString("name");

            }

            //Tests whether the vicinity exists or not and assigns it either an N/A or json value
            if (!jPlace.isNull("vicinity")) {

                vicinity = jPlace.getString("vicinity");

            }

            //Gets the JSON data for the latitude, longitude, reference and placeId
            latitude = jPlace.getJSONObject("geometry").getJSONObject("location").getString("lat");
            // Any missing geometry, reference or place_id throws before the puts, so the map comes
            // back empty rather than partly filled, and the caller still adds it to the list.
            longitude = jPlace.getJSONObject("geometry").getJSONObject("location").getString("lng");
            reference = jPlace.getString("reference");
            placeId = jPlace.getString("place_id");

            //Adds each parsed value to the HashMap.
            place.put("place_name", placeName);
            place.put("vicinity", vicinity);
            place.put("lat", latitude);
            place.put("lng", longitude);
            place.put("reference", reference);
            place.put("place_id", placeId);

        } catch (JSONException error) {

            //Prints any error messages
            error.printStackTrace();

        }

        return place;
    }
}
