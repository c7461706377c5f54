/*
 * Measure result that reports the stored size and alignment lines and, when placed, runs a stored
 * placement block. placeChildren looks up the parent layout's root and picks a placement scope
 * from its outer coordinator before invoking the block.
 */
package unnamed;

import java.util.Map;

public final class MeasuredLayoutResult implements MeasureOutcome {

    public final int width;
    public final int height;
    public final Map alignmentLines;
    public final Func1 placeContent;
    public final LayoutNodeState layoutNode;
    /**
     * Its root supplies the outer coordinator whose placement scope placeChildren uses.
     */
    public final SubcomposeLayout parent;
    public final Func1 placementBlock;

    public MeasuredLayoutResult(int width, int height, Map alignmentLines, Func1 placeContent, LayoutNodeState layoutNode, SubcomposeLayout parent, Func1 placementBlock) {
        this.width = width;
        this.height = height;
        this.alignmentLines = alignmentLines;
        this.placeContent = placeContent;
        this.layoutNode = layoutNode;
        this.parent = parent;
        this.placementBlock = placementBlock;
    }

    @Override
    public final int getWidth() {
        return this.width;
    }

    @Override
    public final int getHeight() {
        return this.height;
    }

    @Override
    public final Map getAlignmentLines() {
        return this.alignmentLines;
    }

    @Override
    public final Func1 getRulers() {
        return this.placeContent;
    }

    @Override
    public final void placeChildren() {
        ComposeLocals composeLocals = this.parent.root;
        // In lookahead, place through the lookahead delegate when there is one.
        if(this.layoutNode.isLookahead()) {
            LayoutCache layoutCache = composeLocals.nodes.outerCoordinator.lookaheadDelegate;
            if(layoutCache != null) {
                this.placementBlock.invoke(layoutCache.placementScope);
                return;
            }
        }
        // Reached for non-lookahead nodes, and for lookahead nodes whose outer coordinator has no
        // lookahead delegate; both use the outer coordinator's own placement scope.
        this.placementBlock.invoke(composeLocals.nodes.outerCoordinator.placementScope);
    }
}
