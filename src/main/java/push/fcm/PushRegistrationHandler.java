/*
 * Fetches the FCM token and hands it to every push-enabled SDK instance, retrying when the fetch
 * fails. registerForPush asks FirebaseMessaging for the token only if some instance has push
 * enabled. The completion callback either passes a non-blank token to processPushToken or
 * schedules another registerForPush on a one-thread scheduled executor. processPushToken strips
 * the token's prefix, passes it with the listener set to t_2.u, then gives it to each push-enabled
 * instance's controller. Going to background shuts the executor down, dropping queued retries, and
 * the next retry creates a new one.
 */
package push.fcm;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.moengage.pushbase.internal.t_2;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import core.SdkInstanceRegistry;

import kotlin.text.StringsKt;

import pushtoken.TokenType;

import platform.PlatformHelper;

import remotelog.Logger;

import model.SdkInstance;

import kotlin.jvm.internal.Intrinsics;

public final class PushRegistrationHandler {
   /**
    * Created on the first retry and created again whenever it has been shut down.
    */
   private static ScheduledExecutorService retryExecutor;
   public static final PushRegistrationHandler INSTANCE = new PushRegistrationHandler();
   private static final String TAG = "FCM_7.3.0_TokenRegistrationHandler";

   private PushRegistrationHandler() {
   }

   public static final String getTag() {
      return TAG;
   }

   /**
    * A failed task or a null or blank result both lead to a retry; only a non-blank token reaches
    * processPushToken.
    */
   private final void handleTokenResult(Task<String> task, Context context) {
      if (!task.isSuccessful()) {
         Logger.Companion.log$default(Logger.logger, 1, task.getException(), null, TokenResultFailureLog.INSTANCE, 4, null);
         this.scheduleRetry(context);
      } else {
         String result = task.getResult();
         boolean isMissing;
         if (result != null && !StringsKt.isBlank(result)) {
            isMissing = false;
         } else {
            isMissing = true;
         }

         if (isMissing) {
            this.scheduleRetry(context);
         } else {
            Intrinsics.checkNotNull(result);
            this.processPushToken(context, result);
         }
      }

   }

   /**
    * Completion callback. Anything thrown while handling the result, including from
    * processPushToken, is logged and also triggers a retry.
    */
   private static final void onTaskComplete$lambda$0(Context context, Task task) {
      Intrinsics.checkNotNullParameter(context, "$context");
      Intrinsics.checkNotNullParameter(task, "task");

      try {
         INSTANCE.handleTokenResult(task, context);
      } catch (Throwable error) {
         Logger.Companion.log$default(Logger.logger, 1, error, null, RegisterErrorLog.INSTANCE, 4, null);
         INSTANCE.scheduleRetry(context);
      }

   }

   private final void scheduleRetry(Context context) {
      // No retry is scheduled when FCM is reported unavailable, so a failed fetch then ends the
      // attempt.
      if (PlatformHelper.INSTANCE.isFcmAvailable()) {
         Logger.Companion.log$default(Logger.logger, 0, null, null, RetryScheduleLog.INSTANCE, 7, null);
         if (retryExecutor == null || retryExecutor.isShutdown()) {
            retryExecutor = Executors.newScheduledThreadPool(1);
         }

         Runnable retryRunnable = () -> PushRegistrationHandler.scheduleRetry$lambda$4(context);
         ScheduledExecutorService executor = retryExecutor;
         if (executor != null) {
            // The delay in seconds is the value t_2.q returns for the registered SDK instances.
            // Each schedule fires once, and only a new failure schedules the next one.
            executor.schedule(retryRunnable, t_2.q(SdkInstanceRegistry.INSTANCE.getInstances()), TimeUnit.SECONDS);
         }
      }

   }

   /**
    * The retry reruns the whole registration, including the push-enabled check, so the chain stops
    * if no instance has push enabled any more.
    */
   private static final void scheduleRetry$lambda$4(Context context) {
      Intrinsics.checkNotNullParameter(context, "$context");
      Logger.Companion.log$default(Logger.logger, 0, null, null, RetryRunLog.INSTANCE, 7, null);
      INSTANCE.registerForPush(context);
   }

   /**
    * True as soon as one instance has push enabled in its token config; an empty map gives false.
    */
   private final boolean hasPushEnabledInstance(Map<String, SdkInstance> instances) {
      Collection<SdkInstance> values = instances.values();
      Iterator<SdkInstance> iterator = values.iterator();

      while(iterator.hasNext()) {
         if (iterator.next().getRemoteConfig().getPushConfig().getTokenConfig().isPushEnabled()) {
            return true;
         }
      }

      return false;
   }

   public final void onAppBackground(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");

      try {
         Logger.Companion.log$default(Logger.logger, 0, null, null, AppBackgroundLog.INSTANCE, 7, null);
         if (retryExecutor != null && !retryExecutor.isShutdown()) {
            ScheduledExecutorService executor = retryExecutor;
            if (executor != null) {
               // shutdownNow drops retries still waiting in the queue; the next scheduleRetry
               // creates a fresh executor.
               executor.shutdownNow();
            }
         }
      } catch (Throwable error) {
         Logger.Companion.log$default(Logger.logger, 1, error, null, AppBackgroundErrorLog.INSTANCE, 4, null);
      }

   }

   public final void processPushToken(Context context, String pushToken) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(pushToken, "pushToken");
      Logger.Companion.log$default(Logger.logger, 0, null, null, new ProcessPushTokenLog(pushToken), 7, null);
      // Removes the marked ID prefix when present; blank input passes through unchanged.
      String token = TokenUtilsKt.stripIdPrefix(pushToken);
      t_2.u(token, TokenType.FCM, InstanceRegistry.INSTANCE.getInstances());
      Collection<SdkInstance> values = SdkInstanceRegistry.INSTANCE.getInstances().values();
      Iterator<SdkInstance> iterator = values.iterator();

      while(iterator.hasNext()) {
         SdkInstance instance = iterator.next();
         if (instance.getRemoteConfig().getPushConfig().getTokenConfig().isPushEnabled()) {
            // Instances with push disabled in their token config are skipped; each controller then
            // stores the token on its own task handler, under a fixed registered-by label.
            ControllerCache.INSTANCE.getController(instance).onNewToken(context, token, "MoE");
         }
      }

   }

   public final void registerForPush(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");

      try {
         Logger.Companion.log$default(Logger.logger, 0, null, null, RegisterForPushLog.INSTANCE, 7, null);
         // The Firebase call is skipped entirely when no registered instance has push enabled,
         // which also ends any retry chain.
         if (!this.hasPushEnabledInstance(SdkInstanceRegistry.INSTANCE.getInstances())) {
            return;
         }

         // Only attaches the listener; the token arrives later through onTaskComplete.
         FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> PushRegistrationHandler.onTaskComplete$lambda$0(context, task));
      } catch (Throwable error) {
         Logger.Companion.log$default(Logger.logger, 1, error, null, RegisterFailureLog.INSTANCE, 4, null);
      }

   }
}
