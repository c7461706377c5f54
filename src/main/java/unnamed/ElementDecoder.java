package unnamed;

/**
 * The same structure decoder as CompositeDecoder, under the name these serializers use.
 */
public final class ElementDecoder extends CompositeDecoder {
    public ElementDecoder(kotlinx.serialization.encoding.CompositeDecoder delegate) {
        super(delegate);
    }

    /** Wraps the structure decoder that beginStructure(descriptor) returns. */
    public static ElementDecoder of(kotlinx.serialization.encoding.CompositeDecoder delegate) {
        return delegate instanceof ElementDecoder ? (ElementDecoder) delegate : new ElementDecoder(delegate);
    }
}
