package unnamed;

/**
 * The serialization plugin's descriptor of a generated class, for the Kotlin serializers written by
 * hand (ForwardVideoItem, HomeMediaSection): Kotlin cannot name kotlinx.serialization's
 * PluginGeneratedSerialDescriptor, which is internal there; Java callers name it directly. Elements
 * are added in serial order with addElement(name, isOptional).
 */
public class PluginDescriptor extends kotlinx.serialization.internal.PluginGeneratedSerialDescriptor {
    public PluginDescriptor(String serialName, kotlinx.serialization.internal.GeneratedSerializer<?> generatedSerializer, int elementsCount) {
        super(serialName, generatedSerializer, elementsCount);
    }
}
