package unnamed;

import kotlin.KotlinNothingValueException;

/**
 * Failure paths of the generated serializers: a point reached only after a call that never
 * returns normally ends with KotlinNothingValueException.
 */
public final class HomeBootstrap {
    private HomeBootstrap() {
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
