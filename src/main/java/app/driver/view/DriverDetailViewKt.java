package app.driver.view;

import androidx.compose.foundation.layout.n_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.h4_2;

import app.compose.AppText;
import app.compose.ComposeProgressDialogsKt;
import app.driver.state.DisplayDriverDetailState;
import app.driver.state.ShareDriverState;

import c2.p1_2;

import com.landavo.api.newmodels.passenger.NewDriverDetails;

import h1.a0_2;
import h1.b0_2;
import h1.k1_2;
import h1.m1_2;
import h1.n1_2;
import h1.p0_2;
import h1.w0_2;

import j1.b2_2;
import j1.l1_2;
import j1.l2_2;
import j1.n2_2;
import j1.n3_2;
import j1.o_2;
import j1.w_2;
import j1.y2_2;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import l3.x_2;
import l3.z_2;

import o2.g0_2;

import v0.h0_2;
import v0.i0_2;
import v0.k0_2;

/**
 * Stateless composables for the driver detail page, all with one calling shape: modifier first,
 * then the function's own arguments, then the composer, a changed bitmask and a defaults bitmask.
 * In changed and dirty, bit 0 stands apart, and argument n owns the three-bit slot at bits 3n+1 to
 * 3n+3. So slot 0 is 0xe, slot 1 0x70, slot 2 0x380, slot 3 0x1c00, and so on. In defaults, bit n
 * set means argument n was omitted and the function substitutes its own value.
 */
public final class DriverDetailViewKt {

