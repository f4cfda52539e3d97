/*
 * Declares two reactive calls: one emits the app version, the other emits a string list for a
 * numeric lookup id.
 */
package app.api;

import com.landavo.api.ro.appversion.AppVersion;
import com.landavo.base.v5.retrofit.RestApiResponse;

import java.util.ArrayList;

import io.reactivex.Observable;

public interface AppApi2 {

    Observable<RestApiResponse<AppVersion>> getAppVersion();

    Observable<RestApiResponse<ArrayList<String>>> getLookupValues(int id);
}
