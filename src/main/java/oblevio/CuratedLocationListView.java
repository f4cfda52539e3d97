/*
 * Renders a screen of curated addresses with Jetpack Compose. LocationListScreen builds a Scaffold
 * whose top bar is CuratedListAppBar and whose body depends on the CuratedLocationEffect state:
 * ProgressScreen while loading, and LocationListView once loaded. LocationListView shows a lazy
 * column with one AddressItem per address, placed between dividers. AddressItem stacks
 * MainAddressView over SubAddressView and reports both taps and accessibility clicks through the
 * callback passed down from the screen. Every function opens and closes composer groups and layout
 * nodes in strict nesting order, and registers a restart lambda that calls it again with the same
 * arguments; all but LocationListView first test their change flags and may skip.
 */
package oblevio;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.TestTagKt;

import com.landavo.api.global.LibUtilities;
import com.landavo.base.v5.analytics.AnalyticsTracker;
import com.landavo.base.v5.retrofit.geo.Address;
import com.cabs.R;

import app.compose.AppText;
import app.compose.ComposeProgressDialogsKt;
import app.compose.ListDividerKt;
import app.compose.KotlinMembers;

import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.material3.TopAppBarDefaults;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.material3.TopAppBarState;

import kotlin.TuplesKt;
import kotlin.Unit;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;

import java.util.List;

import kotlin.collections.MapsKt;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;

import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import uistate.CuratedLocationEffect;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListScope;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.style.TextOverflow;

/**
 * Holds only static composable functions and keeps no fields, so every value that must survive
 * between runs is remembered in the Composer passed to each call.
 */
public final class CuratedLocationListView {

