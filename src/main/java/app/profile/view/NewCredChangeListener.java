/*
 * Wraps the caller's new-credential callback. On each change it first forwards the validity flag
 * and text unchanged, then re-scores the text and stores the result in the remembered validation
 * state.
 */
package app.profile.view;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.MutableState;

import app.password.PasswordValidationState;

final class NewCredChangeListener extends Lambda implements Function2 {
    final Function2<Boolean, String, Unit> onNewCredChange;
    final MutableState<PasswordValidationState> validationState;

    NewCredChangeListener(Function2<? super Boolean, ? super String, Unit> onNewCredChange, MutableState<PasswordValidationState> validationState) {
        super(2);
        this.onNewCredChange = (Function2<Boolean, String, Unit>) onNewCredChange;
        this.validationState = validationState;
    }

    public final void onChange(boolean isValid, String text) {
        onNewCredChange.invoke(isValid, text);
        // Replacing the state's value recomposes every reader of it, which makes the rules
        // checklist show the new results; it runs after the caller's callback returns.
        validationState.setValue(com.landavo.base.v5.activity.user.PasswordValidator.INSTANCE.evaluateStrength(text));
    }

    @Override
    public Object invoke(Object o, Object o1) {
        onChange((Boolean) o, (String) o1);
        return Unit.INSTANCE;
    }
}
