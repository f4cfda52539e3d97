/*
 * Builds the account-deletion confirmation screen in Jetpack Compose and reacts to the deletion
 * request's state. DeleteAccountView wraps everything in AppTheme and remembers two boolean
 * states, one for a progress dialog and one for an error dialog. It draws DeleteScreenView beneath
 * those dialogs, then sets the two states from the DeleteAccountState it receives, and calls
 * onAccountDeleteSuccessful when the state reports success. DeleteScreenView uses a
 * ConstraintLayout, driven by a remembered Measurer and scope, to place a centered title and
 * description above a bottom block of two bordered buttons. The nested lambda classes hold the
 * click handlers, accessibility semantics and layout constraints, and each captures only the
 * values it is built from so Compose can remember it.
 */
package app.profile.view;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.platform.TestTagKt;

import app.account.state.DeleteAccountState;
import app.compose.AppText;
import app.compose.ComposeProgressDialogsKt;
import app.theme.AppThemeKt;

import com.cabs.R;

import kotlin.text.StringsKt;

import androidx.compose.ui.text.style.TextAlign;

import kotlin.Pair;
import kotlin.Unit;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Updater;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutKt;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.HorizontalAnchorable;
import androidx.constraintlayout.compose.Measurer;
import androidx.constraintlayout.compose.ToolingUtilsKt;
import androidx.constraintlayout.compose.VerticalAnchorable;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.foundation.BorderKt;

import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.foundation.layout.WindowInsets_androidKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import app.compose.KotlinMembers;

public final class DeleteAccountViewKt {
   /**
    * Entry composable for the screen. Callers pass the current deletion state and three callbacks.
    * The two button callbacks go on to DeleteScreenView, and onAccountDeleteSuccessful runs during
    * composition whenever the state is DeleteAccountSuccess. The Composer and $changed arguments
    * follow the Compose calling convention: $changed packs three bits per parameter above a lowest
    * force bit, telling which arguments the caller already knows to be the same or different.
    */
   public static final void DeleteAccountView(final DeleteAccountState state, final Function0<Unit> onPrimaryButtonClicked, final Function0<Unit> onSecondaryButtonClicked, final Function0<Unit> onAccountDeleteSuccessful, Composer $composer, final int $changed) {
      int dirty = $changed;
      // The null checks use the name strings shown, so a failure message for the state parameter
      // names it uiViewState.
      Intrinsics.checkNotNullParameter(state, "uiViewState");
      Intrinsics.checkNotNullParameter(onPrimaryButtonClicked, "onPrimaryButtonClicked");
      Intrinsics.checkNotNullParameter(onSecondaryButtonClicked, "onSecondaryButtonClicked");
      Intrinsics.checkNotNullParameter(onAccountDeleteSuccessful, "onAccountDeleteSuccessful");
      // Opens a restart group keyed to this function so Compose can later re-run just this call;
      // every path through the body must reach endRestartGroup below.
      Composer $composer2 = $composer.startRestartGroup(-515681466);
      // The state is compared with the remembered one only when the caller left its slot (bits
      // 1-3) undetermined; changed yields 4 for different or 2 for same. For example, $changed of
      // 0 with an unchanged state gives dirty 2.
      if (($changed & 14) == 0) {
         dirty = ($composer2.changed(state) ? 4 : 2) | $changed;
      }

      // Same comparison for the second parameter, whose slot is bits 4-6, so a new lambda instance
      // gives 32 and the same instance gives 16; changedInstance compares by identity.
      if (($changed & 112) == 0) {
         dirty |= $composer2.changedInstance(onPrimaryButtonClicked) ? 32 : 16;
      }

      // Third parameter slot, bits 7-9: 256 for a new instance, 128 for the same one.
      if (($changed & 896) == 0) {
         dirty |= $composer2.changedInstance(onSecondaryButtonClicked) ? 256 : 128;
      }

      // Fourth parameter slot, bits 10-12, completes the dirty mask that decides skipping below
      // and is later shifted into DeleteScreenView's flags.
      final int $dirty = ($changed & 7168) == 0 ? dirty | ($composer2.changedInstance(onAccountDeleteSuccessful) ? 2048 : 1024) : dirty;
      // Masking with 5851 keeps the force bit and the low two bits of each of the four slots. The
      // result equals 1170 (2+16+128+1024) only when every argument is marked same and no force
      // was asked. In that case, if the composer allows skipping, the previous output of the whole
      // body is reused.
      if (($dirty & 5851) == 1170 && $composer2.getSkipping()) {
         $composer2.skipToGroupEnd();
      } else {
         // Tracing hooks do work only while a composition trace is being recorded; each start must
         // stay paired with its end.
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-515681466, $dirty, -1, "com.landavo.base.v5.activity.user.view.DeleteAccountView (DeleteAccountView.kt:205)");
         }

         // Content rendered inside AppTheme. It captures the outer parameters and $dirty, and
         // composableLambda gives it a stable wrapper keyed by the same number used in its trace
         // call.
         final class DeleteAccountContent extends Lambda implements Function2 {
            DeleteAccountContent() {
               super(2);
            }

