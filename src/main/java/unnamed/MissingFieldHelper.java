package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * kotlinx.serialization's missing-field failure under the name these callers use.
 */
public final class MissingFieldHelper {
    private MissingFieldHelper() {
    }

    /** Fails decoding when a required element (a bit of goldenMask) is missing from seenMask. */
    public static void throwMissingField(int seenMask, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seenMask, goldenMask, descriptor);
    }
}
