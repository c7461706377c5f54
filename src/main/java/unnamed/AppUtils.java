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
}
