package unnamed;

/**
 * The serialization plugin's generated-serializer contract under the name the generated
 * $serializer classes implement; it adds nothing to kotlinx.serialization's own interface.
 */
public interface GeneratedSerializer<T> extends kotlinx.serialization.internal.GeneratedSerializer<T> {
}
