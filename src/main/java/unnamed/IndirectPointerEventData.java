/*
 * Holds a single long with value semantics. Two instances are equal exactly when their packedValue
 * fields match, hashCode delegates to Long.hashCode, and toString wraps the number in the
 * class-name prefix.
 */
package unnamed;

public final class IndirectPointerEventData {

    public final long packedValue;

    public IndirectPointerEventData(long packedValue) {
        this.packedValue = packedValue;
    }

    @Override
    public final boolean equals(Object other) {
        // The instanceof test also turns a null argument into false.
        if (!(other instanceof IndirectPointerEventData)) {
            return false;
        }
        IndirectPointerEventData indirectPointerEventData = (IndirectPointerEventData) other;
        return this.packedValue == indirectPointerEventData.packedValue;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return StringFormat.concatLong(this.packedValue, "IndirectPointerEventData(packedValue=", ")");
    }
}
