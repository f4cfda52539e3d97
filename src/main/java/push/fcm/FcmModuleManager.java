/*
 * Registers the FCM module with the module registry once, and forwards app-background callbacks to
 * the registration handler, which stops pending token retries. The initialised flag is checked
 * both outside and inside the lock, so concurrent first calls register only once.
 */
package push.fcm;

import android.content.Context;

import registry.ModuleRegistry;

import remotelog.Logger;

import lifecycle.Module;

import kotlin.jvm.internal.Intrinsics;

public final class FcmModuleManager implements Module {
   private static boolean initialised;
   public static final FcmModuleManager INSTANCE = new FcmModuleManager();
   private static final Object lock = new Object();

   private FcmModuleManager() {
   }

   @Override
   public void onAppBackground(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      Logger.Companion.log$default(Logger.logger, 0, null, null, BackgroundModuleLog.INSTANCE, 7, null);
      PushRegistrationHandler.INSTANCE.onAppBackground(context);
   }

   public final void initialiseModule() {
      if (!initialised) {
         synchronized(lock) {
            if (!initialised) {
               Logger.Companion.log$default(Logger.logger, 0, null, null, InitialiseModuleLog.INSTANCE, 7, null);
               ModuleRegistry.INSTANCE.register(this);
               // Set only after register returns, so if register throws the flag stays false and a
               // later call tries again.
               initialised = true;
            }
         }
      }

   }
}
