/*
 * Lists the callbacks a feature module implements to follow activity lifecycle events, app open,
 * SDK state changes, push payloads, database migration and data clearing, on top of the module
 * details declared by ModuleInfoProvider.
 */
package plugin.lifecycle;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import model.ScreenRefresher;
import model.SdkInstance;

import storage.DbAdapter;

import app.moe.evaluator.ModuleInfoProvider;

public interface ModuleHandler extends ModuleInfoProvider {


    void onActivityStarted(Activity activity);


    void onActivityResumed(Activity activity);


    void onActivityPaused(Activity activity);


    void onActivityStopped(Activity activity);


    void onActivityCreated(Activity activity);


    void onActivityDestroyed(Activity activity);


    void onAppOpen(Context context, SdkInstance sdkInstance);

    void initialise(Context context, SdkInstance sdkInstance);


    void onSdkStateChanged(Context context, SdkInstance sdkInstance, ScreenRefresher screenRefresher);


    void onPushPayload(Context context, SdkInstance sdkInstance, Bundle payload);


    /**
     * Unlike initialise, receives only a Context and no SdkInstance.
     */
    void initialiseModule(Context context);


    /**
     * Receives two SdkInstance values and two DbAdapter values: one adapter for the current app
     * database and one for the inactive one.
     */
    void onDatabaseMigration(Context context, SdkInstance sdkInstance, SdkInstance currentSdkInstance, DbAdapter currentAppDbAdapter, DbAdapter inActiveAppDbAdapter);


    void clearData(Context context, SdkInstance sdkInstance);
}
