/*
 * Loads payment cards in the background and delivers either the whole list or a single card to an
 * AsyncTaskCallback. Passing any string argument switches on one-card mode. That string is sent to
 * getCards, and onPostExecute reports the first result as GET_ONE_CARD. With no argument an empty
 * string is sent and the whole list is reported as GET_CARDS. The error text goes to setErrorMsg
 * before the error flag reaches handleCallback.
 */
package com.landavo.base.v5.asyctask;

import android.content.Context;
import android.os.AsyncTask;

import com.landavo.api.client.BccPaymentClient;
import com.landavo.api.ro.BccApiHeader;
import com.landavo.api.ro.CardToDisplay;
import com.landavo.base.v5.R;
import com.landavo.base.v5.global.AsyncTaskType;
import com.landavo.base.v5.global.Utilities;

import java.util.ArrayList;

public class GetCardsTask extends AsyncTask<String, Void, Boolean> {

	private Context context;
	private AsyncTaskCallback caller;

	private ArrayList<CardToDisplay> list;

    private String error;

    /**
     * Set in doInBackground and read in onPostExecute, so it is always decided before the result
     * is delivered.
     */
    private boolean oneCard;

	public boolean messageShown;

	/** Whether the caller showed a progress dialog for this load (the Google Pay setup screen's flag). */
	public boolean progressShown;

	public GetCardsTask(Context context, AsyncTaskCallback caller) {
		messageShown = false;
        error = "";
        list = new ArrayList<CardToDisplay>();
		this.context = context;
		this.caller = caller;
	}

	@Override
	protected Boolean doInBackground(String... params) {

        BccPaymentClient paymentClient = new BccPaymentClient(Utilities.getServerOption(context));
        BccApiHeader bccApiHeader = Utilities.getBccApiHeader( context );

        oneCard = params.length > 0;

		try {
            list = paymentClient.getCards( bccApiHeader, oneCard ? params[0] : "" );
            error = paymentClient.getError();
		} catch (Exception e) {
			error = context.getString(R.string.error_connection_error);
		}

        caller.setErrorMsg( error );

        // True when the client or the connection produced any error text.
        return error.length() > 0 ;
	}

	@Override
	protected void onPostExecute(Boolean unused) {

        if(oneCard){

            // This local shadows the boolean field of the same name inside this block.
            CardToDisplay oneCard;

            if( list != null && list.size() > 0 ){
                oneCard = list.get(0);
            }else{
                // A new empty card is delivered when the list is null or empty, so the one-card
                // callback does not receive null.
                oneCard = new CardToDisplay();
            }

            caller.handleCallback(oneCard, AsyncTaskType.GET_ONE_CARD, unused);
        }
        else{
            caller.handleCallback(list, AsyncTaskType.GET_CARDS, unused);
        }
	}
}
