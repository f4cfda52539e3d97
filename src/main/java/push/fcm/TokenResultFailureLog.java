/*
 * Builds the error message logged, together with the task's exception, when the Firebase token
 * task reports failure; a retry is then scheduled. It is the handler tag plus a fixed description.
 */
package push.fcm;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

final class TokenResultFailureLog extends Lambda<String> implements Function0<String> {
   public static final TokenResultFailureLog INSTANCE = new TokenResultFailureLog();

   TokenResultFailureLog() {
      super(0);
   }

   @Override
   public final String invoke() {
      StringBuilder message = new StringBuilder();
      message.append(PushRegistrationHandler.getTag());
      message.append(" processTokenRegistrationResult() : Task<InstanceIdResult> failed. ");
      return message.toString();
   }
}
