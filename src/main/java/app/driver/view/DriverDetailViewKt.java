/*
 * Draws a driver's detail screen with Compose. driverDetailScreenView builds a Scaffold whose body
 * calls driverDetailView, which places a name header, a bordered middle section from
 * midSectionDetailsView (id, location, share icon), driverAddNotesView and an optional
 * driverImageView in one ConstraintLayout. driverDetailAppBar is a separate top bar with a delete
 * confirmation. Each function opens a restart group, folds its arguments' change state into a
 * dirty bitmask, usually skips when nothing changed, and otherwise emits layout nodes and
 * registers a Restart lambda. Parents shift slices of their masks into the children's parameter
 * slots, and remembered slots keep measurers, dialog flags and lambdas across passes.
 */
package app.driver.view;

import app.compose.KotlinMembers;
import app.compose.ConstraintLayoutPolicyKt;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.TestTagKt;

import app.compose.AppText;
import app.compose.ComposeProgressDialogsKt;
import app.driver.state.DisplayDriverDetailState;
import app.driver.state.ShareDriverState;

import androidx.compose.ui.graphics.Color;

import com.landavo.api.newmodels.passenger.NewDriverDetails;

import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.material3.TopAppBarState;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.material3.SurfaceKt;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import androidx.constraintlayout.compose.Measurer;
import androidx.constraintlayout.compose.ToolingUtilsKt;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;

/**
 * Holds only static composable functions that share one calling convention: each ends with the
 * parent Composer, a changed int and a defaults int. Bit n of defaults means parameter n was
 * omitted and must be filled in the body, as the modifier is with Modifier.Companion. In changed
 * and dirty, parameter n owns the three bits starting at bit 3n+1, and bit 0 is a force flag.
 * Within a slot, 2 is written for an unchanged value, 4 for a changed one and 6 for an omitted
 * one. 0 means the caller knows nothing, so the callee asks the composer itself.
 */
public final class DriverDetailViewKt {

