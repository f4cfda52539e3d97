/*
 * Immutable state of a delete-driver request, held as three flags and turned into one
 * DeleteDriverAction by toViewState. The flags are not mutually exclusive, so toViewState resolves
 * them by precedence: success first, then loading, then error, otherwise NoAction. copy builds a
 * new state, and equals and hashCode compare all three flags.
 */
package app.driver.view;

import com.landavo.base.v5.base.ViewStateConverter;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DeleteDriverState implements ViewStateConverter<DeleteDriverAction> {
   private final boolean isLoading;
   private final boolean isError;
   private final boolean isSuccessful;

   /**
    * Mask 7 has all three low bits set, so every flag becomes false.
    */
   public DeleteDriverState() {
      this(false, false, false, 7, null);
   }

   public DeleteDriverState(boolean isLoading, boolean isError, boolean isSuccessful) {
      super();
      this.isLoading = isLoading;
      this.isError = isError;
      this.isSuccessful = isSuccessful;
   }

   // Default-arguments constructor: every bit set in mask falls back to false for that flag
   public DeleteDriverState(boolean isLoading, boolean isError, boolean isSuccessful, int mask, DefaultConstructorMarker marker) {
      // Example: mask 2 with (true, true, true) gives (true, false, true), since only bit 2 is set
      // and only isError is reset.
      this((mask & 1) != 0 ? false : isLoading, (mask & 2) != 0 ? false : isError, (mask & 4) != 0 ? false : isSuccessful);
   }

   /**
    * All three values must be given; no flag is carried over from this instance.
    */
   public final DeleteDriverState copy(boolean isLoading, boolean isError, boolean isSuccessful) {
      return new DeleteDriverState(isLoading, isError, isSuccessful);
   }

   public String toString() {
      return "DeletePreferredDriverModelState(isLoading=" + this.isLoading + ", isError=" + this.isError + ", isSuccessful=" + this.isSuccessful + ")";
   }

   public int hashCode() {
      // Example: (true, false, true) gives 1, then 1*31+0 = 31, then 31*31+1 = 962.
      int result = this.isLoading ? 1 : 0;
      result = result * 31 + (this.isError ? 1 : 0);
      result = result * 31 + (this.isSuccessful ? 1 : 0);
      return result;
   }

   public boolean equals(Object other) {
      // The same reference returns true at once; null or another type falls through to false.
      if (this != other) {
         if (other instanceof DeleteDriverState) {
            DeleteDriverState state = (DeleteDriverState)other;
            if (this.isLoading == state.isLoading && this.isError == state.isError && this.isSuccessful == state.isSuccessful) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public DeleteDriverAction toViewState() {
      // Example: isLoading and isError both true yields ProgressDeleteDriver, and isSuccessful
      // true wins over both.
      return this.isSuccessful ? DeleteDriverAction.DeleteDriverSuccessful.INSTANCE : (this.isLoading ? DeleteDriverAction.ProgressDeleteDriver.INSTANCE : (this.isError ? DeleteDriverAction.DeleteDriverFailed.INSTANCE : DeleteDriverAction.NoAction.INSTANCE));
   }
}
