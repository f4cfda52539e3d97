/*
 * Draws the heading row of one city section in the driver list. It is a full-width box with the
 * destination background colour that holds a divider when it is the first section, followed by
 * CityHeaderView showing the entry's key. DriverListView creates one instance per map entry with
 * its position and hands it to LazyListScope.item through composableLambdaInstance, using the same
 * number it later passes to traceEventStart. The body builds the box layout node by hand, so every
 * group it starts must be closed in reverse order.
 */
package app.driver.view;

import app.compose.KotlinMembers;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.ColorResources_androidKt;

import app.compose.ListDividerKt;

import com.landavo.api.newmodels.passenger.DriverDetails;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DriverListHeaderItem extends Lambda implements Function3 {
    /**
     * Position of this entry among the sorted sections. Only the value 0 changes the output.
     */
    final int index;
    /**
     * Map entry whose key is the heading text. Its value list is read by DriverListView, not here.
     */
    final Map.Entry<String, List<DriverDetails>> entry;

    DriverListHeaderItem(int index, Map.Entry<String, List<DriverDetails>> entry) {
        super(3);
        this.index = index;
        this.entry = entry;
    }

    public final void invoke(LazyItemScope item, Composer composer, int changed) {
        // Fails at once if the lazy scope receiver is null, before any group is opened.
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // 0x51 leaves out slot 0, the scope receiver, so only slot 1's same bit and the force bit
        // decide. When they allow it and the composer is skipping, the output from last time is
        // kept.
        if ((changed & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1966293723, changed, -1,
                        "com.landavo.base.v5.chastel.view.DriverListView.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MyDriverListView.kt:142)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // Full width with the destination colour behind it. Mask 2 leaves the background shape
            // at its default.
            Modifier boxModifier = KotlinMembers.call(BackgroundKt.class, "background-bw27NRU$default", SizeKt.fillMaxWidth(companion, 1.0F),
                    ColorResources_androidKt.colorResource(com.cabs.R.color.destination_background_color, composer, 6), null, 2, null);
            int position = index;
            Map.Entry<String, List<DriverDetails>> header = entry;
            // Starts the box's outer group. Its matching end is the last endReplaceableGroup
            // below.
            composer.startReplaceableGroup(733328855);
            MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int keyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = node.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.modifierMaterializerOf(boxModifier);
            // getApplier is declared as Applier, so this instanceof fails only for null. In that
            // case invalidApplier reports the error before any node is touched.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // On first composition the composer is inserting and builds a new layout node from the
            // constructor. On later passes useNode takes the node already at this position.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer updater = KotlinMembers.call(Updater.class, "constructor-impl", composer);
            KotlinMembers.call(Updater.class, "set-impl", updater, measurePolicy, node.getSetMeasurePolicy());
            KotlinMembers.call(Updater.class, "set-impl", updater, localMap, node.getSetResolvedCompositionLocals());
            Function2 setKeyHash = node.getSetCompositeKeyHash();
            // The composite key hash is written to the node only when the node is new or the
            // remembered hash differs, so an unchanged hash costs no node update.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
                updater.updateRememberedValue(keyHash);
                updater.apply(keyHash, setKeyHash);
            }
            // The modifier is applied last, after the measure policy and composition locals have
            // been set on the node.
            materializer.invoke(KotlinMembers.call(SkippableUpdater.class, "box-impl", (Object) KotlinMembers.call(SkippableUpdater.class, "constructor-impl", composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // The optional divider sits in its own replaceable group. Whether or not it is
            // emitted, CityHeaderView then lands at the same group position.
            composer.startReplaceableGroup(526179062);
            if (position == 0) {
                ListDividerKt.ListDivider(null, composer, 0, 1);
            }
            composer.endReplaceableGroup();
            Modifier fullWidth = SizeKt.fillMaxWidth(companion, 1.0F);
            Object key = header.getKey();
            Intrinsics.checkNotNullExpressionValue(key, "<get-key>(...)");
            // The value 6 marks fullWidth static and leaves the city key's slot for CityHeaderView
            // to compare itself.
            MyDriverListViewKt.CityHeaderView(fullWidth, (String) key, composer, 6, 0);
            // These four ends mirror the content group, the node, the key-hash group and the box
            // group. Dropping or reordering one unbalances the composer's groups.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object item, Object composer, Object changed) {
        invoke((LazyItemScope) item, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
