/*
 * Builds the error message logged when handling the token fetch result throws, a path that also
 * schedules a retry. It is the handler's tag plus the registerForPush marker.
 */
package push.fcm;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

final class RegisterErrorLog extends Lambda<String> implements Function0<String> {
   public static final RegisterErrorLog INSTANCE = new RegisterErrorLog();

   RegisterErrorLog() {
      super(0);
   }

   @Override
   public final String invoke() {
      StringBuilder message = new StringBuilder();
      message.append(PushRegistrationHandler.getTag());
      message.append(" registerForPush() : ");
      return message.toString();
   }
}
