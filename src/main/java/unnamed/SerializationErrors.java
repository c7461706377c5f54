package unnamed;

import kotlinx.serialization.UnknownFieldException;

/**
 * Failure paths of the generated serializers, handed on to kotlinx.serialization: an element
 * index that the descriptor does not know ends decoding with UnknownFieldException.
 */
public final class SerializationErrors {
    private SerializationErrors() {
    }

    /** Always throws UnknownFieldException for the given element index. */
    public static void throwUnknownField(int index) {
        throw new UnknownFieldException(index);
    }

    /** Always throws UnknownFieldException for the given element index. */
    public static void unknownField(int index) {
        throw new UnknownFieldException(index);
    }
}
