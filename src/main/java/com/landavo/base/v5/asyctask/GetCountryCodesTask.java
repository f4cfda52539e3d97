/*
 * Fetches country codes through the phone-number client on a background thread and hands the list
 * to an AsyncTaskCallback as GET_COUNTRY_CODES. The client's error text, or the connection error
 * string when a call in the try throws, is passed to setErrorMsg first. The returned flag, true
 * when that text is non-empty, becomes the third argument to handleCallback.
 */
package com.landavo.base.v5.asyctask;

import android.content.Context;
import android.os.AsyncTask;

import com.landavo.api.client.BccPhoneNumberClient;
import com.landavo.api.ro.BccApiHeader;
import com.landavo.api.ro.CountryCode;
import com.landavo.base.v5.R;
import com.landavo.base.v5.global.AsyncTaskType;
import com.landavo.base.v5.global.Utilities;

import java.util.ArrayList;

public class GetCountryCodesTask extends AsyncTask<String, Void, Boolean> {
	private Context context;
	private AsyncTaskCallback caller;
	/**
	 * Starts empty, so the callback receives an empty list if the request throws before
	 * assignment.
	 */
	private ArrayList<CountryCode> countryCodes;

	public GetCountryCodesTask(Context _context, AsyncTaskCallback asyncTaskCallback) {

		this.context = _context;
		this.caller = asyncTaskCallback;
		this.countryCodes = new ArrayList<>();
	}

	@Override
	protected Boolean doInBackground(String... params) {

		// These two calls sit outside the try, so an exception from them is not turned into the
		// connection error message.
		BccPhoneNumberClient bccPhoneNumberClient = new BccPhoneNumberClient( Utilities.getServerOption(context) );
		BccApiHeader bccApiHeader = Utilities.getBccApiHeader( context );
		String errorMsg = "";
		try {
			countryCodes = bccPhoneNumberClient.getCountryCodesV2( bccApiHeader );
			errorMsg = bccPhoneNumberClient.getError();
		} catch (Exception e) {
			errorMsg = context.getString( R.string.error_connection_error );
		}

		caller.setErrorMsg( errorMsg );
		return errorMsg.length() > 0 ? true : false;
	}

	@Override
	protected void onPostExecute(Boolean unused) {
		caller.handleCallback(countryCodes, AsyncTaskType.GET_COUNTRY_CODES, unused);
	}
}
