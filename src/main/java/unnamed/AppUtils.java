package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * kotlinx.serialization helpers under the name these callers use (the Compose members named on this class by other callers belong with the Compose facades).
 */
public final class AppUtils extends LayoutNodeDefaults {
    private AppUtils() {
    }

    /** The same serializer, also accepting null. */
    public static KSerializer nullable(KSerializer serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }

    /** The same serializer, also accepting null. */
    public static KSerializer getNullable(KSerializer serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }

    /** Serializer of a List whose elements use the given serializer. */
    public static KSerializer listSerializer(KSerializer elementSerializer) {
        return BuiltinSerializersKt.ListSerializer(elementSerializer);
    }

    /**
     * Checks a long math argument: a negative value throws IllegalArgumentException naming the
     * argument, as Guava's LongMath does ("a (-1) must be >= 0").
     */
    public static long requireNonNegative(long value, String role) {
        if (value < 0L) {
            throw new IllegalArgumentException(role + " (" + value + ") must be >= 0");
        }
        return value;
    }

    /** RoundingMode.UNNECESSARY allows no rounding: an inexact result throws ArithmeticException. */
    public static void checkRoundingAllowed(boolean exact) {
        if (!exact) {
            throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
        }
    }
}
