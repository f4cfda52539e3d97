/*
 * Builds the sign-in screen with Jetpack Compose. authView sets up a Scaffold whose top bar draws
 * authTopBar through AuthViewContent, and whose body calls authMainScreen and then the
 * internet-error, new-version and progress dialogs. authMainScreen stacks a welcome title,
 * identityView, credentialView and a forgot-password link in one column. Each function packs a
 * three-bit change state per parameter into int flag words, compares only the slots the caller
 * left empty, skips when every slot reads unchanged, and stores a restart lambda holding its
 * arguments. Callers shift their own bits into the callee's slot positions, so a parameter is
 * compared once along the chain.
 */
package app.profile.view;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.focus.FocusDirection;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.platform.TestTagKt;

import app.compose.AppText;
import app.compose.ComposeProgressDialogsKt;
import app.compose.ComposeTextFieldKt;
import app.compose.EditFieldState;
import app.compose.ElementSize;

import auth.viewmodel.AuthUpdate;
import auth.viewmodel.ProgressViewState;
import auth.viewmodel.SignInButtonState;

import androidx.compose.ui.text.input.KeyboardType;

import com.landavo.api.ro.BccBooking;
import com.landavo.api.ro.BccUserV2;
import com.landavo.base.v5.analytics.AnalyticsTracker;
import com.cabs.R;

import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.material3.TopAppBarDefaults;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.material3.TopAppBarState;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.material3.SurfaceKt;

import kotlin.TuplesKt;
import kotlin.Unit;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.collections.MapsKt;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.PaddingValues;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.compose.KotlinMembers;

/**
 * Has no fields. Remembered values live in the composer's slots, and each restartable function's
 * arguments are kept by the restart lambda it registers.
 */
public final class AuthViewKt {

