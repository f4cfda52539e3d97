/*
 * Wear message contract: matches tests a path, and handle processes its DataMap.
 */
package app.deeplink;

import com.google.android.gms.wearable.DataMap;

public interface WearMessageHandler {
    void handle(DataMap dataMap);

    boolean matches(String path);
}
