/*
 * Supplies the constant message logged when the FCM module is first initialised and registered;
 * one shared instance serves every call.
 */
package push.fcm;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

final class InitialiseModuleLog extends Lambda<String> implements Function0<String> {
   public static final InitialiseModuleLog INSTANCE = new InitialiseModuleLog();

   InitialiseModuleLog() {
      super(0);
   }

   @Override
   public final String invoke() {
      return "FCM_7.3.0_FcmModuleManager initialiseModule() : Initialising FCM module";
   }
}
