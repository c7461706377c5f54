package unnamed;

import kotlinx.serialization.UnknownFieldException;
import kotlin.KotlinNothingValueException;

/**
 * Failure paths of the generated serializers, handed on to kotlinx.serialization: an element
 * index that the descriptor does not know ends decoding with UnknownFieldException.
 */
public final class HomeBootstrap {
    private HomeBootstrap() {
    }

    /** Always throws UnknownFieldException for the given element index. */
    public static void throwUnknownIndex(int index) {
        throw new UnknownFieldException(index);
    }

    /** Reached only after a call that never returns normally. */
    public static void unreachable() {
        throw new KotlinNothingValueException();
    }

    /** Reached only after a call that never returns normally. */
    public static void fail() {
        throw new KotlinNothingValueException();
    }
}
