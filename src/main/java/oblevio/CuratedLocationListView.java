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

import h1.AppBarKt;
import h1.IconButtonKt;
import h1.ScaffoldKt;
import h1.SurfaceKt;
import h1.TopAppBarColors;
import h1.TopAppBarDefaults;
import h1.TopAppBarScrollBehavior;
import h1.TopAppBarState;

import i3.h_2;

import kotlin.TuplesKt;
import kotlin.Unit;

import j1.Applier;
import j1.ComposablesKt;
import j1.Composer;
import j1.ComposerKt;
import j1.CompositionLocalMap;
import j1.RecomposeScopeImplKt;
import j1.ScopeUpdateScope;
import j1.SkippableUpdater;
import j1.Updater;

import java.util.List;

import jn.m0_2;

import o2.LayoutKt;
import o2.MeasurePolicy;

import q2.ComposeUiNode;

import r1.ComposableLambdaKt;

import t2.ColorResources_androidKt;
import t2.PrimitiveResources_androidKt;

import u2.SemanticsModifierKt;
import u2.SemanticsPropertiesKt;
import u2.SemanticsPropertyReceiver;

import uistate.CuratedLocationEffect;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import v0.Arrangement;
import v0.ColumnKt;
import v0.ColumnScopeInstance;
import v0.PaddingValues;
import v0.RowKt;
import v0.RowScopeInstance;

import kotlin.jvm.internal.Intrinsics;

import w0.LazyDslKt;
import w0.LazyItemScope;
import w0.LazyListScope;

import w1.Alignment;
import w1.Modifier;

/**
 * Compose screen that lists curated addresses under a top app bar, switching its body on the kind
 * of CuratedLocationEffect it is given.
 */
public final class CuratedLocationListView {

