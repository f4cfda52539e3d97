package com.landavo.api.client;

import com.landavo.api.converter.Deserializer;
import com.landavo.api.converter.Serializer;
import com.landavo.api.exception.MyException;
import com.landavo.api.global.BaseContentType;
import com.landavo.api.global.BaseHttpMethod;
import com.landavo.api.global.BccApiResource;
import com.landavo.api.global.CabChatMessageUserType;
import com.landavo.api.ro.BccApiHeader;
import com.landavo.api.ro.CabChatMessageGroup;
import com.landavo.api.ro.CabChatMessageSummary;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Client used for CabChat web service.
 *
 */
public class BccCabChatClient extends BccApiClient {

	/**
	 * Create a new Client using the given server option
	 * @param bccApiServer server option
	 */
	public BccCabChatClient(BccApiServerOption bccApiServer) {
		super(bccApiServer);
	}

	/**
	 * Create a new Client using the given url.
	 * @param baseUrl server url
	 */
	public BccCabChatClient(String baseUrl) {
		super(baseUrl);
	}

	/**
	 * Create a MessageGroup for the specified CabChatMessageUserType.<br/>
	 * Send a POST request to the API.<br/>
	 * Format: {baseUrl}/cabChat/{type}/messageGroup
	 * @param bccApiHeader HTTP header for this request
	 * @param messageUserType CabChatMessageUserType (DRIVER: driver messages, CUSTOMER: own bookings)
	 * @param messageGroup CabChatMessageGroup object
	 * @return the created CabChatMessageGroup or empty CabChatMessageGroup if error
	 * @throws MyException if the server returns an error without a message
	 * @throws IOException in case of unknown network error
	 */

