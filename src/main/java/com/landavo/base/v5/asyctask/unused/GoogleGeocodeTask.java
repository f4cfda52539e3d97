/*
 * Geocodes one address string through DirectGeocoder in the background and passes the resulting
 * LatLng to the callback under GOOGLE_GEOCODE.
 */
package com.landavo.base.v5.asyctask.unused;

import android.os.AsyncTask;

import com.landavo.base.v5.asyctask.AsyncTaskCallback;
import com.landavo.base.v5.global.AsyncTaskType;
import com.landavo.base.v5.lib.map.DirectGeocoder;
import com.google.android.gms.maps.model.LatLng;

public class GoogleGeocodeTask extends AsyncTask<String, Void, LatLng>{
	private AsyncTaskCallback caller;
	private LatLng latLng;

	public GoogleGeocodeTask(AsyncTaskCallback callback){
		caller = callback;
	}


	protected LatLng doInBackground(String... address) {		
		latLng = DirectGeocoder.geocode(address[0]);
		return latLng;
	}

	@Override
    protected void onPostExecute(LatLng latLng){
		// When geocoding yields null the callback is not called; whenever it is called, the error
		// flag is false.
		if(latLng != null){
			caller.handleCallback(latLng, AsyncTaskType.GOOGLE_GEOCODE, false);
		}
		
		
    }

}
