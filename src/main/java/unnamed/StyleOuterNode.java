/*
 * A layout modifier node that, once attached, links itself to an ancestor found by the key
 * StyleOuterNode. It then pads its child by the side values of that ancestor's style set. onAttach
 * must run before measure, because measure reads the ancestor that onAttach stores.
 */
package unnamed;

import androidx.compose.ui.layout.MeasureResult;

public final class StyleOuterNode extends ModifierNode implements LayoutModifierNode {
    public SettingsViewModel styleNode;

    @Override
    public final boolean getShouldAutoInvalidate() {
        return false;
    }

    @Override
    public final void onAttach() {
        TraversableNode ancestor = DanmakuSettingsUi.findAncestorWithKey(this, "StyleOuterNode");
        ancestor.getClass();
        SettingsViewModel settingsViewModel = (SettingsViewModel) ancestor;
        settingsViewModel.outerNode = this;
        this.styleNode = settingsViewModel;
        settingsViewModel.setOuterAttached(true);
    }

    @Override
    public final MeasureResult measure_3p2s80s(CacheEntryFactory cacheEntryFactory, TimelineProvider timelineProvider, long j) {
        SettingsViewModel settingsViewModel = this.styleNode;
        settingsViewModel.getClass();
        StyleSet styleSet = SettingsViewModel.styleFor(settingsViewModel, 1);
        // Each side uses its own value only when its flag is set, plus the shared all value. With
        // all 4, start 2, end 0, top 1 and bottom 3, the paddings are 6, 4, 5 and 7. The child is
        // then measured 10 narrower and 12 shorter, the result is the child's size plus 10 by 12
        // clamped to the constraints, and the child is placed at (6, 5).
        float f = styleSet.isSet((byte) 8) ? styleSet.all : 0.0f;
        float f2 = 0.0f + (styleSet.isSet((byte) 0) ? styleSet.start : 0.0f);
        float f3 = styleSet.isSet((byte) 1) ? styleSet.end : 0.0f;
        float f4 = styleSet.isSet((byte) 2) ? styleSet.top : 0.0f;
        float f5 = f + (styleSet.isSet((byte) 3) ? styleSet.bottom : 0.0f);
        float f6 = f2 + f;
        float f7 = f3 + f;
        float f8 = f4 + f;
        int round = Math.round(f7 + f6);
        int i = -round;
        int round2 = Math.round(f8 + f5);
        int i2 = -round2;
        LayoutNode singleFrameAt = timelineProvider.getFrameAt(ConstraintMath.offset(i, i2, j));
        int g = ConstraintMath.constrainWidth(singleFrameAt.width + round, j);
        int f9 = ConstraintMath.constrainHeight(singleFrameAt.height + round2, j);
        OffsetPlacement placement = new OffsetPlacement(singleFrameAt, f6, f8);
        return cacheEntryFactory.createEntryWithoutCallback(g, f9, HttpMethod2.alignmentLines, placement);
    }
}
