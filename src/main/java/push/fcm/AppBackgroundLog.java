/*
 * Builds, only when invoked, the debug message logged each time the app goes to background and
 * pending token retries are stopped. It is the registration handler's tag plus a fixed marker.
 */
package push.fcm;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

final class AppBackgroundLog extends Lambda<String> implements Function0<String> {
   public static final AppBackgroundLog INSTANCE = new AppBackgroundLog();

   AppBackgroundLog() {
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
