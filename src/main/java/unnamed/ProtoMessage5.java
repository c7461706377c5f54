/*
 * A lite message with a bit field, a timestamp and two list fields. Its static block creates and
 * registers one shared default instance. dynamicMethod answers LiteMessage operation codes with
 * that instance, new instances, builders or schema info.
 */
package unnamed;

public final class ProtoMessage5 extends LiteMessage {
    private static final ProtoMessage5 DEFAULT_INSTANCE;
    private int bitField0;
    private long timestamp;
    private LiteList entries = LiteArrayList.EMPTY;
    private LiteList items = entries;

    static {
        ProtoMessage5 defaultInstance = new ProtoMessage5();
        DEFAULT_INSTANCE = defaultInstance;
        LiteMessage.registerDefaultInstance(ProtoMessage5.class, defaultInstance);
    }

    @Override // unnamed.LiteMessage
    public final Object dynamicMethod(int i, LiteMessage message) {
        // Codes are one-based: 1 returns 1, 3 returns message info, 4 a new message, 5 a builder
        // and 6 the default instance. Code 2 and any other code throw NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                throw null;
            case 2:
                Object[] info = {"", "", "", ""};
                ProtoMessage5 defaultInstance = DEFAULT_INSTANCE;
                return new LiteMessageInfo(defaultInstance, "", info);
            case 3:
                return new ProtoMessage5();
            case 4:
                return new ProtoMessage5Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