    /**
     * Composes the sign-in column and its children in this order: welcome title box, identityView,
     * credentialView, forgot-password row. The modifier applies only to the column; every child is
     * built from Modifier.Companion. onCompletion reaches only credentialView's Done key.
     * onForgotPasswordClicked reaches both the link's click and its accessibility action. Slots
     * run from 0 (modifier, mask 0xe) to 7 (onCompletion, mask 0x1c00000), three bits each.
     */
    public static final void authMainScreen(androidx.compose.ui.Modifier modifier, AuthUpdate updateViewState,
            EditFieldState identityFieldViewState, EditFieldState credentialFieldViewState,
            kotlin.jvm.functions.Function2<? super Boolean, ? super String, Unit> onIdentityChange,
            kotlin.jvm.functions.Function2<? super Boolean, ? super String, Unit> onCredentialChange, kotlin.jvm.functions.Function0<Unit> onForgotPasswordClicked,
            kotlin.jvm.functions.Function0<Unit> onCompletion, androidx.compose.runtime.Composer composer, int changed, int defaultBits) {
        // dirty starts as the caller's word. A slot the caller already filled is trusted as is,
        // and only a slot left at 0 is compared. A defaulted slot gets 6 shifted into place
        // without any comparison.
        int dirty = changed;
        Intrinsics.checkNotNullParameter(updateViewState, "updateViewState");
        Intrinsics.checkNotNullParameter(identityFieldViewState, "identityFieldViewState");
        Intrinsics.checkNotNullParameter(credentialFieldViewState, "credentialFieldViewState");
        Intrinsics.checkNotNullParameter(onIdentityChange, "onIdentityChange");
        Intrinsics.checkNotNullParameter(onCredentialChange, "onCredentialChange");
        Intrinsics.checkNotNullParameter(onForgotPasswordClicked, "onForgotPasswordClicked");
        Intrinsics.checkNotNullParameter(onCompletion, "onCompletion");
        // Opens the restartable group for this call. Both the skip path and the compose path fall
        // through to endRestartGroup at the bottom, so the group is always closed.
        androidx.compose.runtime.Composer currentComposer = composer.startRestartGroup(1565470698);
        int modifierDefaulted = defaultBits & 1;
        androidx.compose.ui.Modifier currentModifier;
        // Only modifier has a real default. When bit 0 of defaultBits is set, the passed value is
        // replaced by androidx.compose.ui.Modifier.Companion, but only once the body runs.
        if (modifierDefaulted != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            currentModifier = modifier;
            // Slot 0 uses mask 0xe. changed() compares the new modifier with the remembered one by
            // equals, giving 4 when they differ and 2 when they are equal. Worked: passing an
            // equal Modifier again with changed & 0xe == 0 leaves dirty slot 0 at 2.
            dirty = (currentComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        if ((defaultBits & 2) != 0) {
            // Defaulted slots get 6 shifted in, 0x30 here. Masked by the skip test's 0x50 for this
            // slot, that is 0x10 = 16, the slot's unchanged value. A defaulted parameter therefore
            // never by itself forces the body to run.
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            // Here and for the two EditFieldState slots, changed() compares by equals. A new state
            // object that equals the old one still counts as unchanged.
            dirty |= currentComposer.changed(updateViewState) ? 32 : 16;
        }
        if ((defaultBits & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= currentComposer.changed(identityFieldViewState) ? 256 : 128;
        }
        if ((defaultBits & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= currentComposer.changed(credentialFieldViewState) ? 2048 : 1024;
        }
        if ((defaultBits & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0xe000) == 0) {
            // The four callback slots use changedInstance, which compares by identity. A caller
            // that builds a new lambda on every pass marks the slot as changed (16384 here), so
            // this function reruns its body each time.
            dirty |= currentComposer.changedInstance(onIdentityChange) ? 16384 : 8192;
        }
        int credentialChangeBits;
        if ((defaultBits & 0x20) != 0) {
            // credentialChangeBits, forgotPasswordBits and completionBits only carry the value
            // OR-ed into dirty. Slots 5 to 7 sit at 0x70000, 0x380000 and 0x1c00000, and the
            // defaulted values 196608, 1572864 and 12582912 are 6 shifted into each.
            credentialChangeBits = 196608;
            dirty |= credentialChangeBits;
        } else if ((0x70000 & changed) == 0) {
            credentialChangeBits = currentComposer.changedInstance(onCredentialChange) ? 131072 : 65536;
            dirty |= credentialChangeBits;
        }
        int forgotPasswordBits;
        if ((defaultBits & 0x40) != 0) {
            forgotPasswordBits = 1572864;
            dirty |= forgotPasswordBits;
        } else if ((0x380000 & changed) == 0) {
            forgotPasswordBits = currentComposer.changedInstance(onForgotPasswordClicked) ? 1048576 : 524288;
            dirty |= forgotPasswordBits;
        }
        int completionBits;
        if ((defaultBits & 0x80) != 0) {
            completionBits = 12582912;
            dirty |= completionBits;
        } else if ((0x1c00000 & changed) == 0) {
            completionBits = currentComposer.changedInstance(onCompletion) ? 8388608 : 4194304;
            dirty |= completionBits;
        }
        // Skip recomposition when none of the inputs changed
        if ((0x16db6db & dirty) == 4793490 && currentComposer.getSkipping()) {
            // Reached when 0x16db6db & dirty equals 4793490 (0x492492) = 2 + 16 + 128 + 1024 +
            // 8192 + 65536 + 524288 + 4194304, the unchanged value of all eight slots. Skipping
            // keeps the nodes and remembered values from last time, and currentModifier stays the
            // passed value that the restart lambda below receives.
            currentComposer.skipToGroupEnd();
        } else {
            if (modifierDefaulted != 0) {
                currentModifier = androidx.compose.ui.Modifier.Companion;
            }
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(1565470698, dirty, -1, "com.landavo.base.v5.activity.user.view.AuthMainScreen (AuthView.kt:74)");
            }
            // Both locals are read once here and passed down, so identityView and credentialView
            // move focus through the same FocusManager. The keyboard controller may be null; only
            // credentialView uses it, and it checks for null.
            androidx.compose.ui.focus.FocusManager localFocusManager = currentComposer.consume(CompositionLocalsKt.getLocalFocusManager());
            SoftwareKeyboardController keyboardController = currentComposer.consume(CompositionLocalsKt.getLocalSoftwareKeyboardController());
            // Mask 1 on this padding call marks its first value argument, the 0.0F horizontal
            // placeholder, as defaulted. After filling the whole size, the column therefore gets
            // only vertical padding: cabs_spacing_large at top and bottom.
            androidx.compose.ui.Modifier columnModifier = KotlinMembers.call(PaddingKt.class, "padding-VpY3zN4$default", SizeKt.fillMaxSize(currentModifier, 1.0F), 0.0F,
                    androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(R.dimen.cabs_spacing_large, currentComposer, 6), 1, null);
            // Opens the column's layout group. Everything up to the final run of ends near the
            // bottom of this branch is nested inside it. Each start made here is closed there by a
            // matching end, in reverse order.
            currentComposer.startReplaceableGroup(-483455358);
            androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
            androidx.compose.ui.Alignment.Companion alignments = androidx.compose.ui.Alignment.Companion;
            // Children stack from the top and align to the start edge.
            MeasurePolicy columnMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(verticalArrangement, alignments.getStart(), currentComposer, 0);
            currentComposer.startReplaceableGroup(-1323940314);
            // The composite key hash and the current composition locals are read before the node
            // exists. Both are written into the node just below.
            int columnKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(currentComposer, 0);
            CompositionLocalMap columnLocalMap = currentComposer.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.ComposeUiNode.Companion uiNode = androidx.compose.ui.node.ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0<androidx.compose.ui.node.ComposeUiNode> columnConstructor = uiNode.getConstructor();
            Function3<SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, androidx.compose.runtime.Composer, Integer, Unit> columnMaterializer = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(columnModifier);
            // Node emission needs an Applier. invalidApplier is called only if the composer's
            // applier fails this check.
            if (!(currentComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            currentComposer.startReusableNode();
            // On first composition getInserting is true and a new layout node is created. On later
            // passes useNode takes the node already at this position, so its state and children
            // are kept.
            if (currentComposer.getInserting()) {
                currentComposer.createNode(columnConstructor);
            } else {
                currentComposer.useNode();
            }
            androidx.compose.runtime.Composer columnUpdater = KotlinMembers.call(Updater.class, "constructor-impl", currentComposer);
            // Measure policy and composition locals are handed to the node's updater on every
            // pass. The updater applies a value only when the node is new or the value differs
            // from the one it holds.
            KotlinMembers.call(Updater.class, "set-impl", columnUpdater, columnMeasurePolicy, uiNode.getSetMeasurePolicy());
            KotlinMembers.call(Updater.class, "set-impl", columnUpdater, columnLocalMap, uiNode.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 columnSetKeyHash = uiNode.getSetCompositeKeyHash();
            // The key hash is written only when the node is new or the remembered hash differs. It
            // is then remembered so the next pass can compare against it.
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                columnUpdater.updateRememberedValue(columnKeyHash);
                columnUpdater.apply(columnKeyHash, columnSetKeyHash);
            }
            // Applies columnModifier to the node through a skippable updater. This must happen
            // after the node is set up and before the children's content group opens.
            columnMaterializer.invoke(KotlinMembers.call(SkippableUpdater.class, "box-impl", KotlinMembers.call(SkippableUpdater.class, "constructor-impl", currentComposer)), currentComposer, 0);
            currentComposer.startReplaceableGroup(2058660585);
            androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            // Description box: full width, padded on all sides by cabs_spacing_large, tagged
            // DESCRIPTION_MESSAGE_BOX for tests. It is built from Modifier.Companion, so the
            // caller's modifier never reaches it.
            androidx.compose.ui.Modifier descriptionBoxModifier = TestTagKt.testTag(KotlinMembers.call(PaddingKt.class, "padding-3ABfNKs", SizeKt.fillMaxWidth(modifierCompanion,
                    1.0F), androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(R.dimen.cabs_spacing_large, currentComposer, 6)), "DESCRIPTION_MESSAGE_BOX");
            currentComposer.startReplaceableGroup(733328855);
            // Box measure policy with content at top start. The false means the box does not pass
            // its minimum constraints on to its child.
            MeasurePolicy descriptionMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(alignments.getTopStart(), false, currentComposer, 0);
            currentComposer.startReplaceableGroup(-1323940314);
            int descriptionKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(currentComposer, 0);
            CompositionLocalMap descriptionLocalMap = currentComposer.getCurrentCompositionLocalMap();
            kotlin.jvm.functions.Function0<androidx.compose.ui.node.ComposeUiNode> descriptionConstructor = uiNode.getConstructor();
            Function3<SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, androidx.compose.runtime.Composer, Integer, Unit> descriptionMaterializer = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(descriptionBoxModifier);
            if (!(currentComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            // Same emission steps as the column: create on insert or reuse otherwise, then set
            // measure policy, locals and key hash, then apply the modifier.
            currentComposer.startReusableNode();
            if (currentComposer.getInserting()) {
                currentComposer.createNode(descriptionConstructor);
            } else {
                currentComposer.useNode();
            }
            androidx.compose.runtime.Composer descriptionUpdater = KotlinMembers.call(Updater.class, "constructor-impl", currentComposer);
            KotlinMembers.call(Updater.class, "set-impl", descriptionUpdater, descriptionMeasurePolicy, uiNode.getSetMeasurePolicy());
            KotlinMembers.call(Updater.class, "set-impl", descriptionUpdater, descriptionLocalMap, uiNode.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 descriptionSetKeyHash = uiNode.getSetCompositeKeyHash();
            if (descriptionUpdater.getInserting() || !Intrinsics.areEqual(descriptionUpdater.rememberedValue(), descriptionKeyHash)) {
                descriptionUpdater.updateRememberedValue(descriptionKeyHash);
                descriptionUpdater.apply(descriptionKeyHash, descriptionSetKeyHash);
            }
            descriptionMaterializer.invoke(KotlinMembers.call(SkippableUpdater.class, "box-impl", KotlinMembers.call(SkippableUpdater.class, "constructor-impl", currentComposer)), currentComposer, 0);
            currentComposer.startReplaceableGroup(2058660585);
            BoxScopeInstance descriptionBoxScope = BoxScopeInstance.INSTANCE;
            androidx.compose.ui.Modifier titleModifier = TestTagKt.testTag(SizeKt.fillMaxWidth(modifierCompanion, 1.0F),
                    "DESCRIPTION_MESSAGE_TITLE");
            String welcomeText = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.sign_in_welcome_text, currentComposer, 6);
            androidx.compose.ui.text.style.TextAlign.Companion textAligns = androidx.compose.ui.text.style.TextAlign.Companion;
            // Welcome title from sign_in_welcome_text, start-aligned and as wide as the box,
            // tagged DESCRIPTION_MESSAGE_TITLE.
            AppText.titleText(titleModifier, welcomeText, 0, KotlinMembers.call(androidx.compose.ui.text.style.TextAlign.class, "box-impl", KotlinMembers.callOn(textAligns, "getStart-e0LSkKk")), 0, 0, 0, currentComposer, 0, 116);
            // Closes the description box before any sibling is composed: content group, node, then
            // the two groups opened before the node.
            currentComposer.endReplaceableGroup();
            currentComposer.endNode();
            currentComposer.endReplaceableGroup();
            currentComposer.endReplaceableGroup();
            // Worked slot shift: dirty >> 3 moves updateViewState (0x70) to 0xe,
            // identityFieldViewState (0x380) to 0x70 and onIdentityChange (0xe000) to 0x1c00.
            // These are identityView's slots 0, 1 and 3. Slot 2, the focus manager, gets the fixed
            // 0x200 instead of a comparison result.
            int identityFlags = dirty >> 3;
            identityView(updateViewState, identityFieldViewState, localFocusManager, onIdentityChange, currentComposer,
                    identityFlags & 0xe | 0x200 | identityFlags & 0x70 | identityFlags & 0x1c00);
            // Worked: dirty >> 9 moves credentialFieldViewState (0x1c00) to 0xe and onCompletion
            // (0x1c00000) to 0xe000, while dirty >> 6 moves onCredentialChange (0x70000) to
            // 0x1c00. These are credentialView's slots 0, 4 and 3. The focus manager slot gets the
            // fixed 0x40, and the keyboard controller slot stays 0.
            int credentialFlags = dirty >> 9;
            credentialView(credentialFieldViewState, localFocusManager, keyboardController, onCredentialChange,
                    onCompletion, currentComposer,
                    credentialFlags & 0xe000 | (credentialFlags & 0xe | 0x40 | dirty >> 6 & 0x1c00));
            // Used only as the link's accessibility description. The visible text comes from
            // act_forgot_pwd_title, so screen readers announce content_forgot_password instead of
            // the text drawn on screen.
            String forgotPasswordLabel = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.content_forgot_password, currentComposer, 6);
            androidx.compose.ui.Modifier forgotRowModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            // getCenterEnd places the link at the end edge of the full-width row, centered
            // vertically.
            androidx.compose.ui.Alignment centerStart = alignments.getCenterEnd();
            currentComposer.startReplaceableGroup(733328855);
            MeasurePolicy forgotRowMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(centerStart, false, currentComposer, 6);
            currentComposer.startReplaceableGroup(-1323940314);
            int forgotRowKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(currentComposer, 0);
            CompositionLocalMap forgotRowLocalMap = currentComposer.getCurrentCompositionLocalMap();
            kotlin.jvm.functions.Function0<androidx.compose.ui.node.ComposeUiNode> forgotRowConstructor = uiNode.getConstructor();
            Function3<SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, androidx.compose.runtime.Composer, Integer, Unit> forgotRowMaterializer = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(forgotRowModifier);
            if (!(currentComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            currentComposer.startReusableNode();
            if (currentComposer.getInserting()) {
                currentComposer.createNode(forgotRowConstructor);
            } else {
                currentComposer.useNode();
            }
            androidx.compose.runtime.Composer forgotRowUpdater = KotlinMembers.call(Updater.class, "constructor-impl", currentComposer);
            KotlinMembers.call(Updater.class, "set-impl", forgotRowUpdater, forgotRowMeasurePolicy, uiNode.getSetMeasurePolicy());
            KotlinMembers.call(Updater.class, "set-impl", forgotRowUpdater, forgotRowLocalMap, uiNode.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 forgotRowSetKeyHash = uiNode.getSetCompositeKeyHash();
            if (forgotRowUpdater.getInserting() || !Intrinsics.areEqual(forgotRowUpdater.rememberedValue(), forgotRowKeyHash)) {
                forgotRowUpdater.updateRememberedValue(forgotRowKeyHash);
                forgotRowUpdater.apply(forgotRowKeyHash, forgotRowSetKeyHash);
            }
            forgotRowMaterializer.invoke(KotlinMembers.call(SkippableUpdater.class, "box-impl", KotlinMembers.call(SkippableUpdater.class, "constructor-impl", currentComposer)), currentComposer, 0);
            currentComposer.startReplaceableGroup(2058660585);
            // Link modifier chain, outermost first: wrap content centered, padding, clickable,
            // then clearAndSetSemantics. It is tagged FORGOT_CRED_BOX for tests.
            androidx.compose.ui.Modifier forgotCredentials = TestTagKt.testTag(SizeKt.wrapContentSize(modifierCompanion, androidx.compose.ui.Alignment.Companion.getCenter(), false),
                    "FORGOT_CRED_BOX");
            // The vertical padding is cabs_spacing_small; the horizontal padding passed just below
            // is cabs_spacing_large.
            float smallSpacing = androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(R.dimen.cabs_spacing_small, currentComposer, 6);
            androidx.compose.ui.Modifier paddedForgotModifier = KotlinMembers.call(PaddingKt.class, "padding-VpY3zN4", forgotCredentials,
                    androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(R.dimen.cabs_spacing_large, currentComposer, 6), smallSpacing);
            // The click lambda is rebuilt only when onForgotPasswordClicked changes or the slot
            // still holds androidx.compose.runtime.Composer.Companion.getEmpty(). Otherwise the same instance is reused across
            // recompositions.
            currentComposer.startReplaceableGroup(1157296644);
            boolean clickChanged = currentComposer.changed(onForgotPasswordClicked);
            Object clickAction = currentComposer.rememberedValue();
            if (clickChanged || clickAction == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                final class ForgotPasswordClick extends Lambda implements kotlin.jvm.functions.Function0 {
                    ForgotPasswordClick() {
                        super(0);
                    }

                    /**
                     * Calls the onForgotPasswordClicked captured when this instance was built.
                     * That is why the remember key below includes the callback: a new callback
                     * must produce a new instance.
                     */
                    public final void perform() {
                        onForgotPasswordClicked.invoke();
                    }

                    @Override
                    public Object invoke() {
                        perform();
                        return Unit.INSTANCE;
                    }
                }
                clickAction = new ForgotPasswordClick();
                currentComposer.updateRememberedValue(clickAction);
            }
            currentComposer.endReplaceableGroup();
            // Mask 7 marks enabled, onClickLabel and role as defaulted. The false passed here is
            // therefore ignored and clickable's default, enabled, applies. The remembered
            // clickAction is the click handler.
            androidx.compose.ui.Modifier clickableModifier = KotlinMembers.call(ClickableKt.class, "clickable-XHw0xAI$default", paddedForgotModifier, false, null, null, (kotlin.jvm.functions.Function0) clickAction, 7,
                    null);
            // The remembered block is keyed on both the label and the callback. A change in either
            // builds a new ForgotPasswordSemantics; otherwise the stored one is reused.
            currentComposer.startReplaceableGroup(511388516);
            boolean semanticsChanged = currentComposer.changed(forgotPasswordLabel)
                    | currentComposer.changed(onForgotPasswordClicked);
            Object semanticsBlock = currentComposer.rememberedValue();
            if (semanticsChanged || semanticsBlock == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                final class ForgotPasswordSemantics extends Lambda implements kotlin.jvm.functions.Function1 {
                    ForgotPasswordSemantics() {
                        super(1);
                    }

                    /**
                     * Sets the content description to forgotPasswordLabel and adds an onClick
                     * accessibility action with no label, handled by ForgotPasswordAction.
                     */
                    public final void apply(SemanticsPropertyReceiver $this$clearAndSetSemantics) {
                        Intrinsics.checkNotNullParameter($this$clearAndSetSemantics, "$this$clearAndSetSemantics");
                        SemanticsPropertiesKt.setContentDescription($this$clearAndSetSemantics, forgotPasswordLabel);
                        // A new ForgotPasswordAction is made each time this block runs. It calls
                        // the same onForgotPasswordClicked as the visual click, so both paths
                        // reach one callback.
                        SemanticsPropertiesKt.onClick($this$clearAndSetSemantics, null, new ForgotPasswordAction(onForgotPasswordClicked));
                    }

                    @Override
                    public Object invoke(Object o) {
                        apply((SemanticsPropertyReceiver) o);
                        return Unit.INSTANCE;
                    }
                }
                semanticsBlock = new ForgotPasswordSemantics();
                currentComposer.updateRememberedValue(semanticsBlock);
            }
            currentComposer.endReplaceableGroup();
            // clearAndSetSemantics drops the semantics of the box's children, including the
            // visible label text. Accessibility then sees only the description and onClick set
            // above.
            androidx.compose.ui.Modifier forgotBoxModifier = androidx.compose.ui.semantics.SemanticsModifierKt.clearAndSetSemantics(clickableModifier, (kotlin.jvm.functions.Function1) semanticsBlock);
            // Inner box carrying the link modifier. It sits inside the row box opened above, so
            // its node must close before the row's.
            currentComposer.startReplaceableGroup(733328855);
            MeasurePolicy forgotBoxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(alignments.getTopStart(), false, currentComposer, 0);
            currentComposer.startReplaceableGroup(-1323940314);
            int forgotBoxKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(currentComposer, 0);
            CompositionLocalMap forgotBoxLocalMap = currentComposer.getCurrentCompositionLocalMap();
            kotlin.jvm.functions.Function0<androidx.compose.ui.node.ComposeUiNode> forgotBoxConstructor = uiNode.getConstructor();
            Function3<SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, androidx.compose.runtime.Composer, Integer, Unit> forgotBoxMaterializer = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(forgotBoxModifier);
            if (!(currentComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            currentComposer.startReusableNode();
            if (currentComposer.getInserting()) {
                currentComposer.createNode(forgotBoxConstructor);
            } else {
                currentComposer.useNode();
            }
            androidx.compose.runtime.Composer forgotBoxUpdater = KotlinMembers.call(Updater.class, "constructor-impl", currentComposer);
            KotlinMembers.call(Updater.class, "set-impl", forgotBoxUpdater, forgotBoxMeasurePolicy, uiNode.getSetMeasurePolicy());
            KotlinMembers.call(Updater.class, "set-impl", forgotBoxUpdater, forgotBoxLocalMap, uiNode.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 forgotBoxSetKeyHash = uiNode.getSetCompositeKeyHash();
            if (forgotBoxUpdater.getInserting() || !Intrinsics.areEqual(forgotBoxUpdater.rememberedValue(), forgotBoxKeyHash)) {
                forgotBoxUpdater.updateRememberedValue(forgotBoxKeyHash);
                forgotBoxUpdater.apply(forgotBoxKeyHash, forgotBoxSetKeyHash);
            }
            forgotBoxMaterializer.invoke(KotlinMembers.call(SkippableUpdater.class, "box-impl", KotlinMembers.call(SkippableUpdater.class, "constructor-impl", currentComposer)), currentComposer, 0);
            currentComposer.startReplaceableGroup(2058660585);
            // Visible link text act_forgot_pwd_title in medium_blue, end-aligned, inside a
            // wrapped, centered box tagged FORGOT_CRED_LABEL.
            AppText.labelText(TestTagKt.testTag(SizeKt.wrapContentSize(modifierCompanion, androidx.compose.ui.Alignment.Companion.getCenter(), false), "FORGOT_CRED_LABEL"),
                    androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.act_forgot_pwd_title, currentComposer, 6), R.color.medium_blue,
                    KotlinMembers.call(androidx.compose.ui.text.style.TextAlign.class, "box-impl", KotlinMembers.callOn(textAligns, "getEnd-e0LSkKk")), 0, 0, 0, currentComposer, 384, 112);
            // Closing run, the reverse of the starts: the link box (four ends), then the row box
            // (four), then the column (content group, node, and the two groups opened before its
            // node).
            currentComposer.endReplaceableGroup();
            currentComposer.endNode();
            currentComposer.endReplaceableGroup();
            currentComposer.endReplaceableGroup();
            currentComposer.endReplaceableGroup();
            currentComposer.endNode();
            currentComposer.endReplaceableGroup();
            currentComposer.endReplaceableGroup();
            currentComposer.endReplaceableGroup();
            currentComposer.endNode();
            currentComposer.endReplaceableGroup();
            currentComposer.endReplaceableGroup();
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        // The restart re-enters with the caller's original changed, not dirty, with bit 0 OR-ed in
        // before RecomposeScopeImplKt.a, and the same defaultBits. The skip test above requires bit 0 clear.
        ScopeUpdateScope restartScope = currentComposer.endRestartGroup();
        // A non-null scope means the runtime may later rerun this function on its own. The lambda
        // stored there reruns it with the same arguments.
        if (restartScope != null) {
            // Copied to an effectively final local because currentModifier is assigned in several
            // branches, and a local class can only capture effectively final variables.
            androidx.compose.ui.Modifier restartModifier = currentModifier;
            final class AuthMainScreenRestart extends Lambda implements kotlin.jvm.functions.Function2 {
                AuthMainScreenRestart() {
                    super(2);
                }

                public final void content(androidx.compose.runtime.Composer restartedComposer, int changedFlags) {
                    AuthViewKt.authMainScreen(restartModifier, updateViewState, identityFieldViewState,
                            credentialFieldViewState, onIdentityChange, onCredentialChange, onForgotPasswordClicked,
                            onCompletion, restartedComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultBits);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    content((androidx.compose.runtime.Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            // Replaces any earlier restart lambda for this scope with one that captures this
            // call's arguments.
            restartScope.updateScope(new AuthMainScreenRestart());
        }
    }

    /**
     * Draws the Material 3 top app bar with three parts: the login title, a back icon button that
     * calls onClickAction, and a Next text action that calls onMenuItemClickAction only while
     * uiViewState is SignInButtonState.Enabled. The modifier is used twice: once on the bar,
     * behind a white background, and again on the title, the icon button and the action inside it.
     */
    public static final void authTopBar(androidx.compose.ui.Modifier modifier, SignInButtonState uiViewState, kotlin.jvm.functions.Function0<Unit> onClickAction,
            kotlin.jvm.functions.Function0<Unit> onMenuItemClickAction, androidx.compose.runtime.Composer composer, int changed, int defaultBits) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(uiViewState, "uiViewState");
        Intrinsics.checkNotNullParameter(onClickAction, "onClickAction");
        Intrinsics.checkNotNullParameter(onMenuItemClickAction, "onMenuItemClickAction");
        androidx.compose.runtime.Composer currentComposer = composer.startRestartGroup(81455766);
        int modifierDefaulted = defaultBits & 1;
        androidx.compose.ui.Modifier currentModifier;
        // Same slot scheme as authMainScreen, for four parameters. The modifier and uiViewState
        // are compared by equals; the two callbacks by identity.
        if (modifierDefaulted != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            currentModifier = modifier;
            dirty = (currentComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        if ((defaultBits & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= currentComposer.changed(uiViewState) ? 32 : 16;
        }
        if ((defaultBits & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= currentComposer.changedInstance(onClickAction) ? 256 : 128;
        }
        if ((defaultBits & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= currentComposer.changedInstance(onMenuItemClickAction) ? 2048 : 1024;
        }
        // Worked: 1170 = 2 + 16 + 128 + 1024, the unchanged value of all four slots. Bit 0 in the
        // mask 0x16db makes a call with bit 0 set run the body even with all slots unchanged.
        if ((dirty & 0x16db) == 1170 && currentComposer.getSkipping()) {
            currentComposer.skipToGroupEnd();
        } else {
            // Done only on the compose path. On the skip path currentModifier keeps the passed
            // value.
            if (modifierDefaulted != 0) {
                currentModifier = androidx.compose.ui.Modifier.Companion;
            }
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(81455766, dirty, -1, "com.landavo.base.v5.activity.user.view.AuthTopBar (AuthView.kt:270)");
            }
            String loginText = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.login_text, currentComposer, 6);
            // Accessibility strings: the visible texts plus ", heading" and ", button". They are
            // used as content descriptions for the title and the Next action.
            String loginHeading = loginText + ", heading";
            String nextText = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.cabs_toolbar_next, currentComposer, 6);
            String nextButton = nextText + ", button";
            // Mask 7 leaves all three offsets of the new TopAppBarState at their defaults. The
            // pinned scroll behavior built from it goes only to TopAppBar; it is not shared with
            // any scrolling content here.
            TopAppBarState elevationValues = androidx.compose.material3.AppBarKt.rememberTopAppBarState(0.0F, 0.0F, 0.0F, currentComposer, 0, 7);
            TopAppBarDefaults topAppBarDefaults = TopAppBarDefaults.INSTANCE;
            int defaultsFlag = TopAppBarDefaults.$stable;
            TopAppBarScrollBehavior elevation = topAppBarDefaults.pinnedScrollBehavior(elevationValues, null, currentComposer, (defaultsFlag | 0) << 6, 2);
            // Appends a white background to the caller's modifier. Mask 2 leaves the shape at its
            // default.
            androidx.compose.ui.Modifier backgroundModifier = KotlinMembers.call(BackgroundKt.class, "background-bw27NRU$default", currentModifier,
                    androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.white, currentComposer, 6), null, 2, null);
            // Mask 30 defaults every color but the first, so only the container color is set, to
            // white.
            TopAppBarColors colors = KotlinMembers.callOn(topAppBarDefaults, "topAppBarColors-zjMxDiM", androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.white, currentComposer, 6), 0L, 0L, 0L, 0L,
                    currentComposer, (defaultsFlag | 0) << 15, 30);
            // Captured by the title, icon and action lambdas; a copy is needed because
            // currentModifier is reassigned. Worked: a caller's padding would pad the bar itself
            // and again pad each of those three children.
            androidx.compose.ui.Modifier barModifier = currentModifier;
            // Title slot content. It is wrapped below as a composable lambda, so TopAppBar can
            // recompose it apart from this function.
            final class TopBarTitle extends Lambda implements kotlin.jvm.functions.Function2 {
                TopBarTitle() {
                    super(2);
                }

                public final void content(androidx.compose.runtime.Composer titleComposer, int changedFlags) {
                    // Skips when changedFlags & 0xb equals 2 and the composer allows it. A set bit
                    // 0 forces the title to recompose; the icon lambda uses the same test.
                    if ((changedFlags & 0xb) == 2 && titleComposer.getSkipping()) {
                        titleComposer.skipToGroupEnd();
                    } else {
                        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                            androidx.compose.runtime.ComposerKt.traceEventStart(1181527898, changedFlags, -1,
                                    "com.landavo.base.v5.activity.user.view.AuthTopBar.<anonymous> (AuthView.kt:280)");
                        }
                        // The title gets the shared bar modifier plus the TOOLBAR_TITLE tag, then
                        // a semantics block with the heading description.
                        androidx.compose.ui.Modifier titleModifier = TestTagKt.testTag(barModifier, "TOOLBAR_TITLE");
                        String description = loginHeading;
                        // The remembered semantics block is keyed on the description. A new
                        // TopBarTitleSemantics is made only when the heading string changes.
                        titleComposer.startReplaceableGroup(1157296644);
                        boolean descriptionChanged = titleComposer.changed(description);
                        Object semanticsBlock = titleComposer.rememberedValue();
                        if (descriptionChanged || semanticsBlock == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            semanticsBlock = new TopBarTitleSemantics(description);
                            titleComposer.updateRememberedValue(semanticsBlock);
                        }
                        titleComposer.endReplaceableGroup();
                        // Title text is login_text in primaryConfigColor, ellipsized on overflow.
                        AppText.toolbarTitle(androidx.compose.ui.semantics.SemanticsModifierKt.semantics(titleModifier, false, (kotlin.jvm.functions.Function1) semanticsBlock),
                                loginText, R.color.primaryConfigColor, null, 1, 0, KotlinMembers.callOn(androidx.compose.ui.text.style.TextOverflow.Companion, "getEllipsis-gIe3tQ8"), titleComposer,
                                1597824, 40);
                        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                            androidx.compose.runtime.ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    content((androidx.compose.runtime.Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            // The lambda is stored in the composer under its own key, so a later pass reuses the
            // same wrapper and updates only its body.
            androidx.compose.runtime.internal.ComposableLambda title = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(currentComposer, 1181527898, true, new TopBarTitle());
            // Copy of dirty for the icon lambda, because dirty is reassigned above and cannot be
            // captured. dirtyCopy >> 6 & 0xe moves onClickAction's slot (0x380) into IconButton's
            // slot 0, its onClick.
            int dirtyCopy = dirty;
            final class TopBarNavigationIcon extends Lambda implements kotlin.jvm.functions.Function2 {
                TopBarNavigationIcon() {
                    super(2);
                }

                public final void content(androidx.compose.runtime.Composer iconComposer, int changedFlags) {
                    if ((changedFlags & 0xb) == 2 && iconComposer.getSkipping()) {
                        iconComposer.skipToGroupEnd();
                    } else {
                        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                            androidx.compose.runtime.ComposerKt.traceEventStart(-1714485796, changedFlags, -1,
                                    "com.landavo.base.v5.activity.user.view.AuthTopBar.<anonymous> (AuthView.kt:291)");
                        }
                        // Mask 28 marks the false, null and null at positions 2 to 4 as defaulted,
                        // so the button takes its own defaults for them. 0x30000 gives the
                        // back-icon content slot the defaulted-slot value, which reads as
                        // unchanged.
                        IconButtonKt.IconButton(onClickAction, TestTagKt.testTag(barModifier, "TOOLBAR_BACK_BUTTON"), false, null, null,
                                AuthComposables.INSTANCE.getBackIconComposable(), iconComposer,
                                dirtyCopy >> 6 & 0xe | 0x30000, 28);
                        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                            androidx.compose.runtime.ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    content((androidx.compose.runtime.Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            androidx.compose.runtime.internal.ComposableLambda navigationIcon = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(currentComposer, -1714485796, true, new TopBarNavigationIcon());
            androidx.compose.runtime.Composer actionsHost;
            final class TopBarActions extends Lambda implements Function3 {
                TopBarActions() {
                    super(3);
                }

                public final void content(RowScope $this$TopAppBar, androidx.compose.runtime.Composer actionsComposer, int changedFlags) {
                    Intrinsics.checkNotNullParameter($this$TopAppBar, "$this$TopAppBar");
                    // Unlike the other lambdas, mask 0x51 tests only bit 0 and bits 4 and 6,
                    // ignoring RowScope's slot (0xe). 16 is the unchanged value of the slot it
                    // does test.
                    if ((changedFlags & 0x51) == 16 && actionsComposer.getSkipping()) {
                        actionsComposer.skipToGroupEnd();
                    } else {
                        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                            androidx.compose.runtime.ComposerKt.traceEventStart(1759284933, changedFlags, -1,
                                    "com.landavo.base.v5.activity.user.view.AuthTopBar.<anonymous> (AuthView.kt:303)");
                        }
                        // Enabled picks primaryConfigColor; any other SignInButtonState picks
                        // menu_grey.
                        int buttonTextColor = uiViewState instanceof SignInButtonState.Enabled
                                ? R.color.primaryConfigColor
                                : R.color.menu_grey;
                        // The action text is padded by cabs_spacing_small on each side and tagged
                        // TOOLBAR_ACTION_BUTTON, on top of the shared bar modifier.
                        androidx.compose.ui.Modifier actionModifier = TestTagKt.testTag(KotlinMembers.call(PaddingKt.class, "padding-VpY3zN4", barModifier,
                                androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(R.dimen.cabs_spacing_small, actionsComposer, 6),
                                androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(R.dimen.cabs_spacing_small, actionsComposer, 6)), "TOOLBAR_ACTION_BUTTON");
                        String description = nextButton;
                        // Same keyed remember as the title, here building TopBarActionSemantics
                        // from the ", button" description.
                        actionsComposer.startReplaceableGroup(1157296644);
                        boolean descriptionChanged = actionsComposer.changed(description);
                        Object semanticsBlock = actionsComposer.rememberedValue();
                        if (descriptionChanged || semanticsBlock == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            semanticsBlock = new TopBarActionSemantics(description);
                            actionsComposer.updateRememberedValue(semanticsBlock);
                        }
                        actionsComposer.endReplaceableGroup();
                        // The same instanceof test becomes clickable's enabled argument. Mask 6
                        // defaults only the label and role, so the enabled value is used: clicks
                        // reach onMenuItemClickAction only in the Enabled state. Semantics are
                        // applied before clickable in the chain.
                        AppText.actionText(KotlinMembers.call(ClickableKt.class, "clickable-XHw0xAI$default",
                                androidx.compose.ui.semantics.SemanticsModifierKt.semantics(actionModifier, false, (kotlin.jvm.functions.Function1) semanticsBlock),
                                uiViewState instanceof SignInButtonState.Enabled, null, null, onMenuItemClickAction, 6,
                                null), nextText, buttonTextColor, null, 0, 0, 0, actionsComposer, 0, 120);
                        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                            androidx.compose.runtime.ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object o, Object o1, Object o3) {
                    content((RowScope) o, (androidx.compose.runtime.Composer) o1, ((Number) o3).intValue());
                    return Unit.INSTANCE;
                }
            }
            androidx.compose.runtime.internal.ComposableLambda actions = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(actionsHost = currentComposer, 1759284933, true, new TopBarActions());
            currentComposer = actionsHost;
            // Worked: 3462 = 6 + 384 + 3072 gives title (slot 0), navigationIcon (slot 2) and
            // actions (slot 3) the defaulted-slot value, read as unchanged. The modifier slot 1
            // stays 0, so TopAppBar compares it itself. Mask 16 defaults the null at position 4.
            KotlinMembers.call(androidx.compose.material3.AppBarKt.class, "TopAppBar", (kotlin.jvm.functions.Function2) title, backgroundModifier, (kotlin.jvm.functions.Function2) navigationIcon, (Function3) actions, null, colors,
                    elevation, currentComposer, 3462, 16);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        // Uses currentComposer, the same composer that opened this group and that the actions
        // lambda was registered on.
        ScopeUpdateScope restartScope = currentComposer.endRestartGroup();
        if (restartScope != null) {
            // When bit 0 of defaultBits is set, this copy, Modifier.Companion on the compose path,
            // is replaced by Modifier.Companion again on rerun, so the result is the same.
            androidx.compose.ui.Modifier restartModifier = currentModifier;
            final class AuthTopBarRestart extends Lambda implements kotlin.jvm.functions.Function2 {
                AuthTopBarRestart() {
                    super(2);
                }

                public final void content(androidx.compose.runtime.Composer restartedComposer, int changedFlags) {
                    AuthViewKt.authTopBar(restartModifier, uiViewState, onClickAction, onMenuItemClickAction,
                            restartedComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultBits);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    content((androidx.compose.runtime.Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            restartScope.updateScope(new AuthTopBarRestart());
        }
    }

    /**
     * Top-level sign-in screen. A ScaffoldKt.b container holds authTopBar as its top bar and a body with
     * authMainScreen plus the internet-error, new-version and progress dialogs. The body also
     * turns each AuthUpdate into a callback.
     */
    public static final void authView(androidx.compose.ui.Modifier modifier, SignInButtonState uiViewState, AuthUpdate updateViewState,
            ProgressViewState progressView, EditFieldState identityFieldViewState,
            EditFieldState credentialFieldViewState, kotlin.jvm.functions.Function2<? super Boolean, ? super String, Unit> onIdentityChange,
            kotlin.jvm.functions.Function2<? super Boolean, ? super String, Unit> onCredentialChange,
            kotlin.jvm.functions.Function1<? super BccUserV2, Unit> onAuthSuccessful, kotlin.jvm.functions.Function1<? super String, Unit> onAuthFailed,
            kotlin.jvm.functions.Function0<Unit> onInternetError, kotlin.jvm.functions.Function0<Unit> onNewAppConfirmClicked, kotlin.jvm.functions.Function0<Unit> onNewAppDismissClicked,
            kotlin.jvm.functions.Function0<Unit> onTopBarIconClick, kotlin.jvm.functions.Function0<Unit> onTopAppBarMenuItemClick,
            kotlin.jvm.functions.Function1<? super BccBooking, Unit> onNavigateToHome, kotlin.jvm.functions.Function0<Unit> onForgotPasswordClicked,
            androidx.compose.runtime.Composer composer, int changed, int changed1, int defaultBits) {
        // Every parameter except the modifier must be non-null. Each check throws before the
        // restart group opens, so a null leaves no group half-open.
        Intrinsics.checkNotNullParameter(uiViewState, "uiViewState");
        Intrinsics.checkNotNullParameter(updateViewState, "updateViewState");
        Intrinsics.checkNotNullParameter(progressView, "progressView");
        Intrinsics.checkNotNullParameter(identityFieldViewState, "identityFieldViewState");
        Intrinsics.checkNotNullParameter(credentialFieldViewState, "credentialFieldViewState");
        Intrinsics.checkNotNullParameter(onIdentityChange, "onIdentityChange");
        Intrinsics.checkNotNullParameter(onCredentialChange, "onCredentialChange");
        Intrinsics.checkNotNullParameter(onAuthSuccessful, "onAuthSuccessful");
        Intrinsics.checkNotNullParameter(onAuthFailed, "onAuthFailed");
        Intrinsics.checkNotNullParameter(onInternetError, "onInternetError");
        Intrinsics.checkNotNullParameter(onNewAppConfirmClicked, "onNewAppConfirmClicked");
        Intrinsics.checkNotNullParameter(onNewAppDismissClicked, "onNewAppDismissClicked");
        Intrinsics.checkNotNullParameter(onTopBarIconClick, "onTopBarIconClick");
        Intrinsics.checkNotNullParameter(onTopAppBarMenuItemClick, "onTopAppBarMenuItemClick");
        Intrinsics.checkNotNullParameter(onNavigateToHome, "onNavigateToHome");
        Intrinsics.checkNotNullParameter(onForgotPasswordClicked, "onForgotPasswordClicked");
        // Opens the restartable group. It is closed on resultComposer, which is set on both paths
        // below.
        androidx.compose.runtime.Composer currentComposer = composer.startRestartGroup(-1791348493);
        int modifierDefaulted = defaultBits & 1;
        // slot0Changed to slot4Changed hold the changed values of slots 0 to 4 (4, 32, 256, 2048,
        // 16384). The second flag word reuses them for its first five callback slots.
        int slot0Changed = 4;
        int dirtyBits;
        // Seventeen parameters at three bits each do not fit in one word after bit 0. Slots 0 to 9
        // go into dirty, built from changed; the rest go into dirty1, built from changed1.
        if (modifierDefaulted != 0) {
            dirtyBits = changed | 6;
        } else {
            dirtyBits = changed;
            if ((changed & 0xe) == 0) {
                dirtyBits = changed | (currentComposer.changed(modifier) ? 4 : 2);
            }
        }
        int slot1Changed = 32;
        if ((defaultBits & 2) != 0) {
            dirtyBits |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirtyBits |= currentComposer.changed(uiViewState) ? 32 : 16;
        }
        int slot2Changed = 256;
        if ((defaultBits & 4) != 0) {
            dirtyBits |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirtyBits |= currentComposer.changed(updateViewState) ? 256 : 128;
        }
        int slot3Changed = 2048;
        if ((defaultBits & 8) != 0) {
            dirtyBits |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirtyBits |= currentComposer.changed(progressView) ? 2048 : 1024;
        }
        int slot4Changed = 16384;
        if ((defaultBits & 0x10) != 0) {
            dirtyBits |= 0x6000;
        } else if ((changed & 0xe000) == 0) {
            // Here identityFieldViewState is slot 4 (0xe000) and credentialFieldViewState is slot
            // 5, not slots 2 and 3 as in authMainScreen. The body shifts them into place.
            dirtyBits |= currentComposer.changed(identityFieldViewState) ? 16384 : 8192;
        }
        int credentialStateBits;
        if ((defaultBits & 0x20) != 0) {
            credentialStateBits = 196608;
            dirtyBits |= credentialStateBits;
        } else if ((0x70000 & changed) == 0) {
            credentialStateBits = currentComposer.changed(credentialFieldViewState) ? 131072 : 65536;
            dirtyBits |= credentialStateBits;
        }
        int identityChangeBits;
        if ((defaultBits & 0x40) != 0) {
            identityChangeBits = 1572864;
            dirtyBits |= identityChangeBits;
        } else if ((0x380000 & changed) == 0) {
            identityChangeBits = currentComposer.changedInstance(onIdentityChange) ? 1048576 : 524288;
            dirtyBits |= identityChangeBits;
        }
        int credentialChangeBits;
        if ((defaultBits & 0x80) != 0) {
            credentialChangeBits = 12582912;
            dirtyBits |= credentialChangeBits;
        } else if ((0x1c00000 & changed) == 0) {
            credentialChangeBits = currentComposer.changedInstance(onCredentialChange) ? 8388608 : 4194304;
            dirtyBits |= credentialChangeBits;
        }
        int authSuccessBits;
        if ((defaultBits & 0x100) != 0) {
            authSuccessBits = 100663296;
            dirtyBits |= authSuccessBits;
        } else if ((0xe000000 & changed) == 0) {
            authSuccessBits = currentComposer.changedInstance(onAuthSuccessful) ? 67108864 : 33554432;
            dirtyBits |= authSuccessBits;
        }
        int authFailedBits;
        if ((defaultBits & 0x200) != 0) {
            authFailedBits = 805306368;
            dirtyBits |= authFailedBits;
        } else if ((0x70000000 & changed) == 0) {
            authFailedBits = currentComposer.changedInstance(onAuthFailed) ? 536870912 : 268435456;
            dirtyBits |= authFailedBits;
        }
        // dirty is fixed from here on, with ten slots from modifier through onAuthFailed. dirty1
        // starts from changed1, and defaultBits bits 10 to 16 map to its slots 0 to 6.
        int dirty = dirtyBits;
        int dirty1;
        // 0x400 is defaultBits bit 10, onInternetError's default flag; it fills dirty1's slot 0
        // with 6.
        if ((defaultBits & 0x400) != 0) {
            dirty1 = changed1 | 6;
        } else {
            dirty1 = changed1;
            if ((changed1 & 0xe) == 0) {
                // The negated test gives the same result as elsewhere: 2 when onInternetError is
                // the same instance, slot0Changed (4) when it is not.
                dirty1 = changed1 | (!currentComposer.changedInstance(onInternetError) ? 2 : slot0Changed);
            }
        }
        if ((defaultBits & 0x800) != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x70) == 0) {
            dirty1 |= !currentComposer.changedInstance(onNewAppConfirmClicked) ? 16 : slot1Changed;
        }
        if ((defaultBits & 0x1000) != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x380) == 0) {
            dirty1 |= !currentComposer.changedInstance(onNewAppDismissClicked) ? 128 : slot2Changed;
        }
        if ((defaultBits & 0x2000) != 0) {
            dirty1 |= 0xc00;
        } else if ((changed1 & 0x1c00) == 0) {
            dirty1 |= !currentComposer.changedInstance(onTopBarIconClick) ? 1024 : slot3Changed;
        }
        if ((defaultBits & 0x4000) != 0) {
            dirty1 |= 0x6000;
        } else if ((changed1 & 0xe000) == 0) {
            dirty1 |= !currentComposer.changedInstance(onTopAppBarMenuItemClick) ? 8192 : slot4Changed;
        }
        if ((defaultBits & 0x8000) != 0) {
            dirty1 |= 0x30000;
        } else if ((changed1 & 0x70000) == 0) {
            // onNavigateToHome is slot 5 (0x70000) and onForgotPasswordClicked slot 6 (0x380000)
            // of dirty1.
            dirty1 |= currentComposer.changedInstance(onNavigateToHome) ? 131072 : 65536;
        }
        int forgotPasswordBits;
        if ((defaultBits & 0x10000) != 0) {
            forgotPasswordBits = 1572864;
            dirty1 |= forgotPasswordBits;
        } else if ((changed1 & 0x380000) == 0) {
            forgotPasswordBits = currentComposer.changedInstance(onForgotPasswordClicked) ? 1048576 : 524288;
            dirty1 |= forgotPasswordBits;
        }
        androidx.compose.runtime.Composer resultComposer;
        androidx.compose.ui.Modifier currentModifier;
        // Worked: 306783378 is 0x12492492, the unchanged values 2, 16, 128 and onward up to
        // 268435456 for all ten slots of dirty. 599186 is 0x92492, the same for dirty1's seven
        // slots. Both words must read fully unchanged, and both masks include bit 0.
        if ((dirty & 0x5b6db6db) == 306783378 && (0x2db6db & dirty1) == 599186 && currentComposer.getSkipping()) {
            currentComposer.skipToGroupEnd();
            // resultComposer is set on both paths, so endRestartGroup below closes the group on
            // the same composer that opened it.
            resultComposer = currentComposer;
            currentModifier = modifier;
        } else {
            // Done only on the compose path. The skip path keeps the passed modifier, even when it
            // is defaulted.
            if (modifierDefaulted != 0) {
                currentModifier = androidx.compose.ui.Modifier.Companion;
            } else {
                currentModifier = modifier;
            }
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(-1791348493, dirty, dirty1, "com.landavo.base.v5.activity.user.view.AuthView (AuthView.kt:348)");
            }
            // White background passed to the Scaffold as its container color.
            long backgroundColor = androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.white, currentComposer, 6);
            // dirty1 is reassigned above, so the local classes cannot capture it; dirty1Copy is an
            // effectively final copy. dirty, assigned once, is captured directly.
            int dirty1Copy = dirty1;
            // The same modifier goes to the Scaffold and, through AuthViewContent, to authTopBar,
            // which applies it to the bar and its children. The body does not use it.
            androidx.compose.ui.Modifier scaffoldModifier = currentModifier;
            // Top bar slot content. It wraps authTopBar in a Surface so the bar gets the elevation
            // dimension given below.
            final class AuthViewTopBar extends Lambda implements kotlin.jvm.functions.Function2 {
                AuthViewTopBar() {
                    super(2);
                }

                public final void content(androidx.compose.runtime.Composer topBarComposer, int changedFlags) {
                    if ((changedFlags & 0xb) == 2 && topBarComposer.getSkipping()) {
                        topBarComposer.skipToGroupEnd();
                    } else {
                        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                            androidx.compose.runtime.ComposerKt.traceEventStart(-2137113673, changedFlags, -1,
                                    "com.landavo.base.v5.activity.user.view.AuthView.<anonymous> (AuthView.kt:351)");
                        }
                        // Only the cabs_spacing_smallest dimension at position 5 and the content
                        // lambda are given; mask 95 defaults the other placeholders. 12582912
                        // (0xc00000) gives the content slot the defaulted-slot value.
                        // AuthViewContent gets the raw dirty and dirty1Copy words and picks out
                        // authTopBar's four slots itself.
                        KotlinMembers.call(SurfaceKt.class, "Surface-T9BRK9s", null, null, 0L, 0L, 0.0F,
                                androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(R.dimen.cabs_spacing_smallest, topBarComposer, 6), null,
                                (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(topBarComposer, -1481355118, true,
                                        new AuthViewContent(scaffoldModifier, uiViewState, onTopBarIconClick,
                                                onTopAppBarMenuItemClick, dirty, dirty1Copy)),
                                topBarComposer, 12582912, 95);
                        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                            androidx.compose.runtime.ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    content((androidx.compose.runtime.Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            // Scaffold body content. It receives the Scaffold's inner padding and composes the
            // main screen, the dialogs and the update dispatch in that order.
            final class AuthViewBody extends Lambda implements Function3 {
                AuthViewBody() {
                    super(3);
                }

                public final void content(PaddingValues innerPadding, androidx.compose.runtime.Composer bodyComposer, int changedFlags) {
                    Intrinsics.checkNotNullParameter(innerPadding, "innerPadding");
                    // innerPadding is compared here only when the Scaffold left its slot at 0. 4
                    // means the padding changed, 2 that it did not.
                    if ((changedFlags & 0xe) == 0) {
                        changedFlags |= bodyComposer.changed(innerPadding) ? 4 : 2;
                    }
                    // 18 is 2 + 16: innerPadding's slot unchanged and the next slot's unchanged
                    // value. Bit 0 is tested too, so a forced call always runs.
                    if ((changedFlags & 0x5b) == 18 && bodyComposer.getSkipping()) {
                        bodyComposer.skipToGroupEnd();
                    } else {
                        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                            androidx.compose.runtime.ComposerKt.traceEventStart(1134106370, changedFlags, -1,
                                    "com.landavo.base.v5.activity.user.view.AuthView.<anonymous> (AuthView.kt:364)");
                        }
                        // Three remembered MutableState<Boolean> values, for the error dialog, the
                        // new-version dialog and the loader. Each is created false on first
                        // composition with no key, so it survives recompositions and is recreated
                        // only if the body leaves composition and enters again.
                        bodyComposer.startReplaceableGroup(-492369756);
                        Object errorDialogValue = bodyComposer.rememberedValue();
                        androidx.compose.runtime.Composer.Companion composerCompanion = androidx.compose.runtime.Composer.Companion;
                        if (errorDialogValue == composerCompanion.getEmpty()) {
                            // structuralEqualityPolicy makes setting an equal value a no-op. A
                            // repeated setValue(TRUE) on a later pass therefore does not by itself
                            // invalidate readers.
                            errorDialogValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                            bodyComposer.updateRememberedValue(errorDialogValue);
                        }
                        bodyComposer.endReplaceableGroup();
                        androidx.compose.runtime.MutableState showErrorDialog = (androidx.compose.runtime.MutableState) errorDialogValue;
                        bodyComposer.startReplaceableGroup(-492369756);
                        Object newVersionDialogValue = bodyComposer.rememberedValue();
                        if (newVersionDialogValue == composerCompanion.getEmpty()) {
                            newVersionDialogValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                            bodyComposer.updateRememberedValue(newVersionDialogValue);
                        }
                        bodyComposer.endReplaceableGroup();
                        androidx.compose.runtime.MutableState showNewVersionDialog = (androidx.compose.runtime.MutableState) newVersionDialogValue;
                        bodyComposer.startReplaceableGroup(-492369756);
                        Object loaderValue = bodyComposer.rememberedValue();
                        if (loaderValue == composerCompanion.getEmpty()) {
                            loaderValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                            bodyComposer.updateRememberedValue(loaderValue);
                        }
                        bodyComposer.endReplaceableGroup();
                        androidx.compose.runtime.MutableState showLoader = (androidx.compose.runtime.MutableState) loaderValue;
                        // Maps the host View from LocalView to "fs-unmask". identityView and
                        // credentialView, composed later in this pass through authMainScreen, pass
                        // the same LocalView with "fs-mask".
                        AnalyticsTracker.Tracker.applyMasking(MapsKt.mapOf(TuplesKt.to(
                                bodyComposer.consume(AndroidCompositionLocals_androidKt.getLocalView()), "fs-unmask")));
                        // Built from androidx.compose.ui.Modifier.Companion, not from this function's modifier; that modifier
                        // goes only to the outer container and the top bar.
                        androidx.compose.ui.Modifier paddedModifier = PaddingKt.padding(androidx.compose.ui.Modifier.Companion, innerPadding);
                        AuthUpdate update = updateViewState;
                        EditFieldState identityState = identityFieldViewState;
                        EditFieldState credentialState = credentialFieldViewState;
                        kotlin.jvm.functions.Function2<? super Boolean, ? super String, Unit> identityChange = onIdentityChange;
                        kotlin.jvm.functions.Function2<? super Boolean, ? super String, Unit> credentialChange = onCredentialChange;
                        kotlin.jvm.functions.Function0<Unit> forgotPassword = onForgotPasswordClicked;
                        // completion carries onTopAppBarMenuItemClick, so the credential field's
                        // Done key runs the same callback as the top bar's Next action.
                        kotlin.jvm.functions.Function0<Unit> completion = onTopAppBarMenuItemClick;
                        int outerDirty = dirty;
                        int outerDirty1 = dirty1Copy;
                        // Worked mapping into authMainScreen's slots. dirty >> 3 moves
                        // updateViewState (0x380) to 0x70. dirty >> 6 moves identity state
                        // (0xe000), credential state (0x70000), onIdentityChange (0x380000) and
                        // onCredentialChange (0x1c00000) to 0x380, 0x1c00, 0xe000 and 0x70000.
                        // onForgotPasswordClicked keeps dirty1's 0x380000. dirty1 << 9 moves
                        // onTopAppBarMenuItemClick (0xe000) to 0x1c00000. The new paddedModifier
                        // gets slot 0 = 0.
                        AuthViewKt.authMainScreen(paddedModifier, update, identityState, credentialState,
                                identityChange, credentialChange, forgotPassword, completion, bodyComposer,
                                outerDirty1 << 9 & 0x1c00000 | (outerDirty >> 6 & 0x70000
                                        | (outerDirty >> 3 & 0x70 | outerDirty >> 6 & 0x380 | outerDirty >> 6 & 0x1c00
                                                | outerDirty >> 6 & 0xe000)
                                        | 0x380000 & outerDirty1), 0);
                        String internetErrorTitle = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.info_title_internet_error, bodyComposer, 6);
                        String internetErrorMessage = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.error_internet_error, bodyComposer, 6);
                        // The dismiss handler is keyed on the showErrorDialog object. That object
                        // is itself remembered without keys, so the same DismissErrorAction is
                        // normally reused.
                        bodyComposer.startReplaceableGroup(1157296644);
                        boolean errorStateChanged = bodyComposer.changed(showErrorDialog);
                        Object dismissError = bodyComposer.rememberedValue();
                        if (errorStateChanged || dismissError == composerCompanion.getEmpty()) {
                            dismissError = new DismissErrorAction(showErrorDialog);
                            bodyComposer.updateRememberedValue(dismissError);
                        }
                        bodyComposer.endReplaceableGroup();
                        // Composed before the dispatch below may set the flag, so in this pass it
                        // sees the value from before this pass's update.
                        ComposeProgressDialogsKt.LegacyErrorDialog(showErrorDialog, internetErrorTitle, internetErrorMessage,
                                null, null, (kotlin.jvm.functions.Function0) dismissError, null, bodyComposer, 6, 88);
                        String newVersionHeader = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.act_splash_update_new_version_header,
                                bodyComposer, 6);
                        String newVersionLabel = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.act_splash_update_new_version_label,
                                bodyComposer, 6);
                        String confirmText = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.act_splash_update_new_version_button1,
                                bodyComposer, 6);
                        String dismissText = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.act_splash_update_new_version_button2,
                                bodyComposer, 6);
                        kotlin.jvm.functions.Function0<Unit> confirmClicked = onNewAppConfirmClicked;
                        // The confirm and dismiss handlers are each keyed on the dialog state and
                        // their outside callback. A new callback instance rebuilds only its own
                        // handler.
                        bodyComposer.startReplaceableGroup(511388516);
                        boolean confirmChanged = bodyComposer.changed(showNewVersionDialog) | bodyComposer.changed(confirmClicked);
                        Object confirmValue = bodyComposer.rememberedValue();
                        if (confirmChanged || confirmValue == composerCompanion.getEmpty()) {
                            confirmValue = new ConfirmNewAppAction(showNewVersionDialog, confirmClicked);
                            bodyComposer.updateRememberedValue(confirmValue);
                        }
                        bodyComposer.endReplaceableGroup();
                        kotlin.jvm.functions.Function0 confirmAction = (kotlin.jvm.functions.Function0) confirmValue;
                        kotlin.jvm.functions.Function0<Unit> dismissClicked = onNewAppDismissClicked;
                        bodyComposer.startReplaceableGroup(511388516);
                        boolean dismissChanged = bodyComposer.changed(showNewVersionDialog) | bodyComposer.changed(dismissClicked);
                        Object dismissValue = bodyComposer.rememberedValue();
                        if (dismissChanged || dismissValue == composerCompanion.getEmpty()) {
                            dismissValue = new DismissNewAppAction(showNewVersionDialog, dismissClicked);
                            bodyComposer.updateRememberedValue(dismissValue);
                        }
                        bodyComposer.endReplaceableGroup();
                        // Same dialog composable as the internet error, here given confirm and
                        // dismiss texts and both handlers.
                        ComposeProgressDialogsKt.LegacyErrorDialog(showNewVersionDialog, newVersionHeader, newVersionLabel,
                                confirmText, dismissText, confirmAction, (kotlin.jvm.functions.Function0) dismissValue, bodyComposer, 6, 0);
                        // Dispatch by AuthUpdate subtype. InternetError opens the error dialog and
                        // calls onInternetError. Success, Failure and NavigateToHome pass the
                        // user, the message or the booking to their callback. NewVersionAvailable
                        // opens the new-version dialog, and any other subtype does nothing here.
                        // The dispatch runs each time the body composes, not once per new update
                        // object.
                        AuthUpdate currentUpdate = updateViewState;
                        if (currentUpdate instanceof AuthUpdate.InternetError) {
                            showErrorDialog.setValue(Boolean.TRUE);
                            onInternetError.invoke();
                        } else {
                            kotlin.jvm.functions.Function1 callback;
                            Object value;
                            if (currentUpdate instanceof AuthUpdate.Success) {
                                callback = onAuthSuccessful;
                                value = ((AuthUpdate.Success) currentUpdate).getUser();
                                callback.invoke(value);
                            } else if (currentUpdate instanceof AuthUpdate.Failure) {
                                callback = onAuthFailed;
                                value = ((AuthUpdate.Failure) currentUpdate).getMessage();
                                callback.invoke(value);
                            } else if (currentUpdate instanceof AuthUpdate.NewVersionAvailable) {
                                showNewVersionDialog.setValue(Boolean.TRUE);
                            } else if (currentUpdate instanceof AuthUpdate.NavigateToHome) {
                                callback = onNavigateToHome;
                                value = ((AuthUpdate.NavigateToHome) currentUpdate).getBooking();
                                callback.invoke(value);
                            }
                        }
                        // Shown sets the loader flag to true and Hidden sets it to false; any
                        // other ProgressViewState leaves it as it was. The dialog is composed
                        // first, so in this pass it reflects the value from before the change.
                        ComposeProgressDialogsKt.ProgressIndicatorDialog(showLoader, bodyComposer, 6);
                        ProgressViewState progress = progressView;
                        Boolean loaderVisible;
                        if (Intrinsics.areEqual(progress, ProgressViewState.Shown.INSTANCE)) {
                            loaderVisible = Boolean.TRUE;
                            showLoader.setValue(loaderVisible);
                        } else if (Intrinsics.areEqual(progress, ProgressViewState.Hidden.INSTANCE)) {
                            loaderVisible = Boolean.FALSE;
                            showLoader.setValue(loaderVisible);
                        }
                        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                            androidx.compose.runtime.ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object o, Object o1, Object o3) {
                    content((PaddingValues) o, (androidx.compose.runtime.Composer) o1, ((Number) o3).intValue());
                    return Unit.INSTANCE;
                }
            }
            // Worked: mask 444 sets bits 2, 3, 4, 5, 7 and 8, so only modifier, topBar,
            // containerColor (backgroundColor) and content are used. The flags keep the modifier
            // slot from dirty and give topBar (0x30) and content (0x30000000) the defaulted-slot
            // value.
            KotlinMembers.call(ScaffoldKt.class, "Scaffold-TvnljyQ", currentModifier, (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(currentComposer, -2137113673, true, new AuthViewTopBar()), null,
                    null, null, 0, backgroundColor, 0L, null,
                    (Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(resultComposer = currentComposer, 1134106370, true, new AuthViewBody()),
                    resultComposer, dirty & 0xe | 0x30000030, 444);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        // Closes the group opened at the top of this function, on the composer that was used for
        // the Scaffold.
        ScopeUpdateScope restartScope = resultComposer.endRestartGroup();
        if (restartScope != null) {
            // Effectively final copy for the restart lambda, because currentModifier is assigned
            // on both branches above.
            androidx.compose.ui.Modifier restartModifier = currentModifier;
            final class AuthViewRestart extends Lambda implements kotlin.jvm.functions.Function2 {
                AuthViewRestart() {
                    super(2);
                }

                public final void content(androidx.compose.runtime.Composer restartedComposer, int changedFlags) {
                    // Only the first flag word gets | 1; changed1 goes to RecomposeScopeImplKt.a unchanged.
                    AuthViewKt.authView(restartModifier, uiViewState, updateViewState, progressView,
                            identityFieldViewState, credentialFieldViewState, onIdentityChange, onCredentialChange,
                            onAuthSuccessful, onAuthFailed, onInternetError, onNewAppConfirmClicked,
                            onNewAppDismissClicked, onTopBarIconClick, onTopAppBarMenuItemClick, onNavigateToHome,
                            onForgotPasswordClicked, restartedComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1),
                            defaultBits);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    content((androidx.compose.runtime.Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            restartScope.updateScope(new AuthViewRestart());
        }
    }

    /**
     * Composes the password field in a padded, full-width box: a masked secure text field with a
     * Password keyboard and a Done action. Done moves focus out, hides the keyboard and calls
     * onCompletion. editFieldViewState and onTextChanged go straight to secureTextField; the view
     * keeps no state of its own.
     */
    public static final void credentialView(EditFieldState editFieldViewState, androidx.compose.ui.focus.FocusManager localFocusManager,
            SoftwareKeyboardController keyboardController, kotlin.jvm.functions.Function2<? super Boolean, ? super String, Unit> onTextChanged,
            kotlin.jvm.functions.Function0<Unit> onCompletion, androidx.compose.runtime.Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(editFieldViewState, "editFieldViewState");
        Intrinsics.checkNotNullParameter(localFocusManager, "localFocusManager");
        Intrinsics.checkNotNullParameter(onTextChanged, "onTextChanged");
        Intrinsics.checkNotNullParameter(onCompletion, "onCompletion");
        androidx.compose.runtime.Composer currentComposer = composer.startRestartGroup(72866952);
        // There is no skip check. Unlike authTopBar, the body runs on every call or restart, and
        // changed is used only to forward two slots to secureTextField and to build the restart
        // flags.
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(72866952, changed, -1, "com.landavo.base.v5.activity.user.view.CredentialView (AuthView.kt:220)");
        }
        androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
        // Box padding is cabs_spacing_large horizontally and cabs_spacing_small vertically, after
        // filling the width.
        androidx.compose.ui.Modifier boxModifier = KotlinMembers.call(PaddingKt.class, "padding-VpY3zN4", SizeKt.fillMaxWidth(modifierCompanion, 1.0F),
                androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(R.dimen.cabs_spacing_large, currentComposer, 6),
                androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(R.dimen.cabs_spacing_small, currentComposer, 6));
        currentComposer.startReplaceableGroup(733328855);
        MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false, currentComposer, 0);
        currentComposer.startReplaceableGroup(-1323940314);
        int compoundKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(currentComposer, 0);
        CompositionLocalMap currentCompositionLocalMap = currentComposer.getCurrentCompositionLocalMap();
        androidx.compose.ui.node.ComposeUiNode.Companion uiNode = androidx.compose.ui.node.ComposeUiNode.Companion;
        kotlin.jvm.functions.Function0<androidx.compose.ui.node.ComposeUiNode> nodeConstructor = uiNode.getConstructor();
        Function3<SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, androidx.compose.runtime.Composer, Integer, Unit> materializerOf = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(boxModifier);
        if (!(currentComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        // Same emission steps as authMainScreen's boxes: create or reuse the node, set measure
        // policy, locals and key hash, then apply boxModifier.
        currentComposer.startReusableNode();
        if (currentComposer.getInserting()) {
            currentComposer.createNode(nodeConstructor);
        } else {
            currentComposer.useNode();
        }
        androidx.compose.runtime.Composer uiComposer = KotlinMembers.call(Updater.class, "constructor-impl", currentComposer);
        KotlinMembers.call(Updater.class, "set-impl", uiComposer, measurePolicy, uiNode.getSetMeasurePolicy());
        KotlinMembers.call(Updater.class, "set-impl", uiComposer, currentCompositionLocalMap, uiNode.getSetResolvedCompositionLocals());
        kotlin.jvm.functions.Function2 setCompositeKeyHash = uiNode.getSetCompositeKeyHash();
        if (uiComposer.getInserting() || !Intrinsics.areEqual(uiComposer.rememberedValue(), compoundKeyHash)) {
            uiComposer.updateRememberedValue(compoundKeyHash);
            uiComposer.apply(compoundKeyHash, setCompositeKeyHash);
        }
        materializerOf.invoke(KotlinMembers.call(SkippableUpdater.class, "box-impl", KotlinMembers.call(SkippableUpdater.class, "constructor-impl", currentComposer)), currentComposer, 0);
        currentComposer.startReplaceableGroup(2058660585);
        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
        // Done handler. It is built anew on every pass and wraps the captured focus manager,
        // keyboard controller and onCompletion.
        final class CredentialDoneAction extends Lambda implements kotlin.jvm.functions.Function1 {
            CredentialDoneAction() {
                super(1);
            }

            public final void apply(androidx.compose.foundation.text.KeyboardActionScope $this$$receiver) {
                Intrinsics.checkNotNullParameter($this$$receiver, "$this$$receiver");
                // FocusDirection.Exit moves focus out of the field before the keyboard is hidden
                // and before onCompletion runs.
                KotlinMembers.callOn(localFocusManager, "moveFocus-3ESFkO8", KotlinMembers.callOn(FocusDirection.Companion, "getExit-dhqQ-8s"));
                SoftwareKeyboardController controller = keyboardController;
                // keyboardController is not null-checked at entry, unlike the other parameters.
                // When it is null, only the focus move and onCompletion happen.
                if (controller != null) {
                    controller.hide();
                }
                // Runs last, after focus has already left the field.
                onCompletion.invoke();
            }

            @Override
            public Object invoke(Object o) {
                apply((androidx.compose.foundation.text.KeyboardActionScope) o);
                return Unit.INSTANCE;
            }
        }
        // The androidx.compose.foundation.text.KeyboardActions mask 62 leaves only bit 0 clear, matching the one argument set, the Done
        // action. The flag arguments move editFieldViewState (slot 0, 0xe) to 0xe000000 with <<
        // 24, and onTextChanged (slot 3, 0x1c00) to 0x1c00000 with << 12.
        ComposeTextFieldKt.secureTextField(TestTagKt.testTag(modifierCompanion, "ENTER_CREDENTIAL_BOX"),
                TestTagKt.testTag(modifierCompanion, "ENTER_CREDENTIAL_SEARCH_FIELD"),
                TestTagKt.testTag(modifierCompanion, "ENTER_CREDENTIAL_CLEAR_BUTTON"),
                TestTagKt.testTag(modifierCompanion, "ENTER_CREDENTIAL_MASK_BUTTON"),
                TestTagKt.testTag(modifierCompanion, "ENTER_CREDENTIAL_INVALID_ICON"),
                TestTagKt.testTag(modifierCompanion, "ENTER_CREDENTIAL_VALID_ICON"),
                TestTagKt.testTag(modifierCompanion, "ENTER_CREDENTIAL_ERROR_BOX"),
                TestTagKt.testTag(modifierCompanion, "ENTER_CREDENTIAL_ERROR_LABEL"),
                editFieldViewState, 0.75F, androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.act_sign_in_form_hint_password, currentComposer, 6),
                androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.act_sign_in_form_hint_password, currentComposer, 6), null, ElementSize.MEDIUM,
                KotlinMembers.callOn(KeyboardType.Companion, "getPassword-PjHm6EE"), KotlinMembers.callOn(androidx.compose.ui.text.input.ImeAction.Companion, "getDone-eUduSuo"), new androidx.compose.foundation.text.KeyboardActions(new CredentialDoneAction(), null, null, null, null, null),
                onTextChanged, null, currentComposer,
                changed << 24 & 0xe000000 | 0x30000000, changed << 12 & 0x1c00000 | 0x36c00, 266240);
        // Called after the field is composed and while still inside the box, with the host View
        // mapped to "fs-mask". identityView does the same after its own field.
        AnalyticsTracker.Tracker.applyMasking(MapsKt.mapOf(TuplesKt.to(
                currentComposer.consume(AndroidCompositionLocals_androidKt.getLocalView()), "fs-mask")));
        // Closes the box in reverse of its starts.
        currentComposer.endReplaceableGroup();
        currentComposer.endNode();
        currentComposer.endReplaceableGroup();
        currentComposer.endReplaceableGroup();
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope restartScope = currentComposer.endRestartGroup();
        // Reruns with the caller's original changed plus bit 0, and the same five arguments.
        if (restartScope != null) {
            final class CredentialViewRestart extends Lambda implements kotlin.jvm.functions.Function2 {
                CredentialViewRestart() {
                    super(2);
                }

                public final void content(androidx.compose.runtime.Composer restartedComposer, int changedFlags) {
                    AuthViewKt.credentialView(editFieldViewState, localFocusManager, keyboardController, onTextChanged,
                            onCompletion, restartedComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    content((androidx.compose.runtime.Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            restartScope.updateScope(new CredentialViewRestart());
        }
    }

    /**
     * Composes the identity field in a padded, full-width box: a validated text field with an
     * Email keyboard and a Next action that moves focus down. The field is prefilled from a
     * Prefill update. Like credentialView, it has no skip check and runs its body whenever called
     * or restarted.
     */
    public static final void identityView(AuthUpdate updateViewState, EditFieldState editFieldViewState,
            androidx.compose.ui.focus.FocusManager localFocusManager, kotlin.jvm.functions.Function2<? super Boolean, ? super String, Unit> onTextChanged, androidx.compose.runtime.Composer composer,
            int changed) {
        Intrinsics.checkNotNullParameter(updateViewState, "updateViewState");
        Intrinsics.checkNotNullParameter(editFieldViewState, "editFieldViewState");
        Intrinsics.checkNotNullParameter(localFocusManager, "localFocusManager");
        Intrinsics.checkNotNullParameter(onTextChanged, "onTextChanged");
        androidx.compose.runtime.Composer currentComposer = composer.startRestartGroup(928209766);
        // changed is used here only for tracing, for the flags forwarded to validatedTextField,
        // and for the restart.
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(928209766, changed, -1, "com.landavo.base.v5.activity.user.view.IdentityView (AuthView.kt:165)");
        }
        androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
        androidx.compose.ui.Modifier boxModifier = KotlinMembers.call(PaddingKt.class, "padding-VpY3zN4", SizeKt.fillMaxWidth(modifierCompanion, 1.0F),
                androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(R.dimen.cabs_spacing_large, currentComposer, 6),
                androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(R.dimen.cabs_spacing_small, currentComposer, 6));
        currentComposer.startReplaceableGroup(733328855);
        MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false, currentComposer, 0);
        currentComposer.startReplaceableGroup(-1323940314);
        int compoundKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(currentComposer, 0);
        CompositionLocalMap currentCompositionLocalMap = currentComposer.getCurrentCompositionLocalMap();
        androidx.compose.ui.node.ComposeUiNode.Companion uiNode = androidx.compose.ui.node.ComposeUiNode.Companion;
        kotlin.jvm.functions.Function0<androidx.compose.ui.node.ComposeUiNode> nodeConstructor = uiNode.getConstructor();
        Function3<SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, androidx.compose.runtime.Composer, Integer, Unit> materializerOf = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(boxModifier);
        if (!(currentComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        currentComposer.startReusableNode();
        if (currentComposer.getInserting()) {
            currentComposer.createNode(nodeConstructor);
        } else {
            currentComposer.useNode();
        }
        androidx.compose.runtime.Composer uiComposer = KotlinMembers.call(Updater.class, "constructor-impl", currentComposer);
        KotlinMembers.call(Updater.class, "set-impl", uiComposer, measurePolicy, uiNode.getSetMeasurePolicy());
        KotlinMembers.call(Updater.class, "set-impl", uiComposer, currentCompositionLocalMap, uiNode.getSetResolvedCompositionLocals());
        kotlin.jvm.functions.Function2 setCompositeKeyHash = uiNode.getSetCompositeKeyHash();
        if (uiComposer.getInserting() || !Intrinsics.areEqual(uiComposer.rememberedValue(), compoundKeyHash)) {
            uiComposer.updateRememberedValue(compoundKeyHash);
            uiComposer.apply(compoundKeyHash, setCompositeKeyHash);
        }
        materializerOf.invoke(KotlinMembers.call(SkippableUpdater.class, "box-impl", KotlinMembers.call(SkippableUpdater.class, "constructor-impl", currentComposer)), currentComposer, 0);
        currentComposer.startReplaceableGroup(2058660585);
        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
        // Pre-fill the field only with a non-blank identity from the update
        String prefilledIdentity;
        if (updateViewState instanceof AuthUpdate.Prefill) {
            AuthUpdate.Prefill prefill = (AuthUpdate.Prefill) updateViewState;
            String identity = prefill.getIdentity();
            // (cond ? 0 : 1) == 0 is just cond: identity is non-null and kotlin.text.StringsKt.c0 is false for
            // it. A null identity or a true c0 result gives an empty string, as does any update
            // other than Prefill.
            if ((identity != null && !kotlin.text.StringsKt.isBlank(identity) ? 0 : 1) == 0) {
                prefilledIdentity = prefill.getIdentity();
            } else {
                prefilledIdentity = "";
            }
        } else {
            prefilledIdentity = "";
        }
        // Test tags for each part of the field. In the call below, invalidIconModifier is passed
        // before validIconModifier.
        androidx.compose.ui.Modifier fieldBoxModifier = TestTagKt.testTag(modifierCompanion, "ENTER_IDENTITY_BOX");
        androidx.compose.ui.Modifier searchFieldModifier = TestTagKt.testTag(modifierCompanion, "ENTER_IDENTITY_SEARCH_FIELD");
        androidx.compose.ui.Modifier clearButtonModifier = TestTagKt.testTag(modifierCompanion, "ENTER_IDENTITY_CLEAR_BUTTON");
        androidx.compose.ui.Modifier validIconModifier = TestTagKt.testTag(modifierCompanion, "ENTER_IDENTITY_VALID_ICON");
        androidx.compose.ui.Modifier invalidIconModifier = TestTagKt.testTag(modifierCompanion, "ENTER_IDENTITY_INVALID_ICON");
        androidx.compose.ui.Modifier errorBoxModifier = TestTagKt.testTag(modifierCompanion, "ENTER_IDENTITY_ERROR_BOX");
        androidx.compose.ui.Modifier errorLabelModifier = TestTagKt.testTag(modifierCompanion, "ENTER_IDENTITY_ERROR_LABEL");
        ElementSize fieldSize = ElementSize.MEDIUM;
        // The Next action only moves focus and calls no callback. The androidx.compose.foundation.text.KeyboardActions mask 59 leaves only
        // bit 2 clear, matching this third-position argument.
        final class IdentityNextAction extends Lambda implements kotlin.jvm.functions.Function1 {
            IdentityNextAction() {
                super(1);
            }

            public final void apply(androidx.compose.foundation.text.KeyboardActionScope $this$$receiver) {
                Intrinsics.checkNotNullParameter($this$$receiver, "$this$$receiver");
                KotlinMembers.callOn(localFocusManager, "moveFocus-3ESFkO8", KotlinMembers.callOn(FocusDirection.Companion, "getDown-dhqQ-8s"));
            }

            @Override
            public Object invoke(Object o) {
                apply((androidx.compose.foundation.text.KeyboardActionScope) o);
                return Unit.INSTANCE;
            }
        }
        // Worked mapping: changed >> 3 & 0xe moves editFieldViewState (slot 1, 0x70) to slot 0 of
        // the second word, the eleventh argument. changed << 15 & 0xe000000 moves onTextChanged
        // (slot 3, 0x1c00) to that word's slot 8. 905969664 (0x36000000) gives true and 0.83F, the
        // first word's slots 8 and 9, the defaulted-slot value. 0x1b6000 does the same for
        // fieldSize, keyboard type and IME action (slots 4 to 6). Mask 128 defaults the null at
        // position 7.
        ComposeTextFieldKt.validatedTextField(fieldBoxModifier, searchFieldModifier, clearButtonModifier,
                invalidIconModifier, validIconModifier, errorBoxModifier, errorLabelModifier, null, true, 0.83F,
                editFieldViewState, prefilledIdentity,
                androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.act_sign_in_form_hint_email, currentComposer, 6),
                androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.act_sign_in_form_hint_email, currentComposer, 6), fieldSize, KotlinMembers.callOn(KeyboardType.Companion, "getEmail-PjHm6EE"),
                KotlinMembers.callOn(androidx.compose.ui.text.input.ImeAction.Companion, "getNext-eUduSuo"), new androidx.compose.foundation.text.KeyboardActions(null, null, new IdentityNextAction(), null, null, null),
                onTextChanged, currentComposer, 905969664,
                changed >> 3 & 0xe | 0x1b6000 | changed << 15 & 0xe000000, 128);
        // Mapped after the field is composed, as in credentialView, with the same LocalView key as
        // the body's "fs-unmask" call.
        AnalyticsTracker.Tracker.applyMasking(MapsKt.mapOf(TuplesKt.to(
                currentComposer.consume(AndroidCompositionLocals_androidKt.getLocalView()), "fs-mask")));
        currentComposer.endReplaceableGroup();
        currentComposer.endNode();
        currentComposer.endReplaceableGroup();
        currentComposer.endReplaceableGroup();
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope restartScope = currentComposer.endRestartGroup();
        // Reruns with the caller's original changed plus bit 0 and the same four arguments, so the
        // prefill is recomputed from the captured update.
        if (restartScope != null) {
            final class IdentityViewRestart extends Lambda implements kotlin.jvm.functions.Function2 {
                IdentityViewRestart() {
                    super(2);
                }

                public final void content(androidx.compose.runtime.Composer restartedComposer, int changedFlags) {
                    AuthViewKt.identityView(updateViewState, editFieldViewState, localFocusManager, onTextChanged,
                            restartedComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    content((androidx.compose.runtime.Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            restartScope.updateScope(new IdentityViewRestart());
        }
    }
}