            public final void invoke(Composer $composer, int $changed) {
               // Masked with 11, the lambda's flags equal 2 when nothing changed; with a skipping
               // composer, the previous content is then reused.
               if (($changed & 11) == 2 && $composer.getSkipping()) {
                  $composer.skipToGroupEnd();
               } else {
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventStart(-1683907202, $changed, -1, "com.landavo.base.v5.activity.user.view.DeleteAccountView.<anonymous> (DeleteAccountView.kt:207)");
                  }

                  // Remembers the progress-dialog flag across recompositions. rememberedValue
                  // returns the Empty sentinel only on the first composition, and at that point a
                  // false MutableState is created and stored. The replaceable group keeps this
                  // slot apart from the next one.
                  $composer.startReplaceableGroup(-492369756);
                  Object progressValue = $composer.rememberedValue();
                  Composer.Companion companion = Composer.Companion;
                  if (progressValue == companion.getEmpty()) {
                     progressValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                     $composer.updateRememberedValue(progressValue);
                  }

                  $composer.endReplaceableGroup();
                  MutableState isProgressVisible = (MutableState) progressValue;
                  // Second remembered flag, for the error dialog, built the same way; both flags
                  // start false, so neither dialog shows before a state arrives.
                  $composer.startReplaceableGroup(-492369756);
                  Object errorValue = $composer.rememberedValue();
                  if (errorValue == companion.getEmpty()) {
                     errorValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                     $composer.updateRememberedValue(errorValue);
                  }

                  $composer.endReplaceableGroup();
                  MutableState isErrorVisible = (MutableState) errorValue;
                  // Passes only the two button callbacks. Shifting $dirty right by 3 moves each
                  // three-bit slot down one position: onPrimaryButtonClicked's bits 4-6 (mask 112)
                  // land in bits 1-3 (mask 14), and onSecondaryButtonClicked's bits 7-9 land in
                  // bits 4-6 (mask 112). This matches DeleteScreenView's parameter order, so its
                  // skip check reuses what was learned here.
                  DeleteAccountViewKt.DeleteScreenView(onPrimaryButtonClicked, onSecondaryButtonClicked, $composer, $dirty >> 3 & 112 | $dirty >> 3 & 14);
                  // The progress dialog is bound to isProgressVisible, so later writes to that
                  // state reach it.
                  ComposeProgressDialogsKt.ProgressIndicatorDialog(isProgressVisible, $composer, 6);
                  // errorBody is the failure message only when the state is DeleteAccountFailed
                  // and the message is neither null nor blank. A null, empty or whitespace-only
                  // message, or any other state, leaves it null.
                  String errorBody;
                  if (state instanceof DeleteAccountState.DeleteAccountFailed) {
                     String message = ((DeleteAccountState.DeleteAccountFailed) state).getMessage();
                     if (message != null && !StringsKt.isBlank(message)) {
                        errorBody = ((DeleteAccountState.DeleteAccountFailed) state).getMessage();
                     } else {
                        errorBody = null;
                     }
                  } else {
                     errorBody = null;
                  }

                  // Title for the error dialog, read from string resources.
                  String errorTitle = StringResources_androidKt.stringResource(R.string.delete_account_error_title, $composer, 6);
                  // Remembers the dismiss callback, keyed on isErrorVisible. changed returns true
                  // only if a different state object arrives, and that does not happen while the
                  // remembered flag above stays in its slot. So the same DismissErrorDialog is
                  // reused and the dialog always gets a stable callback.
                  $composer.startReplaceableGroup(1157296644);
                  boolean invalid = $composer.changed(isErrorVisible);
                  Object dismissErrorDialog = $composer.rememberedValue();
                  if (invalid || dismissErrorDialog == companion.getEmpty()) {
                     dismissErrorDialog = new DismissErrorDialog(isErrorVisible);
                     $composer.updateRememberedValue(dismissErrorDialog);
                  }

                  $composer.endReplaceableGroup();
                  // Error dialog bound to isErrorVisible, with the resolved title and optional
                  // body; dismissing it runs DismissErrorDialog, which hides it by writing false
                  // to that same flag.
                  ComposeProgressDialogsKt.LegacyErrorDialog(isErrorVisible, errorTitle, errorBody, null, null, (Function0) dismissErrorDialog, null, $composer, 6, 88);
                  // Maps the incoming state to dialog visibility after both dialogs are declared.
                  // These writes go to snapshot state, so the dialogs bound to the flags update.
                  // While deletion is in progress, the spinner is on and the error is off. On
                  // success, both are off and the success callback runs. On failure, the spinner
                  // is off and the error is on.
                  if (state instanceof DeleteAccountState.DeleteProgressState) {
                     isProgressVisible.setValue(true);
                     isErrorVisible.setValue(false);
                  } else if (state instanceof DeleteAccountState.DeleteAccountSuccess) {
                     isProgressVisible.setValue(false);
                     isErrorVisible.setValue(false);
                     onAccountDeleteSuccessful.invoke();
                  } else if (state instanceof DeleteAccountState.DeleteAccountFailed) {
                     isProgressVisible.setValue(false);
                     isErrorVisible.setValue(true);
                  } else {
                     boolean isInitialState = state instanceof DeleteAccountState.InitialState;
                  }

                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventEnd();
                  }
               }
            }

            /**
             * Untyped Function2 entry point that Compose calls; it unboxes the flags, forwards
             * them to the typed invoke and returns Unit.
             */
            @Override
            public Object invoke(Object composer, Object changed) {
               invoke((Composer) composer, ((Number) changed).intValue());
               return Unit.INSTANCE;
            }
         }

         // Applies the app theme around the screen; the content lambda is the only argument given,
         // and the leading nulls leave the other theme arguments to AppTheme.
         AppThemeKt.AppTheme(null, null, null, null, null, (Function2) ComposableLambdaKt.composableLambda($composer2, -1683907202, true, new DeleteAccountContent()), $composer2, 196608, 31);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      // endRestartGroup returns a scope when this call can be re-run on its own, for example after
      // state it read has changed; Compose invokes the lambda registered here at that point.
      ScopeUpdateScope scope = $composer2.endRestartGroup();
      if (scope != null) {
         final class DeleteAccountViewRestart extends Lambda implements Function2 {
            DeleteAccountViewRestart() {
               super(2);
            }

            public final void invoke(Composer $composer, int $force) {
               // Re-runs with the same captured arguments; OR-ing in 1 sets the force bit so the
               // skip check above cannot bypass the body.
               DeleteAccountViewKt.DeleteAccountView(state, onPrimaryButtonClicked, onSecondaryButtonClicked, onAccountDeleteSuccessful, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
            }

            @Override
            public Object invoke(Object composer, Object force) {
               invoke((Composer) composer, ((Number) force).intValue());
               return Unit.INSTANCE;
            }
         }

         scope.updateScope(new DeleteAccountViewRestart());
      }
   }

   /**
    * Lays out the confirmation screen: a title and description in the space above a bottom block
    * that holds the delete and cancel buttons. It keeps no state of its own beyond layout objects,
    * and clicks go straight to the two callbacks. $changed uses the same three-bits-per-parameter
    * layout, with onPrimaryButtonClicked in bits 1-3 and onSecondaryButtonClicked in bits 4-6.
    */
   public static final void DeleteScreenView(final Function0<Unit> onPrimaryButtonClicked, final Function0<Unit> onSecondaryButtonClicked, Composer $composer, final int $changed) {
      int dirty = $changed;
      Intrinsics.checkNotNullParameter(onPrimaryButtonClicked, "onPrimaryButtonClicked");
      Intrinsics.checkNotNullParameter(onSecondaryButtonClicked, "onSecondaryButtonClicked");
      Composer $composer2 = $composer.startRestartGroup(-651013937);
      // Compares the first callback only when the caller's bits 1-3 are zero: 4 marks a new
      // instance, 2 the same one.
      if (($changed & 14) == 0) {
         dirty = ($composer2.changedInstance(onPrimaryButtonClicked) ? 4 : 2) | $changed;
      }

      // Second callback slot, bits 4-6: 32 for a new instance, 16 for the same.
      int $dirty = ($changed & 112) == 0 ? dirty | ($composer2.changedInstance(onSecondaryButtonClicked) ? 32 : 16) : dirty;
      // 91 keeps the force bit and the low two bits of both slots. A result of 18 (2+16) means
      // both callbacks are the same and no force was asked, so the previous layout can be reused.
      if (($dirty & 91) == 18 && $composer2.getSkipping()) {
         $composer2.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-651013937, $dirty, -1, "com.landavo.base.v5.activity.user.view.DeleteScreenView (DeleteAccountView.kt:47)");
         }

         // Root modifier: fill the screen, paint it with the white color resource, then pad by the
         // system bar insets so content stays clear of the bars. The background comes before the
         // padding, so the white also covers the area under the bars.
         Modifier screenModifier = WindowInsetsPaddingKt.windowInsetsPadding(KotlinMembers.call(BackgroundKt.class, "background-bw27NRU$default", SizeKt.fillMaxSize(Modifier.Companion, 1.0F), ColorResources_androidKt.colorResource(R.color.white, $composer2, 6), null, 2, null), WindowInsets_androidKt.getSystemBars(WindowInsets.Companion, $composer2, 8));
         // Outer replaceable group for the whole ConstraintLayout; it is closed right after
         // MultiMeasureLayout below.
         $composer2.startReplaceableGroup(-270267587);
         // Remembers one Measurer built with the current density. It is created only on the first
         // composition and reused afterwards, and both the measure policy and the tooling
         // semantics use it.
         $composer2.startReplaceableGroup(-3687241);
         Object measurerValue = $composer2.rememberedValue();
         Composer.Companion companion = Composer.Companion;
         if (measurerValue == companion.getEmpty()) {
            measurerValue = new Measurer($composer2.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity()));
            $composer2.updateRememberedValue(measurerValue);
         }

         $composer2.endReplaceableGroup();
         final Measurer measurer = (Measurer) measurerValue;
         // Remembered ConstraintLayoutScope. The content lambda resets and refills it on each run,
         // and its helpers hash decides whether a remeasure is needed.
         $composer2.startReplaceableGroup(-3687241);
         Object scopeValue = $composer2.rememberedValue();
         if (scopeValue == companion.getEmpty()) {
            scopeValue = new ConstraintLayoutScope();
            $composer2.updateRememberedValue(scopeValue);
         }

         $composer2.endReplaceableGroup();
         final ConstraintLayoutScope constraintLayoutScope = (ConstraintLayoutScope) scopeValue;
         // Remembered boolean state, passed to the measure policy helper together with the scope
         // and measurer.
         $composer2.startReplaceableGroup(-3687241);
         Object remeasureValue = $composer2.rememberedValue();
         if (remeasureValue == companion.getEmpty()) {
            remeasureValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            $composer2.updateRememberedValue(remeasureValue);
         }

         $composer2.endReplaceableGroup();
         // Yields the measure policy that MultiMeasureLayout uses, plus a reset function that the
         // content lambda calls when the constraint helpers change during composition.
         Pair<MeasurePolicy, Function0<Unit>> measurePolicyAndReset = app.compose.ConstraintLayoutPolicyKt.rememberConstraintLayoutMeasurePolicy(257, constraintLayoutScope, (MutableState) remeasureValue, measurer, $composer2, 4544);
         MeasurePolicy constraintSetMeasurePolicy = measurePolicyAndReset.component1();
         final Function0 reset = measurePolicyAndReset.component2();

         // Semantics block for the root; it exposes the measurer as design information for layout
         // tooling.
         final class ConstraintLayoutSemantics extends Lambda implements Function1 {
            public ConstraintLayoutSemantics() {
               super(1);
            }

            public final void invoke(SemanticsPropertyReceiver $this$semantics) {
               Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
               ToolingUtilsKt.setDesignInfoProvider($this$semantics, measurer);
            }

            @Override
            public Object invoke(Object receiver) {
               invoke((SemanticsPropertyReceiver) receiver);
               return Unit.INSTANCE;
            }
         }

         // Content of the ConstraintLayout. It captures the remembered scope, the callbacks and
         // the reset function, creates two references, and emits the text block and the button
         // block constrained to them.
         final class DeleteScreenContent extends Lambda implements Function2 {
            public DeleteScreenContent() {
               super(2);
            }

            public final void invoke(Composer $composer, int $changed) {
               // Same skip test as the theme content: masked flags equal to 2 mean nothing
               // changed.
               if (($changed & 11 ^ 2) == 0 && $composer.getSkipping()) {
                  $composer.skipToGroupEnd();
               } else {
                  // The helpers hash is read before reset so it can be compared after all children
                  // are declared; a difference triggers the remeasure at the end.
                  int helpersHashCode = constraintLayoutScope.getHelpersHashCode();
                  // Clears the scope's previous contents before this run's references are created.
                  constraintLayoutScope.reset();
                  ConstraintLayoutScope scope = constraintLayoutScope;
                  // Two references: contentRef for the title area and bottomRef for the buttons.
                  ConstraintLayoutScope.ConstrainedLayoutReferences refs = scope.createRefs();
                  ConstrainedLayoutReference contentRef = refs.component1();
                  ConstrainedLayoutReference bottomRef = refs.component2();
                  Modifier.Companion modifierCompanion = Modifier.Companion;
                  Modifier fillMaxSizeModifier = SizeKt.fillMaxSize(modifierCompanion, 1.0F);
                  // Remembered ContentConstraints keyed on bottomRef; it is rebuilt only if that
                  // reference object changes.
                  $composer.startReplaceableGroup(1157296644);
                  boolean bottomRefChanged = $composer.changed(bottomRef);
                  Object contentConstraints = $composer.rememberedValue();
                  if (bottomRefChanged || contentConstraints == Composer.Companion.getEmpty()) {
                     contentConstraints = new ContentConstraints(bottomRef);
                     $composer.updateRememberedValue(contentConstraints);
                  }

                  $composer.endReplaceableGroup();
                  // The text area fills the slot its constraints give it, which runs from the
                  // parent's top down to the buttons' top.
                  Modifier contentModifier = scope.constrainAs(fillMaxSizeModifier, contentRef, (Function1) contentConstraints);

                  // Box holding the title and the description
                  $composer.startReplaceableGroup(733328855);
                  // Box measure policy with top-start alignment that does not pass minimum
                  // constraints to children; its single child sets its own centered alignment.
                  Alignment.Companion alignment = Alignment.Companion;
                  MeasurePolicy rememberBoxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, $composer, 0);
                  $composer.startReplaceableGroup(-1323940314);
                  // Each layout node emitted below follows the same sequence. It reads the
                  // composite key hash and composition locals, creates the node when inserting or
                  // reuses the existing one, sets the measure policy, locals and key hash, and
                  // then materializes the modifier. Node starts and ends must nest exactly like
                  // the groups, or the composer's slot table falls out of step.
                  int contentKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
                  CompositionLocalMap contentLocalMap = $composer.getCurrentCompositionLocalMap();
                  ComposeUiNode.Companion node = ComposeUiNode.Companion;
                  Function0<ComposeUiNode> contentConstructor = node.getConstructor();
                  Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> contentMaterializer = LayoutKt.modifierMaterializerOf(contentModifier);
                  // Checks that the composer drives a UI node applier; invalidApplier reports an
                  // error otherwise.
                  if (!($composer.getApplier() instanceof Applier)) {
                     ComposablesKt.invalidApplier();
                  }

                  // On first composition a new ComposeUiNode is created from the constructor; on
                  // later runs the existing node is reused in place.
                  $composer.startReusableNode();
                  if ($composer.getInserting()) {
                     $composer.createNode(contentConstructor);
                  } else {
                     $composer.useNode();
                  }

                  Composer contentUpdater = KotlinMembers.call(Updater.class, "constructor-impl", $composer);
                  KotlinMembers.call(Updater.class, "set-impl", contentUpdater, rememberBoxMeasurePolicy, node.getSetMeasurePolicy());
                  KotlinMembers.call(Updater.class, "set-impl", contentUpdater, contentLocalMap, node.getSetResolvedCompositionLocals());
                  Function2 contentSetKeyHash = node.getSetCompositeKeyHash();
                  // The key hash is written only on insertion or when it differs from the
                  // remembered value, so an unchanged node gets no update.
                  if (contentUpdater.getInserting() || !Intrinsics.areEqual(contentUpdater.rememberedValue(), contentKeyHash)) {
                     contentUpdater.updateRememberedValue(contentKeyHash);
                     contentUpdater.apply(contentKeyHash, contentSetKeyHash);
                  }

                  // Applies contentModifier, including its constraints, to the node just created
                  // or reused.
                  contentMaterializer.invoke(KotlinMembers.call(SkippableUpdater.class, "box-impl", KotlinMembers.call(SkippableUpdater.class, "constructor-impl", $composer)), $composer, 0);
                  $composer.startReplaceableGroup(2058660585);
                  BoxScope boxScope = BoxScopeInstance.INSTANCE;
                  // The text column is full width, as tall as its content, padded horizontally by
                  // the extra-large spacing, and centered in the box. This puts the title and
                  // description in the middle of the area above the buttons.
                  Modifier textColumnModifier = boxScope.align(KotlinMembers.call(PaddingKt.class, "padding-VpY3zN4$default", SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), Alignment.Companion.getCenterVertically(), false), PrimitiveResources_androidKt.dimensionResource(R.dimen.cabs_spacing_extra_large, $composer, 6), 0.0F, 2, null), alignment.getCenter());

                  // Column with the title and the description
                  $composer.startReplaceableGroup(-483455358);
                  Arrangement arrangement = Arrangement.INSTANCE;
                  // The column stacks children from the top with start alignment; each text then
                  // overrides its own horizontal position with align(CenterHorizontally).
                  MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), $composer, 0);
                  $composer.startReplaceableGroup(-1323940314);
                  int textColumnKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
                  CompositionLocalMap textColumnLocalMap = $composer.getCurrentCompositionLocalMap();
                  Function0<ComposeUiNode> textColumnConstructor = node.getConstructor();
                  Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> textColumnMaterializer = LayoutKt.modifierMaterializerOf(textColumnModifier);
                  if (!($composer.getApplier() instanceof Applier)) {
                     ComposablesKt.invalidApplier();
                  }

                  $composer.startReusableNode();
                  if ($composer.getInserting()) {
                     $composer.createNode(textColumnConstructor);
                  } else {
                     $composer.useNode();
                  }

                  Composer textColumnUpdater = KotlinMembers.call(Updater.class, "constructor-impl", $composer);
                  KotlinMembers.call(Updater.class, "set-impl", textColumnUpdater, columnMeasurePolicy, node.getSetMeasurePolicy());
                  KotlinMembers.call(Updater.class, "set-impl", textColumnUpdater, textColumnLocalMap, node.getSetResolvedCompositionLocals());
                  Function2 textColumnSetKeyHash = node.getSetCompositeKeyHash();
                  if (textColumnUpdater.getInserting() || !Intrinsics.areEqual(textColumnUpdater.rememberedValue(), textColumnKeyHash)) {
                     textColumnUpdater.updateRememberedValue(textColumnKeyHash);
                     textColumnUpdater.apply(textColumnKeyHash, textColumnSetKeyHash);
                  }

                  textColumnMaterializer.invoke(KotlinMembers.call(SkippableUpdater.class, "box-impl", KotlinMembers.call(SkippableUpdater.class, "constructor-impl", $composer)), $composer, 0);
                  $composer.startReplaceableGroup(2058660585);
                  ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
                  // The TITLE test tag lets UI tests find the heading.
                  Modifier titleModifier = TestTagKt.testTag(columnScope.align(modifierCompanion, alignment.getCenterHorizontally()), "TITLE");
                  String title = StringResources_androidKt.stringResource(R.string.delete_account_title, $composer, 6);
                  TextAlign.Companion textAlignCompanion = TextAlign.Companion;
                  AppText.HeadingText(titleModifier, title, R.color.black, KotlinMembers.call(TextAlign.class, "box-impl", KotlinMembers.callOn(textAlignCompanion, "getCenter-e0LSkKk")), 2, 1, 0, $composer, 221568, 64);
                  // Body text placed below the title by top padding only (start, end and bottom
                  // stay zero), centered, black and tagged DESCRIPTION.
                  AppText.BodyText(TestTagKt.testTag(KotlinMembers.call(PaddingKt.class, "padding-qDBjuR0$default", columnScope.align(modifierCompanion, alignment.getCenterHorizontally()), 0.0F, PrimitiveResources_androidKt.dimensionResource(R.dimen.delete_account_text_vertical_spacing, $composer, 6), 0.0F, 0.0F, 13, null), "DESCRIPTION"), StringResources_androidKt.stringResource(R.string.delete_account_description, $composer, 6), R.color.black, KotlinMembers.call(TextAlign.class, "box-impl", KotlinMembers.callOn(textAlignCompanion, "getCenter-e0LSkKk")), 3, 2, 0, $composer, 221568, 64);
                  // These closing calls undo the column's groups and node, then the box's, in
                  // reverse order of opening; adding or removing a start call needs the matching
                  // end here.
                  $composer.endReplaceableGroup();
                  $composer.endNode();
                  $composer.endReplaceableGroup();
                  $composer.endReplaceableGroup();
                  $composer.endReplaceableGroup();
                  $composer.endNode();
                  $composer.endReplaceableGroup();
                  $composer.endReplaceableGroup();
                  // Button block: full width, wrapped height, white background, pinned to the
                  // bottom through the shared ButtonsConstraints, then padded on all sides by the
                  // largest spacing. The background is applied before the padding, so the padded
                  // margin is white too.
                  Modifier buttonModifier = KotlinMembers.call(PaddingKt.class, "padding-3ABfNKs", scope.constrainAs(KotlinMembers.call(BackgroundKt.class, "background-bw27NRU$default", SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), Alignment.Companion.getCenterVertically(), false), ColorResources_androidKt.colorResource(R.color.white, $composer, 6), null, 2, null), bottomRef, ButtonsConstraints.INSTANCE), PrimitiveResources_androidKt.dimensionResource(R.dimen.cabs_spacing_largest, $composer, 6));

                  // Box holding both buttons at the bottom
                  $composer.startReplaceableGroup(733328855);
                  // Another top-start box, this one holding the button column.
                  MeasurePolicy buttonsBoxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, $composer, 0);
                  $composer.startReplaceableGroup(-1323940314);
                  int buttonsBoxKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
                  CompositionLocalMap buttonsBoxLocalMap = $composer.getCurrentCompositionLocalMap();
                  Function0<ComposeUiNode> buttonsBoxConstructor = node.getConstructor();
                  Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> buttonsBoxMaterializer = LayoutKt.modifierMaterializerOf(buttonModifier);
                  if (!($composer.getApplier() instanceof Applier)) {
                     ComposablesKt.invalidApplier();
                  }

                  $composer.startReusableNode();
                  if ($composer.getInserting()) {
                     $composer.createNode(buttonsBoxConstructor);
                  } else {
                     $composer.useNode();
                  }

                  Composer buttonsBoxUpdater = KotlinMembers.call(Updater.class, "constructor-impl", $composer);
                  KotlinMembers.call(Updater.class, "set-impl", buttonsBoxUpdater, buttonsBoxMeasurePolicy, node.getSetMeasurePolicy());
                  KotlinMembers.call(Updater.class, "set-impl", buttonsBoxUpdater, buttonsBoxLocalMap, node.getSetResolvedCompositionLocals());
                  Function2 buttonsBoxSetKeyHash = node.getSetCompositeKeyHash();
                  if (buttonsBoxUpdater.getInserting() || !Intrinsics.areEqual(buttonsBoxUpdater.rememberedValue(), buttonsBoxKeyHash)) {
                     buttonsBoxUpdater.updateRememberedValue(buttonsBoxKeyHash);
                     buttonsBoxUpdater.apply(buttonsBoxKeyHash, buttonsBoxSetKeyHash);
                  }

                  buttonsBoxMaterializer.invoke(KotlinMembers.call(SkippableUpdater.class, "box-impl", KotlinMembers.call(SkippableUpdater.class, "constructor-impl", $composer)), $composer, 0);
                  $composer.startReplaceableGroup(2058660585);
                  // Rounded-corner shape whose corner radius is the generic_stroke_width
                  // dimension; it clips both the background and the border of each button.
                  RoundedCornerShape buttonBorderStroke = KotlinMembers.call(RoundedCornerShapeKt.class, "RoundedCornerShape-0680j_4", PrimitiveResources_androidKt.dimensionResource(R.dimen.generic_stroke_width, $composer, 6));
                  // The labels are read once here and used for both the visible text and the
                  // spoken content description.
                  String deleteTitle = StringResources_androidKt.stringResource(R.string.delete_account_button, $composer, 6);
                  String cancelTitle = StringResources_androidKt.stringResource(R.string.cancel_delete_action, $composer, 6);
                  // Modifier for the column that holds both buttons: full width, wrapped height.
                  Modifier deleteModifier = SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), alignment.getCenterVertically(), false);

                  // Column stacking the two buttons
                  $composer.startReplaceableGroup(-483455358);
                  // The buttons stack top to bottom, start-aligned, with a spacer between them.
                  MeasurePolicy buttonsColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), $composer, 0);
                  $composer.startReplaceableGroup(-1323940314);
                  int buttonsColumnKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
                  CompositionLocalMap buttonsColumnLocalMap = $composer.getCurrentCompositionLocalMap();
                  Function0<ComposeUiNode> buttonsColumnConstructor = node.getConstructor();
                  Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> buttonsColumnMaterializer = LayoutKt.modifierMaterializerOf(deleteModifier);
                  if (!($composer.getApplier() instanceof Applier)) {
                     ComposablesKt.invalidApplier();
                  }

                  $composer.startReusableNode();
                  if ($composer.getInserting()) {
                     $composer.createNode(buttonsColumnConstructor);
                  } else {
                     $composer.useNode();
                  }

                  Composer buttonsColumnUpdater = KotlinMembers.call(Updater.class, "constructor-impl", $composer);
                  KotlinMembers.call(Updater.class, "set-impl", buttonsColumnUpdater, buttonsColumnMeasurePolicy, node.getSetMeasurePolicy());
                  KotlinMembers.call(Updater.class, "set-impl", buttonsColumnUpdater, buttonsColumnLocalMap, node.getSetResolvedCompositionLocals());
                  Function2 buttonsColumnSetKeyHash = node.getSetCompositeKeyHash();
                  if (buttonsColumnUpdater.getInserting() || !Intrinsics.areEqual(buttonsColumnUpdater.rememberedValue(), buttonsColumnKeyHash)) {
                     buttonsColumnUpdater.updateRememberedValue(buttonsColumnKeyHash);
                     buttonsColumnUpdater.apply(buttonsColumnKeyHash, buttonsColumnSetKeyHash);
                  }

                  buttonsColumnMaterializer.invoke(KotlinMembers.call(SkippableUpdater.class, "box-impl", KotlinMembers.call(SkippableUpdater.class, "constructor-impl", $composer)), $composer, 0);
                  $composer.startReplaceableGroup(2058660585);
                  // Delete button surface: full width and at least min_height_50 tall (set through
                  // both defaultMinSize and heightIn). It is filled with primaryConfigColor and
                  // outlined in the same color at generic_stroke_width, and both are clipped to
                  // the rounded shape.
                  Modifier primaryButtonModifier = KotlinMembers.call(BorderKt.class, "border-xT4_qwU", KotlinMembers.call(BackgroundKt.class, "background-bw27NRU", KotlinMembers.call(SizeKt.class, "heightIn-VpY3zN4$default", KotlinMembers.call(SizeKt.class, "defaultMinSize-VpY3zN4$default", SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), alignment.getBottom(), false), 0.0F, PrimitiveResources_androidKt.dimensionResource(R.dimen.min_height_50, $composer, 6), 1, null), PrimitiveResources_androidKt.dimensionResource(R.dimen.min_height_50, $composer, 6), 0.0F, 2, null), ColorResources_androidKt.colorResource(R.color.primaryConfigColor, $composer, 6), buttonBorderStroke), PrimitiveResources_androidKt.dimensionResource(R.dimen.generic_stroke_width, $composer, 6), ColorResources_androidKt.colorResource(R.color.primaryConfigColor, $composer, 6), buttonBorderStroke);
                  // Click handler remembered and keyed on onPrimaryButtonClicked, so a new
                  // PrimaryButtonClick is built only when the caller passes a different lambda.
                  $composer.startReplaceableGroup(1157296644);
                  boolean primaryClickChanged = $composer.changed(onPrimaryButtonClicked);
                  Object primaryClick = $composer.rememberedValue();
                  if (primaryClickChanged || primaryClick == Composer.Companion.getEmpty()) {
                     primaryClick = new PrimaryButtonClick(onPrimaryButtonClicked);
                     $composer.updateRememberedValue(primaryClick);
                  }

                  $composer.endReplaceableGroup();
                  // clickable is enabled with the remembered handler; the PRIMARY_BUTTON_BOX tag
                  // lets tests find the touch target.
                  Modifier primaryButtonAccessibility = TestTagKt.testTag(KotlinMembers.call(ClickableKt.class, "clickable-XHw0xAI$default", primaryButtonModifier, true, null, null, (Function0) primaryClick, 6, null), "PRIMARY_BUTTON_BOX");
                  // The semantics lambda captures both the callback and the title, so it is keyed
                  // on both. The two changed results are combined with a non-short-circuit OR so
                  // both slots are always read, which keeps the slot table in step.
                  $composer.startReplaceableGroup(511388516);
                  boolean primarySemanticsChanged = $composer.changed(onPrimaryButtonClicked) | $composer.changed(deleteTitle);
                  Object primarySemantics = $composer.rememberedValue();
                  if (primarySemanticsChanged || primarySemantics == Composer.Companion.getEmpty()) {
                     primarySemantics = new PrimaryButtonSemantics(deleteTitle, onPrimaryButtonClicked);
                     $composer.updateRememberedValue(primarySemantics);
                  }

                  $composer.endReplaceableGroup();
                  // clearAndSetSemantics drops the label's own semantics, so accessibility
                  // services see one node, with the description and click action set in
                  // PrimaryButtonSemantics.
                  Modifier buttonWithSemantics = SemanticsModifierKt.clearAndSetSemantics(primaryButtonAccessibility, (Function1) primarySemantics);

                  // Primary (delete) button
                  $composer.startReplaceableGroup(733328855);
                  MeasurePolicy primaryBoxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, $composer, 0);
                  $composer.startReplaceableGroup(-1323940314);
                  int primaryBoxKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
                  CompositionLocalMap primaryBoxLocalMap = $composer.getCurrentCompositionLocalMap();
                  Function0<ComposeUiNode> primaryBoxConstructor = node.getConstructor();
                  Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> primaryBoxMaterializer = LayoutKt.modifierMaterializerOf(buttonWithSemantics);
                  if (!($composer.getApplier() instanceof Applier)) {
                     ComposablesKt.invalidApplier();
                  }

                  $composer.startReusableNode();
                  if ($composer.getInserting()) {
                     $composer.createNode(primaryBoxConstructor);
                  } else {
                     $composer.useNode();
                  }

                  Composer primaryBoxUpdater = KotlinMembers.call(Updater.class, "constructor-impl", $composer);
                  KotlinMembers.call(Updater.class, "set-impl", primaryBoxUpdater, primaryBoxMeasurePolicy, node.getSetMeasurePolicy());
                  KotlinMembers.call(Updater.class, "set-impl", primaryBoxUpdater, primaryBoxLocalMap, node.getSetResolvedCompositionLocals());
                  Function2 primaryBoxSetKeyHash = node.getSetCompositeKeyHash();
                  if (primaryBoxUpdater.getInserting() || !Intrinsics.areEqual(primaryBoxUpdater.rememberedValue(), primaryBoxKeyHash)) {
                     primaryBoxUpdater.updateRememberedValue(primaryBoxKeyHash);
                     primaryBoxUpdater.apply(primaryBoxKeyHash, primaryBoxSetKeyHash);
                  }

                  primaryBoxMaterializer.invoke(KotlinMembers.call(SkippableUpdater.class, "box-impl", KotlinMembers.call(SkippableUpdater.class, "constructor-impl", $composer)), $composer, 0);
                  $composer.startReplaceableGroup(2058660585);
                  // White, centered label inside the filled button, tagged for tests.
                  AppText.LabelText(TestTagKt.testTag(boxScope.align(modifierCompanion, alignment.getCenter()), "PRIMARY_BUTTON_LABEL"), deleteTitle, R.color.white, KotlinMembers.call(TextAlign.class, "box-impl", KotlinMembers.callOn(textAlignCompanion, "getCenter-e0LSkKk")), 0, 0, 0, $composer, 384, 112);
                  $composer.endReplaceableGroup();
                  $composer.endNode();
                  $composer.endReplaceableGroup();
                  $composer.endReplaceableGroup();
                  // Vertical gap between the two buttons, taken from the large spacing dimension.
                  SpacerKt.Spacer(KotlinMembers.call(SizeKt.class, "height-3ABfNKs", modifierCompanion, PrimitiveResources_androidKt.dimensionResource(R.dimen.cabs_spacing_large, $composer, 6)), $composer, 0);
                  // Cancel button surface: same size rules and rounded shape as the delete button,
                  // but filled white and outlined in primaryConfigColor.
                  Modifier secondaryButtonModifier = KotlinMembers.call(BorderKt.class, "border-xT4_qwU", KotlinMembers.call(BackgroundKt.class, "background-bw27NRU", KotlinMembers.call(SizeKt.class, "heightIn-VpY3zN4$default", KotlinMembers.call(SizeKt.class, "defaultMinSize-VpY3zN4$default", SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), alignment.getBottom(), false), 0.0F, PrimitiveResources_androidKt.dimensionResource(R.dimen.min_height_50, $composer, 6), 1, null), PrimitiveResources_androidKt.dimensionResource(R.dimen.min_height_50, $composer, 6), 0.0F, 2, null), ColorResources_androidKt.colorResource(R.color.white, $composer, 6), buttonBorderStroke), PrimitiveResources_androidKt.dimensionResource(R.dimen.generic_stroke_width, $composer, 6), ColorResources_androidKt.colorResource(R.color.primaryConfigColor, $composer, 6), buttonBorderStroke);
                  // Remembered click handler keyed on onSecondaryButtonClicked.
                  $composer.startReplaceableGroup(1157296644);
                  boolean secondaryClickChanged = $composer.changed(onSecondaryButtonClicked);
                  Object secondaryClick = $composer.rememberedValue();
                  if (secondaryClickChanged || secondaryClick == Composer.Companion.getEmpty()) {
                     secondaryClick = new SecondaryButtonClick(onSecondaryButtonClicked);
                     $composer.updateRememberedValue(secondaryClick);
                  }

                  $composer.endReplaceableGroup();
                  Modifier secondaryButtonAccessibility = TestTagKt.testTag(KotlinMembers.call(ClickableKt.class, "clickable-XHw0xAI$default", secondaryButtonModifier, true, null, null, (Function0) secondaryClick, 6, null), "SECONDARY_BUTTON_BOX");
                  $composer.startReplaceableGroup(511388516);
                  // Keyed on both captured values, checked with a non-short-circuit OR as for the
                  // delete button.
                  boolean secondarySemanticsChanged = $composer.changed(onSecondaryButtonClicked) | $composer.changed(cancelTitle);
                  Object secondarySemantics = $composer.rememberedValue();
                  if (secondarySemanticsChanged || secondarySemantics == Composer.Companion.getEmpty()) {
                     secondarySemantics = new SecondaryButtonSemantics(cancelTitle, onSecondaryButtonClicked);
                     $composer.updateRememberedValue(secondarySemantics);
                  }

                  $composer.endReplaceableGroup();
                  // Replaces the label's semantics with the cancel description and click action.
                  Modifier secondaryButtonWithSemantics = SemanticsModifierKt.clearAndSetSemantics(secondaryButtonAccessibility, (Function1) secondarySemantics);

                  // Secondary (cancel) button
                  $composer.startReplaceableGroup(733328855);
                  MeasurePolicy secondaryBoxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, $composer, 0);
                  $composer.startReplaceableGroup(-1323940314);
                  int secondaryBoxKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
                  CompositionLocalMap secondaryBoxLocalMap = $composer.getCurrentCompositionLocalMap();
                  Function0<ComposeUiNode> secondaryBoxConstructor = node.getConstructor();
                  Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> secondaryBoxMaterializer = LayoutKt.modifierMaterializerOf(secondaryButtonWithSemantics);
                  if (!($composer.getApplier() instanceof Applier)) {
                     ComposablesKt.invalidApplier();
                  }

                  $composer.startReusableNode();
                  if ($composer.getInserting()) {
                     $composer.createNode(secondaryBoxConstructor);
                  } else {
                     $composer.useNode();
                  }

                  Composer secondaryBoxUpdater = KotlinMembers.call(Updater.class, "constructor-impl", $composer);
                  KotlinMembers.call(Updater.class, "set-impl", secondaryBoxUpdater, secondaryBoxMeasurePolicy, node.getSetMeasurePolicy());
                  KotlinMembers.call(Updater.class, "set-impl", secondaryBoxUpdater, secondaryBoxLocalMap, node.getSetResolvedCompositionLocals());
                  Function2 secondaryBoxSetKeyHash = node.getSetCompositeKeyHash();
                  if (secondaryBoxUpdater.getInserting() || !Intrinsics.areEqual(secondaryBoxUpdater.rememberedValue(), secondaryBoxKeyHash)) {
                     secondaryBoxUpdater.updateRememberedValue(secondaryBoxKeyHash);
                     secondaryBoxUpdater.apply(secondaryBoxKeyHash, secondaryBoxSetKeyHash);
                  }

                  secondaryBoxMaterializer.invoke(KotlinMembers.call(SkippableUpdater.class, "box-impl", KotlinMembers.call(SkippableUpdater.class, "constructor-impl", $composer)), $composer, 0);
                  $composer.startReplaceableGroup(2058660585);
                  // Label in the secondary color resource on the white surface.
                  AppText.LabelText(TestTagKt.testTag(boxScope.align(modifierCompanion, alignment.getCenter()), "SECONDARY_BUTTON_LABEL"), cancelTitle, R.color.secondaryColor, KotlinMembers.call(TextAlign.class, "box-impl", KotlinMembers.callOn(textAlignCompanion, "getCenter-e0LSkKk")), 0, 0, 0, $composer, 384, 112);
                  // Closes the cancel box, then the button column, then the bottom box, each as
                  // groups and node in reverse order of opening.
                  $composer.endReplaceableGroup();
                  $composer.endNode();
                  $composer.endReplaceableGroup();
                  $composer.endReplaceableGroup();
                  $composer.endReplaceableGroup();
                  $composer.endNode();
                  $composer.endReplaceableGroup();
                  $composer.endReplaceableGroup();
                  $composer.endReplaceableGroup();
                  $composer.endNode();
                  $composer.endReplaceableGroup();
                  $composer.endReplaceableGroup();
                  // Re-measures when the constraint helpers changed during this composition
                  if (constraintLayoutScope.getHelpersHashCode() != helpersHashCode) {
                     // Runs only after all children are declared, so the compared hash reflects
                     // the whole content; reset comes from rememberConstraintLayoutMeasurePolicy.
                     reset.invoke();
                  }
               }
            }

            /**
             * Untyped entry point that unboxes the flags and forwards them to the typed invoke.
             */
            @Override
            public Object invoke(Object composer, Object changed) {
               invoke((Composer) composer, ((Number) changed).intValue());
               return Unit.INSTANCE;
            }
         }

         // Lays out the content with the constraint measure policy. MultiMeasureLayout permits
         // measuring children more than once, which constraint solving relies on. The root
         // modifier carries the tooling semantics.
         LayoutKt.MultiMeasureLayout(SemanticsModifierKt.semantics(screenModifier, false, new ConstraintLayoutSemantics()), (Function2) ComposableLambdaKt.composableLambda($composer2, -819894182, true, new DeleteScreenContent()), constraintSetMeasurePolicy, $composer2, 48, 0);
         // Closes the outer group opened before the measurer was remembered.
         $composer2.endReplaceableGroup();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      // Restart registration as in DeleteAccountView: re-runs with the captured callbacks and the
      // force bit set.
      ScopeUpdateScope scope = $composer2.endRestartGroup();
      if (scope != null) {
         final class DeleteScreenViewRestart extends Lambda implements Function2 {
            DeleteScreenViewRestart() {
               super(2);
            }

            public final void invoke(Composer $composer, int $force) {
               DeleteAccountViewKt.DeleteScreenView(onPrimaryButtonClicked, onSecondaryButtonClicked, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
            }

            @Override
            public Object invoke(Object composer, Object force) {
               invoke((Composer) composer, ((Number) force).intValue());
               return Unit.INSTANCE;
            }
         }

         scope.updateScope(new DeleteScreenViewRestart());
      }
   }

   /**
    * Dismiss callback for the error dialog. It only writes false to the shared flag and leaves the
    * deletion state untouched, so if the content composes again while the state is still
    * DeleteAccountFailed, the flag is set back to true.
    */
   static final class DismissErrorDialog extends Lambda implements Function0 {
      /**
       * The same MutableState that DeleteAccountContent remembers and passes to the error dialog.
       */
      final MutableState<Boolean> isErrorVisible;

      DismissErrorDialog(MutableState<Boolean> isErrorVisible) {
         super(0);
         this.isErrorVisible = isErrorVisible;
      }

      /**
       * Writing to the snapshot state updates the dialog bound to it.
       */
      public final void dismiss() {
         isErrorVisible.setValue(Boolean.FALSE);
      }

      @Override
      public Object invoke() {
         dismiss();
         return Unit.INSTANCE;
      }
   }

   // Places the title block above the buttons block
   static final class ContentConstraints extends Lambda implements Function1 {
      /**
       * Reference of the buttons block; its top edge is where the text area ends.
       */
      final ConstrainedLayoutReference bottomRef;

      ContentConstraints(ConstrainedLayoutReference bottomRef) {
         super(1);
         this.bottomRef = bottomRef;
      }

      public final void invoke(ConstrainScope $this$constrainAs) {
         Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
         // Top links to the parent's top, and start and end to the parent's sides, all with zero
         // margin.
         KotlinMembers.call(HorizontalAnchorable.DefaultImpls.class, "linkTo-VpY3zN4$default", $this$constrainAs.getTop(), $this$constrainAs.getParent().getTop(), 0.0F, 0.0F, 6, null);
         KotlinMembers.call(VerticalAnchorable.DefaultImpls.class, "linkTo-VpY3zN4$default", $this$constrainAs.getStart(), $this$constrainAs.getParent().getStart(), 0.0F, 0.0F, 6, null);
         KotlinMembers.call(VerticalAnchorable.DefaultImpls.class, "linkTo-VpY3zN4$default", $this$constrainAs.getEnd(), $this$constrainAs.getParent().getEnd(), 0.0F, 0.0F, 6, null);
         // The bottom links to the buttons' top, so with fillMaxSize the text area spans exactly
         // the height left above the buttons.
         KotlinMembers.call(HorizontalAnchorable.DefaultImpls.class, "linkTo-VpY3zN4$default", $this$constrainAs.getBottom(), bottomRef.getTop(), 0.0F, 0.0F, 6, null);
      }

      @Override
      public Object invoke(Object scope) {
         invoke((ConstrainScope) scope);
         return Unit.INSTANCE;
      }
   }

   // Pins the buttons block to the bottom of the parent
   static final class ButtonsConstraints extends Lambda implements Function1 {
      /**
       * It captures nothing, so one shared instance serves every composition without being
       * remembered.
       */
      public static final ButtonsConstraints INSTANCE = new ButtonsConstraints();

      ButtonsConstraints() {
         super(1);
      }

      public final void invoke(ConstrainScope $this$constrainAs) {
         Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
         KotlinMembers.call(VerticalAnchorable.DefaultImpls.class, "linkTo-VpY3zN4$default", $this$constrainAs.getStart(), $this$constrainAs.getParent().getStart(), 0.0F, 0.0F, 6, null);
         KotlinMembers.call(VerticalAnchorable.DefaultImpls.class, "linkTo-VpY3zN4$default", $this$constrainAs.getEnd(), $this$constrainAs.getParent().getEnd(), 0.0F, 0.0F, 6, null);
         // Only start, end and bottom are linked; with no top link the block keeps its wrapped
         // height and sits on the parent's bottom edge.
         KotlinMembers.call(HorizontalAnchorable.DefaultImpls.class, "linkTo-VpY3zN4$default", $this$constrainAs.getBottom(), $this$constrainAs.getParent().getBottom(), 0.0F, 0.0F, 6, null);
      }

      @Override
      public Object invoke(Object scope) {
         invoke((ConstrainScope) scope);
         return Unit.INSTANCE;
      }
   }

   /**
    * Function0 used as the delete button's clickable handler; it forwards to the caller's callback
    * and is remembered per callback instance.
    */
   static final class PrimaryButtonClick extends Lambda implements Function0 {
      final Function0<Unit> onPrimaryButtonClicked;

      PrimaryButtonClick(Function0<Unit> onPrimaryButtonClicked) {
         super(0);
         this.onPrimaryButtonClicked = onPrimaryButtonClicked;
      }

      public final void click() {
         onPrimaryButtonClicked.invoke();
      }

      @Override
      public Object invoke() {
         click();
         return Unit.INSTANCE;
      }
   }

   /**
    * Accessibility click action for the delete button: it runs the same callback and returns TRUE
    * to report the action as handled.
    */
   static final class PrimaryButtonClickAction extends Lambda<Boolean> implements Function0<Boolean> {
      final Function0<Unit> onPrimaryButtonClicked;

      PrimaryButtonClickAction(Function0<Unit> onPrimaryButtonClicked) {
         super(0);
         this.onPrimaryButtonClicked = onPrimaryButtonClicked;
      }

      @Override
      public final Boolean invoke() {
         onPrimaryButtonClicked.invoke();
         return Boolean.TRUE;
      }
   }

   /**
    * Builds the delete button's semantics: an onClick action with a fixed label, and a content
    * description made from the title plus ", button.". For example, a title of Remove gives
    * "Remove, button.".
    */
   static final class PrimaryButtonSemantics extends Lambda implements Function1 {
      final String deleteTitle;
      final Function0<Unit> onPrimaryButtonClicked;

      PrimaryButtonSemantics(String deleteTitle, Function0<Unit> onPrimaryButtonClicked) {
         super(1);
         this.deleteTitle = deleteTitle;
         this.onPrimaryButtonClicked = onPrimaryButtonClicked;
      }

      public final void invoke(SemanticsPropertyReceiver $this$clearAndSetSemantics) {
         Intrinsics.checkNotNullParameter($this$clearAndSetSemantics, "$this$clearAndSetSemantics");
         SemanticsPropertiesKt.onClick($this$clearAndSetSemantics, " delete account", new PrimaryButtonClickAction(onPrimaryButtonClicked));
         SemanticsPropertiesKt.setContentDescription($this$clearAndSetSemantics, deleteTitle + ", button.");
      }

      @Override
      public Object invoke(Object receiver) {
         invoke((SemanticsPropertyReceiver) receiver);
         return Unit.INSTANCE;
      }
   }

   /**
    * Function0 used as the cancel button's clickable handler; it forwards to the caller's callback
    * and is remembered per callback instance.
    */
   static final class SecondaryButtonClick extends Lambda implements Function0 {
      final Function0<Unit> onSecondaryButtonClicked;

      SecondaryButtonClick(Function0<Unit> onSecondaryButtonClicked) {
         super(0);
         this.onSecondaryButtonClicked = onSecondaryButtonClicked;
      }

      public final void click() {
         onSecondaryButtonClicked.invoke();
      }

      @Override
      public Object invoke() {
         click();
         return Unit.INSTANCE;
      }
   }

   /**
    * Accessibility click action for the cancel button: it runs the cancel callback and returns
    * TRUE to report the action as handled.
    */
   static final class SecondaryButtonClickAction extends Lambda<Boolean> implements Function0<Boolean> {
      final Function0<Unit> onSecondaryButtonClicked;

      SecondaryButtonClickAction(Function0<Unit> onSecondaryButtonClicked) {
         super(0);
         this.onSecondaryButtonClicked = onSecondaryButtonClicked;
      }

      @Override
      public final Boolean invoke() {
         onSecondaryButtonClicked.invoke();
         return Boolean.TRUE;
      }
   }

   /**
    * Builds the cancel button's semantics: an onClick action plus a content description of
    * cancelTitle followed by ", button.".
    */
   static final class SecondaryButtonSemantics extends Lambda implements Function1 {
      final String cancelTitle;
      final Function0<Unit> onSecondaryButtonClicked;

      SecondaryButtonSemantics(String cancelTitle, Function0<Unit> onSecondaryButtonClicked) {
         super(1);
         this.cancelTitle = cancelTitle;
         this.onSecondaryButtonClicked = onSecondaryButtonClicked;
      }

      public final void invoke(SemanticsPropertyReceiver $this$clearAndSetSemantics) {
         Intrinsics.checkNotNullParameter($this$clearAndSetSemantics, "$this$clearAndSetSemantics");
         SemanticsPropertiesKt.onClick($this$clearAndSetSemantics, " ", new SecondaryButtonClickAction(onSecondaryButtonClicked));
         SemanticsPropertiesKt.setContentDescription($this$clearAndSetSemantics, cancelTitle + ", button.");
      }

      @Override
      public Object invoke(Object receiver) {
         invoke((SemanticsPropertyReceiver) receiver);
         return Unit.INSTANCE;
      }
   }
}
