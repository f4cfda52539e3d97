/*
 * Builds, only when invoked, the error message logged when shutting down the retry executor on app
 * background throws. It is the registration handler's tag plus a fixed marker, and one shared
 * instance serves every call.
 */
package push.fcm;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

final class AppBackgroundErrorLog extends Lambda<String> implements Function0<String> {
   public static final AppBackgroundErrorLog INSTANCE = new AppBackgroundErrorLog();

   AppBackgroundErrorLog() {
      super(0);
   }

   @Override
   public final String invoke() {
      StringBuilder message = new StringBuilder();
      message.append(PushRegistrationHandler.getTag());
      message.append(" onAppBackground() : ");
      return message.toString();
   }
}
