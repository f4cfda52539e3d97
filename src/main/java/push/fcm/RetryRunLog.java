/*
 * Builds the debug message logged when a scheduled retry fires, just before registerForPush runs
 * again; the text never changes, so one shared instance is used.
 */
package push.fcm;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

final class RetryRunLog extends Lambda<String> implements Function0<String> {
   public static final RetryRunLog INSTANCE = new RetryRunLog();

   RetryRunLog() {
      super(0);
   }

   @Override
   public final String invoke() {
      StringBuilder message = new StringBuilder();
      message.append(PushRegistrationHandler.getTag());
      message.append(" run() : Will attempt to register for token");
      return message.toString();
   }
}
