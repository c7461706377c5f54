package unnamed;

/**
 * The serialization plugin's descriptor of a generated class under the name these serializers use;
 * elements are added in serial order with addElement(name, isOptional).
 */
public class PluginGeneratedSerialDescriptor extends kotlinx.serialization.internal.PluginGeneratedSerialDescriptor {
    public PluginGeneratedSerialDescriptor(String serialName, kotlinx.serialization.internal.GeneratedSerializer<?> generatedSerializer, int elementsCount) {
        super(serialName, generatedSerializer, elementsCount);
    }

    /** addElement(name, isOptional), under the short name the obfuscated serializers call. */
    public final void j(String name, boolean isOptional) {
        addElement(name, isOptional);
    }
}
