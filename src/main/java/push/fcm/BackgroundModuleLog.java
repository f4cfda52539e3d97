/*
 * Supplies the constant message the module manager logs on app background; the text never changes,
 * so one shared instance serves every call.
 */
package push.fcm;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

final class BackgroundModuleLog extends Lambda<String> implements Function0<String> {
   public static final BackgroundModuleLog INSTANCE = new BackgroundModuleLog();

   BackgroundModuleLog() {
      super(0);
   }

   @Override
   public final String invoke() {
      return "FCM_7.3.0_FcmModuleManager onAppBackground() : ";
   }
}
