/*
 * Builds the error message logged when background token processing throws. It reads the private
 * tag of the controller it was created for through FcmController.getLogTag.
 */
package push.fcm;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

final class ProcessTokenErrorLog extends Lambda<String> implements Function0<String> {
   final FcmController controller;

   ProcessTokenErrorLog(FcmController controller) {
      super(0);
      this.controller = controller;
   }

   @Override
   public final String invoke() {
      StringBuilder message = new StringBuilder();
      message.append(FcmController.getLogTag(this.controller));
      message.append(" processToken() : ");
      return message.toString();
   }
}
