package com.landavo.api.client;

import com.landavo.api.converter.Deserializer;
import com.landavo.api.converter.Serializer;
import com.landavo.api.exception.MyException;
import com.landavo.api.global.BaseContentType;
import com.landavo.api.global.BaseHttpMethod;
import com.landavo.api.global.BccApiResource;
import com.landavo.api.ro.BccApiHeader;
import com.landavo.api.ro.BccFavourite;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Client used for BccFavourite web service.
 */
public class BccFavouriteClient extends BccApiClient {

	/**
	 * Create a new Client using the given server option
	 * @param bccApiServer server option
	 */
	public BccFavouriteClient(BccApiServerOption bccApiServer) {
		super(bccApiServer);
	}

	/**
	 * Create a new Client using the given url.
	 * @param baseUrl server url
	 */
	public BccFavouriteClient(String baseUrl) {
		super(baseUrl);
	}

	/**
	 * Delete a favourite.<br/>
	 * Send a DELETE request to the API.<br/>
	 * Format: {baseUrl}/favourite/{favouriteID}
	 * @param bccApiHeader HTTP header for this request
	 * @param favouriteID favourite id
	 * @return return true if delete successfully
	 * @throws MyException if the server returns an error without a message
	 */

	public boolean deleteFavourite(BccApiHeader bccApiHeader, long favouriteID) throws MyException, IOException {

        // Reset so that a stale message from an earlier call is not mistaken for this call's
        // result.
        errorMsg = "";
		// Prepare connection
		connector.setRequestContentType(BaseContentType.DEFAULT);
		connector.setResponseContentType(BaseContentType.DEFAULT);
		setHeader(bccApiHeader);

		// The id is turned into a string and used as the sole path segment, giving
		// favourite/{favouriteID}.
		int statusCode = connector.call(BaseHttpMethod.DELETE, BccApiResource.FAVOURITE.toString(), favouriteID + "");

		// Any 2xx status, including 204 with no body, counts as deleted.
		if(statusCode >= HttpURLConnection.HTTP_OK && statusCode <= 299){
			return true;
		} else if (statusCode >= HttpURLConnection.HTTP_BAD_REQUEST && statusCode <= 499) {
			errorMsg = connector.getResponseMsg();
			if (errorMsg.length() == 0) {
				errorMsg = "Request error " + statusCode;
				throw new MyException(errorMsg);
			}
		} else {
			errorMsg = connector.getResponseMsg();
			if (errorMsg.length() == 0) {
				errorMsg = "Error " + statusCode;
				throw new MyException(errorMsg);
			}
		}
		// False only after a 4xx or 5xx error that carried a server message, which is then in
		// errorMsg.
		return false;
	}

	/**
	 * Get a list of all favourites for the given header.<br/>
	 * Send a GET request to the API.<br/>
	 * Format: {baseUrl}/favourite/
	 * @param bccApiHeader HTTP header for this request
	 * @return Arraylist of BccFavourite en--bare in BccApiHeader(0 size list if error)
	 * @throws MyException if the server returns an error without a message
	 */

	public ArrayList<BccFavourite> getFavourites(BccApiHeader bccApiHeader) throws MyException, IOException, JSONException {

		// Returned empty when an error carried a server message.
		ArrayList<BccFavourite> favourites = new ArrayList<>(0);
		errorMsg = "";
		// Prepare connection
		connector.setRequestContentType(BaseContentType.DEFAULT);
		connector.setResponseContentType(BaseContentType.JSON);
		setHeader(bccApiHeader);
		int statusCode = connector.call(BaseHttpMethod.GET, BccApiResource.FAVOURITE.toString(), "");

		if(statusCode >= HttpURLConnection.HTTP_OK && statusCode <= 299){
			String response = connector.getResult();
			// Parse failures propagate as JSONException rather than MyException.
			JSONArray jsonArray = new JSONArray(response);
			int size = jsonArray.length();
			for(int i = 0; i< size; i++){
				// A non-object element yields null from optJSONObject, and that null is handed to
				// the deserializer.
				BccFavourite bccFavourite = Deserializer.deserializeFavourite(jsonArray.optJSONObject(i));
				favourites.add(bccFavourite);
			}

		}else if (statusCode >= HttpURLConnection.HTTP_BAD_REQUEST && statusCode <= 499) {
			errorMsg = connector.getResponseMsg();
			if (errorMsg.length() == 0) {
				errorMsg = "Request error " + statusCode;
				throw new MyException(errorMsg);
			}
		} else {
			errorMsg = connector.getResponseMsg();
			if (errorMsg.length() == 0) {
				errorMsg = "Error " + statusCode;
				throw new MyException(errorMsg);
			}
		}
		return favourites;
	}

	/**
	 * Save a favourite to the favourite service by a post call.<br/>
	 * Send a POST request to the API.<br/>
	 * Format: {baseUrl}/favourite/
	 * @param bccApiHeader HTTP header for this request
	 * @param bccFavourite the BccFavourite object to save
	 * @return return true if saved successfully
	 * @throws MyException if the server returns an error without a message
	 */

	public boolean saveFavourite(BccApiHeader bccApiHeader, BccFavourite bccFavourite) throws MyException, IOException, JSONException {

        errorMsg = "";
		// Prepare connection
		connector.setRequestContentType(BaseContentType.JSON);
		connector.setResponseContentType(BaseContentType.JSON);

		BaseHttpMethod httpMethod = BaseHttpMethod.POST;
		setHeader(bccApiHeader);
		// The JSON body must be attached before call. A serialisation failure throws before any
		// request is made.
		JSONObject jsonObject = Serializer.serializeFavourite(bccFavourite);
		connector.setJSONObject(jsonObject);

		int statusCode = connector.call(httpMethod, BccApiResource.FAVOURITE.toString(), "");

		// The response body is ignored; success is decided by status code alone.
		if (statusCode >= HttpURLConnection.HTTP_OK && statusCode <= 299) {
			return true;
		} else if (statusCode >= HttpURLConnection.HTTP_BAD_REQUEST && statusCode <= 499) {
			errorMsg = connector.getResponseMsg();
			if (errorMsg.length() == 0) {
				errorMsg = "Request error " + statusCode;
				throw new MyException(errorMsg);
			}
		} else {
			errorMsg = connector.getResponseMsg();
			if (errorMsg.length() == 0) {
				errorMsg = "Error " + statusCode;
				throw new MyException(errorMsg);
			}
		}
		// False means the server refused the save and supplied a message in errorMsg.
		return false;
	}
}
