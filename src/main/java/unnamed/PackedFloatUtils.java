package unnamed;

public abstract class PackedFloatUtils {
    public static final AccessibilityKey SelectionHandleInfo = new AccessibilityKey("SelectionHandleInfo");

    // Subtracts 1 from the lower float of two floats packed into a long, keeping the upper one.
    public static final long decrementPackedOffset(long j) {
        float fBitsToFloat = Float.intBitsToFloat((int) (j >> 32));
        // The mask stops the int's sign extension from overwriting the upper half. For example, a
        // lower float of 3.0 becomes 2.0.
        long floatToRawIntBits = 4294967295L & Float.floatToRawIntBits(Float.intBitsToFloat((int) (j & 4294967295L)) - 1.0f);
        long floatToRawIntBits2 = Float.floatToRawIntBits(fBitsToFloat);
        return (floatToRawIntBits2 << 32) | floatToRawIntBits;
    }
}
