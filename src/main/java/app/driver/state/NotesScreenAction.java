/*
 * Defines the actions of a notes screen as an abstract BaseViewState with nine nested final
 * subclasses. Each subclass reaches the private no-argument constructor through the public
 * constructor that takes a DefaultConstructorMarker, passing null. NoOpAction is a data-free
 * singleton. The others carry menu, text, notes or driver-detail values and define equals,
 * hashCode and toString over them. Fields checked with Intrinsics.checkNotNullParameter throw on
 * null at construction, while the rest may be null.
 */
package app.driver.state;

import android.text.SpannableString;
import android.view.Menu;

import com.landavo.api.newmodels.passenger.NewDriverDetails;
import com.landavo.base.v5.base.BaseViewState;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Defines the actions that can occur in this screen and the associated state information.
 */
public abstract class NotesScreenAction implements BaseViewState {

  /**
   * The marker argument is ignored, and every subclass passes null. This is the only public
   * constructor, and it forwards to the private one.
   */
  public NotesScreenAction(DefaultConstructorMarker marker) {
    this();
  }

  /**
   * Private, so only this class and its nested classes can call it directly.
   */
  private NotesScreenAction(){}

  /**
   * Carries nothing and does not override equals or hashCode. With one INSTANCE and a private
   * constructor, the inherited identity equality applies.
   */
  public static final class NoOpAction extends NotesScreenAction {

    public static final NoOpAction INSTANCE = new NoOpAction();

    private NoOpAction() {
      super(null);
    }
  }

  /**
   * Pairs an Android Menu, which may be null, with a required SpannableString. The prepare and
   * create variants for the primary and secondary menus all use this same shape and logic.
   */
  public static final class PreparePrimaryMenu extends NotesScreenAction {

    private final Menu menu;
    private final SpannableString spannableText;

    public PreparePrimaryMenu(Menu menu, SpannableString spannableText) {
      super(null);
      // Only the text is checked. A null menu is allowed: it counts as 0 in hashCode and is
      // compared through Intrinsics.areEqual in equals.
      Intrinsics.checkNotNullParameter(spannableText, "spannableText");
      this.menu = menu;
      this.spannableText = spannableText;
    }

    public final Menu getMenu() {
      return this.menu;
    }

    public final SpannableString getSpannableText() {
      return this.spannableText;
    }

    public String toString() {
      return "PreparePrimaryMenu(menu=" + this.menu + ", spannableText=" + this.spannableText + ')';
    }

    public int hashCode() {
      // Hashes the menu first and then the text. With a null menu the result is just the text's
      // hash, since 0 * 31 adds nothing.
      return (this.menu == null ? 0 : this.menu.hashCode()) * 31 + this.spannableText.hashCode();
    }

