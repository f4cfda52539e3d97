package com.landavo.base.v5.activity.address;

import org.json.JSONObject;

/**
 * Pulls the "result" object out of an address lookup response.
 */
public class Address_JSON {

    /**
     * Receives an address in JSON format and parses it to get the value
     * of the "result" object.
     *
     * @param jObject The JSONObject to parse.
     *
     * @return The "result" JSON object, or null if it could not be read.
     */
    public JSONObject parse(JSONObject jObject) {

        // Stays null when the key is missing or not an object, so callers must check for null.
        JSONObject json_Result = null;

        //Attempts to return the "result" JSON object
        try {

            json_Result = jObject.getJSONObject("result");

        } catch (Exception error) {

            error.printStackTrace();

        }
        return json_Result;
    }

}
