/*
 * Records one pointer's state for an input event alongside its previous state, so a handler can
 * compare time, position and pressed flag across the two samples. Every field except consumed is
 * fixed at construction, and toString reports that flag as isConsumed.
 */
package unnamed;

public final class IndirectPointerInputChange {
    public final long id;
    public final long uptimeMillis;
    /**
     * position and previousPosition are packed longs, so toString renders them through
     * PackedOffset.describe instead of printing the raw numbers.
     */
    public final long position;
    public final boolean pressed;
    public final float pressure;
    public final long previousUptimeMillis;
    public final long previousPosition;
    public final boolean previousPressed;
    public boolean consumed;

    public IndirectPointerInputChange(long id, long uptimeMillis, long position, boolean pressed, float pressure, long previousUptimeMillis, long previousPosition, boolean previousPressed) {
        this.id = id;
        this.uptimeMillis = uptimeMillis;
        this.position = position;
        this.pressed = pressed;
        this.pressure = pressure;
        this.previousUptimeMillis = previousUptimeMillis;
        this.previousPosition = previousPosition;
        this.previousPressed = previousPressed;
    }

    @Override
    public final String toString() {
        // Ids and positions are formatted through helpers, while times, pressure and flags are
        // appended as raw values.
        String idText = StreamMediaUtils.pointerIdToString(id);
        String positionText = PackedOffset.describe(position);
        String previousPositionText = PackedOffset.describe(previousPosition);
        boolean isConsumed = consumed;
        return TextBuilders.of("IndirectPointerInputChange(id=", idText, ", uptimeMillis=", uptimeMillis).append(", position=").append(positionText)
                .append(", pressed=").append(pressed).append(", pressure=").append(pressure).append(", previousUptimeMillis=")
                .append(previousUptimeMillis).append(", previousPosition=").append(previousPositionText).append(", previousPressed=").append(previousPressed)
                .append(", isConsumed=").append(isConsumed).append(")").toString();
    }
}
