/*
 * Declares a message type whose single shared default instance is built once in the static block
 * and registered with s79 for this class. Its only method, i, is a numbered dispatcher that hands
 * back that default instance, a fresh instance, a wrapper, a schema object or a byte, depending on
 * the code it receives.
 */
package unnamed;

public final class ConfigMessage extends s79 {
    private static final ConfigMessage DEFAULT_INSTANCE;
    private int bitField0_;
    private int count_;
    private long endMillis_;
    private long startMillis_;

    static {
        ConfigMessage defaultInstance = new ConfigMessage();
        DEFAULT_INSTANCE = defaultInstance;
        s79.g(ConfigMessage.class, defaultInstance);
    }

    @Override // unnamed.s79
    public final Object i(int i, s79 s79Var) {
        // The incoming code is shifted down by one before dispatch, so for example i = 3 becomes 2
        // and returns the m89 object, i = 4 returns a new ConfigMessage, and i = 2 or any code
        // above 6 reaches throw null.
        int method = i - 1;
        if (method != 0) {
            if (method != 2) {
                if (method != 3) {
                    if (method != 4) {
                        if (method == 5) {
                            return DEFAULT_INSTANCE;
                        }
                        // Throwing a null reference raises NullPointerException here.
                        throw null;
                    }
                    return new ContinuationWrapper(DEFAULT_INSTANCE);
                }
                return new ConfigMessage();
            }
            return new m89(DEFAULT_INSTANCE, "", new Object[]{"", "", e29.n, "", ""});
        }
        return (byte) 1;
    }
}
