/*
 * Holds three int fields plus a presence bit field. dynamicMethod answers the message runtime by
 * operation code, and the static block registers the shared default instance.
 */
package unnamed;

public final class AppIconMessage extends ProtoMessage {
    private static final AppIconMessage DEFAULT_INSTANCE;
    private int bitField0_;
    private int iconMode_;
    private int iconSize_;
    private int iconVariant_;

    /**
     * Codes are shifted down by one: 1 gives the initialized flag 1, 3 the field info, 4 a new
     * message, 5 a builder and 6 the default instance; any other code, including 2, throws.
     */
    public final Object dynamicMethod(int i, ProtoMessage s) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = new Object[]{"", "", MediaDetailMapper.marker16, "", ""};
                AppIconMessage s2 = DEFAULT_INSTANCE;
                return new MessageInfo(s2, "", objArr);
            case 3:
                return new AppIconMessage();
            case 4:
                return new AppIconMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }

    static {
        AppIconMessage s = new AppIconMessage();
        DEFAULT_INSTANCE = s;
        ProtoMessage.registerDefaultInstance(AppIconMessage.class, s);
    }
}
