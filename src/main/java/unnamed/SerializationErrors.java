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

    /** Fails decoding when a required element (a bit of goldenMask) is missing from seenMask. */
    public static void throwMissingField(int seenMask, int goldenMask, kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seenMask, goldenMask, descriptor);
    }

    /** Fails decoding when a required element (a bit of goldenMask) is missing from seenMask. */
    public static void throwMissingFields(int seenMask, int goldenMask, kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seenMask, goldenMask, descriptor);
    }
}
