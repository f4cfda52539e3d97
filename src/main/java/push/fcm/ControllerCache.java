/*
 * Keeps one FcmController and one TokenStore per app id of an SdkInstance, so all callers for the
 * same app share one token lock and one store. Each getter first reads its map without locking,
 * and builds and caches a new object under the class lock only when the id is missing.
 */
package push.fcm;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

import model.SdkInstance;

import kotlin.jvm.internal.Intrinsics;

import coreutils.InAppSdkUtils;
import storage.TokenStore;
import storage.TokenStoreConfig;

public final class ControllerCache {
   public static final ControllerCache INSTANCE = new ControllerCache();
   /**
    * Keyed by app id; entries are added but never removed here, so a controller stays cached once
    * created.
    */
   private static final Map<String, FcmController> controllers = new LinkedHashMap();
   private static final Map<String, TokenStore> stores = new LinkedHashMap();

   private ControllerCache() {
   }

   public final FcmController getController(SdkInstance sdkInstance) {
      Intrinsics.checkNotNullParameter(sdkInstance, "sdkInstance");
      Map<String, FcmController> cache = controllers;
      FcmController controller = cache.get(sdkInstance.getInstanceMeta().getAppId());
      if (controller == null) {
         // One controller per app id, looked up again under the lock
         synchronized(ControllerCache.class) {
            controller = cache.get(sdkInstance.getInstanceMeta().getAppId());
            if (controller == null) {
               // Built only if the entry is still absent after the recheck, so two racing first
               // callers end up with the same controller.
               controller = new FcmController(sdkInstance);
            }

            // Runs even when the entry already existed, writing back the same object.
            cache.put(sdkInstance.getInstanceMeta().getAppId(), controller);
         }
      }

      return controller;
   }

   public final TokenStore getStore(Context context, SdkInstance sdkInstance) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(sdkInstance, "sdkInstance");
      Map<String, TokenStore> cache = stores;
      TokenStore store = cache.get(sdkInstance.getInstanceMeta().getAppId());
      if (store == null) {
         synchronized(ControllerCache.class) {
            store = cache.get(sdkInstance.getInstanceMeta().getAppId());
            if (store == null) {
               // The storage comes from the context passed in, so the first call for an app id
               // fixes which storage the cached store wraps; later contexts are not used for that
               // id.
               store = new TokenStore(new TokenStoreConfig(InAppSdkUtils.getStorage(context), sdkInstance));
            }

            cache.put(sdkInstance.getInstanceMeta().getAppId(), store);
         }
      }

      return store;
   }
}
