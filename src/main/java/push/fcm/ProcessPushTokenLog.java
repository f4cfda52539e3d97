/*
 * Builds, only when invoked, the debug message for processPushToken. It captures the token as
 * received, before its prefix is stripped, and appends it after the handler's tag.
 */
package push.fcm;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

final class ProcessPushTokenLog extends Lambda<String> implements Function0<String> {
   final String pushToken;

   ProcessPushTokenLog(String pushToken) {
      super(0);
      this.pushToken = pushToken;
   }

   @Override
   public final String invoke() {
      StringBuilder message = new StringBuilder();
      message.append(PushRegistrationHandler.getTag());
      message.append(" processPushToken() : Token: ");
      message.append(this.pushToken);
      return message.toString();
   }
}
