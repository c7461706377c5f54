/*
 * A layout coordinator for the lookahead pass that sits on a LayoutModifier. It forwards density,
 * font scale, layout direction, parent data and previous/next lookups to that modifier. Measuring
 * stores a MeasureResult through applyMeasureResult, which packs width and height into the
 * measured size and mirrors the result's alignment lines. Placing runs placeAt, then setPosition,
 * then the result's placeChildren. position is this coordinator's offset, and distanceToAncestor
 * sums these offsets along the previous chain.
 */
package unnamed;

import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.unit.LayoutDirection;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.functions.Function1;

public abstract class LookaheadCoordinator extends NodeCoordinator implements TimelineProvider {
    /**
     * Holds a copy of the last applied result's alignment lines. It is created lazily the first
     * time those lines change.
     */
    public LinkedHashMap alignmentLines;
    public final AlignmentLines measurePassDelegate;
    public final LookaheadDelegate lookaheadDelegate;
    public MeasureResult measureResult;
    public final LayoutModifier wrapped;
    public long position;

    public LookaheadCoordinator(LayoutModifier layoutModifier) {
        this.wrapped = layoutModifier;
        this.position = 0;
        this.lookaheadDelegate = new LookaheadDelegate(this);
        AlignmentLines sharedLines = AlignmentLinesHolder.instance;
        this.measurePassDelegate = new AlignmentLines();
    }

    /**
     * Width goes in the high 32 bits and height in the low 32 bits, so 100 by 40 gives (100 << 32)
     * | 40, and a null result gives size 0. Alignment lines are copied again only when the result
     * is new and non-null and its lines differ from the stored copy. Before that copy, the owner's
     * pending work is flushed.
     */
    public static void applyMeasureResult(LookaheadCoordinator coordinator, MeasureResult disposable) {
        long j;
        if (disposable != null) {
            int width = disposable.getWidth();
            j = (disposable.getHeight() & 4294967295L) | ((long) width << 32);
        } else {
            j = 0;
        }
        coordinator.setMeasuredSize(j);
        if (!SharedHelpers.objectsEqual(coordinator.measureResult, disposable) && disposable != null) {
            Map map = coordinator.alignmentLines;
            if ((map != null && !map.isEmpty()) || (!disposable.getAlignmentLines().isEmpty())) {
                if (!SharedHelpers.objectsEqual(disposable.getAlignmentLines(), coordinator.alignmentLines)) {
                    LayoutOwner owner = coordinator.wrapped.node.owner.alignmentLinesOwner;
                    owner.pending.flush();
                    LinkedHashMap linkedHashMap = coordinator.alignmentLines;
                    if (linkedHashMap == null) {
                        linkedHashMap = new LinkedHashMap();
                        coordinator.alignmentLines = linkedHashMap;
                    }
                    linkedHashMap.clear();
                    linkedHashMap.putAll(disposable.getAlignmentLines());
                }
            }
        }
        // The result is stored last, so the comparison above still sees the previous result.
        coordinator.measureResult = disposable;
    }

    @Override
    public final NodeCoordinator getPreviousCoordinator() {
        LayoutModifier layoutModifier = this.wrapped.previous;
        if (layoutModifier != null) {
            return layoutModifier.getCoordinator();
        }
        return null;
    }

    @Override
    public final long getPosition() {
        return this.position;
    }

    @Override
    public final void placeSelf() {
        // Places again at the stored position with no layer block, which runs setPosition and
        // placeChildren again.
        placeAt(this.position, 0.0f, null);
    }

    @Override
    public final Object getParentData() {
        return this.wrapped.getParentData();
    }

    public void placeLookahead() {
        requireMeasureResult().placeChildren();
    }

    @Override
    public final boolean isLookingAhead() {
        return true;
    }

    public final void setPosition(long position) {
        // Only a real change updates position, invalidates the owner's layout when an owner
        // exists, and signals a layer change. The measure result is applied again whenever no
        // measure is pending, even if the position is unchanged.
        if (!OffsetUtils.isEqual(this.position, position)) {
            this.position = position;
            final LayoutModifier layoutModifier = this.wrapped;
            LayoutOwner owner = layoutModifier.node.owner.alignmentLinesOwner;
            if (owner != null) {
                owner.invalidateLayout();
            }
            NodeCoordinator.notifyLayerChanged(layoutModifier);
        }
        if (!this.isMeasurePending) {
            applyMeasure(requireMeasureResult());
        }
    }

    /**
     * Walks previous links from this coordinator up to the given ancestor and sums each step's
     * position, counting the start but not the ancestor. With z true, layer-backed steps are
     * skipped. The ancestor must lie on the previous chain for the walk to reach it.
     */
    public final long distanceToAncestor(LookaheadCoordinator lookaheadCoordinator, boolean z) {
        LookaheadCoordinator lookaheadCoordinator2 = this;
        long j = 0;
        while (!lookaheadCoordinator2.equals(lookaheadCoordinator)) {
            if (!lookaheadCoordinator2.isLayerBacked || !z) {
                j = OffsetUtils.addOffsets(j, lookaheadCoordinator2.position);
            }
            LayoutModifier layoutModifier = lookaheadCoordinator2.wrapped.previous;
            lookaheadCoordinator2 = layoutModifier.getCoordinator();
        }
        return j;
    }

    @Override
    public final float getDensity() {
        return this.wrapped.getDensity();
    }

    @Override
    public final float getFontScale() {
        return this.wrapped.getFontScale();
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return this.wrapped.node.layoutDirection;
    }

    @Override
    public final void placeAt(long j, float f, Function1 function1) {
        setPosition(j);
        // A detached coordinator keeps its new position but places no children.
        if (this.isDetached) {
            return;
        }
        placeLookahead();
    }

    @Override
    public final NodeCoordinator getNextCoordinator() {
        LayoutModifier layoutModifier = this.wrapped.next;
        if (layoutModifier != null) {
            return layoutModifier.getCoordinator();
        }
        return null;
    }

    @Override
    public final LayoutCoordinates getLookaheadDelegate() {
        return this.lookaheadDelegate;
    }

    @Override
    public final boolean hasMeasureResult() {
        return this.measureResult != null;
    }

    @Override
    public final ComposeLocals getLayoutNode() {
        return this.wrapped.node;
    }

    @Override
    public final MeasureResult requireMeasureResult() {
        // Throws until applyMeasureResult has stored a non-null result.
        MeasureResult disposable = this.measureResult;
        if (disposable != null) {
            return disposable;
        }
        throw CommonUtils.fromString("LookaheadDelegate has not been measured yet when measureResult is requested.");
    }
}
