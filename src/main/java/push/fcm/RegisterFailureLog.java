/*
 * Builds the error message logged when starting the token fetch in registerForPush throws. Unlike
 * a failure while handling the result, no retry follows. It is the handler tag plus a marker.
 */
package push.fcm;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

final class RegisterFailureLog extends Lambda<String> implements Function0<String> {
   public static final RegisterFailureLog INSTANCE = new RegisterFailureLog();

   RegisterFailureLog() {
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