    /**
     * Shows the "my notes" heading, an add or edit button, and the note text when there is one.
     * When details is omitted (defaults bit 1), details is null, notes is null and the add strings
     * are used. Whitespace-only notes count as no notes.
     */
    public static final void driverAddNotesView(w1.g_2 modifier, NewDriverDetails details,
            Function1<? super NewDriverDetails, Unit> onAddNotesButtonClicked, j1.l_2 parentComposer, int changed,
            int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(onAddNotesButtonClicked, "onAddNotesButtonClicked");
        j1.l_2 composer = parentComposer.j(2106294091);
        int modifierDefault = defaults & 1;
        w1.g_2 currentModifier;
        if (modifierDefault != 0) {
            // An omitted modifier marks slot 0 with 6 (bits 1 and 2) and R is not consulted. The
            // default value itself is substituted only on the running path below.
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            currentModifier = modifier;
            dirty = (composer.R(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        int detailsDefault = defaults & 2;
        // Only an omitted details gets a slot value here. A passed details adds nothing, which the
        // bypass test then rejects through detailsDefault.
        if (detailsDefault != 0) {
            dirty |= 0x10;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer.C(onAddNotesButtonClicked) ? 256 : 128;
        }
        NewDriverDetails currentDetails;
        // Skipping is only possible while the unstable details argument is defaulted.
        if (detailsDefault == 2 && (dirty & 0x2db) == 146 && composer.k()) {
            composer.J();
            currentDetails = details;
        } else {
            if (modifierDefault != 0) {
                // The substitution happens only on this path. On the bypass path currentModifier
                // keeps the raw argument, and the restart lambda carries it along with the
                // unchanged defaults.
                currentModifier = w1.g_2.a_5;
            }
            if (detailsDefault != 0) {
                currentDetails = null;
            } else {
                currentDetails = details;
            }
            if (o_2.I()) {
                o_2.U(2106294091, dirty, -1, "com.landavo.base.v5.chastel.view.DriverAddNotesView (DriverDetailView.kt:258)");
            }
            // notes is null both when details is absent and when details has no note; the two
            // cases are treated alike.
            String notes;
            if (currentDetails != null) {
                notes = currentDetails.preferred_drivers_note;
            } else {
                notes = null;
            }
            int labelRes;
            // The same blank test picks the label here, the accessibility text below and whether
            // NotesContent shows the note body. Keep all three in step, or the button will read
            // "add" next to a visible note, or "edit" with no note.
            if (notes != null && !StringsKt.isBlank(notes)) {
                composer.z(-859915517);
                labelRes = com.cabs.R.string.edit_notes_label;
            } else {
                composer.z(-859915465);
                labelRes = com.cabs.R.string.add_notes_label;
            }
            String label = t2.i_2.a(labelRes, composer, 6);
            composer.Q();
            int accessibilityRes;
            if (notes != null && !StringsKt.isBlank(notes)) {
                composer.z(-859915317);
                accessibilityRes = com.cabs.R.string.edit_notes_accessibility;
            } else {
                composer.z(-859915257);
                accessibilityRes = com.cabs.R.string.add_notes_accessibility;
            }
            String accessibility = t2.i_2.a(accessibilityRes, composer, 6);
            composer.Q();
            w1.g_2 boxModifier = androidx.compose.foundation.layout.k_2.m(currentModifier, 0.0F,
                    t2.f_2.a(com.cabs.R.dimen.cabs_spacing_large, composer, 6), 0.0F, 0.0F, 13, null);
            composer.z(733328855);
            w1.b_2.a_2 alignments = w1.b_2.a;
            g0_2 boxPolicy = androidx.compose.foundation.layout.b_2.g(alignments.l(), false, composer, 0);
            composer.z(-1323940314);
            int boxHash = j1.i_2.a(composer, 0);
            w_2 boxLocals = composer.q();
            q2.g_2.a_2 nodes = q2.g_2.i0;
            Function0<q2.g_2> boxFactory = nodes.a();
            Function3<n2_2<q2.g_2>, j1.l_2, Integer, Unit> boxContent = o2.w_2.b(boxModifier);
            if (!(composer.l() instanceof j1.e_2)) {
                j1.i_2.c();
            }
            composer.H();
            if (composer.g()) {
                composer.f(boxFactory);
            } else {
                composer.r();
            }
            j1.l_2 boxUpdater = n3_2.a(composer);
            n3_2.c(boxUpdater, boxPolicy, nodes.c());
            n3_2.c(boxUpdater, boxLocals, nodes.e());
            Function2 setBoxHash = nodes.b();
            if (boxUpdater.g() || !Intrinsics.areEqual(boxUpdater.A(), boxHash)) {
                boxUpdater.s(boxHash);
                boxUpdater.E(boxHash, setBoxHash);
            }
            boxContent.invoke(n2_2.a(n2_2.b(composer)), composer, 0);
            composer.z(2058660585);
            androidx.compose.foundation.layout.d_2 boxScope = androidx.compose.foundation.layout.d_2.a;
            w1.g_2 layoutModifier = n_2.u(n_2.h(currentModifier, 0.0F, 1, null), alignments.j(), false, 2, null);
            composer.z(-270267587);
            // The measurer, the constraint scope and the remeasure flag are each created only
            // while their slot still equals j1.l_2.a.a(). Later passes reuse the stored instances,
            // so l3.j_2.f and NotesContent receive the same objects every time.
            composer.z(-3687241);
            Object measurerSlot = composer.A();
            j1.l_2.a_2 composerCompanion = j1.l_2.a;
            if (measurerSlot == composerCompanion.a()) {
                measurerSlot = new x_2();
                composer.s(measurerSlot);
            }
            composer.Q();
            x_2 measurer = (x_2) measurerSlot;
            composer.z(-3687241);
            Object scopeSlot = composer.A();
            if (scopeSlot == composerCompanion.a()) {
                scopeSlot = new l3.l_2();
                composer.s(scopeSlot);
            }
            composer.Q();
            l3.l_2 scope = (l3.l_2) scopeSlot;
            composer.z(-3687241);
            Object remeasureSlot = composer.A();
            if (remeasureSlot == composerCompanion.a()) {
                remeasureSlot = y2_2.i(Boolean.FALSE, null, 2, null);
                composer.s(remeasureSlot);
            }
            composer.Q();
            // Returns the measure policy and a callback. NotesContent invokes the callback when
            // scope.b() differs before and after one pass.
            Pair<g0_2, Function0<Unit>> constraintResult = l3.j_2.f(257, scope, (l1_2) remeasureSlot, measurer,
                    composer, 4544);
            g0_2 constraintPolicy = constraintResult.component1();
            Function0 onHelpersChanged = constraintResult.component2();
            final class MeasurerSemantics extends Lambda implements Function1 {
                public MeasurerSemantics() {
                    super(1);
                }

                public final void invoke(u2.x_2 receiver) {
                    Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
                    z_2.a(receiver, measurer);
                }

                @Override
                public Object invoke(Object value) {
                    invoke((u2.x_2) value);
                    return Unit.INSTANCE;
                }
            }
            w1.g_2 semanticsModifier = u2.o_2.d(layoutModifier, false, new MeasurerSemantics(), 1, null);
            // currentModifier and currentDetails are reassigned above, so Java will not let the
            // local classes capture them. These effectively final copies are what NotesContent
            // sees.
            w1.g_2 notesModifier = currentModifier;
            String noteText = notes;
            NewDriverDetails notesDetails = currentDetails;
            final class NotesContent extends Lambda implements Function2 {
                public NotesContent() {
                    super(2);
                }

                public final void invoke(j1.l_2 innerComposer, int innerChanged) {
                    // Same test as (innerChanged & 0xb) == 2: bit 1 set, and bits 0 and 3 clear.
                    if (((innerChanged & 0xb) ^ 2) == 0 && innerComposer.k()) {
                        innerComposer.J();
                    } else {
                        // helpersHash is read before scope.c(), so the comparison at the end
                        // covers everything declared during this pass.
                        int helpersHash = scope.b();
                        scope.c();
                        l3.l_2 layoutScope = scope;
                        l3.l_2.b_2 refs = layoutScope.f();
                        l3.f_2 labelRef = refs.a();
                        l3.f_2 buttonRef = refs.b();
                        l3.f_2 descriptionRef = refs.c();
                        w1.g_2 labelModifier = layoutScope.d(h4_2.a(androidx.compose.foundation.layout.k_2.m(n_2.y(
                                notesModifier, null, false, 3, null), 0.0F,
                                t2.f_2.a(com.cabs.R.dimen.cabs_spacing_small, innerComposer, 6), 0.0F, 0.0F, 13, null),
                                "NOTES_LABEL"), labelRef, NotesLabelConstraints.INSTANCE);
                        String myNotes = t2.i_2.a(com.cabs.R.string.my_notes_label, innerComposer, 6);
                        h3.t_2.a_2 overflows = h3.t_2.a;
                        AppText.valueText(labelModifier, myNotes, com.cabs.R.color.new_black, null, 1, 0,
                                overflows.b(), innerComposer, 1597824, 40);
                        w1.g_2 buttonModifier = layoutScope.d(androidx.compose.foundation.layout.k_2.i(h4_2.a(
                                n_2.y(notesModifier, null, false, 3, null), "NOTES_BUTTON"),
                                t2.f_2.a(com.cabs.R.dimen.cabs_spacing_small, innerComposer, 6)), buttonRef,
                                NotesButtonConstraints.INSTANCE);
                        innerComposer.z(1157296644);
                        boolean accessibilityChanged = innerComposer.R(accessibility);
                        Object buttonSemanticsSlot = innerComposer.A();
                        // Rebuilt on first use or when R reports true for the accessibility text,
                        // so the button's semantics never keep the older add or edit wording.
                        if (accessibilityChanged || buttonSemanticsSlot == j1.l_2.a.a()) {
                            buttonSemanticsSlot = new NotesButtonSemantics(accessibility);
                            innerComposer.s(buttonSemanticsSlot);
                        }
                        innerComposer.Q();
                        // AddNotesClick is built from this pass's callback and details, so when
                        // details was omitted the details it receives are null.
                        w1.g_2 clickableModifier = androidx.compose.foundation.e_2.e(u2.o_2.a(buttonModifier,
                                (Function1) buttonSemanticsSlot), true, null, null,
                                new AddNotesClick(onAddNotesButtonClicked, notesDetails), 6, null);
                        innerComposer.z(733328855);
                        g0_2 buttonPolicy = androidx.compose.foundation.layout.b_2.g(w1.b_2.a.l(), false,
                                innerComposer, 0);
                        innerComposer.z(-1323940314);
                        int buttonHash = j1.i_2.a(innerComposer, 0);
                        w_2 buttonLocals = innerComposer.q();
                        q2.g_2.a_2 innerNodes = q2.g_2.i0;
                        Function0<q2.g_2> buttonFactory = innerNodes.a();
                        Function3<n2_2<q2.g_2>, j1.l_2, Integer, Unit> buttonContent = o2.w_2.b(clickableModifier);
                        if (!(innerComposer.l() instanceof j1.e_2)) {
                            j1.i_2.c();
                        }
                        innerComposer.H();
                        if (innerComposer.g()) {
                            innerComposer.f(buttonFactory);
                        } else {
                            innerComposer.r();
                        }
                        j1.l_2 buttonUpdater = n3_2.a(innerComposer);
                        n3_2.c(buttonUpdater, buttonPolicy, innerNodes.c());
                        n3_2.c(buttonUpdater, buttonLocals, innerNodes.e());
                        Function2 setButtonHash = innerNodes.b();
                        if (buttonUpdater.g() || !Intrinsics.areEqual(buttonUpdater.A(), buttonHash)) {
                            buttonUpdater.s(buttonHash);
                            buttonUpdater.E(buttonHash, setButtonHash);
                        }
                        buttonContent.invoke(n2_2.a(n2_2.b(innerComposer)), innerComposer, 0);
                        innerComposer.z(2058660585);
                        androidx.compose.foundation.layout.d_2 buttonScope = androidx.compose.foundation.layout.d_2.a;
                        w1.g_2.a_2 emptyModifier = w1.g_2.a_5;
                        AppText.bodyText(h4_2.a(emptyModifier, "NOTES_BUTTON_LABEL"), label,
                                com.cabs.R.color.driver_grey, null, 1, 0, overflows.b(), innerComposer, 1597824, 40);
                        innerComposer.Q();
                        innerComposer.u();
                        innerComposer.Q();
                        innerComposer.Q();
                        innerComposer.z(205103198);
                        String description = noteText;
                        // A null or whitespace-only note renders no description, matching the add
                        // label chosen above.
                        if (description != null && !StringsKt.isBlank(description)) {
                            w1.g_2 descriptionModifier = n_2.u(androidx.compose.foundation.layout.k_2.m(n_2.h(
                                    emptyModifier, 0.0F, 1, null), 0.0F,
                                    t2.f_2.a(com.cabs.R.dimen.cabs_spacing_large, innerComposer, 6), 0.0F, 0.0F, 13,
                                    null), null, false, 3, null);
                            innerComposer.z(1157296644);
                            boolean labelRefChanged = innerComposer.R(labelRef);
                            Object descriptionConstraintsSlot = innerComposer.A();
                            // This constraint lambda is built from labelRef and is rebuilt
                            // whenever R reports true for that reference.
                            if (labelRefChanged || descriptionConstraintsSlot == j1.l_2.a.a()) {
                                descriptionConstraintsSlot = new NotesDescriptionConstraints(labelRef);
                                innerComposer.s(descriptionConstraintsSlot);
                            }
                            innerComposer.Q();
                            AppText.bodyText(h4_2.a(layoutScope.d(descriptionModifier, descriptionRef,
                                    (Function1) descriptionConstraintsSlot), "NOTES_DESCRIPTION"), noteText, 0, null, 0,
                                    0, 0, innerComposer, 0, 124);
                        }
                        innerComposer.Q();
                        // Constraints changed while composing: run the helpers again.
                        if (scope.b() != helpersHash) {
                            onHelpersChanged.invoke();
                        }
                    }
                }

                @Override
                public Object invoke(Object first, Object second) {
                    invoke((j1.l_2) first, ((Number) second).intValue());
                    return Unit.INSTANCE;
                }
            }
            o2.w_2.a(semanticsModifier, (Function2) r1.c_2.b(composer, -819894182, true, new NotesContent()),
                    constraintPolicy, composer, 48, 0);
            // These close, in reverse order, the constraint group, the box's three z calls and its
            // H call: four Q and one u.
            composer.Q();
            composer.Q();
            composer.u();
            composer.Q();
            composer.Q();
            if (o_2.I()) {
                o_2.T();
            }
        }
        // Registered on either path. Re-entry uses the caller's original changed and defaults, not
        // dirty, so the slots are worked out afresh; changed | 1 adds bit 0 before b2_2.a.
        l2_2 scopeUpdate = composer.m();
        if (scopeUpdate != null) {
            w1.g_2 restartModifier = currentModifier;
            NewDriverDetails restartDetails = currentDetails;
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                public final void invoke(j1.l_2 restartComposer, int ignoredChanged) {
                    driverAddNotesView(restartModifier, restartDetails, onAddNotesButtonClicked, restartComposer,
                            b2_2.a(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object first, Object second) {
                    invoke((j1.l_2) first, ((Number) second).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeUpdate.a(new Restart());
        }
    }

    /**
     * Top bar with the title, a back button that calls onClickAction, and a delete menu entry that
     * opens a confirmation dialog. Confirmation reaches DeleteDriverDialog as onDeleteConfirmed.
     * The dialog's open flag is held in this function's own slot, not in uiState.
     */
    public static final void driverDetailAppBar(w1.g_2 modifier, DisplayDriverDetailState uiState,
            Function0<Unit> onClickAction, Function0<Unit> onDeleteConfirmed, j1.l_2 parentComposer, int changed,
            int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(uiState, "uiState");
        Intrinsics.checkNotNullParameter(onClickAction, "onClickAction");
        Intrinsics.checkNotNullParameter(onDeleteConfirmed, "onDeleteConfirmed");
        j1.l_2 composer = parentComposer.j(1484915081);
        int modifierDefault = defaults & 1;
        w1.g_2 currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            currentModifier = modifier;
            dirty = (composer.R(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.R(uiState) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer.C(onClickAction) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composer.C(onDeleteConfirmed) ? 2048 : 1024;
        }
        int flags = dirty;
        // 0x16db keeps bit 0 and bits 1, 3, 4, 6, 7, 9, 10 and 12. 1170 = 0x492 needs bits 1, 4, 7
        // and 10: the low bit of each of the four argument slots.
        if ((flags & 0x16db) == 1170 && composer.k()) {
            composer.J();
        } else {
            if (modifierDefault != 0) {
                currentModifier = w1.g_2.a_5;
            }
            if (o_2.I()) {
                o_2.U(1484915081, flags, -1, "com.landavo.base.v5.chastel.view.DriverDetailAppBar (DriverDetailView.kt:534)");
            }
            String title = t2.i_2.a(com.cabs.R.string.nav_item_my_drivers, composer, 6);
            String titleDescription = t2.i_2.a(com.cabs.R.string.nav_item_my_driver_content_description, composer, 6);
            String deleteDescription = t2.i_2.a(com.cabs.R.string.delete_driver_menu_item_accessibility, composer, 6);
            n1_2 appBarState = h1.d_2.i(0.0F, 0.0F, 0.0F, composer, 0, 7);
            // Created false once. It is handed only to the dialog's visibility lambda and to the
            // menu's semantics and click lambdas.
            composer.z(-492369756);
            Object dialogSlot = composer.A();
            j1.l_2.a_2 composerCompanion = j1.l_2.a;
            if (dialogSlot == composerCompanion.a()) {
                dialogSlot = y2_2.i(Boolean.FALSE, null, 2, null);
                composer.s(dialogSlot);
            }
            composer.Q();
            l1_2 showDeleteDialog = (l1_2) dialogSlot;
            h1.l1_2 appBarDefaults = h1.l1_2.a_5;
            int appBarDefaultsKey = h1.l1_2.b;
            m1_2 scrollBehavior = appBarDefaults.c(appBarState, null, composer, (appBarDefaultsKey | 0) << 6, 2);
            composer.z(-487462886);
            // The dialog is composed only while the flag is true. The name falls back to an empty
            // string for any state other than DisplayDriverDetail, or when details or its name is
            // null.
            if ((Boolean) showDeleteDialog.getValue()) {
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
                composer.z(1157296644);
                boolean dialogStateChanged = composer.R(showDeleteDialog);
                Object visibilitySlot = composer.A();
                if (dialogStateChanged || visibilitySlot == composerCompanion.a()) {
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
                    composer.s(visibilitySlot);
                }
                composer.Q();
                // flags >> 3 & 0x380 moves onDeleteConfirmed from slot 3 (0x1c00) here to slot 2
                // (0x380), its position in DeleteDriverDialog; e.g. 0x800 >> 3 = 0x100. The slots
                // for the name and the visibility lambda are passed as 0.
                DeleteDriverDialogKt.DeleteDriverDialog(driverName, (Function1) visibilitySlot, onDeleteConfirmed,
                        composer, flags >> 3 & 0x380);
            }
            composer.Q();
            w1.g_2 barModifier = androidx.compose.foundation.c_2.b(currentModifier,
                    t2.b_2.a(com.cabs.R.color.white, composer, 6), null, 2, null);
            k1_2 colors = appBarDefaults.e(t2.b_2.a(com.cabs.R.color.white, composer, 6), 0L, 0L, 0L, 0L, composer,
                    (appBarDefaultsKey | 0) << 15, 30);
            // The title, back button and menu all start from appBarModifier, which is the caller's
            // modifier, while the bar itself uses barModifier. A modifier passed in therefore
            // applies to the bar and again to each of these children.
            w1.g_2 appBarModifier = currentModifier;
            final class AppBarTitle extends Lambda implements Function2 {
                AppBarTitle() {
                    super(2);
                }

                public final void invoke(j1.l_2 innerComposer, int innerChanged) {
                    if ((innerChanged & 0xb) == 2 && innerComposer.k()) {
                        innerComposer.J();
                    } else {
                        if (o_2.I()) {
                            o_2.U(672775757, innerChanged, -1,
                                    "com.landavo.base.v5.chastel.view.DriverDetailAppBar.<anonymous> (DriverDetailView.kt:560)");
                        }
                        w1.g_2 titleModifier = h4_2.a(appBarModifier, "TOOL_BAR_TITLE");
                        String description = titleDescription;
                        innerComposer.z(1157296644);
                        boolean descriptionChanged = innerComposer.R(description);
                        Object semanticsSlot = innerComposer.A();
                        if (descriptionChanged || semanticsSlot == j1.l_2.a.a()) {
                            semanticsSlot = new TitleSemantics(description);
                            innerComposer.s(semanticsSlot);
                        }
                        innerComposer.Q();
                        AppText.titleText(u2.o_2.d(titleModifier, false, (Function1) semanticsSlot, 1, null), title,
                                com.cabs.R.color.primaryConfigColor, null, 1, 0, h3.t_2.a.b(), innerComposer, 1597824,
                                40);
                        if (o_2.I()) {
                            o_2.T();
                        }
                    }
                }

                @Override
                public Object invoke(Object first, Object second) {
                    invoke((j1.l_2) first, ((Number) second).intValue());
                    return Unit.INSTANCE;
                }
            }
            r1.a_2 titleContent = r1.c_2.b(composer, 672775757, true, new AppBarTitle());
            final class AppBarNavigation extends Lambda implements Function2 {
                AppBarNavigation() {
                    super(2);
                }

                public final void invoke(j1.l_2 innerComposer, int innerChanged) {
                    if ((innerChanged & 0xb) == 2 && innerComposer.k()) {
                        innerComposer.J();
                    } else {
                        if (o_2.I()) {
                            o_2.U(2119356623, innerChanged, -1,
                                    "com.landavo.base.v5.chastel.view.DriverDetailAppBar.<anonymous> (DriverDetailView.kt:571)");
                        }
                        // flags >> 6 & 0xe moves onClickAction from slot 2 (0x380) to slot 0
                        // (0xe), its position in a0_2.a; e.g. 0x100 >> 6 = 0x4. 0x30000 sets bits
                        // 16 and 17 in slot 5, the position of the icon lambda.
                        a0_2.a(onClickAction, h4_2.a(appBarModifier, "TOOL_BAR_BACK_BUTTON"), false, null, null,
                                DriverDetailViewSingletons.INSTANCE.getBackIconLambda(), innerComposer,
                                flags >> 6 & 0xe | 0x30000, 28);
                        if (o_2.I()) {
                            o_2.T();
                        }
                    }
                }

                @Override
                public Object invoke(Object first, Object second) {
                    invoke((j1.l_2) first, ((Number) second).intValue());
                    return Unit.INSTANCE;
                }
            }
            r1.a_2 navigationContent = r1.c_2.b(composer, 2119356623, true, new AppBarNavigation());
            final class AppBarActions extends Lambda implements Function3 {
                AppBarActions() {
                    super(3);
                }

                public final void invoke(h0_2 rowScope, j1.l_2 innerComposer, int innerChanged) {
                    Intrinsics.checkNotNullParameter(rowScope, "$this$TopAppBar");
                    // 0x51 keeps bits 0, 4 and 6, and 16 requires bit 4 set with the other two
                    // clear. Slot 0, held by rowScope, is not part of this test.
                    if ((innerChanged & 0x51) == 16 && innerComposer.k()) {
                        innerComposer.J();
                    } else {
                        if (o_2.I()) {
                            o_2.U(1005283256, innerChanged, -1,
                                    "com.landavo.base.v5.chastel.view.DriverDetailAppBar.<anonymous> (DriverDetailView.kt:583)");
                        }
                        w1.g_2 menuModifier = androidx.compose.foundation.layout.k_2.j(h4_2.a(appBarModifier,
                                "TOOL_BAR_MENU"), t2.f_2.a(com.cabs.R.dimen.cabs_spacing_small, innerComposer, 6),
                                t2.f_2.a(com.cabs.R.dimen.cabs_spacing_small, innerComposer, 6));
                        l1_2<Boolean> dialogState = showDeleteDialog;
                        String description = deleteDescription;
                        innerComposer.z(511388516);
                        // The bitwise | runs both R calls on every pass; || would skip the second
                        // call whenever the first returns true. The lambda is rebuilt if either
                        // call reports true.
                        boolean semanticsChanged = innerComposer.R(dialogState) | innerComposer.R(description);
                        Object semanticsSlot = innerComposer.A();
                        if (semanticsChanged || semanticsSlot == j1.l_2.a.a()) {
                            semanticsSlot = new DeleteMenuSemantics(description, dialogState);
                            innerComposer.s(semanticsSlot);
                        }
                        innerComposer.Q();
                        w1.g_2 describedModifier = u2.o_2.d(menuModifier, false, (Function1) semanticsSlot, 1, null);
                        l1_2<Boolean> clickState = showDeleteDialog;
                        innerComposer.z(1157296644);
                        boolean clickStateChanged = innerComposer.R(clickState);
                        Object clickSlot = innerComposer.A();
                        if (clickStateChanged || clickSlot == j1.l_2.a.a()) {
                            clickSlot = new DeleteMenuClick(clickState);
                            innerComposer.s(clickSlot);
                        }
                        innerComposer.Q();
                        AppText.bodyText(androidx.compose.foundation.e_2.e(describedModifier, false, null, null,
                                (Function0) clickSlot, 7, null),
                                t2.i_2.a(com.cabs.R.string.delete_driver_menu_item, innerComposer, 6),
                                com.cabs.R.color.black, null, 0, 0, 0, innerComposer, 384, 120);
                        if (o_2.I()) {
                            o_2.T();
                        }
                    }
                }

                @Override
                public Object invoke(Object first, Object second, Object third) {
                    invoke((h0_2) first, (j1.l_2) second, ((Number) third).intValue());
                    return Unit.INSTANCE;
                }
            }
            r1.a_2 actionsContent = r1.c_2.b(composer, 1005283256, true, new AppBarActions());
            currentModifier = appBarModifier;
            h1.d_2.c((Function2) titleContent, barModifier, (Function2) navigationContent, (Function3) actionsContent,
                    null, colors, scrollBehavior, composer, 3462, 16);
            if (o_2.I()) {
                o_2.T();
            }
        }
        // Same re-entry as the other functions: original changed plus bit 0, and the original
        // defaults.
        l2_2 scopeUpdate = composer.m();
        if (scopeUpdate != null) {
            w1.g_2 restartModifier = currentModifier;
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                public final void invoke(j1.l_2 restartComposer, int ignoredChanged) {
                    driverDetailAppBar(restartModifier, uiState, onClickAction, onDeleteConfirmed, restartComposer,
                            b2_2.a(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object first, Object second) {
                    invoke((j1.l_2) first, ((Number) second).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeUpdate.a(new Restart());
        }
    }

    public static final void driverDetailNameView(w1.g_2 modifier, String driverName, j1.l_2 parentComposer,
            int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(driverName, "driverName");
        j1.l_2 composer = parentComposer.j(-2055135899);
        int modifierDefault = defaults & 1;
        w1.g_2 currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            currentModifier = modifier;
            dirty = (composer.R(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.R(driverName) ? 32 : 16;
        }
        if ((dirty & 0x5b) == 18 && composer.k()) {
            composer.J();
        } else {
            if (modifierDefault != 0) {
                currentModifier = w1.g_2.a_5;
            }
            if (o_2.I()) {
                o_2.U(-2055135899, dirty, -1, "com.landavo.base.v5.chastel.view.DriverDetailNameView (DriverDetailView.kt:66)");
            }
            // The outer box passes true with NameBoxSemantics, and the lambda below then clears
            // and sets its own description on top of that.
            w1.g_2 boxModifier = u2.o_2.c(n_2.f(h4_2.a(currentModifier, "DRIVER_NAME_BOX"), 0.0F, 1, null), true,
                    NameBoxSemantics.INSTANCE);
            composer.z(1157296644);
            boolean nameChanged = composer.R(driverName);
            Object semanticsSlot = composer.A();
            if (nameChanged || semanticsSlot == j1.l_2.a.a()) {
                final class NameSemantics extends Lambda implements Function1 {
                    NameSemantics() {
                        super(1);
                    }

                    public final void invoke(u2.x_2 receiver) {
                        Intrinsics.checkNotNullParameter(receiver, "$this$clearAndSetSemantics");
                        // Fixed English prefix plus the name, e.g. "Driver name: X". Rebuilt when
                        // R reports true for driverName.
                        u2.v_2.J(receiver, "Driver name: " + driverName);
                    }

                    @Override
                    public Object invoke(Object value) {
                        invoke((u2.x_2) value);
                        return Unit.INSTANCE;
                    }
                }
                semanticsSlot = new NameSemantics();
                composer.s(semanticsSlot);
            }
            composer.Q();
            w1.g_2 rowModifier = u2.o_2.a(boxModifier, (Function1) semanticsSlot);
            composer.z(693286680);
            v0.b_2.d_2 arrangement = v0.b_2.a.e();
            w1.b_2.a_2 alignments = w1.b_2.a;
            g0_2 rowPolicy = v0.g0_2.a(arrangement, alignments.j(), composer, 0);
            composer.z(-1323940314);
            int rowHash = j1.i_2.a(composer, 0);
            w_2 rowLocals = composer.q();
            q2.g_2.a_2 nodes = q2.g_2.i0;
            Function0<q2.g_2> rowFactory = nodes.a();
            Function3<n2_2<q2.g_2>, j1.l_2, Integer, Unit> rowContent = o2.w_2.b(rowModifier);
            if (!(composer.l() instanceof j1.e_2)) {
                j1.i_2.c();
            }
            composer.H();
            if (composer.g()) {
                composer.f(rowFactory);
            } else {
                composer.r();
            }
            j1.l_2 rowUpdater = n3_2.a(composer);
            n3_2.c(rowUpdater, rowPolicy, nodes.c());
            n3_2.c(rowUpdater, rowLocals, nodes.e());
            Function2 setRowHash = nodes.b();
            if (rowUpdater.g() || !Intrinsics.areEqual(rowUpdater.A(), rowHash)) {
                rowUpdater.s(rowHash);
                rowUpdater.E(rowHash, setRowHash);
            }
            rowContent.invoke(n2_2.a(n2_2.b(composer)), composer, 0);
            composer.z(2058660585);
            h0_2 rowScope = i0_2.a;
            w1.g_2.a_2 emptyModifier = w1.g_2.a_5;
            AppText.titleText(h4_2.a(n_2.u(n_2.g(androidx.compose.foundation.layout.k_2.k(rowScope.c(emptyModifier,
                    alignments.g()), t2.f_2.a(com.cabs.R.dimen.cabs_spacing_large, composer, 6), 0.0F, 2, null), 0.7F),
                    null, false, 3, null), "DRIVER_NAME"), driverName, com.cabs.R.color.white, null, 0, 0, 0, composer,
                    dirty & 0x70 | 0x180, 120);
            k0_2.a(h0_2.b(rowScope, emptyModifier, 0.3F, false, 2, null), composer, 0);
            // Three Q and one u close the row's three z calls and its H call, in reverse order.
            composer.Q();
            composer.u();
            composer.Q();
            composer.Q();
            if (o_2.I()) {
                o_2.T();
            }
        }
        l2_2 scopeUpdate = composer.m();
        if (scopeUpdate != null) {
            w1.g_2 restartModifier = currentModifier;
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                public final void invoke(j1.l_2 restartComposer, int ignoredChanged) {
                    driverDetailNameView(restartModifier, driverName, restartComposer, b2_2.a(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object first, Object second) {
                    invoke((j1.l_2) first, ((Number) second).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeUpdate.a(new Restart());
        }
    }

    /**
     * Screen shell: DriverDetailTopBar on top, the driver content when uiState carries details,
     * and a progress dialog plus the share and delete callbacks driven by their two state
     * arguments. The ten arguments take slots 0 to 9, reaching bit 30.
     */
    public static final void driverDetailScreenView(w1.g_2 modifier, DisplayDriverDetailState uiState,
            ShareDriverState shareDriverUIState, DeleteDriverAction deleteDriverUIState,
            Function0<Unit> onTopBarIconClick, Function0<Unit> onTopAppBarMenuItemClick,
            Function0<Unit> onShareButtonClicked, Function2<? super String, ? super String, Unit> shareClosure,
            Function2<? super Boolean, ? super Boolean, Unit> deleteDriverClosure,
            Function1<? super NewDriverDetails, Unit> onAddNotesButtonClicked, j1.l_2 parentComposer, int changed,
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
        j1.l_2 composer = parentComposer.j(1221997251);
        int modifierDefault = defaults & 1;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer.R(modifier) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.R(uiState) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer.R(shareDriverUIState) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composer.R(deleteDriverUIState) ? 2048 : 1024;
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            dirty |= composer.C(onTopBarIconClick) ? 16384 : 8192;
        }
        if ((defaults & 0x20) != 0) {
            dirty |= 196608;
        } else if ((0x70000 & changed) == 0) {
            dirty |= composer.C(onTopAppBarMenuItemClick) ? 131072 : 65536;
        }
        if ((defaults & 0x40) != 0) {
            dirty |= 1572864;
        } else if ((0x380000 & changed) == 0) {
            dirty |= composer.C(onShareButtonClicked) ? 1048576 : 524288;
        }
        if ((defaults & 0x80) != 0) {
            dirty |= 12582912;
        } else if ((0x1c00000 & changed) == 0) {
            dirty |= composer.C(shareClosure) ? 8388608 : 4194304;
        }
        if ((defaults & 0x100) != 0) {
            dirty |= 100663296;
        } else if ((0xe000000 & changed) == 0) {
            dirty |= composer.C(deleteDriverClosure) ? 67108864 : 33554432;
        }
        if ((defaults & 0x200) != 0) {
            dirty |= 805306368;
        } else if ((0x70000000 & changed) == 0) {
            dirty |= composer.C(onAddNotesButtonClicked) ? 536870912 : 268435456;
        }
        w1.g_2 currentModifier;
        // 0x5b6db6db keeps bit 0 and, in each of the ten slots, that slot's lowest and highest
        // bit. 306783378 = 0x12492492 sets bits 1, 4, 7, 10, 13, 16, 19, 22, 25 and 28, the low
        // bit of every slot, and leaves bit 0 clear.
        if ((0x5b6db6db & dirty) == 306783378 && composer.k()) {
            composer.J();
            currentModifier = modifier;
        } else {
            if (modifierDefault != 0) {
                currentModifier = w1.g_2.a_5;
            } else {
                currentModifier = modifier;
            }
            if (o_2.I()) {
                o_2.U(1221997251, dirty, -1,
                        "com.landavo.base.v5.chastel.view.DriverDetailScreenView (DriverDetailView.kt:448)");
            }
            // dirty and currentModifier are reassigned earlier, so these effectively final copies
            // are what the local classes below capture.
            int flags = dirty;
            w1.g_2 screenModifier = currentModifier;
            final class TopBarContent extends Lambda implements Function2 {
                TopBarContent() {
                    super(2);
                }

                public final void invoke(j1.l_2 innerComposer, int innerChanged) {
                    if ((innerChanged & 0xb) == 2 && innerComposer.k()) {
                        innerComposer.J();
                    } else {
                        if (o_2.I()) {
                            o_2.U(1740812423, innerChanged, -1,
                                    "com.landavo.base.v5.chastel.view.DriverDetailScreenView.<anonymous> (DriverDetailView.kt:451)");
                        }
                        // DriverDetailTopBar receives this screen's whole flags. Its slot
                        // arithmetic must use this layout: onTopBarIconClick in slot 4 (0xe000)
                        // and onTopAppBarMenuItemClick in slot 5 (0x70000).
                        w0_2.a(null, null, 0L, 0L, 0.0F,
                                t2.f_2.a(com.cabs.R.dimen.cabs_spacing_smallest, innerComposer, 6), null,
                                (Function2) r1.c_2.b(innerComposer, -1336446558, true,
                                        new DriverDetailTopBar(screenModifier, uiState, onTopBarIconClick,
                                                onTopAppBarMenuItemClick, flags)),
                                innerComposer, 12582912, 95);
                        if (o_2.I()) {
                            o_2.T();
                        }
                    }
                }

                @Override
                public Object invoke(Object first, Object second) {
                    invoke((j1.l_2) first, ((Number) second).intValue());
                    return Unit.INSTANCE;
                }
            }
            final class ScreenContent extends Lambda implements Function3 {
                ScreenContent() {
                    super(3);
                }

                public final void invoke(v0.z_2 innerPadding, j1.l_2 innerComposer, int innerChanged) {
                    Intrinsics.checkNotNullParameter(innerPadding, "innerPadding");
                    // When the caller left slot 0 empty, innerPadding fills it with 4 or 2, like
                    // the modifier slots elsewhere.
                    if ((innerChanged & 0xe) == 0) {
                        innerChanged |= innerComposer.R(innerPadding) ? 4 : 2;
                    }
                    if ((innerChanged & 0x5b) == 18 && innerComposer.k()) {
                        innerComposer.J();
                    } else {
                        if (o_2.I()) {
                            o_2.U(-1481405422, innerChanged, -1,
                                    "com.landavo.base.v5.chastel.view.DriverDetailScreenView.<anonymous> (DriverDetailView.kt:463)");
                        }
                        w1.g_2 paddedModifier = androidx.compose.foundation.layout.k_2.h(w1.g_2.a_5, innerPadding);
                        // deleting starts false. Only the delete-state branch below and the
                        // dismiss lambda built from it write it.
                        innerComposer.z(-492369756);
                        Object deletingSlot = innerComposer.A();
                        j1.l_2.a_2 composerCompanion = j1.l_2.a;
                        if (deletingSlot == composerCompanion.a()) {
                            deletingSlot = y2_2.i(Boolean.FALSE, null, 2, null);
                            innerComposer.s(deletingSlot);
                        }
                        innerComposer.Q();
                        l1_2 deleting = (l1_2) deletingSlot;
                        innerComposer.z(559381435);
                        // This read happens before the delete branch below writes deleting. A
                        // switch to Deleting therefore shows the progress dialog only when this
                        // content runs again.
                        if ((Boolean) deleting.getValue()) {
                            innerComposer.z(1157296644);
                            boolean deletingChanged = innerComposer.R(deleting);
                            Object dismissSlot = innerComposer.A();
                            if (deletingChanged || dismissSlot == composerCompanion.a()) {
                                dismissSlot = new DeletingDialogDismiss(deleting);
                                innerComposer.s(dismissSlot);
                            }
                            innerComposer.Q();
                            // The dialog text is a literal, not a string resource.
                            ComposeProgressDialogsKt.progressDialog((Function1) dismissSlot, "Deleting...",
                                    innerComposer, 48, 0);
                        }
                        innerComposer.Q();
                        DisplayDriverDetailState state = uiState;
                        // Without details, or with a state other than DisplayDriverDetail, the
                        // content area stays empty apart from the dialog. Share and delete
                        // handling below still run.
                        if (state instanceof DisplayDriverDetailState.DisplayDriverDetail
                                && ((DisplayDriverDetailState.DisplayDriverDetail) state).getDetails() != null) {
                            NewDriverDetails details = ((DisplayDriverDetailState.DisplayDriverDetail) uiState)
                                    .getDetails();
                            // The shifts move each callback from this screen's slot to its slot in
                            // driverDetailView. flags >> 12 & 0x380 moves onShareButtonClicked
                            // from slot 6 (0x380000) to slot 2, e.g. 0x100000 >> 12 = 0x100. flags
                            // >> 18 & 0x1c00 moves onAddNotesButtonClicked from slot 9
                            // (0x70000000) to slot 3, e.g. 0x20000000 >> 18 = 0x800. 0x40 is a
                            // fixed bit in slot 1, the details position. Slot 0 stays 0 even
                            // though paddedModifier is passed.
                            driverDetailView(paddedModifier, details, onShareButtonClicked, onAddNotesButtonClicked,
                                    innerComposer, flags >> 12 & 0x380 | 0x40 | flags >> 18 & 0x1c00, 0);
                        }
                        ShareDriverState shareState = shareDriverUIState;
                        // shareClosure is invoked during every run of this content while
                        // shareDriverUIState is Ready. It must tolerate being called repeatedly
                        // with the same subject and message.
                        if (shareState instanceof ShareDriverState.Ready) {
                            shareClosure.invoke(((ShareDriverState.Ready) shareState).getSubject(),
                                    ((ShareDriverState.Ready) shareDriverUIState).getMessage());
                        }
                        DeleteDriverAction deleteState = deleteDriverUIState;
                        // Each delete state maps to a fixed pair for deleteDriverClosure: Deleted
                        // gives (false, true), Failed gives (true, false), and Deleting and Idle
                        // both give (false, false). Only Deleting turns the progress flag on. Any
                        // other subtype leaves the flag as it was and makes no call. Like the
                        // share call above, this call repeats every time the content runs, not
                        // once per state change.
                        if (deleteState instanceof DeleteDriverAction.Deleted) {
                            Boolean no = Boolean.FALSE;
                            deleting.setValue(no);
                            deleteDriverClosure.invoke(no, Boolean.TRUE);
                        } else if (deleteState instanceof DeleteDriverAction.Failed) {
                            Boolean no = Boolean.FALSE;
                            deleting.setValue(no);
                            deleteDriverClosure.invoke(Boolean.TRUE, no);
                        } else if (deleteState instanceof DeleteDriverAction.Deleting) {
                            deleting.setValue(Boolean.TRUE);
                            Boolean no = Boolean.FALSE;
                            deleteDriverClosure.invoke(no, no);
                        } else if (deleteState instanceof DeleteDriverAction.Idle) {
                            Boolean no = Boolean.FALSE;
                            deleting.setValue(no);
                            deleteDriverClosure.invoke(no, no);
                        }
                        if (o_2.I()) {
                            o_2.T();
                        }
                    }
                }

                @Override
                public Object invoke(Object first, Object second, Object third) {
                    invoke((v0.z_2) first, (j1.l_2) second, ((Number) third).intValue());
                    return Unit.INSTANCE;
                }
            }
            // The changed value is this screen's modifier slot (flags & 0xe) plus the fixed
            // 0x30000030. The defaults mask 508 = 0b111111100 marks arguments 2 through 8, the
            // nulls and zeros passed between the top bar lambda and the content lambda.
            p0_2.b(currentModifier, (Function2) r1.c_2.b(composer, 1740812423, true, new TopBarContent()), null, null,
                    null, 0, 0L, 0L, null, (Function3) r1.c_2.b(composer, -1481405422, true, new ScreenContent()),
                    composer, flags & 0xe | 0x30000030, 508);
            if (o_2.I()) {
                o_2.T();
            }
        }
        l2_2 scopeUpdate = composer.m();
        if (scopeUpdate != null) {
            w1.g_2 restartModifier = currentModifier;
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                public final void invoke(j1.l_2 restartComposer, int ignoredChanged) {
                    driverDetailScreenView(restartModifier, uiState, shareDriverUIState, deleteDriverUIState,
                            onTopBarIconClick, onTopAppBarMenuItemClick, onShareButtonClicked, shareClosure,
                            deleteDriverClosure, onAddNotesButtonClicked, restartComposer, b2_2.a(changed | 1),
                            defaults);
                }

                @Override
                public Object invoke(Object first, Object second) {
                    invoke((j1.l_2) first, ((Number) second).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeUpdate.a(new Restart());
        }
    }

    /**
     * Lays out the header with the name, a bordered middle section with ID, location and share,
     * the notes box and, for a non-blank image URL, the photo, all in one constraint scope. Unlike
     * the other functions here, it builds no dirty mask and has no bypass branch: every call runs
     * the body, and changed is forwarded to children as received.
     */
    public static final void driverDetailView(w1.g_2 modifier, NewDriverDetails details,
            Function0<Unit> onShareButtonClicked, Function1<? super NewDriverDetails, Unit> onAddNotesButtonClicked,
            j1.l_2 parentComposer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(details, "details");
        Intrinsics.checkNotNullParameter(onShareButtonClicked, "onShareButtonClicked");
        Intrinsics.checkNotNullParameter(onAddNotesButtonClicked, "onAddNotesButtonClicked");
        j1.l_2 composer = parentComposer.j(-1956200530);
        w1.g_2 currentModifier;
        if ((defaults & 1) != 0) {
            currentModifier = w1.g_2.a_5;
        } else {
            currentModifier = modifier;
        }
        if (o_2.I()) {
            o_2.U(-1956200530, changed, -1, "com.landavo.base.v5.chastel.view.DriverDetailView (DriverDetailView.kt:346)");
        }
        w1.g_2 boxModifier = androidx.compose.foundation.c_2.b(n_2.f(n_2.u(currentModifier, null, false, 3, null),
                0.0F, 1, null), t2.b_2.a(com.cabs.R.color.white, composer, 6), null, 2, null);
        composer.z(733328855);
        g0_2 boxPolicy = androidx.compose.foundation.layout.b_2.g(w1.b_2.a.l(), false, composer, 0);
        composer.z(-1323940314);
        int boxHash = j1.i_2.a(composer, 0);
        w_2 boxLocals = composer.q();
        q2.g_2.a_2 nodes = q2.g_2.i0;
        Function0<q2.g_2> boxFactory = nodes.a();
        Function3<n2_2<q2.g_2>, j1.l_2, Integer, Unit> boxContent = o2.w_2.b(boxModifier);
        if (!(composer.l() instanceof j1.e_2)) {
            j1.i_2.c();
        }
        composer.H();
        if (composer.g()) {
            composer.f(boxFactory);
        } else {
            composer.r();
        }
        j1.l_2 boxUpdater = n3_2.a(composer);
        n3_2.c(boxUpdater, boxPolicy, nodes.c());
        n3_2.c(boxUpdater, boxLocals, nodes.e());
        Function2 setBoxHash = nodes.b();
        if (boxUpdater.g() || !Intrinsics.areEqual(boxUpdater.A(), boxHash)) {
            boxUpdater.s(boxHash);
            boxUpdater.E(boxHash, setBoxHash);
        }
        boxContent.invoke(n2_2.a(n2_2.b(composer)), composer, 0);
        composer.z(2058660585);
        androidx.compose.foundation.layout.d_2 boxScope = androidx.compose.foundation.layout.d_2.a;
        w1.g_2 layoutModifier = n_2.w(w1.g_2.a_5, null, false, 3, null);
        composer.z(-270267587);
        composer.z(-3687241);
        Object measurerSlot = composer.A();
        j1.l_2.a_2 composerCompanion = j1.l_2.a;
        if (measurerSlot == composerCompanion.a()) {
            measurerSlot = new x_2();
            composer.s(measurerSlot);
        }
        composer.Q();
        x_2 measurer = (x_2) measurerSlot;
        composer.z(-3687241);
        Object scopeSlot = composer.A();
        if (scopeSlot == composerCompanion.a()) {
            scopeSlot = new l3.l_2();
            composer.s(scopeSlot);
        }
        composer.Q();
        l3.l_2 scope = (l3.l_2) scopeSlot;
        composer.z(-3687241);
        Object remeasureSlot = composer.A();
        if (remeasureSlot == composerCompanion.a()) {
            remeasureSlot = y2_2.i(Boolean.FALSE, null, 2, null);
            composer.s(remeasureSlot);
        }
        composer.Q();
        Pair<g0_2, Function0<Unit>> constraintResult = l3.j_2.f(257, scope, (l1_2) remeasureSlot, measurer, composer,
                4544);
        g0_2 constraintPolicy = constraintResult.component1();
        Function0 onHelpersChanged = constraintResult.component2();
        final class MeasurerSemantics extends Lambda implements Function1 {
            public MeasurerSemantics() {
                super(1);
            }

            public final void invoke(u2.x_2 receiver) {
                Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
                z_2.a(receiver, measurer);
            }

            @Override
            public Object invoke(Object value) {
                invoke((u2.x_2) value);
                return Unit.INSTANCE;
            }
        }
        final class DetailContent extends Lambda implements Function2 {
            public DetailContent() {
                super(2);
            }

            public final void invoke(j1.l_2 innerComposer, int innerChanged) {
                if (((innerChanged & 0xb) ^ 2) == 0 && innerComposer.k()) {
                    innerComposer.J();
                } else {
                    // Same order as in driverAddNotesView: helpersHash is read before scope.c(),
                    // and the helpers callback runs at the end if scope.b() moved.
                    int helpersHash = scope.b();
                    scope.c();
                    l3.l_2 layoutScope = scope;
                    l3.l_2.b_2 refs = layoutScope.f();
                    l3.f_2 headerRef = refs.a();
                    l3.f_2 midSectionRef = refs.b();
                    l3.f_2 notesRef = refs.c();
                    l3.f_2 imageRef = refs.d();
                    w1.g_2.a_2 emptyModifier = w1.g_2.a_5;
                    w1.g_2 headerModifier = androidx.compose.foundation.c_2.b(layoutScope.d(n_2.i(n_2.h(emptyModifier,
                            0.0F, 1, null), t2.f_2.a(com.cabs.R.dimen.min_height_100, innerComposer, 6)), headerRef,
                            HeaderConstraints.INSTANCE), t2.b_2.a(com.cabs.R.color.newGrey, innerComposer, 6), null, 2,
                            null);
                    innerComposer.z(733328855);
                    w1.b_2.a_2 alignments = w1.b_2.a;
                    g0_2 headerPolicy = androidx.compose.foundation.layout.b_2.g(alignments.l(), false, innerComposer,
                            0);
                    innerComposer.z(-1323940314);
                    int headerHash = j1.i_2.a(innerComposer, 0);
                    w_2 headerLocals = innerComposer.q();
                    q2.g_2.a_2 innerNodes = q2.g_2.i0;
                    Function0<q2.g_2> headerFactory = innerNodes.a();
                    Function3<n2_2<q2.g_2>, j1.l_2, Integer, Unit> headerContent = o2.w_2.b(headerModifier);
                    if (!(innerComposer.l() instanceof j1.e_2)) {
                        j1.i_2.c();
                    }
                    innerComposer.H();
                    if (innerComposer.g()) {
                        innerComposer.f(headerFactory);
                    } else {
                        innerComposer.r();
                    }
                    j1.l_2 headerUpdater = n3_2.a(innerComposer);
                    n3_2.c(headerUpdater, headerPolicy, innerNodes.c());
                    n3_2.c(headerUpdater, headerLocals, innerNodes.e());
                    Function2 setHeaderHash = innerNodes.b();
                    if (headerUpdater.g() || !Intrinsics.areEqual(headerUpdater.A(), headerHash)) {
                        headerUpdater.s(headerHash);
                        headerUpdater.E(headerHash, setHeaderHash);
                    }
                    headerContent.invoke(n2_2.a(n2_2.b(innerComposer)), innerComposer, 0);
                    innerComposer.z(2058660585);
                    androidx.compose.foundation.layout.d_2 headerScope = androidx.compose.foundation.layout.d_2.a;
                    String driverName = details.driverName;
                    innerComposer.z(1276804643);
                    // A null or whitespace-only name leaves the header box empty. defaults 1 lets
                    // driverDetailNameView supply its own modifier.
                    if (driverName != null && !StringsKt.isBlank(driverName)) {
                        Intrinsics.checkNotNull(driverName);
                        driverDetailNameView(null, driverName, innerComposer, 0, 1);
                    }
                    innerComposer.Q();
                    innerComposer.Q();
                    innerComposer.u();
                    innerComposer.Q();
                    innerComposer.Q();
                    // In the mask 11 = 0b1011, bit 2 is the only clear bit among the first four,
                    // matching the single non-zero radius passed in third place.
                    z0.f_2 midSectionShape = z0.g_2.e(0.0F, 0.0F,
                            t2.f_2.a(com.cabs.R.dimen.corner_radius_60, innerComposer, 6), 0.0F, 11, null);
                    w1.g_2 midSectionSize = n_2.i(n_2.h(emptyModifier, 0.0F, 1, null),
                            t2.f_2.a(com.cabs.R.dimen.min_height_250, innerComposer, 6));
                    innerComposer.z(1157296644);
                    boolean headerRefChanged = innerComposer.R(headerRef);
                    Object midSectionConstraintsSlot = innerComposer.A();
                    // The middle section's constraints are built from headerRef, and the notes box
                    // below is built from midSectionRef. Each lambda is rebuilt when R reports
                    // true for its reference.
                    if (headerRefChanged || midSectionConstraintsSlot == j1.l_2.a.a()) {
                        midSectionConstraintsSlot = new MidSectionConstraints(headerRef);
                        innerComposer.s(midSectionConstraintsSlot);
                    }
                    innerComposer.Q();
                    w1.g_2 midSectionModifier = s0.i_2.f(layoutScope.d(midSectionSize, midSectionRef,
                            (Function1) midSectionConstraintsSlot),
                            t2.f_2.a(com.cabs.R.dimen.generic_stroke_width, innerComposer, 6),
                            t2.b_2.a(com.cabs.R.color.primaryConfigColor, innerComposer, 6), midSectionShape);
                    innerComposer.z(733328855);
                    g0_2 midSectionPolicy = androidx.compose.foundation.layout.b_2.g(alignments.l(), false,
                            innerComposer, 0);
                    innerComposer.z(-1323940314);
                    int midSectionHash = j1.i_2.a(innerComposer, 0);
                    w_2 midSectionLocals = innerComposer.q();
                    Function0<q2.g_2> midSectionFactory = innerNodes.a();
                    Function3<n2_2<q2.g_2>, j1.l_2, Integer, Unit> midSectionContent = o2.w_2.b(midSectionModifier);
                    if (!(innerComposer.l() instanceof j1.e_2)) {
                        j1.i_2.c();
                    }
                    innerComposer.H();
                    if (innerComposer.g()) {
                        innerComposer.f(midSectionFactory);
                    } else {
                        innerComposer.r();
                    }
                    j1.l_2 midSectionUpdater = n3_2.a(innerComposer);
                    n3_2.c(midSectionUpdater, midSectionPolicy, innerNodes.c());
                    n3_2.c(midSectionUpdater, midSectionLocals, innerNodes.e());
                    Function2 setMidSectionHash = innerNodes.b();
                    if (midSectionUpdater.g() || !Intrinsics.areEqual(midSectionUpdater.A(), midSectionHash)) {
                        midSectionUpdater.s(midSectionHash);
                        midSectionUpdater.E(midSectionHash, setMidSectionHash);
                    }
                    midSectionContent.invoke(n2_2.a(n2_2.b(innerComposer)), innerComposer, 0);
                    innerComposer.z(2058660585);
                    // changed << 3 & 0x1c00 moves onShareButtonClicked from slot 2 (0x380) here to
                    // slot 3 of midSectionDetailsView, e.g. 0x100 << 3 = 0x800. driver_state is
                    // the value passed in the driverLocation position. defaults 1 lets the callee
                    // supply its own modifier.
                    midSectionDetailsView(null, details.driver_id, details.driver_state, onShareButtonClicked,
                            innerComposer, changed << 3 & 0x1c00, 1);
                    innerComposer.Q();
                    innerComposer.u();
                    innerComposer.Q();
                    innerComposer.Q();
                    w1.g_2 notesSize = n_2.b(androidx.compose.foundation.layout.k_2.i(n_2.h(emptyModifier, 0.0F, 1,
                            null), t2.f_2.a(com.cabs.R.dimen.cabs_spacing_large, innerComposer, 6)), 0.0F,
                            t2.f_2.a(com.cabs.R.dimen.min_height_100, innerComposer, 6), 1, null);
                    innerComposer.z(1157296644);
                    boolean midSectionRefChanged = innerComposer.R(midSectionRef);
                    Object notesConstraintsSlot = innerComposer.A();
                    if (midSectionRefChanged || notesConstraintsSlot == j1.l_2.a.a()) {
                        notesConstraintsSlot = new NotesBoxConstraints(midSectionRef);
                        innerComposer.s(notesConstraintsSlot);
                    }
                    innerComposer.Q();
                    w1.g_2 notesModifier = layoutScope.d(notesSize, notesRef, (Function1) notesConstraintsSlot);
                    innerComposer.z(733328855);
                    g0_2 notesPolicy = androidx.compose.foundation.layout.b_2.g(alignments.l(), false, innerComposer,
                            0);
                    innerComposer.z(-1323940314);
                    int notesHash = j1.i_2.a(innerComposer, 0);
                    w_2 notesLocals = innerComposer.q();
                    Function0<q2.g_2> notesFactory = innerNodes.a();
                    Function3<n2_2<q2.g_2>, j1.l_2, Integer, Unit> notesContent = o2.w_2.b(notesModifier);
                    if (!(innerComposer.l() instanceof j1.e_2)) {
                        j1.i_2.c();
                    }
                    innerComposer.H();
                    if (innerComposer.g()) {
                        innerComposer.f(notesFactory);
                    } else {
                        innerComposer.r();
                    }
                    j1.l_2 notesUpdater = n3_2.a(innerComposer);
                    n3_2.c(notesUpdater, notesPolicy, innerNodes.c());
                    n3_2.c(notesUpdater, notesLocals, innerNodes.e());
                    Function2 setNotesHash = innerNodes.b();
                    if (notesUpdater.g() || !Intrinsics.areEqual(notesUpdater.A(), notesHash)) {
                        notesUpdater.s(notesHash);
                        notesUpdater.E(notesHash, setNotesHash);
                    }
                    notesContent.invoke(n2_2.a(n2_2.b(innerComposer)), innerComposer, 0);
                    innerComposer.z(2058660585);
                    // changed >> 3 & 0x380 moves onAddNotesButtonClicked from slot 3 (0x1c00) to
                    // slot 2 of driverAddNotesView, e.g. 0x800 >> 3 = 0x100; 0x40 is a fixed bit
                    // in the details slot. details is passed, so defaults bit 1 is clear, and
                    // driverAddNotesView therefore always runs its body for this call.
                    driverAddNotesView(null, details, onAddNotesButtonClicked, innerComposer,
                            changed >> 3 & 0x380 | 0x40, 1);
                    innerComposer.Q();
                    innerComposer.u();
                    innerComposer.Q();
                    innerComposer.Q();
                    innerComposer.z(1314767337);
                    String imageUrl = details.imageUrl;
                    // The image is shown only for a non-blank URL. Only the space character is
                    // removed before loading, so "a b.jpg" becomes "ab.jpg", while tabs and "%20"
                    // pass through unchanged.
                    if (imageUrl != null && !StringsKt.isBlank(imageUrl)) {
                        w1.g_2 imageModifier = androidx.compose.foundation.layout.k_2.m(layoutScope.d(n_2.w(
                                emptyModifier, null, false, 3, null), imageRef, ImageConstraints.INSTANCE), 0.0F,
                                t2.f_2.a(com.cabs.R.dimen.activity_horizontal_margin_largest, innerComposer, 6),
                                t2.f_2.a(com.cabs.R.dimen.activity_horizontal_margin_largest, innerComposer, 6), 0.0F,
                                9, null);
                        String url = details.imageUrl;
                        Intrinsics.checkNotNullExpressionValue(url, "imageUrl");
                        driverImageView(imageModifier, StringsKt.replace$default(url, " ", "", false, 4, null),
                                innerComposer, 0, 0);
                    }
                    innerComposer.Q();
                    if (scope.b() != helpersHash) {
                        onHelpersChanged.invoke();
                    }
                }
            }

            @Override
            public Object invoke(Object first, Object second) {
                invoke((j1.l_2) first, ((Number) second).intValue());
                return Unit.INSTANCE;
            }
        }
        o2.w_2.a(u2.o_2.d(layoutModifier, false, new MeasurerSemantics(), 1, null),
                (Function2) r1.c_2.b(composer, -819894182, true, new DetailContent()), constraintPolicy, composer, 48,
                0);
        composer.Q();
        composer.Q();
        composer.u();
        composer.Q();
        composer.Q();
        if (o_2.I()) {
            o_2.T();
        }
        // Re-entry passes the original changed and defaults; this function has no dirty of its
        // own.
        l2_2 scopeUpdate = composer.m();
        if (scopeUpdate != null) {
            w1.g_2 restartModifier = currentModifier;
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                public final void invoke(j1.l_2 restartComposer, int ignoredChanged) {
                    driverDetailView(restartModifier, details, onShareButtonClicked, onAddNotesButtonClicked,
                            restartComposer, b2_2.a(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object first, Object second) {
                    invoke((j1.l_2) first, ((Number) second).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeUpdate.a(new Restart());
        }
    }

    /**
     * Column with the ID title and value. clearAndSetSemantics replaces the children's semantics
     * with a single description, title + " : " + driverID, e.g. "<title> : 42".
     */
    public static final void driverIdentificationView(w1.g_2 modifier, String driverID, j1.l_2 parentComposer,
            int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(driverID, "driverID");
        j1.l_2 composer = parentComposer.j(1152578355);
        int modifierDefault = defaults & 1;
        w1.g_2 currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            currentModifier = modifier;
            dirty = (composer.R(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.R(driverID) ? 32 : 16;
        }
        if ((dirty & 0x5b) == 18 && composer.k()) {
            composer.J();
        } else {
            if (modifierDefault != 0) {
                currentModifier = w1.g_2.a_5;
            }
            if (o_2.I()) {
                o_2.U(1152578355, dirty, -1,
                        "com.landavo.base.v5.chastel.view.DriverIdentificationView (DriverDetailView.kt:165)");
            }
            String title = t2.i_2.a(com.cabs.R.string.driver_id_title, composer, 6);
            w1.g_2 boxModifier = h4_2.a(currentModifier, "DRIVER_ID_BOX");
            // driverID sits in slot 1 both here and in valueText, so its bits are forwarded
            // unchanged. 0x180 adds a fixed pair in slot 2, the color position.
            int idFlags = dirty & 0x70;
            composer.z(511388516);
            // Non-short-circuit |: both R calls run every pass, and the lambda is rebuilt if
            // either the title or the ID reports true.
            boolean textChanged = composer.R(title) | composer.R(driverID);
            Object semanticsSlot = composer.A();
            if (textChanged || semanticsSlot == j1.l_2.a.a()) {
                final class IdSemantics extends Lambda implements Function1 {
                    IdSemantics() {
                        super(1);
                    }

                    public final void invoke(u2.x_2 receiver) {
                        Intrinsics.checkNotNullParameter(receiver, "$this$clearAndSetSemantics");
                        u2.v_2.J(receiver, title + " : " + driverID);
                    }

                    @Override
                    public Object invoke(Object value) {
                        invoke((u2.x_2) value);
                        return Unit.INSTANCE;
                    }
                }
                semanticsSlot = new IdSemantics();
                composer.s(semanticsSlot);
            }
            composer.Q();
            w1.g_2 columnModifier = u2.o_2.a(boxModifier, (Function1) semanticsSlot);
            composer.z(-483455358);
            g0_2 columnPolicy = v0.g_2.a(v0.b_2.a.f(), w1.b_2.a.i(), composer, 0);
            composer.z(-1323940314);
            int columnHash = j1.i_2.a(composer, 0);
            w_2 columnLocals = composer.q();
            q2.g_2.a_2 nodes = q2.g_2.i0;
            Function0<q2.g_2> columnFactory = nodes.a();
            Function3<n2_2<q2.g_2>, j1.l_2, Integer, Unit> columnContent = o2.w_2.b(columnModifier);
            if (!(composer.l() instanceof j1.e_2)) {
                j1.i_2.c();
            }
            composer.H();
            if (composer.g()) {
                composer.f(columnFactory);
            } else {
                composer.r();
            }
            j1.l_2 columnUpdater = n3_2.a(composer);
            n3_2.c(columnUpdater, columnPolicy, nodes.c());
            n3_2.c(columnUpdater, columnLocals, nodes.e());
            Function2 setColumnHash = nodes.b();
            if (columnUpdater.g() || !Intrinsics.areEqual(columnUpdater.A(), columnHash)) {
                columnUpdater.s(columnHash);
                columnUpdater.E(columnHash, setColumnHash);
            }
            columnContent.invoke(n2_2.a(n2_2.b(composer)), composer, 0);
            composer.z(2058660585);
            v0.i_2 columnScope = v0.i_2.a;
            w1.g_2.a_2 emptyModifier = w1.g_2.a_5;
            AppText.labelText(h4_2.a(emptyModifier, "DRIVER_ID_LABEL"), title, com.cabs.R.color.black, null, 0, 0, 0,
                    composer, 384, 120);
            AppText.valueText(h4_2.a(emptyModifier, "DRIVER_ID_VALUE"), driverID, com.cabs.R.color.black, null, 0, 0,
                    0, composer, idFlags | 0x180, 120);
            composer.Q();
            composer.u();
            composer.Q();
            composer.Q();
            if (o_2.I()) {
                o_2.T();
            }
        }
        l2_2 scopeUpdate = composer.m();
        if (scopeUpdate != null) {
            w1.g_2 restartModifier = currentModifier;
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                public final void invoke(j1.l_2 restartComposer, int ignoredChanged) {
                    driverIdentificationView(restartModifier, driverID, restartComposer, b2_2.a(changed | 1),
                            defaults);
                }

                @Override
                public Object invoke(Object first, Object second) {
                    invoke((j1.l_2) first, ((Number) second).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeUpdate.a(new Restart());
        }
    }

    /**
     * Photo loaded from imageURL and centered in a box. The URL is not checked here;
     * driverDetailView calls this only with a non-blank URL.
     */
    public static final void driverImageView(w1.g_2 modifier, String imageURL, j1.l_2 parentComposer, int changed,
            int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(imageURL, "imageURL");
        j1.l_2 composer = parentComposer.j(2015621970);
        int modifierDefault = defaults & 1;
        w1.g_2 currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            currentModifier = modifier;
            dirty = (composer.R(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.R(imageURL) ? 32 : 16;
        }
        if ((dirty & 0x5b) == 18 && composer.k()) {
            composer.J();
        } else {
            if (modifierDefault != 0) {
                currentModifier = w1.g_2.a_5;
            }
            if (o_2.I()) {
                o_2.U(2015621970, dirty, -1, "com.landavo.base.v5.chastel.view.DriverImageView (DriverDetailView.kt:221)");
            }
            w1.g_2 boxModifier = u2.o_2.d(currentModifier, false, ImageSemantics.INSTANCE, 1, null);
            w1.b_2 center = w1.b_2.a.f();
            composer.z(733328855);
            g0_2 boxPolicy = androidx.compose.foundation.layout.b_2.g(center, false, composer, 6);
            composer.z(-1323940314);
            int boxHash = j1.i_2.a(composer, 0);
            w_2 boxLocals = composer.q();
            q2.g_2.a_2 nodes = q2.g_2.i0;
            Function0<q2.g_2> boxFactory = nodes.a();
            Function3<n2_2<q2.g_2>, j1.l_2, Integer, Unit> boxContent = o2.w_2.b(boxModifier);
            if (!(composer.l() instanceof j1.e_2)) {
                j1.i_2.c();
            }
            composer.H();
            if (composer.g()) {
                composer.f(boxFactory);
            } else {
                composer.r();
            }
            j1.l_2 boxUpdater = n3_2.a(composer);
            n3_2.c(boxUpdater, boxPolicy, nodes.c());
            n3_2.c(boxUpdater, boxLocals, nodes.e());
            Function2 setBoxHash = nodes.b();
            if (boxUpdater.g() || !Intrinsics.areEqual(boxUpdater.A(), boxHash)) {
                boxUpdater.s(boxHash);
                boxUpdater.E(boxHash, setBoxHash);
            }
            boxContent.invoke(n2_2.a(n2_2.b(composer)), composer, 0);
            composer.z(2058660585);
            androidx.compose.foundation.layout.d_2 boxScope = androidx.compose.foundation.layout.d_2.a;
            // All four radii read corner_radius_60, so the order of the arguments to z0.g_2.d has
            // no visible effect. Giving corners different values would require checking that
            // order.
            float topStartRadius = t2.f_2.a(com.cabs.R.dimen.corner_radius_60, composer, 6);
            float topEndRadius = t2.f_2.a(com.cabs.R.dimen.corner_radius_60, composer, 6);
            float bottomStartRadius = t2.f_2.a(com.cabs.R.dimen.corner_radius_60, composer, 6);
            z0.f_2 shape = z0.g_2.d(topStartRadius, topEndRadius,
                    t2.f_2.a(com.cabs.R.dimen.corner_radius_60, composer, 6), bottomStartRadius);
            r6.h_2 request = new r6.h_2.a_2(composer.e(AndroidCompositionLocals_androidKt.g())).d(imageURL).c(true)
                    .a();
            // Both painters load the same drawable.
            androidx.compose.ui.graphics.painter.d_2 placeholder = t2.e_2.d(
                    com.cabs.R.drawable.menu_ic_profile_empty_state, composer, 6);
            androidx.compose.ui.graphics.painter.d_2 errorImage = t2.e_2.d(
                    com.cabs.R.drawable.menu_ic_profile_empty_state, composer, 6);
            o2.f_2 contentScale = o2.f_2.a.a();
            i6.l_2.a(request, null,
                    s0.i_2.f(z1.e_2.a(n_2.f(n_2.o(w1.g_2.a_5, t2.f_2.a(com.cabs.R.dimen.min_height_120, composer, 6)),
                    0.0F, 1, null), shape), t2.f_2.a(com.cabs.R.dimen.cabs_elevation_smallest, composer, 6),
                    p1_2.b.c(), shape), placeholder, errorImage, null, null, null, null, null, contentScale, 0.0F,
                    null, 0, false, null, composer, 36920, 6, 64480);
            composer.Q();
            composer.u();
            composer.Q();
            composer.Q();
            if (o_2.I()) {
                o_2.T();
            }
        }
        l2_2 scopeUpdate = composer.m();
        if (scopeUpdate != null) {
            w1.g_2 restartModifier = currentModifier;
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                public final void invoke(j1.l_2 restartComposer, int ignoredChanged) {
                    driverImageView(restartModifier, imageURL, restartComposer, b2_2.a(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object first, Object second) {
                    invoke((j1.l_2) first, ((Number) second).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeUpdate.a(new Restart());
        }
    }

    /**
     * Column with the location title and value. Its semantics are cleared and replaced by title +
     * " : " + driverLocation.
     */
    public static final void driverLocationView(w1.g_2 modifier, String driverLocation, j1.l_2 parentComposer,
            int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(driverLocation, "driverLocation");
        j1.l_2 composer = parentComposer.j(-1884315124);
        int modifierDefault = defaults & 1;
        w1.g_2 currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            currentModifier = modifier;
            dirty = (composer.R(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.R(driverLocation) ? 32 : 16;
        }
        if ((dirty & 0x5b) == 18 && composer.k()) {
            composer.J();
        } else {
            if (modifierDefault != 0) {
                currentModifier = w1.g_2.a_5;
            }
            if (o_2.I()) {
                o_2.U(-1884315124, dirty, -1, "com.landavo.base.v5.chastel.view.DriverLocationView (DriverDetailView.kt:192)");
            }
            String title = t2.i_2.a(com.cabs.R.string.driver_location_title, composer, 6);
            w1.g_2 boxModifier = h4_2.a(currentModifier, "DRIVER_LOCATION_BOX");
            // driverLocation is slot 1 both here and in valueText; 0x180 is the fixed pair for the
            // color slot.
            int locationFlags = dirty & 0x70;
            composer.z(511388516);
            // Both R calls always run because of the bitwise |, and the lambda is rebuilt if
            // either reports true.
            boolean textChanged = composer.R(title) | composer.R(driverLocation);
            Object semanticsSlot = composer.A();
            if (textChanged || semanticsSlot == j1.l_2.a.a()) {
                final class LocationSemantics extends Lambda implements Function1 {
                    LocationSemantics() {
                        super(1);
                    }

                    public final void invoke(u2.x_2 receiver) {
                        Intrinsics.checkNotNullParameter(receiver, "$this$clearAndSetSemantics");
                        u2.v_2.J(receiver, title + " : " + driverLocation);
                    }

                    @Override
                    public Object invoke(Object value) {
                        invoke((u2.x_2) value);
                        return Unit.INSTANCE;
                    }
                }
                semanticsSlot = new LocationSemantics();
                composer.s(semanticsSlot);
            }
            composer.Q();
            w1.g_2 columnModifier = u2.o_2.a(boxModifier, (Function1) semanticsSlot);
            composer.z(-483455358);
            g0_2 columnPolicy = v0.g_2.a(v0.b_2.a.f(), w1.b_2.a.i(), composer, 0);
            composer.z(-1323940314);
            int columnHash = j1.i_2.a(composer, 0);
            w_2 columnLocals = composer.q();
            q2.g_2.a_2 nodes = q2.g_2.i0;
            Function0<q2.g_2> columnFactory = nodes.a();
            Function3<n2_2<q2.g_2>, j1.l_2, Integer, Unit> columnContent = o2.w_2.b(columnModifier);
            if (!(composer.l() instanceof j1.e_2)) {
                j1.i_2.c();
            }
            composer.H();
            if (composer.g()) {
                composer.f(columnFactory);
            } else {
                composer.r();
            }
            j1.l_2 columnUpdater = n3_2.a(composer);
            n3_2.c(columnUpdater, columnPolicy, nodes.c());
            n3_2.c(columnUpdater, columnLocals, nodes.e());
            Function2 setColumnHash = nodes.b();
            if (columnUpdater.g() || !Intrinsics.areEqual(columnUpdater.A(), columnHash)) {
                columnUpdater.s(columnHash);
                columnUpdater.E(columnHash, setColumnHash);
            }
            columnContent.invoke(n2_2.a(n2_2.b(composer)), composer, 0);
            composer.z(2058660585);
            v0.i_2 columnScope = v0.i_2.a;
            w1.g_2.a_2 emptyModifier = w1.g_2.a_5;
            AppText.labelText(h4_2.a(emptyModifier, "DRIVER_LOCATION_LABEL"), title, com.cabs.R.color.black, null, 0,
                    0, 0, composer, 384, 120);
            AppText.valueText(h4_2.a(emptyModifier, "DRIVER_LOCATION_VALUE"), driverLocation, com.cabs.R.color.black,
                    null, 0, 0, 0, composer, locationFlags | 0x180, 120);
            composer.Q();
            composer.u();
            composer.Q();
            composer.Q();
            if (o_2.I()) {
                o_2.T();
            }
        }
        l2_2 scopeUpdate = composer.m();
        if (scopeUpdate != null) {
            w1.g_2 restartModifier = currentModifier;
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                public final void invoke(j1.l_2 restartComposer, int ignoredChanged) {
                    driverLocationView(restartModifier, driverLocation, restartComposer, b2_2.a(changed | 1),
                            defaults);
                }

                @Override
                public Object invoke(Object first, Object second) {
                    invoke((j1.l_2) first, ((Number) second).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeUpdate.a(new Restart());
        }
    }

    /**
     * Column of two rows, each with weight 0.5: ID on top, location and share button below.
     * driverId and driverLocation may be null. A null or blank value drops only its own view: the
     * k0_2.a element in the first row and the share button in the second are always composed.
     */
    public static final void midSectionDetailsView(w1.g_2 modifier, String driverId, String driverLocation,
            Function0<Unit> onShareButtonClicked, j1.l_2 parentComposer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(onShareButtonClicked, "onShareButtonClicked");
        j1.l_2 composer = parentComposer.j(-1905559669);
        int modifierDefault = defaults & 1;
        w1.g_2 currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            currentModifier = modifier;
            dirty = (composer.R(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.R(driverId) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer.R(driverLocation) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composer.C(onShareButtonClicked) ? 2048 : 1024;
        }
        int flags = dirty;
        // Same four-slot test as driverDetailAppBar: 1170 = 0x492, the low bits of slots 0 to 3.
        if ((flags & 0x16db) == 1170 && composer.k()) {
            composer.J();
        } else {
            if (modifierDefault != 0) {
                currentModifier = w1.g_2.a_5;
            }
            if (o_2.I()) {
                o_2.U(-1905559669, flags, -1, "com.landavo.base.v5.chastel.view.MidSectionDetailsView (DriverDetailView.kt:95)");
            }
            w1.g_2 columnModifier = n_2.f(currentModifier, 0.0F, 1, null);
            composer.z(-483455358);
            v0.b_2 arrangements = v0.b_2.a;
            v0.b_2.l_2 vertical = arrangements.f();
            w1.b_2.a_2 alignments = w1.b_2.a;
            g0_2 columnPolicy = v0.g_2.a(vertical, alignments.i(), composer, 0);
            composer.z(-1323940314);
            int columnHash = j1.i_2.a(composer, 0);
            w_2 columnLocals = composer.q();
            q2.g_2.a_2 nodes = q2.g_2.i0;
            Function0<q2.g_2> columnFactory = nodes.a();
            Function3<n2_2<q2.g_2>, j1.l_2, Integer, Unit> columnContent = o2.w_2.b(columnModifier);
            if (!(composer.l() instanceof j1.e_2)) {
                j1.i_2.c();
            }
            composer.H();
            if (composer.g()) {
                composer.f(columnFactory);
            } else {
                composer.r();
            }
            j1.l_2 columnUpdater = n3_2.a(composer);
            n3_2.c(columnUpdater, columnPolicy, nodes.c());
            n3_2.c(columnUpdater, columnLocals, nodes.e());
            Function2 setColumnHash = nodes.b();
            if (columnUpdater.g() || !Intrinsics.areEqual(columnUpdater.A(), columnHash)) {
                columnUpdater.s(columnHash);
                columnUpdater.E(columnHash, setColumnHash);
            }
            columnContent.invoke(n2_2.a(n2_2.b(composer)), composer, 0);
            composer.z(2058660585);
            v0.i_2 columnScope = v0.i_2.a;
            w1.g_2.a_2 emptyModifier = w1.g_2.a_5;
            // The 0.5 here and on locationRowModifier below split the column between the two rows.
            w1.g_2 idRowModifier = v0.h_2.c(columnScope, emptyModifier, 0.5F, false, 2, null);
            composer.z(693286680);
            g0_2 idRowPolicy = v0.g0_2.a(arrangements.e(), alignments.j(), composer, 0);
            composer.z(-1323940314);
            int idRowHash = j1.i_2.a(composer, 0);
            w_2 idRowLocals = composer.q();
            Function0<q2.g_2> idRowFactory = nodes.a();
            Function3<n2_2<q2.g_2>, j1.l_2, Integer, Unit> idRowContent = o2.w_2.b(idRowModifier);
            if (!(composer.l() instanceof j1.e_2)) {
                j1.i_2.c();
            }
            composer.H();
            if (composer.g()) {
                composer.f(idRowFactory);
            } else {
                composer.r();
            }
            j1.l_2 idRowUpdater = n3_2.a(composer);
            n3_2.c(idRowUpdater, idRowPolicy, nodes.c());
            n3_2.c(idRowUpdater, idRowLocals, nodes.e());
            Function2 setIdRowHash = nodes.b();
            if (idRowUpdater.g() || !Intrinsics.areEqual(idRowUpdater.A(), idRowHash)) {
                idRowUpdater.s(idRowHash);
                idRowUpdater.E(idRowHash, setIdRowHash);
            }
            idRowContent.invoke(n2_2.a(n2_2.b(composer)), composer, 0);
            composer.z(2058660585);
            h0_2 rowScope = i0_2.a;
            composer.z(1204197766);
            if (driverId != null && !StringsKt.isBlank(driverId)) {
                // driverId is slot 1 both here and in driverIdentificationView, so flags & 0x70
                // forwards it unchanged. The 0.7 here pairs with the 0.3 given to k0_2.a below.
                driverIdentificationView(n_2.u(n_2.g(androidx.compose.foundation.layout.k_2.k(rowScope.c(emptyModifier,
                        alignments.g()), t2.f_2.a(com.cabs.R.dimen.cabs_spacing_large, composer, 6), 0.0F, 2, null),
                        0.7F), null, false, 3, null), driverId, composer, flags & 0x70, 0);
            }
            composer.Q();
            k0_2.a(h0_2.b(rowScope, emptyModifier, 0.3F, false, 2, null), composer, 0);
            composer.Q();
            composer.u();
            composer.Q();
            composer.Q();
            w1.g_2 locationRowModifier = v0.h_2.c(columnScope, emptyModifier, 0.5F, false, 2, null);
            composer.z(693286680);
            g0_2 locationRowPolicy = v0.g0_2.a(arrangements.e(), alignments.j(), composer, 0);
            composer.z(-1323940314);
            int locationRowHash = j1.i_2.a(composer, 0);
            w_2 locationRowLocals = composer.q();
            Function0<q2.g_2> locationRowFactory = nodes.a();
            Function3<n2_2<q2.g_2>, j1.l_2, Integer, Unit> locationRowContent = o2.w_2.b(locationRowModifier);
            if (!(composer.l() instanceof j1.e_2)) {
                j1.i_2.c();
            }
            composer.H();
            if (composer.g()) {
                composer.f(locationRowFactory);
            } else {
                composer.r();
            }
            j1.l_2 locationRowUpdater = n3_2.a(composer);
            n3_2.c(locationRowUpdater, locationRowPolicy, nodes.c());
            n3_2.c(locationRowUpdater, locationRowLocals, nodes.e());
            Function2 setLocationRowHash = nodes.b();
            if (locationRowUpdater.g() || !Intrinsics.areEqual(locationRowUpdater.A(), locationRowHash)) {
                locationRowUpdater.s(locationRowHash);
                locationRowUpdater.E(locationRowHash, setLocationRowHash);
            }
            locationRowContent.invoke(n2_2.a(n2_2.b(composer)), composer, 0);
            composer.z(2058660585);
            w1.g_2 cityModifier = h4_2.a(n_2.u(n_2.h(androidx.compose.foundation.layout.k_2.k(rowScope.c(emptyModifier,
                    alignments.g()), t2.f_2.a(com.cabs.R.dimen.cabs_spacing_large, composer, 6), 0.0F, 2, null), 0.0F,
                    1, null), null, false, 3, null), "CITY_NAME");
            composer.z(-270267587);
            composer.z(-3687241);
            Object measurerSlot = composer.A();
            j1.l_2.a_2 composerCompanion = j1.l_2.a;
            if (measurerSlot == composerCompanion.a()) {
                measurerSlot = new x_2();
                composer.s(measurerSlot);
            }
            composer.Q();
            x_2 measurer = (x_2) measurerSlot;
            composer.z(-3687241);
            Object scopeSlot = composer.A();
            if (scopeSlot == composerCompanion.a()) {
                scopeSlot = new l3.l_2();
                composer.s(scopeSlot);
            }
            composer.Q();
            l3.l_2 scope = (l3.l_2) scopeSlot;
            composer.z(-3687241);
            Object remeasureSlot = composer.A();
            if (remeasureSlot == composerCompanion.a()) {
                remeasureSlot = y2_2.i(Boolean.FALSE, null, 2, null);
                composer.s(remeasureSlot);
            }
            composer.Q();
            Pair<g0_2, Function0<Unit>> constraintResult = l3.j_2.f(257, scope, (l1_2) remeasureSlot, measurer,
                    composer, 4544);
            g0_2 constraintPolicy = constraintResult.component1();
            Function0 onHelpersChanged = constraintResult.component2();
            final class MeasurerSemantics extends Lambda implements Function1 {
                public MeasurerSemantics() {
                    super(1);
                }

                public final void invoke(u2.x_2 receiver) {
                    Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
                    z_2.a(receiver, measurer);
                }

                @Override
                public Object invoke(Object value) {
                    invoke((u2.x_2) value);
                    return Unit.INSTANCE;
                }
            }
            final class LocationShareContent extends Lambda implements Function2 {
                public LocationShareContent() {
                    super(2);
                }

                public final void invoke(j1.l_2 innerComposer, int innerChanged) {
                    if (((innerChanged & 0xb) ^ 2) == 0 && innerComposer.k()) {
                        innerComposer.J();
                    } else {
                        int helpersHash = scope.b();
                        scope.c();
                        l3.l_2 layoutScope = scope;
                        l3.l_2.b_2 refs = layoutScope.f();
                        l3.f_2 locationRef = refs.a();
                        l3.f_2 shareRef = refs.b();
                        innerComposer.z(1165942191);
                        String location = driverLocation;
                        if (location != null && !StringsKt.isBlank(location)) {
                            // flags >> 3 & 0x70 moves driverLocation from slot 2 (0x380) to slot 1
                            // of driverLocationView, e.g. 0x100 >> 3 = 0x20.
                            driverLocationView(layoutScope.d(w1.g_2.a_5, locationRef, LocationConstraints.INSTANCE),
                                    driverLocation, innerComposer, flags >> 3 & 0x70, 0);
                        }
                        innerComposer.Q();
                        androidx.compose.ui.graphics.painter.d_2 shareIcon = t2.e_2.d(
                                com.cabs.R.drawable.android_share_image, innerComposer, 6);
                        // The share button gets the click handler and the DRIVER_SHARE_BUTTON tag
                        // whether or not a location is shown.
                        w1.g_2 shareModifier = h4_2.a(androidx.compose.foundation.e_2.e(layoutScope.d(n_2.w(
                                androidx.compose.foundation.layout.k_2.m(androidx.compose.foundation.layout.k_2.i(
                                w1.g_2.a_5, t2.f_2.a(com.cabs.R.dimen.cabs_spacing_small, innerComposer, 6)), 0.0F,
                                0.0F, t2.f_2.a(com.cabs.R.dimen.cabs_spacing_large, innerComposer, 6), 0.0F, 11, null),
                                null, false, 3, null), shareRef, ShareButtonConstraints.INSTANCE), true, null,
                                u2.i_2.h(u2.i_2.b.d()), onShareButtonClicked, 2, null), "DRIVER_SHARE_BUTTON");
                        b0_2.a(shareIcon, t2.i_2.a(com.cabs.R.string.driver_detail_share_accessibility, innerComposer,
                                6), shareModifier, 0L, innerComposer, 8, 8);
                        if (scope.b() != helpersHash) {
                            onHelpersChanged.invoke();
                        }
                    }
                }

                @Override
                public Object invoke(Object first, Object second) {
                    invoke((j1.l_2) first, ((Number) second).intValue());
                    return Unit.INSTANCE;
                }
            }
            o2.w_2.a(u2.o_2.d(cityModifier, false, new MeasurerSemantics(), 1, null),
                    (Function2) r1.c_2.b(composer, -819894182, true, new LocationShareContent()), constraintPolicy,
                    composer, 48, 0);
            // The first five calls close the location row and its constraint group (four z and one
            // H). The last four close the outer column (three z and one H).
            composer.Q();
            composer.Q();
            composer.u();
            composer.Q();
            composer.Q();
            composer.Q();
            composer.u();
            composer.Q();
            composer.Q();
            if (o_2.I()) {
                o_2.T();
            }
        }
        l2_2 scopeUpdate = composer.m();
        if (scopeUpdate != null) {
            w1.g_2 restartModifier = currentModifier;
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                public final void invoke(j1.l_2 restartComposer, int ignoredChanged) {
                    midSectionDetailsView(restartModifier, driverId, driverLocation, onShareButtonClicked,
                            restartComposer, b2_2.a(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object first, Object second) {
                    invoke((j1.l_2) first, ((Number) second).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeUpdate.a(new Restart());
        }
    }
}
