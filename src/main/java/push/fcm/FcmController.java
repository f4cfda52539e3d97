/*
 * Stores and reports a new FCM push token for one SdkInstance. onNewToken hands the work to the
 * instance's task handler. The background step checks the store and account push switches, then
 * processToken compares the token with the stored one under a per-controller lock. Only when it
 * differs does it save it, update the token status and track a token event. Failures are logged
 * and never reach the caller of onNewToken.
 */
package push.fcm;

import android.content.Context;

import app.moe.evaluator.SdkStatusHelper;

import kotlin.text.StringsKt;

import event.EventProperties;

import analytics.EventTracker;

import remotelog.Logger;

import model.PushService;
import model.SdkInstance;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import storage.TokenStore;

public final class FcmController {
   private final SdkInstance sdkInstance;
   private final String logTag;
   /**
    * Guards the read, compare and write of the stored token, so two tokens arriving together
    * cannot both see the same old value and both be reported.
    */
   private final Object lock;

   public FcmController(SdkInstance sdkInstance) {
      Intrinsics.checkNotNullParameter(sdkInstance, "sdkInstance");
      this.sdkInstance = sdkInstance;
      this.logTag = "FCM_7.3.0_FcmController";
      this.lock = new Object();
   }

   /**
    * Static accessor through which the log lambda classes, including ProcessTokenErrorLog, read
    * the private tag.
    */
   public static final String getLogTag(FcmController controller) {
      return controller.logTag;
   }

   /**
    * Runs on the task handler. It returns without effect when push is off in the token store,
    * disabled in the account config, the store is not enabled, or the token is blank. Any
    * Throwable, including one from the store lookup, is logged and does not escape.
    */
   private static final void processTokenInBackground$lambda$1(Context context, FcmController controller, String token, String registeredBy) {
      Intrinsics.checkNotNullParameter(context, "$context");
      Intrinsics.checkNotNullParameter(controller, "this$0");
      Intrinsics.checkNotNullParameter(token, "$token");
      Intrinsics.checkNotNullParameter(registeredBy, "$registeredBy");

      try {
         TokenStore tokenStore = ControllerCache.INSTANCE.getStore(context, controller.sdkInstance);
         if (!tokenStore.isPushEnabled()) {
            return;
         }

         if (controller.sdkInstance.getRemoteConfig().getAccountConfig().isPushDisabled()) {
            return;
         }

         if (!tokenStore.isEnabled()) {
            return;
         }

         if (StringsKt.isBlank(token)) {
            return;
         }

         if (!tokenStore.isPushEnabled()) {
            return;
         }

         controller.processToken(context, token, registeredBy);
      } catch (Throwable error) {
         Logger.log$default(controller.sdkInstance.logger, 1, error, null, new ProcessTokenErrorLog(controller), 4, null);
      }
   }

   private final void processToken(Context context, String token, String registeredBy) {
      if (!StringsKt.isBlank(token)) {
         final class TokenProcessingLog extends Lambda<String> implements Function0<String> {
            TokenProcessingLog() {
               super(0);
            }

            @Override
            public final String invoke() {
               StringBuilder message = new StringBuilder();
               message.append(FcmController.getLogTag(FcmController.this));
               message.append(" processToken() : Will try to process push token. Token:");
               message.append(token);
               message.append(" registered by: ");
               message.append(registeredBy);
               return message.toString();
            }
         }
         Logger.log$default(this.sdkInstance.logger, 0, null, null, new TokenProcessingLog(), 7, null);

         try {
            synchronized(this.lock) {
               TokenStore tokenStore = ControllerCache.INSTANCE.getStore(context, this.sdkInstance);

               String oldToken = tokenStore.getToken();
               boolean isTokenChanged;
               // areEqual also covers a null stored token: with nothing saved yet, any non-blank
               // token counts as changed, e.g. oldToken null and token "abc" gives true.
               if (!Intrinsics.areEqual(token, oldToken)) {
                  isTokenChanged = true;
               } else {
                  isTokenChanged = false;
               }

               // Only a changed token is stored and reported
               if (isTokenChanged) {
                  // If setToken throws, neither the status update nor the event runs, and the
                  // Exception is logged below.
                  tokenStore.setToken(token);
                  SdkStatusHelper.INSTANCE.updateTokenStatus(context, this.sdkInstance, PushService.FCM);
                  this.sendTokenEvent(registeredBy, context);
               }

               final class TokenUpdateLog extends Lambda<String> implements Function0<String> {
                  TokenUpdateLog() {
                     super(0);
                  }

                  @Override
                  public final String invoke() {
                     StringBuilder message = new StringBuilder();
                     message.append(FcmController.getLogTag(FcmController.this));
                     message.append(" processToken() oldId: = ");
                     message.append(oldToken);
                     message.append(" token = ");
                     message.append(token);
                     message.append("--updating[true/false]: ");
                     message.append(isTokenChanged);
                     return message.toString();
                  }
               }
               // Logged on every call, changed or not, with the old token, the new one and the
               // flag.
               Logger.log$default(this.sdkInstance.logger, 0, null, null, new TokenUpdateLog(), 7, null);
            }
         } catch (Exception error) {
            final class TokenErrorLog extends Lambda<String> implements Function0<String> {
               TokenErrorLog() {
                  super(0);
               }

               @Override
               public final String invoke() {
                  StringBuilder message = new StringBuilder();
                  message.append(FcmController.getLogTag(FcmController.this));
                  message.append(" processToken() : ");
                  return message.toString();
               }
            }
            Logger.log$default(this.sdkInstance.logger, 1, error, null, new TokenErrorLog(), 4, null);
         }
      }

   }

   /**
    * Tracks TOKEN_EVENT under this instance's app id, with one registered_by property naming the
    * source of the token.
    */
   private final void sendTokenEvent(String registeredBy, Context context) {
      EventProperties properties = new EventProperties();
      properties.addString("registered_by", registeredBy);
      properties.build();
      EventTracker.INSTANCE.trackEvent(context, "TOKEN_EVENT", properties, this.sdkInstance.getInstanceMeta().getAppId());
   }

   public final void onNewToken(Context context, String token, String registeredBy) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(token, "token");
      Intrinsics.checkNotNullParameter(registeredBy, "registeredBy");
      // Returns at once; all checks and storage run later on the task handler.
      this.sdkInstance.getTaskHandler().submit(() -> FcmController.processTokenInBackground$lambda$1(context, this, token, registeredBy));
   }
}