    public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if (!(obj instanceof PreparePrimaryMenu)) {
        return false;
      } else {
        PreparePrimaryMenu other = (PreparePrimaryMenu) obj;
        // Compares the menus first and the texts only if the menus match. Both must be equal.
        if (!Intrinsics.areEqual(this.menu, other.menu)) {
          return false;
        } else {
          return Intrinsics.areEqual(this.spannableText, other.spannableText);
        }
      }
    }

  }

  /**
   * Same fields and null rules as PreparePrimaryMenu. Because equals checks its own class, it
   * never equals a PreparePrimaryMenu holding the same values.
   */
  public static final class PrepareSecondaryMenu extends NotesScreenAction {

    private final Menu menu;
    private final SpannableString spannableText;

    public PrepareSecondaryMenu(Menu menu, SpannableString spannableText) {
      super(null);
      // Rejects a null text. The menu stays optional, as in the other menu actions.
      Intrinsics.checkNotNullParameter(spannableText, "spannableText");
      this.menu = menu;
      this.spannableText = spannableText;
    }

    public final Menu getMenu() {
      return this.menu;
    }

    public final SpannableString getSpannableText() {
      return this.spannableText;
    }

    public String toString() {
      return "PrepareSecondaryMenu(menu=" + this.menu + ", spannableText=" + this.spannableText + ')';
    }

    public int hashCode() {
      // Same hashing as the other menu actions: a null menu contributes 0 before the text's hash
      // is added.
      return (this.menu == null ? 0 : this.menu.hashCode()) * 31 + this.spannableText.hashCode();
    }

    public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if (!(obj instanceof PrepareSecondaryMenu)) {
        return false;
      } else {
        PrepareSecondaryMenu other = (PrepareSecondaryMenu) obj;
        if (!Intrinsics.areEqual(this.menu, other.menu)) {
          return false;
        } else {
          return Intrinsics.areEqual(this.spannableText, other.spannableText);
        }
      }
    }
  }

  /**
   * Carries the updated notes, which must not be null. An empty string passes the check.
   */
  public static final class NotesToDriver extends NotesScreenAction {

    private final String updatedNotes;

    public NotesToDriver(String updatedNotes) {
      super(null);
      // Throws at construction on null, so later readers of getUpdatedNotes never see null.
      Intrinsics.checkNotNullParameter(updatedNotes, "updatedNotes");
      this.updatedNotes = updatedNotes;
    }

    public final String getUpdatedNotes() {
      return this.updatedNotes;
    }

    public String toString() {
      return "NotesToDriver(updatedNotes=" + this.updatedNotes + ')';
    }

    public int hashCode() {
      // No null guard is needed here because the constructor rejects null.
      return this.updatedNotes.hashCode();
    }

    public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if (!(obj instanceof NotesToDriver)) {
        return false;
      } else {
        NotesToDriver other = (NotesToDriver) obj;
        return Intrinsics.areEqual(this.updatedNotes, other.updatedNotes);
      }
    }
  }

  /**
   * Bundles the driver details, the comingFrom value and the notes. None of the three is checked,
   * and any may be null.
   */
  public static final class InitializeScreenComponents extends NotesScreenAction {

    private final NewDriverDetails details;
    private final String comingFrom;
    private final String notes;

    public InitializeScreenComponents(NewDriverDetails details, String comingFrom, String notes) {
      super(null);
      this.details = details;
      this.comingFrom = comingFrom;
      this.notes = notes;
    }

    public final String getComingFrom() {
      return this.comingFrom;
    }

    public final NewDriverDetails getDetails() {
      return this.details;
    }

    public final String getNotes() {
      return this.notes;
    }

    public String toString() {
      return "InitializeScreenComponents(details="
          + this.details
          + ", comingFrom="
          + this.comingFrom
          + ", getNotes="
          + this.notes
          + ')';
    }

    /**
     * Folds the three fields in declaration order with 31 as multiplier, each null contributing 0.
     * For example, all three null gives 0.
     */
    public int hashCode() {
      int result = this.details == null ? 0 : this.details.hashCode();
      result = 31 * result + (this.comingFrom == null ? 0 : this.comingFrom.hashCode());
      return 31 * result + (this.notes == null ? 0 : this.notes.hashCode());
    }

    public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if (!(obj instanceof InitializeScreenComponents)) {
        return false;
      } else {
        InitializeScreenComponents other = (InitializeScreenComponents) obj;
        // Stops at the first differing field, in the same order hashCode folds them.
        if (!Intrinsics.areEqual(this.details, other.details)) {
          return false;
        } else if (!Intrinsics.areEqual(this.comingFrom, other.comingFrom)) {
          return false;
        } else {
          return Intrinsics.areEqual(this.notes, other.notes);
        }
      }
    }
  }

  /**
   * Carries notes text for the text field. Unlike NotesToDriver, this type accepts null.
   */
  public static final class InitializeTextField extends NotesScreenAction {

    private final String enteredNotes;

    public InitializeTextField(String enteredNotes) {
      super(null);
      this.enteredNotes = enteredNotes;
    }

    public final String getEnteredNotes() {
      return this.enteredNotes;
    }

    public String toString() {
      return "InitializeTextField(enteredNotes=" + this.enteredNotes + ')';
    }

    public int hashCode() {
      // A null text hashes to 0, consistent with equals treating two nulls as equal.
      return this.enteredNotes == null ? 0 : this.enteredNotes.hashCode();
    }

    public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if (!(obj instanceof InitializeTextField)) {
        return false;
      } else {
        InitializeTextField other = (InitializeTextField) obj;
        return Intrinsics.areEqual(this.enteredNotes, other.enteredNotes);
      }
    }
  }

  /**
   * Same fields and null rules as the prepare variants. It is a separate type, so its equals
   * rejects every other action class.
   */
  public static final class CreatePrimaryMenu extends NotesScreenAction {

    private final Menu menu;
    private final SpannableString spannableText;

    public CreatePrimaryMenu(Menu menu, SpannableString spannableText) {
      super(null);
      // Only the text is required. The menu may be null here as well.
      Intrinsics.checkNotNullParameter(spannableText, "spannableText");
      this.menu = menu;
      this.spannableText = spannableText;
    }

    public final Menu getMenu() {
      return this.menu;
    }

    public final SpannableString getSpannableText() {
      return this.spannableText;
    }

    public String toString() {
      return "CreatePrimaryMenu(menu=" + this.menu + ", spannableText=" + this.spannableText + ')';
    }

    public int hashCode() {
      // With a null menu the hash reduces to the text's hash alone.
      return (this.menu == null ? 0 : this.menu.hashCode()) * 31 + this.spannableText.hashCode();
    }

    public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if (!(obj instanceof CreatePrimaryMenu)) {
        return false;
      } else {
        CreatePrimaryMenu other = (CreatePrimaryMenu) obj;
        if (!Intrinsics.areEqual(this.menu, other.menu)) {
          return false;
        } else {
          return Intrinsics.areEqual(this.spannableText, other.spannableText);
        }
      }
    }
  }

  /**
   * Secondary counterpart of CreatePrimaryMenu, with identical fields, checks and equality logic,
   * but a distinct type for equals.
   */
  public static final class CreateSecondaryMenu extends NotesScreenAction {

    private final Menu menu;
    private final SpannableString spannableText;

    public CreateSecondaryMenu(Menu menu, SpannableString spannableText) {
      super(null);
      Intrinsics.checkNotNullParameter(spannableText, "spannableText");
      this.menu = menu;
      this.spannableText = spannableText;
    }

    public final Menu getMenu() {
      return this.menu;
    }

    public final SpannableString getSpannableText() {
      return this.spannableText;
    }

    public String toString() {
      return "CreateSecondaryMenu(menu="
          + this.menu
          + ", spannableText="
          + this.spannableText
          + ')';
    }

    public int hashCode() {
      // Same hashing as the other menu actions, menu first and then text, with 0 for a null menu.
      return (this.menu == null ? 0 : this.menu.hashCode()) * 31 + this.spannableText.hashCode();
    }

    public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if (!(obj instanceof CreateSecondaryMenu)) {
        return false;
      } else {
        CreateSecondaryMenu other = (CreateSecondaryMenu) obj;
        if (!Intrinsics.areEqual(this.menu, other.menu)) {
          return false;
        } else {
          return Intrinsics.areEqual(this.spannableText, other.spannableText);
        }
      }
    }
  }

  /**
   * Combines the required updated notes with optional driver details.
   */
  public static final class AddNotesMenuSelected extends NotesScreenAction {

    private final String updatedNotes;
    private final NewDriverDetails details;

    public AddNotesMenuSelected(String updatedNotes, NewDriverDetails details) {
      super(null);
      // Only the notes are checked. details may be null and is guarded in hashCode.
      Intrinsics.checkNotNullParameter(updatedNotes, "updatedNotes");
      this.updatedNotes = updatedNotes;
      this.details = details;
    }

    public final NewDriverDetails getDetails() {
      return this.details;
    }

    public final String getUpdatedNotes() {
      return this.updatedNotes;
    }

    public String toString() {
      return "AddNotesMenuSelected(updatedNotes="
          + this.updatedNotes
          + ", details="
          + this.details
          + ')';
    }

    public int hashCode() {
      // The notes string is non-null by construction and hashed without a guard. Only details
      // needs the null-to-0 rule.
      int result = this.updatedNotes.hashCode();
      return 31 * result + (this.details == null ? 0 : this.details.hashCode());
    }

    public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if (!(obj instanceof AddNotesMenuSelected)) {
        return false;
      } else {
        AddNotesMenuSelected other = (AddNotesMenuSelected) obj;
        // Notes are compared before details, and both must match for equality.
        if (!Intrinsics.areEqual(this.updatedNotes, other.updatedNotes)) {
          return false;
        } else {
          return Intrinsics.areEqual(this.details, other.details);
        }
      }
    }
  }
}
