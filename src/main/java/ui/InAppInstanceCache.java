/*
 * Keeps one helper object of each kind per SDK instance, keyed by the instance id from
 * getInstanceMeta(), and creates it on first request through the shared INSTANCE. Every getter
 * follows the same pattern: an unlocked map read, then on a miss a locked re-read, construction if
 * the entry is still absent, and a put. Most getters lock on their own map, while getSyncHandler
 * and getStateHandler both lock on the class object. getRepository assembles the repository from
 * local storage and API objects. MetaSyncManager reaches the repository and persistence handler of
 * its instance through this cache.
 */
package ui;

import android.content.Context;

import ci.InAppSdkUtils;

import java.util.LinkedHashMap;
import java.util.Map;

import oj.InAppDataManager;
import oj.InAppRepository;

import inapp.storage.LocalRepository;

import app.inapp.InAppApiClient;
import app.inapp.InAppApiManager;

import sj.StateHandler;
import sj.SyncHandler;

import app.moe.evaluator.SdkStatusHelper;

import vg.SdkInstance;

public final class InAppInstanceCache {
    public static final InAppInstanceCache INSTANCE = new InAppInstanceCache();

    /**
     * Unlike the other maps this field is not final; getManager locks on whatever map object it
     * holds at the time of the call.
     */
    private static Map<String, InAppManager> managers = new LinkedHashMap<>();
    private static final Map<String, com.moengage.inapp.internal.InAppController> inAppControllers = new LinkedHashMap<>();
    /**
     * Holds InAppRepository objects per instance id, filled by getRepository.
     */
    private static final Map<String, InAppRepository> campaignManagers = new LinkedHashMap<>();
    private static final Map<String, InAppDataManager> dataManagers = new LinkedHashMap<>();
    private static final Map<String, SyncHandler> syncHandlers = new LinkedHashMap<>();
    /**
     * Holds StateHandler objects per instance id, filled by getStateHandler.
     */
    private static final Map<String, StateHandler> repositories = new LinkedHashMap<>();
    /**
     * Holds PersistenceHandler objects per instance id, filled by getPersistenceHandler.
     */
    private static final Map<String, PersistenceHandler> stateHandlers = new LinkedHashMap<>();

    private InAppInstanceCache() {
    }

