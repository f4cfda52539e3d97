/*
 * Listens for user state changes and forwards identity and logout events to the in-app controller
 * that the shared cache holds for the same SDK instance. Every change is logged first. The
 * unique-id set, identity set and identity updated events share one handler, while logout start
 * and logout completion each get their own.
 */
package inapp.userstate;

import android.content.Context;

import ui.InAppInstanceCache;

import remotelog.Logger;

import sdk.SdkInstance;

import userstate.UserStateChange;
import userstate.UserStateData;
import userstate.UserStateListener;

public final class InAppUserStateObserver implements UserStateListener {
    private final Context context;
    private final SdkInstance sdkInstance;
    private final String tag = "InApp_8.8.1_InAppUserStateObserver";

    public InAppUserStateObserver(Context context, SdkInstance sdkInstance) {
        this.context = context;
        this.sdkInstance = sdkInstance;
    }
    
    @Override
    public void onStateChange(UserStateData data) {
        Logger.d(sdkInstance.logger, 0, null, null,
                () -> tag + " onStateChange(): data: " + data, 7, null);

        UserStateChange event = data.getStateChange();
        // Any other change value falls to default and is ignored after the log entry.
        switch (event) {
            case USER_UNIQUE_ID_SET:
            case USER_IDENTITY_UPDATED:
            case USER_IDENTITY_SET:
                // The controller is looked up from the cache on each event instead of being held
                // in a field.
                InAppInstanceCache.INSTANCE.getInAppController(sdkInstance).onUserIdentityChange(context, data);
                break;
            case LOGOUT_COMPLETED:
                InAppInstanceCache.INSTANCE.getInAppController(sdkInstance).onLogoutComplete(context, data);
                break;
            case LOGOUT_STARTED:
                InAppInstanceCache.INSTANCE.getInAppController(sdkInstance).onLogoutStarted(context);
                break;
            default:
                break;
        }
    }
}
