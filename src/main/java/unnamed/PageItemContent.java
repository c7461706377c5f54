/*
 * Builds one list row through the low-level composer API, emitting each layout node by hand.
 * invoke picks the body by kind. Both bodies share the highlighted flag and the details object,
 * while item holds either the group or the subtitle string. Each node follows one sequence: read a
 * measure policy, the composite key hash, the current local map and a remembered modifier; call
 * startNode; call createNode when inserting and skipCurrentGroup otherwise; then push those four
 * values with setIfChanged. Throughout, endGroup(true) closes a node and endGroup(false) closes a
 * plain group, and each open must be matched in reverse order.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.graphics.RectangleShapeKt;
import coil.compose.SingletonAsyncImageKt;

import top.yukonga.miuix.kmp.basic.SurfaceKt;
import top.yukonga.miuix.kmp.basic.TextKt;
import top.yukonga.miuix.kmp.theme.MiuixTheme;

// Composable content for a list row; kind 0 renders a server group, kind 1 renders a single entry.
public final class PageItemContent implements SuspendFunction2 {
    /**
     * 0 selects the group layout; invoke treats every other value, in practice 1, as the entry
     * layout.
     */
    public final int kind;
    /**
     * Holds a ServerPlaybackGroup when kind is 0 and a possibly null subtitle String when kind is
     * 1; invoke casts it without checking.
     */
    public final Object item;
    /**
     * Media details shared by both layouts: kind 0 reads source name, format, size and bitrate
     * directly, while kind 1 passes the whole object to MediaSourceUi.title and summary.
     */
    public final EmptyMarker details;
    /**
     * When true, both layouts add a size-22 Surface mark shaped by EmptyState.state at the end of
     * the title row.
     */
    public final boolean highlighted;

    /**
     * Entry constructor; a null subtitle means no subtitle line is drawn.
     */
    public PageItemContent(String subtitle, EmptyMarker details, boolean highlighted) {
        kind = 1;
        item = subtitle;
        this.details = details;
        this.highlighted = highlighted;
    }

    /**
     * Group constructor; the parameter order differs from the entry constructor, with highlighted
     * and details in swapped positions.
     */
    public PageItemContent(ServerPlaybackGroup group, boolean highlighted, EmptyMarker details) {
        kind = 0;
        item = group;
        this.highlighted = highlighted;
        this.details = details;
    }

    /**
     * composerArg must be a ComposerImpl and changedArg a Number carrying the change bits; both
     * branches return UnitValue.INSTANCE.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        UnitValue unit = UnitValue.INSTANCE;
        // Read once before the switch; both layouts use spaceBetween for their title row and
        // nodeFactory for every node they create.
        HorizontalArrangement spaceBetween = Arrangement.INSTANCE.getSpaceBetween();
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        boolean highlighted = this.highlighted;
        EmptyMarker details = this.details;
        Object item = this.item;
        Modifier.Companion companion = Modifier.Companion;
        switch (kind) {
            case 0: {
                int changed = ((Number) changedArg).intValue();
                // Skipping is considered only when the low two bits of changed are exactly 2:
                // changed 2 gives shouldRun false, while 0, 1 or 3 give true. shouldStart makes
                // the final decision, and when it returns false the whole row is skipped with
                // skipToGroupEnd.
                boolean shouldRun = (changed & 3) != 2;
                ComposerImpl impl = (ComposerImpl) composerArg;
                if (impl.shouldStart(changed & 1, shouldRun)) {
                    // Outer row: paddingSymmetric with 14 and 12, a StrokeStyle of 12 passed as
                    // the row arrangement, and children aligned by ComposeDefaults.verticalBias.
                    Modifier padding = PaddingModifiers.paddingSymmetric(companion, 14.0F, 12.0F);
                    StrokeStyle strokeStyle = new StrokeStyle(12.0F, true, new MultiFunctionAdapter(8));
                    VerticalBias verticalBias = ComposeDefaults.verticalBias;
                    ServerPlaybackGroup group = (ServerPlaybackGroup) item;
                    MeasurePolicy rowPolicy = RememberHelper.rowMeasurePolicy(strokeStyle, verticalBias, impl, 48);
                    // Like every node in this file, the hash, local map and modifier are taken
                    // before startNode and applied right after it.
                    int hashCode = Long.hashCode(impl.compositionKey);
                    CompositionLocalMap localMap = impl.currentLocalMap();
                    Modifier rowModifier = ComposeHelpers.rememberModifier(impl, padding);
                    // Opens the outer row, which stays open across the leading visual and the
                    // whole column until endGroups at the end of this branch.
                    impl.startNode();
                    // createNode runs only while inserting; otherwise skipCurrentGroup is called,
                    // and the values below are still pushed through setIfChanged.
                    if (impl.inserting) {
                        impl.createNode(nodeFactory);
                    } else {
                        impl.skipCurrentGroup();
                    }
                    // These four setter lambdas are reused for every later node in this branch,
                    // including the box, the column and both inner rows.
                    ComposableIconLambda setMeasurePolicy = ComposeDefaults.setMeasurePolicy;
                    StreamaUtils.setIfChanged(impl, setMeasurePolicy, rowPolicy);
                    ComposableIconLambda setLocalMap = ComposeDefaults.setCompositionLocalMap;
                    StreamaUtils.setIfChanged(impl, setLocalMap, localMap);
                    Integer boxInt = hashCode;
                    ComposableIconLambda setKeyHash = ComposeDefaults.setCompositeKeyHash;
                    StreamaUtils.setIfChanged(impl, setKeyHash, boxInt);
                    // Only the outer node of each layout calls provideDefaultSemantics; nested
                    // nodes skip this step.
                    StreamaUtils.provideDefaultSemantics(impl);
                    ComposableIconLambda setModifier = ComposeDefaults.setModifier;
                    StreamaUtils.setIfChanged(impl, setModifier, rowModifier);
                    // imageUrl picks the leading visual: when it is set, a cropped size-40 async
                    // image clipped to tinyShape; otherwise, a size-40 tinted box holding a
                    // size-16 swatch.
                    String imageUrl = group.imageUrl;
                    long color = group.color;
                    if (imageUrl != null) {
                        // Each branch opens its own group key and closes it with endGroup(false),
                        // so both branches emit exactly one group here.
                        impl.startGroup(-1524368561);
                        SingletonAsyncImageKt.AsyncImage_gl8XCv8(group.imageUrl, null,
                                AppUtilsKt.withClipShape(SizeModifiers.size(companion, 40.0F), SmoothShapes.tinyShape),
                                null, null, null, androidx.compose.ui.layout.ContentScale.Companion.getCrop(), 0.0F, null, 0, false, null, impl, 1572912, 0, 4024);
                        impl.endGroup(false);
                    } else {
                        impl.startGroup(-1523834431);
                        Modifier clipped = AppUtilsKt.withClipShape(SizeModifiers.size(companion, 40.0F), SmoothShapes.smallShape);
                        // The box background is group.color at 0.25 alpha on a rectangle shape;
                        // the inner size-16 swatch below uses the full color on the same shape.
                        long tint = ColorUtils.withAlpha(color, 0.25F);
                        androidx.compose.ui.graphics.Shape backgroundShape = RectangleShapeKt.getRectangleShape();
                        Modifier background = BackgroundModifiers.applyBackgroundColor(clipped, tint, backgroundShape);
                        // The box node repeats the node sequence with a box measure policy and its
                        // own hash, local map and modifier.
                        MeasurePolicy boxPolicy = BoxKt.boxMeasurePolicy(ComposeDefaults.boxAlignment, false);
                        int boxHash = Long.hashCode(impl.compositionKey);
                        CompositionLocalMap boxLocalMap = impl.currentLocalMap();
                        Modifier boxModifier = ComposeHelpers.rememberModifier(impl, background);
                        impl.startNode();
                        if (impl.inserting) {
                            impl.createNode(nodeFactory);
                        } else {
                            impl.skipCurrentGroup();
                        }
                        StreamaUtils.setIfChanged(impl, setMeasurePolicy, boxPolicy);
                        StreamaUtils.setIfChanged(impl, setLocalMap, boxLocalMap);
                        // From here on, the key hash goes through ComposeInline.setCompositeHash
                        // rather than a boxed Integer passed to setIfChanged.
                        ComposeInline.setCompositeHash(boxHash, impl, setKeyHash, impl);
                        StreamaUtils.setIfChanged(impl, setModifier, boxModifier);
                        BoxKt.boxContent(BackgroundModifiers.applyBackgroundColor(
                                AppUtilsKt.withClipShape(SizeModifiers.size(companion, 16.0F), EmptyState.state), color,
                                backgroundShape), impl, 0);
                        // The first end closes the box node, and the second closes the group
                        // opened for the no-image branch.
                        impl.endGroup(true);
                        impl.endGroup(false);
                    }
                    if (!(1.0F > 0.0)) {
                        InlineMarker.throwIllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    // Middle column: modifier WeightSpec(1, true), a 6-unit StrokeStyle
                    // arrangement and ComposeDefaults.startAlignment. It holds the title row and
                    // the meta row and stays open until endGroups.
                    WeightSpec weightSpec = new WeightSpec(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                    MeasurePolicy columnPolicy = ColumnLayoutPolicy.columnMeasurePolicy(
                            new StrokeStyle(6.0F, true, new MultiFunctionAdapter(8)), ComposeDefaults.startAlignment, impl, 0);
                    int columnHash = Long.hashCode(impl.compositionKey);
                    CompositionLocalMap columnLocalMap = impl.currentLocalMap();
                    Modifier columnModifier = ComposeHelpers.rememberModifier(impl, weightSpec);
                    impl.startNode();
                    if (impl.inserting) {
                        impl.createNode(nodeFactory);
                    } else {
                        impl.skipCurrentGroup();
                    }
                    StreamaUtils.setIfChanged(impl, setMeasurePolicy, columnPolicy);
                    StreamaUtils.setIfChanged(impl, setLocalMap, columnLocalMap);
                    ComposeInline.setCompositeHash(columnHash, impl, setKeyHash, impl);
                    StreamaUtils.setIfChanged(impl, setModifier, columnModifier);
                    // Title row: fillWeight(1) width and spaceBetween arrangement, holding the
                    // title text and, when highlighted, the mark.
                    Modifier titleWidth = SizeModifiers.fillWeight(companion, 1.0F);
                    MeasurePolicy titleRowPolicy = RememberHelper.rowMeasurePolicy(spaceBetween, verticalBias, impl, 54);
                    int titleRowHash = Long.hashCode(impl.compositionKey);
                    CompositionLocalMap titleRowLocalMap = impl.currentLocalMap();
                    Modifier titleRowModifier = ComposeHelpers.rememberModifier(impl, titleWidth);
                    impl.startNode();
                    if (impl.inserting) {
                        impl.createNode(nodeFactory);
                    } else {
                        impl.skipCurrentGroup();
                    }
                    StreamaUtils.setIfChanged(impl, setMeasurePolicy, titleRowPolicy);
                    StreamaUtils.setIfChanged(impl, setLocalMap, titleRowLocalMap);
                    ComposeInline.setCompositeHash(titleRowHash, impl, setKeyHash, impl);
                    StreamaUtils.setIfChanged(impl, setModifier, titleRowModifier);
                    String title = group.title;
                    MiuixTheme miuixTheme = MiuixTheme.INSTANCE;
                    // Title text uses footnote1 with the primary text color and Cursor2.Default as
                    // font weight; its WeightSpec flag is false, unlike the column's.
                    TextStyle footnote1 = miuixTheme.getTextStyles(impl, 6).getFootnote1();
                    long primaryColor = MediaSourceUi.primaryTextColor(impl);
                    FontWeight fontWeight = Cursor2.Default;
                    float weight = 1.0F;
                    if (!(1.0F > 0.0)) {
                        InlineMarker.throwIllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    TextKt.Text_Nvy7gAk(title, new WeightSpec(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, false),
                            primaryColor, null, 0L, null, fontWeight, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                            footnote1, impl, 1572864, 24960, 110520);
                    // The mark's content is SelectionMarks.groupMark; the else branch opens and
                    // closes an empty group under its own key, so both branches emit one group.
                    if (highlighted) {
                        impl.startGroup(-1843420429);
                        CornerShape circle = EmptyState.state;
                        long surface = ColorTokens.Surface;
                        SurfaceKt.Surface_F_jzlyU(SizeModifiers.size(companion, 22.0F), circle, surface, 0L, null, 0.0F,
                                SelectionMarks.groupMark, impl, 1572870, 56);
                        impl.endGroup(false);
                    } else {
                        impl.startGroup(-1842693696);
                        impl.endGroup(false);
                    }
                    // Closes the title row node; the column stays open for the meta row.
                    impl.endGroup(true);
                    // Meta row: 6-unit spacing and a plain Modifier, holding one line of text.
                    MeasurePolicy metaRowPolicy = RememberHelper.rowMeasurePolicy(
                            new StrokeStyle(6.0F, true, new MultiFunctionAdapter(8)), verticalBias, impl, 48);
                    int metaRowHash = Long.hashCode(impl.compositionKey);
                    CompositionLocalMap metaRowLocalMap = impl.currentLocalMap();
                    Modifier metaRowModifier = ComposeHelpers.rememberModifier(impl, companion);
                    impl.startNode();
                    if (impl.inserting) {
                        impl.createNode(nodeFactory);
                    } else {
                        impl.skipCurrentGroup();
                    }
                    StreamaUtils.setIfChanged(impl, setMeasurePolicy, metaRowPolicy);
                    StreamaUtils.setIfChanged(impl, setLocalMap, metaRowLocalMap);
                    ComposeInline.setCompositeHash(metaRowHash, impl, setKeyHash, impl);
                    StreamaUtils.setIfChanged(impl, setModifier, metaRowModifier);
                    // Joins four parts with spaced middle dots; for example, source name A, format
                    // F, formatted size S and formatted bitrate B give "A · F · S · B". Both
                    // details and details.source must be non-null.
                    String description = details.source.name + " \u00b7 " + details.format + " \u00b7 "
                            + MediaStreamHelpers.formatSize(details.size) + " \u00b7 "
                            + MediaStreamHelpers.formatBitrate(details.bitrate);
                    TextStyle metaStyle = miuixTheme.getTextStyles(impl, 6).getFootnote1();
                    TextKt.Text_Nvy7gAk(description, null, MediaSourceUi.secondaryTextColor(impl), null, 0L, null, null,
                            null, 0L, null, null, 0L, 2, false, 1, 0, null, metaStyle, impl, 0, 24960, 110586);
                    // Three nodes are still open at this point (the meta row, the column and the
                    // outer row), and endGroups is passed one true flag for each.
                    GroupEnds.endGroups(impl, true, true, true);
                } else {
                    // A skipped composition jumps past the whole row without reading group or
                    // details.
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                int changed = ((Number) changedArg).intValue();
                boolean shouldRun = (changed & 3) != 2;
                int skipFlag = changed & 1;
                ComposerImpl impl = (ComposerImpl) composerArg;
                // Same skip rule as the group layout: shouldRun is false only when the low two
                // bits of changed equal 2.
                if (impl.shouldStart(skipFlag, shouldRun)) {
                    // Here the outer node is a column rather than a row: paddingSymmetric with 14
                    // and 12, 8-unit spacing and start alignment.
                    Modifier padding = PaddingModifiers.paddingSymmetric(companion, 14.0F, 12.0F);
                    StrokeStyle strokeStyle = new StrokeStyle(8.0F, true, new MultiFunctionAdapter(8));
                    String subtitle = (String) item;
                    MeasurePolicy columnPolicy = ColumnLayoutPolicy.columnMeasurePolicy(strokeStyle,
                            ComposeDefaults.startAlignment, impl, 0);
                    int hashCode = Long.hashCode(impl.compositionKey);
                    CompositionLocalMap localMap = impl.currentLocalMap();
                    Modifier columnModifier = ComposeHelpers.rememberModifier(impl, padding);
                    impl.startNode();
                    if (impl.inserting) {
                        impl.createNode(nodeFactory);
                    } else {
                        impl.skipCurrentGroup();
                    }
                    ComposableIconLambda setMeasurePolicy = ComposeDefaults.setMeasurePolicy;
                    StreamaUtils.setIfChanged(impl, setMeasurePolicy, columnPolicy);
                    ComposableIconLambda setLocalMap = ComposeDefaults.setCompositionLocalMap;
                    StreamaUtils.setIfChanged(impl, setLocalMap, localMap);
                    Integer boxInt = hashCode;
                    ComposableIconLambda setKeyHash = ComposeDefaults.setCompositeKeyHash;
                    StreamaUtils.setIfChanged(impl, setKeyHash, boxInt);
                    StreamaUtils.provideDefaultSemantics(impl);
                    ComposableIconLambda setModifier = ComposeDefaults.setModifier;
                    StreamaUtils.setIfChanged(impl, setModifier, columnModifier);
                    Modifier titleWidth = SizeModifiers.fillWeight(companion, 1.0F);
                    // Mirrors the group layout's title row: fillWeight(1), spaceBetween and
                    // verticalBias.
                    MeasurePolicy rowPolicy = RememberHelper.rowMeasurePolicy(spaceBetween,
                            ComposeDefaults.verticalBias, impl, 54);
                    int rowHash = Long.hashCode(impl.compositionKey);
                    CompositionLocalMap rowLocalMap = impl.currentLocalMap();
                    Modifier rowModifier = ComposeHelpers.rememberModifier(impl, titleWidth);
                    impl.startNode();
                    if (impl.inserting) {
                        impl.createNode(nodeFactory);
                    } else {
                        impl.skipCurrentGroup();
                    }
                    StreamaUtils.setIfChanged(impl, setMeasurePolicy, rowPolicy);
                    StreamaUtils.setIfChanged(impl, setLocalMap, rowLocalMap);
                    ComposeInline.setCompositeHash(rowHash, impl, setKeyHash, impl);
                    StreamaUtils.setIfChanged(impl, setModifier, rowModifier);
                    // The title comes from MediaSourceUi.title(details), drawn in headline2 copied
                    // with Cursor2.Default as the weight and given WeightSpec(1, true).
                    String eventName = MediaSourceUi.title(details);
                    MiuixTheme miuixTheme = MiuixTheme.INSTANCE;
                    TextStyle base = TextFieldInteraction.copy$default(
                            miuixTheme.getTextStyles(impl, 6).getHeadline2(), 0L, 0L, Cursor2.Default, null, 0L, 0, 0L,
                            null, 16777211);
                    long primaryColor = MediaSourceUi.primaryTextColor(impl);
                    TextKt.Text_Nvy7gAk(eventName, new WeightSpec(1.0F, true), primaryColor, null, 0L, null, null, null,
                            0L, null, null, 0L, 2, false, 1, 0, null, base, impl, 0, 24960, 110584);
                    // Same mark as the group layout, but with SelectionMarks.entryMark as content.
                    if (highlighted) {
                        impl.startGroup(1388593700);
                        CornerShape circle = EmptyState.state;
                        long surface = ColorTokens.Surface;
                        SurfaceKt.Surface_F_jzlyU(SizeModifiers.size(companion, 22.0F), circle, surface, 0L, null, 0.0F,
                                SelectionMarks.entryMark, impl, 1572870, 56);
                        impl.endGroup(false);
                    } else {
                        impl.startGroup(1389227929);
                        impl.endGroup(false);
                    }
                    // Closes the title row node; the outer column stays open for the subtitle and
                    // summary lines.
                    impl.endGroup(true);
                    // With a subtitle, footnoteStyleInGroup receives key -1054359246, and the
                    // endGroup(false) after the Text pairs with it. Without a subtitle, an empty
                    // group under a different key keeps the count of groups the same.
                    if (subtitle != null) {
                        TextStyle footnote1 = ComposeInline.footnoteStyleInGroup(impl, -1054359246,
                                miuixTheme, impl, 6);
                        TextKt.Text_Nvy7gAk(subtitle, null, MediaSourceUi.secondaryTextColor(impl), null, 0L, null,
                                null, null, 0L, null, null, 0L, 2, false, 1, 0, null, footnote1, impl, 0, 24960, 110586);
                        impl.endGroup(false);
                    } else {
                        impl.startGroup(-1054015363);
                        impl.endGroup(false);
                    }
                    // The summary line from MediaSourceUi.summary(details) is drawn in footnote2
                    // and secondary color, whether or not a subtitle exists.
                    String meta = MediaSourceUi.summary(details);
                    TextStyle footnote2 = miuixTheme.getTextStyles(impl, 6).getFootnote2();
                    TextKt.Text_Nvy7gAk(meta, null, MediaSourceUi.secondaryTextColor(impl), null, 0L, null, null, null,
                            0L, null, null, 0L, 2, false, 1, 0, null, footnote2, impl, 0, 24960, 110586);
                    // Closes the outer column, the last open node of this layout.
                    impl.endGroup(true);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
