/*
 * Submit action for an edit field that proceeds only when the captured field state is
 * EditFieldState.ValidState. In that case it clears focus and then calls onSubmit. It returns
 * whether the state was valid, so an invalid state yields false and has no side effects.
 */
package app.driver.view;

import kotlin.Unit;

import app.compose.EditFieldState;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

final class IsSubmittingCheck extends Lambda<Boolean> implements Function0<Boolean> {
    final androidx.compose.ui.focus.FocusManager $controller;
    final Function0<Unit> $onSubmit;
    /**
     * Captured at construction, so a later change to the field state is seen only by a new
     * instance.
     */
    final EditFieldState $state;

    IsSubmittingCheck(EditFieldState editFieldState, androidx.compose.ui.focus.FocusManager focusManager, Function0<Unit> function0) {
        super(0);
        this.$state = editFieldState;
        this.$controller = focusManager;
        this.$onSubmit = function0;
    }

    @Override
    public final Boolean invoke() {
        if (this.$state instanceof EditFieldState.ValidState) {
            this.$controller.clearFocus(false);
            this.$onSubmit.invoke();
        }
        return Boolean.valueOf(this.$state instanceof EditFieldState.ValidState);
    }
}
