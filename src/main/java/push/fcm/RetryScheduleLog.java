/*
 * Builds the debug message logged when a retry is about to be scheduled. That happens only after
 * the FCM availability check passes and before the executor is created or reused.
 */
package push.fcm;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

final class RetryScheduleLog extends Lambda<String> implements Function0<String> {
   public static final RetryScheduleLog INSTANCE = new RetryScheduleLog();

   RetryScheduleLog() {
      super(0);
   }

   @Override
   public final String invoke() {
      StringBuilder message = new StringBuilder();
      message.append(PushRegistrationHandler.getTag());
      message.append(" scheduleTokenRegistrationRetry() : ");
      return message.toString();
   }
}
