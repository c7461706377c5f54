/*
 * Layout policy that sizes itself to the largest child in each dimension and reports that same
 * maximum for every intrinsic query. measure_3p2s80s measures each child with the incoming
 * constraints, places them through an ActionHandler and writes the packed size into sizeState's
 * progressState. hasMeasured records that a lookahead pass has run; after that, only lookahead
 * passes update the value.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class MaxSizeMeasurePolicy implements LayoutMeasurePolicy {
    public boolean hasMeasured;
    public final AppStateHolder sizeState;

    public MaxSizeMeasurePolicy(AppStateHolder sizeState) {
        this.sizeState = sizeState;
    }

    @Override // LayoutMeasurePolicy
    public final int maxIntrinsicHeight(IntrinsicScope scope, List measurables, int i) {
        if (measurables.isEmpty()) {
            return 0;
        }
        int maxValue = ((ListAccess) measurables.get(0)).maxIntrinsicHeight(i);
        int index = 1;
        int lastIndex = measurables.size() - 1;
        if (1 <= lastIndex) {
            while (true) {
                int value = ((ListAccess) measurables.get(index)).maxIntrinsicHeight(i);
                if (value > maxValue) {
                    maxValue = value;
                }
                if (index == lastIndex) {
                    return maxValue;
                }
                index++;
            }
        }
        return maxValue;
    }

    @Override // LayoutMeasurePolicy
    public final int maxIntrinsicWidth(IntrinsicScope scope, List measurables, int i) {
        if (measurables.isEmpty()) {
            return 0;
        }
        int maxValue = ((ListAccess) measurables.get(0)).maxIntrinsicWidth(i);
        int index = 1;
        int lastIndex = measurables.size() - 1;
        if (1 <= lastIndex) {
            while (true) {
                int value = ((ListAccess) measurables.get(index)).maxIntrinsicWidth(i);
                if (value > maxValue) {
                    maxValue = value;
                }
                if (index == lastIndex) {
                    return maxValue;
                }
                index++;
            }
        }
        return maxValue;
    }

    @Override // LayoutMeasurePolicy
    public final LayoutResult measure_3p2s80s(CacheEntryFactory scope, List measurables, long j) {
        StateRegistryEntry sizeValue = this.sizeState.progressState;
        ArrayList placeables = new ArrayList<>(measurables.size());
        int size = ((Collection) measurables).size();
        int width = 0;
        int height = 0;
        for (int index = 0; index < size; index++) {
            // Every child gets the same constraints j; width and height track the largest
            // placeable seen so far, starting from 0.
            MeasuredChild placeable = ((TimelineProvider) measurables.get(index)).getFrameAt(j);
            width = Math.max(width, placeable.width);
            height = Math.max(height, placeable.height);
            placeables.add(placeable);
        }
        // The lookahead size always wins; otherwise only the first measured size is stored
        if (scope.isLookingAhead()) {
            this.hasMeasured = true;
            // Width goes in the high 32 bits and height in the low 32; masking height keeps a
            // negative int from sign-extending over width. Example: width 100 and height 40 pack
            // to (100 << 32) | 40.
            sizeValue.setValue(new IntSizeUtils(height & 0xffffffffL | (long) width << 32));
        } else if (!this.hasMeasured) {
            // Non-lookahead passes overwrite the value each time until the first lookahead pass
            // sets hasMeasured; after that they leave it unchanged.
            sizeValue.setValue(new IntSizeUtils(height & 0xffffffffL | (long) width << 32));
        }
        ActionHandler impl = new ActionHandler(placeables, 1);
        return scope.layout(width, height, HttpMethod2.EMPTY_MAP, impl);
    }

    @Override // LayoutMeasurePolicy
    public final int minIntrinsicHeight(IntrinsicScope scope, List measurables, int i) {
        if (measurables.isEmpty()) {
            return 0;
        }
        int maxValue = ((ListAccess) measurables.get(0)).minIntrinsicHeight(i);
        int index = 1;
        int lastIndex = measurables.size() - 1;
        if (1 <= lastIndex) {
            while (true) {
                int value = ((ListAccess) measurables.get(index)).minIntrinsicHeight(i);
                if (value > maxValue) {
                    maxValue = value;
                }
                if (index == lastIndex) {
                    return maxValue;
                }
                index++;
            }
        }
        return maxValue;
    }

    @Override // LayoutMeasurePolicy
    public final int minIntrinsicWidth(IntrinsicScope scope, List measurables, int i) {
        if (measurables.isEmpty()) {
            return 0;
        }
        int maxValue = ((ListAccess) measurables.get(0)).minIntrinsicWidth(i);
        int index = 1;
        int lastIndex = measurables.size() - 1;
        if (1 <= lastIndex) {
            while (true) {
                int value = ((ListAccess) measurables.get(index)).minIntrinsicWidth(i);
                if (value > maxValue) {
                    maxValue = value;
                }
                if (index == lastIndex) {
                    return maxValue;
                }
                index++;
            }
        }
        return maxValue;
    }
}
