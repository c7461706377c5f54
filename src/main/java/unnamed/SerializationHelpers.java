package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * kotlinx.serialization's empty serializer array under the name these callers use.
 */
public final class SerializationHelpers {
    private SerializationHelpers() {
    }

    /** Shared empty serializer array of generated serializers without type parameters. */
    public static final KSerializer[] EMPTY_SERIALIZER_ARRAY = PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
}
