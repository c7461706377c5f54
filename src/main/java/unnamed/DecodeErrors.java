package unnamed;

import kotlinx.serialization.UnknownFieldException;

/**
 * Failure paths of the generated serializers, handed on to kotlinx.serialization: an element
 * index that the descriptor does not know ends decoding with UnknownFieldException. Used by the
 * Kotlin serializers written by hand (ForwardVideoItem, HomeMediaSection): Kotlin cannot name
 * UnknownFieldException, which is internal there; Java callers throw it directly.
 */
public final class DecodeErrors {
    private DecodeErrors() {
    }

    /** Always throws UnknownFieldException for the given element index. */
    public static void throwUnknownField(int index) {
        throw new UnknownFieldException(index);
    }
}
