/*
 * Accessibility click action that runs the captured callback and then returns true, which reports
 * the action to the semantics framework as handled.
 */
package app.driver.view;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

final class ClickActionTrue extends Lambda<Boolean> implements Function0<Boolean> {
    final Function0<Unit> $onClick;

    ClickActionTrue(Function0<Unit> function0) {
        super(0);
        this.$onClick = function0;
    }

    @Override
    public final Boolean invoke() {
        this.$onClick.invoke();
        return true;
    }
}
