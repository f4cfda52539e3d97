package app.api;

import com.landavo.api.ro.appversion.AppVersion;
import com.landavo.base.v5.retrofit.RestApiResponse;

import java.util.ArrayList;

import pm.h_2;

/**
 * Remote lookups returning wrapped responses.
 */
public interface AppApi2 {

    h_2<RestApiResponse<AppVersion>> getAppVersion();

    /**
     * id selects which lookup list is fetched.
     */
    h_2<RestApiResponse<ArrayList<String>>> getLookupValues(int id);
}
