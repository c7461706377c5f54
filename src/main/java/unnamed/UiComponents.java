/*
 * Compose building blocks for Miuix-themed screens: centered text, a loading spinner, an icon tab
 * row over a LayerBackdrop, an info card, two BoxWithConstraints panels that hand their text to
 * ImageHeaderLambda, and a thin progress bar, plus helpers for card colors, a color palette and
 * pixel sizes. Each composable follows the same pattern: open a restart group, fold the caller's
 * changed bits and its own changed() checks into a dirty mask, skip the body when the mask says
 * nothing changed, otherwise emit layout nodes, and finally register a lambda that reruns it with
 * the same arguments. Every composable reads its colors from createPaletteColors.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.reflect.KProperty1;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.unit.Density;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import top.yukonga.miuix.kmp.basic.CardColors;
import top.yukonga.miuix.kmp.basic.CardDefaults;
import top.yukonga.miuix.kmp.basic.CardKt;
import top.yukonga.miuix.kmp.basic.IconKt;
import top.yukonga.miuix.kmp.basic.ProgressIndicatorKt;
import top.yukonga.miuix.kmp.basic.TabRowColors;
import top.yukonga.miuix.kmp.basic.TabRowDefaults;
import top.yukonga.miuix.kmp.basic.TabRowKt;
import top.yukonga.miuix.kmp.basic.TextKt;
import top.yukonga.miuix.kmp.blur.LayerBackdrop;
import top.yukonga.miuix.kmp.shapes.SmoothRoundedCornerShape;
import top.yukonga.miuix.kmp.theme.Colors;
import top.yukonga.miuix.kmp.theme.MiuixTheme;
import top.yukonga.miuix.kmp.utils.PressFeedbackType;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.runtime.Composer;

public abstract class UiComponents {
    /**
     * Fills the available space and centers one text in the palette's secondary-text color with
     * the theme's main text style.
     */
    public static final void MainText(String text, Composer composer, int changed) {
        text.getClass();
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-1091535535);
        int dirty;
        // When bits 1-2 of changed are empty, the caller gave no information about text, so the
        // composer compares it itself: 4 means a new value, 2 an equal one.
        if ((changed & 6) == 0) {
            dirty = changed | (impl.changed(text) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // The second argument is true unless the text slot reads exactly 2 (unchanged); dirty & 1
        // carries the force bit set by a restart.
        if (impl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            HotPalette palette = createPaletteColors(impl);
            Modifier fillModifier = SizeModifiers.fillMaxSize;
            MeasurePolicy measurePolicy = BoxKt.measurePolicy(ComposeDefaults.center, false);
            int hashCode = Long.hashCode(impl.compoundKeyHash);
            CompositionLocalMap compositionLocalMap = impl.currentCompositionLocalMap();
            Modifier modifier = ComposedModifierKt.materializeModifier(impl, fillModifier);
            ComposerHelpers.companion.getClass();
            // Node emission order used throughout this class: create or reuse the layout node,
            // then set the measure policy, composition locals, key hash and modifier before any
            // children; the matching end(true) closes the node.
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                impl.useNode();
            }
            StreamaUtils.set(impl, ComposeDefaults.setMeasurePolicy, measurePolicy);
            StreamaUtils.set(impl, ComposeDefaults.setCompositionLocalMap, compositionLocalMap);
            Integer integer = hashCode;
            StreamaUtils.set(impl, ComposeDefaults.setCompositeKeyHash, integer);
            StreamaUtils.updateKeyHash(impl);
            StreamaUtils.set(impl, ComposeDefaults.setModifier, modifier);
            TextKt.Text_Nvy7gAk(text, null, palette.secondaryText, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    MiuixTheme.INSTANCE.getTextStyles(impl, 6).getMain(), impl, dirty & 14, 0, 131066);
            impl.end(true);
        } else {
            impl.skipToGroupEnd();
        }
        // endRestartGroup returns null when there is no scope to restart; otherwise the lambda
        // recalls MainText with bit 0 set so the rerun is not skipped.
        RecomposeScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope = (c, ch) -> { MainText(text, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; };
        }
    }

    /**
     * Draws a row of icon tabs: a TabRowWithContour with blank titles provides the selection shape
     * and index-based selection, and a Row emitted after it draws one clickable icon cell per
     * item. Items are identified through keyOf; selectedKey picks the highlighted one, and clicks
     * report the item's key, not its index.
     */
    public static final void TabRowWithIcons(LayerBackdrop backdrop, List list, Object selectedKey, Function1 onItemClick, KProperty1 labelOf, KProperty1 iconOf, KProperty1 keyOf, float width, float iconSize, Modifier modifier, Function1 onItemLongClick, Composer composer, int changed, int defaults) {
        VerticalAlignment verticalBias = ComposeDefaults.centerVertically;
        Function2 setModifier = ComposeDefaults.setModifier;
        Function2 setCompositeKeyHash = ComposeDefaults.setCompositeKeyHash;
        Function2 setCompositionLocalMap = ComposeDefaults.setCompositionLocalMap;
        Function2 setMeasurePolicy = ComposeDefaults.setMeasurePolicy;
        onItemClick.getClass();
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(798519549);
        // Each parameter takes a three-bit slot holding 2 for unchanged or 4 for changed: backdrop
        // 2/4, list 16/32, selectedKey 128/256, onItemClick 1024/2048, then labelOf, iconOf and
        // keyOf in the next three slots.
        int dirtyBase = changed | (impl.changed(backdrop) ? 4 : 2) | (impl.changed(list) ? 32 : 16) | (impl.changed(selectedKey) ? 256 : 128)
                | (impl.changedInstance(onItemClick) ? 2048 : 1024);
        boolean labelChanged = impl.changedInstance(labelOf);
        int dirty = dirtyBase | (labelChanged ? 16384 : 8192) | (impl.changedInstance(iconOf) ? 131072 : 65536) | (impl.changedInstance(keyOf) ? 1048576 : 524288);
        // Bit 0x4000 of defaults means onItemLongClick was left out; dirty1 is then 28086, in
        // which every slot already passes the skip test, and the callback is treated as null
        // below.
        int longClickDefault = defaults & 0x4000;
        int dirty1;
        if (longClickDefault != 0) {
            dirty1 = 28086;
        } else {
            dirty1 = 0xdb6 | (impl.changedInstance(onItemLongClick) ? 16384 : 8192);
        }
        Modifier restartModifier;
        Function1 longClick;
        // Skips only when the force bit is clear and every slot the masks cover reads as unchanged
        // in both dirty and dirty1; slots not filled above must arrive in that state through
        // changed.
        if (impl.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x2493) != 9362)) {
            if (longClickDefault != 0) {
                longClick = null;
            } else {
                longClick = onItemLongClick;
            }
            HotPalette palette = createPaletteColors(impl);
            // Linear search for the first item whose key equals selectedKey: with keys A, B, C and
            // selectedKey B it stops at 1; with no match it yields -1, which the next line maps to
            // tab 0.
            Iterator iterator = list.iterator();
            int selectedIndex = 0;
            while (true) {
                if (!iterator.hasNext()) {
                    selectedIndex = -1;
                    break;
                }
                if (Intrinsics.areEqual(keyOf.get(iterator.next()), selectedKey)) {
                    break;
                }
                selectedIndex++;
            }
            int selectedTab = selectedIndex < 0 ? 0 : selectedIndex;
            // The tab width is remembered and keyed on the list size and the row width, so it is
            // computed on first composition and again only when either of them changes.
            boolean sizeChanged = impl.changedInt(list.size()) | impl.changedFloat(width);
            Object cachedWidth = impl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (sizeChanged || cachedWidth == empty) {
                // Share the row width (minus padding and gaps) between the tabs, kept within 50..56
                int size = list.size();
                float available;
                float tabWidth;
                // For width 300 and 4 items: 300 - 10 - 15 = 275, 275 / 4 = 68.75, capped to 56.
                // For width 200: 175 / 4 = 43.75, below 50, so 50. An empty list or a width that
                // leaves nothing after padding also gives 50.
                if (size > 0 && FloatUtils.compare(available = width - 10.0F - (size > 1 ? (size - 1) * 5.0F : 0.0F), 0.0F) > 0
                        && FloatUtils.compare(tabWidth = available / size, 50.0F) >= 0) {
                    if (FloatUtils.compare(tabWidth, 56.0F) > 0) {
                        tabWidth = 56.0F;
                    }
                } else {
                    tabWidth = 50.0F;
                }
                cachedWidth = new FloatUtils(tabWidth);
                impl.updateRememberedValue(cachedWidth);
            }
            // The remembered object wraps the float so it can be stored in the composer; value
            // unwraps it.
            float itemWidth = ((FloatUtils) cachedWidth).value;
            // The tab row's own background is transparent; the outer box draws the palette's tab
            // background behind it.
            TabRowColors colors = TabRowDefaults.INSTANCE.tabRowColors_ro_MJ88(ColorValue.transparent, palette.tabUnselectedContent, palette.tabSelectedBackground, palette.tabSelectedContent, impl, 24582, 0);
            Modifier companion = Modifier.Companion;
            // Outer box: the given width by 40 tall, drawn over backdrop with tabRowShape; dirty
            // << 3 & 0x70 moves backdrop's changed bits from slot 0 into slot 1, its position in
            // that call.
            Modifier rowModifier = HotGlass.glassBackground(SizeModifiers.height(SizeModifiers.width(companion, width), 40.0F), backdrop, SmoothShapes.tabRowShape, palette.tabBackground, impl, dirty << 3 & 0x70);
            BoxAlignment topStart = ComposeDefaults.topStart;
            MeasurePolicy measurePolicy = BoxKt.measurePolicy(topStart, false);
            int hashCode = Long.hashCode(impl.compoundKeyHash);
            CompositionLocalMap compositionLocalMap = impl.currentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(impl, rowModifier);
            ComposerHelpers.companion.getClass();
            impl.startReusableNode();
            boolean inserting = impl.inserting;
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            StreamaUtils.set(impl, setMeasurePolicy, measurePolicy);
            StreamaUtils.set(impl, setCompositionLocalMap, compositionLocalMap);
            BuilderUtils.setCompositeKeyHash(hashCode, impl, setCompositeKeyHash, impl);
            StreamaUtils.set(impl, setModifier, materialized);
            // The inner box takes the outer box's size, and its children are drawn in emission
            // order, so the icon row emitted after the tab row paints over it.
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            Modifier innerModifier = boxScope.matchParentSize(companion);
            MeasurePolicy measurePolicy2 = BoxKt.measurePolicy(topStart, false);
            int hashCode2 = Long.hashCode(impl.compoundKeyHash);
            CompositionLocalMap compositionLocalMap2 = impl.currentCompositionLocalMap();
            Modifier materialized2 = ComposedModifierKt.materializeModifier(impl, innerModifier);
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            StreamaUtils.set(impl, setMeasurePolicy, measurePolicy2);
            StreamaUtils.set(impl, setCompositionLocalMap, compositionLocalMap2);
            BuilderUtils.setCompositeKeyHash(hashCode2, impl, setCompositeKeyHash, impl);
            StreamaUtils.set(impl, setModifier, materialized2);
            int size = list.size();
            // One empty title per item: the tab row contributes only its contour and index
            // handling, while the visible icons come from the row emitted afterwards.
            ArrayList<String> titles = new ArrayList<>(size);
            for (int index = 0; index < size; index++) {
                titles.add("");
            }
            int clickDirty = dirty & 0x1c00;
            int keyDirty = dirty & 0x380000;
            // The index-to-key callback is rebuilt only when list (bits 0x70 read 32), onItemClick
            // or keyOf reported a change, or on first composition.
            int selectChanged = ((dirty & 0x70) != 32 ? 0 : 1) | (clickDirty == 2048 ? 1 : 0) | (keyDirty == 1048576 ? 1 : 0);
            Object onSelect = impl.rememberedValue();
            if (selectChanged != 0 || onSelect == empty) {
                // Maps a tab index back to a key: tapping index 2 of [A, B, C] calls onItemClick
                // with keyOf applied to C.
                onSelect = (Function1) (Object index) -> onItemClick.invoke(keyOf.get(list.get((Integer) index)));
                impl.updateRememberedValue(onSelect);
            }
            Function1 onTabSelected = (Function1) onSelect;
            Modifier tabRowModifier = boxScope.matchParentSize(companion);
            SmoothRoundedCornerShape cardShape = SmoothShapes.cardShape;
            // The 50, 56 and 40 here are the same figures as the cell width bounds and the row
            // height used above; keep them in step if either side changes.
            TabRowKt.TabRowWithContour_aPxkGAE(titles, selectedTab, onTabSelected, tabRowModifier, colors, 50.0F, 56.0F, 40.0F, 20.0F, 5.0F, null,
                    null, null, null, impl, 819658752, 3072, 7168);
            // The 5.0 values for padding and spacing are the figures the width calculation
            // subtracts: 10 for the padding, 5 per gap between cells.
            Modifier rowPadding = PaddingModifiers.padding(SizeModifiers.fillMaxSize, 5.0F, 0.0F, 2);
            MeasurePolicy rowPolicy = RememberHelper.rowMeasurePolicy(new StrokeStyle(5.0F, true, new MultiFunctionAdapter(8)), verticalBias, impl, 54);
            int hashCode3 = Long.hashCode(impl.compoundKeyHash);
            CompositionLocalMap compositionLocalMap3 = impl.currentCompositionLocalMap();
            Modifier materialized3 = ComposedModifierKt.materializeModifier(impl, rowPadding);
            ComposerHelpers.companion.getClass();
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            StreamaUtils.set(impl, setMeasurePolicy, rowPolicy);
            StreamaUtils.set(impl, setCompositionLocalMap, compositionLocalMap3);
            BuilderUtils.setCompositeKeyHash(hashCode3, impl, setCompositeKeyHash, impl);
            StreamaUtils.set(impl, setModifier, materialized3);
            // A replace group around the loop keeps the per-item groups together, so a list that
            // grows or shrinks changes only this group's contents.
            impl.startReplaceGroup(-1179229999);
            for (Object item : list) {
                boolean selected = Intrinsics.areEqual(keyOf.get(item), selectedKey);
                Modifier clickModifier;
                // The long-click and click-only branches use replace groups with different keys,
                // so switching onItemLongClick between null and non-null never reads the other
                // branch's remembered callbacks.
                if (longClick != null) {
                    impl.startReplaceGroup(763127934);
                    // Rebuilt when the long-click slot reports a change (bits 0xe000 read 16384),
                    // keyOf changed, or a different item instance sits at this position.
                    boolean longClickChanged = (dirty1 & 0xe000) == 16384 | keyDirty == 1048576 | impl.changedInstance(item);
                    Object longClickValue = impl.rememberedValue();
                    if (longClickChanged || longClickValue == empty) {
                        longClickValue = new DeferredCallback(longClick, keyOf, item, 0);
                        impl.updateRememberedValue(longClickValue);
                    }
                    Function0 onLongClick = (Function0) longClickValue;
                    // Same refresh rule for the plain click: onItemClick changed (bits 0x1c00 read
                    // 2048), keyOf changed, or a new item instance.
                    boolean clickChanged = clickDirty == 2048 | keyDirty == 1048576 | impl.changedInstance(item);
                    Object clickValue = impl.rememberedValue();
                    if (clickChanged || clickValue == empty) {
                        clickValue = new DeferredCallback(onItemClick, keyOf, item, 1);
                        impl.updateRememberedValue(clickValue);
                    }
                    clickModifier = TapModifiers.combinedClickable(companion, onLongClick, (Function0) clickValue);
                    impl.end(false);
                } else {
                    impl.startReplaceGroup(763371284);
                    boolean clickChanged = clickDirty == 2048 | keyDirty == 1048576 | impl.changedInstance(item);
                    Object clickValue = impl.rememberedValue();
                    if (clickChanged || clickValue == empty) {
                        clickValue = new DeferredCallback(onItemClick, keyOf, item, 2);
                        impl.updateRememberedValue(clickValue);
                    }
                    clickModifier = TapModifiers.clickable(companion, false, null, null, null, (Function0) clickValue, 15);
                    impl.end(false);
                }
                // Each cell is itemWidth wide and full height, and is clipped to tabShape before
                // the click modifier is added, so the press effect is bounded by the shape.
                Modifier itemModifier = ClipKt.clip(SizeKt.fillMaxHeight(SizeModifiers.width(companion, itemWidth), 1.0F), SmoothShapes.tabShape).then(clickModifier);
                MeasurePolicy itemPolicy = RememberHelper.rowMeasurePolicy(Arrangement.INSTANCE.getCenter(), verticalBias, impl, 54);
                int hashCode4 = Long.hashCode(impl.compoundKeyHash);
                CompositionLocalMap compositionLocalMap4 = impl.currentCompositionLocalMap();
                Modifier materialized4 = ComposedModifierKt.materializeModifier(impl, itemModifier);
                ComposerHelpers.companion.getClass();
                impl.startReusableNode();
                if (impl.inserting) {
                    impl.createNode(nodeFactory);
                } else {
                    impl.useNode();
                }
                StreamaUtils.set(impl, setMeasurePolicy, itemPolicy);
                StreamaUtils.set(impl, setCompositionLocalMap, compositionLocalMap4);
                BuilderUtils.setCompositeKeyHash(hashCode4, impl, setCompositeKeyHash, impl);
                StreamaUtils.set(impl, setModifier, materialized4);
                ImageVector painter = (ImageVector) iconOf.get(item);
                String label = (String) labelOf.get(item);
                long tint;
                // Only the tint follows selection; the contour behind the icon comes from the tab
                // row drawn underneath.
                if (selected) {
                    tint = palette.tabSelectedContent;
                } else {
                    tint = palette.tabUnselectedContent;
                }
                // label serves only as the icon's content description; it is not drawn as text.
                IconKt.Icon_ww6aTOc_2(painter, label, SizeModifiers.size(companion, iconSize), tint, impl, 0, 0);
                impl.startReplaceGroup(749271862);
                impl.end(false);
                // end(true) closes this cell's node; after the loop the replace group, icon row,
                // inner box and outer box are closed in that order.
                impl.end(true);
            }
            impl.end(false);
            impl.end(true);
            impl.end(true);
            impl.end(true);
            restartModifier = companion;
        } else {
            // Skipped: nothing is emitted, and the arguments given are passed on unchanged to the
            // restart lambda.
            impl.skipToGroupEnd();
            restartModifier = modifier;
            longClick = onItemLongClick;
        }
        RecomposeScope scope = impl.endRestartGroup();
        if (scope != null) {
            // The rerun receives every argument plus the original changed and defaults;
            // restartModifier and longClick are the values set by whichever branch ran.
            scope.updateScope = new BackdropContentLambda2(backdrop, list, selectedKey, onItemClick, labelOf, iconOf, keyOf, width, iconSize, restartModifier, longClick, changed, defaults);
        }
    }

    /**
     * Centers a circular progress indicator, left with its own default arguments, in a box that
     * fills the available space.
     */
    public static final void LoadingIndicator(Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-1610080083);
        // There are no parameters, so only changed drives the test: any bit set, including the
        // force bit, runs the body, while 0 lets the composer skip it.
        if (impl.shouldExecute(changed & 1, changed != 0)) {
            Modifier fillModifier = SizeModifiers.fillMaxSize;
            MeasurePolicy measurePolicy = BoxKt.measurePolicy(ComposeDefaults.center, false);
            int hashCode = Long.hashCode(impl.compoundKeyHash);
            CompositionLocalMap compositionLocalMap = impl.currentCompositionLocalMap();
            Modifier modifier = ComposedModifierKt.materializeModifier(impl, fillModifier);
            ComposerHelpers.companion.getClass();
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                impl.useNode();
            }
            StreamaUtils.set(impl, ComposeDefaults.setMeasurePolicy, measurePolicy);
            StreamaUtils.set(impl, ComposeDefaults.setCompositionLocalMap, compositionLocalMap);
            Integer integer = hashCode;
            StreamaUtils.set(impl, ComposeDefaults.setCompositeKeyHash, integer);
            StreamaUtils.updateKeyHash(impl);
            StreamaUtils.set(impl, ComposeDefaults.setModifier, modifier);
            ProgressIndicatorKt.CircularProgressIndicator_6PoWaU8(null, null, null, 0.0F, 0.0F, impl, 0, 31);
            impl.end(true);
        } else {
            impl.skipToGroupEnd();
        }
        RecomposeScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope = (c, ch) -> { LoadingIndicator((Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; };
        }
    }

    /**
     * Card with corner size 18, the colors from cardColors and no press feedback, whose content
     * lambda receives title, content, navigate, palette and actionText. Passing true to semantics
     * merges the card's children into one accessibility node described from content and
     * actionText.
     */
    public static final void InfoCard(Modifier modifier, String title, String content, String actionText, CallbackArg navigate, Composer composer, int changed) {
        content.getClass();
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-1438089424);
        // Slots: modifier 2/4, title 16/32, content 128/256, actionText 8192/16384, navigate
        // 524288/1048576; slots 3 and 5 are taken only from the caller's changed bits.
        int dirty = changed | (impl.changed(modifier) ? 4 : 2) | (impl.changed(title) ? 32 : 16) | (impl.changed(content) ? 256 : 128) | (impl.changed(actionText) ? 16384 : 8192)
                | (impl.changed(navigate) ? 1048576 : 524288);
        if (impl.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            HotPalette palette = createPaletteColors(impl);
            // The semantics block is rebuilt only when content (bits 0x380 read 256) or actionText
            // (bits 0xe000 read 16384) changed, or on first composition.
            int semanticsChanged = ((dirty & 0x380) == 256 ? 1 : 0) | ((dirty & 0xe000) == 16384 ? 1 : 0);
            Object properties = impl.rememberedValue();
            if (semanticsChanged != 0 || properties == Composer.Companion.getEmpty()) {
                properties = HotSemantics.describe(content, actionText);
                impl.updateRememberedValue(properties);
            }
            Modifier cardModifier = SemanticsModifierKt.semantics(modifier, true, (Function1) properties);
            SmoothRoundedCornerShape shape = SmoothShapes.cardShape;
            CardKt.Card_y8mjxYs(cardModifier, 18.0F, null, cardColors(impl), PressFeedbackType.None, false, false, null, null,
                    (kotlin.jvm.functions.Function3) ComposableLambdas.rememberComposableLambda(1789809530, new InfoCardContent(title, content, navigate, palette, actionText), impl), impl, 817889280, 356);
        } else {
            impl.skipToGroupEnd();
        }
        RecomposeScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope = (c, ch) -> { InfoCard(modifier, title, content, actionText, navigate, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; };
        }
    }

    /**
     * Draws a box sized by modifier, clipped to buttonShape and filled with the palette's
     * card-image background, and hands actionText and palette to ImageHeaderLambda, with 1 as its
     * third argument, for the centered content.
     */
    public static final void TextButton(String actionText, String text, Modifier modifier, CallbackArg navigate, Composer composer, int changed) {
        text.getClass();
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-1264481067);
        int dirty;
        // Only actionText (slot 0) and modifier (slot 2, 128/256) are compared, and each only when
        // the caller left its bits empty; the skip test covers just the force bit and these two
        // slots.
        if ((changed & 6) == 0) {
            dirty = (impl.changed(actionText) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.changed(modifier) ? 256 : 128;
        }
        if (impl.shouldExecute(dirty & 1, (dirty & 0x83) != 130)) {
            HotPalette palette = createPaletteColors(impl);
            Object properties = impl.rememberedValue();
            // Remembered once with no keys, so the same HotSemantics.none value is reused for as
            // long as this call stays in the composition.
            if (properties == Composer.Companion.getEmpty()) {
                properties = HotSemantics.none;
                impl.updateRememberedValue(properties);
            }
            // clearAndSetSemantics sits first in the chain, so the children's semantics are
            // replaced by the remembered properties for the whole box.
            BoxWithConstraintsKt.BoxWithConstraints(BackgroundModifiers.background(ClipKt.clip(SemanticsModifierKt.clearAndSetSemantics(modifier, (Function1) properties), SmoothShapes.buttonShape), palette.cardImageBackground, RectangleShapeKt.getRectangleShape()), ComposeDefaults.center, false,
                    (kotlin.jvm.functions.Function3) ComposableLambdas.rememberComposableLambda(-1799494485, new ImageHeaderLambda(actionText, palette, 1), impl), impl, 3120, 4);
        } else {
            impl.skipToGroupEnd();
        }
        RecomposeScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope = (c, ch) -> { TextButton(actionText, text, modifier, navigate, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; };
        }
    }

    /**
     * Horizontal bar 5 tall: a full-width track in the progressTrack color, with a fill on top
     * whose width fraction is progress; both are clipped to a circle shape, giving rounded ends.
     */
    public static final void ProgressBar(float progress, Modifier modifier, Composer composer, int changed, int defaults) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(482811905);
        int dirtyBase = (impl.changedFloat(progress) ? 4 : 2) | changed;
        // Bit 2 of defaults means modifier was left out; its slot is then set to 0x30, which the
        // skip test reads as unchanged, and Modifier.Companion replaces it inside the body.
        int modifierDefault = defaults & 2;
        int dirty;
        Modifier actualModifier;
        if (modifierDefault != 0) {
            dirty = dirtyBase | 0x30;
            actualModifier = modifier;
        } else {
            actualModifier = modifier;
            dirty = dirtyBase | (impl.changed(modifier) ? 32 : 16);
        }
        // Bits 0x13 cover the force bit and the unchanged bits of progress and modifier; 18 means
        // both are unchanged and no restart forced a run.
        if (impl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Modifier companion = Modifier.Companion;
            if (modifierDefault != 0) {
                actualModifier = companion;
            }
            HotPalette palette = createPaletteColors(impl);
            Modifier trackSize = SizeModifiers.height(SizeKt.fillMaxWidth(actualModifier, 1.0F), 5.0F);
            RoundedCornerShape pill = RoundedCornerShapeKt.getCircleShape();
            Modifier clipped = ClipKt.clip(trackSize, pill);
            long trackColor = palette.progressTrack;
            androidx.compose.ui.graphics.Shape rectangle = RectangleShapeKt.getRectangleShape();
            Modifier track = BackgroundModifiers.background(clipped, trackColor, rectangle);
            MeasurePolicy measurePolicy = BoxKt.measurePolicy(ComposeDefaults.topStart, false);
            int hashCode = Long.hashCode(impl.compoundKeyHash);
            CompositionLocalMap compositionLocalMap = impl.currentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(impl, track);
            ComposerHelpers.companion.getClass();
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                impl.useNode();
            }
            StreamaUtils.set(impl, ComposeDefaults.setMeasurePolicy, measurePolicy);
            StreamaUtils.set(impl, ComposeDefaults.setCompositionLocalMap, compositionLocalMap);
            Integer integer = hashCode;
            StreamaUtils.set(impl, ComposeDefaults.setCompositeKeyHash, integer);
            StreamaUtils.updateKeyHash(impl);
            StreamaUtils.set(impl, ComposeDefaults.setModifier, materialized);
            // Fill example: progress 0.4 covers 40% of the track; 1.3 is clamped to the full width
            // and -0.2 to zero width. It is colored like the selected tab content.
            BoxKt.emptyBox(BackgroundModifiers.background(ClipKt.clip(SizeModifiers.height(SizeKt.fillMaxWidth(companion, MathUtils.coerceIn(progress, 0.0F, 1.0F)), 5.0F), pill), palette.tabSelectedContent, rectangle), impl, 0);
            impl.end(true);
        } else {
            impl.skipToGroupEnd();
        }
        RecomposeScope scope = impl.endRestartGroup();
        if (scope != null) {
            // The rerun gets the resolved modifier but the original defaults, so an omitted
            // modifier is again replaced by Modifier.Companion.
            final Modifier restartModifier = actualModifier;
            scope.updateScope = (c, ch) -> { ProgressBar(progress, restartModifier, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults); return Unit.INSTANCE; };
        }
    }

    /**
     * Panel with a 16:9 shape (1.7777778 = 16/9) applied to action, clipped with corner values 18,
     * 18, 0, 0 and filled with the card-image background; its centered content comes from
     * ImageHeaderLambda with content, palette and 0.
     */
    public static final void ImageCard(String content, String navigate, Modifier action, CallbackArg itemAction, Composer composer, int changed) {
        navigate.getClass();
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-295285105);
        int dirty = (impl.changed(content) ? 4 : 2) | changed;
        // Only content is compared; the skip test also needs the caller's bits to mark slot 2
        // (action) as unchanged.
        if (impl.shouldExecute(dirty & 1, (dirty & 0x83) != 130)) {
            HotPalette palette = createPaletteColors(impl);
            Modifier ratioModifier = AspectRatioKt.aspectRatio(action, 1.7777778F, false);
            Object properties = impl.rememberedValue();
            if (properties == Composer.Companion.getEmpty()) {
                properties = HotSemantics.none;
                impl.updateRememberedValue(properties);
            }
            // The semantics of the panel and its children are replaced by the remembered
            // HotSemantics.none value.
            Modifier semanticsModifier = SemanticsModifierKt.clearAndSetSemantics(ratioModifier, (Function1) properties);
            SmoothRoundedCornerShape shape = SmoothShapes.cardShape;
            BoxWithConstraintsKt.BoxWithConstraints(BackgroundModifiers.background(ClipKt.clip(semanticsModifier, EmptyState.roundedCorners(18.0F, 18.0F, 0.0F, 0.0F)), palette.cardImageBackground, RectangleShapeKt.getRectangleShape()), ComposeDefaults.center, false,
                    (kotlin.jvm.functions.Function3) ComposableLambdas.rememberComposableLambda(-733830171, new ImageHeaderLambda(content, palette, 0), impl), impl, 3120, 4);
        } else {
            impl.skipToGroupEnd();
        }
        RecomposeScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope = (c, ch) -> { ImageCard(content, navigate, action, itemAction, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; };
        }
    }

    /**
     * Card colors from the Miuix scheme: surfaceContainer as the card background and onSurface as
     * its content color.
     */
    public static final CardColors cardColors(Composer composer) {
        MiuixTheme theme = MiuixTheme.INSTANCE;
        long surfaceContainer = theme.getColorScheme(composer, 6).getSurfaceContainer_0d7_KjU();
        long onSurface = theme.getColorScheme(composer, 6).getOnSurface_0d7_KjU();
        return CardDefaults.INSTANCE.defaultColors_dgg9oW8(surfaceContainer, onSurface, composer, 384, 0);
    }

    /**
     * Builds a new HotPalette from the current theme scheme on each call, without remembering it,
     * so callers always see the current theme. Three entries are translucent copies:
     * surfaceContainerHigh and surfaceContainerHighest at alpha 0.92, and
     * onSurfaceContainerVariant at 0.72.
     */
    public static final HotPalette createPaletteColors(Composer composer) {
        Colors colorScheme = MiuixTheme.INSTANCE.getColorScheme(composer, 6);
        HotPalette s;
        s = new HotPalette(colorScheme.getSurface_0d7_KjU(), ColorValue.copyWithAlpha(colorScheme.getSurfaceContainerHigh_0d7_KjU(), 0.92F),
                colorScheme.getSecondaryContainer_0d7_KjU(), colorScheme.getPrimary_0d7_KjU(),
                colorScheme.getOnSurfaceContainerVariant_0d7_KjU(), colorScheme.getSurfaceContainer_0d7_KjU(),
                colorScheme.getSurfaceContainerHigh_0d7_KjU(), colorScheme.getOnSurface_0d7_KjU(),
                colorScheme.getOnSurfaceContainerVariant_0d7_KjU(),
                ColorValue.copyWithAlpha(colorScheme.getOnSurfaceContainerVariant_0d7_KjU(), 0.72F),
                ColorValue.copyWithAlpha(colorScheme.getSurfaceContainerHighest_0d7_KjU(), 0.92F),
                colorScheme.getSurfaceContainerHighest_0d7_KjU());
        return s;
    }

    // Packs both sizes, in pixels and at least 1, into one long: width high, height low
    public static final long dpToPxSize(Density density, float f, float f2) {
        // density must be non-null; getClass() throws NullPointerException before any arithmetic.
        density.getClass();
        // Example at density 2.5: f = 10.2 gives 25.5, which rounds to 26; f2 = 0.1 gives 0.25,
        // which rounds to 0 and is raised to 1. Zero or negative sizes are raised to 1 the same
        // way.
        int i2 = Math.round(density.getDensity() * f);
        if (i2 < 1) {
            i2 = 1;
        }
        int i3 = Math.round(density.getDensity() * f2);
        if (i3 < 1) {
            i3 = 1;
        }
        // The width goes into the upper 32 bits and the mask keeps the height in the lower 32, so
        // 26 by 1 packs to (26 << 32) | 1.
        return ((long) i2) << 32 | ((long) i3 & 0xFFFFFFFFL);
    }
}