    /**
     * Draws the scaffold, with the app bar as its top bar and a body chosen by uiState. The last
     * two ints are the composer's change flags and default flags; bit 0 of i2 means the modifier
     * was left out and Modifier.Companion is used.
     */
    public static final void LocationListScreen(Modifier modifier, final CuratedLocationEffect uiState,
                                                final Function0<Unit> onTopBarIconClick,
                                                final Function1<? super Address, Unit> onAddressItemClicked,
                                                Composer composer, int i, int i2) {
        // i3 collects one three-bit change slot per parameter, starting at bit 1: modifier in bits
        // 1-3 (mask 14), uiState in bits 4-6 (112), onTopBarIconClick in bits 7-9 (896) and
        // onAddressItemClicked in bits 10-12 (7168), while bit 0 is kept as the caller passed it.
        int i3;
        Modifier modifier2 = modifier;
        // Each required argument is checked here, so a null fails at once with the parameter's
        // name instead of deep inside a nested lambda.
        Intrinsics.checkNotNullParameter(uiState, "uiState");
        Intrinsics.checkNotNullParameter(onTopBarIconClick, "onTopBarIconClick");
        Intrinsics.checkNotNullParameter(onAddressItemClicked, "onAddressItemClicked");
        // Every path below, whether the body runs or is skipped, must reach endRestartGroup on
        // this same composer j, or the groups would no longer balance.
        Composer j = composer.startRestartGroup(1088374299);
        // A defaulted modifier gets 6 in its slot, which the skip mask reads the same as
        // unchanged; an explicit one is compared with changed(), giving 4 when it differs and 2
        // when it does not, and a slot the caller already filled is kept without comparing again.
        if ((i2 & 1) != 0) {
            i3 = i | 6;
        } else if ((i & 14) == 0) {
            i3 = (j.changed(modifier) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        if ((i2 & 2) != 0) {
            i3 |= 48;
        } else if ((i & 112) == 0) {
            i3 |= j.changed(uiState) ? 32 : 16;
        }
        if ((i2 & 4) != 0) {
            i3 |= 384;
        } else if ((i & 896) == 0) {
            // Callbacks are compared with changedInstance, by instance rather than by equals, so a
            // fresh lambda object counts as changed even if it behaves the same.
            i3 |= j.changedInstance(onTopBarIconClick) ? 256 : 128;
        }
        if ((i2 & 8) != 0) {
            i3 |= 3072;
        } else if ((i & 7168) == 0) {
            i3 |= j.changedInstance(onAddressItemClicked) ? 2048 : 1024;
        }
        // 5851 is 1+2+8+16+64+128+512+1024+4096, bit 0 plus the two low-and-high bits of all four
        // slots, and 1170 is 2+16+128+1024, the unchanged code in each slot; so the body is
        // skipped only when bit 0 is clear, all four read unchanged or defaulted, and the composer
        // allows skipping (a defaulted 6 masked with 11 gives 2, unchanged).
        if ((i3 & 5851) != 1170 || !j.getSkipping()) {
            // The default is resolved only after the skip test, so on a skipped run modifier2
            // stays equal to the argument as passed and the restart lambda forwards that same
            // value.
            if ((i2 & 1) != 0) {
                modifier2 = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1088374299, i3, -1, "com.landavo.base.v5.getaddress.oblevio.view.CuratedLocationListView (CuratedLocationListView.kt:248)");
            }
            // Final copies let the lambdas below capture them; i4 carries this call's flags so
            // parts of them can be forwarded into nested calls.
            final Modifier modifier3 = modifier2;
            final int i4 = i3;
            // Scaffold receives the modifier, the top-bar lambda and the content lambda; its
            // default mask 508, which is 4+8+16+32+64+128+256, makes the seven arguments between
            // them (the nulls, the 0 and the two 0L colors) take Scaffold's own defaults.
            KotlinMembers.call(ScaffoldKt.class, "Scaffold-TvnljyQ", modifier2, ComposableLambdaKt.composableLambda(j, -1443273249, true, new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer3, Integer num) {
                    // The boxed invoke unwraps the Integer flags and returns Unit, as the Kotlin
                    // function interface requires, then hands off to the int version.
                    invoke(composer3, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer3, int i5) {
                    // 11 is 1+2+8: when bit 0 is clear, slot 0 reads 2 and skipping is allowed,
                    // the lambda keeps its previous output.
                    if ((i5 & 11) == 2 && composer3.getSkipping()) {
                        composer3.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1443273249, i5, -1, "com.landavo.base.v5.getaddress.oblevio.view.CuratedLocationListView.<anonymous> (CuratedLocationListView.kt:251)");
                    }
                    // Surface wraps the app bar with a shadow elevation taken from the smallest
                    // spacing dimension; mask 95 = 1+2+4+8+16+64 defaults modifier, shape, color,
                    // content color, tonal elevation and border, leaving only that elevation and
                    // the content supplied.
                    KotlinMembers.call(SurfaceKt.class, "Surface-T9BRK9s", null, null, 0L, 0L, 0.0f, PrimitiveResources_androidKt.dimensionResource(R.dimen.cabs_spacing_smallest, composer3, 6), null, ComposableLambdaKt.composableLambda(composer3, -1405401990, true, new Function2<Composer, Integer, Unit>() {
                        @Override
                        public Unit invoke(Composer composer4, Integer num) {
                            invoke(composer4, num.intValue());
                            return Unit.INSTANCE;
                        }

                        public final void invoke(Composer composer4, int i6) {
                            if ((i6 & 11) == 2 && composer4.getSkipping()) {
                                composer4.skipToGroupEnd();
                                return;
                            }
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventStart(-1405401990, i6, -1, "com.landavo.base.v5.getaddress.oblevio.view.CuratedLocationListView.<anonymous>.<anonymous> (CuratedLocationListView.kt:252)");
                            }
                            // Only a Loaded state carries a title, so Idle, Loading and any other
                            // state give an empty one. The flags forward this call's modifier slot
                            // (i4 & 14) and the onTopBarIconClick slot (i4 & 896), which is also
                            // slot 2 in CuratedListAppBar; the title slot is left 0, so the app
                            // bar compares the title itself.
                            CuratedListAppBar(modifier3, uiState instanceof CuratedLocationEffect.Loaded ? ((CuratedLocationEffect.Loaded) uiState).getTitle() : "", onTopBarIconClick, composer4, (i4 & 14) | (i4 & 896), 0);
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventEnd();
                            }
                        }
                    }), composer3, 12582912, 95);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }), null, null, null, 0, 0L, 0L, null, ComposableLambdaKt.composableLambda(j, -353265942, true, new Function3<PaddingValues, Composer, Integer, Unit>() {
                @Override
                public Unit invoke(PaddingValues innerPadding, Composer composer3, Integer num) {
                    invoke(innerPadding, composer3, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(PaddingValues innerPadding, Composer composer3, int i5) {
                    // Scaffold may hand in new padding on a later run, so innerPadding is compared
                    // here before the 91/18 skip test, which works like the outer 5851/1170 test
                    // but over fewer slots.
                    Intrinsics.checkNotNullParameter(innerPadding, "innerPadding");
                    if ((i5 & 14) == 0) {
                        i5 |= composer3.changed(innerPadding) ? 4 : 2;
                    }
                    if ((i5 & 91) == 18 && composer3.getSkipping()) {
                        composer3.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-353265942, i5, -1, "com.landavo.base.v5.getaddress.oblevio.view.CuratedLocationListView.<anonymous> (CuratedLocationListView.kt:262)");
                    }
                    // Padding the body by innerPadding keeps it clear of the top bar that the
                    // Scaffold measured.
                    Modifier paddedModifier = PaddingKt.padding(Modifier.Companion, innerPadding);
                    // Body for the current ui state
                    if (uiState instanceof CuratedLocationEffect.Idle) {
                        // Each branch opens its own replaceable group with a distinct key, so
                        // changing state replaces the old body instead of reusing its slots; Idle
                        // and unknown states open a group and draw nothing, and the single
                        // endReplaceableGroup below closes whichever group was opened.
                        composer3.startReplaceableGroup(-1682772753);
                    } else if (uiState instanceof CuratedLocationEffect.Loading) {
                        composer3.startReplaceableGroup(-1682772606);
                        // Loading passes all-zero flags, so ProgressScreen compares the padded
                        // modifier itself.
                        ProgressScreen(paddedModifier, composer3, 0, 0);
                    } else if (uiState instanceof CuratedLocationEffect.Loaded) {
                        composer3.startReplaceableGroup(-1682772460);
                        // The list, the subtitle and the click callback all come from the same
                        // Loaded state; (i4 & 7168) forwards the onAddressItemClicked slot into
                        // slot 3, the onItemClicked slot of LocationListView, which never tests
                        // its flags and so runs whenever this branch runs.
                        LocationListView(paddedModifier, ((CuratedLocationEffect.Loaded) uiState).getAddressList(), ((CuratedLocationEffect.Loaded) uiState).getSubDisplayTitle(), onAddressItemClicked, composer3, (i4 & 7168) | 64, 0);
                    } else {
                        composer3.startReplaceableGroup(-1682772160);
                    }
                    composer3.endReplaceableGroup();
                    // Runs on every execution of the content lambda, after the body is drawn,
                    // giving AnalyticsTracker a one-entry map whose key is the current Android
                    // View read from LocalView.
                    AnalyticsTracker.INSTANCE.setViewProperties(MapsKt.mapOf(TuplesKt.to(composer3.consume(AndroidCompositionLocals_androidKt.getLocalView()), "fs-unmask")));
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }), j, (i3 & 14) | 805306416, 508);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping keeps the nodes from the last run; the restart scope below is still
            // registered either way.
            j.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when this group can be recomposed on its own; the
        // lambda then reruns the whole call with the captured arguments.
        ScopeUpdateScope m = j.endRestartGroup();
        if (m != null) {
            final Modifier modifier4 = modifier2;
            m.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer3, Integer num) {
                    invoke(composer3, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer3, int i5) {
                    // Bit 0 set in i | 1 stops the flags from matching 1170, so the restarted call
                    // runs its body; i2 is passed unchanged, so defaulted parameters stay
                    // defaulted.
                    LocationListScreen(modifier4, uiState, onTopBarIconClick, onAddressItemClicked, composer3, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
                }
            });
        }
    }