    /**
     * Builds the notes block: a label reading my_notes_label, a clickable add or edit button and,
     * when the details carry a non-blank preferred_drivers_note, that note as text under the
     * label. Everything sits in a ConstraintLayout inside a Box padded at the top. details may be
     * null or omitted; then the block shows the add wording and no note. onAddNotesButtonClicked
     * is required and is wired to the button through a click handler built on each full pass.
     */
    public static final void driverAddNotesView(androidx.compose.ui.Modifier modifier, NewDriverDetails details,
            Function1<? super NewDriverDetails, Unit> onAddNotesButtonClicked, androidx.compose.runtime.Composer parentComposer, int changed,
            int defaults) {
        // dirty starts as the caller's flags and gains this call's own comparisons. changed itself
        // stays untouched because the Restart lambda at the end re-enters with it.
        int dirty = changed;
        Intrinsics.checkNotNullParameter(onAddNotesButtonClicked, "onAddNotesButtonClicked");
        androidx.compose.runtime.Composer composer = parentComposer.startRestartGroup(2106294091);
        int modifierDefault = defaults & 1;
        androidx.compose.ui.Modifier currentModifier;
        // Slot 0, the modifier, uses bits 1-3 (mask 0xe). An omitted modifier writes 6; a supplied
        // one is compared only when the caller left the slot at 0. For example, changed = 0 with a
        // modifier unequal to the stored one gives dirty bit 2 (value 4), and that later defeats
        // the skip test.
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            currentModifier = modifier;
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        // details is never handed to the composer for comparison. When it is omitted, 0x10 marks
        // slot 1 as unchanged. When it is supplied, slot 1 holds only what the caller put there,
        // such as the 0x40 that driverDetailView sends.
        int detailsDefault = defaults & 2;
        if (detailsDefault != 0) {
            dirty |= 0x10;
        }
        // Slot 2 (mask 0x380) holds the callback. changedInstance compares by identity, so a new
        // lambda object that behaves the same still counts as changed. It writes 256 for a
        // different instance, 128 for the same one and 0x180 when omitted.
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer.changedInstance(onAddNotesButtonClicked) ? 256 : 128;
        }
        NewDriverDetails currentDetails;
        // Skipping is only possible while the unstable details argument is defaulted.
        if (detailsDefault == 2 && (dirty & 0x2db) == 146 && composer.getSkipping()) {
            // The test masks bit 0 and the low and high bit of slots 0 to 2 (0x2db) and expects
            // 146, which is 2 + 16 + 128, each slot's low bit only. On a skip, the nodes from the
            // previous pass stay as they were, and currentDetails keeps the raw argument, which
            // the Restart lambda then captures.
            composer.skipToGroupEnd();
            currentDetails = details;
        } else {
            // Defaults are resolved only on the full path, after the skip test. An omitted
            // modifier becomes Modifier.Companion and omitted details become null, which the note
            // lookup below treats like absent details.
            if (modifierDefault != 0) {
                currentModifier = androidx.compose.ui.Modifier.Companion;
            }
            if (detailsDefault != 0) {
                currentDetails = null;
            } else {
                currentDetails = details;
            }
            // Tracing brackets the body: traceEventStart here pairs with the traceEventEnd after
            // all groups are closed. Both run only while a composition trace is being recorded and
            // have no effect on what is emitted.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2106294091, dirty, -1, "com.landavo.base.v5.chastel.view.DriverAddNotesView (DriverDetailView.kt:258)");
            }
            // notes is null when there are no details or the note field is null. The three isBlank
            // checks below treat null, empty and whitespace-only notes alike; for example, a note
            // of three spaces still shows the add wording and no description.
            String notes;
            if (currentDetails != null) {
                notes = currentDetails.preferred_drivers_note;
            } else {
                notes = null;
            }
            int labelRes;
            // Each branch opens a replaceable group with its own key, so flipping between edit and
            // add across passes replaces that group's slot contents instead of mixing the two. The
            // single endReplaceableGroup after stringResource closes whichever of the two groups
            // was opened.
            if (notes != null && !StringsKt.isBlank(notes)) {
                composer.startReplaceableGroup(-859915517);
                labelRes = com.cabs.R.string.edit_notes_label;
            } else {
                composer.startReplaceableGroup(-859915465);
                labelRes = com.cabs.R.string.add_notes_label;
            }
            // This is the visible button text. The 6 passed to stringResource marks its
            // resource-id slot as needing no comparison, the same flag used for every resource
            // lookup in this file.
            String label = androidx.compose.ui.res.StringResources_androidKt.stringResource(labelRes, composer, 6);
            composer.endReplaceableGroup();
            int accessibilityRes;
            // A second, separate check on the same note picks the spoken description. label
            // becomes the visible button text, while accessibility replaces the button's
            // semantics, so the two resource pairs must be kept in step when either changes.
            if (notes != null && !StringsKt.isBlank(notes)) {
                composer.startReplaceableGroup(-859915317);
                accessibilityRes = com.cabs.R.string.edit_notes_accessibility;
            } else {
                composer.startReplaceableGroup(-859915257);
                accessibilityRes = com.cabs.R.string.add_notes_accessibility;
            }
            String accessibility = androidx.compose.ui.res.StringResources_androidKt.stringResource(accessibilityRes, composer, 6);
            composer.endReplaceableGroup();
            // The outer Box gets the caller's modifier plus top padding of cabs_spacing_large. The
            // padding call's default mask 13 (binary 1101) marks start, end and bottom as omitted,
            // so only the top value passed here takes effect.
            androidx.compose.ui.Modifier boxModifier = KotlinMembers.call(androidx.compose.foundation.layout.PaddingKt.class, "padding-qDBjuR0$default", currentModifier, 0.0F,
                    androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(com.cabs.R.dimen.cabs_spacing_large, composer, 6), 0.0F, 0.0F, 13, null);
            // This expands an inline Box. Group 733328855 covers the remembered Box measure policy
            // and -1323940314 covers node setup. Both are closed, together with endNode, in
            // reverse order after the ConstraintLayout, and that order must match exactly or the
            // groups no longer line up.
            composer.startReplaceableGroup(733328855);
            androidx.compose.ui.Alignment.Companion alignments = androidx.compose.ui.Alignment.Companion;
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(alignments.getTopStart(), false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            // The composite key hash and the current composition locals are read before the node
            // is created, so the Updater calls below can write them onto it.
            int boxHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.ComposeUiNode.Companion nodes = androidx.compose.ui.node.ComposeUiNode.Companion;
            Function0<androidx.compose.ui.node.ComposeUiNode> boxFactory = nodes.getConstructor();
            Function3<SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, androidx.compose.runtime.Composer, Integer, Unit> boxContent = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(boxModifier);
            // Layout nodes may only be emitted under a real Applier. invalidApplier throws
            // otherwise, which stops the composition before any node is created.
            if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // On first composition (inserting), a new ComposeUiNode comes from the constructor
            // factory. On later passes, useNode moves to the node already at this position, so the
            // same node is updated rather than rebuilt.
            if (composer.getInserting()) {
                composer.createNode(boxFactory);
            } else {
                composer.useNode();
            }
            // The Updater writes the measure policy and the composition locals through the node's
            // setters. The key-hash write that follows is spelled out inline and runs only when
            // inserting or when the remembered hash differs; an unchanged hash on recomposition
            // skips the setter call.
            androidx.compose.runtime.Composer boxUpdater = KotlinMembers.call(Updater.class, "constructor-impl", composer);
            KotlinMembers.call(Updater.class, "set-impl", boxUpdater, boxPolicy, nodes.getSetMeasurePolicy());
            KotlinMembers.call(Updater.class, "set-impl", boxUpdater, boxLocals, nodes.getSetResolvedCompositionLocals());
            Function2 setBoxHash = nodes.getSetCompositeKeyHash();
            if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxHash)) {
                boxUpdater.updateRememberedValue(boxHash);
                boxUpdater.apply(boxHash, setBoxHash);
            }
            // modifierMaterializerOf turns boxModifier into the node's modifier chain. It is
            // invoked after the node exists and before the Box's content group opens, as the node
            // setup order requires.
            boxContent.invoke(KotlinMembers.call(SkippableUpdater.class, "box-impl", (Object) KotlinMembers.call(SkippableUpdater.class, "constructor-impl", composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            // The ConstraintLayout fills the width and wraps its height aligned to the top. It
            // starts from the caller's modifier again rather than from boxModifier, so the top
            // padding is applied only once, on the Box.
            androidx.compose.ui.Modifier layoutModifier = SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(currentModifier, 1.0F), alignments.getTop(), false);
            composer.startReplaceableGroup(-270267587);
            // The measurer, the constraint scope and the remeasure flag are each created only
            // while their slot still equals androidx.compose.runtime.Composer.Companion.getEmpty(). Later passes reuse the stored instances,
            // so androidx.constraintlayout.compose.ConstraintLayoutKt.f and NotesContent receive the same objects every time.
            composer.startReplaceableGroup(-3687241);
            Object measurerSlot = composer.rememberedValue();
            androidx.compose.runtime.Composer.Companion composerCompanion = androidx.compose.runtime.Composer.Companion;
            if (measurerSlot == composerCompanion.getEmpty()) {
                // The Measurer is built from the LocalDensity value read at creation time. Because
                // the slot is reused on every later pass, a later density change does not rebuild
                // it.
                measurerSlot = new Measurer(composer.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity()));
                composer.updateRememberedValue(measurerSlot);
            }
            composer.endReplaceableGroup();
            Measurer measurer = (Measurer) measurerSlot;
            composer.startReplaceableGroup(-3687241);
            Object scopeSlot = composer.rememberedValue();
            if (scopeSlot == composerCompanion.getEmpty()) {
                scopeSlot = new androidx.constraintlayout.compose.ConstraintLayoutScope();
                composer.updateRememberedValue(scopeSlot);
            }
            composer.endReplaceableGroup();
            androidx.constraintlayout.compose.ConstraintLayoutScope scope = (androidx.constraintlayout.compose.ConstraintLayoutScope) scopeSlot;
            composer.startReplaceableGroup(-3687241);
            Object remeasureSlot = composer.rememberedValue();
            if (remeasureSlot == composerCompanion.getEmpty()) {
                // This boolean MutableState is handed to the measure-policy helper below, together
                // with scope and measurer. Nothing in this method reads or writes it directly.
                remeasureSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remeasureSlot);
            }
            composer.endReplaceableGroup();
            // Returns a pair. component1 is the measure policy given to MultiMeasureLayout;
            // component2 is the callback that NotesContent runs when the helper hash changes
            // during a pass.
            Pair<MeasurePolicy, Function0<Unit>> constraintResult = ConstraintLayoutPolicyKt.rememberConstraintLayoutMeasurePolicy(257, scope, (MutableState) remeasureSlot, measurer,
                    composer, 4544);
            MeasurePolicy constraintPolicy = constraintResult.component1();
            Function0 onHelpersChanged = constraintResult.component2();
            // This semantics block registers the remembered measurer as the design-info provider
            // used by ConstraintLayout tooling. It adds no accessibility text.
            final class MeasurerSemantics extends Lambda implements Function1 {
                public MeasurerSemantics() {
                    super(1);
                }

                public final void invoke(androidx.compose.ui.semantics.SemanticsPropertyReceiver receiver) {
                    Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
                    ToolingUtilsKt.setDesignInfoProvider(receiver, measurer);
                }

                @Override
                public Object invoke(Object value) {
                    invoke((androidx.compose.ui.semantics.SemanticsPropertyReceiver) value);
                    return Unit.INSTANCE;
                }
            }
            // These copies let the local NotesContent class capture the values as effectively
            // final locals. currentModifier is reassigned above, so it could not be captured
            // directly.
            androidx.compose.ui.Modifier semanticsModifier = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(layoutModifier, false, new MeasurerSemantics());
            androidx.compose.ui.Modifier notesModifier = currentModifier;
            String noteText = notes;
            NewDriverDetails notesDetails = currentDetails;
            // This is the content of the ConstraintLayout, run by MultiMeasureLayout. It declares
            // three references (label, button, description), attaches each child with constrainAs
            // and leaves measuring to constraintPolicy, which shares the remembered scope.
            final class NotesContent extends Lambda implements Function2 {
                public NotesContent() {
                    super(2);
                }

                public final void invoke(androidx.compose.runtime.Composer innerComposer, int innerChanged) {
                    // (innerChanged & 0xb) ^ 2 is zero exactly when bit 1 is set and bits 0 and 3
                    // are clear. That is the same condition the other lambdas in this file write
                    // as == 2.
                    if (((innerChanged & 0xb) ^ 2) == 0 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else {
                        // The baseline hash is taken before reset, which restarts the scope for
                        // this pass before createRefs hands out references. The hash is compared
                        // again once every child has been declared.
                        int helpersHash = scope.getHelpersHashCode();
                        scope.reset();
                        androidx.constraintlayout.compose.ConstraintLayoutScope layoutScope = scope;
                        androidx.constraintlayout.compose.ConstraintLayoutScope.ConstrainedLayoutReferences refs = layoutScope.createRefs();
                        androidx.constraintlayout.compose.ConstrainedLayoutReference labelRef = refs.component1();
                        androidx.constraintlayout.compose.ConstrainedLayoutReference buttonRef = refs.component2();
                        androidx.constraintlayout.compose.ConstrainedLayoutReference descriptionRef = refs.component3();
                        // The label uses the caller's modifier with wrapped width (mask 3 omits
                        // both alignment and unbounded), top padding of cabs_spacing_small (mask
                        // 13), the tag NOTES_LABEL and constraints from ConstrainStartTop.
                        androidx.compose.ui.Modifier labelModifier = layoutScope.constrainAs(TestTagKt.testTag(KotlinMembers.call(androidx.compose.foundation.layout.PaddingKt.class, "padding-qDBjuR0$default", KotlinMembers.call(SizeKt.class, "wrapContentWidth$default",
                                notesModifier, null, false, 3, null), 0.0F,
                                androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(com.cabs.R.dimen.cabs_spacing_small, innerComposer, 6), 0.0F, 0.0F, 13, null),
                                "NOTES_LABEL"), labelRef, ConstrainStartTop.INSTANCE);
                        String myNotes = androidx.compose.ui.res.StringResources_androidKt.stringResource(com.cabs.R.string.my_notes_label, innerComposer, 6);
                        androidx.compose.ui.text.style.TextOverflow.Companion overflows = androidx.compose.ui.text.style.TextOverflow.Companion;
                        // Flags 1597824 (0x186180) put the value 6 in slots 2, 4 and 6: the
                        // colour, the 1 and the overflow argument. Defaults 40 (bits 3 and 5) omit
                        // the null and the 0 between them.
                        AppText.valueText(labelModifier, myNotes, com.cabs.R.color.new_black, null, 1, 0,
                                KotlinMembers.callOn(overflows, "getEllipsis-gIe3tQ8"), innerComposer, 1597824, 40);
                        // The button uses the caller's modifier, wrapped to its width and centred
                        // horizontally, tagged NOTES_BUTTON, padded by cabs_spacing_small on every
                        // side, and placed by ConstrainBottomEndTop.
                        androidx.compose.ui.Modifier buttonModifier = layoutScope.constrainAs(KotlinMembers.call(androidx.compose.foundation.layout.PaddingKt.class, "padding-3ABfNKs", TestTagKt.testTag(
                                SizeKt.wrapContentWidth(notesModifier, androidx.compose.ui.Alignment.Companion.getCenterHorizontally(), false), "NOTES_BUTTON"),
                                androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(com.cabs.R.dimen.cabs_spacing_small, innerComposer, 6)), buttonRef,
                                ConstrainBottomEndTop.INSTANCE);
                        // Group 1157296644 remembers the semantics block keyed on accessibility.
                        // The block is rebuilt on first composition or when that string changes;
                        // otherwise the stored instance is reused.
                        innerComposer.startReplaceableGroup(1157296644);
                        boolean accessibilityChanged = innerComposer.changed(accessibility);
                        Object buttonSemanticsSlot = innerComposer.rememberedValue();
                        if (accessibilityChanged || buttonSemanticsSlot == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            buttonSemanticsSlot = new SetContentDescription(accessibility);
                            innerComposer.updateRememberedValue(buttonSemanticsSlot);
                        }
                        innerComposer.endReplaceableGroup();
                        // clearAndSetSemantics hides the button's inner text semantics and exposes
                        // only what the remembered SetContentDescription block sets. The click
                        // modifier is enabled (true), and its default mask 6 omits the click label
                        // and role. A new InvokeWithDriverDetails holding the callback and the
                        // current details is built on every full pass.
                        androidx.compose.ui.Modifier clickableModifier = KotlinMembers.call(androidx.compose.foundation.ClickableKt.class, "clickable-XHw0xAI$default", androidx.compose.ui.semantics.SemanticsModifierKt.clearAndSetSemantics(buttonModifier,
                                (Function1) buttonSemanticsSlot), true, null, null,
                                new InvokeWithDriverDetails(onAddNotesButtonClicked, notesDetails), 6, null);
                        // The button body is a second inline Box built exactly like the outer one.
                        // This time it runs on innerComposer and uses clickableModifier as the
                        // node modifier.
                        innerComposer.startReplaceableGroup(733328855);
                        MeasurePolicy buttonPolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false,
                                innerComposer, 0);
                        innerComposer.startReplaceableGroup(-1323940314);
                        int buttonHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(innerComposer, 0);
                        CompositionLocalMap buttonLocals = innerComposer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.node.ComposeUiNode.Companion innerNodes = androidx.compose.ui.node.ComposeUiNode.Companion;
                        Function0<androidx.compose.ui.node.ComposeUiNode> buttonFactory = innerNodes.getConstructor();
                        Function3<SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, androidx.compose.runtime.Composer, Integer, Unit> buttonContent = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(clickableModifier);
                        if (!(innerComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                            androidx.compose.runtime.ComposablesKt.invalidApplier();
                        }
                        innerComposer.startReusableNode();
                        if (innerComposer.getInserting()) {
                            innerComposer.createNode(buttonFactory);
                        } else {
                            innerComposer.useNode();
                        }
                        androidx.compose.runtime.Composer buttonUpdater = KotlinMembers.call(Updater.class, "constructor-impl", innerComposer);
                        KotlinMembers.call(Updater.class, "set-impl", buttonUpdater, buttonPolicy, innerNodes.getSetMeasurePolicy());
                        KotlinMembers.call(Updater.class, "set-impl", buttonUpdater, buttonLocals, innerNodes.getSetResolvedCompositionLocals());
                        Function2 setButtonHash = innerNodes.getSetCompositeKeyHash();
                        if (buttonUpdater.getInserting() || !Intrinsics.areEqual(buttonUpdater.rememberedValue(), buttonHash)) {
                            buttonUpdater.updateRememberedValue(buttonHash);
                            buttonUpdater.apply(buttonHash, setButtonHash);
                        }
                        buttonContent.invoke(KotlinMembers.call(SkippableUpdater.class, "box-impl", (Object) KotlinMembers.call(SkippableUpdater.class, "constructor-impl", innerComposer)), innerComposer, 0);
                        innerComposer.startReplaceableGroup(2058660585);
                        androidx.compose.foundation.layout.BoxScopeInstance buttonScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
                        androidx.compose.ui.Modifier.Companion emptyModifier = androidx.compose.ui.Modifier.Companion;
                        // The visible button text is label in driver_grey, tagged
                        // NOTES_BUTTON_LABEL. It sits on a fresh Modifier.Companion so the
                        // caller's modifier does not reach it, and it uses the same flags and
                        // defaults as the notes label above.
                        AppText.bodyText(TestTagKt.testTag(emptyModifier, "NOTES_BUTTON_LABEL"), label,
                                com.cabs.R.color.driver_grey, null, 1, 0, KotlinMembers.callOn(overflows, "getEllipsis-gIe3tQ8"), innerComposer, 1597824, 40);
                        // Closes the button Box in reverse order of opening: content group, node,
                        // node-setup group, measure-policy group.
                        innerComposer.endReplaceableGroup();
                        innerComposer.endNode();
                        innerComposer.endReplaceableGroup();
                        innerComposer.endReplaceableGroup();
                        // Group 205103198 opens whether or not a note exists. The description
                        // therefore lives in a stable group and can appear or disappear without
                        // shifting later slots.
                        innerComposer.startReplaceableGroup(205103198);
                        String description = noteText;
                        // noteText is the same captured notes value used for the label choice, so
                        // the description appears exactly when the button uses the edit wording.
                        if (description != null && !StringsKt.isBlank(description)) {
                            // The description is full width (mask 1), has top padding of
                            // cabs_spacing_large (mask 13) and wraps its height (mask 3). It is
                            // built on Modifier.Companion, not on the caller's modifier.
                            androidx.compose.ui.Modifier descriptionModifier = KotlinMembers.call(SizeKt.class, "wrapContentHeight$default", KotlinMembers.call(androidx.compose.foundation.layout.PaddingKt.class, "padding-qDBjuR0$default", KotlinMembers.call(SizeKt.class, "fillMaxWidth$default",
                                    emptyModifier, 0.0F, 1, null), 0.0F,
                                    androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(com.cabs.R.dimen.cabs_spacing_large, innerComposer, 6), 0.0F, 0.0F, 13,
                                    null), null, false, 3, null);
                            // AnchorConstraints is remembered keyed on labelRef. A reference that
                            // is not equal to the remembered one rebuilds the block; otherwise the
                            // stored block is reused.
                            innerComposer.startReplaceableGroup(1157296644);
                            boolean labelRefChanged = innerComposer.changed(labelRef);
                            Object descriptionConstraintsSlot = innerComposer.rememberedValue();
                            if (labelRefChanged || descriptionConstraintsSlot == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                                descriptionConstraintsSlot = new AnchorConstraints(labelRef);
                                innerComposer.updateRememberedValue(descriptionConstraintsSlot);
                            }
                            innerComposer.endReplaceableGroup();
                            // bodyText gets changed 0, so it compares the note text itself.
                            // Defaults 124 (bits 2-6) omit arguments 2 to 6, which leaves colour
                            // and style to bodyText's own defaults.
                            AppText.bodyText(TestTagKt.testTag(layoutScope.constrainAs(descriptionModifier, descriptionRef,
                                    (Function1) descriptionConstraintsSlot), "NOTES_DESCRIPTION"), noteText, 0, null, 0,
                                    0, 0, innerComposer, 0, 124);
                        }
                        innerComposer.endReplaceableGroup();
                        // Constraints changed while composing: run the helpers again.
                        if (scope.getHelpersHashCode() != helpersHash) {
                            onHelpersChanged.invoke();
                        }
                    }
                }

                @Override
                public Object invoke(Object first, Object second) {
                    invoke((androidx.compose.runtime.Composer) first, ((Number) second).intValue());
                    return Unit.INSTANCE;
                }
            }
            // MultiMeasureLayout receives the semantics-wrapped layout modifier, the content
            // lambda stored under key -819894182 and the constraint policy. Flags 48 (0x30) mark
            // slot 1, the content lambda.
            androidx.compose.ui.layout.LayoutKt.MultiMeasureLayout(semanticsModifier, (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, -819894182, true, new NotesContent()),
                    constraintPolicy, composer, 48, 0);
            // Closes, innermost first, the ConstraintLayout group, the Box content group, the Box
            // node and its two setup groups.
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Registered on either path. Re-entry uses the caller's original changed and defaults, not
        // dirty, so the slots are worked out afresh; changed | 1 adds bit 0 before RecomposeScopeImplKt.a.
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // restartModifier and restartDetails hold what the chosen path left: the raw arguments
            // after a skip, or the resolved values after a full run. Because defaults is passed
            // back unchanged, an omitted argument is resolved again on re-entry in either case.
            androidx.compose.ui.Modifier restartModifier = currentModifier;
            NewDriverDetails restartDetails = currentDetails;
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                /**
                 * The int the runtime supplies is ignored; the flags are rebuilt from the captured
                 * changed and defaults.
                 */
                public final void invoke(androidx.compose.runtime.Composer restartComposer, int ignoredChanged) {
                    driverAddNotesView(restartModifier, restartDetails, onAddNotesButtonClicked, restartComposer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object first, Object second) {
                    invoke((androidx.compose.runtime.Composer) first, ((Number) second).intValue());
                    return Unit.INSTANCE;
                }
            }
            // updateScope stores this lambda so the runtime can rerun just this function when
            // state read inside it changes.
            scopeUpdate.updateScope(new Restart());
        }
    }

    /**
     * Top bar with a fixed title (nav_item_my_drivers), a back icon that calls onClickAction, and
     * a delete text action that opens a confirmation dialog. uiState is read only for the driver's
     * name shown in that dialog, and onDeleteConfirmed is passed to the dialog as is. The caller's
     * modifier is applied to the bar and again to each of its three parts.
     */
    public static final void driverDetailAppBar(androidx.compose.ui.Modifier modifier, DisplayDriverDetailState uiState,
            Function0<Unit> onClickAction, Function0<Unit> onDeleteConfirmed, androidx.compose.runtime.Composer parentComposer, int changed,
            int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(uiState, "uiState");
        Intrinsics.checkNotNullParameter(onClickAction, "onClickAction");
        Intrinsics.checkNotNullParameter(onDeleteConfirmed, "onDeleteConfirmed");
        androidx.compose.runtime.Composer composer = parentComposer.startRestartGroup(1484915081);
        int modifierDefault = defaults & 1;
        androidx.compose.ui.Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            currentModifier = modifier;
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        // Slot 1 (uiState) uses an equality check, while slots 2 and 3 (the two callbacks) use
        // changedInstance. Passing a new lambda on each call therefore defeats skipping even when
        // the lambda does the same thing.
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.changed(uiState) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer.changedInstance(onClickAction) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composer.changedInstance(onDeleteConfirmed) ? 2048 : 1024;
        }
        int flags = dirty;
        // 0x16db masks bit 0 and the low and high bit of slots 0 to 3. 1170 is 2 + 16 + 128 +
        // 1024, so skipping needs all four slots to read unchanged or omitted, with no force bit.
        if ((flags & 0x16db) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                currentModifier = androidx.compose.ui.Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1484915081, flags, -1, "com.landavo.base.v5.chastel.view.DriverDetailAppBar (DriverDetailView.kt:534)");
            }
            // The three strings are resolved once in this scope and captured by the title and
            // action lambdas below, which read them without another resource lookup.
            String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(com.cabs.R.string.nav_item_my_drivers, composer, 6);
            String titleDescription = androidx.compose.ui.res.StringResources_androidKt.stringResource(com.cabs.R.string.nav_item_my_driver_content_description, composer, 6);
            String deleteDescription = androidx.compose.ui.res.StringResources_androidKt.stringResource(com.cabs.R.string.delete_driver_menu_item_accessibility, composer, 6);
            // Default mask 7 omits all three floats, so the app-bar state starts from its
            // defaults. The state feeds the pinned scroll behaviour below.
            TopAppBarState appBarState = androidx.compose.material3.AppBarKt.rememberTopAppBarState(0.0F, 0.0F, 0.0F, composer, 0, 7);
            // showDeleteDialog starts false and survives recomposition in group -492369756. It is
            // read below to decide whether the dialog is composed, and it is shared with the
            // dialog callback and with the action's semantics and click lambdas.
            composer.startReplaceableGroup(-492369756);
            Object dialogSlot = composer.rememberedValue();
            androidx.compose.runtime.Composer.Companion composerCompanion = androidx.compose.runtime.Composer.Companion;
            if (dialogSlot == composerCompanion.getEmpty()) {
                dialogSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(dialogSlot);
            }
            composer.endReplaceableGroup();
            MutableState showDeleteDialog = (MutableState) dialogSlot;
            androidx.compose.material3.TopAppBarDefaults appBarDefaults = androidx.compose.material3.TopAppBarDefaults.INSTANCE;
            int appBarDefaultsKey = androidx.compose.material3.TopAppBarDefaults.$stable;
            // TopAppBarDefaults' stable marker is shifted into the flag word, and default mask 2
            // omits the null second argument.
            TopAppBarScrollBehavior scrollBehavior = appBarDefaults.pinnedScrollBehavior(appBarState, null, composer, (appBarDefaultsKey | 0) << 6, 2);
            // Group -487462886 opens whether or not the dialog is shown, which keeps later
            // siblings at stable slot positions. Reading showDeleteDialog here makes this function
            // recompose when the flag changes.
            composer.startReplaceableGroup(-487462886);
            if ((Boolean) showDeleteDialog.getValue()) {
                // The name falls back to an empty string unless uiState is DisplayDriverDetail
                // with non-null details and a non-null driverName. Any other state still shows the
                // dialog, just with an empty name.
                String driverName = "";
                if (uiState instanceof DisplayDriverDetailState.DisplayDriverDetail) {
                    NewDriverDetails details = ((DisplayDriverDetailState.DisplayDriverDetail) uiState).getDetails();
                    String name;
                    if (details != null) {
                        name = details.driverName;
                    } else {
                        name = null;
                    }
                    if (name != null) {
                        driverName = name;
                    }
                }
                // DialogVisibilityChange writes whatever boolean it receives into
                // showDeleteDialog, so the dialog can close itself by passing false. It is keyed
                // on the remembered state object, so the stored instance is reused for as long as
                // the dialog stays composed.
                composer.startReplaceableGroup(1157296644);
                boolean dialogStateChanged = composer.changed(showDeleteDialog);
                Object visibilitySlot = composer.rememberedValue();
                if (dialogStateChanged || visibilitySlot == composerCompanion.getEmpty()) {
                    final class DialogVisibilityChange extends Lambda implements Function1 {
                        DialogVisibilityChange() {
                            super(1);
                        }

                        public final void invoke(boolean visible) {
                            showDeleteDialog.setValue(visible);
                        }

                        @Override
                        public Object invoke(Object value) {
                            invoke(((Boolean) value).booleanValue());
                            return Unit.INSTANCE;
                        }
                    }
                    visibilitySlot = new DialogVisibilityChange();
                    composer.updateRememberedValue(visibilitySlot);
                }
                composer.endReplaceableGroup();
                // flags >> 3 & 0x380 moves onDeleteConfirmed from slot 3 (0x1c00) to slot 2, its
                // position in DeleteDriverDialog; for example, 0x800 >> 3 = 0x100. Slots 0 and 1
                // arrive as 0, so the dialog compares the name and the visibility callback itself.
                DeleteDriverDialogKt.DeleteDriverDialog(driverName, (Function1) visibilitySlot, onDeleteConfirmed,
                        composer, flags >> 3 & 0x380);
            }
            composer.endReplaceableGroup();
            // The bar background is white, drawn over the caller's modifier; default mask 2 leaves
            // the background shape at its default.
            androidx.compose.ui.Modifier barModifier = KotlinMembers.call(androidx.compose.foundation.BackgroundKt.class, "background-bw27NRU$default", currentModifier,
                    androidx.compose.ui.res.ColorResources_androidKt.colorResource(com.cabs.R.color.white, composer, 6), null, 2, null);
            // Only the first colour, white, is given. Default mask 30 (bits 1-4) omits the four 0L
            // colours after it, and TopAppBarDefaults' stable marker is shifted into the flags.
            TopAppBarColors colors = KotlinMembers.callOn(appBarDefaults, "topAppBarColors-zjMxDiM", androidx.compose.ui.res.ColorResources_androidKt.colorResource(com.cabs.R.color.white, composer, 6), 0L, 0L, 0L, 0L, composer,
                    (appBarDefaultsKey | 0) << 15, 30);
            // appBarModifier is the caller's modifier. It is reused for the title, back button and
            // menu as well as the bar, so a tag or padding set by the caller repeats on each of
            // them.
            androidx.compose.ui.Modifier appBarModifier = currentModifier;
            final class AppBarTitle extends Lambda implements Function2 {
                AppBarTitle() {
                    super(2);
                }

                public final void invoke(androidx.compose.runtime.Composer innerComposer, int innerChanged) {
                    if ((innerChanged & 0xb) == 2 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(672775757, innerChanged, -1,
                                    "com.landavo.base.v5.chastel.view.DriverDetailAppBar.<anonymous> (DriverDetailView.kt:560)");
                        }
                        // TitleSemantics is remembered keyed on titleDescription and rebuilt only
                        // when that string changes. merge is false, so the description is added
                        // beside the text's own semantics.
                        androidx.compose.ui.Modifier titleModifier = TestTagKt.testTag(appBarModifier, "TOOL_BAR_TITLE");
                        String description = titleDescription;
                        innerComposer.startReplaceableGroup(1157296644);
                        boolean descriptionChanged = innerComposer.changed(description);
                        Object semanticsSlot = innerComposer.rememberedValue();
                        if (descriptionChanged || semanticsSlot == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            semanticsSlot = new TitleSemantics(description);
                            innerComposer.updateRememberedValue(semanticsSlot);
                        }
                        innerComposer.endReplaceableGroup();
                        // The title text is in primaryConfigColor and uses the same flags and
                        // defaults as the notes label: value 6 in slots 2, 4 and 6, with the null
                        // and the 0 omitted.
                        AppText.titleText(androidx.compose.ui.semantics.SemanticsModifierKt.semantics(titleModifier, false, (Function1) semanticsSlot), title,
                                com.cabs.R.color.primaryConfigColor, null, 1, 0, KotlinMembers.callOn(androidx.compose.ui.text.style.TextOverflow.Companion, "getEllipsis-gIe3tQ8"), innerComposer, 1597824,
                                40);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object first, Object second) {
                    invoke((androidx.compose.runtime.Composer) first, ((Number) second).intValue());
                    return Unit.INSTANCE;
                }
            }
            // The title is wrapped by composableLambda under key 672775757, the same key its trace
            // event uses, so TopAppBar gets a lambda object kept in the slot table across passes.
            androidx.compose.runtime.internal.ComposableLambda titleContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, 672775757, true, new AppBarTitle());
            final class AppBarNavigation extends Lambda implements Function2 {
                AppBarNavigation() {
                    super(2);
                }

                public final void invoke(androidx.compose.runtime.Composer innerComposer, int innerChanged) {
                    if ((innerChanged & 0xb) == 2 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(2119356623, innerChanged, -1,
                                    "com.landavo.base.v5.chastel.view.DriverDetailAppBar.<anonymous> (DriverDetailView.kt:571)");
                        }
                        // flags >> 6 & 0xe moves onClickAction from slot 2 (0x380) to slot 0
                        // (0xe), its position in IconButtonKt.a; e.g. 0x100 >> 6 = 0x4. 0x30000 sets bits
                        // 16 and 17 in slot 5, the position of the icon lambda.
                        IconButtonKt.IconButton(onClickAction, TestTagKt.testTag(appBarModifier, "TOOL_BAR_BACK_BUTTON"), false, null, null,
                                DriverDetailViewSingletons.instance.getBackIconLambda(), innerComposer,
                                flags >> 6 & 0xe | 0x30000, 28);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object first, Object second) {
                    invoke((androidx.compose.runtime.Composer) first, ((Number) second).intValue());
                    return Unit.INSTANCE;
                }
            }
            // Key 2119356623 ties this lambda to its trace event. The icon comes from
            // DriverDetailViewSingletons rather than being built here.
            androidx.compose.runtime.internal.ComposableLambda navigationContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, 2119356623, true, new AppBarNavigation());
            final class AppBarActions extends Lambda implements Function3 {
                AppBarActions() {
                    super(3);
                }

                public final void invoke(RowScope rowScope, androidx.compose.runtime.Composer innerComposer, int innerChanged) {
                    Intrinsics.checkNotNullParameter(rowScope, "$this$TopAppBar");
                    // 0x51 masks bit 0 and the low and high bit of slot 1. Slot 0 holds the
                    // RowScope receiver, which is never compared, so skipping depends on slot 1
                    // reading 16.
                    if ((innerChanged & 0x51) == 16 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1005283256, innerChanged, -1,
                                    "com.landavo.base.v5.chastel.view.DriverDetailAppBar.<anonymous> (DriverDetailView.kt:583)");
                        }
                        // The menu text uses the caller's modifier, the tag TOOL_BAR_MENU, and
                        // cabs_spacing_small padding both horizontally and vertically.
                        androidx.compose.ui.Modifier menuModifier = KotlinMembers.call(androidx.compose.foundation.layout.PaddingKt.class, "padding-VpY3zN4", TestTagKt.testTag(appBarModifier,
                                "TOOL_BAR_MENU"), androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(com.cabs.R.dimen.cabs_spacing_small, innerComposer, 6),
                                androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(com.cabs.R.dimen.cabs_spacing_small, innerComposer, 6));
                        MutableState<Boolean> dialogState = showDeleteDialog;
                        String description = deleteDescription;
                        // The block is keyed on both the dialog state and the delete description.
                        // The non-short-circuit | makes both changed() calls run on every pass,
                        // which keeps the number of slots this group uses constant.
                        innerComposer.startReplaceableGroup(511388516);
                        boolean semanticsChanged = innerComposer.changed(dialogState) | innerComposer.changed(description);
                        Object semanticsSlot = innerComposer.rememberedValue();
                        if (semanticsChanged || semanticsSlot == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            semanticsSlot = new DeleteDriverSemantics(description, dialogState);
                            innerComposer.updateRememberedValue(semanticsSlot);
                        }
                        innerComposer.endReplaceableGroup();
                        androidx.compose.ui.Modifier describedModifier = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(menuModifier, false, (Function1) semanticsSlot);
                        // The click lambda is keyed only on the remembered state object, so it is
                        // built on the first pass and reused afterwards.
                        MutableState<Boolean> clickState = showDeleteDialog;
                        innerComposer.startReplaceableGroup(1157296644);
                        boolean clickStateChanged = innerComposer.changed(clickState);
                        Object clickSlot = innerComposer.rememberedValue();
                        if (clickStateChanged || clickSlot == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            clickSlot = new SetLoadingTrueOnClick(clickState);
                            innerComposer.updateRememberedValue(clickSlot);
                        }
                        innerComposer.endReplaceableGroup();
                        // The text is delete_driver_menu_item in black. Flags 384 (0x180) mark the
                        // colour slot, and defaults 120 (bits 3-6) omit arguments 3 to 6.
                        AppText.bodyText(KotlinMembers.call(androidx.compose.foundation.ClickableKt.class, "clickable-XHw0xAI$default", describedModifier, false, null, null,
                                (Function0) clickSlot, 7, null),
                                androidx.compose.ui.res.StringResources_androidKt.stringResource(com.cabs.R.string.delete_driver_menu_item, innerComposer, 6),
                                com.cabs.R.color.black, null, 0, 0, 0, innerComposer, 384, 120);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object first, Object second, Object third) {
                    invoke((RowScope) first, (androidx.compose.runtime.Composer) second, ((Number) third).intValue());
                    return Unit.INSTANCE;
                }
            }
            androidx.compose.runtime.internal.ComposableLambda actionsContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, 1005283256, true, new AppBarActions());
            currentModifier = appBarModifier;
            // TopAppBar gets the title lambda, the background modifier, the navigation and action
            // lambdas, then colors and scrollBehavior by position. Flags 3462 (0xd86) put value 6
            // in slots 0, 2 and 3, the three lambdas, and defaults 16 (bit 4) omit the null
            // between the actions and colors.
            KotlinMembers.call(androidx.compose.material3.AppBarKt.class, "TopAppBar", (Function2) titleContent, barModifier, (Function2) navigationContent, (Function3) actionsContent,
                    null, colors, scrollBehavior, composer, 3462, 16);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Restart re-enters with the captured uiState and callbacks; only the modifier differs
        // between the skip path and the full path.
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            androidx.compose.ui.Modifier restartModifier = currentModifier;
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                public final void invoke(androidx.compose.runtime.Composer restartComposer, int ignoredChanged) {
                    driverDetailAppBar(restartModifier, uiState, onClickAction, onDeleteConfirmed, restartComposer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object first, Object second) {
                    invoke((androidx.compose.runtime.Composer) first, ((Number) second).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeUpdate.updateScope(new Restart());
        }
    }

    /**
     * Header row: the driver's name in white on the left, taking 0.7 of the width, and a spacer
     * weighted 0.3 on the right. The row is one accessibility node whose description comes from
     * the name. driverName must be non-null, and driverDetailView calls this only with a non-blank
     * name.
     */
    public static final void driverDetailNameView(androidx.compose.ui.Modifier modifier, String driverName, androidx.compose.runtime.Composer parentComposer,
            int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(driverName, "driverName");
        androidx.compose.runtime.Composer composer = parentComposer.startRestartGroup(-2055135899);
        int modifierDefault = defaults & 1;
        androidx.compose.ui.Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            currentModifier = modifier;
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.changed(driverName) ? 32 : 16;
        }
        // 0x5b masks bit 0 and the low and high bit of slots 0 and 1, and 18 is 2 + 16. A changed
        // name writes 32, whose slot low bit is clear, so it forces the full body.
        if ((dirty & 0x5b) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                currentModifier = androidx.compose.ui.Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2055135899, dirty, -1, "com.landavo.base.v5.chastel.view.DriverDetailNameView (DriverDetailView.kt:66)");
            }
            // The row modifier chain is the caller's modifier, the tag DRIVER_NAME_BOX, full size,
            // then a merging semantics node (true) filled by EmptySemantics, on which the
            // description below is set.
            androidx.compose.ui.Modifier boxModifier = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(SizeKt.fillMaxSize(TestTagKt.testTag(currentModifier, "DRIVER_NAME_BOX"), 1.0F), true,
                    EmptySemantics.INSTANCE);
            // NameSemantics captures driverName and is rebuilt whenever the name changes; a name
            // of "A1" gives the description "Driver name: A1". The prefix is a literal in code,
            // not a string resource.
            composer.startReplaceableGroup(1157296644);
            boolean nameChanged = composer.changed(driverName);
            Object semanticsSlot = composer.rememberedValue();
            if (nameChanged || semanticsSlot == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                final class NameSemantics extends Lambda implements Function1 {
                    NameSemantics() {
                        super(1);
                    }

                    public final void invoke(androidx.compose.ui.semantics.SemanticsPropertyReceiver receiver) {
                        Intrinsics.checkNotNullParameter(receiver, "$this$clearAndSetSemantics");
                        androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription(receiver, "Driver name: " + driverName);
                    }

                    @Override
                    public Object invoke(Object value) {
                        invoke((androidx.compose.ui.semantics.SemanticsPropertyReceiver) value);
                        return Unit.INSTANCE;
                    }
                }
                semanticsSlot = new NameSemantics();
                composer.updateRememberedValue(semanticsSlot);
            }
            composer.endReplaceableGroup();
            // clearAndSetSemantics replaces the semantics of everything inside the row, including
            // the title text, with that single description.
            androidx.compose.ui.Modifier rowModifier = androidx.compose.ui.semantics.SemanticsModifierKt.clearAndSetSemantics(boxModifier, (Function1) semanticsSlot);
            composer.startReplaceableGroup(693286680);
            // The row uses arrangement Start and alignment Top; the title text centres itself
            // vertically through rowScope.align instead.
            androidx.compose.foundation.layout.Arrangement.Horizontal arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
            androidx.compose.ui.Alignment.Companion alignments = androidx.compose.ui.Alignment.Companion;
            MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(arrangement, alignments.getTop(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int rowHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.ComposeUiNode.Companion nodes = androidx.compose.ui.node.ComposeUiNode.Companion;
            Function0<androidx.compose.ui.node.ComposeUiNode> rowFactory = nodes.getConstructor();
            Function3<SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, androidx.compose.runtime.Composer, Integer, Unit> rowContent = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(rowModifier);
            if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rowFactory);
            } else {
                composer.useNode();
            }
            androidx.compose.runtime.Composer rowUpdater = KotlinMembers.call(Updater.class, "constructor-impl", composer);
            KotlinMembers.call(Updater.class, "set-impl", rowUpdater, rowPolicy, nodes.getSetMeasurePolicy());
            KotlinMembers.call(Updater.class, "set-impl", rowUpdater, rowLocals, nodes.getSetResolvedCompositionLocals());
            Function2 setRowHash = nodes.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowHash)) {
                rowUpdater.updateRememberedValue(rowHash);
                rowUpdater.apply(rowHash, setRowHash);
            }
            rowContent.invoke(KotlinMembers.call(SkippableUpdater.class, "box-impl", (Object) KotlinMembers.call(SkippableUpdater.class, "constructor-impl", composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            RowScope rowScope = RowScopeInstance.INSTANCE;
            androidx.compose.ui.Modifier.Companion emptyModifier = androidx.compose.ui.Modifier.Companion;
            // The name text is vertically centred, with horizontal padding of cabs_spacing_large
            // (mask 2 omits vertical), 0.7 of the width, wrapped height (mask 3) and the tag
            // DRIVER_NAME. dirty & 0x70 forwards driverName's slot 1 to titleText's slot 1, 0x180
            // marks the colour, and defaults 120 omit arguments 3 to 6.
            AppText.titleText(TestTagKt.testTag(KotlinMembers.call(SizeKt.class, "wrapContentHeight$default", SizeKt.fillMaxWidth(KotlinMembers.call(androidx.compose.foundation.layout.PaddingKt.class, "padding-VpY3zN4$default", rowScope.align(emptyModifier,
                    alignments.getCenterVertically()), androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(com.cabs.R.dimen.cabs_spacing_large, composer, 6), 0.0F, 2, null), 0.7F),
                    null, false, 3, null), "DRIVER_NAME"), driverName, com.cabs.R.color.white, null, 0, 0, 0, composer,
                    dirty & 0x70 | 0x180, 120);
            // The spacer is weighted 0.3 with fill true and takes the width the name text leaves,
            // so the text takes at most 0.7 of the row.
            SpacerKt.Spacer(rowScope.weight(emptyModifier, 0.3F, true), composer, 0);
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Restart re-enters with the captured name and the original flags.
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            androidx.compose.ui.Modifier restartModifier = currentModifier;
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                public final void invoke(androidx.compose.runtime.Composer restartComposer, int ignoredChanged) {
                    driverDetailNameView(restartModifier, driverName, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object first, Object second) {
                    invoke((androidx.compose.runtime.Composer) first, ((Number) second).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeUpdate.updateScope(new Restart());
        }
    }

    /**
     * Screen entry point: a Scaffold whose top bar is a Surface around DriverDetailContent. Its
     * body shows a "Deleting..." progress dialog and the detail view for a loaded driver, and
     * forwards the share and delete states to shareClosure and deleteDriverClosure. Every
     * parameter except modifier is null-checked. The top-bar callbacks and flags go to
     * DriverDetailContent, while onShareButtonClicked and onAddNotesButtonClicked go down to
     * driverDetailView.
     */
    public static final void driverDetailScreenView(androidx.compose.ui.Modifier modifier, DisplayDriverDetailState uiState,
            ShareDriverState shareDriverUIState, DeleteDriverAction deleteDriverUIState,
            Function0<Unit> onTopBarIconClick, Function0<Unit> onTopAppBarMenuItemClick,
            Function0<Unit> onShareButtonClicked, Function2<? super String, ? super String, Unit> shareClosure,
            Function2<? super Boolean, ? super Boolean, Unit> deleteDriverClosure,
            Function1<? super NewDriverDetails, Unit> onAddNotesButtonClicked, androidx.compose.runtime.Composer parentComposer, int changed,
            int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(uiState, "uiState");
        Intrinsics.checkNotNullParameter(shareDriverUIState, "shareDriverUIState");
        Intrinsics.checkNotNullParameter(deleteDriverUIState, "deleteDriverUIState");
        Intrinsics.checkNotNullParameter(onTopBarIconClick, "onTopBarIconClick");
        Intrinsics.checkNotNullParameter(onTopAppBarMenuItemClick, "onTopAppBarMenuItemClick");
        Intrinsics.checkNotNullParameter(onShareButtonClicked, "onShareButtonClicked");
        Intrinsics.checkNotNullParameter(shareClosure, "shareClosure");
        Intrinsics.checkNotNullParameter(deleteDriverClosure, "deleteDriverClosure");
        Intrinsics.checkNotNullParameter(onAddNotesButtonClicked, "onAddNotesButtonClicked");
        androidx.compose.runtime.Composer composer = parentComposer.startRestartGroup(1221997251);
        // Unlike the other functions, only the dirty bits are set here. currentModifier is
        // assigned after the skip test: to the raw argument on a skip and to the resolved value
        // otherwise.
        int modifierDefault = defaults & 1;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.changed(uiState) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer.changed(shareDriverUIState) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composer.changed(deleteDriverUIState) ? 2048 : 1024;
        }
        // Slots 4 to 9 follow the same pattern, with unchanged written as 2 << 3n and changed as 4
        // << 3n. For slot 5, onTopAppBarMenuItemClick, that gives 65536 and 131072, and an omitted
        // argument gives 6 << 15 = 196608.
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            dirty |= composer.changedInstance(onTopBarIconClick) ? 16384 : 8192;
        }
        if ((defaults & 0x20) != 0) {
            dirty |= 196608;
        } else if ((0x70000 & changed) == 0) {
            dirty |= composer.changedInstance(onTopAppBarMenuItemClick) ? 131072 : 65536;
        }
        if ((defaults & 0x40) != 0) {
            dirty |= 1572864;
        } else if ((0x380000 & changed) == 0) {
            dirty |= composer.changedInstance(onShareButtonClicked) ? 1048576 : 524288;
        }
        if ((defaults & 0x80) != 0) {
            dirty |= 12582912;
        } else if ((0x1c00000 & changed) == 0) {
            dirty |= composer.changedInstance(shareClosure) ? 8388608 : 4194304;
        }
        if ((defaults & 0x100) != 0) {
            dirty |= 100663296;
        } else if ((0xe000000 & changed) == 0) {
            dirty |= composer.changedInstance(deleteDriverClosure) ? 67108864 : 33554432;
        }
        if ((defaults & 0x200) != 0) {
            dirty |= 805306368;
        } else if ((0x70000000 & changed) == 0) {
            dirty |= composer.changedInstance(onAddNotesButtonClicked) ? 536870912 : 268435456;
        }
        androidx.compose.ui.Modifier currentModifier;
        // 0x5b6db6db masks bit 0 and the low and high bit of all ten slots. 306783378 is
        // 0x12492492, the low bit of each slot, so any one changed argument runs the whole body.
        if ((0x5b6db6db & dirty) == 306783378 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            currentModifier = modifier;
        } else {
            if (modifierDefault != 0) {
                currentModifier = androidx.compose.ui.Modifier.Companion;
            } else {
                currentModifier = modifier;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1221997251, dirty, -1,
                        "com.landavo.base.v5.chastel.view.DriverDetailScreenView (DriverDetailView.kt:448)");
            }
            int flags = dirty;
            // flags and screenModifier are effectively final copies for the local classes.
            // TopBarContent hands both, with uiState and the two top-bar callbacks, to
            // DriverDetailContent.
            androidx.compose.ui.Modifier screenModifier = currentModifier;
            final class TopBarContent extends Lambda implements Function2 {
                TopBarContent() {
                    super(2);
                }

                public final void invoke(androidx.compose.runtime.Composer innerComposer, int innerChanged) {
                    if ((innerChanged & 0xb) == 2 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1740812423, innerChanged, -1,
                                    "com.landavo.base.v5.chastel.view.DriverDetailScreenView.<anonymous> (DriverDetailView.kt:451)");
                        }
                        // Surface gets one argument besides its content: the sixth,
                        // cabs_spacing_smallest. Defaults 95 (0x5f, bits 0-4 and 6) omit the
                        // others, and flags 12582912 (0xc00000) mark slot 7, the content lambda
                        // stored under key -1336446558.
                        KotlinMembers.call(SurfaceKt.class, "Surface-T9BRK9s", null, null, 0L, 0L, 0.0F,
                                androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(com.cabs.R.dimen.cabs_spacing_smallest, innerComposer, 6), null,
                                (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(innerComposer, -1336446558, true,
                                        new DriverDetailContent(screenModifier, uiState, onTopBarIconClick,
                                                onTopAppBarMenuItemClick, flags)),
                                innerComposer, 12582912, 95);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object first, Object second) {
                    invoke((androidx.compose.runtime.Composer) first, ((Number) second).intValue());
                    return Unit.INSTANCE;
                }
            }
            final class ScreenContent extends Lambda implements Function3 {
                ScreenContent() {
                    super(3);
                }

                public final void invoke(androidx.compose.foundation.layout.PaddingValues innerPadding, androidx.compose.runtime.Composer innerComposer, int innerChanged) {
                    Intrinsics.checkNotNullParameter(innerPadding, "innerPadding");
                    if ((innerChanged & 0xe) == 0) {
                        // innerPadding is compared only when Scaffold left its slot at 0. The
                        // result is 4 when it differs from the stored value and 2 when it matches.
                        innerChanged |= innerComposer.changed(innerPadding) ? 4 : 2;
                    }
                    if ((innerChanged & 0x5b) == 18 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1481405422, innerChanged, -1,
                                    "com.landavo.base.v5.chastel.view.DriverDetailScreenView.<anonymous> (DriverDetailView.kt:463)");
                        }
                        // The Scaffold's inner padding is applied to a fresh Modifier.Companion,
                        // not the screen modifier, and handed to driverDetailView so its content
                        // is inset by that padding.
                        androidx.compose.ui.Modifier paddedModifier = androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.ui.Modifier.Companion, innerPadding);
                        innerComposer.startReplaceableGroup(-492369756);
                        // deleting lives in group -492369756 and starts false. It is written only
                        // by the delete-state branches at the end of this lambda and read by the
                        // dialog check just below.
                        Object deletingSlot = innerComposer.rememberedValue();
                        androidx.compose.runtime.Composer.Companion composerCompanion = androidx.compose.runtime.Composer.Companion;
                        if (deletingSlot == composerCompanion.getEmpty()) {
                            deletingSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                            innerComposer.updateRememberedValue(deletingSlot);
                        }
                        innerComposer.endReplaceableGroup();
                        MutableState deleting = (MutableState) deletingSlot;
                        innerComposer.startReplaceableGroup(559381435);
                        if ((Boolean) deleting.getValue()) {
                            // The dismiss callback is keyed on the remembered deleting state
                            // object. SetBooleanState is built when the dialog first appears and
                            // reused while it stays shown.
                            innerComposer.startReplaceableGroup(1157296644);
                            boolean deletingChanged = innerComposer.changed(deleting);
                            Object dismissSlot = innerComposer.rememberedValue();
                            if (deletingChanged || dismissSlot == composerCompanion.getEmpty()) {
                                dismissSlot = new SetBooleanState(deleting);
                                innerComposer.updateRememberedValue(dismissSlot);
                            }
                            innerComposer.endReplaceableGroup();
                            // The text "Deleting..." is a literal; flags 48 mark that string's
                            // slot as needing no comparison.
                            ComposeProgressDialogsKt.ProgressDialogWithPulsatingDots((Function1) dismissSlot, "Deleting...",
                                    innerComposer, 48, 0);
                        }
                        innerComposer.endReplaceableGroup();
                        DisplayDriverDetailState state = uiState;
                        // Only DisplayDriverDetail with non-null details renders the detail view.
                        // Any other uiState leaves the body with at most the progress dialog, and
                        // the share and delete handling below still runs.
                        if (state instanceof DisplayDriverDetailState.DisplayDriverDetail
                                && ((DisplayDriverDetailState.DisplayDriverDetail) state).getDetails() != null) {
                            NewDriverDetails details = ((DisplayDriverDetailState.DisplayDriverDetail) uiState)
                                    .getDetails();
                            // flags >> 12 & 0x380 moves onShareButtonClicked from slot 6
                            // (0x380000) to slot 2. flags >> 18 & 0x1c00 moves
                            // onAddNotesButtonClicked from slot 9 (0x70000000) to slot 3, and 0x40
                            // sets the high bit of slot 1, details. For example, 0x100000 >> 12 =
                            // 0x100.
                            driverDetailView(paddedModifier, details, onShareButtonClicked, onAddNotesButtonClicked,
                                    innerComposer, flags >> 12 & 0x380 | 0x40 | flags >> 18 & 0x1c00, 0);
                        }
                        ShareDriverState shareState = shareDriverUIState;
                        // shareClosure is invoked during every run of this content while
                        // shareDriverUIState is ShareDriverDetails, with both fields null when there
                        // is nothing to share. It must tolerate nulls and repeated calls.
                        if (shareState instanceof ShareDriverState.ShareDriverDetails) {
                            shareClosure.invoke(((ShareDriverState.ShareDriverDetails) shareState).getDispatchDriverNumber(),
                                    ((ShareDriverState.ShareDriverDetails) shareDriverUIState).getMessage());
                        }
                        // Each delete state sets deleting and then calls deleteDriverClosure with
                        // two flags: successful gives (false, true), failed (true, false), and
                        // progress and no action (false, false). Only ProgressDeleteDriver turns
                        // deleting on. Like shareClosure, this closure runs on every pass of this
                        // content while the state is unchanged.
                        DeleteDriverAction deleteState = deleteDriverUIState;
                        if (deleteState instanceof DeleteDriverAction.DeleteDriverSuccessful) {
                            Boolean no = Boolean.FALSE;
                            deleting.setValue(no);
                            deleteDriverClosure.invoke(no, Boolean.TRUE);
                        } else if (deleteState instanceof DeleteDriverAction.DeleteDriverFailed) {
                            Boolean no = Boolean.FALSE;
                            deleting.setValue(no);
                            deleteDriverClosure.invoke(Boolean.TRUE, no);
                        } else if (deleteState instanceof DeleteDriverAction.ProgressDeleteDriver) {
                            // The dialog check above has already run in this pass, so a new value
                            // here shows or hides the progress dialog only when this content runs
                            // again.
                            deleting.setValue(Boolean.TRUE);
                            Boolean no = Boolean.FALSE;
                            deleteDriverClosure.invoke(no, no);
                        } else if (deleteState instanceof DeleteDriverAction.NoAction) {
                            Boolean no = Boolean.FALSE;
                            deleting.setValue(no);
                            deleteDriverClosure.invoke(no, no);
                        }
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object first, Object second, Object third) {
                    invoke((androidx.compose.foundation.layout.PaddingValues) first, (androidx.compose.runtime.Composer) second, ((Number) third).intValue());
                    return Unit.INSTANCE;
                }
            }
            // In the Scaffold call, flags & 0xe forwards the modifier's slot 0, and 0x30000030
            // marks slot 1 (the top-bar lambda) and slot 9 (the content lambda). Defaults 508
            // (bits 2-8) omit the seven null and zero arguments in between.
            KotlinMembers.call(ScaffoldKt.class, "Scaffold-TvnljyQ", currentModifier, (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, 1740812423, true, new TopBarContent()), null, null,
                    null, 0, 0L, 0L, null, (Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, -1481405422, true, new ScreenContent()),
                    composer, flags & 0xe | 0x30000030, 508);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Restart re-enters with every argument as first received; only the modifier reflects
        // which path ran.
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            androidx.compose.ui.Modifier restartModifier = currentModifier;
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                public final void invoke(androidx.compose.runtime.Composer restartComposer, int ignoredChanged) {
                    driverDetailScreenView(restartModifier, uiState, shareDriverUIState, deleteDriverUIState,
                            onTopBarIconClick, onTopAppBarMenuItemClick, onShareButtonClicked, shareClosure,
                            deleteDriverClosure, onAddNotesButtonClicked, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                            defaults);
                }

                @Override
                public Object invoke(Object first, Object second) {
                    invoke((androidx.compose.runtime.Composer) first, ((Number) second).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeUpdate.updateScope(new Restart());
        }
    }

    /**
     * Detail body: a white full-size Box holding one ConstraintLayout with four references. They
     * are a grey header with the name, a bordered middle section, the notes block and, for a
     * non-blank imageUrl, the driver photo. There is no dirty computation or skip test, so every
     * call and every restart runs the whole body, and children receive slices of the raw changed
     * value. details must be non-null, and each of its fields is checked on its own.
     */
    public static final void driverDetailView(androidx.compose.ui.Modifier modifier, NewDriverDetails details,
            Function0<Unit> onShareButtonClicked, Function1<? super NewDriverDetails, Unit> onAddNotesButtonClicked,
            androidx.compose.runtime.Composer parentComposer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(details, "details");
        Intrinsics.checkNotNullParameter(onShareButtonClicked, "onShareButtonClicked");
        Intrinsics.checkNotNullParameter(onAddNotesButtonClicked, "onAddNotesButtonClicked");
        androidx.compose.runtime.Composer composer = parentComposer.startRestartGroup(-1956200530);
        androidx.compose.ui.Modifier currentModifier;
        // The modifier default is resolved before any other work, since this function has no skip
        // path to defer it to.
        if ((defaults & 1) != 0) {
            currentModifier = androidx.compose.ui.Modifier.Companion;
        } else {
            currentModifier = modifier;
        }
        if (ComposerKt.isTraceInProgress()) {
            // traceEventStart receives the caller's changed value, because there is no dirty value
            // here.
            ComposerKt.traceEventStart(-1956200530, changed, -1, "com.landavo.base.v5.chastel.view.DriverDetailView (DriverDetailView.kt:346)");
        }
        // The Box chain is the caller's modifier with height wrapped and centred vertically, then
        // full size (mask 1 omits the fraction) and a white background (mask 2 omits the shape).
        androidx.compose.ui.Modifier boxModifier = KotlinMembers.call(androidx.compose.foundation.BackgroundKt.class, "background-bw27NRU$default", KotlinMembers.call(SizeKt.class, "fillMaxSize$default", SizeKt.wrapContentHeight(currentModifier, androidx.compose.ui.Alignment.Companion.getCenterVertically(), false),
                0.0F, 1, null), androidx.compose.ui.res.ColorResources_androidKt.colorResource(com.cabs.R.color.white, composer, 6), null, 2, null);
        composer.startReplaceableGroup(733328855);
        MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false, composer, 0);
        composer.startReplaceableGroup(-1323940314);
        int boxHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
        androidx.compose.ui.node.ComposeUiNode.Companion nodes = androidx.compose.ui.node.ComposeUiNode.Companion;
        Function0<androidx.compose.ui.node.ComposeUiNode> boxFactory = nodes.getConstructor();
        Function3<SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, androidx.compose.runtime.Composer, Integer, Unit> boxContent = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(boxModifier);
        if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(boxFactory);
        } else {
            composer.useNode();
        }
        androidx.compose.runtime.Composer boxUpdater = KotlinMembers.call(Updater.class, "constructor-impl", composer);
        KotlinMembers.call(Updater.class, "set-impl", boxUpdater, boxPolicy, nodes.getSetMeasurePolicy());
        KotlinMembers.call(Updater.class, "set-impl", boxUpdater, boxLocals, nodes.getSetResolvedCompositionLocals());
        Function2 setBoxHash = nodes.getSetCompositeKeyHash();
        if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxHash)) {
            boxUpdater.updateRememberedValue(boxHash);
            boxUpdater.apply(boxHash, setBoxHash);
        }
        boxContent.invoke(KotlinMembers.call(SkippableUpdater.class, "box-impl", (Object) KotlinMembers.call(SkippableUpdater.class, "constructor-impl", composer)), composer, 0);
        composer.startReplaceableGroup(2058660585);
        androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
        // The ConstraintLayout starts from a fresh Modifier.Companion, wrapped and centred, so the
        // caller's modifier is applied only to the Box.
        androidx.compose.ui.Modifier layoutModifier = SizeKt.wrapContentSize(androidx.compose.ui.Modifier.Companion, androidx.compose.ui.Alignment.Companion.getCenter(), false);
        composer.startReplaceableGroup(-270267587);
        // These are the same three remembered slots as in driverAddNotesView, but under this
        // function's own group, so each layout keeps its own measurer, scope and flag.
        composer.startReplaceableGroup(-3687241);
        Object measurerSlot = composer.rememberedValue();
        androidx.compose.runtime.Composer.Companion composerCompanion = androidx.compose.runtime.Composer.Companion;
        if (measurerSlot == composerCompanion.getEmpty()) {
            measurerSlot = new Measurer(composer.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity()));
            composer.updateRememberedValue(measurerSlot);
        }
        composer.endReplaceableGroup();
        Measurer measurer = (Measurer) measurerSlot;
        composer.startReplaceableGroup(-3687241);
        Object scopeSlot = composer.rememberedValue();
        if (scopeSlot == composerCompanion.getEmpty()) {
            scopeSlot = new androidx.constraintlayout.compose.ConstraintLayoutScope();
            composer.updateRememberedValue(scopeSlot);
        }
        composer.endReplaceableGroup();
        androidx.constraintlayout.compose.ConstraintLayoutScope scope = (androidx.constraintlayout.compose.ConstraintLayoutScope) scopeSlot;
        composer.startReplaceableGroup(-3687241);
        Object remeasureSlot = composer.rememberedValue();
        if (remeasureSlot == composerCompanion.getEmpty()) {
            remeasureSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(remeasureSlot);
        }
        composer.endReplaceableGroup();
        Pair<MeasurePolicy, Function0<Unit>> constraintResult = ConstraintLayoutPolicyKt.rememberConstraintLayoutMeasurePolicy(257, scope, (MutableState) remeasureSlot, measurer, composer,
                4544);
        MeasurePolicy constraintPolicy = constraintResult.component1();
        Function0 onHelpersChanged = constraintResult.component2();
        final class MeasurerSemantics extends Lambda implements Function1 {
            public MeasurerSemantics() {
                super(1);
            }

            public final void invoke(androidx.compose.ui.semantics.SemanticsPropertyReceiver receiver) {
                Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
                ToolingUtilsKt.setDesignInfoProvider(receiver, measurer);
            }

            @Override
            public Object invoke(Object value) {
                invoke((androidx.compose.ui.semantics.SemanticsPropertyReceiver) value);
                return Unit.INSTANCE;
            }
        }
        // The references are declared in the order header, mid section, notes, image. The mid
        // section is constrained against the header and the notes against the mid section, so the
        // remembered constraint blocks are keyed on those references.
        final class DetailContent extends Lambda implements Function2 {
            public DetailContent() {
                super(2);
            }

            public final void invoke(androidx.compose.runtime.Composer innerComposer, int innerChanged) {
                if (((innerChanged & 0xb) ^ 2) == 0 && innerComposer.getSkipping()) {
                    innerComposer.skipToGroupEnd();
                } else {
                    // Baseline helper hash before reset. The comparison at the end of this lambda
                    // uses it after all four children have been declared.
                    int helpersHash = scope.getHelpersHashCode();
                    scope.reset();
                    androidx.constraintlayout.compose.ConstraintLayoutScope layoutScope = scope;
                    androidx.constraintlayout.compose.ConstraintLayoutScope.ConstrainedLayoutReferences refs = layoutScope.createRefs();
                    androidx.constraintlayout.compose.ConstrainedLayoutReference headerRef = refs.component1();
                    androidx.constraintlayout.compose.ConstrainedLayoutReference midSectionRef = refs.component2();
                    androidx.constraintlayout.compose.ConstrainedLayoutReference notesRef = refs.component3();
                    androidx.constraintlayout.compose.ConstrainedLayoutReference imageRef = refs.component4();
                    androidx.compose.ui.Modifier.Companion emptyModifier = androidx.compose.ui.Modifier.Companion;
                    // The header is full width and min_height_100 tall, constrained by
                    // ConstrainFullWidth, with a newGrey background applied after the constraint
                    // modifier.
                    androidx.compose.ui.Modifier headerModifier = KotlinMembers.call(androidx.compose.foundation.BackgroundKt.class, "background-bw27NRU$default", layoutScope.constrainAs(KotlinMembers.call(SizeKt.class, "height-3ABfNKs", KotlinMembers.call(SizeKt.class, "fillMaxWidth$default", emptyModifier,
                            0.0F, 1, null), androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(com.cabs.R.dimen.min_height_100, innerComposer, 6)), headerRef,
                            ConstrainFullWidth.INSTANCE), androidx.compose.ui.res.ColorResources_androidKt.colorResource(com.cabs.R.color.newGrey, innerComposer, 6), null, 2,
                            null);
                    // The header Box is an inline Box like the others. Its node modifier carries
                    // the header constraints and background, so the name view inside sits within
                    // the grey band.
                    innerComposer.startReplaceableGroup(733328855);
                    androidx.compose.ui.Alignment.Companion alignments = androidx.compose.ui.Alignment.Companion;
                    MeasurePolicy headerPolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(alignments.getTopStart(), false, innerComposer,
                            0);
                    innerComposer.startReplaceableGroup(-1323940314);
                    int headerHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(innerComposer, 0);
                    CompositionLocalMap headerLocals = innerComposer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.node.ComposeUiNode.Companion innerNodes = androidx.compose.ui.node.ComposeUiNode.Companion;
                    Function0<androidx.compose.ui.node.ComposeUiNode> headerFactory = innerNodes.getConstructor();
                    Function3<SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, androidx.compose.runtime.Composer, Integer, Unit> headerContent = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(headerModifier);
                    if (!(innerComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                    }
                    innerComposer.startReusableNode();
                    if (innerComposer.getInserting()) {
                        innerComposer.createNode(headerFactory);
                    } else {
                        innerComposer.useNode();
                    }
                    androidx.compose.runtime.Composer headerUpdater = KotlinMembers.call(Updater.class, "constructor-impl", innerComposer);
                    KotlinMembers.call(Updater.class, "set-impl", headerUpdater, headerPolicy, innerNodes.getSetMeasurePolicy());
                    KotlinMembers.call(Updater.class, "set-impl", headerUpdater, headerLocals, innerNodes.getSetResolvedCompositionLocals());
                    Function2 setHeaderHash = innerNodes.getSetCompositeKeyHash();
                    if (headerUpdater.getInserting() || !Intrinsics.areEqual(headerUpdater.rememberedValue(), headerHash)) {
                        headerUpdater.updateRememberedValue(headerHash);
                        headerUpdater.apply(headerHash, setHeaderHash);
                    }
                    headerContent.invoke(KotlinMembers.call(SkippableUpdater.class, "box-impl", (Object) KotlinMembers.call(SkippableUpdater.class, "constructor-impl", innerComposer)), innerComposer, 0);
                    innerComposer.startReplaceableGroup(2058660585);
                    androidx.compose.foundation.layout.BoxScopeInstance headerScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
                    // The name view appears only for a non-blank driverName; checkNotNull is a
                    // Kotlin assertion that cannot fail after the null test. driverDetailNameView
                    // gets changed 0 and defaults 1, so it compares the name itself and uses its
                    // own default modifier.
                    String driverName = details.driverName;
                    innerComposer.startReplaceableGroup(1276804643);
                    if (driverName != null && !StringsKt.isBlank(driverName)) {
                        Intrinsics.checkNotNull(driverName);
                        driverDetailNameView(null, driverName, innerComposer, 0, 1);
                    }
                    innerComposer.endReplaceableGroup();
                    innerComposer.endReplaceableGroup();
                    innerComposer.endNode();
                    innerComposer.endReplaceableGroup();
                    innerComposer.endReplaceableGroup();
                    // Only the third corner argument gets corner_radius_60; default mask 11 (bits
                    // 0, 1 and 3) omits the other three corners.
                    androidx.compose.foundation.shape.RoundedCornerShape midSectionShape = KotlinMembers.call(androidx.compose.foundation.shape.RoundedCornerShapeKt.class, "RoundedCornerShape-a9UjIt4$default", 0.0F, 0.0F,
                            androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(com.cabs.R.dimen.corner_radius_60, innerComposer, 6), 0.0F, 11, null);
                    androidx.compose.ui.Modifier midSectionSize = KotlinMembers.call(SizeKt.class, "height-3ABfNKs", SizeKt.fillMaxWidth(emptyModifier, 1.0F),
                            androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(com.cabs.R.dimen.min_height_250, innerComposer, 6));
                    // ConstrainBottomStartEnd is remembered keyed on headerRef and rebuilt only
                    // when that reference compares unequal.
                    innerComposer.startReplaceableGroup(1157296644);
                    boolean headerRefChanged = innerComposer.changed(headerRef);
                    Object midSectionConstraintsSlot = innerComposer.rememberedValue();
                    if (headerRefChanged || midSectionConstraintsSlot == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        midSectionConstraintsSlot = new ConstrainBottomStartEnd(headerRef);
                        innerComposer.updateRememberedValue(midSectionConstraintsSlot);
                    }
                    innerComposer.endReplaceableGroup();
                    // The mid section is full width and min_height_250 tall, constrained against
                    // the header, then bordered with generic_stroke_width in primaryConfigColor
                    // using midSectionShape.
                    androidx.compose.ui.Modifier midSectionModifier = KotlinMembers.call(androidx.compose.foundation.BorderKt.class, "border-xT4_qwU", layoutScope.constrainAs(midSectionSize, midSectionRef,
                            (Function1) midSectionConstraintsSlot),
                            androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(com.cabs.R.dimen.generic_stroke_width, innerComposer, 6),
                            androidx.compose.ui.res.ColorResources_androidKt.colorResource(com.cabs.R.color.primaryConfigColor, innerComposer, 6), midSectionShape);
                    // The mid-section Box is built the same way. It carries the border and
                    // constraints, and midSectionDetailsView fills it.
                    innerComposer.startReplaceableGroup(733328855);
                    MeasurePolicy midSectionPolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(alignments.getTopStart(), false,
                            innerComposer, 0);
                    innerComposer.startReplaceableGroup(-1323940314);
                    int midSectionHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(innerComposer, 0);
                    CompositionLocalMap midSectionLocals = innerComposer.getCurrentCompositionLocalMap();
                    Function0<androidx.compose.ui.node.ComposeUiNode> midSectionFactory = innerNodes.getConstructor();
                    Function3<SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, androidx.compose.runtime.Composer, Integer, Unit> midSectionContent = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(midSectionModifier);
                    if (!(innerComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                    }
                    innerComposer.startReusableNode();
                    if (innerComposer.getInserting()) {
                        innerComposer.createNode(midSectionFactory);
                    } else {
                        innerComposer.useNode();
                    }
                    androidx.compose.runtime.Composer midSectionUpdater = KotlinMembers.call(Updater.class, "constructor-impl", innerComposer);
                    KotlinMembers.call(Updater.class, "set-impl", midSectionUpdater, midSectionPolicy, innerNodes.getSetMeasurePolicy());
                    KotlinMembers.call(Updater.class, "set-impl", midSectionUpdater, midSectionLocals, innerNodes.getSetResolvedCompositionLocals());
                    Function2 setMidSectionHash = innerNodes.getSetCompositeKeyHash();
                    if (midSectionUpdater.getInserting() || !Intrinsics.areEqual(midSectionUpdater.rememberedValue(), midSectionHash)) {
                        midSectionUpdater.updateRememberedValue(midSectionHash);
                        midSectionUpdater.apply(midSectionHash, setMidSectionHash);
                    }
                    midSectionContent.invoke(KotlinMembers.call(SkippableUpdater.class, "box-impl", (Object) KotlinMembers.call(SkippableUpdater.class, "constructor-impl", innerComposer)), innerComposer, 0);
                    innerComposer.startReplaceableGroup(2058660585);
                    // driver_id and driver_state become the id and location texts, and either may
                    // be null. changed << 3 & 0x1c00 moves onShareButtonClicked from slot 2
                    // (0x380) here to slot 3 there; for example, 0x100 << 3 = 0x800. Defaults 1
                    // omit the modifier.
                    midSectionDetailsView(null, details.driver_id, details.driver_state, onShareButtonClicked,
                            innerComposer, changed << 3 & 0x1c00, 1);
                    innerComposer.endReplaceableGroup();
                    innerComposer.endNode();
                    innerComposer.endReplaceableGroup();
                    innerComposer.endReplaceableGroup();
                    // The notes box is full width (mask 1), has cabs_spacing_large padding on all
                    // sides, and has a minimum height of min_height_100 (mask 1 omits the minimum
                    // width).
                    androidx.compose.ui.Modifier notesSize = KotlinMembers.call(SizeKt.class, "defaultMinSize-VpY3zN4$default", KotlinMembers.call(androidx.compose.foundation.layout.PaddingKt.class, "padding-3ABfNKs", KotlinMembers.call(SizeKt.class, "fillMaxWidth$default", emptyModifier, 0.0F, 1,
                            null), androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(com.cabs.R.dimen.cabs_spacing_large, innerComposer, 6)), 0.0F,
                            androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(com.cabs.R.dimen.min_height_100, innerComposer, 6), 1, null);
                    innerComposer.startReplaceableGroup(1157296644);
                    boolean midSectionRefChanged = innerComposer.changed(midSectionRef);
                    Object notesConstraintsSlot = innerComposer.rememberedValue();
                    if (midSectionRefChanged || notesConstraintsSlot == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // ConstrainTopToGuide is keyed on midSectionRef; a reference unequal to
                        // the stored one rebuilds it.
                        notesConstraintsSlot = new ConstrainTopToGuide(midSectionRef);
                        innerComposer.updateRememberedValue(notesConstraintsSlot);
                    }
                    innerComposer.endReplaceableGroup();
                    androidx.compose.ui.Modifier notesModifier = layoutScope.constrainAs(notesSize, notesRef, (Function1) notesConstraintsSlot);
                    // The notes Box carries the notes constraints and padding, and
                    // driverAddNotesView is its only child.
                    innerComposer.startReplaceableGroup(733328855);
                    MeasurePolicy notesPolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(alignments.getTopStart(), false, innerComposer,
                            0);
                    innerComposer.startReplaceableGroup(-1323940314);
                    int notesHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(innerComposer, 0);
                    CompositionLocalMap notesLocals = innerComposer.getCurrentCompositionLocalMap();
                    Function0<androidx.compose.ui.node.ComposeUiNode> notesFactory = innerNodes.getConstructor();
                    Function3<SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, androidx.compose.runtime.Composer, Integer, Unit> notesContent = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(notesModifier);
                    if (!(innerComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                    }
                    innerComposer.startReusableNode();
                    if (innerComposer.getInserting()) {
                        innerComposer.createNode(notesFactory);
                    } else {
                        innerComposer.useNode();
                    }
                    androidx.compose.runtime.Composer notesUpdater = KotlinMembers.call(Updater.class, "constructor-impl", innerComposer);
                    KotlinMembers.call(Updater.class, "set-impl", notesUpdater, notesPolicy, innerNodes.getSetMeasurePolicy());
                    KotlinMembers.call(Updater.class, "set-impl", notesUpdater, notesLocals, innerNodes.getSetResolvedCompositionLocals());
                    Function2 setNotesHash = innerNodes.getSetCompositeKeyHash();
                    if (notesUpdater.getInserting() || !Intrinsics.areEqual(notesUpdater.rememberedValue(), notesHash)) {
                        notesUpdater.updateRememberedValue(notesHash);
                        notesUpdater.apply(notesHash, setNotesHash);
                    }
                    notesContent.invoke(KotlinMembers.call(SkippableUpdater.class, "box-impl", (Object) KotlinMembers.call(SkippableUpdater.class, "constructor-impl", innerComposer)), innerComposer, 0);
                    innerComposer.startReplaceableGroup(2058660585);
                    // changed >> 3 & 0x380 moves onAddNotesButtonClicked from slot 3 (0x1c00) to
                    // slot 2, and 0x40 sets the high bit of slot 1. Because defaults is 1, details
                    // count as supplied, so driverAddNotesView never takes its skip branch when
                    // called from here.
                    driverAddNotesView(null, details, onAddNotesButtonClicked, innerComposer,
                            changed >> 3 & 0x380 | 0x40, 1);
                    innerComposer.endReplaceableGroup();
                    innerComposer.endNode();
                    innerComposer.endReplaceableGroup();
                    innerComposer.endReplaceableGroup();
                    // Group 1314767337 opens even when there is no image, so the image's slots sit
                    // in a stable group.
                    innerComposer.startReplaceableGroup(1314767337);
                    String imageUrl = details.imageUrl;
                    if (imageUrl != null && !StringsKt.isBlank(imageUrl)) {
                        // The image wraps its size (mask 3) and is placed by
                        // ConstrainBottomTopEnd. Padding mask 9 (bits 0 and 3) means only top and
                        // end get activity_horizontal_margin_largest.
                        androidx.compose.ui.Modifier imageModifier = KotlinMembers.call(androidx.compose.foundation.layout.PaddingKt.class, "padding-qDBjuR0$default", layoutScope.constrainAs(KotlinMembers.call(SizeKt.class, "wrapContentSize$default",
                                emptyModifier, null, false, 3, null), imageRef, ConstrainBottomTopEnd.INSTANCE), 0.0F,
                                androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(com.cabs.R.dimen.activity_horizontal_margin_largest, innerComposer, 6),
                                androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(com.cabs.R.dimen.activity_horizontal_margin_largest, innerComposer, 6), 0.0F,
                                9, null);
                        String url = details.imageUrl;
                        Intrinsics.checkNotNullExpressionValue(url, "imageUrl");
                        // Every space is removed from the URL before loading; for example, "a b"
                        // becomes "ab". ignoreCase false makes the match literal.
                        driverImageView(imageModifier, StringsKt.replace(url, " ", "", false),
                                innerComposer, 0, 0);
                    }
                    innerComposer.endReplaceableGroup();
                    // This runs after the last conditional child, so constraints added by the
                    // image in this pass take part in the comparison.
                    if (scope.getHelpersHashCode() != helpersHash) {
                        onHelpersChanged.invoke();
                    }
                }
            }

            @Override
            public Object invoke(Object first, Object second) {
                invoke((androidx.compose.runtime.Composer) first, ((Number) second).intValue());
                return Unit.INSTANCE;
            }
        }
        // The layout's semantics carry the measurer for tooling; flags 48 mark slot 1, the content
        // lambda.
        androidx.compose.ui.layout.LayoutKt.MultiMeasureLayout(androidx.compose.ui.semantics.SemanticsModifierKt.semantics(layoutModifier, false, new MeasurerSemantics()),
                (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, -819894182, true, new DetailContent()), constraintPolicy, composer, 48,
                0);
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // Restart re-enters with the same details object and callbacks; with no skip test, the
        // whole body runs again.
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            androidx.compose.ui.Modifier restartModifier = currentModifier;
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                public final void invoke(androidx.compose.runtime.Composer restartComposer, int ignoredChanged) {
                    driverDetailView(restartModifier, details, onShareButtonClicked, onAddNotesButtonClicked,
                            restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object first, Object second) {
                    invoke((androidx.compose.runtime.Composer) first, ((Number) second).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeUpdate.updateScope(new Restart());
        }
    }

    /**
     * A Column with the driver_id_title label over the id value, both black and tagged for tests.
     * It is exposed to accessibility as one node whose description joins the title and the id.
     */
    public static final void driverIdentificationView(androidx.compose.ui.Modifier modifier, String driverID, androidx.compose.runtime.Composer parentComposer,
            int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(driverID, "driverID");
        androidx.compose.runtime.Composer composer = parentComposer.startRestartGroup(1152578355);
        int modifierDefault = defaults & 1;
        androidx.compose.ui.Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            currentModifier = modifier;
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.changed(driverID) ? 32 : 16;
        }
        // Same two-slot test as driverDetailNameView: modifier and id must both read unchanged,
        // with no force bit.
        if ((dirty & 0x5b) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                currentModifier = androidx.compose.ui.Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1152578355, dirty, -1,
                        "com.landavo.base.v5.chastel.view.DriverIdentificationView (DriverDetailView.kt:165)");
            }
            // The title resource is read once per full pass and used both for the visible label
            // and inside the description.
            String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(com.cabs.R.string.driver_id_title, composer, 6);
            androidx.compose.ui.Modifier boxModifier = TestTagKt.testTag(currentModifier, "DRIVER_ID_BOX");
            // idFlags keeps only driverID's slot 1 bits and forwards them to valueText's text
            // slot, so an id already known to be unchanged is not compared twice.
            int idFlags = dirty & 0x70;
            // Both changed() calls run on every pass because | does not short-circuit, and the
            // block is rebuilt when the title or the id changes. For title "T" and id "42" the
            // description is "T : 42".
            composer.startReplaceableGroup(511388516);
            boolean textChanged = composer.changed(title) | composer.changed(driverID);
            Object semanticsSlot = composer.rememberedValue();
            if (textChanged || semanticsSlot == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                final class IdSemantics extends Lambda implements Function1 {
                    IdSemantics() {
                        super(1);
                    }

                    public final void invoke(androidx.compose.ui.semantics.SemanticsPropertyReceiver receiver) {
                        Intrinsics.checkNotNullParameter(receiver, "$this$clearAndSetSemantics");
                        androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription(receiver, title + " : " + driverID);
                    }

                    @Override
                    public Object invoke(Object value) {
                        invoke((androidx.compose.ui.semantics.SemanticsPropertyReceiver) value);
                        return Unit.INSTANCE;
                    }
                }
                semanticsSlot = new IdSemantics();
                composer.updateRememberedValue(semanticsSlot);
            }
            composer.endReplaceableGroup();
            // clearAndSetSemantics makes that description the only semantics of the column and its
            // two texts.
            androidx.compose.ui.Modifier columnModifier = androidx.compose.ui.semantics.SemanticsModifierKt.clearAndSetSemantics(boxModifier, (Function1) semanticsSlot);
            composer.startReplaceableGroup(-483455358);
            // Column arrangement Top and alignment Start, so label and value stack from the
            // top-left.
            MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int columnHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.ComposeUiNode.Companion nodes = androidx.compose.ui.node.ComposeUiNode.Companion;
            Function0<androidx.compose.ui.node.ComposeUiNode> columnFactory = nodes.getConstructor();
            Function3<SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, androidx.compose.runtime.Composer, Integer, Unit> columnContent = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(columnModifier);
            if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(columnFactory);
            } else {
                composer.useNode();
            }
            androidx.compose.runtime.Composer columnUpdater = KotlinMembers.call(Updater.class, "constructor-impl", composer);
            KotlinMembers.call(Updater.class, "set-impl", columnUpdater, columnPolicy, nodes.getSetMeasurePolicy());
            KotlinMembers.call(Updater.class, "set-impl", columnUpdater, columnLocals, nodes.getSetResolvedCompositionLocals());
            Function2 setColumnHash = nodes.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnHash)) {
                columnUpdater.updateRememberedValue(columnHash);
                columnUpdater.apply(columnHash, setColumnHash);
            }
            columnContent.invoke(KotlinMembers.call(SkippableUpdater.class, "box-impl", (Object) KotlinMembers.call(SkippableUpdater.class, "constructor-impl", composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
            androidx.compose.ui.Modifier.Companion emptyModifier = androidx.compose.ui.Modifier.Companion;
            // For the label text, flags 384 (0x180) mark the colour slot and defaults 120 (bits
            // 3-6) omit arguments 3 to 6.
            AppText.labelText(TestTagKt.testTag(emptyModifier, "DRIVER_ID_LABEL"), title, com.cabs.R.color.black, null, 0, 0, 0,
                    composer, 384, 120);
            // The value text uses the same flags as the label, plus idFlags in slot 1.
            AppText.valueText(TestTagKt.testTag(emptyModifier, "DRIVER_ID_VALUE"), driverID, com.cabs.R.color.black, null, 0, 0,
                    0, composer, idFlags | 0x180, 120);
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Restart re-enters with the captured id and the original flags.
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            androidx.compose.ui.Modifier restartModifier = currentModifier;
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                public final void invoke(androidx.compose.runtime.Composer restartComposer, int ignoredChanged) {
                    driverIdentificationView(restartModifier, driverID, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                            defaults);
                }

                @Override
                public Object invoke(Object first, Object second) {
                    invoke((androidx.compose.runtime.Composer) first, ((Number) second).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeUpdate.updateScope(new Restart());
        }
    }

    /**
     * Driver photo loaded asynchronously with Coil: a Box aligned CenterStart holding an
     * AsyncImage clipped and bordered to a rounded shape. The same empty-state drawable is shown
     * while loading and on error. imageURL must be non-null; driverDetailView passes it with
     * spaces removed.
     */
    public static final void driverImageView(androidx.compose.ui.Modifier modifier, String imageURL, androidx.compose.runtime.Composer parentComposer, int changed,
            int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(imageURL, "imageURL");
        androidx.compose.runtime.Composer composer = parentComposer.startRestartGroup(2015621970);
        int modifierDefault = defaults & 1;
        androidx.compose.ui.Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            currentModifier = modifier;
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.changed(imageURL) ? 32 : 16;
        }
        // Same two-slot test as the other single-value views: modifier and URL must both be
        // unchanged, with no force bit.
        if ((dirty & 0x5b) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                currentModifier = androidx.compose.ui.Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2015621970, dirty, -1, "com.landavo.base.v5.chastel.view.DriverImageView (DriverDetailView.kt:221)");
            }
            // The Box uses the caller's modifier plus a non-merging semantics block from
            // HideFromSemantics.
            androidx.compose.ui.Modifier boxModifier = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(currentModifier, false, HideFromSemantics.INSTANCE);
            androidx.compose.ui.Alignment center = androidx.compose.ui.Alignment.Companion.getCenterStart();
            composer.startReplaceableGroup(733328855);
            // Flags 6 mark the alignment argument's slot.
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(center, false, composer, 6);
            composer.startReplaceableGroup(-1323940314);
            int boxHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.ComposeUiNode.Companion nodes = androidx.compose.ui.node.ComposeUiNode.Companion;
            Function0<androidx.compose.ui.node.ComposeUiNode> boxFactory = nodes.getConstructor();
            Function3<SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, androidx.compose.runtime.Composer, Integer, Unit> boxContent = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(boxModifier);
            if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(boxFactory);
            } else {
                composer.useNode();
            }
            androidx.compose.runtime.Composer boxUpdater = KotlinMembers.call(Updater.class, "constructor-impl", composer);
            KotlinMembers.call(Updater.class, "set-impl", boxUpdater, boxPolicy, nodes.getSetMeasurePolicy());
            KotlinMembers.call(Updater.class, "set-impl", boxUpdater, boxLocals, nodes.getSetResolvedCompositionLocals());
            Function2 setBoxHash = nodes.getSetCompositeKeyHash();
            if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxHash)) {
                boxUpdater.updateRememberedValue(boxHash);
                boxUpdater.apply(boxHash, setBoxHash);
            }
            boxContent.invoke(KotlinMembers.call(SkippableUpdater.class, "box-impl", (Object) KotlinMembers.call(SkippableUpdater.class, "constructor-impl", composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            // All four radii read corner_radius_60, so the order of the arguments to androidx.compose.foundation.shape.RoundedCornerShapeKt.d has
            // no visible effect. Giving corners different values would require checking that
            // order.
            float topStartRadius = androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(com.cabs.R.dimen.corner_radius_60, composer, 6);
            float topEndRadius = androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(com.cabs.R.dimen.corner_radius_60, composer, 6);
            float bottomStartRadius = androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(com.cabs.R.dimen.corner_radius_60, composer, 6);
            androidx.compose.foundation.shape.RoundedCornerShape shape = KotlinMembers.call(androidx.compose.foundation.shape.RoundedCornerShapeKt.class, "RoundedCornerShape-a9UjIt4", topStartRadius, topEndRadius,
                    androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(com.cabs.R.dimen.corner_radius_60, composer, 6), bottomStartRadius);
            // The ImageRequest is built with LocalContext, the URL as its data and crossfade
            // enabled. It is created anew on every run of this body rather than remembered.
            coil.request.ImageRequest request = new coil.request.ImageRequest.Builder(composer.consume(AndroidCompositionLocals_androidKt.getLocalContext())).data(imageURL).crossfade(true)
                    .build();
            // placeholder and errorImage load the same drawable, so a failed load looks the same
            // as one still in progress.
            androidx.compose.ui.graphics.painter.Painter placeholder = androidx.compose.ui.res.PainterResources_androidKt.painterResource(
                    com.cabs.R.drawable.menu_ic_profile_empty_state, composer, 6);
            androidx.compose.ui.graphics.painter.Painter errorImage = androidx.compose.ui.res.PainterResources_androidKt.painterResource(
                    com.cabs.R.drawable.menu_ic_profile_empty_state, composer, 6);
            // Crop fills the bounds and cuts off whatever overflows.
            androidx.compose.ui.layout.ContentScale contentScale = androidx.compose.ui.layout.ContentScale.Companion.getCrop();
            // The modifier order is size min_height_120 first, then fillMaxSize (mask 1), clip to
            // shape, and a gray border of cabs_elevation_smallest in that shape. Defaults 64480
            // (0xfbe0) omit arguments 5-9 and 11-15. Argument 1, the null description, and
            // argument 10, contentScale, are passed explicitly.
            KotlinMembers.call(coil.compose.SingletonAsyncImageKt.class, "AsyncImage-Vb_qNX0", request, null,
                    KotlinMembers.call(androidx.compose.foundation.BorderKt.class, "border-xT4_qwU", androidx.compose.ui.draw.ClipKt.clip(KotlinMembers.call(SizeKt.class, "fillMaxSize$default", KotlinMembers.call(SizeKt.class, "size-3ABfNKs", androidx.compose.ui.Modifier.Companion, androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(com.cabs.R.dimen.min_height_120, composer, 6)),
                    0.0F, 1, null), shape), androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(com.cabs.R.dimen.cabs_elevation_smallest, composer, 6),
                    KotlinMembers.callOn(Color.Companion, "getGray-0d7_KjU"), shape), placeholder, errorImage, null, null, null, null, null, contentScale, 0.0F,
                    null, 0, false, null, composer, 36920, 6, 64480);
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Restart re-enters with the captured URL and the original flags.
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            androidx.compose.ui.Modifier restartModifier = currentModifier;
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                public final void invoke(androidx.compose.runtime.Composer restartComposer, int ignoredChanged) {
                    driverImageView(restartModifier, imageURL, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object first, Object second) {
                    invoke((androidx.compose.runtime.Composer) first, ((Number) second).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeUpdate.updateScope(new Restart());
        }
    }

    /**
     * A Column with the driver_location_title label over the location value. It is built like
     * driverIdentificationView but has its own tags and a description that joins the title and the
     * location.
     */
    public static final void driverLocationView(androidx.compose.ui.Modifier modifier, String driverLocation, androidx.compose.runtime.Composer parentComposer,
            int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(driverLocation, "driverLocation");
        androidx.compose.runtime.Composer composer = parentComposer.startRestartGroup(-1884315124);
        int modifierDefault = defaults & 1;
        androidx.compose.ui.Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            currentModifier = modifier;
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.changed(driverLocation) ? 32 : 16;
        }
        // Same two-slot test: modifier and location must both read unchanged, with no force bit.
        if ((dirty & 0x5b) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                currentModifier = androidx.compose.ui.Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1884315124, dirty, -1, "com.landavo.base.v5.chastel.view.DriverLocationView (DriverDetailView.kt:192)");
            }
            String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(com.cabs.R.string.driver_location_title, composer, 6);
            androidx.compose.ui.Modifier boxModifier = TestTagKt.testTag(currentModifier, "DRIVER_LOCATION_BOX");
            // locationFlags forwards driverLocation's slot 1 bits to valueText.
            // midSectionDetailsView shifts its own slot 2 down into this slot when it calls this
            // function.
            int locationFlags = dirty & 0x70;
            composer.startReplaceableGroup(511388516);
            // The block is keyed on both strings, so a new location rebuilds LocationSemantics
            // with the new text. For title "T" and location "X" the description is "T : X".
            boolean textChanged = composer.changed(title) | composer.changed(driverLocation);
            Object semanticsSlot = composer.rememberedValue();
            if (textChanged || semanticsSlot == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                final class LocationSemantics extends Lambda implements Function1 {
                    LocationSemantics() {
                        super(1);
                    }

                    public final void invoke(androidx.compose.ui.semantics.SemanticsPropertyReceiver receiver) {
                        Intrinsics.checkNotNullParameter(receiver, "$this$clearAndSetSemantics");
                        androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription(receiver, title + " : " + driverLocation);
                    }

                    @Override
                    public Object invoke(Object value) {
                        invoke((androidx.compose.ui.semantics.SemanticsPropertyReceiver) value);
                        return Unit.INSTANCE;
                    }
                }
                semanticsSlot = new LocationSemantics();
                composer.updateRememberedValue(semanticsSlot);
            }
            composer.endReplaceableGroup();
            androidx.compose.ui.Modifier columnModifier = androidx.compose.ui.semantics.SemanticsModifierKt.clearAndSetSemantics(boxModifier, (Function1) semanticsSlot);
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int columnHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.ComposeUiNode.Companion nodes = androidx.compose.ui.node.ComposeUiNode.Companion;
            Function0<androidx.compose.ui.node.ComposeUiNode> columnFactory = nodes.getConstructor();
            Function3<SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, androidx.compose.runtime.Composer, Integer, Unit> columnContent = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(columnModifier);
            if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(columnFactory);
            } else {
                composer.useNode();
            }
            androidx.compose.runtime.Composer columnUpdater = KotlinMembers.call(Updater.class, "constructor-impl", composer);
            KotlinMembers.call(Updater.class, "set-impl", columnUpdater, columnPolicy, nodes.getSetMeasurePolicy());
            KotlinMembers.call(Updater.class, "set-impl", columnUpdater, columnLocals, nodes.getSetResolvedCompositionLocals());
            Function2 setColumnHash = nodes.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnHash)) {
                columnUpdater.updateRememberedValue(columnHash);
                columnUpdater.apply(columnHash, setColumnHash);
            }
            columnContent.invoke(KotlinMembers.call(SkippableUpdater.class, "box-impl", (Object) KotlinMembers.call(SkippableUpdater.class, "constructor-impl", composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
            androidx.compose.ui.Modifier.Companion emptyModifier = androidx.compose.ui.Modifier.Companion;
            // Label and value use the same flags as the id view, with locationFlags in the value's
            // text slot.
            AppText.labelText(TestTagKt.testTag(emptyModifier, "DRIVER_LOCATION_LABEL"), title, com.cabs.R.color.black, null, 0,
                    0, 0, composer, 384, 120);
            AppText.valueText(TestTagKt.testTag(emptyModifier, "DRIVER_LOCATION_VALUE"), driverLocation, com.cabs.R.color.black,
                    null, 0, 0, 0, composer, locationFlags | 0x180, 120);
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Restart re-enters with the captured location and the original flags.
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            androidx.compose.ui.Modifier restartModifier = currentModifier;
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                public final void invoke(androidx.compose.runtime.Composer restartComposer, int ignoredChanged) {
                    driverLocationView(restartModifier, driverLocation, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                            defaults);
                }

                @Override
                public Object invoke(Object first, Object second) {
                    invoke((androidx.compose.runtime.Composer) first, ((Number) second).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeUpdate.updateScope(new Restart());
        }
    }

    /**
     * Column of two rows, each with weight 0.5: ID on top, location and share button below.
     * driverId and driverLocation may be null. A null or blank value drops only its own view: the
     * SpacerKt.a element in the first row and the share button in the second are always composed.
     */
    public static final void midSectionDetailsView(androidx.compose.ui.Modifier modifier, String driverId, String driverLocation,
            Function0<Unit> onShareButtonClicked, androidx.compose.runtime.Composer parentComposer, int changed, int defaults) {
        int dirty = changed;
        // Only the callback is null-checked. driverId and driverLocation may be null and are
        // compared with changed() like any other value, null included.
        Intrinsics.checkNotNullParameter(onShareButtonClicked, "onShareButtonClicked");
        androidx.compose.runtime.Composer composer = parentComposer.startRestartGroup(-1905559669);
        int modifierDefault = defaults & 1;
        androidx.compose.ui.Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            currentModifier = modifier;
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.changed(driverId) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer.changed(driverLocation) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composer.changedInstance(onShareButtonClicked) ? 2048 : 1024;
        }
        int flags = dirty;
        // Four-slot skip test: 1170 is 2 + 16 + 128 + 1024, so the modifier, both texts and the
        // callback must read unchanged, and bit 0 must be clear.
        if ((flags & 0x16db) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                currentModifier = androidx.compose.ui.Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1905559669, flags, -1, "com.landavo.base.v5.chastel.view.MidSectionDetailsView (DriverDetailView.kt:95)");
            }
            // The column fills whatever space the parent gives it; in driverDetailView that is the
            // bordered mid-section box.
            androidx.compose.ui.Modifier columnModifier = SizeKt.fillMaxSize(currentModifier, 1.0F);
            composer.startReplaceableGroup(-483455358);
            androidx.compose.foundation.layout.Arrangement arrangements = androidx.compose.foundation.layout.Arrangement.INSTANCE;
            androidx.compose.foundation.layout.Arrangement.Vertical vertical = arrangements.getTop();
            androidx.compose.ui.Alignment.Companion alignments = androidx.compose.ui.Alignment.Companion;
            MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(vertical, alignments.getStart(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int columnHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.ComposeUiNode.Companion nodes = androidx.compose.ui.node.ComposeUiNode.Companion;
            Function0<androidx.compose.ui.node.ComposeUiNode> columnFactory = nodes.getConstructor();
            Function3<SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, androidx.compose.runtime.Composer, Integer, Unit> columnContent = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(columnModifier);
            if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(columnFactory);
            } else {
                composer.useNode();
            }
            androidx.compose.runtime.Composer columnUpdater = KotlinMembers.call(Updater.class, "constructor-impl", composer);
            KotlinMembers.call(Updater.class, "set-impl", columnUpdater, columnPolicy, nodes.getSetMeasurePolicy());
            KotlinMembers.call(Updater.class, "set-impl", columnUpdater, columnLocals, nodes.getSetResolvedCompositionLocals());
            Function2 setColumnHash = nodes.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnHash)) {
                columnUpdater.updateRememberedValue(columnHash);
                columnUpdater.apply(columnHash, setColumnHash);
            }
            columnContent.invoke(KotlinMembers.call(SkippableUpdater.class, "box-impl", (Object) KotlinMembers.call(SkippableUpdater.class, "constructor-impl", composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
            androidx.compose.ui.Modifier.Companion emptyModifier = androidx.compose.ui.Modifier.Companion;
            // Each row takes weight 0.5 with fill true, so the id row and the location row split
            // the column's height equally whether or not their content shows.
            androidx.compose.ui.Modifier idRowModifier = columnScope.weight(emptyModifier, 0.5F, true);
            // The first row uses Start arrangement and Top alignment; the id view centres itself
            // with rowScope.align.
            composer.startReplaceableGroup(693286680);
            MeasurePolicy idRowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(arrangements.getStart(), alignments.getTop(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int idRowHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap idRowLocals = composer.getCurrentCompositionLocalMap();
            Function0<androidx.compose.ui.node.ComposeUiNode> idRowFactory = nodes.getConstructor();
            Function3<SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, androidx.compose.runtime.Composer, Integer, Unit> idRowContent = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(idRowModifier);
            if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(idRowFactory);
            } else {
                composer.useNode();
            }
            androidx.compose.runtime.Composer idRowUpdater = KotlinMembers.call(Updater.class, "constructor-impl", composer);
            KotlinMembers.call(Updater.class, "set-impl", idRowUpdater, idRowPolicy, nodes.getSetMeasurePolicy());
            KotlinMembers.call(Updater.class, "set-impl", idRowUpdater, idRowLocals, nodes.getSetResolvedCompositionLocals());
            Function2 setIdRowHash = nodes.getSetCompositeKeyHash();
            if (idRowUpdater.getInserting() || !Intrinsics.areEqual(idRowUpdater.rememberedValue(), idRowHash)) {
                idRowUpdater.updateRememberedValue(idRowHash);
                idRowUpdater.apply(idRowHash, setIdRowHash);
            }
            idRowContent.invoke(KotlinMembers.call(SkippableUpdater.class, "box-impl", (Object) KotlinMembers.call(SkippableUpdater.class, "constructor-impl", composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            RowScope rowScope = RowScopeInstance.INSTANCE;
            // Group 1204197766 opens even without an id, so the spacer that follows keeps its slot
            // position.
            composer.startReplaceableGroup(1204197766);
            if (driverId != null && !StringsKt.isBlank(driverId)) {
                // driverId is slot 1 both here and in driverIdentificationView, so flags & 0x70
                // forwards it unchanged. The 0.7 here pairs with the 0.3 given to SpacerKt.a below.
                driverIdentificationView(KotlinMembers.call(SizeKt.class, "wrapContentHeight$default", SizeKt.fillMaxWidth(KotlinMembers.call(androidx.compose.foundation.layout.PaddingKt.class, "padding-VpY3zN4$default", rowScope.align(emptyModifier,
                        alignments.getCenterVertically()), androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(com.cabs.R.dimen.cabs_spacing_large, composer, 6), 0.0F, 2, null),
                        0.7F), null, false, 3, null), driverId, composer, flags & 0x70, 0);
            }
            composer.endReplaceableGroup();
            SpacerKt.Spacer(rowScope.weight(emptyModifier, 0.3F, true), composer, 0);
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // The second row has the same weight and row policy as the first, but its content is a
            // ConstraintLayout rather than plain children.
            androidx.compose.ui.Modifier locationRowModifier = columnScope.weight(emptyModifier, 0.5F, true);
            composer.startReplaceableGroup(693286680);
            MeasurePolicy locationRowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(arrangements.getStart(), alignments.getTop(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int locationRowHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap locationRowLocals = composer.getCurrentCompositionLocalMap();
            Function0<androidx.compose.ui.node.ComposeUiNode> locationRowFactory = nodes.getConstructor();
            Function3<SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, androidx.compose.runtime.Composer, Integer, Unit> locationRowContent = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(locationRowModifier);
            if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(locationRowFactory);
            } else {
                composer.useNode();
            }
            androidx.compose.runtime.Composer locationRowUpdater = KotlinMembers.call(Updater.class, "constructor-impl", composer);
            KotlinMembers.call(Updater.class, "set-impl", locationRowUpdater, locationRowPolicy, nodes.getSetMeasurePolicy());
            KotlinMembers.call(Updater.class, "set-impl", locationRowUpdater, locationRowLocals, nodes.getSetResolvedCompositionLocals());
            Function2 setLocationRowHash = nodes.getSetCompositeKeyHash();
            if (locationRowUpdater.getInserting() || !Intrinsics.areEqual(locationRowUpdater.rememberedValue(), locationRowHash)) {
                locationRowUpdater.updateRememberedValue(locationRowHash);
                locationRowUpdater.apply(locationRowHash, setLocationRowHash);
            }
            locationRowContent.invoke(KotlinMembers.call(SkippableUpdater.class, "box-impl", (Object) KotlinMembers.call(SkippableUpdater.class, "constructor-impl", composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            // cityModifier becomes the ConstraintLayout's modifier: vertically centred,
            // cabs_spacing_large horizontal padding, full width (mask 1), wrapped height (mask 3),
            // and the tag CITY_NAME.
            androidx.compose.ui.Modifier cityModifier = TestTagKt.testTag(KotlinMembers.call(SizeKt.class, "wrapContentHeight$default", KotlinMembers.call(SizeKt.class, "fillMaxWidth$default", KotlinMembers.call(androidx.compose.foundation.layout.PaddingKt.class, "padding-VpY3zN4$default", rowScope.align(emptyModifier,
                    alignments.getCenterVertically()), androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(com.cabs.R.dimen.cabs_spacing_large, composer, 6), 0.0F, 2, null), 0.0F,
                    1, null), null, false, 3, null), "CITY_NAME");
            // The same remembered measurer, scope and flag as the other two ConstraintLayouts,
            // kept under this row's own group.
            composer.startReplaceableGroup(-270267587);
            composer.startReplaceableGroup(-3687241);
            Object measurerSlot = composer.rememberedValue();
            androidx.compose.runtime.Composer.Companion composerCompanion = androidx.compose.runtime.Composer.Companion;
            if (measurerSlot == composerCompanion.getEmpty()) {
                measurerSlot = new Measurer(composer.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity()));
                composer.updateRememberedValue(measurerSlot);
            }
            composer.endReplaceableGroup();
            Measurer measurer = (Measurer) measurerSlot;
            composer.startReplaceableGroup(-3687241);
            Object scopeSlot = composer.rememberedValue();
            if (scopeSlot == composerCompanion.getEmpty()) {
                scopeSlot = new androidx.constraintlayout.compose.ConstraintLayoutScope();
                composer.updateRememberedValue(scopeSlot);
            }
            composer.endReplaceableGroup();
            androidx.constraintlayout.compose.ConstraintLayoutScope scope = (androidx.constraintlayout.compose.ConstraintLayoutScope) scopeSlot;
            composer.startReplaceableGroup(-3687241);
            Object remeasureSlot = composer.rememberedValue();
            if (remeasureSlot == composerCompanion.getEmpty()) {
                remeasureSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remeasureSlot);
            }
            composer.endReplaceableGroup();
            Pair<MeasurePolicy, Function0<Unit>> constraintResult = ConstraintLayoutPolicyKt.rememberConstraintLayoutMeasurePolicy(257, scope, (MutableState) remeasureSlot, measurer,
                    composer, 4544);
            MeasurePolicy constraintPolicy = constraintResult.component1();
            Function0 onHelpersChanged = constraintResult.component2();
            final class MeasurerSemantics extends Lambda implements Function1 {
                public MeasurerSemantics() {
                    super(1);
                }

                public final void invoke(androidx.compose.ui.semantics.SemanticsPropertyReceiver receiver) {
                    Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
                    ToolingUtilsKt.setDesignInfoProvider(receiver, measurer);
                }

                @Override
                public Object invoke(Object value) {
                    invoke((androidx.compose.ui.semantics.SemanticsPropertyReceiver) value);
                    return Unit.INSTANCE;
                }
            }
            // Two references: the location view held to the start by ConstrainStart, and the share
            // icon placed by ConstrainBottom.
            final class LocationShareContent extends Lambda implements Function2 {
                public LocationShareContent() {
                    super(2);
                }

                public final void invoke(androidx.compose.runtime.Composer innerComposer, int innerChanged) {
                    if (((innerChanged & 0xb) ^ 2) == 0 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else {
                        // Baseline helper hash before reset, compared after both children have
                        // been declared.
                        int helpersHash = scope.getHelpersHashCode();
                        scope.reset();
                        androidx.constraintlayout.compose.ConstraintLayoutScope layoutScope = scope;
                        androidx.constraintlayout.compose.ConstraintLayoutScope.ConstrainedLayoutReferences refs = layoutScope.createRefs();
                        androidx.constraintlayout.compose.ConstrainedLayoutReference locationRef = refs.component1();
                        androidx.constraintlayout.compose.ConstrainedLayoutReference shareRef = refs.component2();
                        innerComposer.startReplaceableGroup(1165942191);
                        String location = driverLocation;
                        // The location view is composed only for non-blank text. flags >> 3 & 0x70
                        // moves driverLocation from slot 2 (0x380) to slot 1 of
                        // driverLocationView; for example, 0x100 >> 3 = 0x20.
                        if (location != null && !StringsKt.isBlank(location)) {
                            driverLocationView(layoutScope.constrainAs(androidx.compose.ui.Modifier.Companion, locationRef, ConstrainStart.INSTANCE),
                                    driverLocation, innerComposer, flags >> 3 & 0x70, 0);
                        }
                        innerComposer.endReplaceableGroup();
                        androidx.compose.ui.graphics.painter.Painter shareIcon = androidx.compose.ui.res.PainterResources_androidKt.painterResource(
                                com.cabs.R.drawable.android_share_image, innerComposer, 6);
                        // The share icon chain is cabs_spacing_small padding on all sides, then
                        // end padding of cabs_spacing_large (mask 11 keeps only end), wrapped size
                        // and ConstrainBottom. It is clickable with role Image and calls
                        // onShareButtonClicked directly (mask 2 omits the click label), and it is
                        // tagged DRIVER_SHARE_BUTTON.
                        androidx.compose.ui.Modifier shareModifier = TestTagKt.testTag(KotlinMembers.call(androidx.compose.foundation.ClickableKt.class, "clickable-XHw0xAI$default", layoutScope.constrainAs(KotlinMembers.call(SizeKt.class, "wrapContentSize$default",
                                KotlinMembers.call(androidx.compose.foundation.layout.PaddingKt.class, "padding-qDBjuR0$default", KotlinMembers.call(androidx.compose.foundation.layout.PaddingKt.class, "padding-3ABfNKs",
                                androidx.compose.ui.Modifier.Companion, androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(com.cabs.R.dimen.cabs_spacing_small, innerComposer, 6)), 0.0F,
                                0.0F, androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(com.cabs.R.dimen.cabs_spacing_large, innerComposer, 6), 0.0F, 11, null),
                                null, false, 3, null), shareRef, ConstrainBottom.INSTANCE), true, null,
                                KotlinMembers.call(androidx.compose.ui.semantics.Role.class, "box-impl", (Object) KotlinMembers.callOn(androidx.compose.ui.semantics.Role.Companion, "getImage-o7Vup1c")), onShareButtonClicked, 2, null), "DRIVER_SHARE_BUTTON");
                        // The icon's content description is driver_detail_share_accessibility.
                        // Flags 8 set the high bit of slot 0, the painter, and defaults 8 (bit 3)
                        // omit the 0L tint.
                        KotlinMembers.call(IconKt.class, "Icon-ww6aTOc", shareIcon, androidx.compose.ui.res.StringResources_androidKt.stringResource(com.cabs.R.string.driver_detail_share_accessibility, innerComposer,
                                6), shareModifier, 0L, innerComposer, 8, 8);
                        if (scope.getHelpersHashCode() != helpersHash) {
                            onHelpersChanged.invoke();
                        }
                    }
                }

                @Override
                public Object invoke(Object first, Object second) {
                    invoke((androidx.compose.runtime.Composer) first, ((Number) second).intValue());
                    return Unit.INSTANCE;
                }
            }
            androidx.compose.ui.layout.LayoutKt.MultiMeasureLayout(androidx.compose.ui.semantics.SemanticsModifierKt.semantics(cityModifier, false, new MeasurerSemantics()),
                    (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, -819894182, true, new LocationShareContent()), constraintPolicy,
                    composer, 48, 0);
            // Closes, innermost first, the location row's ConstraintLayout group, content group,
            // node and two setup groups. It then closes the enclosing Column's content group, node
            // and two setup groups.
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Restart re-enters with both texts and the callback as captured.
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            androidx.compose.ui.Modifier restartModifier = currentModifier;
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                public final void invoke(androidx.compose.runtime.Composer restartComposer, int ignoredChanged) {
                    midSectionDetailsView(restartModifier, driverId, driverLocation, onShareButtonClicked,
                            restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object first, Object second) {
                    invoke((androidx.compose.runtime.Composer) first, ((Number) second).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeUpdate.updateScope(new Restart());
        }
    }
}
