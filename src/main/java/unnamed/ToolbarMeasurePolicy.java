/*
 * Placement step for a toolbar-like layout. Invoked with a placement scope, it places the
 * background, start and end icons, label, prefix, content, placeholder, suffix and bottom item,
 * using sizes captured at construction. Heights exclude the bottom item, icons are centered
 * vertically, and progress interpolates the label between an expanded and a collapsed spot.
 * Prefix, placeholder and suffix are placed in layers whose alpha comes from the layout info.
 */
package unnamed;


import androidx.compose.foundation.layout.PaddingValues;
import kotlin.jvm.functions.Function1;
public final class ToolbarMeasurePolicy implements Function1 {
    public final ToolbarLayoutInfo layoutInfo;
    public final int totalHeight;
    public final int maxWidth;
    public final LayoutNode startItem;
    public final LayoutNode endItem;
    public final LayoutNode prefixItem;
    public final LayoutNode suffixItem;
    public final LayoutNode contentItem;
    /**
     * The label is read from this holder when placement runs, not passed in directly.
     */
    public final ErrorHolder labelHolder;
    public final LayoutNode placeholderItem;
    public final LayoutNode background;
    public final LayoutNode bottomItem;
    public final CacheEntryFactory densityProvider;
    public final float progress;

    public ToolbarMeasurePolicy(ToolbarLayoutInfo layoutInfo, int totalHeight, int maxWidth, LayoutNode startItem,
            LayoutNode endItem, LayoutNode prefixItem, LayoutNode suffixItem, LayoutNode contentItem,
            ErrorHolder labelHolder, LayoutNode placeholderItem, LayoutNode background, LayoutNode bottomItem,
            CacheEntryFactory densityProvider, float progress) {
        this.layoutInfo = layoutInfo;
        this.totalHeight = totalHeight;
        this.maxWidth = maxWidth;
        this.startItem = startItem;
        this.endItem = endItem;
        this.prefixItem = prefixItem;
        this.suffixItem = suffixItem;
        this.contentItem = contentItem;
        this.labelHolder = labelHolder;
        this.placeholderItem = placeholderItem;
        this.background = background;
        this.bottomItem = bottomItem;
        this.densityProvider = densityProvider;
        this.progress = progress;
    }

