/*
 * Draws the label inside a cancel button as a Compose lambda. The lambda takes the button's row
 * scope, the composer and the change flags. The label is the localized cancel string in upper case
 * at 16 sp. CardScannerComposables wraps the one shared instance, and the untyped invoke unboxes
 * its arguments and forwards them to the typed one.
 */
package com.landavo.base.v5.activity.payment.addcard;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.ui.graphics.Color;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material3.TextKt;
import app.compose.KotlinMembers;

final class CancelButtonContent extends Lambda implements Function3 {
    /**
     * The lambda holds no state, so every caller shares this one instance.
     */
    public static final CancelButtonContent INSTANCE = new CancelButtonContent();

    CancelButtonContent() {
        super(3);
    }

    public final void invoke(RowScope buttonScope, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
        // The body is skipped only when the flags masked by 0x51 equal 16 and the composer allows
        // skipping; otherwise the text is emitted again.
        if ((i & 0x51) != 16 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(143104927, i, -1, "com.landavo.base.v5.activity.payment.addcard.ComposableSingletons$CardScannerActivityKt.lambda-1.<anonymous> (CardScannerActivity.kt:432)");
            }
            // Locale.ROOT keeps the upper-casing free of device-language rules, so the same string
            // always maps to the same capitals.
            String obj = StringResources_androidKt.stringResource(com.cabs.R.string.cancel, composer, 6).toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(obj, "toUpperCase(...)");
            long j = TextUnitKt.getSp(16);
            // Calls Material3 Text by its JVM member name through KotlinMembers, with an
            // unspecified color and the 16 sp size; the other arguments are passed as null, zero
            // or false.
            KotlinMembers.call(TextKt.class, "Text--4IGK_g", obj, null, KotlinMembers.callOn(Color.Companion, "getUnspecified-0d7_KjU"), j, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Nothing relevant changed, so the composer keeps the group's previous output.
            composer.skipToGroupEnd();
        }
    }

    /**
     * This is the untyped entry reached through Function3: it casts the scope and composer,
     * unboxes the flags and returns Unit.
     */
    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        invoke((RowScope) o, (Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }
}
