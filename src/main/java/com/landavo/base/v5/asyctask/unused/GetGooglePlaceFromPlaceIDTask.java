/*
 * Downloads the body of the URL given as the first execute argument, parses it as JSON with
 * Address_JSON, and hands the parsed place to the callback under GET_GOOGLE_ADDRESS_FROM_PLACE_ID.
 * doInBackground fills the data, jObject and place fields in that order. onPostExecute treats a
 * null place as the error flag, and no error text is set on the callback.
 */
package com.landavo.base.v5.asyctask.unused;

import android.os.AsyncTask;
import android.util.Log;

import com.landavo.base.v5.activity.address.Address_JSON;
import com.landavo.base.v5.asyctask.AsyncTaskCallback;
import com.landavo.base.v5.global.AsyncTaskType;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

public class GetGooglePlaceFromPlaceIDTask extends AsyncTask<String, Void, Void> {
	
	private AsyncTaskCallback caller;
	String data;
	JSONObject jObject;
	JSONObject place;

	public GetGooglePlaceFromPlaceIDTask(AsyncTaskCallback callback){
		caller = callback;
	}

	protected Void doInBackground(String... url) { 
        try {   
            data = downloadUrl(url[0]);
        } 
        catch (IOException e){
            e.printStackTrace();
        }
        // Reset to null so that any failure below, whether missing data, invalid JSON or a parser
        // exception, leaves place null, which onPostExecute reports as an error.
        place = null;
        Address_JSON jsonParser = new Address_JSON();
        try {
            // A null body (download threw) or an empty body (download swallowed its error) fails
            // here, and the catch only logs it.
            jObject  = new JSONObject(data); 
            place = jsonParser.parse(jObject);        
        }
        catch (Exception e){
             Log.d("Exception", e.toString());
        }
		return null;
    }
	
	
	@Override
    protected void onPostExecute(Void v){
		if(!isCancelled()){
			// The error flag is derived solely from whether parsing produced a place.
			caller.handleCallback(place, AsyncTaskType.GET_GOOGLE_ADDRESS_FROM_PLACE_ID, (place == null));
		}
    }
	

	/**
	 * Reads the whole response line by line into one string, dropping line breaks because readLine
	 * strips them. Any exception inside the try, including a failed connect, is swallowed and the
	 * empty string is returned, so the IOException declared here can only come from closing the
	 * stream in finally.
	 */
	private String downloadUrl(String strUrl) throws IOException{
        String data = "";
        InputStream iStream = null;
        HttpURLConnection urlConnection = null;
        try{
            URL url = new URL(strUrl);
            urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.connect();
            // Reading data from url
            iStream = urlConnection.getInputStream();
            BufferedReader br = new BufferedReader(new InputStreamReader(iStream));
            StringBuffer sb  = new StringBuffer();
            String line = "";
            while( ( line = br.readLine())  != null){
                sb.append(line);
            }
            data = sb.toString();
            br.close();

        }catch(Exception e){
            
        }finally {        
            // Runs whether or not reading succeeded, so the stream is closed and the connection
            // released on every path.
            if(iStream != null){
                iStream.close();
            }
            if(urlConnection != null){
                urlConnection.disconnect();
            }
        }
        return data;

    }
}