    /**
     * Returns the data manager cached for the instance id, creating one on the first call. For
     * example, two SDK instances with ids "a" and "b" get two managers, and every later call with
     * "a" returns the one created first.
     */
    public final InAppDataManager getDataManager(SdkInstance sdkInstance) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sdkInstance, "sdkInstance");

        InAppDataManager dataManager;
        Map<String, InAppDataManager> map = dataManagers;
        // Fast path without locking; only a miss enters the synchronized block.
        if ((dataManager = (InAppDataManager) map.get(sdkInstance.getInstanceMeta().getInstanceId())) == null) {
            synchronized (map) {
                // Re-read under the lock so that a thread which waited behind another creator
                // reuses the object already stored instead of building a second one.
                dataManager = (InAppDataManager) map.get(sdkInstance.getInstanceMeta().getInstanceId());
                if (dataManager == null) {
                    dataManager = new InAppDataManager();
                }

                // Runs on both branches, so an entry found under the lock is put back unchanged.
                map.put(sdkInstance.getInstanceMeta().getInstanceId(), dataManager);
            }
        }

        return dataManager;
    }

    /**
     * Returns the cache map itself, so callers see later additions and any change they make alters
     * the cache.
     */
    public final Map<String, InAppDataManager> getDataManagers() {
        return dataManagers;
    }

    /**
     * Exposes the live controller map in the same way as getDataManagers.
     */
    public final Map<String, com.moengage.inapp.internal.InAppController> getInAppControllers() {
        return inAppControllers;
    }

    public final com.moengage.inapp.internal.InAppController getInAppController(SdkInstance sdkInstance) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sdkInstance, "sdkInstance");
        Map<String, com.moengage.inapp.internal.InAppController> map = inAppControllers;
        com.moengage.inapp.internal.InAppController controller;
        if ((controller = (com.moengage.inapp.internal.InAppController) map.get(sdkInstance.getInstanceMeta().getInstanceId())) == null) {
            synchronized (map) {
                controller = (com.moengage.inapp.internal.InAppController) map.get(sdkInstance.getInstanceMeta().getInstanceId());
                if (controller == null) {
                    // Built from the SdkInstance of the first call for this id. Later calls with a
                    // different SdkInstance object that has the same id receive this same
                    // controller.
                    controller = new com.moengage.inapp.internal.InAppController(sdkInstance);
                }

                map.put(sdkInstance.getInstanceMeta().getInstanceId(), controller);
            }
        }

        return controller;
    }

    public final InAppManager getManager(SdkInstance sdkInstance) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sdkInstance, "sdkInstance");
        InAppManager manager;
        if ((manager = managers.get(sdkInstance.getInstanceMeta().getInstanceId())) == null) {
            synchronized (managers) {
                manager = managers.get(sdkInstance.getInstanceMeta().getInstanceId());
                if (manager == null) {
                    manager = new InAppManager(sdkInstance);
                }

                managers.put(sdkInstance.getInstanceMeta().getInstanceId(), manager);
            }
        }

        return manager;
    }

    public final SyncHandler getSyncHandler(SdkInstance sdkInstance) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sdkInstance, "sdkInstance");
        Map<String, SyncHandler> map = syncHandlers;
        SyncHandler syncHandler;
        if ((syncHandler = (SyncHandler) map.get(sdkInstance.getInstanceMeta().getInstanceId())) == null) {
            // Locks on the class object rather than the map, a lock getStateHandler shares.
            // Creation of sync and state handlers is therefore serialized across both maps, but
            // not against the map-locked getters.
            synchronized (InAppInstanceCache.class) {
                syncHandler = (SyncHandler) map.get(sdkInstance.getInstanceMeta().getInstanceId());
                if (syncHandler == null) {
                    syncHandler = new SyncHandler(sdkInstance);
                }

                map.put(sdkInstance.getInstanceMeta().getInstanceId(), syncHandler);
            }
        }

        return syncHandler;
    }

    public final InAppRepository getRepository(Context context, SdkInstance sdkInstance) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sdkInstance, "sdkInstance");
        // Computed on every call but used only when a repository has to be built. The storage and
        // network objects receive this converted context rather than the caller's.
        Context appContext = InAppSdkUtils.getApplicationContext(context);

        Map<String, InAppRepository> map = campaignManagers;
        InAppRepository repository;
        if ((repository = (InAppRepository) map.get(sdkInstance.getInstanceMeta().getInstanceId())) == null) {
            synchronized (map) {
                repository = (InAppRepository) map.get(sdkInstance.getInstanceMeta().getInstanceId());
                if (repository == null) {
                    // Combines a LocalRepository (converted context, data accessor and instance)
                    // for stored data with an InAppApiClient wrapping an InAppApiManager for
                    // server calls. The context of the first call for an id is the one wired in.
                    repository = new InAppRepository(
                        new LocalRepository(
                            appContext,
                            SdkStatusHelper.INSTANCE.getDataAccessor(appContext, sdkInstance),
                            sdkInstance
                        ),
                        new InAppApiClient(
                            sdkInstance,
                            new InAppApiManager(
                                sdkInstance,
                                SdkStatusHelper.INSTANCE.getNetworkRequestHandler(appContext, sdkInstance)
                            )
                        ),
                        sdkInstance
                    );
                }

                map.put(sdkInstance.getInstanceMeta().getInstanceId(), repository);
            }
        }

        return repository;
    }

    public final StateHandler getStateHandler(SdkInstance sdkInstance) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sdkInstance, "sdkInstance");
        Map<String, StateHandler> map = repositories;
        StateHandler stateHandler;
        if ((stateHandler = (StateHandler) map.get(sdkInstance.getInstanceMeta().getInstanceId())) == null) {
            // Uses the same class-object lock as getSyncHandler.
            synchronized (InAppInstanceCache.class) {
                stateHandler = (StateHandler) map.get(sdkInstance.getInstanceMeta().getInstanceId());
                if (stateHandler == null) {
                    stateHandler = new StateHandler(sdkInstance);
                }

                map.put(sdkInstance.getInstanceMeta().getInstanceId(), stateHandler);
            }
        }

        return stateHandler;
    }

    public final PersistenceHandler getPersistenceHandler(Context context, SdkInstance sdkInstance) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sdkInstance, "sdkInstance");

        Map<String, PersistenceHandler> map = stateHandlers;
        PersistenceHandler persistenceHandler;
        if ((persistenceHandler = (PersistenceHandler) map.get(sdkInstance.getInstanceMeta().getInstanceId())) == null) {
            synchronized (map) {
                persistenceHandler = (PersistenceHandler) map.get(sdkInstance.getInstanceMeta().getInstanceId());
                if (persistenceHandler == null) {
                    // Unlike getRepository, the caller's context is passed as given, without
                    // conversion through InAppSdkUtils.
                    persistenceHandler = new PersistenceHandler(context, sdkInstance);
                }

                map.put(sdkInstance.getInstanceMeta().getInstanceId(), persistenceHandler);
            }
        }

        return persistenceHandler;
    }
}
