package unnamed;

import kotlinx.serialization.descriptors.PrimitiveKind;

/**
 * kotlinx.serialization's primitive kinds under the name these serializers use.
 */
public final class PrimitiveKinds {
    public static final PrimitiveKind STRING = PrimitiveKind.STRING.INSTANCE;
    public static final PrimitiveKind INT = PrimitiveKind.INT.INSTANCE;
    public static final PrimitiveKind FLOAT = PrimitiveKind.FLOAT.INSTANCE;
    public static final PrimitiveKind BYTE = PrimitiveKind.BYTE.INSTANCE;

    private PrimitiveKinds() {
    }
}
