/*
 * Both methods read through Utilities with the caller's context on every call, so nothing is
 * cached here. The private constructor keeps the class static-only.
 */
package common;

import android.content.Context;

import com.landavo.api.client.BccApiClient;
import com.landavo.api.ro.BccApiHeader;
import com.landavo.base.v5.global.Utilities;

/** The server and request header the older REST clients are built with (see Utilities). */
public final class ApiHelper {
    private ApiHelper() {
    }

    public static BccApiClient.BccApiServerOption getApiEndpoint(Context context) {
        return Utilities.getServerOption(context);
    }

    public static BccApiHeader getApiHeader(Context context) {
        return Utilities.getBccApiHeader(context);
    }
}
