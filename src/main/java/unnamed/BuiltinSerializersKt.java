package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * kotlinx.serialization's built-in serializer helpers under the name these callers use.
 */
public final class BuiltinSerializersKt {
    private BuiltinSerializersKt() {
    }

    /** The same serializer, also accepting null. */
    public static KSerializer getNullable(KSerializer serializer) {
        return kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(serializer);
    }
}
