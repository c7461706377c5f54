package unnamed;

/**
 * The same structure decoder as CompositeDecoder, under the name these serializers use.
 */
public final class StructureDecoder extends CompositeDecoder {
    public StructureDecoder(kotlinx.serialization.encoding.CompositeDecoder delegate) {
        super(delegate);
    }

    /** Wraps the structure decoder that beginStructure(descriptor) returns. */
    public static StructureDecoder of(kotlinx.serialization.encoding.CompositeDecoder delegate) {
        return delegate instanceof StructureDecoder ? (StructureDecoder) delegate : new StructureDecoder(delegate);
    }
}
