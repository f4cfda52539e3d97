/*
 * Marker interface for PromoCodeViewModel's states. Each class extends one promo.PromoCodeState
 * subtype, so the page that draws promo states draws these without change. Singletons stand for
 * the field-less states; the others pass their value to the parent constructor.
 */
package state;

import com.landavo.api.newmodels.PromoDetail;

/**
 * What PromoCodeViewModel publishes, under its own names; each is the promo.PromoCodeState the
 * promo-code page draws.
 */
public interface PromoCodeState {

    /**
     * Drawn as promo's Initial state.
     */
    final class Reset extends promo.PromoCodeState.Initial implements PromoCodeState {
        public static final state.PromoCodeState.Reset INSTANCE = new state.PromoCodeState.Reset();

        private Reset() {
        }
    }

    /**
     * Drawn as promo's Loading state, with the enabled flag passed to it.
     */
    final class SubmitEnabled extends promo.PromoCodeState.Loading implements PromoCodeState {
        public SubmitEnabled(boolean enabled) {
            super(enabled);
        }
    }

    /**
     * Drawn as promo's Processing state.
     */
    final class Loading extends promo.PromoCodeState.Processing implements PromoCodeState {
        public static final state.PromoCodeState.Loading INSTANCE = new state.PromoCodeState.Loading();

        private Loading() {
        }
    }

    /**
     * Drawn as promo's Idle state.
     */
    final class Hidden extends promo.PromoCodeState.Idle implements PromoCodeState {
        public static final state.PromoCodeState.Hidden INSTANCE = new state.PromoCodeState.Hidden();

        private Hidden() {
        }
    }

    final class NetworkError extends promo.PromoCodeState.NetworkError implements PromoCodeState {
        public static final state.PromoCodeState.NetworkError INSTANCE = new state.PromoCodeState.NetworkError();

        private NetworkError() {
        }
    }

    /**
     * The message goes straight to promo's Error constructor.
     */
    final class Error extends promo.PromoCodeState.Error implements PromoCodeState {
        public Error(String message) {
            super(message);
        }
    }

    /**
     * The promo detail goes straight to promo's Success constructor.
     */
    final class Success extends promo.PromoCodeState.Success implements PromoCodeState {
        public Success(PromoDetail promoDetail) {
            super(promoDetail);
        }
    }
}
