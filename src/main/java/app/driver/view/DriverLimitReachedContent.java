package app.driver.view;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.platform.TestTagKt;

import app.compose.AppText;
import app.driver.state.AddDriverLimitationsResult;

import border.BorderKt;

import com.landavo.api.newmodels.passenger.SearchMultipleDrivers;
import com.cabs.R;

import draw.ClipKt;

import functions.Function0;
import functions.Function1;
import functions.Function2;
import functions.Function3;

import internal.Intrinsics;
import internal.Lambda;
import internal.ObjectRef;

import layouts.Arrangement;
import layouts.BoxScope;
import layouts.ColumnKt;
import layouts.ColumnScope;
import layouts.ColumnScopeInstance;
import layouts.RowKt;
import layouts.RowScope;
import layouts.RowScopeInstance;
import layouts.SpacerKt;

import material.IconKt;

import measure.LayoutKt;
import measure.MeasurePolicy;

import node.ComposeUiNode;

import res.ColorResources_androidKt;
import res.PainterResources_androidKt;
import res.PrimitiveResources_androidKt;
import res.StringResources_androidKt;

import runtime.Applier;
import runtime.ComposablesKt;
import runtime.Composer;
import runtime.ComposerKt;
import runtime.CompositionLocalMap;
import runtime.MutableState;
import runtime.SkippableUpdater;
import runtime.Updater;

import semantics.SemanticsModifierKt;

import shape.RoundedCornerShape;
import shape.RoundedCornerShapeKt;

import stdlib.Unit;

import style.TextAlign;

import ui.Alignment;
import ui.Modifier;

/**
 * Composable body of the "maximum driver limit reached" popup: a card with an icon, title,
 * description and a No/Yes button row. It is invoked as a two-argument function (composer, changed
 * flags).
 */
final class DriverLimitReachedContent extends Lambda implements Function2 {
    final ObjectRef<String> driverName;
    final MutableState<Boolean> isVisible;
    final Function0<Unit> onDismiss;
    final int flags;
    final AddDriverLimitationsResult limitations;

    final Function1<SearchMultipleDrivers, Unit> onSelect;

   /**
    * The fields are assigned before super(2) runs, so the captured state is already in place when
    * the lambda base is set up with arity 2.
    */
   DriverLimitReachedContent(ObjectRef<String> objectRef, MutableState<Boolean> mutableState, Function0<Unit> function0, int flags, AddDriverLimitationsResult addDriverLimitationsResult, Function1<? super SearchMultipleDrivers, Unit> function1) {

       this.driverName = objectRef;
       this.isVisible = mutableState;
       this.onDismiss = function0;
       this.flags = flags;
       this.limitations = addDriverLimitationsResult;
       this.onSelect = (Function1<SearchMultipleDrivers, Unit>) function1;
       super(2);
    }

