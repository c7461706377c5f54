package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * kotlinx.serialization's nullable serializer wrapper under the name these callers use.
 */
public final class SerializerUtils {
    private SerializerUtils() {
    }

    /** The same serializer, also accepting null. */
    public static KSerializer nullable(KSerializer serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }
}