    /**
     * Draws the scaffold, with the app bar as its top bar and a body chosen by uiState. The last
     * two ints are the composer's change flags and default flags; bit 0 of i2 means the modifier
     * was left out and Modifier.a_5 is used.
     */
    public static final void LocationListScreen(Modifier modifier, final CuratedLocationEffect uiState,
                                                final Function0<Unit> onTopBarIconClick,
                                                final Function1<? super Address, Unit> onAddressItemClicked,
                                                Composer composer, int i, int i2) {
        int i3;
        Modifier modifier2 = modifier;
        Intrinsics.checkNotNullParameter(uiState, "uiState");
        Intrinsics.checkNotNullParameter(onTopBarIconClick, "onTopBarIconClick");
        Intrinsics.checkNotNullParameter(onAddressItemClicked, "onAddressItemClicked");
        Composer j = composer.j(1088374299);
        // Each parameter owns a 3-bit slot in i3. A set default bit marks the slot "static" (6,
        // 48, 384, 3072); otherwise the slot records changed (4, 32, 256, 2048) or unchanged (2,
        // 16, 128, 1024), unless the caller already filled it.
        if ((i2 & 1) != 0) {
            i3 = i | 6;
        } else if ((i & 14) == 0) {
            i3 = (j.R(modifier) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        if ((i2 & 2) != 0) {
            i3 |= 48;
        } else if ((i & 112) == 0) {
            i3 |= j.R(uiState) ? 32 : 16;
        }
        if ((i2 & 4) != 0) {
            i3 |= 384;
        } else if ((i & 896) == 0) {
            i3 |= j.C(onTopBarIconClick) ? 256 : 128;
        }
        if ((i2 & 8) != 0) {
            i3 |= 3072;
        } else if ((i & 7168) == 0) {
            i3 |= j.C(onAddressItemClicked) ? 2048 : 1024;
        }
        // 5851 masks the four slots and 1170 is all four "unchanged" (2|16|128|1024). Only then,
        // and only if the composer allows skipping, is the whole body skipped.
        if ((i3 & 5851) != 1170 || !j.k()) {
            if ((i2 & 1) != 0) {
                modifier2 = Modifier.a_5;
            }
            if (ComposerKt.I()) {
                ComposerKt.U(1088374299, i3, -1, "com.landavo.base.v5.getaddress.oblevio.view.CuratedLocationListView (CuratedLocationListView.kt:248)");
            }
            final Modifier modifier3 = modifier2;
            final int i4 = i3;
            ScaffoldKt.b(modifier2, ComposableLambdaKt.b(j, -1443273249, true, new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer3, Integer num) {
                    invoke(composer3, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer3, int i5) {
                    if ((i5 & 11) == 2 && composer3.k()) {
                        composer3.J();
                        return;
                    }
                    if (ComposerKt.I()) {
                        ComposerKt.U(-1443273249, i5, -1, "com.landavo.base.v5.getaddress.oblevio.view.CuratedLocationListView.<anonymous> (CuratedLocationListView.kt:251)");
                    }
                    SurfaceKt.a(null, null, 0L, 0L, 0.0f, PrimitiveResources_androidKt.a(R.dimen.cabs_spacing_smallest, composer3, 6), null, ComposableLambdaKt.b(composer3, -1405401990, true, new Function2<Composer, Integer, Unit>() {
                        @Override
                        public Unit invoke(Composer composer4, Integer num) {
                            invoke(composer4, num.intValue());
                            return Unit.INSTANCE;
                        }

                        public final void invoke(Composer composer4, int i6) {
                            if ((i6 & 11) == 2 && composer4.k()) {
                                composer4.J();
                                return;
                            }
                            if (ComposerKt.I()) {
                                ComposerKt.U(-1405401990, i6, -1, "com.landavo.base.v5.getaddress.oblevio.view.CuratedLocationListView.<anonymous>.<anonymous> (CuratedLocationListView.kt:252)");
                            }
                            // The title is shown only for Loaded. Idle, Loading and any other
                            // state get an empty title, so the bar keeps its place while data is
                            // pending.
                            CuratedListAppBar(modifier3, uiState instanceof CuratedLocationEffect.Loaded ? ((CuratedLocationEffect.Loaded) uiState).getTitle() : "", onTopBarIconClick, composer4, (i4 & 14) | (i4 & 896), 0);
                            if (ComposerKt.I()) {
                                ComposerKt.T();
                            }
                        }
                    }), composer3, 12582912, 95);
                    if (ComposerKt.I()) {
                        ComposerKt.T();
                    }
                }
            }), null, null, null, 0, 0L, 0L, null, ComposableLambdaKt.b(j, -353265942, true, new Function3<PaddingValues, Composer, Integer, Unit>() {
                @Override
                public Unit invoke(PaddingValues innerPadding, Composer composer3, Integer num) {
                    invoke(innerPadding, composer3, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(PaddingValues innerPadding, Composer composer3, int i5) {
                    Intrinsics.checkNotNullParameter(innerPadding, "innerPadding");
                    if ((i5 & 14) == 0) {
                        i5 |= composer3.R(innerPadding) ? 4 : 2;
                    }
                    if ((i5 & 91) == 18 && composer3.k()) {
                        composer3.J();
                        return;
                    }
                    if (ComposerKt.I()) {
                        ComposerKt.U(-353265942, i5, -1, "com.landavo.base.v5.getaddress.oblevio.view.CuratedLocationListView.<anonymous> (CuratedLocationListView.kt:262)");
                    }
                    // Applying innerPadding keeps the body from being drawn under the app bar.
                    Modifier paddedModifier = PaddingKt.h(Modifier.a_5, innerPadding);
                    // Body for the current ui state
                    if (uiState instanceof CuratedLocationEffect.Idle) {
                        composer3.z(-1682772753);
                    } else if (uiState instanceof CuratedLocationEffect.Loading) {
                        composer3.z(-1682772606);
                        ProgressScreen(paddedModifier, composer3, 0, 0);
                    } else if (uiState instanceof CuratedLocationEffect.Loaded) {
                        composer3.z(-1682772460);
                        // 64 marks the address list as an unstable argument. 7168 forwards the
                        // click callback's slot unchanged, since it sits at the same position in
                        // both calls.
                        LocationListView(paddedModifier, ((CuratedLocationEffect.Loaded) uiState).getAddressList(), ((CuratedLocationEffect.Loaded) uiState).getSubDisplayTitle(), onAddressItemClicked, composer3, (i4 & 7168) | 64, 0);
                    } else {
                        composer3.z(-1682772160);
                    }
                    // Closes whichever group the branch above opened; it must stay after the
                    // if-chain so that every path is balanced.
                    composer3.Q();
                    // Runs on every recomposition of the body, passing the current view with the
                    // "fs-unmask" marker to the analytics tracker.
                    AnalyticsTracker.INSTANCE.setViewProperties(m0_2.f(TuplesKt.a(composer3.e(AndroidCompositionLocals_androidKt.j()), "fs-unmask")));
                    if (ComposerKt.I()) {
                        ComposerKt.T();
                    }
                }
            }), j, (i3 & 14) | 805306416, 508);
            if (ComposerKt.I()) {
                ComposerKt.T();
            }
        } else {
            // Nothing changed and skipping is allowed, so the previous output stays.
            j.J();
        }
        // Registers a restart lambda so this scope can recompose on its own. Forcing bit 0 via i |
        // 1 makes the rerun take its parameters as given.
        ScopeUpdateScope m = j.m();
        if (m != null) {
            final Modifier modifier4 = modifier2;
            m.a(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer3, Integer num) {
                    invoke(composer3, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer3, int i5) {
                    LocationListScreen(modifier4, uiState, onTopBarIconClick, onAddressItemClicked, composer3, RecomposeScopeImplKt.a(i | 1), i2);
                }
            });
        }
    }

    /**
     * Full-size white column holding a lazy list of addresses. Every row shows the same
     * subDisplayTitle under its own address name.
     */
    public static final void LocationListView(Modifier modifier, final List<Address> addressList, final String subDisplayTitle,
                                              final Function1<? super Address, Unit> onItemClicked, Composer composer, int i, int i2) {
        Intrinsics.checkNotNullParameter(addressList, "addressList");
        Intrinsics.checkNotNullParameter(subDisplayTitle, "subDisplayTitle");
        Intrinsics.checkNotNullParameter(onItemClicked, "onItemClicked");
        Composer j = composer.j(301844205);
        final Modifier modifier3 = (i2 & 1) != 0 ? Modifier.a_5 : modifier;
        if (ComposerKt.I()) {
            ComposerKt.U(301844205, i, -1, "com.landavo.base.v5.getaddress.oblevio.view.LocationListView (CuratedLocationListView.kt:59)");
        }
        // fillMaxSize on the caller's modifier comes first, so the white background covers the
        // whole area.
        Modifier c = BackgroundKt.b(SizeKt.f(modifier3, 0.0f, 1, null), ColorResources_androidKt.a(R.color.white, j, 6), null, 2, null);
        j.z(-483455358);
        MeasurePolicy a = ColumnKt.a(Arrangement.a.f(), Alignment.a.i(), j, 0);
        j.z(-1323940314);
        int a2 = ComposablesKt.a(j, 0);
        CompositionLocalMap p = j.q();
        ComposeUiNode.Companion companion = ComposeUiNode.i0;
        Function0<ComposeUiNode> a3 = companion.a();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> b = LayoutKt.b(c);
        // The column node may only be emitted into a composer whose applier is a real Applier;
        // otherwise this call reports the error.
        if (!(j.l() instanceof Applier)) {
            ComposablesKt.c();
        }
        j.H();
        // While inserting, a new node is created through the factory; on recomposition the
        // existing node is reused.
        if (j.g()) {
            j.f(a3);
        } else {
            j.r();
        }
        Composer a4 = Updater.a(j);
        Updater.c(a4, a, companion.c());
        Updater.c(a4, p, companion.e());
        Function2<ComposeUiNode, Integer, Unit> b2 = companion.b();
        // The compound key is rewritten only on insert or when it has changed, which avoids
        // needless node updates.
        if (a4.g() || !Intrinsics.areEqual(a4.A(), Integer.valueOf(a2))) {
            a4.s(Integer.valueOf(a2));
            a4.E(Integer.valueOf(a2), b2);
        }
        b.invoke(SkippableUpdater.a(SkippableUpdater.b(j)), j, 0);
        j.z(2058660585);
        ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.a;
        final int i4 = i;
        LazyDslKt.a(TestTagKt.a(Modifier.a_5, "LIST_VIEW"), null, null, false, null, null, null, false, new Function1<LazyListScope, Unit>() {
            @Override
            public Unit invoke(LazyListScope lazyListScope) {
                apply(lazyListScope);
                return Unit.INSTANCE;
            }

            public final void apply(LazyListScope LazyColumn) {
                Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
                final List<Address> list = addressList;
                final String str = subDisplayTitle;
                final Function1<? super Address, Unit> function1 = onItemClicked;
                // The key function always returns null, so items are keyed by position. Reordering
                // the list therefore does not move item state with its address.
                LazyColumn.c(list.size(), null, new Function1<Integer, Object>() {
                    @Override
                    public Object invoke(Integer num) {
                        return NullItemKey.INSTANCE.invoke(list.get(num.intValue()));
                    }
                }, ComposableLambdaKt.c(-632812321, true, new Function4<LazyItemScope, Integer, Composer, Integer, Unit>() {
                    @Override
                    public Unit invoke(LazyItemScope lazyItemScope, Integer num, Composer composer2, Integer num2) {
                        invoke(lazyItemScope, num.intValue(), composer2, num2.intValue());
                        return Unit.INSTANCE;
                    }

                    public final void invoke(LazyItemScope items, int i6, Composer composer2, int i7) {
                        int i8;
                        if ((i7 & 14) == 0) {
                            i8 = (composer2.R(items) ? 4 : 2) | i7;
                        } else {
                            i8 = i7;
                        }
                        if ((i7 & 112) == 0) {
                            i8 |= composer2.c(i6) ? 32 : 16;
                        }
                        // 731 masks the scope and index slots plus bits of the outer ones. 146
                        // means unchanged, and only then may the item be skipped.
                        if ((i8 & 731) != 146 || !composer2.k()) {
                            if (ComposerKt.I()) {
                                ComposerKt.U(-632812321, i8, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:148)");
                            }
                            // Dividers are drawn above and below each item, so adjacent items show
                            // two dividers between them.
                            Address address = list.get(i6);
                            ListDividerKt.ListDivider(null, composer2, 0, 1);
                            CuratedLocationListView.AddressItem(null, address, str, function1, composer2, (i8 & 14 & 112) | (i4 & 896) | (i4 & 7168), 1);
                            ListDividerKt.ListDivider(null, composer2, 0, 1);
                            if (ComposerKt.I()) {
                                ComposerKt.T();
                                return;
                            }
                            return;
                        }
                        composer2.J();
                    }
                }));
            }
        }, j, 0, 254);
        // These closing calls balance, in reverse order, the groups and the node opened for the
        // column above. Removing or reordering any of them breaks the slot table.
        j.Q();
        j.u();
        j.Q();
        j.Q();
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
        ScopeUpdateScope m = j.m();
        if (m != null) {
            m.a(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer2, Integer num) {
                    invoke(composer2, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int i6) {
                    CuratedLocationListView.LocationListView(modifier3, addressList, subDisplayTitle, onItemClicked, composer2, RecomposeScopeImplKt.a(i4 | 1), i2);
                }
            });
        }
    }

    /**
     * One tappable row of at most 80 dp. It shows the address display name and the sub title, and
     * its spoken description merges both.
     */
    public static final void AddressItem(Modifier modifier, final Address address, final String subDisplayTitle,
                                         final Function1<? super Address, Unit> onItemClick, Composer composer, int i, int i2) {
        int i3;
        Modifier modifier2 = modifier;
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(subDisplayTitle, "subDisplayTitle");
        Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
        Composer j = composer.j(-922536016);
        if ((i2 & 1) != 0) {
            i3 = i | 6;
        } else if ((i & 14) == 0) {
            i3 = (j.R(modifier) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        if ((i2 & 2) != 0) {
            i3 |= 48;
        } else if ((i & 112) == 0) {
            i3 |= j.R(address) ? 32 : 16;
        }
        if ((i2 & 4) != 0) {
            i3 |= 384;
        } else if ((i & 896) == 0) {
            i3 |= j.R(subDisplayTitle) ? 256 : 128;
        }
        if ((i2 & 8) != 0) {
            i3 |= 3072;
        } else if ((i & 7168) == 0) {
            i3 |= j.C(onItemClick) ? 2048 : 1024;
        }
        if ((i3 & 5851) != 1170 || !j.k()) {
            if ((i2 & 1) != 0) {
                modifier2 = Modifier.a_5;
            }
            if (ComposerKt.I()) {
                ComposerKt.U(-922536016, i3, -1, "com.landavo.base.v5.getaddress.oblevio.view.AddressItem (CuratedLocationListView.kt:95)");
            }
            // A blank display name is replaced by "", so the checks below deal only with empty or
            // real text.
            String displayName = !eo.h_2.c0(address.getDisplayName()) ? address.getDisplayName() : "";
            // Spoken description for the whole item
            final StringBuilder sb = new StringBuilder();
            // The description only includes parts that are not blank. With both present it reads
            // "Main Address is: X ,Its on: Y".
            if (!eo.h_2.c0(displayName)) {
                sb.append("Main Address is: " + displayName + " ,");
            }
            if (!eo.h_2.c0(subDisplayTitle)) {
                sb.append("Its on: " + subDisplayTitle);
            }
            // 80 is the maximum height in dp; shorter content leaves the row shorter.
            Modifier a = SizeKt.u(SizeKt.b(TestTagKt.a(modifier2, "LIST_ITEM_VIEW"), 0.0f, h_2.j(80), 1, null), null, false, 3, null);
            j.z(733328855);
            Alignment.Companion companion = Alignment.a;
            MeasurePolicy g = BoxKt.g(companion.l(), false, j, 0);
            j.z(-1323940314);
            int a2 = ComposablesKt.a(j, 0);
            CompositionLocalMap p = j.q();
            ComposeUiNode.Companion companion2 = ComposeUiNode.i0;
            Function0<ComposeUiNode> a3 = companion2.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> b = LayoutKt.b(a);
            if (!(j.l() instanceof Applier)) {
                ComposablesKt.c();
            }
            j.H();
            if (j.g()) {
                j.f(a3);
            } else {
                j.r();
            }
            Composer a4 = Updater.a(j);
            Updater.c(a4, g, companion2.c());
            Updater.c(a4, p, companion2.e());
            Function2<ComposeUiNode, Integer, Unit> b2 = companion2.b();
            if (a4.g() || !Intrinsics.areEqual(a4.A(), Integer.valueOf(a2))) {
                a4.s(Integer.valueOf(a2));
                a4.E(Integer.valueOf(a2), b2);
            }
            b.invoke(SkippableUpdater.a(SkippableUpdater.b(j)), j, 0);
            j.z(2058660585);
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.a;
            j.z(511388516);
            // The click lambda is cached and rebuilt only when the callback or the address
            // changes, so the clickable modifier keeps the same identity across recompositions.
            boolean changed = j.R(onItemClick) | j.R(address);
            Object A = j.A();
            if (changed || A == Composer.a.a()) {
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
                j.s(A);
            }
            j.Q();
            // clearAndSetSemantics drops the children's own semantics. A screen reader then hears
            // only the built description and gets a single "view address" action, which calls the
            // same callback as a tap.
            final Modifier c2 = SemanticsModifierKt.a(SemanticsModifierKt.c(SizeKt.u(PaddingKt.k(ClickableKt.e(modifier2, false, null, null, (Function0) A, 7, null), PrimitiveResources_androidKt.a(R.dimen.cabs_spacing_small, j, 6), 0.0f, 2, null), companion.g(), false, 2, null), true, NoOpSemanticsAction.INSTANCE), new Function1<SemanticsPropertyReceiver, Unit>() {
                public final void apply(SemanticsPropertyReceiver clearAndSetSemantics) {
                    Intrinsics.checkNotNullParameter(clearAndSetSemantics, "$this$clearAndSetSemantics");
                    SemanticsPropertiesKt.r(clearAndSetSemantics, "view address", new Function0<Boolean>() {
                        @Override
                        public Boolean invoke() {
                            // Returning true reports the accessibility action as handled.
                            onItemClick.invoke(address);
                            return Boolean.TRUE;
                        }
                    });
                    String sb2 = sb.toString();
                    Intrinsics.checkNotNullExpressionValue(sb2, "toString(...)");
                    SemanticsPropertiesKt.J(clearAndSetSemantics, sb2);
                }

                @Override
                public Unit invoke(SemanticsPropertyReceiver semanticsPropertyReceiver) {
                    apply(semanticsPropertyReceiver);
                    return Unit.INSTANCE;
                }
            });
            j.z(693286680);
            Arrangement arrangement = Arrangement.a;
            MeasurePolicy a5 = RowKt.a(arrangement.e(), companion.j(), j, 0);
            j.z(-1323940314);
            int a6 = ComposablesKt.a(j, 0);
            CompositionLocalMap p2 = j.q();
            Function0<ComposeUiNode> a7 = companion2.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> b3 = LayoutKt.b(c2);
            if (!(j.l() instanceof Applier)) {
                ComposablesKt.c();
            }
            j.H();
            if (j.g()) {
                j.f(a7);
            } else {
                j.r();
            }
            Composer a8 = Updater.a(j);
            Updater.c(a8, a5, companion2.c());
            Updater.c(a8, p2, companion2.e());
            Function2<ComposeUiNode, Integer, Unit> b4 = companion2.b();
            if (a8.g() || !Intrinsics.areEqual(a8.A(), Integer.valueOf(a6))) {
                a8.s(Integer.valueOf(a6));
                a8.E(Integer.valueOf(a6), b4);
            }
            b3.invoke(SkippableUpdater.a(SkippableUpdater.b(j)), j, 0);
            j.z(2058660585);
            // The text column takes 99% of the row's width after medium horizontal padding.
            Modifier g2 = SizeKt.g(SizeKt.u(TestTagKt.a(PaddingKt.k(RowScopeInstance.a.c(Modifier.a_5, companion.g()), PrimitiveResources_androidKt.a(R.dimen.cabs_spacing_medium, j, 6), 0.0f, 2, null), "LIST_DATA_COLUMN_VIEW"), null, false, 3, null), 0.99f);
            j.z(-483455358);
            MeasurePolicy a9 = ColumnKt.a(arrangement.f(), companion.i(), j, 0);
            j.z(-1323940314);
            int a10 = ComposablesKt.a(j, 0);
            CompositionLocalMap p3 = j.q();
            Function0<ComposeUiNode> a11 = companion2.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> b5 = LayoutKt.b(g2);
            if (!(j.l() instanceof Applier)) {
                ComposablesKt.c();
            }
            j.H();
            if (j.g()) {
                j.f(a11);
            } else {
                j.r();
            }
            Composer a12 = Updater.a(j);
            Updater.c(a12, a9, companion2.c());
            Updater.c(a12, p3, companion2.e());
            Function2<ComposeUiNode, Integer, Unit> b6 = companion2.b();
            if (a12.g() || !Intrinsics.areEqual(a12.A(), Integer.valueOf(a10))) {
                a12.s(Integer.valueOf(a10));
                a12.E(Integer.valueOf(a10), b6);
            }
            b5.invoke(SkippableUpdater.a(SkippableUpdater.b(j)), j, 0);
            j.z(2058660585);
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.a;
            j.z(-1115340212);
            // Each text view is skipped when its string is blank, so an item may show only one
            // line or none.
            if (!eo.h_2.c0(displayName)) {
                String s1 = LibUtilities.toCamelCase(displayName);
                Intrinsics.checkNotNullExpressionValue(s1, "toCamelCase(...)");
                MainAddressView(null, s1, j, 0, 1);
            }
            j.Q();
            j.z(458261331);
            if (!eo.h_2.c0(subDisplayTitle)) {
                String s1 = LibUtilities.toCamelCase(subDisplayTitle);
                Intrinsics.checkNotNullExpressionValue(s1, "toCamelCase(...)");
                SubAddressView(null, s1, j, 0, 1);
            }
            j.Q();
            // Closes, innermost first, the groups and nodes of the column, the row and the box.
            // The counts must match the opens above.
            j.Q();
            j.u();
            j.Q();
            j.Q();
            j.Q();
            j.u();
            j.Q();
            j.Q();
            j.Q();
            j.u();
            j.Q();
            j.Q();
            if (ComposerKt.I()) {
                ComposerKt.T();
            }
        } else {
            j.J();
        }
        ScopeUpdateScope m = j.m();
        if (m != null) {
            final Modifier modifier4 = modifier2;
            m.a(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer2, Integer num) {
                    invoke(composer2, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int i4) {
                    CuratedLocationListView.AddressItem(modifier4, address, subDisplayTitle, onItemClick, composer2, RecomposeScopeImplKt.a(i | 1), i2);
                }
            });
        }
    }

    /**
     * Address name in body style with a maximum of 2 lines. Overflow is handled with the library's
     * text overflow setting passed as the last text option.
     */
    public static final void MainAddressView(Modifier modifier, final String mainAddressName, Composer composer, int i, int i2) {
        int i3;
        Modifier modifier2;
        Intrinsics.checkNotNullParameter(mainAddressName, "mainAddressName");
        Composer j = composer.j(-962244828);
        if ((i2 & 1) != 0) {
            i3 = i | 6;
        } else if ((i & 14) == 0) {
            i3 = (j.R(modifier) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        if ((i2 & 2) != 0) {
            i3 |= 48;
        } else if ((i & 112) == 0) {
            i3 |= j.R(mainAddressName) ? 32 : 16;
        }
        // 91 masks the modifier and name slots; 18 means both are unchanged.
        if ((i3 & 91) != 18 || !j.k()) {
            Modifier modifier3 = (i2 & 1) != 0 ? Modifier.a_5 : modifier;
            if (ComposerKt.I()) {
                ComposerKt.U(-962244828, i3, -1, "com.landavo.base.v5.getaddress.oblevio.view.MainAddressView (CuratedLocationListView.kt:153)");
            }
            // 1597824 fixes the static flags for the constant arguments. (i3 & 112) passes the
            // text slot straight through.
            AppText.BodyText(TestTagKt.a(modifier3, "MAIN_ADDRESS_DISPLAY"), mainAddressName, R.color.new_gray, null, 2, 0, h3.t_2.a.b(), j, (i3 & 112) | 1597824, 40);
            if (ComposerKt.I()) {
                ComposerKt.T();
                modifier2 = modifier3;
            } else {
                modifier2 = modifier3;
            }
        } else {
            modifier2 = modifier;
            j.J();
        }
        ScopeUpdateScope m = j.m();
        if (m != null) {
            final Modifier modifier4 = modifier2;
            m.a(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer2, Integer num) {
                    invoke(composer2, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int i6) {
                    CuratedLocationListView.MainAddressView(modifier4, mainAddressName, composer2, RecomposeScopeImplKt.a(i | 1), i2);
                }
            });
        }
    }

    /**
     * Caption line under the main name, pushed down by small top padding, with a maximum of 2
     * lines.
     */
    public static final void SubAddressView(Modifier modifier, final String subAddressName, Composer composer, int i, int i2) {
        int i3;
        Modifier modifier2;
        Intrinsics.checkNotNullParameter(subAddressName, "subAddressName");
        Composer j = composer.j(-236705639);
        if ((i2 & 1) != 0) {
            i3 = i | 6;
        } else if ((i & 14) == 0) {
            i3 = (j.R(modifier) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        if ((i2 & 2) != 0) {
            i3 |= 48;
        } else if ((i & 112) == 0) {
            i3 |= j.R(subAddressName) ? 32 : 16;
        }
        if ((i3 & 91) != 18 || !j.k()) {
            Modifier modifier3 = (i2 & 1) != 0 ? Modifier.a_5 : modifier;
            if (ComposerKt.I()) {
                ComposerKt.U(-236705639, i3, -1, "com.landavo.base.v5.getaddress.oblevio.view.SubAddressView (CuratedLocationListView.kt:168)");
            }
            AppText.CaptionText(TestTagKt.a(PaddingKt.m(modifier3, 0.0f, PrimitiveResources_androidKt.a(R.dimen.cabs_spacing_small, j, 6), 0.0f, 0.0f, 13, null), "SUB_ADDRESS_DISPLAY"), subAddressName, R.color.dark_grey, null, 2, 0, h3.t_2.a.b(), j, (i3 & 112) | 1597824, 40);
            if (ComposerKt.I()) {
                ComposerKt.T();
                modifier2 = modifier3;
            } else {
                modifier2 = modifier3;
            }
        } else {
            modifier2 = modifier;
            j.J();
        }
        ScopeUpdateScope m = j.m();
        if (m != null) {
            final Modifier modifier4 = modifier2;
            m.a(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer2, Integer num) {
                    invoke(composer2, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int i6) {
                    CuratedLocationListView.SubAddressView(modifier4, subAddressName, composer2, RecomposeScopeImplKt.a(i | 1), i2);
                }
            });
        }
    }

    /**
     * White top app bar with the title as a heading and a back button calling onClickAction.
     */
    public static final void CuratedListAppBar(Modifier modifier, final String title, final Function0<Unit> onClickAction,
                                               Composer composer, int i, int i2) {
        int i3;
        Modifier modifier2 = modifier;
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(onClickAction, "onClickAction");
        Composer j = composer.j(994965074);
        if ((i2 & 1) != 0) {
            i3 = i | 6;
        } else if ((i & 14) == 0) {
            i3 = (j.R(modifier) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        if ((i2 & 2) != 0) {
            i3 |= 48;
        } else if ((i & 112) == 0) {
            i3 |= j.R(title) ? 32 : 16;
        }
        if ((i2 & 4) != 0) {
            i3 |= 384;
        } else if ((i & 896) == 0) {
            i3 |= j.C(onClickAction) ? 256 : 128;
        }
        if ((i3 & 731) != 146 || !j.k()) {
            if ((i2 & 1) != 0) {
                modifier2 = Modifier.a_5;
            }
            if (ComposerKt.I()) {
                ComposerKt.U(994965074, i3, -1, "com.landavo.base.v5.getaddress.oblevio.view.CuratedListAppBar (CuratedLocationListView.kt:192)");
            }
            // The scroll behavior is created but the bar's state starts at zero offsets. Nothing
            // in this class connects it to a scroll source.
            TopAppBarState topAppBarState = AppBarKt.i(0.0f, 0.0f, 0.0f, j, 0, 7);
            TopAppBarScrollBehavior c = TopAppBarDefaults.a_5.c(topAppBarState, null, j, (TopAppBarDefaults.b << 6) | 0, 2);
            Modifier background = BackgroundKt.b(modifier2, ColorResources_androidKt.a(R.color.white, j, 6), null, 2, null);
            long white = ColorResources_androidKt.a(R.color.white, j, 6);
            final int i4 = i3;
            TopAppBarColors colors = TopAppBarDefaults.a_5.e(white, 0L, 0L, 0L, 0L, j, TopAppBarDefaults.b << 15, 30);
            final Modifier modifier3 = modifier2;
            AppBarKt.c(ComposableLambdaKt.b(j, 103142158, true, new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer2, Integer num) {
                    invoke(composer2, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int i5) {
                    if ((i5 & 11) == 2 && composer2.k()) {
                        composer2.J();
                        return;
                    }
                    if (ComposerKt.I()) {
                        ComposerKt.U(103142158, i5, -1, "com.landavo.base.v5.getaddress.oblevio.view.CuratedListAppBar.<anonymous> (CuratedLocationListView.kt:197)");
                    }
                    Modifier titleModifier = TestTagKt.a(modifier3, "TOOL_BAR_TITLE");
                    String str = title;
                    // The semantics lambda is cached per title, so the modifier is recreated only
                    // when the title changes.
                    composer2.z(1157296644);
                    boolean changed = composer2.R(str);
                    Object A = composer2.A();
                    if (changed || A == Composer.a.a()) {
                        A = new Function1<SemanticsPropertyReceiver, Unit>() {
                            @Override
                            public Unit invoke(SemanticsPropertyReceiver semanticsPropertyReceiver) {
                                apply(semanticsPropertyReceiver);
                                return Unit.INSTANCE;
                            }

                            public final void apply(SemanticsPropertyReceiver semantics) {
                                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                                // Sets the title text as the content description that is spoken.
                                SemanticsPropertiesKt.J(semantics, title);
                            }
                        };
                        composer2.s(A);
                    }
                    composer2.Q();
                    AppText.HeadingText(SemanticsModifierKt.d(titleModifier, false, (Function1) A, 1, null), title, R.color.primaryConfigColor, null, 1, 0, h3.t_2.a.b(), composer2, (i4 & 112) | 1597824, 40);
                    if (ComposerKt.I()) {
                        ComposerKt.T();
                    }
                }
            }), background, ComposableLambdaKt.b(j, -508126900, true, new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer2, Integer num) {
                    invoke(composer2, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int i5) {
                    if ((i5 & 11) == 2 && composer2.k()) {
                        composer2.J();
                        return;
                    }
                    if (ComposerKt.I()) {
                        ComposerKt.U(-508126900, i5, -1, "com.landavo.base.v5.getaddress.oblevio.view.CuratedListAppBar.<anonymous> (CuratedLocationListView.kt:208)");
                    }
                    // (i4 >> 6) & 14 moves onClickAction's slot from the third position to the
                    // first, where IconButton expects its onClick.
                    IconButtonKt.a(onClickAction, TestTagKt.a(modifier3, "TOOL_BAR_BACK_BUTTON"), false, null, null, CuratedLocationListViewSingletons.INSTANCE.backButtonContent(), composer2, ((i4 >> 6) & 14) | 196608, 28);
                    if (ComposerKt.I()) {
                        ComposerKt.T();
                    }
                }
            }), null, null, colors, c, j, 390, 24);
            if (ComposerKt.I()) {
                ComposerKt.T();
            }
        } else {
            j.J();
        }
        ScopeUpdateScope m = j.m();
        if (m != null) {
            final Modifier modifier4 = modifier2;
            m.a(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer2, Integer num) {
                    invoke(composer2, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int i5) {
                    CuratedLocationListView.CuratedListAppBar(modifier4, title, onClickAction, composer2, RecomposeScopeImplKt.a(i | 1), i2);
                }
            });
        }
    }

    /**
     * Full-size white column with a progress indicator centred horizontally at the top.
     */
    public static final void ProgressScreen(Modifier modifier, Composer composer, int i, int i2) {
        int i3;
        Modifier modifier2;
        Composer j = composer.j(-655201076);
        if ((i2 & 1) != 0) {
            i3 = i | 6;
        } else if ((i & 14) == 0) {
            i3 = (j.R(modifier) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        // 11 masks the single modifier slot; 2 means it is unchanged.
        if ((i3 & 11) != 2 || !j.k()) {
            if ((i2 & 1) != 0) {
                modifier = Modifier.a_5;
            }
            if (ComposerKt.I()) {
                ComposerKt.U(-655201076, i3, -1, "com.landavo.base.v5.getaddress.oblevio.view.ProgressScreen (CuratedLocationListView.kt:293)");
            }
            Modifier c = SizeKt.f(BackgroundKt.b(modifier, ColorResources_androidKt.a(R.color.white, j, 6), null, 2, null), 0.0f, 1, null);
            j.z(-483455358);
            Arrangement.Vertical top = Arrangement.a.f();
            Alignment.Companion companion2 = Alignment.a;
            MeasurePolicy a = ColumnKt.a(top, companion2.i(), j, 0);
            j.z(-1323940314);
            int a2 = ComposablesKt.a(j, 0);
            CompositionLocalMap p = j.q();
            ComposeUiNode.Companion companion = ComposeUiNode.i0;
            Function0<ComposeUiNode> a3 = companion.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> b = LayoutKt.b(c);
            if (!(j.l() instanceof Applier)) {
                ComposablesKt.c();
            }
            j.H();
            if (j.g()) {
                j.f(a3);
            } else {
                j.r();
            }
            Composer a4 = Updater.a(j);
            Updater.c(a4, a, companion.c());
            Updater.c(a4, p, companion.e());
            Function2<ComposeUiNode, Integer, Unit> b2 = companion.b();
            if (a4.g() || !Intrinsics.areEqual(a4.A(), Integer.valueOf(a2))) {
                a4.s(Integer.valueOf(a2));
                a4.E(Integer.valueOf(a2), b2);
            }
            b.invoke(SkippableUpdater.a(SkippableUpdater.b(j)), j, 0);
            j.z(2058660585);
            ComposeProgressDialogsKt.ProgressIndicator(TestTagKt.a(ColumnScopeInstance.a.b(Modifier.a_5, companion2.i()), "LOADING_VIEW"), j, 0, 0);
            j.Q();
            j.u();
            j.Q();
            j.Q();
            if (ComposerKt.I()) {
                ComposerKt.T();
                modifier2 = modifier;
            } else {
                modifier2 = modifier;
            }
        } else {
            modifier2 = modifier;
            j.J();
        }
        ScopeUpdateScope m = j.m();
        if (m != null) {
            final Modifier modifier3 = modifier2;
            m.a(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer2, Integer num) {
                    invoke(composer2, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int i4) {
                    CuratedLocationListView.ProgressScreen(modifier3, composer2, RecomposeScopeImplKt.a(i | 1), i2);
                }
            });
        }
    }
}
