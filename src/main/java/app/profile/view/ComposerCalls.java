/*
 * Each method forwards its arguments unchanged to one library or app composable and returns that
 * callee's result. The class keeps no state; any remembering is done by the callee through the
 * composer passed in. ExplicitComposerCalls.kt reaches profileTopBar, text and dimensionResource
 * through its wrappers. clickable is the one call made through KotlinMembers by JVM name, because
 * its default-argument form has a synthetic name.
 */
package app.profile.view;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.text.style.TextAlign;
import app.compose.AppText;
import app.compose.KotlinMembers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The composable library and app calls that the profile's Kotlin-written composition bodies
 * (ProfileCameraButtons, ProfileSectionContent) make with an explicit composer, as the Compose
 * compiler passes it: Kotlin source cannot spell these calls, Java can.
 */
final class ComposerCalls {
    private ComposerCalls() {
    }

    static MeasurePolicy columnMeasurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment,
            Composer composer, int changed) {
        return androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }

    static MeasurePolicy rememberBoxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints,
            Composer composer, int changed) {
        return androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(alignment, propagateMinConstraints, composer, changed);
    }

    /**
     * Returns a function rather than applying the modifier. The modifier is applied only when the
     * returned function is invoked with an updater and a composer.
     */
    static Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> modifierMaterializerOf(Modifier modifier) {
        return androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(modifier);
    }

    /**
     * Returns the dimension as a raw float in dp, which dimensionResourceOf wraps back into Dp.
     */
    static float dimensionResource(int id, Composer composer, int changed) {
        return androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(id, composer, changed);
    }

    /**
     * In this default-argument form, each set bit of defaults makes the callee use its own default
     * for that argument instead of the value passed. marker fills the trailing synthetic
     * parameter.
     */
    static Modifier clickable(Modifier modifier, boolean enabled, String onClickLabel, Role role,
            Function0<Unit> onClick, int defaults, Object marker) {
        return KotlinMembers.call(androidx.compose.foundation.ClickableKt.class, "clickable-XHw0xAI$default",
                modifier, enabled, onClickLabel, role, onClick, defaults, marker);
    }

    static void text(Modifier modifier, String text, int color, TextAlign textAlign, int maxLines, int minLines,
            int overflow, Composer composer, int changed, int defaults) {
        AppText.Text(modifier, text, color, textAlign, maxLines, minLines, overflow, composer, changed, defaults);
    }

    static void profileTopBar(Modifier modifier, Function0<Unit> onClickAction, Composer composer, int changed,
            int defaults) {
        ProfileViewKt.ProfileTopBar(modifier, onClickAction, composer, changed, defaults);
    }
}
