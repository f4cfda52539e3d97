/*
 * Defines the two loading-indicator events as stateless singletons nested in one interface.
 * AddDriverLoadingState.toViewState returns one of them. Private constructors keep INSTANCE as the
 * only object of each type, equals matches by type, and fixed hash codes stay consistent with
 * that.
 */
package app.driver.state;

/**
 * Represents states that should be displayed by the UI.
 */
public interface AddDriverLoadingEvent {


  /**
   * Returned when the loading flag is false.
   */
  final public static class HideLoadingIndicator
      implements AddDriverLoadingEvent {

    public static final AddDriverLoadingEvent.HideLoadingIndicator INSTANCE = new AddDriverLoadingEvent.HideLoadingIndicator();

    private HideLoadingIndicator() {
    }

    public String toString() {
      return "HideLoadingIndicator";
    }

    public int hashCode() {
      return 2071991841;
    }

    public boolean equals(Object obj) {
      return this == obj ? true : obj instanceof AddDriverLoadingEvent.HideLoadingIndicator;
    }
  }

  /**
   * Returned when the loading flag is true.
   */
  final public static class DisplayLoadingIndicator implements AddDriverLoadingEvent {

    public static final AddDriverLoadingEvent.DisplayLoadingIndicator INSTANCE = new AddDriverLoadingEvent.DisplayLoadingIndicator();

    private DisplayLoadingIndicator() {
    }

    public String toString() {
      return "DisplayLoadingIndicator";
    }

    public int hashCode() {
      return -368327415;
    }

    public boolean equals(Object obj) {
      return this == obj ? true : obj instanceof AddDriverLoadingEvent.DisplayLoadingIndicator;
    }
  }
}
