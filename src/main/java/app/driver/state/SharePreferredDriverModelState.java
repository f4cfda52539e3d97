/*
 * Holds a share message and a dispatch number and converts them into
 * ShareDriverState.ShareDriverDetails for display. The conversion keeps both values only when the
 * message has visible text; otherwise it emits details with both fields null. Instances are
 * immutable, and copy builds a replacement with new values.
 */
package app.driver.state;

import com.landavo.base.v5.base.ViewStateConverter;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SharePreferredDriverModelState implements ViewStateConverter<ShareDriverState> {
   private final String message;
   private final String dispatchDriverNumber;

   public SharePreferredDriverModelState(String message, String dispatchDriverNumber) {
      this.message = message;
      this.dispatchDriverNumber = dispatchDriverNumber;
   }

   /**
    * A null or blank-by-StringsKt.c0 message drops the number as well, so a number is only shared
    * together with a message.
    */
   public ShareDriverState.ShareDriverDetails toViewState() {
      String currentMessage = this.message;
      boolean noMessage;
      // isBlank is true for an empty string or one made only of whitespace, so "  " counts as no
      // message, while " hi " is kept unchanged with its spaces.
      if (currentMessage != null && !StringsKt.isBlank(currentMessage)) {
         noMessage = false;
      } else {
         noMessage = true;
      }

      ShareDriverState.ShareDriverDetails details;
      if (noMessage) {
         // A details object is still returned, so callers get a value in both branches and read
         // nulls from it.
         details = new ShareDriverState.ShareDriverDetails(null, null);
      } else {
         details = new ShareDriverState.ShareDriverDetails(this.message, this.dispatchDriverNumber);
      }

      return details;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SharePreferredDriverModelState)) {
         return false;
      } else {
         SharePreferredDriverModelState that = (SharePreferredDriverModelState)other;
         if (!Intrinsics.areEqual(this.message, that.message)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.dispatchDriverNumber, that.dispatchDriverNumber);
         }
      }
   }

   /**
    * Uses the same field order and factor as ShareDriverDetails.hashCode, so a state and the
    * details it converts to hash alike when the message is kept.
    */
   public int hashCode() {
      String field = this.message;
      int numberHash = 0;
      int messageHash;
      if (field == null) {
         messageHash = 0;
      } else {
         messageHash = field.hashCode();
      }

      field = this.dispatchDriverNumber;
      if (field != null) {
         numberHash = field.hashCode();
      }

      return messageHash * 31 + numberHash;
   }

   public String toString() {
      return "SharePreferredDriverModelState(message=" + this.message + ", dispatchDriverNumber=" + this.dispatchDriverNumber + ")";
   }

   /**
    * Both values must be given; no defaults variant exists.
    */
   public final SharePreferredDriverModelState copy(String message, String dispatchDriverNumber) {
      return new SharePreferredDriverModelState(message, dispatchDriverNumber);
   }
}
