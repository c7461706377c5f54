/*
 * Message type with three int fields and a long; its default instance is created and registered
 * with LiteMessage at class load.
 */
package unnamed;

public final class ProtoConfigMessage extends LiteMessage {
    private static final ProtoConfigMessage DEFAULT_INSTANCE;
    private int count_;
    private int flags_;
    private int mode_;
    private long timestampMillis_;

    static {
        ProtoConfigMessage protoConfigMessage = new ProtoConfigMessage();
        DEFAULT_INSTANCE = protoConfigMessage;
        LiteMessage.registerDefaultInstance(ProtoConfigMessage.class, protoConfigMessage);
    }

    @Override
    public final Object dispatch(int i, LiteMessage defaults) {
        // Codes are shifted down by one: 1 gives byte 1, 3 message info over the default instance,
        // 4 a new instance, 5 a builder on the default, and 6 the default; 2 and any other code
        // throw NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", FieldVerifiers.VERIFIER, "", ""});
            case 3:
                return new ProtoConfigMessage();
            case 4:
                return new ConfigMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