    public final void renderContent(Composer composer, int changed) {
        // Skip path: when the changed bits say nothing relevant changed and the composer allows
        // skipping, the whole popup keeps its previous composition.
        if ((changed & 11) == 2 && composer.k()) {
            composer.J();
            return;
        }
        if (ComposerKt.I()) {
            ComposerKt.U(-594171290, changed, -1, "com.landavo.base.v5.chastel.view.DisplayMaximumDriverLimitReached.<anonymous>.<anonymous> (AddDriverView.kt:783)");
        }
        // Only one corner gets the radius; the other three are passed as 0. This gives the card
        // its asymmetric rounded shape.
        RoundedCornerShape cardShape = RoundedCornerShapeKt.e(0.0f, 0.0f, PrimitiveResources_androidKt.a(R.dimen.corner_radius_60, composer, 6), 0.0f, 11, null);
        Modifier.Companion modifierCompanion = Modifier.Companion;

        // Modifier order matters. Size comes first, then padding, then background. The clip and
        // the border both use cardShape, so the white fill and the gray stroke follow the same
        // rounded outline.
        Modifier cardModifier = BorderKt.f(ClipKt.a(BackgroundKt.a(PaddingKt.i(SizeKt.u(SizeKt.h(modifierCompanion, 0.0f, 1, null), null, false, 3, null), PrimitiveResources_androidKt.a(R.dimen.cabs_spacing_large, composer, 6)),
                ColorResources_androidKt.a(R.color.white, composer, 6), cardShape), cardShape),
                PrimitiveResources_androidKt.a(R.dimen.generic_stroke_width, composer, 6),
                ColorResources_androidKt.a(R.color.lighter_gray, composer, 6), cardShape);

        // Outer card box
        composer.z(733328855);
        Alignment.Companion alignmentCompanion = Alignment.Companion;
        MeasurePolicy cardMeasurePolicy = BoxKt.g(alignmentCompanion.l(), false, composer, 0);

        composer.z(-1323940314);
        int cardKeyHash = ComposablesKt.a(composer, 0);
        CompositionLocalMap cardLocalMap = composer.q();

        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;

        Function0<ComposeUiNode> cardConstructor = nodeCompanion.a();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> cardContent = LayoutKt.b(cardModifier);

        // Node emission requires an Applier. Otherwise ComposablesKt.c() is called to fail early
        // instead of building a broken tree.
        if (!(composer.l() instanceof Applier)) {
            ComposablesKt.c();
        }
        composer.H();

        // While inserting, a new layout node is created from the constructor. On recomposition the
        // existing node is reused.
        if (composer.g()) {
            composer.f(cardConstructor);
        } else {
            composer.r();
        }
        Composer cardUpdater = Updater.a(composer);
        Updater.c(cardUpdater, cardMeasurePolicy, nodeCompanion.c());
        Updater.c(cardUpdater, cardLocalMap, nodeCompanion.e());
        Function2 cardSetKeyHash = nodeCompanion.b();

        // The key hash is written to the node only on first insert or when it differs from the
        // stored value. This avoids redundant updates on every recomposition.
        if (cardUpdater.g() || !Intrinsics.c(cardUpdater.A(), Integer.valueOf(cardKeyHash))) {
            cardUpdater.s(Integer.valueOf(cardKeyHash));
            cardUpdater.E(Integer.valueOf(cardKeyHash), cardSetKeyHash);
        }
        cardContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
        composer.z(2058660585);

        BoxScope boxScope = BoxScopeInstance.INSTANCE;

        // Column inside the card
        composer.z(-483455358);

        Arrangement arrangement = Arrangement.INSTANCE;
        // The column stacks the icon, title, description and button row vertically, using the
        // arrangement and alignment given here.
        MeasurePolicy columnMeasurePolicy = ColumnKt.a(arrangement.f(), alignmentCompanion.i(), composer, 0);

        composer.z(-1323940314);
        int columnKeyHash = ComposablesKt.a(composer, 0);
        CompositionLocalMap columnLocalMap = composer.q();

        Function0<ComposeUiNode> columnConstructor = nodeCompanion.a();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.b(modifierCompanion);
        if (!(composer.l() instanceof Applier)) {
            ComposablesKt.c();
        }
        composer.H();
        if (composer.g()) {
            composer.f(columnConstructor);
        } else {
            composer.r();
        }
        Composer columnUpdater = Updater.a(composer);
        Updater.c(columnUpdater, columnMeasurePolicy, nodeCompanion.c());
        Updater.c(columnUpdater, columnLocalMap, nodeCompanion.e());
        Function2 columnSetKeyHash = nodeCompanion.b();
        if (columnUpdater.g() || !Intrinsics.c(columnUpdater.A(), Integer.valueOf(columnKeyHash))) {
            columnUpdater.s(Integer.valueOf(columnKeyHash));
            columnUpdater.E(Integer.valueOf(columnKeyHash), columnSetKeyHash);
        }
        columnContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
        composer.z(2058660585);

        ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
        IconKt.a(PainterResources_androidKt.d(R.drawable.replace_driver_popup, composer, 6), null, TestTagKt.a(PaddingKt.m(columnScope.b(SizeKt.h(SizeKt.u(modifierCompanion, null, false, 3, null), 0.0f, 1, null), alignmentCompanion.e()), 0.0f, PrimitiveResources_androidKt.a(R.dimen.nav_welcome_vertical_spacing, composer, 6), 0.0f, 0.0f, 13, null), "IMAGE_VIEW"), ColorResources_androidKt.a(R.color.primaryConfigColor, composer, 6), composer, 56, 0);

        Modifier titleModifier = TestTagKt.a(columnScope.b(SizeKt.h(PaddingKt.i(modifierCompanion,
                PrimitiveResources_androidKt.a(R.dimen.cabs_spacing_large, composer, 6)), 0.0f, 1, null), alignmentCompanion.e()), "TITLE_VIEW");
        String title = StringResources_androidKt.a(R.string.max_limit_reached_title, composer, 6);
        TextAlign.Companion textAlignCompanion = TextAlign.Companion;
        AppText.headingText(titleModifier, title, R.color.black, TextAlign.h(textAlignCompanion.a()), 3, 2, 0, composer, 221568, 64);
        AppText.bodyText(TestTagKt.a(columnScope.b(SizeKt.h(PaddingKt.k(modifierCompanion,
                PrimitiveResources_androidKt.a(R.dimen.cabs_spacing_extra_large, composer, 6), 0.0f, 2, null), 0.0f, 1, null), alignmentCompanion.e()),
                "DESCRIPTION_VIEW"),
                StringResources_androidKt.b(R.string.max_limit_reached_replace_description, new Object[]{driverName.element}, composer, 70),
                R.color.greyishBrown, TextAlign.h(textAlignCompanion.a()), 3, 2, 0, composer, 221568, 64);

        // Full width with wrapped height. The horizontal padding is the large spacing and the
        // vertical padding is the welcome spacing.
        Modifier rowBase = SizeKt.u(SizeKt.h(modifierCompanion, 0.0f, 1, null), null, false, 3, null);
        float rowVerticalPadding = PrimitiveResources_androidKt.a(R.dimen.nav_welcome_vertical_spacing, composer, 6);
        Modifier rowModifier = PaddingKt.j(rowBase, PrimitiveResources_androidKt.a(R.dimen.cabs_spacing_large, composer, 6), rowVerticalPadding);

        // Row holding the two buttons
        composer.z(693286680);
        MeasurePolicy rowMeasurePolicy = RowKt.a(arrangement.e(), alignmentCompanion.j(), composer, 0);

        composer.z(-1323940314);
        int rowKeyHash = ComposablesKt.a(composer, 0);
        CompositionLocalMap rowLocalMap = composer.q();

        Function0<ComposeUiNode> rowConstructor = nodeCompanion.a();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = LayoutKt.b(rowModifier);
        if (!(composer.l() instanceof Applier)) {
            ComposablesKt.c();
        }
        composer.H();
        if (composer.g()) {
            composer.f(rowConstructor);
        } else {
            composer.r();
        }
        Composer rowUpdater = Updater.a(composer);
        Updater.c(rowUpdater, rowMeasurePolicy, nodeCompanion.c());
        Updater.c(rowUpdater, rowLocalMap, nodeCompanion.e());
        Function2 rowSetKeyHash = nodeCompanion.b();
        if (rowUpdater.g() || !Intrinsics.c(rowUpdater.A(), Integer.valueOf(rowKeyHash))) {
            rowUpdater.s(Integer.valueOf(rowKeyHash));
            rowUpdater.E(Integer.valueOf(rowKeyHash), rowSetKeyHash);
        }
        rowContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
        composer.z(2058660585);

        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        RoundedCornerShape buttonShape = RoundedCornerShapeKt.c(PrimitiveResources_androidKt.a(R.dimen.generic_stroke_width, composer, 6));
        // The No button takes weight 0.45, the spacer 0.1 and the Yes button 0.45. Together they
        // fill the row exactly.
        Modifier noButtonModifier = BorderKt.f(BackgroundKt.a(SizeKt.b(RowScope.b(rowScope, modifierCompanion, 0.45f, false, 2, null), 0.0f,
                PrimitiveResources_androidKt.a(R.dimen.min_height_50, composer, 6), 1, null), ColorResources_androidKt.a(R.color.white, composer, 6),
                buttonShape), PrimitiveResources_androidKt.a(R.dimen.generic_stroke_width, composer, 6),
                ColorResources_androidKt.a(R.color.primaryConfigColor, composer, 6), buttonShape);

        composer.z(511388516);
        // The dismiss click handler is remembered and rebuilt only when isVisible or onDismiss
        // changes. Otherwise the cached instance from composer.A() is reused.
        boolean dismissChanged = composer.R(isVisible) | composer.R(onDismiss);
        Object dismissAction = composer.A();
        if (dismissChanged || dismissAction == Composer.Companion.a()) {
            dismissAction = new DismissPopupAction(isVisible, onDismiss);
            composer.s(dismissAction);
        }
        composer.Q();
        Modifier noButtonBox = TestTagKt.a(ClickableKt.e(noButtonModifier, true, null, null, (Function0) dismissAction, 6, null), "NO_BUTTON_BOX");
        composer.z(511388516);
        // The semantics lambda is cached the same way, keyed on the same two values, so
        // accessibility actions stay consistent with the click handler.
        boolean dismissSemanticsChanged = composer.R(isVisible) | composer.R(onDismiss);
        Object dismissSemantics = composer.A();
        if (dismissSemanticsChanged || dismissSemantics == Composer.Companion.a()) {
            dismissSemantics = new DismissButtonSemantics(isVisible, onDismiss);
            composer.s(dismissSemantics);
        }
        composer.Q();
        Modifier noButtonWithSemantics = SemanticsModifierKt.a(noButtonBox, (Function1) dismissSemantics);

        // "No" button box
        composer.z(733328855);
        MeasurePolicy noButtonMeasurePolicy = BoxKt.g(alignmentCompanion.l(), false, composer, 0);
        composer.z(-1323940314);
        int noButtonKeyHash = ComposablesKt.a(composer, 0);
        CompositionLocalMap noButtonLocalMap = composer.q();

        Function0<ComposeUiNode> noButtonConstructor = nodeCompanion.a();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> noButtonContent = LayoutKt.b(noButtonWithSemantics);
        if (!(composer.l() instanceof Applier)) {
            ComposablesKt.c();
        }
        composer.H();
        if (composer.g()) {
            composer.f(noButtonConstructor);
        } else {
            composer.r();
        }
        Composer noButtonUpdater = Updater.a(composer);
        Updater.c(noButtonUpdater, noButtonMeasurePolicy, nodeCompanion.c());
        Updater.c(noButtonUpdater, noButtonLocalMap, nodeCompanion.e());
        Function2 noButtonSetKeyHash = nodeCompanion.b();
        if (noButtonUpdater.g() || !Intrinsics.c(noButtonUpdater.A(), Integer.valueOf(noButtonKeyHash))) {
            noButtonUpdater.s(Integer.valueOf(noButtonKeyHash));
            noButtonUpdater.E(Integer.valueOf(noButtonKeyHash), noButtonSetKeyHash);
        }
        noButtonContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
        composer.z(2058660585);
        AppText.labelText(TestTagKt.a(boxScope.b(modifierCompanion, alignmentCompanion.c()), "NO_BUTTON_TEXT"), StringResources_androidKt.a(R.string.btn_no, composer, 6),
                R.color.custom_grey, TextAlign.h(textAlignCompanion.a()), 0, 0, 0, composer, 384, 112);
        // These end calls close the No button box's groups and node in reverse order of how they
        // were opened.
        composer.Q();
        composer.u();
        composer.Q();
        composer.Q();
        SpacerKt.a(RowScope.b(rowScope, modifierCompanion, 0.1f, false, 2, null), composer, 0);

        // The Yes handlers are created fresh on every composition and are not remembered, unlike
        // the No button's handlers.
        Modifier yesButtonModifier = SemanticsModifierKt.a(TestTagKt.a(ClickableKt.e(BorderKt.f(BackgroundKt.a(SizeKt.b(RowScope.b(rowScope,
                modifierCompanion, 0.45f, false, 2, null), 0.0f, PrimitiveResources_androidKt.a(R.dimen.min_height_50, composer, 6), 1, null),
                ColorResources_androidKt.a(R.color.primaryConfigColor, composer, 6), buttonShape),
                PrimitiveResources_androidKt.a(R.dimen.generic_stroke_width, composer, 6),
                ColorResources_androidKt.a(R.color.primaryConfigColor, composer, 6), buttonShape), true, null, null,
                new ReplaceDriverAction(isVisible, limitations, onSelect), 6, null), "YES_BUTTON_BOX"),
                new ReplaceButtonSemantics(isVisible, limitations, onSelect));

        // "Yes" button box
        composer.z(733328855);
        MeasurePolicy yesButtonMeasurePolicy = BoxKt.g(alignmentCompanion.l(), false, composer, 0);

        composer.z(-1323940314);
        int yesButtonKeyHash = ComposablesKt.a(composer, 0);
        CompositionLocalMap yesButtonLocalMap = composer.q();

        Function0<ComposeUiNode> yesButtonConstructor = nodeCompanion.a();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> yesButtonContent = LayoutKt.b(yesButtonModifier);
        if (!(composer.l() instanceof Applier)) {
            ComposablesKt.c();
        }
        composer.H();
        if (composer.g()) {
            composer.f(yesButtonConstructor);
        } else {
            composer.r();
        }
        Composer yesButtonUpdater = Updater.a(composer);
        Updater.c(yesButtonUpdater, yesButtonMeasurePolicy, nodeCompanion.c());
        Updater.c(yesButtonUpdater, yesButtonLocalMap, nodeCompanion.e());
        Function2 yesButtonSetKeyHash = nodeCompanion.b();

        if (yesButtonUpdater.g() || !Intrinsics.c(yesButtonUpdater.A(), Integer.valueOf(yesButtonKeyHash))) {
            yesButtonUpdater.s(Integer.valueOf(yesButtonKeyHash));
            yesButtonUpdater.E(Integer.valueOf(yesButtonKeyHash), yesButtonSetKeyHash);
        }
        yesButtonContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
        composer.z(2058660585);

        AppText.labelText(TestTagKt.a(boxScope.b(modifierCompanion, alignmentCompanion.c()), "YES_BUTTON_TEXT"), StringResources_androidKt.a(R.string.btn_yes, composer, 6),
                R.color.white, TextAlign.h(textAlignCompanion.a()), 0, 0, 0, composer, 384, 112);
        // This closing sequence unwinds the Yes box, then the row, the column and finally the
        // card. Each group opened above must be ended here in reverse order, or the composer's
        // group stack becomes unbalanced.
        composer.Q();
        composer.u();
        composer.Q();
        composer.Q();
        composer.Q();
        composer.u();
        composer.Q();
        composer.Q();
        composer.Q();
        composer.u();
        composer.Q();
        composer.Q();
        composer.Q();
        composer.u();
        composer.Q();
        composer.Q();
        // The trace started at the top of the method is closed only when tracing is active, which
        // mirrors the ComposerKt.I() check there.
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        renderContent((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
