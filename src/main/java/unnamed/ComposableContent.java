/*
 * Implements a two-argument function whose behaviour is fixed at construction by the integer kind.
 * Four generic slots (source, selected, extra, payload) hold the inputs for that variant. For most
 * kinds the arguments are a composer and a changed-bits Integer: some branches build nested layout
 * nodes inline, and others forward the slots to a named composable with constant flags. Kind 11
 * differs: its arguments are a size and an offset, and it returns a new packed offset instead of
 * Unit. Each constructor decides which slot holds which value, so the casts in invoke must match
 * the constructor used for that kind.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import com.lantatro.streama.R;

import java.util.List;

import top.yukonga.miuix.kmp.basic.IconKt;
import top.yukonga.miuix.kmp.basic.TextKt;
import top.yukonga.miuix.kmp.theme.Colors;
import top.yukonga.miuix.kmp.theme.MiuixTheme;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.text.StringsKt;

/**
 * Several composable bodies merged into one class; {@code kind} selects which one {@link #invoke} runs.
 */
public final class ComposableContent implements Function2 {
    /**
     * Chooses the switch branch in invoke. Values 0 to 13 have their own case, and any other value
     * falls to the default branch, which casts source to TraktCalendarPreferences.
     */
    public final int kind;
    /**
     * Generic input slot whose runtime type depends on kind, for example a SearchStatus for kind 0
     * or a List for kind 7. A mismatch shows up only as a ClassCastException when invoke runs.
     */
    public final Object source;
    /**
     * The only typed slot, and its meaning depends on the branch. It picks full versus faded tint
     * (kind 0), the arrow glyph (kind 1), whether a check icon appears (kinds 8 and 9), or the
     * left-anchored versus right-anchored formula (kind 11).
     */
    public final boolean selected;
    /**
     * Generic slot, often a callback or a palette or state object. Its cast target per kind is set
     * in the matching case of invoke.
     */
    public final Object extra;
    /**
     * Generic slot, usually a label or a second callback. Constructors do not all place the same
     * argument here, so check the constructor before reading it.
     */
    public final Object payload;

    /**
     * Fixes kind 3. The episode goes to source, the label to payload and the click callback to
     * extra, which is the order case 3 casts them back in.
     */
    public ComposableContent(DetailEpisodeItem episode, boolean selected, String label, Function0 onClick, int flags) {
        kind = 3;
        source = episode;
        this.selected = selected;
        this.payload = label;
        this.extra = onClick;
    }

    /**
     * Fixes kind 1. Expanded is stored in selected and only chooses the arrow glyph. A null
     * trailing skips the trailing content but still opens a group.
     */
    public ComposableContent(Function2 trailing, boolean expanded, String title, String summary) {
        kind = 1;
        source = trailing;
        this.selected = expanded;
        this.payload = title;
        this.extra = summary;
    }

    /**
     * Fixes kind 2. Stores the four values that case 2 passes, in the same order, to the preview
     * card content.
     */
    public ComposableContent(AppIconOption option, String description, boolean current, Colors colors) {
        kind = 2;
        source = option;
        this.payload = description;
        this.selected = current;
        this.extra = colors;
    }

    /**
     * Fixes kind 8. The item goes into extra and the settings callback into payload, which is the
     * reverse of where case 9 expects its item (source). The two kinds cannot share a constructor.
     */
    public ComposableContent(lc3 icon, HomeCacheState item, boolean selected, Function0 onSettings) {
        kind = 8;
        source = icon;
        this.extra = item;
        this.selected = selected;
        this.payload = onSettings;
    }

    /**
     * The kind is caller-supplied, so the two tj2 values in extra and payload must suit whichever
     * branch that kind selects.
     */
    public ComposableContent(Object source, boolean selected, tj2 first, tj2 second, int flags, int kind) {
        this.kind = kind;
        this.source = source;
        this.selected = selected;
        this.extra = first;
        this.payload = second;
    }

