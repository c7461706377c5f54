/*
 * Lite protobuf message with four private fields; its runtime behaviour is reached through
 * dynamicMethod, keyed by method number. The static block creates the single default instance and
 * registers it with the base class.
 */
package unnamed;

public final class SettingsMessage2 extends LiteMessageBase {
    private static final SettingsMessage2 DEFAULT_INSTANCE;
    private int flags;
    private long firstValue;
    private long secondValue;
    private int count;

    static {
        SettingsMessage2 settingsMessage2 = new SettingsMessage2();
        DEFAULT_INSTANCE = settingsMessage2;
        LiteMessageBase.registerDefaultInstance(SettingsMessage2.class, settingsMessage2);
    }

    @Override
    public final Object dynamicMethod(int method, LiteMessageBase items) {
        // Dispatches on method - 1: method 1 returns byte 1, 3 the raw message info, 4 a new empty
        // message, 5 a builder on the default instance and 6 the default instance. For example,
        // method 5 gives index 4 and so a builder; other numbers throw.
        int methodIndex = method - 1;
        if (methodIndex != 0) {
            if (methodIndex != 2) {
                if (methodIndex != 3) {
                    if (methodIndex != 4) {
                        if (methodIndex == 5) {
                            return DEFAULT_INSTANCE;
                        }
                        throw null;
                    } else {
                        return new SettingsMessage2Builder(DEFAULT_INSTANCE);
                    }
                } else {
                    return new SettingsMessage2();
                }
            } else {
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            }
        } else {
            return (byte) 1;
        }
    }
}