    /**
     * Draws a white, full-size Column holding a lazy list of addresses, each row showing the same
     * subDisplayTitle and forwarding clicks to onItemClicked. Unlike the other functions it never
     * tests its change flags, so it runs its body every time it is called.
     */
    public static final void LocationListView(Modifier modifier, final List<Address> addressList, final String subDisplayTitle,
                                              final Function1<? super Address, Unit> onItemClicked, Composer composer, int i, int i2) {
        // Null list, subtitle or callback fails here with the parameter's name; an empty list is
        // allowed and draws no rows.
        Intrinsics.checkNotNullParameter(addressList, "addressList");
        Intrinsics.checkNotNullParameter(subDisplayTitle, "subDisplayTitle");
        Intrinsics.checkNotNullParameter(onItemClicked, "onItemClicked");
        Composer j = composer.startRestartGroup(301844205);
        final Modifier modifier3 = (i2 & 1) != 0 ? Modifier.Companion : modifier;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(301844205, i, -1, "com.landavo.base.v5.getaddress.oblevio.view.LocationListView (CuratedLocationListView.kt:59)");
        }
        // fillMaxSize is applied before the white background so the background spans the full
        // area; default mask 2 leaves the background shape at its default.
        Modifier c = KotlinMembers.call(BackgroundKt.class, "background-bw27NRU$default", SizeKt.fillMaxSize(modifier3, 1.0f), ColorResources_androidKt.colorResource(R.color.white, j, 6), null, 2, null);
        // The groups opened from here and the layout node started below are closed in reverse
        // order near the end of the function; adding a start without its matching end, or the
        // reverse, unbalances the composer.
        j.startReplaceableGroup(-483455358);
        MeasurePolicy a = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), j, 0);
        j.startReplaceableGroup(-1323940314);
        int a2 = ComposablesKt.getCurrentCompositeKeyHash(j, 0);
        CompositionLocalMap p = j.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion companion = ComposeUiNode.Companion;
        Function0<ComposeUiNode> a3 = companion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> b = LayoutKt.materializerOf(c);
        // A composer whose applier is not a Compose Applier cannot build layout nodes, so
        // invalidApplier is called before any node is created.
        if (!(j.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        j.startReusableNode();
        // On first composition a new layout node is created; on later runs the existing node is
        // reused in place.
        if (j.getInserting()) {
            j.createNode(a3);
        } else {
            j.useNode();
        }
        Composer a4 = KotlinMembers.call(Updater.class, "constructor-impl", j);
        // Updater applies the measure policy and then the composition locals to the node, each
        // only when it differs from what was stored before.
        KotlinMembers.call(Updater.class, "set-impl", a4, a, companion.getSetMeasurePolicy());
        KotlinMembers.call(Updater.class, "set-impl", a4, p, companion.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> b2 = companion.getSetCompositeKeyHash();
        // The composite key hash is written to the node only when inserting or when it differs
        // from the remembered value, so an unchanged hash costs no node update.
        if (a4.getInserting() || !Intrinsics.areEqual(a4.rememberedValue(), Integer.valueOf(a2))) {
            a4.updateRememberedValue(Integer.valueOf(a2));
            a4.apply(Integer.valueOf(a2), b2);
        }
        // The materializer applies modifier c, with its size and background, to the node now being
        // built.
        b.invoke((SkippableUpdater<ComposeUiNode>) KotlinMembers.call(SkippableUpdater.class, "box-impl", (Composer) KotlinMembers.call(SkippableUpdater.class, "constructor-impl", j)), j, 0);
        j.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
        final int i4 = i;
        // The lazy column itself carries only the LIST_VIEW test tag, the size and background
        // belong to the enclosing Column; mask 254 = 2+4+8+16+32+64+128 defaults the seven
        // arguments between modifier and content.
        LazyDslKt.LazyColumn(TestTagKt.testTag(Modifier.Companion, "LIST_VIEW"), null, null, false, null, null, null, false, new Function1<LazyListScope, Unit>() {
            @Override
            public Unit invoke(LazyListScope lazyListScope) {
                apply(lazyListScope);
                return Unit.INSTANCE;
            }

            public final void apply(LazyListScope LazyColumn) {
                Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
                // items reads list.size() once when the scope is built, and each row later reads
                // list.get at its index, so the list passed in defines both the count and the
                // contents.
                final List<Address> list = addressList;
                final String str = subDisplayTitle;
                final Function1<? super Address, Unit> function1 = onItemClicked;
                // The key is null, so rows are keyed by position; the third argument is the
                // content type, which NullItemKey makes null for every index, so all rows share
                // one content type.
                LazyColumn.items(list.size(), null, new Function1<Integer, Object>() {
                    @Override
                    public Object invoke(Integer num) {
                        // The element is fetched, but NullItemKey ignores it and returns null.
                        return NullItemKey.INSTANCE.invoke(list.get(num.intValue()));
                    }
                }, (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, new Function4<LazyItemScope, Integer, Composer, Integer, Unit>() {
                    @Override
                    public Unit invoke(LazyItemScope lazyItemScope, Integer num, Composer composer2, Integer num2) {
                        invoke(lazyItemScope, num.intValue(), composer2, num2.intValue());
                        return Unit.INSTANCE;
                    }

                    public final void invoke(LazyItemScope items, int i6, Composer composer2, int i7) {
                        int i8;
                        // The row compares its item scope in slot 0 and its index in slot 1; 731
                        // and 146 then test bit 0 and three slots, so the row is skipped only when
                        // both read unchanged and skipping is allowed.
                        if ((i7 & 14) == 0) {
                            i8 = (composer2.changed(items) ? 4 : 2) | i7;
                        } else {
                            i8 = i7;
                        }
                        if ((i7 & 112) == 0) {
                            i8 |= composer2.changed(i6) ? 32 : 16;
                        }
                        if ((i8 & 731) != 146 || !composer2.getSkipping()) {
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventStart(-632812321, i8, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:148)");
                            }
                            // Each row takes its Address from the index that the lazy list passes
                            // in.
                            Address address = list.get(i6);
                            // Every row draws a divider both above and below itself, so two
                            // adjacent rows show two dividers between them.
                            ListDividerKt.ListDivider(null, composer2, 0, 1);
                            // The last two terms pass this function's subDisplayTitle slot (896)
                            // and onItemClicked slot (7168) into the same slots of AddressItem;
                            // default mask 1 gives AddressItem its default modifier.
                            CuratedLocationListView.AddressItem(null, address, str, function1, composer2, (i8 & 14 & 112) | (i4 & 896) | (i4 & 7168), 1);
                            ListDividerKt.ListDivider(null, composer2, 0, 1);
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventEnd();
                                return;
                            }
                            return;
                        }
                        composer2.skipToGroupEnd();
                    }
                }));
            }
        }, j, 0, 254);
        // Closes, innermost first, the content group, the Column's node and the two groups opened
        // before that node.
        j.endReplaceableGroup();
        j.endNode();
        j.endReplaceableGroup();
        j.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // The restart lambda reuses the resolved modifier3 and the same list, subtitle and
        // callback.
        ScopeUpdateScope m = j.endRestartGroup();
        if (m != null) {
            m.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer2, Integer num) {
                    invoke(composer2, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int i6) {
                    // i4 holds this call's original flags, so a restart passes the caller's flags
                    // with bit 0 set.
                    CuratedLocationListView.LocationListView(modifier3, addressList, subDisplayTitle, onItemClicked, composer2, RecomposeScopeImplKt.updateChangedFlags(i4 | 1), i2);
                }
            });
        }
    }

    /**
     * Draws one tappable address row: a Box with a minimum height holding a Row, and inside it a
     * Column with the main address and the subtitle. The Row carries the click handler and a
     * single accessibility node, built from the same texts and callback.
     */
    public static final void AddressItem(Modifier modifier, final Address address, final String subDisplayTitle,
                                         final Function1<? super Address, Unit> onItemClick, Composer composer, int i, int i2) {
        int i3;
        Modifier modifier2 = modifier;
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(subDisplayTitle, "subDisplayTitle");
        Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
        Composer j = composer.startRestartGroup(-922536016);
        if ((i2 & 1) != 0) {
            i3 = i | 6;
        } else if ((i & 14) == 0) {
            i3 = (j.changed(modifier) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        if ((i2 & 2) != 0) {
            i3 |= 48;
        } else if ((i & 112) == 0) {
            i3 |= j.changed(address) ? 32 : 16;
        }
        if ((i2 & 4) != 0) {
            i3 |= 384;
        } else if ((i & 896) == 0) {
            // Strings are compared with changed, which uses equals, while the callback below is
            // compared by instance.
            i3 |= j.changed(subDisplayTitle) ? 256 : 128;
        }
        if ((i2 & 8) != 0) {
            i3 |= 3072;
        } else if ((i & 7168) == 0) {
            i3 |= j.changedInstance(onItemClick) ? 2048 : 1024;
        }
        // Same 5851/1170 test as the screen: four slots, skipped only when all are unchanged or
        // defaulted and bit 0 is clear.
        if ((i3 & 5851) != 1170 || !j.getSkipping()) {
            if ((i2 & 1) != 0) {
                modifier2 = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-922536016, i3, -1, "com.landavo.base.v5.getaddress.oblevio.view.AddressItem (CuratedLocationListView.kt:95)");
            }
            // A blank display name is turned into "", so one isBlank test later decides both the
            // spoken text and whether MainAddressView is drawn.
            String displayName = !kotlin.text.StringsKt.isBlank(address.getDisplayName()) ? address.getDisplayName() : "";
            // Spoken description for the whole item
            final StringBuilder sb = new StringBuilder();
            // Example: display name "Central Park" and subtitle "Midtown" give "Main Address is:
            // Central Park ,Its on: Midtown"; if both are blank the description is empty.
            if (!kotlin.text.StringsKt.isBlank(displayName)) {
                sb.append("Main Address is: " + displayName + " ,");
            }
            if (!kotlin.text.StringsKt.isBlank(subDisplayTitle)) {
                sb.append("Its on: " + subDisplayTitle);
            }
            // Outer Box: test tag LIST_ITEM_VIEW, a minimum height of 80 dp with the width minimum
            // left at its default (mask 1), and height wrapped around the content, centered
            // vertically.
            Modifier a = SizeKt.wrapContentHeight((Modifier) KotlinMembers.call(SizeKt.class, "defaultMinSize-VpY3zN4$default", TestTagKt.testTag(modifier2, "LIST_ITEM_VIEW"), 0.0f, 80.0f, 1, null), Alignment.Companion.getCenterVertically(), false);
            j.startReplaceableGroup(733328855);
            Alignment.Companion companion = Alignment.Companion;
            // Box content sits at the top start, and min constraints are not passed on to children
            // (false).
            MeasurePolicy g = BoxKt.rememberBoxMeasurePolicy(companion.getTopStart(), false, j, 0);
            j.startReplaceableGroup(-1323940314);
            int a2 = ComposablesKt.getCurrentCompositeKeyHash(j, 0);
            CompositionLocalMap p = j.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
            Function0<ComposeUiNode> a3 = companion2.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> b = LayoutKt.materializerOf(a);
            if (!(j.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            j.startReusableNode();
            if (j.getInserting()) {
                j.createNode(a3);
            } else {
                j.useNode();
            }
            Composer a4 = KotlinMembers.call(Updater.class, "constructor-impl", j);
            KotlinMembers.call(Updater.class, "set-impl", a4, g, companion2.getSetMeasurePolicy());
            KotlinMembers.call(Updater.class, "set-impl", a4, p, companion2.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> b2 = companion2.getSetCompositeKeyHash();
            if (a4.getInserting() || !Intrinsics.areEqual(a4.rememberedValue(), Integer.valueOf(a2))) {
                a4.updateRememberedValue(Integer.valueOf(a2));
                a4.apply(Integer.valueOf(a2), b2);
            }
            b.invoke((SkippableUpdater<ComposeUiNode>) KotlinMembers.call(SkippableUpdater.class, "box-impl", (Composer) KotlinMembers.call(SkippableUpdater.class, "constructor-impl", j)), j, 0);
            j.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
            j.startReplaceableGroup(511388516);
            // | is used instead of || so both changed() calls always run; each one reads a slot,
            // and skipping one would shift every slot read after it.
            boolean changed = j.changed(onItemClick) | j.changed(address);
            Object A = j.rememberedValue();
            // The click lambda is rebuilt only when onItemClick or address changes; otherwise the
            // same remembered Function0 is reused, so clickable sees the same handler across runs.
            if (changed || A == Composer.Companion.getEmpty()) {
                A = new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        apply();
                        return Unit.INSTANCE;
                    }

                    public final void apply() {
                        onItemClick.invoke(address);
                    }
                };
                j.updateRememberedValue(A);
            }
            j.endReplaceableGroup();
            // Innermost first: clickable on modifier2 with the remembered handler (mask 7 defaults
            // enabled, label and role), horizontal padding of the small spacing (mask 2 defaults
            // vertical), wrapped height centered vertically, and semantics that merge descendants.
            // Last comes clearAndSetSemantics, which drops the children's semantics and exposes
            // only a "view address" click action and the description from sb.
            final Modifier c2 = SemanticsModifierKt.clearAndSetSemantics(SemanticsModifierKt.semantics(SizeKt.wrapContentHeight((Modifier) KotlinMembers.call(PaddingKt.class, "padding-VpY3zN4$default", (Modifier) KotlinMembers.call(ClickableKt.class, "clickable-XHw0xAI$default", modifier2, false, null, null, (Function0) A, 7, null), PrimitiveResources_androidKt.dimensionResource(R.dimen.cabs_spacing_small, j, 6), 0.0f, 2, null), companion.getCenterVertically(), false), true, NoOpSemanticsAction.INSTANCE), new Function1<SemanticsPropertyReceiver, Unit>() {
                public final void apply(SemanticsPropertyReceiver clearAndSetSemantics) {
                    Intrinsics.checkNotNullParameter(clearAndSetSemantics, "$this$clearAndSetSemantics");
                    // An accessibility click calls the same onItemClick(address) as a tap and
                    // returns true to report the action as handled.
                    SemanticsPropertiesKt.onClick(clearAndSetSemantics, "view address", new Function0<Boolean>() {
                        @Override
                        public Boolean invoke() {
                            onItemClick.invoke(address);
                            return Boolean.TRUE;
                        }
                    });
                    // sb is read when the semantics block runs, and it is not changed after the
                    // two appends above, so it holds the complete description.
                    String sb2 = sb.toString();
                    Intrinsics.checkNotNullExpressionValue(sb2, "toString(...)");
                    SemanticsPropertiesKt.setContentDescription(clearAndSetSemantics, sb2);
                }

                @Override
                public Unit invoke(SemanticsPropertyReceiver semanticsPropertyReceiver) {
                    apply(semanticsPropertyReceiver);
                    return Unit.INSTANCE;
                }
            });
            // The Row inside the Box is arranged from the start and aligned to the top, and it
            // carries c2 with the click and the semantics.
            j.startReplaceableGroup(693286680);
            Arrangement arrangement = Arrangement.INSTANCE;
            MeasurePolicy a5 = RowKt.rowMeasurePolicy(arrangement.getStart(), companion.getTop(), j, 0);
            j.startReplaceableGroup(-1323940314);
            int a6 = ComposablesKt.getCurrentCompositeKeyHash(j, 0);
            CompositionLocalMap p2 = j.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> a7 = companion2.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> b3 = LayoutKt.materializerOf(c2);
            if (!(j.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            j.startReusableNode();
            if (j.getInserting()) {
                j.createNode(a7);
            } else {
                j.useNode();
            }
            Composer a8 = KotlinMembers.call(Updater.class, "constructor-impl", j);
            KotlinMembers.call(Updater.class, "set-impl", a8, a5, companion2.getSetMeasurePolicy());
            KotlinMembers.call(Updater.class, "set-impl", a8, p2, companion2.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> b4 = companion2.getSetCompositeKeyHash();
            if (a8.getInserting() || !Intrinsics.areEqual(a8.rememberedValue(), Integer.valueOf(a6))) {
                a8.updateRememberedValue(Integer.valueOf(a6));
                a8.apply(Integer.valueOf(a6), b4);
            }
            b3.invoke((SkippableUpdater<ComposeUiNode>) KotlinMembers.call(SkippableUpdater.class, "box-impl", (Composer) KotlinMembers.call(SkippableUpdater.class, "constructor-impl", j)), j, 0);
            j.startReplaceableGroup(2058660585);
            // The Column is centered vertically in the Row, has horizontal padding of the medium
            // spacing and the tag LIST_DATA_COLUMN_VIEW, wraps its height and takes 99 percent of
            // the available width.
            Modifier g2 = SizeKt.fillMaxWidth(SizeKt.wrapContentHeight(TestTagKt.testTag((Modifier) KotlinMembers.call(PaddingKt.class, "padding-VpY3zN4$default", RowScopeInstance.INSTANCE.align(Modifier.Companion, companion.getCenterVertically()), PrimitiveResources_androidKt.dimensionResource(R.dimen.cabs_spacing_medium, j, 6), 0.0f, 2, null), "LIST_DATA_COLUMN_VIEW"), Alignment.Companion.getCenterVertically(), false), 0.99f);
            j.startReplaceableGroup(-483455358);
            MeasurePolicy a9 = ColumnKt.columnMeasurePolicy(arrangement.getTop(), companion.getStart(), j, 0);
            j.startReplaceableGroup(-1323940314);
            int a10 = ComposablesKt.getCurrentCompositeKeyHash(j, 0);
            CompositionLocalMap p3 = j.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> a11 = companion2.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> b5 = LayoutKt.materializerOf(g2);
            if (!(j.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            j.startReusableNode();
            if (j.getInserting()) {
                j.createNode(a11);
            } else {
                j.useNode();
            }
            Composer a12 = KotlinMembers.call(Updater.class, "constructor-impl", j);
            KotlinMembers.call(Updater.class, "set-impl", a12, a9, companion2.getSetMeasurePolicy());
            KotlinMembers.call(Updater.class, "set-impl", a12, p3, companion2.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> b6 = companion2.getSetCompositeKeyHash();
            if (a12.getInserting() || !Intrinsics.areEqual(a12.rememberedValue(), Integer.valueOf(a10))) {
                a12.updateRememberedValue(Integer.valueOf(a10));
                a12.apply(Integer.valueOf(a10), b6);
            }
            b5.invoke((SkippableUpdater<ComposeUiNode>) KotlinMembers.call(SkippableUpdater.class, "box-impl", (Composer) KotlinMembers.call(SkippableUpdater.class, "constructor-impl", j)), j, 0);
            j.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            // Each optional text sits in its own replaceable group, so showing or hiding one does
            // not shift the slots of the other.
            j.startReplaceableGroup(-1115340212);
            if (!kotlin.text.StringsKt.isBlank(displayName)) {
                // The screen shows LibUtilities.toCamelCase of the name, while the spoken
                // description above uses the name as it was given.
                String s1 = LibUtilities.toCamelCase(displayName);
                Intrinsics.checkNotNullExpressionValue(s1, "toCamelCase(...)");
                MainAddressView(null, s1, j, 0, 1);
            }
            j.endReplaceableGroup();
            j.startReplaceableGroup(458261331);
            // The subtitle is the same string for every row of the list, and it is drawn only when
            // not blank.
            if (!kotlin.text.StringsKt.isBlank(subDisplayTitle)) {
                String s1 = LibUtilities.toCamelCase(subDisplayTitle);
                Intrinsics.checkNotNullExpressionValue(s1, "toCamelCase(...)");
                SubAddressView(null, s1, j, 0, 1);
            }
            j.endReplaceableGroup();
            // Unwinds in reverse: the Column's content group, node and two groups, then the same
            // for the Row, then for the Box; each endNode pairs with one startReusableNode above.
            j.endReplaceableGroup();
            j.endNode();
            j.endReplaceableGroup();
            j.endReplaceableGroup();
            j.endReplaceableGroup();
            j.endNode();
            j.endReplaceableGroup();
            j.endReplaceableGroup();
            j.endReplaceableGroup();
            j.endNode();
            j.endReplaceableGroup();
            j.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            j.skipToGroupEnd();
        }
        ScopeUpdateScope m = j.endRestartGroup();
        if (m != null) {
            final Modifier modifier4 = modifier2;
            m.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer2, Integer num) {
                    invoke(composer2, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int i4) {
                    CuratedLocationListView.AddressItem(modifier4, address, subDisplayTitle, onItemClick, composer2, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
                }
            });
        }
    }

    /**
     * Draws the main address line as body text in the new_gray color, ellipsized on overflow and
     * tagged MAIN_ADDRESS_DISPLAY.
     */
    public static final void MainAddressView(Modifier modifier, final String mainAddressName, Composer composer, int i, int i2) {
        int i3;
        Modifier modifier2;
        Intrinsics.checkNotNullParameter(mainAddressName, "mainAddressName");
        Composer j = composer.startRestartGroup(-962244828);
        if ((i2 & 1) != 0) {
            i3 = i | 6;
        } else if ((i & 14) == 0) {
            i3 = (j.changed(modifier) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        if ((i2 & 2) != 0) {
            i3 |= 48;
        } else if ((i & 112) == 0) {
            i3 |= j.changed(mainAddressName) ? 32 : 16;
        }
        // Two slots: 91 = 1+2+8+16+64 and 18 = 2+16, so the call is skipped only when modifier and
        // name both read unchanged or defaulted, bit 0 is clear and skipping is allowed.
        if ((i3 & 91) != 18 || !j.getSkipping()) {
            Modifier modifier3 = (i2 & 1) != 0 ? Modifier.Companion : modifier;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-962244828, i3, -1, "com.landavo.base.v5.getaddress.oblevio.view.MainAddressView (CuratedLocationListView.kt:153)");
            }
            // (i3 & 112) forwards the name's slot, which is slot 1 in BodyText as well, since the
            // text is its second argument.
            AppText.BodyText(TestTagKt.testTag(modifier3, "MAIN_ADDRESS_DISPLAY"), mainAddressName, R.color.new_gray, null, 2, 0, (int) KotlinMembers.callOn(TextOverflow.Companion, "getEllipsis-gIe3tQ8"), j, (i3 & 112) | 1597824, 40);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                modifier2 = modifier3;
            } else {
                modifier2 = modifier3;
            }
        } else {
            // On a skip the modifier stays as passed, so the restart lambda gets the same value
            // and resolves the default again when it runs.
            modifier2 = modifier;
            j.skipToGroupEnd();
        }
        ScopeUpdateScope m = j.endRestartGroup();
        if (m != null) {
            final Modifier modifier4 = modifier2;
            m.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer2, Integer num) {
                    invoke(composer2, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int i6) {
                    CuratedLocationListView.MainAddressView(modifier4, mainAddressName, composer2, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
                }
            });
        }
    }

    /**
     * Draws the subtitle as caption text in the dark_grey color, ellipsized on overflow and tagged
     * SUB_ADDRESS_DISPLAY.
     */
    public static final void SubAddressView(Modifier modifier, final String subAddressName, Composer composer, int i, int i2) {
        int i3;
        Modifier modifier2;
        Intrinsics.checkNotNullParameter(subAddressName, "subAddressName");
        Composer j = composer.startRestartGroup(-236705639);
        if ((i2 & 1) != 0) {
            i3 = i | 6;
        } else if ((i & 14) == 0) {
            i3 = (j.changed(modifier) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        if ((i2 & 2) != 0) {
            i3 |= 48;
        } else if ((i & 112) == 0) {
            i3 |= j.changed(subAddressName) ? 32 : 16;
        }
        if ((i3 & 91) != 18 || !j.getSkipping()) {
            Modifier modifier3 = (i2 & 1) != 0 ? Modifier.Companion : modifier;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-236705639, i3, -1, "com.landavo.base.v5.getaddress.oblevio.view.SubAddressView (CuratedLocationListView.kt:168)");
            }
            // padding-qDBjuR0 takes start, top, end and bottom; mask 13 = 1+4+8 defaults start,
            // end and bottom, leaving only a top padding of the small spacing between the subtitle
            // and the line above it.
            AppText.CaptionText(TestTagKt.testTag((Modifier) KotlinMembers.call(PaddingKt.class, "padding-qDBjuR0$default", modifier3, 0.0f, PrimitiveResources_androidKt.dimensionResource(R.dimen.cabs_spacing_small, j, 6), 0.0f, 0.0f, 13, null), "SUB_ADDRESS_DISPLAY"), subAddressName, R.color.dark_grey, null, 2, 0, (int) KotlinMembers.callOn(TextOverflow.Companion, "getEllipsis-gIe3tQ8"), j, (i3 & 112) | 1597824, 40);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                modifier2 = modifier3;
            } else {
                modifier2 = modifier3;
            }
        } else {
            modifier2 = modifier;
            j.skipToGroupEnd();
        }
        ScopeUpdateScope m = j.endRestartGroup();
        if (m != null) {
            final Modifier modifier4 = modifier2;
            m.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer2, Integer num) {
                    invoke(composer2, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int i6) {
                    CuratedLocationListView.SubAddressView(modifier4, subAddressName, composer2, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
                }
            });
        }
    }

    /**
     * Builds a Material3 TopAppBar with a white background and container, the title as heading
     * text and a back icon button that calls onClickAction.
     */
    public static final void CuratedListAppBar(Modifier modifier, final String title, final Function0<Unit> onClickAction,
                                               Composer composer, int i, int i2) {
        int i3;
        Modifier modifier2 = modifier;
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(onClickAction, "onClickAction");
        Composer j = composer.startRestartGroup(994965074);
        if ((i2 & 1) != 0) {
            i3 = i | 6;
        } else if ((i & 14) == 0) {
            i3 = (j.changed(modifier) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        if ((i2 & 2) != 0) {
            i3 |= 48;
        } else if ((i & 112) == 0) {
            i3 |= j.changed(title) ? 32 : 16;
        }
        if ((i2 & 4) != 0) {
            i3 |= 384;
        } else if ((i & 896) == 0) {
            i3 |= j.changedInstance(onClickAction) ? 256 : 128;
        }
        // Three slots: 731 = 1+2+8+16+64+128+512 and 146 = 2+16+128 test bit 0 and the modifier,
        // title and callback slots.
        if ((i3 & 731) != 146 || !j.getSkipping()) {
            if ((i2 & 1) != 0) {
                modifier2 = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(994965074, i3, -1, "com.landavo.base.v5.getaddress.oblevio.view.CuratedListAppBar (CuratedLocationListView.kt:192)");
            }
            // The bar state is remembered with zero initial values, and pinnedScrollBehavior keeps
            // the bar fixed, so content scrolling does not collapse it.
            TopAppBarState topAppBarState = AppBarKt.rememberTopAppBarState(0.0f, 0.0f, 0.0f, j, 0, 7);
            TopAppBarScrollBehavior c = TopAppBarDefaults.INSTANCE.pinnedScrollBehavior(topAppBarState, null, j, (TopAppBarDefaults.$stable << 6) | 0, 2);
            Modifier background = KotlinMembers.call(BackgroundKt.class, "background-bw27NRU$default", modifier2, ColorResources_androidKt.colorResource(R.color.white, j, 6), null, 2, null);
            long white = ColorResources_androidKt.colorResource(R.color.white, j, 6);
            final int i4 = i3;
            // Only the container color is set, to white; mask 30 = 2+4+8+16 defaults the four
            // colors passed as 0L.
            TopAppBarColors colors = KotlinMembers.callOn(TopAppBarDefaults.INSTANCE, "topAppBarColors-zjMxDiM", white, 0L, 0L, 0L, 0L, j, TopAppBarDefaults.$stable << 15, 30);
            final Modifier modifier3 = modifier2;
            // TopAppBar gets the title lambda, the white-background modifier and the
            // navigation-icon lambda, then nulls for actions and insets, then the colors and the
            // scroll behavior.
            KotlinMembers.call(AppBarKt.class, "TopAppBar", ComposableLambdaKt.composableLambda(j, 103142158, true, new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer2, Integer num) {
                    invoke(composer2, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int i5) {
                    // The title lambda has no parameters of its own, so only bit 0 and slot 0
                    // decide whether it is skipped.
                    if ((i5 & 11) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(103142158, i5, -1, "com.landavo.base.v5.getaddress.oblevio.view.CuratedListAppBar.<anonymous> (CuratedLocationListView.kt:197)");
                    }
                    Modifier titleModifier = TestTagKt.testTag(modifier3, "TOOL_BAR_TITLE");
                    String str = title;
                    // The semantics block is remembered against the title, so a new title builds a
                    // new block whose content description is that title.
                    composer2.startReplaceableGroup(1157296644);
                    boolean changed = composer2.changed(str);
                    Object A = composer2.rememberedValue();
                    if (changed || A == Composer.Companion.getEmpty()) {
                        A = new Function1<SemanticsPropertyReceiver, Unit>() {
                            @Override
                            public Unit invoke(SemanticsPropertyReceiver semanticsPropertyReceiver) {
                                apply(semanticsPropertyReceiver);
                                return Unit.INSTANCE;
                            }

                            public final void apply(SemanticsPropertyReceiver semantics) {
                                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                                SemanticsPropertiesKt.setContentDescription(semantics, title);
                            }
                        };
                        composer2.updateRememberedValue(A);
                    }
                    composer2.endReplaceableGroup();
                    // (i4 & 112) forwards the title's slot, which is also slot 1 in HeadingText.
                    AppText.HeadingText(SemanticsModifierKt.semantics(titleModifier, false, (Function1) A), title, R.color.primaryConfigColor, null, 1, 0, (int) KotlinMembers.callOn(TextOverflow.Companion, "getEllipsis-gIe3tQ8"), composer2, (i4 & 112) | 1597824, 40);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }), background, ComposableLambdaKt.composableLambda(j, -508126900, true, new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer2, Integer num) {
                    invoke(composer2, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int i5) {
                    if ((i5 & 11) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-508126900, i5, -1, "com.landavo.base.v5.getaddress.oblevio.view.CuratedListAppBar.<anonymous> (CuratedLocationListView.kt:208)");
                    }
                    // (i4 >> 6) & 14 moves the onClickAction slot from bits 7-9 down to slot 0,
                    // IconButton's onClick slot; for example, a changed flag of 256 becomes 256 >>
                    // 6 = 4, which reads as changed in slot 0.
                    IconButtonKt.IconButton(onClickAction, TestTagKt.testTag(modifier3, "TOOL_BAR_BACK_BUTTON"), false, null, null, CuratedLocationListViewSingletons.INSTANCE.backButtonContent(), composer2, ((i4 >> 6) & 14) | 196608, 28);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }), null, null, colors, c, j, 390, 24);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            j.skipToGroupEnd();
        }
        ScopeUpdateScope m = j.endRestartGroup();
        if (m != null) {
            final Modifier modifier4 = modifier2;
            m.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer2, Integer num) {
                    invoke(composer2, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int i5) {
                    CuratedLocationListView.CuratedListAppBar(modifier4, title, onClickAction, composer2, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
                }
            });
        }
    }

    /**
     * Shows a full-size white Column with a linear progress bar at its top start.
     */
    public static final void ProgressScreen(Modifier modifier, Composer composer, int i, int i2) {
        int i3;
        Modifier modifier2;
        Composer j = composer.startRestartGroup(-655201076);
        if ((i2 & 1) != 0) {
            i3 = i | 6;
        } else if ((i & 14) == 0) {
            i3 = (j.changed(modifier) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        // One slot: 11 = 1+2+8 tests bit 0 and the modifier slot against 2, the unchanged code.
        if ((i3 & 11) != 2 || !j.getSkipping()) {
            if ((i2 & 1) != 0) {
                // Here the parameter itself is replaced, so the restart lambda below receives the
                // resolved default rather than the original argument.
                modifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-655201076, i3, -1, "com.landavo.base.v5.getaddress.oblevio.view.ProgressScreen (CuratedLocationListView.kt:293)");
            }
            Modifier c = SizeKt.fillMaxSize((Modifier) KotlinMembers.call(BackgroundKt.class, "background-bw27NRU$default", modifier, ColorResources_androidKt.colorResource(R.color.white, j, 6), null, 2, null), 1.0f);
            j.startReplaceableGroup(-483455358);
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            Alignment.Companion companion2 = Alignment.Companion;
            MeasurePolicy a = ColumnKt.columnMeasurePolicy(top, companion2.getStart(), j, 0);
            j.startReplaceableGroup(-1323940314);
            int a2 = ComposablesKt.getCurrentCompositeKeyHash(j, 0);
            CompositionLocalMap p = j.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> a3 = companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> b = LayoutKt.materializerOf(c);
            if (!(j.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            j.startReusableNode();
            if (j.getInserting()) {
                j.createNode(a3);
            } else {
                j.useNode();
            }
            Composer a4 = KotlinMembers.call(Updater.class, "constructor-impl", j);
            KotlinMembers.call(Updater.class, "set-impl", a4, a, companion.getSetMeasurePolicy());
            KotlinMembers.call(Updater.class, "set-impl", a4, p, companion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> b2 = companion.getSetCompositeKeyHash();
            if (a4.getInserting() || !Intrinsics.areEqual(a4.rememberedValue(), Integer.valueOf(a2))) {
                a4.updateRememberedValue(Integer.valueOf(a2));
                a4.apply(Integer.valueOf(a2), b2);
            }
            b.invoke((SkippableUpdater<ComposeUiNode>) KotlinMembers.call(SkippableUpdater.class, "box-impl", (Composer) KotlinMembers.call(SkippableUpdater.class, "constructor-impl", j)), j, 0);
            j.startReplaceableGroup(2058660585);
            // The progress bar is aligned to the Column's start and tagged LOADING_VIEW for tests.
            ComposeProgressDialogsKt.LinearProgressBar(TestTagKt.testTag(ColumnScopeInstance.INSTANCE.align(Modifier.Companion, companion2.getStart()), "LOADING_VIEW"), j, 0, 0);
            // Closes the content group, the node and the two outer groups in reverse of the order
            // they were opened.
            j.endReplaceableGroup();
            j.endNode();
            j.endReplaceableGroup();
            j.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                modifier2 = modifier;
            } else {
                modifier2 = modifier;
            }
        } else {
            modifier2 = modifier;
            j.skipToGroupEnd();
        }
        ScopeUpdateScope m = j.endRestartGroup();
        if (m != null) {
            final Modifier modifier3 = modifier2;
            m.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer2, Integer num) {
                    invoke(composer2, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int i4) {
                    CuratedLocationListView.ProgressScreen(modifier3, composer2, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
                }
            });
        }
    }
}
