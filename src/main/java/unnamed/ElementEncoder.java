package unnamed;

/**
 * The same structure encoder as CompositeEncoder, under the name these serializers use.
 */
public final class ElementEncoder extends CompositeEncoder {
    public ElementEncoder(kotlinx.serialization.encoding.CompositeEncoder delegate) {
        super(delegate);
    }

    /** Wraps the structure encoder that beginStructure(descriptor) returns. */
    public static ElementEncoder of(kotlinx.serialization.encoding.CompositeEncoder delegate) {
        return delegate instanceof ElementEncoder ? (ElementEncoder) delegate : new ElementEncoder(delegate);
    }
}