	public CabChatMessageGroup createMessageGroup(BccApiHeader bccApiHeader, CabChatMessageUserType messageUserType, CabChatMessageGroup messageGroup) throws MyException, IOException, JSONException {

        errorMsg = "";
		// Prepare connection
		connector.setRequestContentType(BaseContentType.JSON);
		connector.setResponseContentType(BaseContentType.JSON);

		// The type's name becomes the first path segment, for example "{type}/messageGroup".
		String type = messageUserType.name;

		// Driver calls use the driver header variant; every other user type uses the standard
		// header.
		if(messageUserType == CabChatMessageUserType.DRIVER){
			setHeaderForDriver(bccApiHeader);
		}else {
			setHeader(bccApiHeader);
		}

		// The serialised group becomes the POST body and must be set on the connector before call.
		JSONObject jsonObject = Serializer.serializeCabChatMessageGroup(messageGroup);
		connector.setJSONObject(jsonObject);
		int statusCode = connector.call(BaseHttpMethod.POST, BccApiResource.CABCHAT.toString(), type + "/messageGroup");

		// Any 2xx status is accepted and the body is parsed as a single group object. A parse
		// failure surfaces as JSONException, not MyException.
		if (statusCode >= HttpURLConnection.HTTP_OK && statusCode <= 299) {
			String response = connector.getResult();
			jsonObject = new JSONObject(response);
			return Deserializer.deserializeCabChatMessageGroup(jsonObject);
		} else if (statusCode >= HttpURLConnection.HTTP_BAD_REQUEST && statusCode <= 499) {
			// Error branches throw only when the server sent no message; otherwise the message
			// stays in errorMsg.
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
		// An empty group is returned only after an error that carried a server message, so callers
		// should check errorMsg.
		return new CabChatMessageGroup();
	}


	/**
	 * Get message groups with any unread messages for the specified CabChatMessageUserType.<br/>
	 * Send a GET request to the API.<br/>
	 * Format: {baseUrl}/cabChat/{type}/unreadMessageGroups
	 * @param bccApiHeader HTTP header for this request
	 * @param messageUserType CabChatMessageUserType (DRIVER: driver messages, CUSTOMER: own bookings)
	 * @return Arraylist of CabChatMessageGroup objects en--bare in bccApiHeader(0 size list if error)
	 * @throws MyException if the server returns an error without a message
	 * @throws IOException in case of unknown network error
	 */

	public ArrayList<CabChatMessageGroup> getGroupsUnreadMessages(BccApiHeader bccApiHeader, CabChatMessageUserType messageUserType) throws MyException, IOException, JSONException {

        errorMsg = "";
		// Initial capacity 0, because this list is returned unchanged on any handled error.
		ArrayList<CabChatMessageGroup> messageGroups = new ArrayList<>(0);

		// Prepare connection
		connector.setRequestContentType(BaseContentType.DEFAULT);
		connector.setResponseContentType(BaseContentType.JSON);

		String type = messageUserType.name;
		if(messageUserType == CabChatMessageUserType.DRIVER){
			setHeaderForDriver(bccApiHeader);
		}else {
			setHeader(bccApiHeader);
		}

		int statusCode = connector.call(BaseHttpMethod.GET, BccApiResource.CABCHAT.toString(), type + "/unreadMessageGroups");

		if (statusCode >= HttpURLConnection.HTTP_OK && statusCode <= 299) {
			String response = connector.getResult();
			JSONArray jsonArray = new JSONArray(response);
			// Each element is fetched with optJSONObject, which yields null for a non-object
			// entry. That null is passed straight to the deserializer.
			int size = jsonArray.length();
			for(int i = 0; i< size; i++){
				CabChatMessageGroup messageGroup = Deserializer.deserializeCabChatMessageGroup(jsonArray.optJSONObject(i));
				messageGroups.add(messageGroup);
			}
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
		return messageGroups;
	}

	/**
	 * Get the unread messages of the given message group for the given UserType.<br/>
	 * Send a GET request to the API.<br/>
	 * Format: {baseUrl}/cabChat/{type}/messageGroup/{messageGroupID}/unreadMessages
	 * @param bccApiHeader HTTP header for this request
	 * @param messageUserType CabChatMessageUserType (DRIVER: driver messages, CUSTOMER: own bookings)
	 * @param messageGroupID id of CabChatMessageGroup
	 * @param lastMessageID id of the last message (not sent with the request)
	 * @return Arraylist of CabChatMessageSummary objects en--bare in bccApiHeader(0 size list if error)
	 * @throws MyException if cannot deserialise json object returned from server
	 * @throws IOException in case of unknown network error
	 */

	public ArrayList<CabChatMessageSummary> getUnreadMessages(BccApiHeader bccApiHeader, CabChatMessageUserType messageUserType, long messageGroupID, int lastMessageID) throws MyException, IOException {

        errorMsg = "";
		// Prepare connection
		connector.setRequestContentType(BaseContentType.DEFAULT);
		connector.setResponseContentType(BaseContentType.JSON);

		String type = messageUserType.name;
		if(messageUserType == CabChatMessageUserType.DRIVER){
			setHeaderForDriver(bccApiHeader);
		}else {
			setHeader(bccApiHeader);
		}

		// messageGroupID is embedded in the path. lastMessageID is not used anywhere in the
		// request.
		int statusCode = connector.call(BaseHttpMethod.GET, BccApiResource.CABCHAT.toString(), type + "/messageGroup/"+messageGroupID+"/unreadMessages");

		if (statusCode >= HttpURLConnection.HTTP_OK && statusCode <= 299) {
			String response = connector.getResult();
			try {
				// Only here is a JSON parse failure wrapped as MyException; the other methods in
				// this class let JSONException propagate.
				JSONArray jsonArray = new JSONArray(response);
				return Deserializer.deserializeCabChatMessageSummaries(jsonArray);

			} catch (JSONException e) {
				throw new MyException("Cannot deserialise this object.");
			}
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
		// A fresh empty list is returned when an error carried a server message.
		return new ArrayList<>();
	}

}
