package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * kotlinx.serialization's empty serializer array under the name these callers use.
 */
public final class PluginHelperInterfacesKt {
    private PluginHelperInterfacesKt() {
    }

    /** Shared empty serializer array of generated serializers without type parameters. */
    public static final KSerializer[] EMPTY_SERIALIZER_ARRAY = kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
}
