/*
 * Holds a scroll direction, a speed multiplier, a ClickAction and an onScroll callback as an
 * immutable value with field-based equals, hashCode and toString. DEFAULT uses the forward
 * direction, a zero multiplier, NoOpAction and a DefaultOnScroll.
 */
package unnamed;


import kotlin.jvm.functions.Function1;
public final class ScrollInfo {
    public static final ScrollInfo DEFAULT = new ScrollInfo(ScrollDirection.FORWARD, 0.0f, NoOpAction.INSTANCE, new DefaultOnScroll(1, 1, null));

    public final ScrollDirection direction;
    public final float speedMultiplier;
    public final ClickAction maxScrollDistanceProvider;
    public final Function1 onScroll;

    public ScrollInfo(ScrollDirection direction, float speedMultiplier, ClickAction maxScrollDistanceProvider, Function1 onScroll) {
        this.direction = direction;
        this.speedMultiplier = speedMultiplier;
        this.maxScrollDistanceProvider = maxScrollDistanceProvider;
        this.onScroll = onScroll;
    }

    /**
     * Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==. Provider
     * and callback are compared with their own equals.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ScrollInfo)) return false;
        ScrollInfo scrollInfo = (ScrollInfo) other;
        return direction == scrollInfo.direction &&
                Float.compare(speedMultiplier, scrollInfo.speedMultiplier) == 0 &&
                maxScrollDistanceProvider.equals(scrollInfo.maxScrollDistanceProvider) &&
                onScroll.equals(scrollInfo.onScroll);
    }

    @Override
    public final int hashCode() {
        // Folds all four fields that equals compares, starting from direction, so instances that
        // are equal also hash alike.
        return onScroll.hashCode() + BuilderUtils.hashObject(maxScrollDistanceProvider, BuilderUtils.hashFloat(speedMultiplier, direction.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "ScrollInfo(direction=" + direction + ", speedMultiplier=" + speedMultiplier + ", maxScrollDistanceProvider=" + maxScrollDistanceProvider + ", onScroll=" + onScroll + ")";
    }
}
