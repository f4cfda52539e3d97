/*
 * Closed set of four stateless outcomes for a driver deletion: no action, deletion in progress,
 * deletion succeeded and deletion failed. Each outcome is a final nested class with a private
 * constructor and a single INSTANCE created in its static initializer, so callers use these
 * instances rather than constructing values. Equality, hashing and string form are defined per
 * class, so each outcome behaves as a plain value in comparisons, hashed collections and logs.
 */
package app.driver.view;

public interface DeleteDriverAction {
   /**
    * Idle outcome. The other three classes repeat this pattern with their own hash constant and
    * name.
    */
   public static final class NoAction implements DeleteDriverAction {
      public static final NoAction INSTANCE;

      private NoAction() {
      }

      static {
         NoAction instance = new NoAction();
         // Assigned once when the class initializes, so every reference to INSTANCE sees the same
         // object.
         INSTANCE = instance;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         }
         // Any NoAction equals any other. Because the constructor is private and only INSTANCE is
         // ever made, this gives the same result as an identity check.
         if (!(other instanceof NoAction)) {
            return false;
         }
         return true;
      }

      @Override
      public int hashCode() {
         // Fixed constant, which stays consistent with equals because all NoAction objects are
         // equal.
         return 1021522051;
      }

      @Override
      public String toString() {
         // Returns the outcome name alone, since the class has no fields to show.
         return "NoAction";
      }
   }

   public static final class DeleteDriverSuccessful implements DeleteDriverAction {
      public static final DeleteDriverSuccessful INSTANCE;

      private DeleteDriverSuccessful() {
      }

      static {
         DeleteDriverSuccessful instance = new DeleteDriverSuccessful();
         INSTANCE = instance;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         }
         if (!(other instanceof DeleteDriverSuccessful)) {
            return false;
         }
         return true;
      }

      @Override
      public int hashCode() {
         return -825265959;
      }

      @Override
      public String toString() {
         return "DeleteDriverSuccessful";
      }
   }

   public static final class ProgressDeleteDriver implements DeleteDriverAction {
      public static final ProgressDeleteDriver INSTANCE;

      private ProgressDeleteDriver() {
      }

      static {
         ProgressDeleteDriver instance = new ProgressDeleteDriver();
         INSTANCE = instance;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         }
         if (!(other instanceof ProgressDeleteDriver)) {
            return false;
         }
         return true;
      }

      @Override
      public int hashCode() {
         return 872580012;
      }

      @Override
      public String toString() {
         return "ProgressDeleteDriver";
      }
   }

   public static final class DeleteDriverFailed implements DeleteDriverAction {
      public static final DeleteDriverFailed INSTANCE;

      private DeleteDriverFailed() {
      }

      static {
         DeleteDriverFailed instance = new DeleteDriverFailed();
         INSTANCE = instance;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         }
         if (!(other instanceof DeleteDriverFailed)) {
            return false;
         }
         return true;
      }

      @Override
      public int hashCode() {
         return 1917014524;
      }

      @Override
      public String toString() {
         return "DeleteDriverFailed";
      }
   }
}
