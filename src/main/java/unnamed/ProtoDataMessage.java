/*
 * Message type with three int fields whose default instance is registered with LiteMessage at
 * class load.
 */
package unnamed;

public final class ProtoDataMessage extends LiteMessage {
    private static final ProtoDataMessage DEFAULT_INSTANCE;
    private int count_;
    private int flags_;
    private int mode_;

    static {
        ProtoDataMessage protoDataMessage = new ProtoDataMessage();
        DEFAULT_INSTANCE = protoDataMessage;
        LiteMessage.registerDefaultInstance(ProtoDataMessage.class, protoDataMessage);
    }

    @Override
    public final Object dispatch(int operationType, LiteMessage defaults) {
        // Same code layout as the config message: 1 gives byte 1, 3 message info, 4 a new
        // instance, 5 a builder on the default, and 6 the default; 2 and unknown codes throw
        // NullPointerException.
        switch (operationType - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new ProtoDataMessage();
            case 4:
                return new DataMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
