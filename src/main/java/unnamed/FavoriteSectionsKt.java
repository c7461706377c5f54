/*
 * Renders a favorites tab in Compose. favoritesContent merges the state's favorites with its
 * pinned people entries, filters them by the sub-tab ordinal, and shows a loading indicator or an
 * empty message when nothing is left. Otherwise it groups the visible items by server and passes
 * the flat list, the groups and two remembered scroll states to FavoritesModeContent.
 * favoriteGroupHeader draws one server group as a header over a horizontal row. favoritesSection
 * and modeSelector host content in a vertical list and a vertical grid. The four card composables
 * each keep a remembered menu-open flag and feed it to favoriteMenu.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.Arrangement;
import android.content.res.Configuration;
import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.ui.node.ComposeUiNode;
import com.lantatro.streama.R;
import com.lantatro.streama.feature.hot.presentation.state.FavoriteItem;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import top.yukonga.miuix.kmp.basic.PopupPositionProvider;
import top.yukonga.miuix.kmp.basic.TextKt;
import top.yukonga.miuix.kmp.overlay.OverlayListPopupKt;
import top.yukonga.miuix.kmp.theme.MiuixTheme;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridDslKt;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.grid.LazyGridStateKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.runtime.Composer;

/**
 * Every method here takes its own parameters, then the Composer, then one or more int flag words.
 * Each parameter owns a three-bit slot starting at bit 1: 2 or 4 for the first, 16 or 32 for the
 * second, 128 or 256 for the third, and so on. Bit 0 sits outside the slots. A slot gets its
 * higher code on one outcome of its check and its lower code on the other.
 */