    @Override
    public final Object invoke(Object o) {
        ListItemInfo scope = (ListItemInfo) o;
        LayoutNode label = (LayoutNode) labelHolder.value;
        ToolbarLayoutInfo info = this.layoutInfo;
        AlphaState placeholderAlpha = info.placeholderAlpha;
        AlphaState affixAlpha = info.affixAlpha;
        float density = scope.getDensity();
        Direction layoutDirection = densityProvider.getLayoutDirection();
        float iconSpacing = info.iconSpacing;
        float iconSpacingPx = scope.getDensity() * iconSpacing;
        LabelPosition labelPosition = info.labelPosition;
        PaddingValues padding = info.padding;
        scope.place(this.background, 0, 0, 0.0F);
        LayoutNode bottomItem = this.bottomItem;
        // The bottom item sits below everything else, so its height is removed first: totalHeight
        // 120 with a 20 px bottom item leaves 100, and a 40 px start icon then gets y = 30.
        int bottomHeight = bottomItem != null ? bottomItem.height : 0;
        int height = this.totalHeight - bottomHeight;
        int topPadding = MathHelpers.roundToInt(PaddingModifiers.topPadding(padding) * density);
        LayoutNode startItem = this.startItem;
        if (startItem != null) {
            ListItemInfo.placeAt(scope, startItem, 0, Math.round((height - startItem.height) / 2.0F * 1.0F));
        }
        int maxWidth = this.maxWidth;
        LayoutNode endItem = this.endItem;
        if (label != null) {
            // Expanded, the label is centered in that height or sits at the top padding;
            // collapsed, it rises by half its own height, so a 20 px label gets y = -10.
            int expandedY = info.centerLabelVertically ? Math.round((height - label.height) / 2.0F * 1.0F) : topPadding;
            int collapsedY = -(label.height / 2);
            float progress = this.progress;
            int labelY = Interpolation.lerpInt(progress, expandedY, collapsedY);
            float startWithIcon = PaddingHelpers.calculateStartPadding(padding, layoutDirection) * density;
            float endPadding = PaddingHelpers.calculateEndPadding(padding, layoutDirection) * density;
            float startPadding;
            // With a start icon, the expanded inset becomes the icon width plus the start padding
            // minus the icon spacing, with the remainder clamped at 0: icon 48, padding 16 and
            // spacing 12 give 52, and padding 8 gives 48. startPadding keeps the plain padding for
            // the collapsed spot, and the end side follows the same rule.
            if (startItem == null) {
                startPadding = startWithIcon;
            } else {
                startPadding = startWithIcon;
                float iconWidth = startItem.width;
                float remaining = startPadding - iconSpacingPx;
                startWithIcon = iconWidth + (remaining < 0.0F ? 0.0F : remaining);
            }
            float endWithIcon;
            if (endItem == null) {
                endWithIcon = endPadding;
            } else {
                float iconWidth = endItem.width;
                float remaining = endPadding - iconSpacingPx;
                endWithIcon = iconWidth + (remaining < 0.0F ? 0.0F : remaining);
            }
            Direction ltr = Direction.Ltr;
            // In right-to-left layouts the end values lie on the left, so the left offsets are
            // taken from the end side.
            float leftPadding = layoutDirection == ltr ? startPadding : endPadding;
            float leftWithIcon = layoutDirection == ltr ? startWithIcon : endWithIcon;
            // The expanded x aligns the label inside the width left after both icon-inclusive
            // insets and then shifts it by the left one; with maxWidth 360 and insets 52 and 16,
            // alignment works within 292 px and starts at 52 in left-to-right.
            float expandedX = labelPosition.expandedAlignment.align(label.width,
                    maxWidth - MathHelpers.roundToInt(startWithIcon + endWithIcon), layoutDirection) + leftWithIcon;
            // The collapsed x is aligned with the plain paddings, without icon widths.
            HorizontalAligner collapsedAlignment;
            if (labelPosition instanceof LabelPosition) {
                collapsedAlignment = labelPosition.collapsedAlignment;
            } else {
                Errors.fail(labelPosition, "Unknown position: ");
                collapsedAlignment = null;
            }
            // The label moves from its expanded to its collapsed spot as progress grows
            scope.place(label, MathHelpers.roundToInt(Interpolation.lerpFloat(expandedX,
                    collapsedAlignment.align(label.width, maxWidth - MathHelpers.roundToInt(startPadding + endPadding),
                            layoutDirection) + leftPadding, progress)), labelY, 0.0F);
        }
        LayoutNode prefixItem = this.prefixItem;
        if (prefixItem != null) {
            int prefixX;
            if (startItem != null) {
                prefixX = startItem.width;
            } else {
                prefixX = 0;
            }
            // The prefix follows the start icon, or starts at 0 without one, and shares affixAlpha
            // with the suffix through its layer block.
            ListItemInfo.placeWithLayer(scope, prefixItem, prefixX,
                    ToolbarLayoutInfo.verticalPosition(0, info, height, topPadding, label, prefixItem),
                    new AlphaLayerBlock(affixAlpha, 0), 4);
        }
        int startWidth = startItem != null ? startItem.width : 0;
        // Content starts after the start icon and the prefix, so widths 48 and 24 put it at x =
        // 72; the placeholder below uses the same x.
        int contentX = (prefixItem != null ? prefixItem.width : 0) + startWidth;
        LayoutNode contentItem = this.contentItem;
        ListItemInfo.placeAt(scope, contentItem, contentX,
                ToolbarLayoutInfo.verticalPosition(0, info, height, topPadding, label, contentItem));
        LayoutNode placeholderItem = this.placeholderItem;
        if (placeholderItem != null) {
            ListItemInfo.placeWithLayer(scope, placeholderItem, contentX,
                    ToolbarLayoutInfo.verticalPosition(0, info, height, topPadding, label, placeholderItem),
                    new AlphaLayerBlock(placeholderAlpha, 1), 4);
        }
        LayoutNode suffixItem = this.suffixItem;
        if (suffixItem != null) {
            // The suffix ends where the end icon begins: maxWidth 360, end icon 48 and suffix 24
            // place it at x = 288.
            ListItemInfo.placeWithLayer(scope, suffixItem,
                    maxWidth - (endItem != null ? endItem.width : 0) - suffixItem.width,
                    ToolbarLayoutInfo.verticalPosition(0, info, height, topPadding, label, suffixItem),
                    new AlphaLayerBlock(affixAlpha, 2), 4);
        }
        if (endItem != null) {
            ListItemInfo.placeAt(scope, endItem, maxWidth - endItem.width,
                    Math.round((height - endItem.height) / 2.0F * 1.0F));
        }
        if (bottomItem != null) {
            // The bottom item starts at y = height, directly under the area used by the other
            // items.
            ListItemInfo.placeAt(scope, bottomItem, 0, height);
        }
        return UnitValue.INSTANCE;
    }
}