    /**
     * General form for callers that supply the kind directly. The arguments map one-to-one onto
     * the fields of the same name.
     */
    public ComposableContent(Object source, boolean selected, Object extra, Object payload, int kind) {
        this.kind = kind;
        this.source = source;
        this.selected = selected;
        this.extra = extra;
        this.payload = payload;
    }

    /**
     * The label goes into payload and the icon into source, matching the casts in cases 4 and 6.
     * The remaining value goes into extra.
     */
    public ComposableContent(String label, lc3 icon, boolean selected, Object extra, int flags, int kind) {
        this.kind = kind;
        this.payload = label;
        this.source = icon;
        this.selected = selected;
        this.extra = extra;
    }

    /**
     * Same field mapping as the five-argument general constructor, with the boolean taken first.
     */
    public ComposableContent(boolean selected, Object source, Object extra, Object payload, int kind) {
        this.kind = kind;
        this.selected = selected;
        this.source = source;
        this.extra = extra;
        this.payload = payload;
    }

    /**
     * Fixes kind 10. The first callback is stored in extra and the second in payload, and case 10
     * forwards them to HomeContent in that order.
     */
    public ComposableContent(HomeUiState state, Function0 first, Function0 second, boolean selected, int flags) {
        kind = 10;
        source = state;
        this.extra = first;
        this.payload = second;
        this.selected = selected;
    }

