/*
 * Renders the profile title: a full-width box tagged "AUTH_TITLE_BOX", with small bottom padding,
 * that holds the enter-password title centred inside it. The Box layout is written out inline. It
 * opens nested replaceable groups, creates or reuses a layout node, sets the node's measure
 * policy, composition locals and key hash, applies the modifier and emits the text. It then closes
 * the node and the groups in reverse order. ProfileComposables registers INSTANCE under key
 * -1047884305, which is also the trace key here.
 */
package app.profile.view;

import androidx.compose.foundation.layout.BoxKt;

import androidx.compose.foundation.layout.BoxScopeInstance;

import androidx.compose.foundation.layout.PaddingKt;

import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.ui.platform.TestTagKt;

import com.cabs.R;

import kotlin.Unit;

import androidx.compose.runtime.Applier;

import androidx.compose.runtime.ComposablesKt;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ComposerKt;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.runtime.SkippableUpdater;

import androidx.compose.runtime.Updater;

import androidx.compose.ui.layout.LayoutKt;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.res.PrimitiveResources_androidKt;

import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.Alignment;

import androidx.compose.ui.Modifier;

import app.compose.AppText;
import app.compose.KotlinMembers;

final class ProfileTitleComposable extends Lambda implements Function2 {
    public static final ProfileTitleComposable INSTANCE = new ProfileTitleComposable();

    ProfileTitleComposable() {
        super(2);
    }

    public final void invoke(Composer $composer, int $changed) {
        // When the composer is skipping and the flags allow it, the whole box is left as it is.
        if (($changed & 11) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1047884305, $changed, -1, "com.landavo.base.v5.activity.user.view.ComposableSingletons$ProfileViewKt.lambda-1.<anonymous> (ProfileView.kt:1131)");
            }

            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The box fills the parent's width, and its height wraps the content, centred
            // vertically. Of the four padding values in Compose's start, top, end, bottom order,
            // only the bottom is non-zero, set to cabs_spacing_small.
            Modifier modifier = KotlinMembers.call(PaddingKt.class, "padding-qDBjuR0$default", TestTagKt.testTag(SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), Alignment.Companion.getCenterVertically(), false), "AUTH_TITLE_BOX"), 0.0F, 0.0F, 0.0F, PrimitiveResources_androidKt.dimensionResource(R.dimen.cabs_spacing_small, $composer, 6), 7, null);
            // Inlined Box layout: measure policy, layout node and its content
            $composer.startReplaceableGroup(733328855);
            Alignment.Companion alignmentCompanion = Alignment.Companion;
            // Children default to top-start alignment; the label below overrides this with its own
            // centre alignment.
            MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(alignmentCompanion.getTopStart(), false, $composer, 0);
            $composer.startReplaceableGroup(-1323940314);
            // The key hash of the current composition position is written onto the node below.
            int hash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap compositionLocalMap = $composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion composeUiNodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> factory$iv$iv = composeUiNodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.modifierMaterializerOf(modifier);
            // A node can only be built with a proper Applier; otherwise the runtime's
            // invalidApplier is called before any node work.
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }

            $composer.startReusableNode();
            // On first composition a fresh node comes from the factory; on recomposition the node
            // already in this slot is reused.
            if ($composer.getInserting()) {
                $composer.createNode(factory$iv$iv);
            } else {
                $composer.useNode();
            }

            Composer composer2 = KotlinMembers.call(Updater.class, "constructor-impl", $composer);
            KotlinMembers.call(Updater.class, "set-impl", composer2, measurePolicy, composeUiNodeCompanion.getSetMeasurePolicy());
            KotlinMembers.call(Updater.class, "set-impl", composer2, compositionLocalMap, composeUiNodeCompanion.getSetResolvedCompositionLocals());
            Function2 functionActive = composeUiNodeCompanion.getSetCompositeKeyHash();
            // The hash is written only on insert or when it differs from the remembered value, so
            // an unchanged hash causes no node update.
            if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), hash)) {
                composer2.updateRememberedValue(hash);
                composer2.apply(hash, functionActive);
            }

            // Applies the box modifier to the node once its measure policy, locals and hash are in
            // place.
            materializer.invoke(KotlinMembers.call(SkippableUpdater.class, "box-impl", KotlinMembers.call(SkippableUpdater.class, "constructor-impl", $composer)), $composer, 0);
            $composer.startReplaceableGroup(2058660585);
            // Centred in the box through BoxScope and tagged "AUTH_TITLE_LABEL" for tests. The
            // text is the enter_password_title string in black.
            AppText.Text(TestTagKt.testTag(BoxScopeInstance.INSTANCE.align(modifierCompanion, alignmentCompanion.getCenter()), "AUTH_TITLE_LABEL"), StringResources_androidKt.stringResource(R.string.enter_password_title, $composer, 6), R.color.black, null, 0, 0, 0, $composer, 384, 120);
            $composer.endReplaceableGroup();
            // The ends mirror the starts: first the content group opened before the text, then the
            // node, then the two outer groups. Unbalanced or reordered ends break the composer's
            // group structure.
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Untyped bridge: it casts the composer, unboxes the flags from any Number and returns
        // Unit.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }


}
