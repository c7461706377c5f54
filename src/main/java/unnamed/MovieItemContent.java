/*
 * Composable body of a library server card, drawn in one of two layouts chosen by mode. Mode 0 is
 * a compact row holding the icon, a text column, a counts block and an action button side by side.
 * Mode 1 is a taller column with a header row, an optional title line, a weighted spacer and a
 * bottom stats row. Both layouts read the server name and the movie and series counts from the
 * shared card model, but each puts the same constructor strings and colors in different places.
 * invoke emits nodes in strict nesting: every startReusableNode is matched by a later end(true),
 * and each conditional text sits in its own replace group closed by end(false).
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import kotlin.jvm.functions.Function0;
import top.yukonga.miuix.kmp.basic.IconButtonKt;
import top.yukonga.miuix.kmp.basic.IconKt;
import top.yukonga.miuix.kmp.basic.SurfaceKt;
import top.yukonga.miuix.kmp.basic.TextKt;
import top.yukonga.miuix.kmp.theme.Colors;
import top.yukonga.miuix.kmp.theme.MiuixTheme;

public final class MovieItemContent implements ComposableFunction3 {
    /**
     * Selects the layout in invoke: 0 when built by the onClick-first constructor, 1 when built by
     * the title-first one; no other value is ever set.
     */
    public final int mode;
    /**
     * Handed unchanged to the trailing icon button in both layouts.
     */
    public final Function0 onClick;
    /**
     * Supplies serverName, movieCount and seriesCount, and is passed to the ServerCardIcon lambda
     * drawn inside the icon surface.
     */
    public final LibraryServerCardModel item;
    /**
     * In mode 0 this colors the server name; in mode 1 it colors the optional title line and the
     * footnote.
     */
    public final long titleColor;
    /**
     * Mode 0 shows it under the server name every time; mode 1 shows it as a separate line below
     * the header, only when non-empty.
     */
    public final String title;
    /**
     * Colors the title in mode 0 and the server name in mode 1, the reverse of titleColor's first
     * role.
     */
    public final long subtitleColor;
    /**
     * Mode 0 shows it only when non-empty; mode 1 always shows it under the server name.
     */
    public final String countText;
    /**
     * Colors countText in both layouts and also the footnote in mode 0.
     */
    public final long countColor;
    public final String footnote;
    /**
     * Tints both count icons and their number labels in both layouts.
     */
    public final long iconTint;
    /**
     * Given to the HomeState2 lambda that draws the icon button's content.
     */
    public final Colors colors;

    /**
     * Title-first overload, which fixes mode 1, the column layout. Both overloads take the same
     * ten values in different orders, and several share a type (long colors, Strings), so a call
     * moved from one overload to the other must reorder its arguments.
     */
    public MovieItemContent(String title, long titleColor, Function0 onClick, LibraryServerCardModel item, long subtitleColor, String countText, long countColor, Colors colors, String footnote, long iconTint) {
        this.mode = 1;
        this.title = title;
        this.titleColor = titleColor;
        this.onClick = onClick;
        this.item = item;
        this.subtitleColor = subtitleColor;
        this.countText = countText;
        this.countColor = countColor;
        this.colors = colors;
        this.footnote = footnote;
        this.iconTint = iconTint;
    }

    /**
     * onClick-first overload, which fixes mode 0, the row layout.
     */
    public MovieItemContent(Function0 onClick, LibraryServerCardModel item, long titleColor, String title, long subtitleColor, String countText, long countColor, String footnote, long iconTint, Colors colors) {
        this.mode = 0;
        this.onClick = onClick;
        this.item = item;
        this.titleColor = titleColor;
        this.title = title;
        this.subtitleColor = subtitleColor;
        this.countText = countText;
        this.countColor = countColor;
        this.footnote = footnote;
        this.iconTint = iconTint;
        this.colors = colors;
    }

    // mode 0 lays the card out in a single row, any other mode stacks it in a column
    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        int mode = this.mode;
        UnitValue unit = UnitValue.INSTANCE;
        WeightModifiers weightModifiers = WeightModifiers.INSTANCE;
        // Node factory used by every createNode call below, which runs only while the composer is
        // inserting.
        ServiceFactory nodeFactory = ComposeUiNode.Companion.getConstructor();
        Colors colors = this.colors;
        LibraryServerCardModel item = this.item;
        switch (mode) {
            case 0: {
                BoxScope2 boxScope = (BoxScope2) scope;
                UiComposer composer = (UiComposer) composerArg;
                int changed = (Integer) changedArg;
                // getClass on a null scope throws NullPointerException, so a null scope fails
                // before anything is emitted; the scope is not used otherwise.
                boxScope.getClass();
                // shouldRender is false only when bits 0 and 4 together give exactly 16; for
                // example changed 16 gives false, while 17 or 0 give true.
                boolean shouldRender = (changed & 0x11) != 16;
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                // When shouldExecute returns false, the else branch skips to the end of the group
                // and keeps the nodes emitted by the previous composition.
                if (composerImpl.shouldExecute(changed & 1, shouldRender)) {
                    // Root row: full width with symmetric padding of 14 and 8, children spaced 12
                    // and centered vertically.
                    Modifier rowModifier = ModifierUtils.paddingSymmetric(SizeModifiers.FILL_MAX_WIDTH, 14.0f, 8.0f);
                    MenuState measurePolicy = RememberHelper.rowMeasurePolicy(Arrangements.spacedBy(12.0f), ComposeDefaults.ALIGN_CENTER_VERTICALLY, composerImpl, 48);
                    // Long.hashCode folds the 64-bit key into an int as the high half XOR the low
                    // half; for example 0x100000002 gives 1^2=3.
                    int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
                    LocalValuesMap localMap = composerImpl.currentCompositionLocalMap();
                    Modifier modifier = ComposeHelpers.rememberModifier(composerImpl, rowModifier);
                    ComposerHelpers.INSTANCE.getClass();
                    // Opens the root row, closed by the last end(true) after the icon button. The
                    // existing node is reused on recomposition, and a new one is created only when
                    // inserting.
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    // These four setters apply the measure policy, locals, key hash and modifier
                    // to the node just opened. Every node opening in this file is followed by the
                    // same four, so a new node needs them too.
                    ComposeSetter.setIfChanged(composerImpl, ComposeDefaults.SET_MEASURE_POLICY, measurePolicy);
                    ComposeSetter.setIfChanged(composerImpl, ComposeDefaults.SET_COMPOSITION_LOCALS, localMap);
                    ComposeSetter.setIfChanged(composerImpl, ComposeDefaults.SET_COMPOSITE_KEY_HASH, Integer.valueOf(hashCode));
                    // Default semantics are provided only on the root node of each layout, not on
                    // the nested rows and columns.
                    ComposeSetter.provideDefaultSemantics(composerImpl);
                    ComposeSetter.setIfChanged(composerImpl, ComposeDefaults.SET_MODIFIER, modifier);
                    CornerShape shape = EmptyState.SHAPE;
                    long surfaceColor = ColorAlpha.SURFACE_COLOR;
                    Modifier.Companion companion = Modifier.Companion;
                    // A 44-unit icon surface clipped to the shared shape, with a ServerCardIcon
                    // for item and the int 1 as content. Its rememberLambda key differs from every
                    // other key in this file, which keeps each remembered lambda separate.
                    SurfaceKt.Surface_F_jzlyU(ClipKt.clip(SizeModifiers.size(companion, 44.0f), shape), shape, surfaceColor, 0L, null, 0.0f, ChangedBits.rememberLambda(1506969405, new ServerCardIcon(item, 1), composerImpl), composerImpl, 1573248, 56);
                    // The text column takes weight 1 with fill true, so it absorbs whatever width
                    // the icon surface, the counts block and the button leave.
                    Modifier weight = weightModifiers.weight(companion, 1.0f, true);
                    ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.spacedBy(4.0f), ComposeDefaults.ALIGN_START, composerImpl, 0);
                    int hashCode1 = Long.hashCode(composerImpl.compoundKeyHash);
                    LocalValuesMap localMap1 = composerImpl.currentCompositionLocalMap();
                    Modifier modifier1 = ComposeHelpers.rememberModifier(composerImpl, weight);
                    // Opens the text column, closed by the end(true) right after the optional
                    // count text.
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeSetter.setIfChanged(composerImpl, ComposeDefaults.SET_MEASURE_POLICY, columnPolicy);
                    ComposeSetter.setIfChanged(composerImpl, ComposeDefaults.SET_COMPOSITION_LOCALS, localMap1);
                    ComposeNodeHelpers.setCompositeKeyHash(hashCode1, composerImpl, ComposeDefaults.SET_COMPOSITE_KEY_HASH, composerImpl);
                    ComposeSetter.setIfChanged(composerImpl, ComposeDefaults.SET_MODIFIER, modifier1);
                    String serverName = item.serverName;
                    MiuixTheme miuixTheme = MiuixTheme.INSTANCE;
                    TextStyle subtitle = miuixTheme.getTextStyles(composerImpl, 6).getSubtitle();
                    // The server name uses titleColor and the subtitle style here; mode 1 uses
                    // subtitleColor for the same text.
                    TextKt.Text_Nvy7gAk(serverName, null, this.titleColor, null, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, subtitle, composerImpl, 0, 24960, 110586);
                    TextStyle defaultTextStyle = TextStyles2.DEFAULT;
                    TextKt.Text_Nvy7gAk(this.title, null, this.subtitleColor, null, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, defaultTextStyle, composerImpl, 0, 24960, 110586);
                    String countText = this.countText;
                    long countColor = this.countColor;
                    // Each branch opens and closes its own replace group with its own key, so
                    // switching between empty and non-empty countText replaces one group instead
                    // of shifting the slots of later siblings.
                    if (countText.length() > 0) {
                        composerImpl.startReplaceGroup(354038652);
                        TextKt.Text_Nvy7gAk(countText, null, countColor, null, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, defaultTextStyle, composerImpl, 0, 24960, 110586);
                        composerImpl.end(false);
                    } else {
                        composerImpl.startReplaceGroup(354316939);
                        composerImpl.end(false);
                    }
                    // Closes the text column opened before the server name.
                    composerImpl.end(true);
                    // The right-hand block is a column aligned to the end and spaced 4, holding
                    // the counts row above the footnote.
                    ColumnPolicy columnPolicy2 = ColumnPolicies.columnMeasurePolicy(Arrangements.spacedBy(4.0f), ComposeDefaults.ALIGN_END, composerImpl, 48);
                    int hashCode2 = Long.hashCode(composerImpl.compoundKeyHash);
                    LocalValuesMap localMap2 = composerImpl.currentCompositionLocalMap();
                    Modifier modifier2 = ComposeHelpers.rememberModifier(composerImpl, companion);
                    // Opens the right-hand column, closed by the end(true) after the footnote.
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeSetter.setIfChanged(composerImpl, ComposeDefaults.SET_MEASURE_POLICY, columnPolicy2);
                    ComposeSetter.setIfChanged(composerImpl, ComposeDefaults.SET_COMPOSITION_LOCALS, localMap2);
                    ComposeNodeHelpers.setCompositeKeyHash(hashCode2, composerImpl, ComposeDefaults.SET_COMPOSITE_KEY_HASH, composerImpl);
                    ComposeSetter.setIfChanged(composerImpl, ComposeDefaults.SET_MODIFIER, modifier2);
                    // Row holding the movie and series count rows spaced 8, closed by the
                    // end(true) after the series count.
                    MenuState measurePolicy2 = RememberHelper.rowMeasurePolicy(Arrangements.spacedBy(8.0f), ComposeDefaults.ALIGN_CENTER_VERTICALLY, composerImpl, 48);
                    int hashCode3 = Long.hashCode(composerImpl.compoundKeyHash);
                    LocalValuesMap localMap3 = composerImpl.currentCompositionLocalMap();
                    Modifier modifier3 = ComposeHelpers.rememberModifier(composerImpl, companion);
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeSetter.setIfChanged(composerImpl, ComposeDefaults.SET_MEASURE_POLICY, measurePolicy2);
                    ComposeSetter.setIfChanged(composerImpl, ComposeDefaults.SET_COMPOSITION_LOCALS, localMap3);
                    ComposeNodeHelpers.setCompositeKeyHash(hashCode3, composerImpl, ComposeDefaults.SET_COMPOSITE_KEY_HASH, composerImpl);
                    ComposeSetter.setIfChanged(composerImpl, ComposeDefaults.SET_MODIFIER, modifier3);
                    // Each count row takes weight 1 without fill, so the two get equal shares of
                    // the counts row but may measure narrower than their share.
                    Modifier weight2 = weightModifiers.weight(companion, 1.0f, false);
                    MenuState measurePolicy3 = RememberHelper.rowMeasurePolicy(Arrangements.spacedBy(3.0f), ComposeDefaults.ALIGN_CENTER_VERTICALLY, composerImpl, 54);
                    int hashCode4 = Long.hashCode(composerImpl.compoundKeyHash);
                    LocalValuesMap localMap4 = composerImpl.currentCompositionLocalMap();
                    Modifier modifier4 = ComposeHelpers.rememberModifier(composerImpl, weight2);
                    // Opens the movie count row, closed right after its label.
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeSetter.setIfChanged(composerImpl, ComposeDefaults.SET_MEASURE_POLICY, measurePolicy3);
                    ComposeSetter.setIfChanged(composerImpl, ComposeDefaults.SET_COMPOSITION_LOCALS, localMap4);
                    ComposeNodeHelpers.setCompositeKeyHash(hashCode4, composerImpl, ComposeDefaults.SET_COMPOSITE_KEY_HASH, composerImpl);
                    ComposeSetter.setIfChanged(composerImpl, ComposeDefaults.SET_MODIFIER, modifier4);
                    ImageVector movieIcon = ThemeTokens.outlineColors();
                    Modifier movieIconSize = SizeModifiers.size(companion, 13.0f);
                    long iconTint = this.iconTint;
                    IconKt.Icon_ww6aTOc_2(movieIcon, "\u7535\u5f71", movieIconSize, iconTint, composerImpl, 432, 0);
                    // The label is the decimal text of item.movieCount; for example 7 becomes "7".
                    // It shares iconTint with the icon and takes weight 1 without fill inside its
                    // row.
                    ServerCardHelper.ShowLabelText(String.valueOf(item.movieCount), miuixTheme.getTextStyles(composerImpl, 6).getFootnote2(), iconTint, weightModifiers.weight(companion, 1.0f, false), composerImpl, 0);
                    composerImpl.end(true);
                    Modifier weight3 = weightModifiers.weight(companion, 1.0f, false);
                    MenuState measurePolicy4 = RememberHelper.rowMeasurePolicy(Arrangements.spacedBy(3.0f), ComposeDefaults.ALIGN_CENTER_VERTICALLY, composerImpl, 54);
                    int hashCode5 = Long.hashCode(composerImpl.compoundKeyHash);
                    LocalValuesMap localMap5 = composerImpl.currentCompositionLocalMap();
                    Modifier modifier5 = ComposeHelpers.rememberModifier(composerImpl, weight3);
                    // Opens the series count row, built the same way as the movie row and closed
                    // right after its label.
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeSetter.setIfChanged(composerImpl, ComposeDefaults.SET_MEASURE_POLICY, measurePolicy4);
                    ComposeSetter.setIfChanged(composerImpl, ComposeDefaults.SET_COMPOSITION_LOCALS, localMap5);
                    ComposeNodeHelpers.setCompositeKeyHash(hashCode5, composerImpl, ComposeDefaults.SET_COMPOSITE_KEY_HASH, composerImpl);
                    ComposeSetter.setIfChanged(composerImpl, ComposeDefaults.SET_MODIFIER, modifier5);
                    // The series vector is read through seriesIcon.getValue() at each composition
                    // of this row.
                    IconKt.Icon_ww6aTOc_2((ImageVector) ThemeTokens.seriesIcon.getValue(), "\u5267\u96c6", SizeModifiers.size(companion, 13.0f), iconTint, composerImpl, 432, 0);
                    ServerCardHelper.ShowLabelText(String.valueOf(item.seriesCount), miuixTheme.getTextStyles(composerImpl, 6).getFootnote2(), iconTint, weightModifiers.weight(companion, 1.0f, false), composerImpl, 0);
                    composerImpl.end(true);
                    // Closes the counts row; the next text is the second child of the right-hand
                    // column.
                    composerImpl.end(true);
                    TextStyle footnote2 = miuixTheme.getTextStyles(composerImpl, 6).getFootnote2();
                    // The footnote is colored with countColor in this layout, while mode 1 colors
                    // it with titleColor.
                    TextKt.Text_Nvy7gAk(this.footnote, null, countColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, footnote2, composerImpl, 0, 24576, 114682);
                    composerImpl.end(true);
                    Modifier buttonModifier = SizeModifiers.size(companion, 30.0f);
                    // A 30-unit icon button that runs onClick; its content is HomeState2 built
                    // from colors and the int 25, where mode 1 passes 24.
                    IconButtonKt.IconButton_0xlP5wg(this.onClick, buttonModifier, false, false, 0L, 0.0f, 0.0f, 0.0f, ChangedBits.rememberLambda(-1184979551, new HomeState2(colors, 25), composerImpl), composerImpl, 100663344, 252);
                    // Closes the root row. This branch opens six nodes and ends six with
                    // end(true), so adding or removing a node must keep the pairs matched.
                    composerImpl.end(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                BoxScope2 boxScope = (BoxScope2) scope;
                UiComposer composer = (UiComposer) composerArg;
                int changed = (Integer) changedArg;
                // As in mode 0, a null scope throws here, and the scope is not used afterwards.
                boxScope.getClass();
                boolean shouldRender = (changed & 0x11) != 16;
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, shouldRender)) {
                    // Root column: full width with symmetric padding of 14 and 12, arranged from
                    // the top and aligned to the start.
                    Modifier columnModifier = ModifierUtils.paddingSymmetric(SizeModifiers.FILL_MAX_WIDTH, 14.0f, 12.0f);
                    ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), ComposeDefaults.ALIGN_START, composerImpl, 0);
                    int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
                    LocalValuesMap localMap = composerImpl.currentCompositionLocalMap();
                    Modifier modifier = ComposeHelpers.rememberModifier(composerImpl, columnModifier);
                    ComposerHelpers.INSTANCE.getClass();
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeSetter.setIfChanged(composerImpl, ComposeDefaults.SET_MEASURE_POLICY, columnPolicy);
                    ComposeSetter.setIfChanged(composerImpl, ComposeDefaults.SET_COMPOSITION_LOCALS, localMap);
                    ComposeSetter.setIfChanged(composerImpl, ComposeDefaults.SET_COMPOSITE_KEY_HASH, Integer.valueOf(hashCode));
                    ComposeSetter.provideDefaultSemantics(composerImpl);
                    ComposeSetter.setIfChanged(composerImpl, ComposeDefaults.SET_MODIFIER, modifier);
                    Modifier.Companion companion = Modifier.Companion;
                    // The header row spans the full width with space-between, so the weighted left
                    // block sits at the start and the icon button at the end, both aligned to the
                    // top.
                    Modifier headerWidth = SizeKt.fillMaxWidth(companion, 1.0f);
                    MenuState measurePolicy = RememberHelper.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), ComposeDefaults.ALIGN_TOP, composerImpl, 54);
                    int hashCode1 = Long.hashCode(composerImpl.compoundKeyHash);
                    LocalValuesMap localMap1 = composerImpl.currentCompositionLocalMap();
                    Modifier modifier1 = ComposeHelpers.rememberModifier(composerImpl, headerWidth);
                    // Opens the header row, closed by the end(true) after the icon button.
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeSetter.setIfChanged(composerImpl, ComposeDefaults.SET_MEASURE_POLICY, measurePolicy);
                    ComposeSetter.setIfChanged(composerImpl, ComposeDefaults.SET_COMPOSITION_LOCALS, localMap1);
                    ComposeNodeHelpers.setCompositeKeyHash(hashCode1, composerImpl, ComposeDefaults.SET_COMPOSITE_KEY_HASH, composerImpl);
                    ComposeSetter.setIfChanged(composerImpl, ComposeDefaults.SET_MODIFIER, modifier1);
                    // The left block takes weight 1 with fill true, filling all header width the
                    // button leaves.
                    Modifier weight = weightModifiers.weight(companion, 1.0f, true);
                    // The arrangement here is a StrokeStyle built with 12, in the position where
                    // mode 0 passes Arrangements.spacedBy(12).
                    MenuState measurePolicy1 = RememberHelper.rowMeasurePolicy(new StrokeStyle(12.0f, true, new MultiFunctionAdapter(8)), ComposeDefaults.ALIGN_CENTER_VERTICALLY, composerImpl, 48);
                    int hashCode2 = Long.hashCode(composerImpl.compoundKeyHash);
                    LocalValuesMap localMap2 = composerImpl.currentCompositionLocalMap();
                    Modifier modifier2 = ComposeHelpers.rememberModifier(composerImpl, weight);
                    // Opens the left block row, closed by the second of the two consecutive
                    // end(true) calls after the count text.
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeSetter.setIfChanged(composerImpl, ComposeDefaults.SET_MEASURE_POLICY, measurePolicy1);
                    ComposeSetter.setIfChanged(composerImpl, ComposeDefaults.SET_COMPOSITION_LOCALS, localMap2);
                    ComposeNodeHelpers.setCompositeKeyHash(hashCode2, composerImpl, ComposeDefaults.SET_COMPOSITE_KEY_HASH, composerImpl);
                    ComposeSetter.setIfChanged(composerImpl, ComposeDefaults.SET_MODIFIER, modifier2);
                    CornerShape shape = EmptyState.SHAPE;
                    long surfaceColor = ColorAlpha.SURFACE_COLOR;
                    // A 40-unit icon surface, smaller than mode 0's 44, with a ServerCardIcon for
                    // item and the int 0 as content.
                    SurfaceKt.Surface_F_jzlyU(ClipKt.clip(SizeModifiers.size(companion, 40.0f), shape), shape, surfaceColor, 0L, null, 0.0f, ChangedBits.rememberLambda(906591895, new ServerCardIcon(item, 0), composerImpl), composerImpl, 1573248, 56);
                    Modifier weight1 = weightModifiers.weight(companion, 1.0f, true);
                    // A weighted text column with a StrokeStyle built with 4 as its arrangement,
                    // holding the server name and the count text.
                    ColumnPolicy columnPolicy1 = ColumnPolicies.columnMeasurePolicy(new StrokeStyle(4.0f, true, new MultiFunctionAdapter(8)), ComposeDefaults.ALIGN_START, composerImpl, 0);
                    int hashCode3 = Long.hashCode(composerImpl.compoundKeyHash);
                    LocalValuesMap localMap3 = composerImpl.currentCompositionLocalMap();
                    Modifier modifier3 = ComposeHelpers.rememberModifier(composerImpl, weight1);
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeSetter.setIfChanged(composerImpl, ComposeDefaults.SET_MEASURE_POLICY, columnPolicy1);
                    ComposeSetter.setIfChanged(composerImpl, ComposeDefaults.SET_COMPOSITION_LOCALS, localMap3);
                    ComposeNodeHelpers.setCompositeKeyHash(hashCode3, composerImpl, ComposeDefaults.SET_COMPOSITE_KEY_HASH, composerImpl);
                    ComposeSetter.setIfChanged(composerImpl, ComposeDefaults.SET_MODIFIER, modifier3);
                    String serverName = item.serverName;
                    MiuixTheme miuixTheme = MiuixTheme.INSTANCE;
                    TextStyle subtitle = miuixTheme.getTextStyles(composerImpl, 6).getSubtitle();
                    TextKt.Text_Nvy7gAk(serverName, null, this.subtitleColor, null, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, subtitle, composerImpl, 0, 24960, 110586);
                    TextStyle defaultTextStyle = TextStyles2.DEFAULT;
                    // countText is shown with no emptiness check in this layout, so an empty
                    // string still emits a Text node.
                    TextKt.Text_Nvy7gAk(this.countText, null, this.countColor, null, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, defaultTextStyle, composerImpl, 0, 24960, 110586);
                    // The first end(true) closes the text column and the second closes the left
                    // block row.
                    composerImpl.end(true);
                    composerImpl.end(true);
                    // The 30-unit button is offset by 6 and -4 from its laid-out position; the
                    // offset moves where it is drawn but not the space it takes in the header row.
                    Modifier buttonModifier = OffsetModifiers.offset(SizeModifiers.size(companion, 30.0f), 6.0f, -4.0f);
                    IconButtonKt.IconButton_0xlP5wg(this.onClick, buttonModifier, false, false, 0L, 0.0f, 0.0f, 0.0f, ChangedBits.rememberLambda(992972951, new HomeState2(colors, 24), composerImpl), composerImpl, 100663344, 252);
                    // Closes the header row; the title, spacer and stats row that follow are
                    // direct children of the root column.
                    composerImpl.end(true);
                    String title = this.title;
                    long titleColor = this.titleColor;
                    // The title gets its own replace group per branch, so an empty title emits
                    // nothing and does not shift the slots of the spacer and stats row.
                    if (title.length() > 0) {
                        composerImpl.startReplaceGroup(1436836199);
                        // The 52 in the padding equals the 40-unit icon plus the 12 given to the
                        // header's inner row. This lines the title up under the server name when
                        // that 12 is the gap between items; changing either size without this
                        // value breaks the alignment.
                        TextKt.Text_Nvy7gAk(title, ModifierUtils.padding(companion, 52.0f, 4.0f, 0.0f, 0.0f, 12), titleColor, null, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, defaultTextStyle, composerImpl, 0, 24960, 110584);
                        composerImpl.end(false);
                    } else {
                        composerImpl.startReplaceGroup(1437223079);
                        composerImpl.end(false);
                    }
                    // A spacer with a WeightSpec of 1 and fill true sits between the header area
                    // and the stats row inside the top-arranged root column.
                    FutureValues.spacer(composerImpl, new WeightSpec(1.0f, true));
                    // The stats row spans the full width with space-between, aligned to the
                    // bottom, placing the counts block at the start and the footnote at the end.
                    Modifier statsWidth = SizeKt.fillMaxWidth(companion, 1.0f);
                    MenuState measurePolicy2 = RememberHelper.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), ComposeDefaults.ALIGN_BOTTOM, composerImpl, 54);
                    int hashCode4 = Long.hashCode(composerImpl.compoundKeyHash);
                    LocalValuesMap localMap4 = composerImpl.currentCompositionLocalMap();
                    Modifier modifier4 = ComposeHelpers.rememberModifier(composerImpl, statsWidth);
                    // Opens the stats row, closed by the end(true) after the footnote.
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeSetter.setIfChanged(composerImpl, ComposeDefaults.SET_MEASURE_POLICY, measurePolicy2);
                    ComposeSetter.setIfChanged(composerImpl, ComposeDefaults.SET_COMPOSITION_LOCALS, localMap4);
                    ComposeNodeHelpers.setCompositeKeyHash(hashCode4, composerImpl, ComposeDefaults.SET_COMPOSITE_KEY_HASH, composerImpl);
                    ComposeSetter.setIfChanged(composerImpl, ComposeDefaults.SET_MODIFIER, modifier4);
                    // The counts block takes weight 1 with fill true, so the footnote keeps only
                    // the width it measures to.
                    Modifier weight2 = weightModifiers.weight(companion, 1.0f, true);
                    MenuState measurePolicy3 = RememberHelper.rowMeasurePolicy(new StrokeStyle(8.0f, true, new MultiFunctionAdapter(8)), ComposeDefaults.ALIGN_CENTER_VERTICALLY, composerImpl, 48);
                    int hashCode5 = Long.hashCode(composerImpl.compoundKeyHash);
                    LocalValuesMap localMap5 = composerImpl.currentCompositionLocalMap();
                    Modifier modifier5 = ComposeHelpers.rememberModifier(composerImpl, weight2);
                    // Opens the counts block, closed by the end(true) after the series row closes.
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeSetter.setIfChanged(composerImpl, ComposeDefaults.SET_MEASURE_POLICY, measurePolicy3);
                    ComposeSetter.setIfChanged(composerImpl, ComposeDefaults.SET_COMPOSITION_LOCALS, localMap5);
                    ComposeNodeHelpers.setCompositeKeyHash(hashCode5, composerImpl, ComposeDefaults.SET_COMPOSITE_KEY_HASH, composerImpl);
                    ComposeSetter.setIfChanged(composerImpl, ComposeDefaults.SET_MODIFIER, modifier5);
                    Modifier weight3 = weightModifiers.weight(companion, 1.0f, false);
                    MenuState measurePolicy4 = RememberHelper.rowMeasurePolicy(new StrokeStyle(3.0f, true, new MultiFunctionAdapter(8)), ComposeDefaults.ALIGN_CENTER_VERTICALLY, composerImpl, 54);
                    int hashCode6 = Long.hashCode(composerImpl.compoundKeyHash);
                    LocalValuesMap localMap6 = composerImpl.currentCompositionLocalMap();
                    Modifier modifier6 = ComposeHelpers.rememberModifier(composerImpl, weight3);
                    // Opens the movie count row, built as in mode 0 and closed right after its
                    // label.
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeSetter.setIfChanged(composerImpl, ComposeDefaults.SET_MEASURE_POLICY, measurePolicy4);
                    ComposeSetter.setIfChanged(composerImpl, ComposeDefaults.SET_COMPOSITION_LOCALS, localMap6);
                    ComposeNodeHelpers.setCompositeKeyHash(hashCode6, composerImpl, ComposeDefaults.SET_COMPOSITE_KEY_HASH, composerImpl);
                    ComposeSetter.setIfChanged(composerImpl, ComposeDefaults.SET_MODIFIER, modifier6);
                    ImageVector movieIcon = ThemeTokens.outlineColors();
                    Modifier movieIconSize = SizeModifiers.size(companion, 13.0f);
                    long iconTint = this.iconTint;
                    IconKt.Icon_ww6aTOc_2(movieIcon, "\u7535\u5f71", movieIconSize, iconTint, composerImpl, 432, 0);
                    ServerCardHelper.ShowLabelText(String.valueOf(item.movieCount), miuixTheme.getTextStyles(composerImpl, 6).getFootnote2(), iconTint, weightModifiers.weight(companion, 1.0f, false), composerImpl, 0);
                    composerImpl.end(true);
                    Modifier weight4 = weightModifiers.weight(companion, 1.0f, false);
                    MenuState measurePolicy5 = RememberHelper.rowMeasurePolicy(new StrokeStyle(3.0f, true, new MultiFunctionAdapter(8)), ComposeDefaults.ALIGN_CENTER_VERTICALLY, composerImpl, 54);
                    int hashCode7 = Long.hashCode(composerImpl.compoundKeyHash);
                    LocalValuesMap localMap7 = composerImpl.currentCompositionLocalMap();
                    Modifier modifier7 = ComposeHelpers.rememberModifier(composerImpl, weight4);
                    // Opens the series count row, closed right after its label.
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeSetter.setIfChanged(composerImpl, ComposeDefaults.SET_MEASURE_POLICY, measurePolicy5);
                    ComposeSetter.setIfChanged(composerImpl, ComposeDefaults.SET_COMPOSITION_LOCALS, localMap7);
                    ComposeNodeHelpers.setCompositeKeyHash(hashCode7, composerImpl, ComposeDefaults.SET_COMPOSITE_KEY_HASH, composerImpl);
                    ComposeSetter.setIfChanged(composerImpl, ComposeDefaults.SET_MODIFIER, modifier7);
                    IconKt.Icon_ww6aTOc_2((ImageVector) ThemeTokens.seriesIcon.getValue(), "\u5267\u96c6", SizeModifiers.size(companion, 13.0f), iconTint, composerImpl, 432, 0);
                    ServerCardHelper.ShowLabelText(String.valueOf(item.seriesCount), miuixTheme.getTextStyles(composerImpl, 6).getFootnote2(), iconTint, weightModifiers.weight(companion, 1.0f, false), composerImpl, 0);
                    composerImpl.end(true);
                    // Closes the counts block; the footnote becomes the stats row's second child.
                    composerImpl.end(true);
                    TextStyle footnote2 = miuixTheme.getTextStyles(composerImpl, 6).getFootnote2();
                    // The footnote modifier adds padding of 12 and a sizeIn call given 0 and 44 on
                    // top of that padding.
                    Modifier footnoteModifier = SizeModifiers.sizeIn(ModifierUtils.padding(companion, 12.0f, 0.0f, 0.0f, 0.0f, 14), 0.0f, 44.0f, 1);
                    // The footnote uses titleColor in this layout, not countColor as in mode 0.
                    TextKt.Text_Nvy7gAk(this.footnote, footnoteModifier, titleColor, null, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, footnote2, composerImpl, 0, 24960, 110584);
                    composerImpl.end(true);
                    // The first of these two calls closes the stats row and this one closes the
                    // root column. This branch opens eight nodes and ends eight with end(true).
                    composerImpl.end(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
