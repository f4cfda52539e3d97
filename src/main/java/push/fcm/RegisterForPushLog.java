/*
 * Builds the debug message logged at the start of every registerForPush call, retries included,
 * before the push-enabled check decides whether Firebase is asked for a token.
 */
package push.fcm;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

final class RegisterForPushLog extends Lambda<String> implements Function0<String> {
   public static final RegisterForPushLog INSTANCE = new RegisterForPushLog();

   RegisterForPushLog() {
      super(0);
   }

   @Override
   public final String invoke() {
      StringBuilder message = new StringBuilder();
      message.append(PushRegistrationHandler.getTag());
      message.append(" registerForPush() : Will try to register for push");
      return message.toString();
   }
}
