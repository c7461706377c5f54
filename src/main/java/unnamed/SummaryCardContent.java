/*
 * Draws a summary card for one ServerPlaybackGroup as a Compose column of three rows. The title
 * row holds an optional versions icon, the stats row shows two metrics from the header item, and
 * the bottom row holds an image or a colored dot, the group label and an optional source-count
 * badge. invoke is the composable body. It skips all work when the composer reports no change.
 * Otherwise it emits each layout node through start, create-or-reuse, set and end calls, whose
 * nesting must stay balanced. The compact flag shrinks spacing, image size and text styles.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import coil.compose.SingletonAsyncImageKt;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import top.yukonga.miuix.kmp.basic.IconKt;
import top.yukonga.miuix.kmp.basic.TextKt;
import top.yukonga.miuix.kmp.theme.MiuixTheme;

public final class SummaryCardContent implements SuspendFunction2 {
    public final float horizontalPadding;
    public final float verticalPadding;
    public final boolean compact;
    public final ServerPlaybackGroup item;
    /**
     * headerItem supplies the fallback titles, the fallback release and both metrics; item
     * supplies the sources, image, color and label.
     */
    public final EmptyMarker headerItem;
    public final long textColor;
    public final boolean showCount;
    public final long accentColor;

    public SummaryCardContent(float horizontalPadding, float verticalPadding, boolean compact, ServerPlaybackGroup item, EmptyMarker headerItem, long textColor, boolean showCount, long accentColor) {
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
        this.compact = compact;
        this.item = item;
        this.headerItem = headerItem;
        this.textColor = textColor;
        this.showCount = showCount;
        this.accentColor = accentColor;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        SetterBlock setModifier = ComposeDefaults.setModifier;
        SetterBlock setCompositeKeyHash = ComposeDefaults.setCompositeKeyHash;
        SetterBlock setLocals = ComposeDefaults.setLocals;
        SetterBlock setMeasurePolicy = ComposeDefaults.setMeasurePolicy;
        ServerPlaybackGroup group = item;
        List sources = group.sources;
        ComposerApi composer = (ComposerApi) composerArg;
        int changed = (Integer) changedArg;
        VerticalAlign centerVertically = ComposeDefaults.centerVertically;
        // hasChanges is false only when the low two bits of changed are exactly binary 10.
        // shouldExecute gets that together with bit 0 to decide between running the body and
        // skipping to the group end.
        boolean hasChanges = (changed & 3) != 2;
        int forceFlag = changed & 1;
        ComposerRuntime runtime = (ComposerRuntime) composer;
        if (runtime.shouldExecute(forceFlag, hasChanges)) {
            Modifier.Companion base = Modifier.Companion;
            Modifier paddedModifier = ComposeHelpers.padding(base, this.horizontalPadding, this.verticalPadding);
            boolean compact = this.compact;
            // Vertical gap between the three rows: 6 when compact, 8 otherwise.
            float spacing = compact ? 6.0F : 8.0F;
            ColumnPolicy columnPolicy = ColumnLayoutPolicy.create(new StrokeStyle(spacing, true, new MultiFunctionAdapter(8)), ComposeDefaults.start, runtime, 0);
            // Each node follows the same sequence. It captures the policy, key hash, locals and
            // materialized modifier, starts the node, creates or reuses it, and then sets those
            // four values on it in a fixed order.
            int columnKeyHash = Long.hashCode(runtime.compoundKeyHash);
            LocalsMap columnLocals = runtime.currentLocals();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(runtime, paddedModifier);
            ComposerHelpers.companion.getClass();
            runtime.startNode();
            boolean inserting = runtime.inserting;
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // inserting is true on first composition, when the node does not exist yet and must be
            // built from factory; on recomposition the existing node is reused.
            if (inserting) {
                runtime.createNode(factory);
            } else {
                runtime.reuseNode();
            }
            NodeUpdater.set(runtime, setMeasurePolicy, columnPolicy);
            NodeUpdater.set(runtime, setLocals, columnLocals);
            CompositeKeys.apply(columnKeyHash, runtime, setCompositeKeyHash, runtime);
            NodeUpdater.set(runtime, setModifier, columnModifier);
            // Title row: it fills the width, and space-between pushes the title and the optional
            // icon to opposite ends.
            Modifier titleRowWidth = SizeKt.fillMaxWidth(base, 1.0F);
            ArrangementSpec spaceBetween = Arrangement.INSTANCE.getSpaceBetween();
            RowPolicy titleRowPolicy = RowLayoutPolicy.create(spaceBetween, centerVertically, runtime, 54);
            int titleRowKeyHash = Long.hashCode(runtime.compoundKeyHash);
            LocalsMap titleRowLocals = runtime.currentLocals();
            Modifier titleRowModifier = ComposedModifierKt.materializeModifier(runtime, titleRowWidth);
            runtime.startNode();
            if (runtime.inserting) {
                runtime.createNode(factory);
            } else {
                runtime.reuseNode();
            }
            NodeUpdater.set(runtime, setMeasurePolicy, titleRowPolicy);
            NodeUpdater.set(runtime, setLocals, titleRowLocals);
            CompositeKeys.apply(titleRowKeyHash, runtime, setCompositeKeyHash, runtime);
            NodeUpdater.set(runtime, setModifier, titleRowModifier);
            EmptyMarker header = this.headerItem;
            header.getClass();
            // The header's own names are used when every source is a widget or a source;
            // otherwise the title comes from the source with the highest release order.
            String title;
            resolved: {
                fromRelease: {
                    // With no sources, control falls straight to the release lookup below. That
                    // loop finds nothing, so the header's own release name becomes the title.
                    if (!((Collection) sources).isEmpty()) {
                        Iterable iterable = (Iterable) sources;
                        onlyWidgetsOrSources: {
                            // The loop breaks out of fromRelease as soon as any source is neither
                            // Widget nor Source. Only when every element passes does control reach
                            // the header-title chain.
                            if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                                Iterator iterator = iterable.iterator();
                                ItemKind kind;
                                do {
                                    if (!iterator.hasNext()) {
                                        break onlyWidgetsOrSources;
                                    }
                                    kind = ((EmptyMarker) iterator.next()).kind;
                                } while (kind == ItemKind.Widget || kind == ItemKind.Source);
                                break fromRelease;
                            }
                        }
                        // Blank strings count as missing, so the order is title, then
                        // secondaryTitle, then fallbackTitle, and the last is used even if blank.
                        title = header.title;
                        if (StringChecks.isBlank(title)) {
                            title = null;
                        }
                        if (title == null) {
                            title = header.secondaryTitle;
                            if (StringChecks.isBlank(title)) {
                                title = null;
                            }
                            if (title == null) {
                                title = header.fallbackTitle;
                            }
                        }
                        break resolved;
                    }
                }
                Iterator iterator = ((Iterable) sources).iterator();
                Object best;
                if (!iterator.hasNext()) {
                    best = null;
                } else {
                    // Keeps the first source with the largest release order; a later source with
                    // an equal order does not replace it. For orders 3, 7, 7 the second source
                    // wins.
                    best = iterator.next();
                    if (iterator.hasNext()) {
                        int bestOrder = ((EmptyMarker) best).release.order();
                        do {
                            Object candidate = iterator.next();
                            int order = ((EmptyMarker) candidate).release.order();
                            if (bestOrder < order) {
                                bestOrder = order;
                                best = candidate;
                            }
                        } while (iterator.hasNext());
                    }
                }
                EmptyMarker newest = (EmptyMarker) best;
                ReleaseInfo release;
                // Falls back to the header's release when no newest source exists or it carries no
                // release.
                if (newest == null || (release = newest.release) == null) {
                    release = header.release;
                }
                title = release.name;
            }
            TextStyle titleStyle;
            // Each branch opens its own group with a distinct key before end(false) closes it, so
            // the two style choices are kept apart across recompositions.
            if (compact) {
                runtime.startGroup(12595711);
                // Compact titles use Body1 restyled with the emphasized weight; regular titles use
                // Headline1 unchanged.
                titleStyle = TextStyleSpec.copy(MiuixTheme.INSTANCE.getTextStyles(runtime, 6).getBody1(), 0L, 0L, FontWeightValue.emphasized, null, 0L, 0, 0L, null,
                        16777211);
            } else {
                runtime.startGroup(12597670);
                titleStyle = MiuixTheme.INSTANCE.getTextStyles(runtime, 6).getHeadline1();
            }
            runtime.end(false);
            FontWeightValue emphasized = FontWeightValue.emphasized;
            WeightModifier titleWeight = new WeightModifier(1.0F, false);
            long textColor = this.textColor;
            TextKt.Text_Nvy7gAk(title, titleWeight, textColor, null, 0L, null, emphasized, null, 0L, null, null, 0L, 2, false, 1, 0, null, titleStyle, runtime,
                    1572864, 24960, 110520);
            boolean showCount = this.showCount;
            long accentColor = this.accentColor;
            // Both branches open and close a group, so toggling showCount swaps one group for
            // another instead of changing the group count.
            if (showCount) {
                runtime.startGroup(390865517);
                IconKt.Icon_ww6aTOc_2((VectorIcon) AppIcons.versions.getValue(), "\u591a\u7248\u672c", SizeModifiers.size(base, 16.0F), accentColor, runtime, 432, 0);
                runtime.end(false);
            } else {
                runtime.startGroup(391121701);
                runtime.end(false);
            }
            // Closes the title row node.
            runtime.end(true);
            Modifier statsRowWidth = SizeKt.fillMaxWidth(base, 1.0F);
            // Stats row: full width, with a gap of 10 between the two metric items. accentColor is
            // passed for both of their colors.
            RowPolicy statsRowPolicy = RowLayoutPolicy.create(new StrokeStyle(10.0F, true, new MultiFunctionAdapter(8)), centerVertically, runtime, 48);
            int statsRowKeyHash = Long.hashCode(runtime.compoundKeyHash);
            LocalsMap statsRowLocals = runtime.currentLocals();
            Modifier statsRowModifier = ComposedModifierKt.materializeModifier(runtime, statsRowWidth);
            ComposerHelpers.companion.getClass();
            runtime.startNode();
            if (runtime.inserting) {
                runtime.createNode(factory);
            } else {
                runtime.reuseNode();
            }
            NodeUpdater.set(runtime, setMeasurePolicy, statsRowPolicy);
            NodeUpdater.set(runtime, setLocals, statsRowLocals);
            CompositeKeys.apply(statsRowKeyHash, runtime, setCompositeKeyHash, runtime);
            NodeUpdater.set(runtime, setModifier, statsRowModifier);
            // Both metrics come from the header item, not from the group, and are formatted before
            // display.
            StatRow.show((VectorIcon) AppIcons.primaryIcon.getValue(), Formatters.formatPrimary(header.primaryMetric), accentColor, accentColor, runtime, 0);
            StatRow.show((VectorIcon) AppIcons.secondaryIcon.getValue(), Formatters.formatSecondary(header.secondaryMetric), accentColor, accentColor, runtime, 0);
            // Closes the stats row.
            runtime.end(true);
            // Bottom row: an owner cluster that takes weight 1 with fill on one side, and the
            // optional count badge pushed to the other end.
            Modifier bottomRowWidth = SizeKt.fillMaxWidth(base, 1.0F);
            RowPolicy bottomRowPolicy = RowLayoutPolicy.create(spaceBetween, centerVertically, runtime, 54);
            int bottomRowKeyHash = Long.hashCode(runtime.compoundKeyHash);
            LocalsMap bottomRowLocals = runtime.currentLocals();
            Modifier bottomRowModifier = ComposedModifierKt.materializeModifier(runtime, bottomRowWidth);
            runtime.startNode();
            if (runtime.inserting) {
                runtime.createNode(factory);
            } else {
                runtime.reuseNode();
            }
            NodeUpdater.set(runtime, setMeasurePolicy, bottomRowPolicy);
            NodeUpdater.set(runtime, setLocals, bottomRowLocals);
            CompositeKeys.apply(bottomRowKeyHash, runtime, setCompositeKeyHash, runtime);
            NodeUpdater.set(runtime, setModifier, bottomRowModifier);
            // Compact cards draw an 8 dot or a 20 image; regular cards draw a 10 dot or a 26
            // image.
            float dotSize = 8.0F;
            StrokeStyle ownerSpacing = new StrokeStyle(8.0F, true, new MultiFunctionAdapter(8));
            WeightModifier ownerWeight = new WeightModifier(1.0F, true);
            RowPolicy ownerRowPolicy = RowLayoutPolicy.create(ownerSpacing, centerVertically, runtime, 48);
            int ownerRowKeyHash = Long.hashCode(runtime.compoundKeyHash);
            LocalsMap ownerRowLocals = runtime.currentLocals();
            Modifier ownerRowModifier = ComposedModifierKt.materializeModifier(runtime, ownerWeight);
            runtime.startNode();
            if (runtime.inserting) {
                runtime.createNode(factory);
            } else {
                runtime.reuseNode();
            }
            NodeUpdater.set(runtime, setMeasurePolicy, ownerRowPolicy);
            NodeUpdater.set(runtime, setLocals, ownerRowLocals);
            CompositeKeys.apply(ownerRowKeyHash, runtime, setCompositeKeyHash, runtime);
            NodeUpdater.set(runtime, setModifier, ownerRowModifier);
            // An image, when present, is clipped to imageShape and scaled with imageScale.
            if (group.image != null) {
                runtime.startGroup(1157130689);
                SingletonAsyncImageKt.AsyncImage_gl8XCv8(group.image, null, ClipKt.clip(SizeModifiers.size(base, compact ? 20.0F : 26.0F), Shapes.imageShape), null,
                        null, null, ContentScales.imageScale, 0.0F, null, 0, false, null, runtime, 1572912, 0, 4024);
                runtime.end(false);
            } else {
                // Without an image a small colored dot is drawn instead.
                runtime.startGroup(1157615188);
                EmptyBox.render(Backgrounds.background(ClipKt.clip(SizeModifiers.size(base, !compact ? 10.0F : dotSize), DotShape.shape), group.color, PlainShapes.rectangle), runtime, 0);
                runtime.end(false);
            }
            // The label uses Body2 when compact and Body1 otherwise, in textColor.
            String label = group.label;
            TextStyle labelStyle;
            if (compact) {
                runtime.startGroup(730093246);
                labelStyle = MiuixTheme.INSTANCE.getTextStyles(runtime, 6).getBody2();
            } else {
                runtime.startGroup(730094302);
                labelStyle = MiuixTheme.INSTANCE.getTextStyles(runtime, 6).getBody1();
            }
            runtime.end(false);
            TextKt.Text_Nvy7gAk(label, null, textColor, null, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, labelStyle,
                    runtime, 0, 24960, 110586);
            // Closes the owner row node.
            runtime.end(true);
            // Like the icon above, both branches open a group so the group structure keeps the
            // same shape.
            if (showCount) {
                runtime.startGroup(1158340123);
                // The badge shows the number of sources in the group, for example "3" for three
                // sources. It is padded 5 horizontally and 1 vertically on a secondary-container
                // background with badgeShape.
                String count = String.valueOf(sources.size());
                MiuixTheme theme = MiuixTheme.INSTANCE;
                // The count uses Footnote2 with the emphasized weight, colored
                // onSecondaryContainer to sit on the secondary-container badge.
                TextStyle countStyle = TextStyleSpec.copy(theme.getTextStyles(runtime, 6).getFootnote2(), 0L, 0L, emphasized, null, 0L, 0, 0L, null, 16777211);
                long onSecondaryContainer = theme.getColorScheme(runtime, 6).getOnSecondaryContainer_0d7_KjU();
                TextKt.Text_Nvy7gAk(count,
                        ComposeHelpers.padding(Backgrounds.background(base, theme.getColorScheme(runtime, 6).getSecondaryContainer_0d7_KjU(), Shapes.badgeShape), 5.0F,
                        1.0F), onSecondaryContainer, null, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, countStyle, runtime, 0, 0, 131064);
                runtime.end(false);
            } else {
                runtime.startGroup(1158928937);
                runtime.end(false);
            }
            // Closes the bottom row and the outer column.
            runtime.end(true);
            runtime.end(true);
        } else {
            // When nothing changed, the whole card is skipped and the nodes emitted earlier stay
            // in place.
            runtime.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
