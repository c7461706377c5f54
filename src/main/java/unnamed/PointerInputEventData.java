/*
 * Value holder for one pointer event: its id, timing, positions, press state, pressure, pointer
 * type, hover flag, history and gesture deltas. equals compares every field, and hashCode folds
 * every field in the same order. toString prints every field by name and renders the id, type and
 * packed offsets through their describe helpers.
 */
package unnamed;

import java.util.ArrayList;

public final class PointerInputEventData {
    public final long id;
    public final long uptime;
    /**
     * positionOnScreen, position, scrollDelta, panGestureOffset and originalEventPosition are
     * packed offsets. equals and toString go through PackedOffset for them, while hashCode mixes
     * their raw long values.
     */
    public final long positionOnScreen;
    public final long position;
    public final boolean down;
    public final float pressure;
    /**
     * An int code that toString renders through PointerTypes.typeName.
     */
    public final int type;
    public final boolean activeHover;
    /**
     * historical takes part in equals and hashCode through the list's own methods, so events with
     * different history entries differ. It must be non-null, or both methods throw.
     */
    public final ArrayList historical;
    public final long scrollDelta;
    public final float scaleGestureFactor;
    public final long panGestureOffset;
    public final long originalEventPosition;

    public PointerInputEventData(long id, long uptime, long positionOnScreen, long position, boolean down, float pressure, int type, boolean activeHover, ArrayList historical, long scrollDelta, float scaleGestureFactor, long panGestureOffset, long originalEventPosition) {
        this.id = id;
        this.uptime = uptime;
        this.positionOnScreen = positionOnScreen;
        this.position = position;
        this.down = down;
        this.pressure = pressure;
        this.type = type;
        this.activeHover = activeHover;
        this.historical = historical;
        this.scrollDelta = scrollDelta;
        this.scaleGestureFactor = scaleGestureFactor;
        this.panGestureOffset = panGestureOffset;
        this.originalEventPosition = originalEventPosition;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof PointerInputEventData) {
                PointerInputEventData other = (PointerInputEventData) object;
                // Floats are compared with Float.compare, so NaN equals NaN and 0.0 differs from
                // -0.0, unlike with ==. The id goes through pointerIdEquals and not ==.
                if (StreamMediaUtils.pointerIdEquals(this.id, other.id) && this.uptime == other.uptime
                        && PackedOffset.isSame(this.positionOnScreen, other.positionOnScreen)
                        && PackedOffset.isSame(this.position, other.position) && this.down == other.down
                        && Float.compare(this.pressure, other.pressure) == 0 && this.type == other.type
                        && this.activeHover == other.activeHover && this.historical.equals(other.historical)
                        && PackedOffset.isSame(this.scrollDelta, other.scrollDelta)
                        && Float.compare(this.scaleGestureFactor, other.scaleGestureFactor) == 0
                        && PackedOffset.isSame(this.panGestureOffset, other.panGestureOffset)
                        && PackedOffset.isSame(this.originalEventPosition, other.originalEventPosition)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is built from the inside out, starting from the id's Long.hashCode times 31.
        // Each later field is passed to a helper with the running value and the factor 31, in the
        // same field order equals uses.
        int n2 = MiscUtils.hashCombineBoolean(MiscUtils.hashCombineLong(MiscUtils.hashCombineLong(MiscUtils.hashCombineLong(Long.hashCode(this.id) * 31, 31, this.uptime), 31, this.positionOnScreen), 31, this.position), 31, this.down);
        int n3 = BuilderUtils.hashCombineFloat(this.pressure, n2, 31);
        int n4 = MiscUtils.hashCombineBoolean(StringFormat.hashCombineInt(this.type, n3, 31), 31, this.activeHover);
        // historical is added to the running value directly and the sum is multiplied by 31 before
        // scrollDelta is mixed in.
        int n5 = MiscUtils.hashCombineLong((this.historical.hashCode() + n4) * 31, 31, this.scrollDelta);
        int n6 = MiscUtils.hashCombineLong(BuilderUtils.hashCombineFloat(this.scaleGestureFactor, n5, 31), 31, this.panGestureOffset);
        // The last field is added without a further multiply.
        return Long.hashCode(this.originalEventPosition) + n6;
    }

    @Override
    public final String toString() {
        String idText = StreamMediaUtils.pointerIdToString(this.id);
        String positionOnScreenText = PackedOffset.describe(this.positionOnScreen);
        String positionText = PackedOffset.describe(this.position);
        String typeText = PointerTypes.typeName(this.type);
        String scrollDeltaText = PackedOffset.describe(this.scrollDelta);
        String panGestureOffsetText = PackedOffset.describe(this.panGestureOffset);
        String originalEventPositionText = PackedOffset.describe(this.originalEventPosition);
        // Fields appear in declaration order, for example PointerInputEventData(id=...,
        // uptime=..., positionOnScreen=..., ...).
        StringBuilder builder = StringFormat.newBuilder("PointerInputEventData(id=", idText, ", uptime=", this.uptime);
        BuilderUtils.appendPairs(builder, ", positionOnScreen=", positionOnScreenText, ", position=", positionText);
        return MiscUtils.appendThreeAndGet(builder.append(", down=").append(this.down).append(", pressure=").append(this.pressure).append(", type=").append(typeText)
                .append(", activeHover=").append(this.activeHover).append(", historical=").append(this.historical).append(", scrollDelta=")
                .append(scrollDeltaText).append(", scaleGestureFactor=").append(this.scaleGestureFactor).append(", panGestureOffset=").append(panGestureOffsetText),
                ", originalEventPosition=", originalEventPositionText, ")");
    }
}
