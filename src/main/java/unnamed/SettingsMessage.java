/*
 * Holds the app icon variant and launch mode as ints, with presence bits 1 and 2. newBuilder
 * starts from the registered default instance. dynamicMethod answers the message runtime by
 * operation code in the same way as the app icon message.
 */
package unnamed;

public final class SettingsMessage extends ProtoMessage {
    private static final SettingsMessage DEFAULT_INSTANCE;
    private int bitField0_;
    private int appIconVariant_;
    private int launchMode_;

    public final void setLaunchMode(int i) {
        bitField0_ |= 2;
        this.launchMode_ = i;
    }

    public final void setAppIconVariant(int i) {
        // The stored value is one less than the argument, so 3 is kept as 2; setLaunchMode stores
        // its argument unchanged.
        this.appIconVariant_ = i - 1;
        bitField0_ |= 1;
    }

    public static SettingsMessageBuilder newBuilder() {
        return (SettingsMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final Object dynamicMethod(int i, ProtoMessage s) {
        // Codes are shifted down by one: 1 gives the flag 1, 3 the field info, 4 a new message, 5
        // a builder and 6 the default instance; any other code throws.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = new Object[]{"", "", SettingsFieldInfo.verifier, ""};
                SettingsMessage s2 = DEFAULT_INSTANCE;
                return new MessageInfo(s2, "", objArr);
            case 3:
                return new SettingsMessage();
            case 4:
                return new SettingsMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }

    static {
        SettingsMessage s = new SettingsMessage();
        DEFAULT_INSTANCE = s;
        ProtoMessage.registerDefaultInstance(SettingsMessage.class, s);
    }
}
