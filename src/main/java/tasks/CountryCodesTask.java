/*
 * Adds nothing to GetCountryCodesTask; the constructor passes the context and the callback
 * straight to it.
 */
package tasks;

import android.content.Context;

import com.landavo.base.v5.asyctask.AsyncTaskCallback;
import com.landavo.base.v5.asyctask.GetCountryCodesTask;

/** GetCountryCodesTask under the name CountriesListActivity uses. */
public class CountryCodesTask extends GetCountryCodesTask {

    public CountryCodesTask(Context context, AsyncTaskCallback caller) {
        super(context, caller);
    }
}