public abstract class FavoriteSectionsKt {
    /**
     * Lays the list out as one vertical grid. mode and the screen width pick the cells. gridState
     * is both the grid's scroll state and, together with active, the input of
     * TabListScroll.gridScrollEffect. The cell content is a FavoritesGridContent built from the
     * list, expanded, the people flag and the four callbacks.
     */
    public static final void modeSelector(final List list, final FavoritesSubTab mode, final boolean active, final boolean expanded, final LazyGridState gridState, final float topPadding, final float bottomPadding, final Function2 onItemClick, final Function1 menuAction, final Function1 extraMenuAction, final Function1 onPersonClick, Composer composer, final int changed) {
        Integer columns;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.h0(1627401226);
        // Ten slots in one word: list 2/4, mode 16/32, active 128/256, expanded 1024/2048,
        // gridState 8192/16384, topPadding 65536/131072, bottomPadding, onItemClick, menuAction,
        // and extraMenuAction at 268435456/536870912. mode is checked through its ordinal rather
        // than as an object.
        int dirty = changed | (composerImpl.g(list) ? 4 : 2) | (composerImpl.e(mode.ordinal()) ? 32 : 16) | (composerImpl.h(active) ? 256 : 128) | (composerImpl.h(expanded) ? 2048 : 1024) | (composerImpl.g(gridState) ? 16384 : 8192) | (composerImpl.d(topPadding) ? 131072 : 65536) | (composerImpl.d(bottomPadding) ? 1048576 : 524288) | (composerImpl.i(onItemClick) ? 8388608 : 4194304) | (composerImpl.i(menuAction) ? 67108864 : 33554432) | (composerImpl.i(extraMenuAction) ? 536870912 : 268435456);
        // onPersonClick is the eleventh parameter and does not fit, so it takes the first slot of
        // a second word, either 2 or 4.
        int dirty1 = composerImpl.i(onPersonClick) ? 4 : 2;
        // 0x12492493 keeps bit 0 plus the lower-code bit of each of the ten slots. It equals
        // 306783378 (0x12492492) only when every slot holds its lower code and bit 0 is clear. The
        // second gate argument is also true when dirty1 is 4, because dirty1 & 3 is then 0 instead
        // of 2.
        if (composerImpl.W(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 3) != 2)) {
            // Identity comparison against FavoritesSubTab.People. The result goes into
            // FavoritesGridContent and is also one of the keys for rebuilding it.
            boolean isPeople = mode == FavoritesSubTab.People;
            // screenWidthDp of the Configuration obtained through CompositionLocals2.primaryLocal.
            // The column count below depends only on this value and the mode ordinal.
            int screenWidthDp = ((Configuration) composerImpl.k(CompositionLocals2.primaryLocal)).screenWidthDp;
            // Ordinals 0 and 1 share fixed counts: 840 dp or wider gives 5 columns, 600 to 839
            // gives 3, narrower gives 2. For example, 700 dp fails the first test, passes the
            // second and yields 3. Any ordinal other than 0, 1 or 2 calls Logger2.h() and returns
            // before the scroll effect, the grid and the restart lambda are set up.
            switch (mode.ordinal()) {
                case 0:
                case 1:
                    if (screenWidthDp >= 840) {
                        columns = 5;
                    } else {
                        columns = screenWidthDp >= 600 ? 3 : 2;
                    }
                    break;
                case 2:
                    // People use an adaptive grid instead of a fixed column count
                    columns = null;
                    break;
                default:
                    Logger2.h();
                    return;
            }
            // Moves gridState's slot (bits 13-15) down by 12 into the first slot, and active's
            // slot (bits 7-9) down by 3 into the second. This matches the effect's argument order
            // of gridState then active.
            TabListScroll.gridScrollEffect(gridState, active, composerImpl, ((dirty >> 12) & 14) | ((dirty >> 3) & 112));
            // A non-null count becomes GridCells.Fixed of that count. Null, which only ordinal 2
            // produces, uses FavoriteLabels.adaptiveCells(100.0f).
            GridCells gridColumns = columns != null ? new GridCells.Fixed(columns.intValue()) : FavoriteLabels.adaptiveCells(100.0f);
            Modifier sizeModifier = SizeModifiers.fillMaxSize;
            // Sides are fixed at 12. Top and bottom come from the caller, and neither padding is a
            // key of the content below, so a padding change alone reuses the stored content.
            RectLayout contentPadding = new RectLayout(12.0f, topPadding, 12.0f, bottomPadding);
            // Row and column spacing are separate SpacedArrangement instances with the same
            // spacing of 12.
            SpacedArrangement rowSpacing = new SpacedArrangement(12.0f, true, new Logger2(8));
            SpacedArrangement columnSpacing = new SpacedArrangement(12.0f, true, new Logger2(8));
            // Each term is true when its slot holds the higher code. The masks pick list (0xe),
            // expanded (0x1c00), onPersonClick in dirty1, menuAction (0xe000000), onItemClick
            // (0x1c00000) and extraMenuAction (0x70000000). The check on isPeople is ORed in.
            // active, gridState and the paddings are left out because FavoritesGridContent does
            // not receive them.
            boolean contentChanged = composerImpl.h(isPeople) | (dirty & 0xe) == 4 | (dirty & 0x1c00) == 2048 | (dirty1 & 0xe) == 4 | (0xe000000 & dirty) == 67108864 | (0x1c00000 & dirty) == 8388608 | (0x70000000 & dirty) == 536870912;
            Object content = composerImpl.R();
            // The empty-marker comparison covers the first pass, when nothing is stored yet.
            // Otherwise the stored FavoritesGridContent is reused, so the grid keeps the same
            // content function until a keyed input changes.
            if (contentChanged || content == Composer.Companion.getEmpty()) {
                content = new FavoritesGridContent(isPeople, list, expanded, onPersonClick, menuAction, onItemClick, extraMenuAction);
                composerImpl.p0(content);
            }
            // Moves gridState's slot down by 6 into the third slot, matching its place as the
            // third argument. Code 3 (0x30) is put in the second slot, which holds the fixed size
            // modifier.
            LazyGridDslKt.LazyVerticalGrid(gridColumns, sizeModifier, gridState, contentPadding, false, columnSpacing, rowSpacing, null, false, null, (Function1) content, composerImpl, dirty >> 6 & 0x380 | 0x30, 0, 912);
        } else {
            composerImpl.Z();
        }
        // The restart lambda gets the original arguments and the caller's changed word, not the
        // computed dirty word. This holds on both the run and the skipped paths.
        RecomposeScope scope = composerImpl.v();
        if (scope != null) {
            scope.d = new GridRestartLambda(list, mode, active, expanded, gridState, topPadding, bottomPadding, onItemClick, menuAction, extraMenuAction, onPersonClick, changed);
        }
    }

    /**
     * Shows an OverlayListPopup aligned with PopupPositionProvider.Align.Start. Its visibility
     * follows expanded and its dismiss callback is onDismiss. The list content is a
     * FavoriteActionsPopup built from menuAction, the extra action, item and onDismiss. In the
     * defaults word, bit 0x10 marks extraMenuAction as omitted; it then becomes null inside the
     * body.
     */
    public static final void favoriteMenu(final boolean expanded, final ClickAction onDismiss, final FavoriteItem item, final Function1 menuAction, Function1 extraMenuAction, Composer composer, final int changed, final int defaults) {
        Function1 extraAction;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.h0(-1254315497);
        int dirty;
        // A slot is filled only when the caller left it zero in changed. A slot the caller already
        // encoded passes through as given.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.h(expanded) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.i(onDismiss) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // Bit 0x200 of changed chooses which of two checks is applied to item before its code
            // 128 or 256 is set.
            dirty |= ((changed & 0x200) == 0 ? composerImpl.g(item) : composerImpl.i(item)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.i(menuAction) ? 2048 : 1024;
        }
        int extraDefault = defaults & 0x10;
        // A defaulted extraMenuAction gets code 3 (0x6000) in its slot, so its value plays no part
        // in the gate.
        if (extraDefault != 0) {
            dirty |= 0x6000;
            extraAction = extraMenuAction;
        } else if ((changed & 0x6000) == 0) {
            extraAction = extraMenuAction;
            dirty |= composerImpl.i(extraMenuAction) ? 16384 : 8192;
        } else {
            extraAction = extraMenuAction;
        }
        // 0x2493 keeps bit 0 plus the lower-code bit of the five slots. 9362 (0x2492) is the
        // pattern where all five hold their lower code and bit 0 is clear.
        if (composerImpl.W(dirty & 1, (dirty & 0x2493) != 9362)) {
            if (extraDefault != 0) {
                // The default is applied only on the path that runs the body. On the skipped path
                // extraAction keeps whatever the caller passed.
                extraAction = null;
            }
            // expanded's slot stays in the first position. onDismiss's slot moves up by 12 from
            // bits 4-6 to bits 16-18, the sixth slot, which matches onDismiss as the popup's sixth
            // argument. Code 3 (0xc00) goes in the fourth slot for the fixed Align.Start.
            OverlayListPopupKt.OverlayListPopup_zvmsXUs(expanded, null, null, PopupPositionProvider.Align.Start, false, onDismiss, null, null, 0.0f, false, (Function2) ComposableLambdas.rememberComposableLambda(-1400946823, new FavoriteActionsPopup(menuAction, extraAction, item, onDismiss, 0), composerImpl), composerImpl, dirty & 0xe | 0xc00 | dirty << 12 & 0x70000, 6, 982);
        } else {
            composerImpl.Z();
        }
        RecomposeScope scope = composerImpl.v();
        if (scope != null) {
            // The lambda receives changed and defaults unchanged, plus extraAction. extraAction is
            // null here only when the default was applied in the body.
            scope.d = new PopupRestartLambda(expanded, onDismiss, item, menuAction, extraAction, changed, defaults);
        }
    }

    /**
     * Draws one favorite as an UiComponents.InfoCard inside a Box that takes the caller's
     * modifier. The card shows the poster URL, the title and a year and rating line. A remembered
     * Boolean state, false at first, feeds favoriteMenu. The image request uses
     * ImageType.Backdrop.
     */
    public static final void favoriteBackdropCard(final FavoriteItem item, final Modifier modifier, final Function2 onItemClick, final Function1 menuAction, final Function1 extraMenuAction, Composer composer, final int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.h0(-769792363);
        // Five slots: item 2/4, modifier 16/32, onItemClick 128/256, menuAction 1024/2048,
        // extraMenuAction 8192/16384.
        int dirty = changed | (composerImpl.g(item) ? 4 : 2) | (composerImpl.g(modifier) ? 32 : 16) | (composerImpl.i(onItemClick) ? 256 : 128) | (composerImpl.i(menuAction) ? 2048 : 1024) | (composerImpl.i(extraMenuAction) ? 16384 : 8192);
        if (composerImpl.W(dirty & 1, (dirty & 0x2493) != 9362)) {
            Object remembered = composerImpl.R();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                // Built only when nothing is stored yet, so the open flag is not reset when item
                // changes at the same position.
                remembered = StringResources.mutableStateOf(Boolean.FALSE);
                composerImpl.p0(remembered);
            }
            MutableState menuExpanded = (MutableState) remembered;
            // The request is keyed on both ids. Its key text uses only itemId ("hot:favorites:"
            // followed by the item id), but serverId is a key too, so the same item id on another
            // server still yields a new request object.
            boolean keyChanged = composerImpl.g(item.serverId) | composerImpl.g(item.itemId);
            Object rememberedRequest = composerImpl.R();
            if (keyChanged || rememberedRequest == empty) {
                rememberedRequest = new CallbackArg(CommonUtils.concat("hot:favorites:", item.itemId), item.serverId, item.itemId, ImageType.Backdrop);
                composerImpl.p0(rememberedRequest);
            }
            CallbackArg imageRequest = (CallbackArg) rememberedRequest;
            MeasurePolicy boxPolicy = BoxKt.d(AppUtils.topStart, false);
            int compositeKeyHash = Long.hashCode(composerImpl.T);
            CompositionLocalMap localMap = composerImpl.m();
            // materializeModifier resolves any composed elements of the caller's modifier against
            // this composer before the node takes it.
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, modifier);
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.s0();
            }
            ComposeSetter.setIfChanged(composerImpl, AppUtils.B, boxPolicy);
            ComposeSetter.setIfChanged(composerImpl, AppUtils.A, localMap);
            ComposeSetter.setIfChanged(composerImpl, AppUtils.C, Integer.valueOf(compositeKeyHash));
            ComposeSetter.provideDefaultSemantics(composerImpl);
            ComposeSetter.setIfChanged(composerImpl, AppUtils.z, materialized);
            Object rememberedShowMenu = composerImpl.R();
            if (rememberedShowMenu == empty) {
                // Captures only menuExpanded, which is itself remembered above, so it is built
                // once with no keys.
                rememberedShowMenu = new StateUpdateAction(menuExpanded, 27);
                composerImpl.p0(rememberedShowMenu);
            }
            ClickAction showMenu = (ClickAction) rememberedShowMenu;
            // The click action is rebuilt when the onItemClick slot (0x380) or the item slot (0xe)
            // holds the higher code, or when the check on imageRequest fires. A new request object
            // from a changed id therefore also produces a new click action.
            boolean clickChanged = (dirty & 0x380) == 256 | (dirty & 0xe) == 4 | composerImpl.g(imageRequest);
            Object rememberedClick = composerImpl.R();
            if (clickChanged || rememberedClick == empty) {
                // FavoriteOpenAction receives the callback, the item, its image request and the
                // menu state. This card passes variant 0, and favoritePosterCard passes 1.
                rememberedClick = new FavoriteOpenAction(onItemClick, item, imageRequest, menuExpanded, 0);
                composerImpl.p0(rememberedClick);
            }
            Modifier cardModifier = TapModifiers.combinedClickable(Modifier.Companion, showMenu, (ClickAction) rememberedClick);
            Integer year = item.year;
            // A missing year or rating becomes null before FavoriteLabels.joinNonBlank. A rating
            // present as, for example, 7.5 is first turned into text by formatScore.
            String yearText = year != null ? String.valueOf(year.intValue()) : null;
            Number rating = item.communityRating;
            UiComponents.InfoCard(cardModifier, item.posterUrl, item.title, FavoriteLabels.joinNonBlank(yearText, rating != null ? FavoriteLabels.formatScore(rating.doubleValue()) : null), imageRequest, composerImpl, 199680);
            // The state value is read during composition, so a change to the flag makes this scope
            // compose again with the new visibility passed to favoriteMenu.
            boolean menuVisible = ((Boolean) menuExpanded.getValue()).booleanValue();
            Object rememberedDismiss = composerImpl.R();
            if (rememberedDismiss == empty) {
                rememberedDismiss = new StateUpdateAction(menuExpanded, 28);
                composerImpl.p0(rememberedDismiss);
            }
            // item's slot moves up by 6 into favoriteMenu's third slot. menuAction (bits 10-12)
            // and extraMenuAction (bits 13-15) already sit in favoriteMenu's fourth and fifth
            // slots. The dismiss slot gets code 3, and expanded's slot is left zero because
            // menuVisible is computed here.
            favoriteMenu(menuVisible, (ClickAction) rememberedDismiss, item, menuAction, extraMenuAction, composerImpl, dirty << 6 & 0x380 | 0x30 | dirty & 0x1c00 | 0xe000 & dirty, 0);
            composerImpl.r(true);
        } else {
            composerImpl.Z();
        }
        RecomposeScope scope = composerImpl.v();
        if (scope != null) {
            scope.d = new CardRestartLambda(item, modifier, onItemClick, menuAction, extraMenuAction, changed, 5);
        }
    }

    /**
     * Draws one favorite as a 108-wide poster tile. A clipped, clickable column holds a full-width
     * 162-high image and, below it, a padded text column with the title and a year and rating
     * line. The tile then attaches favoriteMenu, driven by a remembered open flag. The request
     * uses ImageType.Poster and the same id keys as the backdrop card.
     */
    public static final void favoritePosterCard(final FavoriteItem item, final Function2 onItemClick, final Function1 menuAction, final Function1 extraMenuAction, Composer composer, final int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.h0(1054702690);
        // Four slots: item 2/4, onItemClick 16/32, menuAction 128/256, extraMenuAction 1024/2048.
        int dirty = changed | (composerImpl.g(item) ? 4 : 2) | (composerImpl.i(onItemClick) ? 32 : 16) | (composerImpl.i(menuAction) ? 256 : 128) | (composerImpl.i(extraMenuAction) ? 2048 : 1024);
        // 0x493 keeps bit 0 plus the lower-code bit of the four slots. 1170 (0x492) is the pattern
        // where all four hold their lower code and bit 0 is clear.
        if (composerImpl.W(dirty & 1, (dirty & 0x493) != 1170)) {
            Object remembered = composerImpl.R();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                remembered = StringResources.mutableStateOf(Boolean.FALSE);
                composerImpl.p0(remembered);
            }
            MutableState menuExpanded = (MutableState) remembered;
            // One palette read serves both text colors below: primaryText for the title and
            // secondaryText for the details.
            HotPalette colors = UiComponents.createPaletteColors(composerImpl);
            boolean keyChanged = composerImpl.g(item.serverId) | composerImpl.g(item.itemId);
            Object rememberedRequest = composerImpl.R();
            if (keyChanged || rememberedRequest == empty) {
                rememberedRequest = new CallbackArg(CommonUtils.concat("hot:favorites:", item.itemId), item.serverId, item.itemId, ImageType.Poster);
                composerImpl.p0(rememberedRequest);
            }
            CallbackArg imageRequest = (CallbackArg) rememberedRequest;
            Modifier.Companion companion = Modifier.Companion;
            Modifier sizeModifier = SizeModifiers.width(companion, 108.0f);
            MeasurePolicy boxPolicy = BoxKt.d(AppUtils.topStart, false);
            int compositeKeyHash = Long.hashCode(composerImpl.T);
            CompositionLocalMap localMap = composerImpl.m();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, sizeModifier);
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.s0();
            }
            Function2 setMeasurePolicy = AppUtils.B;
            ComposeSetter.setIfChanged(composerImpl, setMeasurePolicy, boxPolicy);
            Function2 setLocalMap = AppUtils.A;
            ComposeSetter.setIfChanged(composerImpl, setLocalMap, localMap);
            Function2 setCompositeKeyHash = AppUtils.C;
            ComposeSetter.setIfChanged(composerImpl, setCompositeKeyHash, Integer.valueOf(compositeKeyHash));
            ComposeSetter.provideDefaultSemantics(composerImpl);
            Function2 setModifier = AppUtils.z;
            ComposeSetter.setIfChanged(composerImpl, setModifier, materialized);
            // Clipping comes before combinedClickable in the chain, so the click indication is
            // drawn inside SmoothShapes.tagShape and not across the full 108 width box.
            Modifier clipped = ClipKt.clip(SizeKt.fillMaxWidth(companion, 1.0f), SmoothShapes.tagShape);
            Object rememberedShowMenu = composerImpl.R();
            if (rememberedShowMenu == empty) {
                rememberedShowMenu = new StateUpdateAction(menuExpanded, 27);
                composerImpl.p0(rememberedShowMenu);
            }
            ClickAction showMenu = (ClickAction) rememberedShowMenu;
            // The same rebuild rule as the backdrop card. Here onItemClick is the second
            // parameter, so its higher code is 32 under mask 0x70.
            boolean clickChanged = (dirty & 0x70) == 32 | (dirty & 0xe) == 4 | composerImpl.g(imageRequest);
            Object rememberedClick = composerImpl.R();
            if (clickChanged || rememberedClick == empty) {
                rememberedClick = new FavoriteOpenAction(onItemClick, item, imageRequest, menuExpanded, 1);
                composerImpl.p0(rememberedClick);
            }
            Modifier clickable = TapModifiers.combinedClickable(clipped, showMenu, (ClickAction) rememberedClick);
            Alignment.Horizontal start = AppUtils.start;
            // The outer column stacks the image and the text column from the top, aligned to the
            // start.
            ComposedLambda columnPolicy = ColumnLayouts.a(Arrangement.INSTANCE.getTop(), start, composerImpl, 0);
            int compositeKeyHash1 = Long.hashCode(composerImpl.T);
            CompositionLocalMap localMap1 = composerImpl.m();
            Modifier materialized1 = ComposedModifierKt.materializeModifier(composerImpl, clickable);
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.s0();
            }
            ComposeSetter.setIfChanged(composerImpl, setMeasurePolicy, columnPolicy);
            ComposeSetter.setIfChanged(composerImpl, setLocalMap, localMap1);
            // The nested nodes set their key hash through StringBuilderUtil.setCompositeKeyHash
            // rather than ComposeSetter, and they skip the provideDefaultSemantics call used for
            // the outer Box.
            StringBuilderUtil.setCompositeKeyHash(compositeKeyHash1, composerImpl, setCompositeKeyHash, composerImpl);
            ComposeSetter.setIfChanged(composerImpl, setModifier, materialized1);
            // 108 wide by 162 high gives the image a 2:3 ratio.
            UiComponents.ImageCard(item.posterUrl, item.title, SizeModifiers.height(SizeKt.fillMaxWidth(companion, 1.0f), 162.0f), imageRequest, composerImpl, 384);
            Modifier textPadding = PaddingModifiers.paddingAll(companion, 8.0f);
            // The text block has padding 8 on every side and 4 between the title and the details
            // line.
            ComposedLambda textColumnPolicy = ColumnLayouts.a(new SpacedArrangement(4.0f, true, new Logger2(8)), start, composerImpl, 0);
            int compositeKeyHash2 = Long.hashCode(composerImpl.T);
            CompositionLocalMap localMap2 = composerImpl.m();
            Modifier materialized2 = ComposedModifierKt.materializeModifier(composerImpl, textPadding);
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.s0();
            }
            ComposeSetter.setIfChanged(composerImpl, setMeasurePolicy, textColumnPolicy);
            ComposeSetter.setIfChanged(composerImpl, setLocalMap, localMap2);
            StringBuilderUtil.setCompositeKeyHash(compositeKeyHash2, composerImpl, setCompositeKeyHash, composerImpl);
            ComposeSetter.setIfChanged(composerImpl, setModifier, materialized2);
            String title = item.title;
            MiuixTheme miuixTheme = MiuixTheme.INSTANCE;
            TextKt.Text_Nvy7gAk(title, null, colors.primaryText, null, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, miuixTheme.getTextStyles(composerImpl, 6).getBody2(), composerImpl, 0, 24960, 110586);
            Integer year = item.year;
            String yearText = year != null ? String.valueOf(year.intValue()) : null;
            Number rating = item.communityRating;
            // The line joins the year text and the formatted rating with joinNonBlank. Either part
            // is null when the item lacks it.
            String details = FavoriteLabels.joinNonBlank(yearText, rating != null ? FavoriteLabels.formatScore(rating.doubleValue()) : null);
            TextKt.Text_Nvy7gAk(details, null, colors.secondaryText, null, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, miuixTheme.getTextStyles(composerImpl, 6).getBody2(), composerImpl, 0, 24960, 110586);
            composerImpl.r(true);
            composerImpl.r(true);
            boolean menuVisible = ((Boolean) menuExpanded.getValue()).booleanValue();
            Object rememberedDismiss = composerImpl.R();
            if (rememberedDismiss == empty) {
                rememberedDismiss = new StateUpdateAction(menuExpanded, 28);
                composerImpl.p0(rememberedDismiss);
            }
            // Shifting by 3 moves menuAction (bits 7-9) into favoriteMenu's fourth slot and
            // extraMenuAction (bits 10-12) into its fifth. Shifting by 6 separately moves item
            // into the third slot.
            int shifted = dirty << 3;
            favoriteMenu(menuVisible, (ClickAction) rememberedDismiss, item, menuAction, extraMenuAction, composerImpl, dirty << 6 & 0x380 | 0x30 | shifted & 0x1c00 | shifted & 0xe000, 0);
            composerImpl.r(true);
        } else {
            composerImpl.Z();
        }
        RecomposeScope scope = composerImpl.v();
        if (scope != null) {
            // ItemRestartLambda with variant 7 carries the four arguments and changed.
            scope.d = new ItemRestartLambda(item, onItemClick, menuAction, extraMenuAction, changed, 7);
        }
    }

    /**
     * Draws one favorite as a 104-wide tile: an 88-size circular thumbnail on
     * colors.cardImageBackground, rendered by FavoriteThumbnail variant 1, over a medium-weight
     * title. The title uses TextAlignCodes.of(3). Its menu gets menuAction only, since
     * favoriteMenu is called with defaults 16 and no extra action.
     */
    public static final void favoriteCompactCard(final FavoriteItem item, final Function1 onClick, final Function1 menuAction, Composer composer, final int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.h0(1202747903);
        // Three slots: item 2/4, onClick 16/32, menuAction 128/256. 0x93 keeps bit 0 and their
        // lower-code bits, and 146 (0x92) is the all-lower pattern with bit 0 clear.
        int dirty = changed | (composerImpl.g(item) ? 4 : 2) | (composerImpl.i(onClick) ? 32 : 16) | (composerImpl.i(menuAction) ? 256 : 128);
        if (composerImpl.W(dirty & 1, (dirty & 0x93) != 146)) {
            Object remembered = composerImpl.R();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                remembered = StringResources.mutableStateOf(Boolean.FALSE);
                composerImpl.p0(remembered);
            }
            final MutableState menuExpanded = (MutableState) remembered;
            HotPalette colors = UiComponents.createPaletteColors(composerImpl);
            Modifier.Companion companion = Modifier.Companion;
            Modifier sizeModifier = SizeModifiers.width(companion, 104.0f);
            MeasurePolicy boxPolicy = BoxKt.d(AppUtils.topStart, false);
            int compositeKeyHash = Long.hashCode(composerImpl.T);
            CompositionLocalMap localMap = composerImpl.m();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, sizeModifier);
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.s0();
            }
            Function2 setMeasurePolicy = AppUtils.B;
            ComposeSetter.setIfChanged(composerImpl, setMeasurePolicy, boxPolicy);
            Function2 setLocalMap = AppUtils.A;
            ComposeSetter.setIfChanged(composerImpl, setLocalMap, localMap);
            Function2 setCompositeKeyHash = AppUtils.C;
            ComposeSetter.setIfChanged(composerImpl, setCompositeKeyHash, Integer.valueOf(compositeKeyHash));
            ComposeSetter.provideDefaultSemantics(composerImpl);
            Function2 setModifier = AppUtils.z;
            ComposeSetter.setIfChanged(composerImpl, setModifier, materialized);
            Modifier clipped = ClipKt.clip(SizeKt.fillMaxWidth(companion, 1.0f), SmoothShapes.tagShape);
            Object rememberedShowMenu = composerImpl.R();
            if (rememberedShowMenu == empty) {
                rememberedShowMenu = new StateUpdateAction(menuExpanded, 29);
                composerImpl.p0(rememberedShowMenu);
            }
            ClickAction showMenu = (ClickAction) rememberedShowMenu;
            // No image request exists here, so only the onClick and item slots decide when
            // FavoriteToggleAction is rebuilt.
            boolean clickChanged = (dirty & 0x70) == 32 | (dirty & 0xe) == 4;
            Object rememberedClick = composerImpl.R();
            if (clickChanged || rememberedClick == empty) {
                // FavoriteToggleAction gets the callback, the item and the menu state. Variant 1
                // belongs to this tile and variant 0 to favoriteListItem.
                rememberedClick = new FavoriteToggleAction(onClick, item, menuExpanded, 1);
                composerImpl.p0(rememberedClick);
            }
            // The padding is applied outside the clickable area, after clipping and click
            // handling.
            Modifier padded = PaddingModifiers.paddingSymmetricDefault(TapModifiers.combinedClickable(clipped, showMenu, (ClickAction) rememberedClick), 0.0f, 8.0f, 1);
            Alignment.Horizontal centered = AppUtils.centerHorizontally;
            // Children are centered horizontally with 6 between the thumbnail and the title.
            ComposedLambda columnPolicy = ColumnLayouts.a(new SpacedArrangement(6.0f, true, new Logger2(8)), centered, composerImpl, 48);
            int compositeKeyHash1 = Long.hashCode(composerImpl.T);
            CompositionLocalMap localMap1 = composerImpl.m();
            Modifier materialized1 = ComposedModifierKt.materializeModifier(composerImpl, padded);
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.s0();
            }
            ComposeSetter.setIfChanged(composerImpl, setMeasurePolicy, columnPolicy);
            ComposeSetter.setIfChanged(composerImpl, setLocalMap, localMap1);
            StringBuilderUtil.setCompositeKeyHash(compositeKeyHash1, composerImpl, setCompositeKeyHash, composerImpl);
            ComposeSetter.setIfChanged(composerImpl, setModifier, materialized1);
            // The thumbnail Box clips an 88-size square to a circle, then applies the card image
            // background through HomeSupport.o. Its content lambda is keyed so it is kept across
            // passes.
            androidx.compose.foundation.layout.BoxKt.Box(HomeSupport.o(ClipKt.clip(SizeModifiers.size(companion, 88.0f), RoundedCornerShapeKt.getCircleShape()), colors.cardImageBackground, RectangleShapeKt.getRectangleShape()), AppUtils.center, false, (Function3) ComposableLambdas.rememberComposableLambda(323888109, new FavoriteThumbnail(item, 1), composerImpl), composerImpl, 3120, 4);
            TextKt.Text_Nvy7gAk(item.title, null, colors.primaryText, null, 0L, null, FontWeight.Companion.getMedium(), null, 0L, null, TextAlignCodes.of(3), 0L, 2, false, 1, 0, null, MiuixTheme.INSTANCE.getTextStyles(composerImpl, 6).getBody2(), composerImpl, 1572864, 24960, 109498);
            composerImpl.r(true);
            boolean menuVisible = ((Boolean) menuExpanded.getValue()).booleanValue();
            Object rememberedDismiss = composerImpl.R();
            if (rememberedDismiss == empty) {
                rememberedDismiss = new StateUpdateAction(menuExpanded, 28);
                composerImpl.p0(rememberedDismiss);
            }
            // item moves up by 6 into the third slot and menuAction up by 3 into the fourth. The
            // fifth slot stays zero because bit 16 in defaults marks the extra action as
            // defaulted.
            favoriteMenu(menuVisible, (ClickAction) rememberedDismiss, item, menuAction, null, composerImpl, 0x30 | dirty << 6 & 0x380 | dirty << 3 & 0x1c00, 16);
            composerImpl.r(true);
        } else {
            composerImpl.Z();
        }
        RecomposeScope scope = composerImpl.v();
        if (scope != null) {
            scope.d = new IndexedRestartLambda(changed, 15, item, onClick, menuAction);
        }
    }

    /**
     * Like favoriteCompactCard, but it takes the caller's modifier on the outer Box, pads the
     * clickable column by 8 on all sides, and adds a third line with item.serverName in
     * tertiaryText using the Footnote1 style. The menu again receives no extra action.
     */
    public static final void favoriteListItem(final FavoriteItem item, final Modifier modifier, final Function1 onClick, final Function1 menuAction, Composer composer, final int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.h0(362723324);
        // Four slots: item 2/4, modifier 16/32, onClick 128/256, menuAction 1024/2048.
        int dirty = changed | (composerImpl.g(item) ? 4 : 2) | (composerImpl.g(modifier) ? 32 : 16) | (composerImpl.i(onClick) ? 256 : 128) | (composerImpl.i(menuAction) ? 2048 : 1024);
        if (composerImpl.W(dirty & 1, (dirty & 0x493) != 1170)) {
            Object remembered = composerImpl.R();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                remembered = StringResources.mutableStateOf(Boolean.FALSE);
                composerImpl.p0(remembered);
            }
            final MutableState menuExpanded = (MutableState) remembered;
            HotPalette colors = UiComponents.createPaletteColors(composerImpl);
            MeasurePolicy boxPolicy = BoxKt.d(AppUtils.topStart, false);
            int compositeKeyHash = Long.hashCode(composerImpl.T);
            CompositionLocalMap localMap = composerImpl.m();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, modifier);
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.s0();
            }
            Function2 setMeasurePolicy = AppUtils.B;
            ComposeSetter.setIfChanged(composerImpl, setMeasurePolicy, boxPolicy);
            Function2 setLocalMap = AppUtils.A;
            ComposeSetter.setIfChanged(composerImpl, setLocalMap, localMap);
            Function2 setCompositeKeyHash = AppUtils.C;
            ComposeSetter.setIfChanged(composerImpl, setCompositeKeyHash, Integer.valueOf(compositeKeyHash));
            ComposeSetter.provideDefaultSemantics(composerImpl);
            Function2 setModifier = AppUtils.z;
            ComposeSetter.setIfChanged(composerImpl, setModifier, materialized);
            Modifier.Companion companion = Modifier.Companion;
            Modifier clipped = ClipKt.clip(SizeKt.fillMaxWidth(companion, 1.0f), SmoothShapes.tagShape);
            Object rememberedShowMenu = composerImpl.R();
            if (rememberedShowMenu == empty) {
                rememberedShowMenu = new StateUpdateAction(menuExpanded, 25);
                composerImpl.p0(rememberedShowMenu);
            }
            ClickAction showMenu = (ClickAction) rememberedShowMenu;
            // onClick is third here, so its higher code is 256 under mask 0x380. modifier is not a
            // key because FavoriteToggleAction does not receive it.
            boolean clickChanged = (dirty & 0x380) == 256 | (dirty & 0xe) == 4;
            Object rememberedClick = composerImpl.R();
            if (clickChanged || rememberedClick == empty) {
                rememberedClick = new FavoriteToggleAction(onClick, item, menuExpanded, 0);
                composerImpl.p0(rememberedClick);
            }
            Modifier padded = PaddingModifiers.paddingAll(TapModifiers.combinedClickable(clipped, showMenu, (ClickAction) rememberedClick), 8.0f);
            Alignment.Horizontal centered = AppUtils.centerHorizontally;
            ComposedLambda columnPolicy = ColumnLayouts.a(new SpacedArrangement(6.0f, true, new Logger2(8)), centered, composerImpl, 48);
            int compositeKeyHash1 = Long.hashCode(composerImpl.T);
            CompositionLocalMap localMap1 = composerImpl.m();
            Modifier materialized1 = ComposedModifierKt.materializeModifier(composerImpl, padded);
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.s0();
            }
            ComposeSetter.setIfChanged(composerImpl, setMeasurePolicy, columnPolicy);
            ComposeSetter.setIfChanged(composerImpl, setLocalMap, localMap1);
            StringBuilderUtil.setCompositeKeyHash(compositeKeyHash1, composerImpl, setCompositeKeyHash, composerImpl);
            ComposeSetter.setIfChanged(composerImpl, setModifier, materialized1);
            androidx.compose.foundation.layout.BoxKt.Box(HomeSupport.o(ClipKt.clip(SizeModifiers.size(companion, 88.0f), RoundedCornerShapeKt.getCircleShape()), colors.cardImageBackground, RectangleShapeKt.getRectangleShape()), AppUtils.center, false, (Function3) ComposableLambdas.rememberComposableLambda(1887018602, new FavoriteThumbnail(item, 0), composerImpl), composerImpl, 3120, 4);
            MiuixTheme miuixTheme = MiuixTheme.INSTANCE;
            TextKt.Text_Nvy7gAk(item.title, null, colors.primaryText, null, 0L, null, FontWeight.Companion.getMedium(), null, 0L, null, TextAlignCodes.of(3), 0L, 2, false, 1, 0, null, miuixTheme.getTextStyles(composerImpl, 6).getBody2(), composerImpl, 1572864, 24960, 109498);
            TextKt.Text_Nvy7gAk(item.serverName, null, colors.tertiaryText, null, 0L, null, null, null, 0L, null, TextAlignCodes.of(3), 0L, 2, false, 1, 0, null, miuixTheme.getTextStyles(composerImpl, 6).getFootnote1(), composerImpl, 0, 24960, 109562);
            composerImpl.r(true);
            boolean menuVisible = ((Boolean) menuExpanded.getValue()).booleanValue();
            Object rememberedDismiss = composerImpl.R();
            if (rememberedDismiss == empty) {
                rememberedDismiss = new StateUpdateAction(menuExpanded, 26);
                composerImpl.p0(rememberedDismiss);
            }
            // menuAction already sits in bits 10-12, favoriteMenu's fourth slot, so it is passed
            // through unshifted. item moves up by 6.
            favoriteMenu(menuVisible, (ClickAction) rememberedDismiss, item, menuAction, null, composerImpl, dirty << 6 & 0x380 | 0x30 | dirty & 0x1c00, 16);
            composerImpl.r(true);
        } else {
            composerImpl.Z();
        }
        RecomposeScope scope = composerImpl.v();
        if (scope != null) {
            scope.d = new ItemRestartLambda(item, modifier, onClick, menuAction, changed, 6);
        }
    }

    /**
     * Draws one server group as a column, with spacing 10, of a section header and a horizontal
     * LazyRow of the group's items. For non-widget groups the header is clickable, calling
     * onGroupClick through GroupClickAction, and shows a GroupIcon. For widget groups it has
     * neither a click nor an icon. The row's items come from FavoriteGroupLambda.
     */
    public static final void favoriteGroupHeader(final FavoriteServerGroup group, final FavoritesSubTab mode, final Function2 onItemClick, final Function1 menuAction, final Function1 extraMenuAction, final Function1 onPersonClick, final Function2 onGroupClick, final Modifier modifier, Composer composer, final int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.h0(217632044);
        // Eight slots run from group at 2/4 to modifier at 4194304/8388608. 0x492493 keeps bit 0
        // plus their lower-code bits, and 4793490 (0x492492) is the all-lower pattern with bit 0
        // clear.
        int dirty = changed | (composerImpl.g(group) ? 4 : 2) | (composerImpl.e(mode.ordinal()) ? 32 : 16) | (composerImpl.i(onItemClick) ? 256 : 128) | (composerImpl.i(menuAction) ? 2048 : 1024) | (composerImpl.i(extraMenuAction) ? 16384 : 8192) | (composerImpl.i(onPersonClick) ? 131072 : 65536) | (composerImpl.i(onGroupClick) ? 1048576 : 524288) | (composerImpl.g(modifier) ? 8388608 : 4194304);
        if (composerImpl.W(dirty & 1, (0x492493 & dirty) != 4793490)) {
            ComposedLambda columnPolicy = ColumnLayouts.a(new SpacedArrangement(10.0f, true, new Logger2(8)), AppUtils.start, composerImpl, 0);
            int compositeKeyHash = Long.hashCode(composerImpl.T);
            CompositionLocalMap localMap = composerImpl.m();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, modifier);
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.s0();
            }
            ComposeSetter.setIfChanged(composerImpl, AppUtils.B, columnPolicy);
            ComposeSetter.setIfChanged(composerImpl, AppUtils.A, localMap);
            ComposeSetter.setIfChanged(composerImpl, AppUtils.C, Integer.valueOf(compositeKeyHash));
            ComposeSetter.provideDefaultSemantics(composerImpl);
            ComposeSetter.setIfChanged(composerImpl, AppUtils.z, materialized);
            String title = group.serverName;
            boolean isWidget = group.isWidget;
            String subtitle = group.subtitle;
            // Starts as the empty Modifier.Companion. For widget groups it stays that way, so
            // chaining it below adds nothing.
            Modifier clickModifier = Modifier.Companion;
            Modifier fullWidth = SizeKt.fillMaxWidth(clickModifier, 1.0f);
            Object empty = Composer.Companion.getEmpty();
            if (isWidget) {
                composerImpl.f0(24376744);
            } else {
                composerImpl.f0(24440170);
                // The click action is rebuilt when the onGroupClick slot (mask 0x380000) or the
                // group slot holds its higher code.
                boolean clickChanged = (0x380000 & dirty) == 1048576 | (dirty & 0xe) == 4;
                Object rememberedClick = composerImpl.R();
                if (clickChanged || rememberedClick == empty) {
                    rememberedClick = new GroupClickAction(onGroupClick, group, 27);
                    composerImpl.p0(rememberedClick);
                }
                clickModifier = TapModifiers.clickable(clickModifier, false, null, null, null, (ClickAction) rememberedClick, 15);
            }
            composerImpl.r(false);
            // fullWidth comes first in the chain, so the header spans the width before the click
            // and the padding of 16 and 4 are applied.
            Modifier headerModifier = PaddingModifiers.paddingSymmetric(fullWidth.then(clickModifier), 16.0f, 4.0f);
            ComposableBlock icon;
            if (!isWidget) {
                composerImpl.f0(24723355);
                icon = ComposableLambdas.rememberComposableLambda(494681993, new GroupIcon(group, 22), composerImpl);
                composerImpl.r(false);
            } else {
                composerImpl.f0(25135004);
                composerImpl.r(false);
                icon = null;
            }
            SectionHeaders.sectionHeader(title, subtitle, headerModifier, 0.0f, null, 0L, icon, composerImpl, 0);
            RectLayout contentPadding = PaddingModifiers.symmetricPaddingDefault(16.0f, 2);
            SpacedArrangement spacing = new SpacedArrangement(10.0f, true, new Logger2(8));
            // Keys are the group, mode, onPersonClick, menuAction, onItemClick and
            // extraMenuAction, which are the arguments FavoriteGroupLambda receives. onGroupClick
            // and modifier are left out because the row content does not use them.
            boolean contentChanged = (dirty & 0xe) == 4 | (dirty & 0x70) == 32 | (0x70000 & dirty) == 131072 | (dirty & 0x1c00) == 2048 | (dirty & 0x380) == 256 | (dirty & 0xe000) == 16384;
            Object content = composerImpl.R();
            if (contentChanged || content == empty) {
                content = new FavoriteGroupLambda(group, mode, onPersonClick, menuAction, onItemClick, extraMenuAction, 2);
                composerImpl.p0(content);
            }
            LazyDslKt.LazyRow(null, null, contentPadding, false, spacing, null, null, false, null, (Function1) content, composerImpl, 0, 491);
            composerImpl.r(true);
        } else {
            composerImpl.Z();
        }
        RecomposeScope scope = composerImpl.v();
        if (scope != null) {
            scope.d = new GroupRestartLambda(group, mode, onItemClick, menuAction, extraMenuAction, onPersonClick, onGroupClick, modifier, changed);
        }
    }

    /**
     * Entry point of the favorites tab. It resolves the defaults for omitted arguments, merges
     * pinned entries into the favorites, filters by the sub-tab ordinal, and then takes exactly
     * one of four outcomes: loading, no favorites at all, nothing for this sub-tab, or the grouped
     * content. Each outcome stores a FavoritesRestartLambda with its own variant number, 0 to 3.
     */
    public static final void favoritesContent(final FavoritesUiState state, final FavoritesSubTab mode, boolean active, boolean expanded, final float topPadding, final float bottomPadding, final Function2 onItemClick, final Function1 menuAction, final Function1 extraMenuAction, final Function1 onPersonClick, final Function2 onGroupClick, Composer composer, final int changed, final int changed1, final int defaults) {
        // pinned is state.people. It is read before composing starts and merged into the favorites
        // below.
        List pinned = state.people;
        List favorites = state.favorites;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.h0(-369446335);
        int dirty;
        if ((changed & 6) == 0) {
            // Bit 8 of changed chooses which of two checks is applied to state.
            dirty = (((changed & 8) == 0 ? composerImpl.g(state) : composerImpl.i(state)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.e(mode.ordinal()) ? 32 : 16;
        }
        // Bits in defaults mark omitted arguments: 4 is active, 8 is expanded, 0x80 is menuAction,
        // 0x100 is extraMenuAction, 0x200 is onPersonClick and 0x400 is onGroupClick. Each
        // defaulted slot gets code 3 so its value does not affect the gate.
        int activeDefault = defaults & 4;
        if (activeDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composerImpl.h(active) ? 256 : 128;
        }
        int expandedDefault = defaults & 8;
        if (expandedDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.h(expanded) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.d(topPadding) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.d(bottomPadding) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composerImpl.i(onItemClick) ? 1048576 : 524288;
        }
        int menuDefault = defaults & 0x80;
        Function1 menuActionValue;
        if (menuDefault != 0) {
            dirty |= 0xc00000;
            menuActionValue = menuAction;
        } else {
            menuActionValue = menuAction;
            if ((changed & 0xc00000) == 0) {
                dirty |= composerImpl.i(menuAction) ? 8388608 : 4194304;
            }
        }
        int extraDefault = defaults & 0x100;
        if (extraDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composerImpl.i(extraMenuAction) ? 67108864 : 33554432;
        }
        int personDefault = defaults & 0x200;
        if (personDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= composerImpl.i(onPersonClick) ? 536870912 : 268435456;
        }
        int groupDefault = defaults & 0x400;
        int dirty1;
        if (groupDefault != 0) {
            // onGroupClick's slot is in the second word, so its default puts code 3 (value 6) in
            // that word's first slot.
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composerImpl.i(onGroupClick) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        Function1 menuResult;
        Function1 extraResult;
        Function1 personResult;
        Function2 groupResult;
        if (composerImpl.W(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 3) != 2)) {
            // Omitted active and expanded both become true.
            if (activeDefault != 0) {
                active = true;
            }
            if (expandedDefault != 0) {
                expanded = true;
            }
            if (menuDefault != 0) {
                menuActionValue = null;
            }
            Function1 extraActionValue;
            if (extraDefault != 0) {
                extraActionValue = null;
            } else {
                extraActionValue = extraMenuAction;
            }
            Object empty = Composer.Companion.getEmpty();
            Function1 personClickValue;
            if (personDefault != 0) {
                // The default person callback, SettingsLambda(25), is built once and stored, so it
                // stays the same object across passes. The same holds for the DefaultAction(10)
                // group default.
                Object rememberedPerson = composerImpl.R();
                if (rememberedPerson == empty) {
                    rememberedPerson = new SettingsLambda(25);
                    composerImpl.p0(rememberedPerson);
                }
                personClickValue = (Function1) rememberedPerson;
            } else {
                personClickValue = onPersonClick;
            }
            Function2 groupClickValue;
            if (groupDefault != 0) {
                Object rememberedGroup = composerImpl.R();
                if (rememberedGroup == empty) {
                    rememberedGroup = new DefaultAction(10);
                    composerImpl.p0(rememberedGroup);
                }
                groupClickValue = (Function2) rememberedGroup;
            } else {
                groupClickValue = onGroupClick;
            }
            // The merge is redone when the check fires for either list, or on the first pass.
            boolean listsChanged = composerImpl.g(favorites) | composerImpl.g(pinned);
            Object mergedItems = composerImpl.R();
            if (listsChanged || mergedItems == empty) {
                if (!pinned.isEmpty()) {
                    // Append pinned entries that are not already among the favorites (matched by server and item id)
                    HashSet keys = new HashSet<>();
                    // Keys join serverId and itemId with a colon. For example, server s1 and item
                    // a give s1:a. Only favorites feed the key set.
                    for (Object element : favorites) {
                        FavoriteItem item = (FavoriteItem) element;
                        keys.add(item.serverId + ":" + item.itemId);
                    }
                    ArrayList missing = new ArrayList<>();
                    for (Object element : pinned) {
                        FavoriteItem item = (FavoriteItem) element;
                        if (!keys.contains(item.serverId + ":" + item.itemId)) {
                            missing.add(element);
                        }
                    }
                    // The missing entries are appended after all favorites, so favorites keep
                    // their order. Repeats inside pinned are each appended because pinned never
                    // adds keys. Example: favorites [s1:a] and pinned [s1:a, s1:b] give [s1:a,
                    // s1:b].
                    favorites = CollectionsKt.plus(favorites, missing);
                }
                // When pinned is empty, the favorites list is stored as it came from state.
                composerImpl.p0(favorites);
                mergedItems = favorites;
            }
            List allFavorites = (List) mergedItems;
            // The filter depends on the merged list and on mode's slot (higher code 32), and not
            // on the other arguments.
            boolean filterChanged = composerImpl.g(allFavorites) | (dirty & 0x70) == 32;
            Object visibleItems = composerImpl.R();
            if (filterChanged || visibleItems == empty) {
                ArrayList people = new ArrayList<>();
                visibleItems = people;
                ArrayList titles = new ArrayList<>();
                for (Object element : allFavorites) {
                    // An exact, case-sensitive match of itemKind against "person" sends an item to
                    // people. Everything else, including a null kind, counts as a title.
                    if (Intrinsics.areEqual(((FavoriteItem) element).itemKind, "person")) {
                        people.add(element);
                        continue;
                    }
                    titles.add(element);
                }
                // Ordinal 0 keeps titles that are not series, ordinal 1 keeps series titles, and
                // ordinal 2 keeps the people list that visibleItems already points to. Any other
                // ordinal calls Logger2.h() and returns at once, before any restart lambda is
                // stored.
                int ordinal = mode.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            Logger2.h();
                            return;
                        }
                    } else {
                        ArrayList seriesItems = new ArrayList<>();
                        int size = titles.size();
                        int index = 0;
                        while (index < size) {
                            Object element = titles.get(index);
                            index++;
                            if (((FavoriteItem) element).isSeries) {
                                seriesItems.add(element);
                            }
                        }
                        visibleItems = seriesItems;
                    }
                } else {
                    ArrayList movieItems = new ArrayList<>();
                    int size = titles.size();
                    int index = 0;
                    while (index < size) {
                        Object element = titles.get(index);
                        index++;
                        if (!((FavoriteItem) element).isSeries) {
                            movieItems.add(element);
                        }
                    }
                    visibleItems = movieItems;
                }
                composerImpl.p0(visibleItems);
            }
            List visible = (List) visibleItems;
            // The loading indicator shows only while loading and while the merged list is empty.
            // Once items arrive, loading no longer hides them.
            if (state.favoritesLoading && allFavorites.isEmpty()) {
                composerImpl.f0(1826509422);
                UiComponents.LoadingIndicator(composerImpl, 0);
                composerImpl.r(false);
                RecomposeScope scope = composerImpl.v();
                if (scope != null) {
                    // The loading path returns early with restart variant 0. The final
                    // registration at the end is never reached on this path.
                    scope.d = new FavoritesRestartLambda(state, mode, active, expanded, topPadding, bottomPadding, onItemClick, menuActionValue, extraActionValue, personClickValue, groupClickValue, changed, changed1, defaults, 0);
                    return;
                }
                return;
            }
            composerImpl.f0(1826558433);
            composerImpl.r(false);
            // Reached when loading is over but nothing is favorited. It shows
            // R.string.hot_empty_favorites and stores variant 1.
            if (allFavorites.isEmpty()) {
                composerImpl.f0(1826594858);
                UiComponents.MainText(StringResources.stringResource(composerImpl, R.string.hot_empty_favorites), composerImpl, 0);
                composerImpl.r(false);
                RecomposeScope scope = composerImpl.v();
                if (scope != null) {
                    scope.d = new FavoritesRestartLambda(state, mode, active, expanded, topPadding, bottomPadding, onItemClick, menuActionValue, extraActionValue, personClickValue, groupClickValue, changed, changed1, defaults, 1);
                    return;
                }
                return;
            }
            composerImpl.f0(1826678465);
            composerImpl.r(false);
            // Favorites exist but none match this sub-tab. Each ordinal gets its own message
            // resource, and this path stores variant 2.
            if (visible.isEmpty()) {
                composerImpl.f0(1826724159);
                int ordinal = mode.ordinal();
                String message;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            // Ordinals other than 0, 1 and 2 already returned during filtering,
                            // but the check is repeated here and throws the result of
                            // BuilderUtils.unexpectedBranch.
                            throw BuilderUtils.unexpectedBranch(composerImpl, 1444400752, false);
                        }
                        message = InlineHelpers.groupedStringResource(composerImpl, 1444408244, R.string.hot_empty_person_favorites, composerImpl, false);
                    } else {
                        message = InlineHelpers.groupedStringResource(composerImpl, 1444405268, R.string.hot_empty_series_favorites, composerImpl, false);
                    }
                } else {
                    message = InlineHelpers.groupedStringResource(composerImpl, 1444402323, R.string.hot_empty_movie_favorites, composerImpl, false);
                }
                UiComponents.MainText(message, composerImpl, 0);
                composerImpl.r(false);
                RecomposeScope scope = composerImpl.v();
                if (scope != null) {
                    scope.d = new FavoritesRestartLambda(state, mode, active, expanded, topPadding, bottomPadding, onItemClick, menuActionValue, extraActionValue, personClickValue, groupClickValue, changed, changed1, defaults, 2);
                    return;
                }
                return;
            }
            composerImpl.f0(1827095105);
            composerImpl.r(false);
            // Both scroll states are created whatever the display mode is, so each keeps its
            // position when the mode switches and switches back.
            LazyGridState gridState = LazyGridStateKt.rememberLazyGridState(0, 0, composerImpl, 0, 3);
            LazyListState listState = LazyListStateKt.rememberLazyListState(0, 0, composerImpl, 0, 3);
            // Grouping is redone only when the check on the visible list fires.
            boolean groupsChanged = composerImpl.g(visible);
            Object rememberedGroups = composerImpl.R();
            if (groupsChanged || rememberedGroups == empty) {
                // The LinkedHashMap keeps servers in first-seen order and items in list order.
                // Example: [A@s1, B@s2, C@s1] gives the groups s1:[A, C] then s2:[B].
                LinkedHashMap byServer = new LinkedHashMap<>();
                for (Object element : visible) {
                    String serverId = ((FavoriteItem) element).serverId;
                    Object bucket = byServer.get(serverId);
                    if (bucket == null) {
                        bucket = new ArrayList<>();
                        byServer.put(serverId, bucket);
                    }
                    ((List) bucket).add(element);
                }
                ArrayList groups = new ArrayList<>(byServer.size());
                for (Map.Entry entry : (Set<Map.Entry>) byServer.entrySet()) {
                    String key = (String) entry.getKey();
                    List items = (List) entry.getValue();
                    // Every bucket has at least one item, so first() cannot fail. The server name
                    // is taken from that first item.
                    String serverName = ((FavoriteItem) CollectionsKt.first(items)).serverName;
                    Iterator iterator = items.iterator();
                    String iconUrl;
                    // First non-null icon among the server's items
                    do {
                        if (!iterator.hasNext()) {
                            iconUrl = null;
                            break;
                        }
                        iconUrl = ((FavoriteItem) iterator.next()).serverIconUrl;
                    } while (iconUrl == null);
                    // Only the first item's sourceType decides isWidget, compared with "widget"
                    // ignoring case. Later items in the same group are not checked.
                    boolean isWidget = StringsKt.equals(((FavoriteItem) CollectionsKt.first(items)).sourceType, "widget", true);
                    groups.add(new FavoriteServerGroup(key, serverName, iconUrl, items, isWidget));
                }
                composerImpl.p0(groups);
                rememberedGroups = groups;
            }
            List groups = (List) rememberedGroups;
            FavoritesDisplayMode displayMode = state.favoritesDisplayMode;
            Modifier sizeModifier = SizeModifiers.fillMaxSize;
            Object rememberedKey = composerImpl.R();
            if (rememberedKey == empty) {
                // FavoriteKeyLambda(0) is built once with no keys and passed along with
                // displayMode.
                rememberedKey = new FavoriteKeyLambda(0);
                composerImpl.p0(rememberedKey);
            }
            // The resolved values are copied out so the final restart lambda records the defaults
            // applied in this pass.
            menuResult = menuActionValue;
            extraResult = extraActionValue;
            personResult = personClickValue;
            groupResult = groupClickValue;
            // Receives displayMode, full size, the key lambda, the label "hot-favorites-mode" and
            // a FavoritesModeContent. That content carries the visible list, mode, flags, both
            // scroll states, the paddings, the groups and every resolved callback.
            UrlUtils.c(displayMode, sizeModifier, (Function1) rememberedKey, null, "hot-favorites-mode", null, ComposableLambdas.rememberComposableLambda(1000923355, new FavoritesModeContent(visible, mode, active, expanded, gridState, topPadding, bottomPadding, onItemClick, menuResult, extraResult, personResult, groups, listState, groupResult), composerImpl), composerImpl, 1597872);
        } else {
            composerImpl.Z();
            // On the skipped path the restart lambda gets the arguments exactly as passed.
            // Defaults are left unresolved here.
            extraResult = extraMenuAction;
            personResult = onPersonClick;
            groupResult = onGroupClick;
            menuResult = menuActionValue;
        }
        RecomposeScope scope = composerImpl.v();
        if (scope != null) {
            scope.d = new FavoritesRestartLambda(state, mode, active, expanded, topPadding, bottomPadding, onItemClick, menuResult, extraResult, personResult, groupResult, changed, changed1, defaults, 3);
        }
    }

    /**
     * Hosts list content in a full-size LazyColumn with top and bottom padding from the caller and
     * 20 between entries. Its content is a FavoritesSectionLambda built from the list, mode,
     * expanded and the five callbacks. listState drives the column and, with active,
     * TabListScroll.listScrollEffect.
     */
    public static final void favoritesSection(final List list, final FavoritesSubTab mode, final boolean active, final boolean expanded, final LazyListState listState, final float topPadding, final float bottomPadding, final Function2 onItemClick, final Function1 menuAction, final Function1 extraMenuAction, final Function1 onPersonClick, final Function2 onGroupClick, Composer composer, final int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.h0(-1566977602);
        int dirty = changed | (composerImpl.g(list) ? 4 : 2) | (composerImpl.e(mode.ordinal()) ? 32 : 16) | (composerImpl.h(active) ? 256 : 128) | (composerImpl.h(expanded) ? 2048 : 1024) | (composerImpl.g(listState) ? 16384 : 8192) | (composerImpl.d(topPadding) ? 131072 : 65536) | (composerImpl.d(bottomPadding) ? 1048576 : 524288) | (composerImpl.i(onItemClick) ? 8388608 : 4194304) | (composerImpl.i(menuAction) ? 67108864 : 33554432) | (composerImpl.i(extraMenuAction) ? 536870912 : 268435456);
        // The second word holds onPersonClick at 2/4 and onGroupClick at 16/32.
        int dirty1 = (composerImpl.i(onPersonClick) ? 4 : 2) | (composerImpl.i(onGroupClick) ? 32 : 16);
        // The second word's mask 0x13 keeps bit 0 plus both lower-code bits. It equals 18 (0x12)
        // only when both callbacks hold their lower code.
        if (composerImpl.W(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x13) != 18)) {
            // listState's slot moves down by 12 into the first slot and active's down by 3 into
            // the second, matching the order of listScrollEffect's arguments.
            TabListScroll.listScrollEffect(listState, active, composerImpl, ((dirty >> 12) & 14) | ((dirty >> 3) & 112));
            Modifier sizeModifier = SizeModifiers.fillMaxSize;
            // Zero on the sides and the caller's values at top and bottom. The trailing 5 is
            // passed to PaddingModifiers.paddingValuesDefault.
            RectLayout contentPadding = PaddingModifiers.paddingValuesDefault(0.0f, topPadding, 0.0f, bottomPadding, 5);
            SpacedArrangement spacing = new SpacedArrangement(20.0f, true, new Logger2(8));
            // The keys are the list, mode, onItemClick, menuAction, extraMenuAction, both
            // callbacks in the second word, and expanded. active, listState and the paddings are
            // not keys because FavoritesSectionLambda does not receive them.
            boolean contentChanged = (dirty & 0xe) == 4 | (dirty & 0x70) == 32 | (0x1c00000 & dirty) == 8388608 | (0xe000000 & dirty) == 67108864 | (0x70000000 & dirty) == 536870912 | (dirty1 & 0xe) == 4 | (dirty1 & 0x70) == 32 | (dirty & 0x1c00) == 2048;
            Object content = composerImpl.R();
            if (contentChanged || content == Composer.Companion.getEmpty()) {
                content = new FavoritesSectionLambda(list, mode, onItemClick, menuAction, extraMenuAction, onPersonClick, onGroupClick, expanded);
                composerImpl.p0(content);
            }
            // listState's slot moves down by 9 into the second slot, matching its place in
            // LazyColumn. Code 3 (value 6) goes in the first slot, which holds the fixed size
            // modifier.
            LazyDslKt.LazyColumn(sizeModifier, listState, contentPadding, false, spacing, null, null, false, null, (Function1) content, composerImpl, dirty >> 9 & 0x70 | 6, 488);
        } else {
            composerImpl.Z();
        }
        RecomposeScope scope = composerImpl.v();
        if (scope != null) {
            // ListRestartLambda carries all twelve arguments and the original changed word.
            scope.d = new ListRestartLambda(list, mode, active, expanded, listState, topPadding, bottomPadding, onItemClick, menuAction, extraMenuAction, onPersonClick, onGroupClick, changed);
        }
    }
}
