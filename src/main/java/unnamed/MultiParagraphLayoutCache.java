/*
 * Caches text paragraph layout for one piece of styled text and its layout settings. paragraphFor
 * builds or reuses the paragraph, createLayoutInput wraps it with line and width limits, and
 * buildLayoutResult packages that into a result sized to the constraints. updateIfNeeded reuses or
 * rebuilds that result and intrinsicHeight caches one width-to-height answer. setDensity must run
 * with a non-null density before any layout call, and setDensity and update clear the caches
 * whenever an input that affects layout changes.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;
import java.util.List;
import java.util.Objects;

public final class MultiParagraphLayoutCache {
    public StyledText text;
    public TextStyle constraints;
    public LayoutCallback fontFamilyResolver;
    public int overflow;
    public boolean softWrap;
    public int maxLines;
    public int minLines;
    public List placeholders;
    public MinLinesLayoutHelper layoutHelper;
    public ContentScope density;
    /**
     * Density and font scale packed into one long, so a change in either value is caught even when
     * the same density object is passed again.
     */
    public long lastDensity;
    /**
     * cachedWidth and cachedHeight hold the single last intrinsicHeight query; -1 in cachedWidth
     * means nothing is cached.
     */
    public int cachedHeight;
    public int cachedWidth;

    /**
     * Event log, two bits per event, newest in the low bits. The tags are 3 for updateIfNeeded, 1
     * for a density change, 2 for update, and 0 for a style change that affects layout. A long
     * holds the last 32 events.
     */
    public long history;

    public ControlHolder paragraph;
    public LayoutDirectionMode layoutDirection;

    public Axis cachedResult;


    public MultiParagraphLayoutCache(StyledText text, TextStyle constraints, LayoutCallback fontFamilyResolver, int overflow, boolean softWrap, int maxLines, int minLines, List placeholders) {
        this.text = text;
        this.fontFamilyResolver = fontFamilyResolver;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.placeholders = placeholders;
        this.lastDensity = PackedDensity.a;
        this.constraints = constraints;
        this.cachedWidth = -1;
        this.cachedHeight = -1;
    }

    /**
     * A repeated query for the cached width returns without layout. Any other width does a full
     * layout and replaces the cached pair.
     */
    public final int intrinsicHeight(int width, LayoutDirectionMode layoutDirection) {
        int cachedWidth = this.cachedWidth;
        int cachedHeight = this.cachedHeight;
        if (width == cachedWidth && cachedWidth != -1) {
            return cachedHeight;
        }

        // Constraints with minimum width 0, maximum width equal to the requested width, and
        // unbounded height.
        long layoutConstraints = ConstraintsFactory.create(0, width, 0, Integer.MAX_VALUE);
        if (this.minLines > 1) {
            MinLinesLayoutHelper previousHelper = this.layoutHelper;
            TextStyle style = this.constraints;
            ContentScope density = this.density;
            // Throws a NullPointerException if setDensity has not supplied a density yet.
            density.getClass();
            MinLinesLayoutHelper helper = MinLinesHelpers.obtain(previousHelper, layoutDirection, style, density, this.fontFamilyResolver);
            this.layoutHelper = helper;
            // With minLines above 1, the helper can raise the minimum height, so the text reserves
            // room for that many lines.
            layoutConstraints = helper.coerceMinLines(this.minLines, layoutConstraints);
        }
        // The laid-out height is rounded up, then raised to the constraint minimum. For example, a
        // height of 40.2 becomes 41, but if minLines set a minimum height of 60 the result is 60.
        int height = DanmakuSettingsUi.ceilToInt(createLayoutInput(layoutConstraints, layoutDirection).e);
        int minHeight = Size2.minHeight(layoutConstraints);
        if (height < minHeight) {
            height = minHeight;
        }
        this.cachedWidth = width;
        this.cachedHeight = height;
        return height;
    }

    /**
     * Returns false only when the cached result already has exactly these constraints and
     * direction. Otherwise it stores a new result and returns true.
     */
    public final boolean updateIfNeeded(long layoutConstraints, LayoutDirectionMode layoutDirection) {
        this.history = (this.history << 2) | 3;
        if (this.minLines > 1) {
            MinLinesLayoutHelper previousHelper = this.layoutHelper;
            TextStyle style = this.constraints;
            ContentScope density = this.density;
            density.getClass();
            layoutConstraints = (this.layoutHelper = MinLinesHelpers.obtain(previousHelper, layoutDirection, style, density, this.fontFamilyResolver)).coerceMinLines(this.minLines, layoutConstraints);
        }
        Axis result = this.cachedResult;
        boolean unchanged = false;
        if (result != null) {
            ParagraphBlock paragraphBlock = result.b;
            LayoutInputRecord input = result.a;
            if (!paragraphBlock.a.isStale()) {
                LayoutDirectionMode previousDirection = input.h;
                long previousConstraints = input.j;
                // The old paragraph block is reusable when the direction matches and either the
                // constraints are equal, or the width bounds match, the new maximum height is not
                // below the laid-out height e, and the block's c flag is false.
                if (layoutDirection == previousDirection && (Size2.isEqual(layoutConstraints, previousConstraints) || ((Size2.maxWidth(layoutConstraints) == Size2.maxWidth(previousConstraints) && Size2.minWidth(layoutConstraints) == Size2.minWidth(previousConstraints)) && !(Size2.maxHeight(layoutConstraints) < paragraphBlock.e) && !paragraphBlock.c))) {
                    Axis current = this.cachedResult;
                    current.getClass();
                    // Identical constraints mean nothing changed. Otherwise the existing block is
                    // wrapped again with the new constraints, without new layout.
                    if (Size2.isEqual(layoutConstraints, current.a.j)) {
                        unchanged = true;
                    }
                    if (unchanged) {
                        return false;
                    }
                    Axis latest = this.cachedResult;
                    latest.getClass();
                    this.cachedResult = buildLayoutResult(layoutDirection, layoutConstraints, latest.b);
                    return true;
                }
            }
        }
        // Reached when there is no result, the paragraph is stale, or the direction or width
        // bounds differ. It does a full layout.
        this.cachedResult = buildLayoutResult(layoutDirection, layoutConstraints, createLayoutInput(layoutConstraints, layoutDirection));
        return true;
    }

    public final void setDensity(ContentScope density) {
        ContentScope previousDensity = this.density;
        long packed = PackedDensity.a;
        // A null density packs to the same default value used at construction.
        if (density != null) {
            packed = PackedDensity.pack(density.getDensity(), density.getFontScale());
        }
        // The first assignment only records the density, because there are no caches to invalidate
        // yet.
        if (previousDensity == null) {
            this.density = density;
            this.lastDensity = packed;
            return;
        }
        // Clearing to null, or any change in density or font scale, drops the paragraph, the
        // result and the intrinsic-height cache, so the next layout call rebuilds everything.
        if (density == null || this.lastDensity != packed) {
            this.density = density;
            this.lastDensity = packed;
            this.history = (this.history << 2) | 1;
            this.paragraph = null;
            this.cachedResult = null;
            this.cachedHeight = -1;
            this.cachedWidth = -1;
        }
    }

    public final ParagraphBlock createLayoutInput(long layoutConstraints, LayoutDirectionMode layoutDirection) {
        ControlHolder paragraph = paragraphFor(layoutDirection);
        // The paragraph's maximum intrinsic width is passed along with softWrap and overflow so
        // the helper can derive the width limit for the block.
        long constrainedMaxWidth = AbstractSerialEncoder.textConstraints(layoutConstraints, this.softWrap, this.overflow, paragraph.maxIntrinsicWidth());
        boolean softWrap = this.softWrap;
        int overflow = this.overflow;
        int lines = this.maxLines;
        // Forces a single line when softWrap is off and overflow is 2, 4 or 5, or when maxLines is
        // below 1. For example, maxLines 0 lays out as 1 line.
        if ((!softWrap && (overflow == 2 || overflow == 4 || overflow == 5)) || lines < 1) {
            lines = 1;
        }
        return new ParagraphBlock(paragraph, constrainedMaxWidth, lines, overflow);
    }

    public final ControlHolder paragraphFor(LayoutDirectionMode layoutDirection) {
        ControlHolder paragraph = this.paragraph;
        // Reused only while non-null, unstale and built for the same direction. A direction change
        // rebuilds it with the style resolved for the new direction.
        if (paragraph == null || layoutDirection != this.layoutDirection || paragraph.isStale()) {
            this.layoutDirection = layoutDirection;
            StyledText text = this.text;
            TextStyle resolvedStyle = DescriptorBuilder.resolveForDirection(this.constraints, layoutDirection);
            ContentScope density = this.density;
            density.getClass();
            List placeholders = this.placeholders;
            // Null placeholders become an empty list, so the paragraph never receives null.
            List list = placeholders == null ? EmptyListHolder.e : placeholders;
            paragraph = new ControlHolder(text, density, this.fontFamilyResolver, resolvedStyle, list, this.softWrap);
        }
        this.paragraph = paragraph;
        return paragraph;
    }

    public final void update(StyledText text, TextStyle style, LayoutCallback fontFamilyResolver, int overflow, boolean softWrap, int maxLines, int minLines,
                             List placeholders) {
        this.text = text;
        // Compared against the previous style before it is overwritten, because the check needs
        // both.
        boolean sameLayout = style.sameLayoutAs(this.constraints);
        this.constraints = style;
        if (!sameLayout) {
            // A layout-affecting style change logs tag 0 here. The unconditional reset below then
            // logs tag 2, so such an update leaves the pair 0 then 2 in history.
            this.history <<= 2;
            this.paragraph = null;
            this.cachedResult = null;
            this.cachedHeight = -1;
            this.cachedWidth = -1;
        }
        this.fontFamilyResolver = fontFamilyResolver;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.placeholders = placeholders;
        // Every update clears all caches regardless of which argument changed, so the next layout
        // call builds a new paragraph.
        this.history = (this.history << 2) | 2;
        this.paragraph = null;
        this.cachedResult = null;
        this.cachedHeight = -1;
        this.cachedWidth = -1;
    }

    public final String toString() {
        Object constraintsValue;

        // Shows the result only as present or null, and reports its stored constraints rather than
        // the text.
        Axis result = this.cachedResult;
        long lastDensity = this.lastDensity;
        long history = this.history;
        StringBuilder builder = BuilderUtils.newBuilder("MultiParagraphLayoutCache(textLayoutResult=", result != null ? "<TextLayoutResult>" : "null", ", lastDensity=", PackedDensity.describe(lastDensity), ", history=");
        builder.append(history);
        builder.append(", constraints=");
        Axis current = this.cachedResult;
        if (current != null) {
            constraintsValue = new Size2(current.a.j);
        } else {
            constraintsValue = "null";
        }
        builder.append(constraintsValue);
        builder.append(")");
        return builder.toString();
    }

    public final Axis buildLayoutResult(LayoutDirectionMode layoutDirection, long layoutConstraints, ParagraphBlock paragraphBlock) {
        // The reported width is the narrower of the paragraph's content width and the block's
        // width limit d. For example, with a content width of 120.3 and a limit of 100, the width
        // is 100.
        float width = Math.min(paragraphBlock.a.maxIntrinsicWidth(), paragraphBlock.d);
        // Width in the high 32 bits, height in the low 32 bits.
        long packedSize = (long) DanmakuSettingsUi.ceilToInt(width) << 32 | DanmakuSettingsUi.ceilToInt(paragraphBlock.e) & 0xffffffffL;
        StyledText text = this.text;
        TextStyle style = this.constraints;
        List list = this.placeholders;
        if (list == null) {
            list = EmptyListHolder.e;
        }
        // The record captures every input the layout used, including the current density (which
        // must be non-null) and the constraints. The size is rounded up, packed, and then clamped
        // into those constraints.
        return new Axis(
                new LayoutInputRecord(
                        text, style, list, this.maxLines, this.softWrap, this.overflow,
                        Objects.requireNonNull(this.density),
                        layoutDirection,
                        this.fontFamilyResolver,
                        layoutConstraints
                ), paragraphBlock,
                ConstraintsFactory.constrain(layoutConstraints, packedSize)
        );
    }
}
