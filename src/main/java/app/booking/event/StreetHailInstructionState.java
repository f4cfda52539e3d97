/*
 * A two-level state type in which the private constructors leave Selected, a shared singleton, as
 * the only instance, so any check for Ready matches it.
 */
package app.booking.event;

import com.landavo.base.v5.base.BaseViewState;

/**
 * What the street-hail instruction screen shows. Its view model publishes Selected once the pickup
 * address is chosen; the screen wires its views on Ready, which Selected is.
 */
public abstract class StreetHailInstructionState implements BaseViewState {

    private StreetHailInstructionState() {
    }

    public static class Ready extends StreetHailInstructionState {
        /**
         * Private, so Ready can't be built directly, only through Selected.
         */
        private Ready() {
        }
    }

    public static final class Selected extends Ready {
        public static final Selected INSTANCE = new Selected();

        private Selected() {
        }
    }
}
