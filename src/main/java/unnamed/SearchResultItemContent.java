/*
 * Draws one entry of a list for composition. The index given at construction picks one of three
 * layouts. Layout 0 is a narrow card with a picture or a letter placeholder, a title and optional
 * supporting text. Layout 1 is a round avatar with a centered title and optional subtitle. Every
 * other index delegates to a display card. Each call gets a scope, the item position, the composer
 * and a changed-bits mask, looks the item up in items, and attaches a remembered click action
 * built from onClick and that item. The start and end calls on the composer must pair up in every
 * branch.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function4;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import coil.compose.SingletonAsyncImageKt;

import java.util.List;

import top.yukonga.miuix.kmp.basic.SurfaceKt;
import top.yukonga.miuix.kmp.basic.TextKt;
import top.yukonga.miuix.kmp.theme.MiuixTheme;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;

public final class SearchResultItemContent implements Function4 {
    /**
     * Chooses the layout and stays fixed for this instance; the item position arrives separately
     * in invoke.
     */
    public final int index;
    /**
     * Layout 0 and the default layout cast elements to DetailRelatedItem and layout 1 casts them
     * to ListItem, so a list of the wrong type throws ClassCastException in invoke.
     */
    public final List items;
    public final Function1 onClick;

    public SearchResultItemContent(int index, Function1 onClick, List items) {
        this.index = index;
        this.items = items;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        int index = this.index;
        // Used by each layout to create a new layout node when the composer is inserting fresh
        // content.
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        Modifier.Companion modifier = Modifier.Companion;
        UnitValue unit = UnitValue.INSTANCE;
        // Compared by identity with rememberedValue to detect a slot that has never stored a
        // value.
        EmptySentinel empty = Composer.Companion.getEmpty();
        List items = this.items;
        Function1 onClick = this.onClick;
        int notChanged = 2;
        switch (index) {
            case 0: {
                ItemScope scope = (ItemScope) scopeArg;
                int itemIndex = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                int dirty;
                // The low bits of changed (mask 6) describe the scope argument. When the caller
                // left them at 0, the composer is asked directly: 4 means changed and 2 means
                // unchanged.
                if ((changed & 6) == 0) {
                    dirty = changed | (((ComposerImpl) composer).changed(scope) ? 4 : notChanged);
                } else {
                    dirty = changed;
                }

                // Mask 48 does the same for the item position, with 32 for changed and 16 for
                // unchanged.
                if ((changed & 48) == 0) {
                    dirty |= ((ComposerImpl) composer).changed(itemIndex) ? 32 : 16;
                }

                // Mask 147 keeps bit 1, bit 2, bit 16 and bit 128, and work may be skipped only
                // when the result is exactly 146. Example: unchanged scope (2), unchanged position
                // (16), bit 128 set and bit 1 clear give 146. A changed position sets 32 instead
                // of 16, which gives 130 and forces a redraw.
                boolean shouldRender = (dirty & 147) != 146;
                // Bit 1 asks for execution even when nothing changed.
                int forceFlag = dirty & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(forceFlag, shouldRender)) {
                    DetailRelatedItem item = (DetailRelatedItem) items.get(itemIndex);
                    // Each replace group has its own fixed key, so the composer can tell which
                    // branch produced the slots it stored earlier.
                    impl.startReplaceGroup(1546936483);
                    Modifier sized = SizeModifiers.width(modifier, 96.0F);
                    // The single bar evaluates both checks, so both values are compared and stored
                    // on every pass.
                    boolean invalid = impl.changed(onClick) | impl.changedInstance(item);
                    Object clickAction = impl.rememberedValue();
                    // A new click action is built only when onClick or the item differs from the
                    // last pass, or no action was stored yet. It is then saved for later
                    // recompositions.
                    if (invalid || clickAction == empty) {
                        clickAction = new RelatedItemClick(onClick, item, 0);
                        impl.updateRememberedValue(clickAction);
                    }

                    // The click handling wraps the 96-unit width modifier, so the whole card
                    // responds to taps.
                    Modifier clickable = ServerCardHelper.applyTappableWithTag(sized, false, null, null, null, (ClickAction) clickAction, 15);
                    MeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(new StrokeStyle(6.0F, true, new MultiFunctionAdapter(8)), ComposeDefaults.start, impl, 0);
                    int keyHash = Long.hashCode(impl.compoundKeyHash);
                    CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposeHelpers.rememberModifier(impl, clickable);
                    ComposerHelpers.companion.getClass();
                    // A node is created only while inserting; on recomposition the node already at
                    // this position is reused.
                    impl.startReusableNode();
                    if (impl.inserting) {
                        impl.createNode(nodeFactory);
                    } else {
                        impl.useNode();
                    }

                    ComposableIconLambda setMeasurePolicy = ComposeDefaults.setMeasurePolicy;
                    // Each setter writes to the node only when its value differs, in the same
                    // order for every node opened in this class.
                    StreamaUtils.setIfChanged(impl, setMeasurePolicy, columnPolicy);
                    ComposableIconLambda setLocalMap = ComposeDefaults.setCompositionLocalMap;
                    StreamaUtils.setIfChanged(impl, setLocalMap, localMap);
                    Integer keyHashValue = keyHash;
                    ComposableIconLambda setKeyHash = ComposeDefaults.setCompositeKeyHash;
                    StreamaUtils.setIfChanged(impl, setKeyHash, keyHashValue);
                    StreamaUtils.provideDefaultSemantics(impl);
                    ComposableIconLambda setModifier = ComposeDefaults.setModifier;
                    StreamaUtils.setIfChanged(impl, setModifier, materialized);
                    // With an image address the picture is loaded with the crop scale. Without
                    // one, a placeholder box built from the same full-width, clipped modifier
                    // chain takes its place, so both fill the same frame.
                    if (item.imageUrl != null) {
                        impl.startReplaceGroup(982049338);
                        SingletonAsyncImageKt.AsyncImage_gl8XCv8(item.imageUrl, item.title,
                                AppUtilsKt.withClipShape(UiHelpers2.addSpacing(SizeKt.fillMaxWidth(modifier, 1.0F), 0.6666667F), SmoothShapes.sheetShape), null, null, null, ImageScales.crop, 0.0F,
                                null, 0, false, null, impl, 1572864, 0, 4024);
                        impl.end(false);
                    } else {
                        impl.startReplaceGroup(982541990);
                        Modifier clipped = AppUtilsKt.withClipShape(UiHelpers2.addSpacing(SizeKt.fillMaxWidth(modifier, 1.0F), 0.6666667F), SmoothShapes.sheetShape);
                        MiuixTheme theme = MiuixTheme.INSTANCE;
                        // The placeholder is filled with the theme's surface container color,
                        // clipped to the sheet shape set just above.
                        Modifier background = BackgroundModifiers.applyBackgroundColor(clipped, theme.getColorScheme(impl, 6).getSurfaceContainer_0d7_KjU(), RectangleShapeKt.getRectangleShape());
                        // The box centers its only child, the initial letter.
                        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(ComposeDefaults.center, false);
                        int boxKeyHash = Long.hashCode(impl.compoundKeyHash);
                        CompositionLocalMap boxLocalMap = impl.getCurrentCompositionLocalMap();
                        Modifier boxModifier = ComposeHelpers.rememberModifier(impl, background);
                        impl.startReusableNode();
                        if (impl.inserting) {
                            impl.createNode(nodeFactory);
                        } else {
                            impl.useNode();
                        }

                        StreamaUtils.setIfChanged(impl, setMeasurePolicy, boxPolicy);
                        StreamaUtils.setIfChanged(impl, setLocalMap, boxLocalMap);
                        // The box sets its key hash through ComposeNodes.updateKeyHash, while the
                        // outer column uses setIfChanged directly.
                        ComposeNodes.updateKeyHash(boxKeyHash, impl, setKeyHash, impl);
                        StreamaUtils.setIfChanged(impl, setModifier, boxModifier);
                        // Placeholder shows the first character of the title.
                        String initial = StringUtils.firstChars(1, item.title);
                        TextStyle title3 = theme.getTextStyles(impl, 6).getTitle3();
                        TextKt.Text_Nvy7gAk(initial, null, theme.getColorScheme(impl, 6).getOnBackgroundVariant_0d7_KjU(),
                                null, 0L, null, Cursor2.weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, title3, impl,
                                1572864, 0, 131002);
                        // end(true) closes the placeholder box node and end(false) closes its
                        // replace group, in the reverse order of opening.
                        impl.end(true);
                        impl.end(false);
                    }

                    String title = item.title;
                    MiuixTheme theme = MiuixTheme.INSTANCE;
                    TextStyle body2 = theme.getTextStyles(impl, 6).getBody2();
                    // The title is always drawn, in the body style and the theme's main foreground
                    // color.
                    TextKt.Text_Nvy7gAk(title, null, theme.getColorScheme(impl, 6).getOnBackground_0d7_KjU(), null, 0L,
                            null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, body2, impl, 0, 24960, 110586);
                    // The else branch opens and closes an empty group, so the group structure is
                    // balanced whether or not the text is shown.
                    if (!StringUtils.isBlank(item.supportingText)) {
                        impl.startReplaceGroup(983739334);
                        String supportingText = item.supportingText;
                        TextStyle footnote2 = theme.getTextStyles(impl, 6).getFootnote2();
                        TextKt.Text_Nvy7gAk(supportingText, null, theme.getColorScheme(impl, 6).getOnBackgroundVariant_0d7_KjU(),
                                null, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, footnote2, impl,
                                0, 24960, 110586);
                        impl.end(false);
                    } else {
                        impl.startReplaceGroup(984087898);
                        impl.end(false);
                    }

                    // Closes the column node first, then the outer replace group opened at the
                    // start of this layout.
                    impl.end(true);
                    impl.end(false);
                } else {
                    // When nothing changed and execution was not forced, the stored group is
                    // reused as it is.
                    impl.skipToGroupEnd();
                }

                return unit;
            }
            case 1: {
                ItemScope scope = (ItemScope) scopeArg;
                int itemIndex = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = changed | (((ComposerImpl) composer).changed(scope) ? 4 : 2);
                } else {
                    dirty = changed;
                }

                if ((changed & 48) == 0) {
                    dirty |= ((ComposerImpl) composer).changed(itemIndex) ? 32 : 16;
                }

                boolean shouldRender = (dirty & 147) != 146;
                int forceFlag = dirty & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(forceFlag, shouldRender)) {
                    // This layout expects ListItem elements; the dirty-bit logic above is the same
                    // as in layout 0.
                    ListItem listItem = (ListItem) items.get(itemIndex);
                    impl.startReplaceGroup(-1460092512);
                    // The 80-unit width is clipped to the chip shape before the click modifier is
                    // added.
                    Modifier clipped = AppUtilsKt.withClipShape(SizeModifiers.width(modifier, 80.0F), SmoothShapes.chipShape);
                    boolean invalid = impl.changed(onClick) | impl.changedInstance(listItem);
                    Object clickAction = impl.rememberedValue();
                    if (invalid || clickAction == empty) {
                        clickAction = new ListItemClick(onClick, listItem, 1);
                        impl.updateRememberedValue(clickAction);
                    }

                    Modifier clickable = ServerCardHelper.applyTappableWithTag(clipped, false, null, null, null, (ClickAction) clickAction, 15);
                    Alignment.Horizontal centerHorizontally = ComposeDefaults.centerHorizontally;
                    // The column's children are centered horizontally, unlike the start alignment
                    // of layout 0.
                    MeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(new StrokeStyle(8.0F, true, new MultiFunctionAdapter(8)), centerHorizontally, impl, 48);
                    int keyHash = Long.hashCode(impl.compoundKeyHash);
                    CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposeHelpers.rememberModifier(impl, clickable);
                    ComposerHelpers.companion.getClass();
                    impl.startReusableNode();
                    if (impl.inserting) {
                        impl.createNode(nodeFactory);
                    } else {
                        impl.useNode();
                    }

                    StreamaUtils.setIfChanged(impl, ComposeDefaults.setMeasurePolicy, columnPolicy);
                    StreamaUtils.setIfChanged(impl, ComposeDefaults.setCompositionLocalMap, localMap);
                    Integer keyHashValue = keyHash;
                    StreamaUtils.setIfChanged(impl, ComposeDefaults.setCompositeKeyHash, keyHashValue);
                    StreamaUtils.provideDefaultSemantics(impl);
                    StreamaUtils.setIfChanged(impl, ComposeDefaults.setModifier, materialized);
                    // A 72-unit circle: a surface filled with white at 8 percent alpha, whose
                    // content lambda is built from the list item.
                    Modifier avatarSize = SizeModifiers.size(modifier, 72.0F);
                    RoundShape circle = EmptyState.circleShape;
                    Modifier avatar = AppUtilsKt.withClipShape(avatarSize, circle);
                    long white = Color2.White;
                    SurfaceKt.Surface_F_jzlyU(avatar, circle, Color2.copyWithAlpha(white, 0.08F), 0L, null, 0.0F,
                            ChangedBits.composableLambda(2071067029, new ListItemIcon(listItem, 0), impl), impl, 1573248, 56);
                    String title = listItem.title;
                    MiuixTheme theme = MiuixTheme.INSTANCE;
                    TextStyle footnote2 = theme.getTextStyles(impl, 6).getFootnote2();
                    // The title is white and uses the same alignment value as the subtitle below.
                    TextKt.Text_Nvy7gAk(title, null, white, null, 0L, null, null, null, 0L, null, new TextAlignment(3), 0L, 2, false,
                            1, 0, null, footnote2, impl, 384, 24960, 109562);
                    // The subtitle appears only when it is non-null and is drawn in white at 58
                    // percent alpha; the empty group in the else branch keeps the structure
                    // balanced.
                    if (listItem.subtitle != null) {
                        impl.startReplaceGroup(343444503);
                        String subtitle = listItem.subtitle;
                        TextStyle subtitleStyle = theme.getTextStyles(impl, 6).getFootnote2();
                        TextKt.Text_Nvy7gAk(subtitle, null, Color2.copyWithAlpha(white, 0.58F), null, 0L, null, null, null, 0L, null,
                                new TextAlignment(3), 0L, 2, false, 1, 0, null, subtitleStyle, impl, 384, 24960, 109562);
                        impl.end(false);
                    } else {
                        impl.startReplaceGroup(343860337);
                        impl.end(false);
                    }

                    impl.end(true);
                    impl.end(false);
                } else {
                    impl.skipToGroupEnd();
                }

                return unit;
            }
            default: {
                // This layout's scope argument is a ProgressScope, not an ItemScope, and a wrong
                // type throws here.
                ProgressScope scope = (ProgressScope) scopeArg;
                int itemIndex = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = changed | (((ComposerImpl) composer).changed(scope) ? 4 : 2);
                } else {
                    dirty = changed;
                }

                if ((changed & 48) == 0) {
                    dirty |= ((ComposerImpl) composer).changed(itemIndex) ? 32 : 16;
                }

                boolean shouldRender = (dirty & 147) != 146;
                int forceFlag = dirty & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(forceFlag, shouldRender)) {
                    DetailRelatedItem item = (DetailRelatedItem) items.get(itemIndex);
                    impl.startReplaceGroup(2103617538);
                    boolean invalid = impl.changed(onClick) | impl.changedInstance(item);
                    Object clickAction = impl.rememberedValue();
                    if (invalid || clickAction == empty) {
                        clickAction = new RelatedItemClick(onClick, item, 2);
                        impl.updateRememberedValue(clickAction);
                    }

                    // The whole entry is handed to DisplayCard along with the remembered click
                    // action; only the replace group stays open around it.
                    AppUtils2.DisplayCard(item, (ClickAction) clickAction, impl, 0);
                    impl.end(false);
                } else {
                    impl.skipToGroupEnd();
                }

                return unit;
            }
        }
    }
}