    /**
     * Loads every field into locals once, then switches on kind. For every kind except 11, first
     * is the composer and second the changed-bits Integer, and the result is Unit.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        int kind = this.kind;
        // Hoisted for the branches that build a column: the top arrangement used by the column
        // measure policy in cases 1 and 8.
        fq columnArrangement = Arrangement.INSTANCE.getTop();
        Modifier.Companion emptyModifier = Modifier.Companion;
        // Used as the factory whenever a branch inserts a new layout node rather than reusing one
        // (the l(nodeFactory) path).
        a93 nodeFactory = ComposeUiNode.Companion.getConstructor();
        boolean selected = this.selected;
        Unit unit = Unit.INSTANCE;
        Object payload = this.payload;
        Object extra = this.extra;
        Object source = this.source;
        switch (kind) {
            case 0:
                {
                    SearchStatus status = (SearchStatus) source;
                    unnamed.State state = (unnamed.State) extra;
                    String episode = (String) payload;
                    vn0 composer = (vn0) first;
                    int changed = (Integer) second;
                    // False only when the low two bits of changed are exactly 2. For example,
                    // changed = 2 gives false, while 0, 1 or 3 give true. This value and changed &
                    // 1 go to W.
                    boolean shouldCompose = (changed & 3) != 2;
                    yk2 impl = (yk2) composer;
                    // When W returns false, the else branch calls Z and nothing is emitted; the
                    // same pattern guards kinds 1, 8, 9 and 12.
                    if (impl.W(changed & 1, shouldCompose)) {
                        pa2 fillMaxSize = gv6.c;
                        // Outer box with a centre-aligned box measure policy, wrapping a row that
                        // holds an icon and a label.
                        bc4 boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                        int keyHash = Long.hashCode(impl.T);
                        ab5 locals = impl.m();
                        Modifier boxModifier = ComposedModifierKt.materializeModifier(impl, fillMaxSize);
                        nn0.c.getClass();
                        // Node setup runs in a fixed order: j0, then l(nodeFactory) or s0
                        // depending on impl.S, then measure policy, composition locals, key hash,
                        // ma5.m and the modifier. Each opened node must be closed by an r(true) at
                        // the end.
                        impl.j0();
                        if (impl.S) {
                            impl.l(nodeFactory);
                        } else {
                            impl.s0();
                        }
                        sm0 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        ma5.o(impl, setMeasurePolicy, boxPolicy);
                        sm0 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        ma5.o(impl, setLocalMap, locals);
                        Integer keyHashValue = keyHash;
                        sm0 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        ma5.o(impl, setKeyHash, keyHashValue);
                        ma5.m(impl);
                        sm0 setModifier = ComposeUiNode.Companion.getSetModifier();
                        ma5.o(impl, setModifier, boxModifier);
                        x00 centerVertically = Alignment.Companion.getCenterVertically();
                        // The inner row centres its children both horizontally (arrangement) and
                        // vertically (alignment).
                        ua6 rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getCenter(), centerVertically, impl, 54);
                        int rowKeyHash = Long.hashCode(impl.T);
                        ab5 rowLocals = impl.m();
                        Modifier rowModifier = ComposedModifierKt.materializeModifier(impl, emptyModifier);
                        impl.j0();
                        if (impl.S) {
                            impl.l(nodeFactory);
                        } else {
                            impl.s0();
                        }
                        ma5.o(impl, setMeasurePolicy, rowPolicy);
                        ma5.o(impl, setLocalMap, rowLocals);
                        ln0.s(rowKeyHash, impl, setKeyHash, impl);
                        ma5.o(impl, setModifier, rowModifier);
                        SearchStatus searching = SearchStatus.SearchInProgress;
                        // The icon depends only on whether the status equals SearchInProgress. Any
                        // other status, including null, takes the second icon.
                        lc3 icon = status == searching ? ThemeTokens.searchingIcon() : ThemeTokens.dividerColors();
                        // When selected, the tint is the colour kh0.b. Otherwise it is kh0.d at
                        // 0.36 alpha. The label colour on the following lines uses the same rule.
                        long tint = selected ? kh0.b : kh0.c(kh0.d, 0.36F);
                        IconKt.Icon_ww6aTOc_2(icon, null, gv6.k(emptyModifier, 24.0F), tint, impl, 432, 0);
                        // Inserts a horizontal gap of 8 between the 24-sized icon and the label.
                        q75.b(impl, gv6.o(emptyModifier, 8.0F));
                        // Three-way choice, checked in order. An in-progress search wins first.
                        // Otherwise a series with a null episode gets the second text, and every
                        // other case gets the third. For example, status idle, isSeries true and
                        // episode non-null yields the third text.
                        String label = status == searching ? "\u6b63\u5728\u67e5\u627e\u670d\u52a1\u5668\u8d44\u6e90..."
                                : state.isSeries && episode == null ? "\u8bf7\u9009\u62e9\u5206\u96c6" : "\u64ad\u653e";
                        qo7 title4 = MiuixTheme.INSTANCE.getTextStyles(impl, 6).getTitle4();
                        TextKt.Text_Nvy7gAk(label, null, selected ? kh0.b : kh0.c(kh0.d, 0.36F), null, 0L, null, mf2.l, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, title4, impl, 1572864, 0, 131002);
                        // Two closes in reverse order of opening: first the row, then the box.
                        // Dropping one would leave the composer's node structure unbalanced.
                        impl.r(true);
                        impl.r(true);
                    } else {
                        impl.Z();
                    }
                    return unit;
                }
            case 1:
                {
                    Function2 trailing = (Function2) source;
                    String title = (String) payload;
                    String summary = (String) extra;
                    vn0 composer = (vn0) first;
                    int changed = (Integer) second;
                    boolean shouldCompose = (changed & 3) != 2;
                    yk2 impl = (yk2) composer;
                    if (impl.W(changed & 1, shouldCompose)) {
                        Modifier.Companion base = Modifier.Companion;
                        // Full-width row, further passed through gv6.h with the value 48.0F.
                        Modifier rowModifier = gv6.h(SizeKt.fillMaxWidth(base, 1.0F), 48.0F, 0.0F, 2);
                        x00 centerVertically = Alignment.Companion.getCenterVertically();
                        // Children start at the left and are centred vertically: a text column, an
                        // optional trailing composable, then the arrow text.
                        ua6 rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, impl, 48);
                        int keyHash = Long.hashCode(impl.T);
                        ab5 locals = impl.m();
                        Modifier materialized = ComposedModifierKt.materializeModifier(impl, rowModifier);
                        nn0.c.getClass();
                        impl.j0();
                        if (impl.S) {
                            impl.l(nodeFactory);
                        } else {
                            impl.s0();
                        }
                        sm0 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        ma5.o(impl, setMeasurePolicy, rowPolicy);
                        sm0 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        ma5.o(impl, setLocalMap, locals);
                        Integer keyHashValue = keyHash;
                        sm0 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        ma5.o(impl, setKeyHash, keyHashValue);
                        ma5.m(impl);
                        sm0 setModifier = ComposeUiNode.Companion.getSetModifier();
                        // Unlike the other branches, no separate ma5.o call sets the row's
                        // modifier here. ln0.e receives the row's materialized modifier together
                        // with setModifier, and its result, passed through s98.s0 with 4.0F,
                        // becomes the column's modifier.
                        Modifier columnModifier = s98.s0(ln0.e(impl, materialized, setModifier, 1.0F, true), 0.0F, 4.0F, 1);
                        mj0 columnPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, dn2.s, impl, 0);
                        int columnKeyHash = Long.hashCode(impl.T);
                        ab5 columnLocals = impl.m();
                        Modifier columnMaterialized = ComposedModifierKt.materializeModifier(impl, columnModifier);
                        impl.j0();
                        if (impl.S) {
                            impl.l(nodeFactory);
                        } else {
                            impl.s0();
                        }
                        ma5.o(impl, setMeasurePolicy, columnPolicy);
                        ma5.o(impl, setLocalMap, columnLocals);
                        ln0.s(columnKeyHash, impl, setKeyHash, impl);
                        ma5.o(impl, setModifier, columnMaterialized);
                        MiuixTheme theme = MiuixTheme.INSTANCE;
                        // Title in the Body1 style and onSurface colour. The summary below uses
                        // Footnote1 and the variant colour, so both lines sit stacked in the
                        // column.
                        TextKt.Text_Nvy7gAk(title, null, theme.getColorScheme(impl, 6).getOnSurface_0d7_KjU(), null, 0L, null,
                                null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                theme.getTextStyles(impl, 6).getBody1(), impl, 0, 0, 131066);
                        TextKt.Text_Nvy7gAk(summary, null,
                                theme.getColorScheme(impl, 6).getOnSurfaceContainerVariant_0d7_KjU(), null, 0L, null,
                                null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                theme.getTextStyles(impl, 6).getFootnote1(), impl, 0, 0, 131066);
                        // Closes the text column before the trailing content, so the trailing
                        // content and the arrow become siblings of the column inside the row.
                        impl.r(true);
                        // Both paths open a group with a distinct key, and both are closed by
                        // r(false) below. A null trailing therefore yields an empty group instead
                        // of a call.
                        if (trailing == null) {
                            impl.f0(-458379815);
                        } else {
                            impl.f0(1786328872);
                            trailing.invoke(impl, 0);
                        }
                        impl.r(false);
                        // Expanded state (selected) picks the first glyph; otherwise the second is
                        // shown. The glyph gets a start offset of 6 through s98.u0.
                        String arrow = selected ? "\u2303" : "\u203a";
                        long arrowColor = theme.getColorScheme(impl, 6)
                                .getOnSurfaceContainerVariant_0d7_KjU();
                        qo7 title4 = theme.getTextStyles(impl, 6).getTitle4();
                        TextKt.Text_Nvy7gAk(arrow, s98.u0(base, 6.0F, 0.0F, 0.0F, 0.0F, 14),
                                arrowColor, null, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, title4, impl, 0, 0, 131064);
                        // Closes the row opened at the start of this branch.
                        impl.r(true);
                    } else {
                        impl.Z();
                    }
                    return unit;
                }
            case 2:
                // Moved to AppIconPage.PreviewCardContent (the app icon page's preview card).
                return new AppIconPage.PreviewCardContent((AppIconOption) source, (String) payload, selected, (Colors) extra).invoke(first, second);
            case 3:
                {
                    DetailEpisodeItem episode = (DetailEpisodeItem) source;
                    String label = (String) payload;
                    Function0 onClick = (Function0) extra;
                    vn0 composer = (vn0) first;
                    ((Integer) second).getClass();
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                    // Forwards the episode, selected state, label and click callback unchanged to
                    // EpisodeCard.
                    AssReflection.EpisodeCard(episode, this.selected, label, onClick, composer, changedFlags);
                    return unit;
                }
            case 4:
                {
                    String label = (String) payload;
                    lc3 icon = (lc3) source;
                    DetailMediaInfoPalette palette = (DetailMediaInfoPalette) extra;
                    vn0 composer = (vn0) first;
                    ((Integer) second).getClass();
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                    // The label and icon come from payload and source, and the palette from extra,
                    // in the order the shared constructor stored them.
                    FlowUtils.MediaInfoRow(label, icon, this.selected, palette, composer, changedFlags);
                    return unit;
                }
            case 5:
                {
                    PreparedScriptImport item = (PreparedScriptImport) source;
                    Function0 firstAction = (Function0) extra;
                    Function0 secondAction = (Function0) payload;
                    vn0 composer = (vn0) first;
                    ((Integer) second).getClass();
                    // Same forwarding pattern as the other delegating kinds, with its own constant
                    // flag value.
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(49);
                    // The first action comes from extra and the second from payload, and they are
                    // passed to WidgetInfoCard in that order.
                    AppHelpers.WidgetInfoCard(item, this.selected, firstAction, secondAction, composer, changedFlags);
                    return unit;
                }
            case 6:
                {
                    String label = (String) payload;
                    lc3 icon = (lc3) source;
                    Function0 onClick = (Function0) extra;
                    vn0 composer = (vn0) first;
                    ((Integer) second).getClass();
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                    ServerUiHelpers.InfoCard(label, icon, this.selected, onClick, composer, changedFlags);
                    return unit;
                }
            case 7:
                {
                    List icons = (List) source;
                    Function1 onSelect = (Function1) extra;
                    Function0 onDismiss = (Function0) payload;
                    vn0 composer = (vn0) first;
                    ((Integer) second).getClass();
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(3073);
                    // The icon list from source, the selected flag and both callbacks go to
                    // IconChangeDialog. The dismiss callback is read from payload.
                    AppUtils.IconChangeDialog(icons, this.selected, onSelect, onDismiss, composer, changedFlags);
                    return unit;
                }
            case 8:
                {
                    lc3 icon = (lc3) source;
                    HomeCacheState item = (HomeCacheState) extra;
                    Function0 onSettings = (Function0) payload;
                    vn0 composer = (vn0) first;
                    int changed = (Integer) second;
                    boolean shouldCompose = (changed & 3) != 2;
                    int skipFlag = changed & 1;
                    yk2 impl = (yk2) composer;
                    if (impl.W(skipFlag, shouldCompose)) {
                        // Row modifier built by s98.r0 with 12.0F and 10.0F. Children are centred
                        // vertically and spaced by the hq arrangement with 8.0F.
                        Modifier rowModifier = s98.r0(emptyModifier, 12.0F, 10.0F);
                        x00 centerVertically = Alignment.Companion.getCenterVertically();
                        ua6 rowPolicy = RowKt.rowMeasurePolicy(new hq(8.0F, true, new h(8)), centerVertically, impl, 48);
                        int keyHash = Long.hashCode(impl.T);
                        ab5 locals = impl.m();
                        Modifier materialized = ComposedModifierKt.materializeModifier(impl, rowModifier);
                        nn0.c.getClass();
                        impl.j0();
                        if (impl.S) {
                            impl.l(nodeFactory);
                        } else {
                            impl.s0();
                        }
                        sm0 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        ma5.o(impl, setMeasurePolicy, rowPolicy);
                        sm0 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        ma5.o(impl, setLocalMap, locals);
                        Integer keyHashValue = keyHash;
                        sm0 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        ma5.o(impl, setKeyHash, keyHashValue);
                        ma5.m(impl);
                        sm0 setModifier = ComposeUiNode.Companion.getSetModifier();
                        ma5.o(impl, setModifier, materialized);
                        // The leading section icon uses the lc3 from source together with the
                        // item's own icon field.
                        StreamaSupport.SectionTitle(null, icon, item.icon, impl, 6, 0);
                        // The column receives as3 with 1.0F and true as its modifier, the same
                        // pair that case 1 hands to ln0.e.
                        as3 weight = new as3(1.0F, true);
                        mj0 columnPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, dn2.s, impl, 0);
                        int columnKeyHash = Long.hashCode(impl.T);
                        ab5 columnLocals = impl.m();
                        Modifier columnMaterialized = ComposedModifierKt.materializeModifier(impl, weight);
                        impl.j0();
                        if (impl.S) {
                            impl.l(nodeFactory);
                        } else {
                            impl.s0();
                        }
                        ma5.o(impl, setMeasurePolicy, columnPolicy);
                        ma5.o(impl, setLocalMap, columnLocals);
                        ln0.s(columnKeyHash, impl, setKeyHash, impl);
                        ma5.o(impl, setModifier, columnMaterialized);
                        String title = item.title;
                        MiuixTheme theme = MiuixTheme.INSTANCE;
                        qo7 main = theme.getTextStyles(impl, 6).getMain();
                        // The title uses the Main text style with weight mf2.k and the
                        // onBackground colour.
                        TextKt.Text_Nvy7gAk(title, null, theme.getColorScheme(impl, 6).getOnBackground_0d7_KjU(), null, 0L,
                                null, mf2.k, null, 0L, null, null, 0L, 0, false, 0, 0, null, main, impl, 1572864, 0,
                                131002);
                        // The subtitle text is emitted only when StringsKt.isBlank(item.subtitle) is false.
                        // Both outcomes still open and close an f0 group.
                        if (!StringsKt.isBlank(item.subtitle)) {
                            impl.f0(-344171253);
                            String subtitle = item.subtitle;
                            qo7 footnote2 = theme.getTextStyles(impl, 6).getFootnote2();
                            TextKt.Text_Nvy7gAk(subtitle, null, theme.getColorScheme(impl, 6).getOnBackgroundVariant_0d7_KjU(),
                                    null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, footnote2, impl,
                                    0, 0, 131066);
                            impl.r(false);
                        } else {
                            impl.f0(-344039038);
                            impl.r(false);
                        }
                        // Closes the text column so that the check icon and settings button below
                        // are placed in the row.
                        impl.r(true);
                        // The check icon appears only when selected. Both paths open a keyed group
                        // that the following r(false) closes.
                        if (selected) {
                            impl.f0(-2000525704);
                            lc3 checkIcon = ThemeTokens.selectedIcon();
                            long checkTint = h37.b;
                            IconKt.Icon_ww6aTOc_2(checkIcon, "\u5df2\u9009\u62e9", gv6.k(emptyModifier, 18.0F), checkTint, impl, 432, 0);
                        } else {
                            impl.f0(-2000414228);
                        }
                        impl.r(false);
                        // The settings button is shown only for a non-null callback. The null path
                        // still opens a group with an adjacent key, and both paths are closed at
                        // the next line.
                        if (onSettings == null) {
                            impl.f0(-2000387786);
                        } else {
                            impl.f0(-2000387785);
                            StreamaSupport.IconWithLabel((lc3) ThemeTokens.settingsIcon.getValue(), "\u8bbe\u7f6e", onSettings, impl, 48);
                        }
                        impl.r(false);
                        // Closes the row opened at the start of this branch.
                        impl.r(true);
                    } else {
                        impl.Z();
                    }
                    return unit;
                }
            case 9:
                {
                    HomeCacheState item = (HomeCacheState) source;
                    Function0 onEdit = (Function0) extra;
                    Function0 onSettings = (Function0) payload;
                    vn0 composer = (vn0) first;
                    int changed = (Integer) second;
                    boolean shouldCompose = (changed & 3) != 2;
                    int skipFlag = changed & 1;
                    yk2 impl = (yk2) composer;
                    // Same row layout as kind 8, but the item comes from source and the title is
                    // weighted directly, with no column and no subtitle.
                    if (impl.W(skipFlag, shouldCompose)) {
                        Modifier rowModifier = s98.r0(emptyModifier, 12.0F, 10.0F);
                        x00 centerVertically = Alignment.Companion.getCenterVertically();
                        ua6 rowPolicy = RowKt.rowMeasurePolicy(new hq(8.0F, true, new h(8)), centerVertically, impl, 48);
                        int keyHash = Long.hashCode(impl.T);
                        ab5 locals = impl.m();
                        Modifier materialized = ComposedModifierKt.materializeModifier(impl, rowModifier);
                        nn0.c.getClass();
                        impl.j0();
                        if (impl.S) {
                            impl.l(nodeFactory);
                        } else {
                            impl.s0();
                        }
                        ma5.o(impl, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
                        ma5.o(impl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                        Integer keyHashValue = keyHash;
                        ma5.o(impl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHashValue);
                        ma5.m(impl);
                        ma5.o(impl, ComposeUiNode.Companion.getSetModifier(), materialized);
                        // Passes the item's icon URL together with the hint icon. Flags 0 and 4
                        // differ from kind 8's call, which passes 6 and 0.
                        StreamaSupport.SectionTitle(item.iconUrl, (lc3) ThemeTokens.hintIcon.getValue(), null, impl, 0, 4);
                        String title = item.title;
                        MiuixTheme theme = MiuixTheme.INSTANCE;
                        qo7 main = theme.getTextStyles(impl, 6).getMain();
                        long titleColor = theme.getColorScheme(impl, 6).getOnBackground_0d7_KjU();
                        mf2 fontWeight = mf2.k;
                        // The title takes the as3 weight modifier, so it sits between the section
                        // icon and the trailing controls.
                        TextKt.Text_Nvy7gAk(title, new as3(1.0F, true), titleColor, null, 0L, null, fontWeight, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, main, impl, 1572864, 0, 131000);
                        // The check icon follows the same selected rule as kind 8. Here each path
                        // closes its own group immediately.
                        if (selected) {
                            impl.f0(-1386458198);
                            lc3 checkIcon = ThemeTokens.selectedIcon();
                            long checkTint = h37.b;
                            IconKt.Icon_ww6aTOc_2(checkIcon, "\u5df2\u9009\u62e9", gv6.k(emptyModifier, 18.0F), checkTint, impl, 432, 0);
                            impl.r(false);
                        } else {
                            impl.f0(-1386332834);
                            impl.r(false);
                        }
                        // The edit and settings buttons are always emitted, unlike kind 8, which
                        // omits settings for a null callback. Both callbacks come from extra and
                        // payload.
                        StreamaSupport.IconWithLabel((lc3) ThemeTokens.factoryToken1.getValue(), "\u7f16\u8f91", onEdit, impl, 48);
                        StreamaSupport.IconWithLabel((lc3) ThemeTokens.settingsIcon.getValue(), "\u8bbe\u7f6e", onSettings, impl, 48);
                        impl.r(true);
                    } else {
                        impl.Z();
                    }
                    return unit;
                }
            case 10:
                {
                    HomeUiState state = (HomeUiState) source;
                    Function0 firstAction = (Function0) extra;
                    Function0 secondAction = (Function0) payload;
                    vn0 composer = (vn0) first;
                    ((Integer) second).getClass();
                    // Forwards the state and the callbacks from extra then payload, followed by
                    // selected as the fourth argument.
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(24625);
                    StringTruncateKt.HomeContent(state, firstAction, secondAction, this.selected, composer, changedFlags);
                    return unit;
                }
            case 11:
                {
                    // Here invoke computes a position rather than composing: first is a size and
                    // second an offset, and the return value is a new c05.
                    nx0 indicator = (nx0) source;
                    hp4 stepState = (hp4) extra;
                    b27 offsetState = (b27) payload;
                    av6 size = (av6) first;
                    c05 offset = (c05) second;
                    float x;
                    // When selected, x counts from the left edge: offset + h × (b + 0.5). With b =
                    // 2, h = 10 and offset 5, x = 5 + 25 = 30.
                    if (selected) {
                        float position = indicator.b() + 0.5F;
                        float scaled = ((p85) stepState).h() * position;
                        x = j34.b(offsetState) + scaled;
                    } else {
                        // Width is the float in the high 32 bits of size.a. When not selected, x
                        // mirrors from the right edge: with width 300 and the same values, x = 300
                        // − 25 + 5 = 280.
                        float width = Float.intBitsToFloat((int) (size.a >> 32));
                        float position = indicator.b() + 0.5F;
                        x = width - ((p85) stepState).h() * position + j34.b(offsetState);
                    }
                    // vertical centre of the measured size
                    float y = Float.intBitsToFloat((int) (size.a & 0xffffffffL)) / 2.0F;
                    // Packs x into the high 32 bits and y into the low 32 bits, the same layout as
                    // size.a. The mask stops a negative y bit pattern from sign-extending over x.
                    long packed = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
                    return new c05(packed);
                }
            case 12:
                {
                    SurfaceShape shape = (SurfaceShape) source;
                    AtlasAnalyser3 style = (AtlasAnalyser3) extra;
                    SurfaceBorder border = (SurfaceBorder) payload;
                    vn0 composer = (vn0) first;
                    int changed = (Integer) second;
                    boolean shouldCompose = (changed & 3) != 2;
                    int skipFlag = changed & 1;
                    yk2 impl = (yk2) composer;
                    if (impl.W(skipFlag, shouldCompose)) {
                        // Draws BorderedSurface using selected, the shape from source, the style
                        // from extra and the border from payload. Both float arguments are zero
                        // and the third argument is null.
                        DeviceHelper.sharedSurface.BorderedSurface(this.selected, shape, null, style, border, 0.0F, 0.0F, impl, 100663296, 200);
                    } else {
                        impl.Z();
                    }
                    return unit;
                }
            case 13:
                {
                    ClickEventData data = (ClickEventData) source;
                    Function0 firstAction = (Function0) extra;
                    Function0 secondAction = (Function0) payload;
                    vn0 composer = (vn0) first;
                    ((Integer) second).getClass();
                    // Forwards the data, selected state and both callbacks, from extra then
                    // payload, to ClickEventRow.
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(385);
                    AssReflection.ClickEventRow(data, this.selected, firstAction, secondAction, composer, changedFlags);
                    return unit;
                }
            default:
                {
                    // Reached for any kind outside 0 to 13. It passes the preferences and two
                    // single-argument callbacks to UsernameCard.
                    TraktCalendarPreferences preferences = (TraktCalendarPreferences) source;
                    Function1 firstAction = (Function1) extra;
                    Function1 secondAction = (Function1) payload;
                    vn0 composer = (vn0) first;
                    ((Integer) second).getClass();
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                    TraktLoginComposables.UsernameCard(preferences, this.selected, firstAction, secondAction, composer, changedFlags);
                    return unit;
                }
        }
    }
}
