package unnamed;

/**
 * Compose's outlined precondition failure under this obfuscated name: a {@code require} that did
 * not hold, IllegalArgumentException with the message.
 */
public final class jf3 {
    private jf3() {
    }

    public static void a(String message) {
        ThrowHelpers.throwIllegalArgument(message);
    }
}
