/*
 * Protobuf-style generated message with three private int fields and a default instance registered
 * during class initialization. dynamicMethod dispatches on method - 1: 0 returns byte 1, 2 builds
 * the RawMessageInfo, 3 creates an empty message, 4 a DefaultMessageBuilder and 5 returns the
 * shared default. Any other value throws NullPointerException.
 */
package unnamed;

public final class ProtoDefaultsMessage extends GeneratedMessage {

    private static final ProtoDefaultsMessage DEFAULT_INSTANCE;
    private int bitFlags;
    private int count;
    private int limit;

    static {
        ProtoDefaultsMessage defaultInstance = new ProtoDefaultsMessage();
        DEFAULT_INSTANCE = defaultInstance;
        // Registration runs once, before any dynamicMethod call can hand out DEFAULT_INSTANCE.
        GeneratedMessage.registerDefaultInstance(ProtoDefaultsMessage.class, defaultInstance);
    }

    @Override // unnamed.GeneratedMessage
    public final Object dynamicMethod(int method, GeneratedMessage arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] info = {"", "", ArrangementSubtitleParser.Kind5, ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", info);
            }
            case 3:
                return new ProtoDefaultsMessage();
            case 4:
                return new DefaultMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
