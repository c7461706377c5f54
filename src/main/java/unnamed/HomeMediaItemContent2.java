/*
 * Holds what a home-screen item composable needs and replays it when invoked with a composer and
 * change flags. Kinds 0 and 1 forward index, total and a click callback to a full or compact item
 * function. Kind 2, set only by the second constructor, draws a row itself. The row holds an index
 * label, a poster surface, and a weighted column with title, secondary text and an optional rating
 * row. Each layout node follows the same order: start a reusable node, create or reuse it, apply
 * measure policy, locals, key hash and modifier, then end it.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import com.lantatro.streama.feature.home.presentation.state.HomeMediaItem;

import java.util.ArrayList;
import java.util.Arrays;

import top.yukonga.miuix.kmp.basic.IconKt;
import top.yukonga.miuix.kmp.basic.SurfaceKt;
import top.yukonga.miuix.kmp.basic.TextKt;
import top.yukonga.miuix.kmp.theme.MiuixTheme;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class HomeMediaItemContent2 implements SuspendFunction2 {
    public final int kind;
    public final int index;
    /**
     * A Function1 click callback for kinds 0 and 1, and a HomeMediaItem for kind 2.
     */
    public final Object data;
    public final int total;

    /**
     * Used for kinds 0 and 1. The fourth parameter is never stored.
     */
    public HomeMediaItemContent2(int index, int total, Function1 onClick, int unused, int kind) {
        this.kind = kind;
        this.index = index;
        this.total = total;
        this.data = onClick;
    }

    /**
     * Always builds kind 2, with the item stored in data.
     */
    public HomeMediaItemContent2(int index, int total, HomeMediaItem item) {
        this.kind = 2;
        this.index = index;
        this.data = item;
        this.total = total;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        int total = this.total;
        Object data = this.data;
        int index = this.index;
        switch (kind) {
            case 0:
                {
                    Function1 onClick = (Function1) data;
                    Composer currentComposer = (Composer) composer;
                    // The incoming changed argument is not read here. The flags passed on come
                    // from the constant 1.
                    AssReflection.itemContent(index, total, onClick, currentComposer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 1:
                {
                    Function1 onClick = (Function1) data;
                    Composer currentComposer = (Composer) composer;
                    AssReflection.compactItemContent(index, total, onClick, currentComposer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            // Reached for any kind other than 0 and 1. Of the constructors, only the second sets
            // kind 2.
            default:
                {
                    Function2 setModifier = ComposeDefaults.setModifier;
                    Function2 setKeyHash = ComposeDefaults.setCompositeKeyHash;
                    Function2 setLocalMap = ComposeDefaults.setLocalMap;
                    Function2 setMeasurePolicy = ComposeDefaults.setMeasurePolicy;
                    HomeMediaItem item = (HomeMediaItem) data;
                    Composer currentComposer = (Composer) composer;
                    int changedFlags = (Integer) changed;
                    VerticalAlign centerVertically = ComposeDefaults.centerVertically;
                    // Dirty unless the low two bits equal 2: changed 2 gives not dirty and force
                    // bit 0, while changed 3 gives dirty and force bit 1.
                    boolean dirty = (changedFlags & 3) != 2;
                    int forceBit = changedFlags & 1;
                    ComposerImpl composerImpl = (ComposerImpl) currentComposer;
                    // When shouldExecute returns false, the whole body is skipped and the previous
                    // output is kept through skipToGroupEnd.
                    if (composerImpl.shouldExecute(forceBit, dirty)) {
                        // The outer row fills the width and has symmetric padding of 12 and 8.
                        Modifier paddingModifier = PaddingModifiers.paddingSymmetric(SizeModifiers.fillWidth, 12.0f, 8.0f);
                        MeasurePolicy2 rowPolicy = RememberHelper.rowMeasurePolicy(new StrokeStyle(10.0f, true, new MultiFunctionAdapter(8)), centerVertically, composerImpl, 48);
                        // The key hash is read before the node starts, so it matches the position
                        // of this row in the composition.
                        int rowHash = Long.hashCode(composerImpl.compoundKeyHash);
                        CompositionLocalMap rowLocals = composerImpl.currentLocalMap();
                        Modifier rowModifier = ComposeHelpers.rememberModifier(composerImpl, paddingModifier);
                        ComposerHelpers.shared.getClass();
                        // While inserting, a new layout node is created from the factory;
                        // otherwise the existing node is reused. The setters that follow then
                        // update only the properties that changed.
                        composerImpl.startReusableNode();
                        boolean inserting = composerImpl.inserting;
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        if (inserting) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        // The measure policy, locals, key hash and modifier are applied in this
                        // order for each node in this method.
                        StreamaUtils.setIfChanged(composerImpl, setMeasurePolicy, rowPolicy);
                        StreamaUtils.setIfChanged(composerImpl, setLocalMap, rowLocals);
                        LayoutNodeUtils.applyKeyHash(rowHash, composerImpl, setKeyHash, composerImpl);
                        StreamaUtils.setIfChanged(composerImpl, setModifier, rowModifier);
                        // The item index is formatted into the leading label, drawn 34 wide in the
                        // primary colour at 85% alpha with the emphasis weight.
                        String hour = String.format("", Arrays.copyOf(new Object[]{Integer.valueOf(index)}, 1));
                        MiuixTheme theme = MiuixTheme.INSTANCE;
                        TextStyle headline2 = theme.getTextStyles(composerImpl, 6).getHeadline2();
                        FontWeight emphasis = Cursor2.emphasis;
                        TextStyle hourStyle = TextFieldInteraction.copy(headline2, 0L, TextColors.headlineSize, emphasis, null, 0L, 0, 0L, null, 16777209);
                        long hourColor = ColorValue.copyWithAlpha(theme.getColorScheme(composerImpl, 6).getPrimary_0d7_KjU(), 0.85f);
                        Modifier.Companion modifierBase = Modifier.Companion;
                        TextKt.Text_Nvy7gAk(hour, SizeModifiers.width(modifierBase, 34.0f), hourColor, null, 0L, null, null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, hourStyle, composerImpl, 48, 0, 130040);
                        // A 52 by 64 card-shaped surface whose content lambda is built from total
                        // and the item.
                        SurfaceKt.Surface_F_jzlyU(SizeModifiers.size(modifierBase, 52.0f, 64.0f), SmoothShapes.cardShape, theme.getColorScheme(composerImpl, 6).getSurfaceContainer_0d7_KjU(), 0L, null, 0.0f, ChangedBits.composableLambda(-899965049, new PosterSlot(total, 1, item), composerImpl), composerImpl, 1572870, 56);
                        // A weight of 1 with fill true lets the column take the row width left
                        // after the label and poster.
                        WeightSpec weight = new WeightSpec(1.0f, true);
                        ColumnPolicy columnPolicy = ColumnLayoutPolicy.columnMeasurePolicy(new StrokeStyle(4.0f, true, new MultiFunctionAdapter(8)), ComposeDefaults.alignStart, composerImpl, 0);
                        int columnHash = Long.hashCode(composerImpl.compoundKeyHash);
                        CompositionLocalMap columnLocals = composerImpl.currentLocalMap();
                        Modifier columnModifier = ComposeHelpers.rememberModifier(composerImpl, weight);
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        StreamaUtils.setIfChanged(composerImpl, setMeasurePolicy, columnPolicy);
                        StreamaUtils.setIfChanged(composerImpl, setLocalMap, columnLocals);
                        LayoutNodeUtils.applyKeyHash(columnHash, composerImpl, setKeyHash, composerImpl);
                        StreamaUtils.setIfChanged(composerImpl, setModifier, columnModifier);
                        // The title uses Body2 with the emphasis weight, in the on-background
                        // colour.
                        String text = item.title;
                        TextStyle titleStyle = TextFieldInteraction.copy(theme.getTextStyles(composerImpl, 6).getBody2(), 0L, 0L, emphasis, null, 0L, 0, 0L, null, 16777211);
                        TextKt.Text_Nvy7gAk(text, null, theme.getColorScheme(composerImpl, 6).getOnBackground_0d7_KjU(), null, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, titleStyle, composerImpl, 0, 24960, 110586);
                        // listOfNotNull drops a null meta label or subtitle, and the loop then
                        // drops blank strings. For a meta label of Movie and a blank subtitle,
                        // only Movie is kept and joined.
                        ArrayList parts = ArraysUtil.listOfNotNull(new String[]{HomeMediaCardsKt.metaLabel(item), item.subtitle});
                        ArrayList nonBlankParts = new ArrayList<>();
                        int partCount = parts.size();
                        int partIndex = 0;
                        while (partIndex < partCount) {
                            Object part = parts.get(partIndex);
                            partIndex++;
                            if (!StringUtils.isBlank((String) part)) {
                                nonBlankParts.add(part);
                            }
                        }
                        String secondary = ListUtils.joinToString(nonBlankParts, "", null, null, null, 62);
                        MiuixTheme theme1 = MiuixTheme.INSTANCE;
                        TextStyle footnote1 = theme1.getTextStyles(composerImpl, 6).getFootnote1();
                        TextKt.Text_Nvy7gAk(secondary, null, theme1.getColorScheme(composerImpl, 6).getOnSurfaceVariantSummary_0d7_KjU(), null, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, footnote1, composerImpl, 0, 24960, 110586);
                        Float rating = item.rating;
                        // The two branches use different replace-group keys, so the composer keeps
                        // the rating-present and rating-absent layouts apart.
                        if (rating != null) {
                            composerImpl.startReplaceGroup(-1803304667);
                            MeasurePolicy2 ratingPolicy = RememberHelper.rowMeasurePolicy(new StrokeStyle(2.0f, true, new MultiFunctionAdapter(8)), centerVertically, composerImpl, 54);
                            int ratingHash = Long.hashCode(composerImpl.compoundKeyHash);
                            CompositionLocalMap ratingLocals = composerImpl.currentLocalMap();
                            Modifier ratingModifier = ComposeHelpers.rememberModifier(composerImpl, modifierBase);
                            ComposerHelpers.shared.getClass();
                            composerImpl.startReusableNode();
                            if (composerImpl.inserting) {
                                composerImpl.createNode(nodeFactory);
                            } else {
                                composerImpl.useNode();
                            }
                            StreamaUtils.setIfChanged(composerImpl, setMeasurePolicy, ratingPolicy);
                            StreamaUtils.setIfChanged(composerImpl, setLocalMap, ratingLocals);
                            LayoutNodeUtils.applyKeyHash(ratingHash, composerImpl, setKeyHash, composerImpl);
                            StreamaUtils.setIfChanged(composerImpl, setModifier, ratingModifier);
                            ImageVector ratingIcon = RyTokens.ratingIcon();
                            long primaryVariant_0d7_KjU = theme1.getColorScheme(composerImpl, 6).getPrimaryVariant_0d7_KjU();
                            IconKt.Icon_ww6aTOc_2(ratingIcon, null, SizeModifiers.squareSize(modifierBase, 13.0f), primaryVariant_0d7_KjU, composerImpl, 432, 0);
                            // The rating value is formatted next to a 13-square rating icon tinted
                            // with the primary variant colour.
                            String score = String.format("", Arrays.copyOf(new Object[]{rating}, 1));
                            TextStyle scoreFootnote = theme1.getTextStyles(composerImpl, 6).getFootnote1();
                            FontWeight scoreWeight = Cursor2.emphasis;
                            TextKt.Text_Nvy7gAk(score, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    TextFieldInteraction.copy(scoreFootnote, theme1.getColorScheme(composerImpl, 6).getPrimaryVariant_0d7_KjU(), 0L, scoreWeight, null, 0L, 0, 0L, null, 16777210), composerImpl, 0, 0, 131070);
                            // The first end closes the rating row node and the second closes the
                            // replace group.
                            composerImpl.end(true);
                            composerImpl.end(false);
                        } else {
                            composerImpl.startReplaceGroup(-1802441131);
                            // Opens and closes an empty group, so the group structure stays
                            // balanced when there is no rating.
                            composerImpl.end(false);
                        }
                        // Closes the column node, then the outer row node, matching the two
                        // reusable-node starts above.
                        composerImpl.end(true);
                        composerImpl.end(true);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
