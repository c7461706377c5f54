package unnamed;

/**
 * The same structure encoder as CompositeEncoder, under the name these serializers use.
 */
public final class StructureEncoder extends CompositeEncoder {
    public StructureEncoder(kotlinx.serialization.encoding.CompositeEncoder delegate) {
        super(delegate);
    }

    /** Wraps the structure encoder that beginStructure(descriptor) returns. */
    public static StructureEncoder of(kotlinx.serialization.encoding.CompositeEncoder delegate) {
        return delegate instanceof StructureEncoder ? (StructureEncoder) delegate : new StructureEncoder(delegate);
    }
}
