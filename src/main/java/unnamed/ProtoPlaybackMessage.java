/*
 * Protobuf-style generated message holding a bit field, two booleans and two longs, with a default
 * instance registered when the class loads. dynamicMethod dispatches on method - 1: 0 returns byte
 * 1, 2 builds the RawMessageInfo, 3 creates a new empty message, 4 a DefaultMessageBuilder2 and 5
 * returns the shared default. Any other value throws NullPointerException.
 */
package unnamed;

public final class ProtoPlaybackMessage extends GeneratedMessage {

    private static final ProtoPlaybackMessage DEFAULT_INSTANCE;
    private int bitFlags;
    private boolean enabled;
    private boolean active;
    private long timestamp;
    private long lastUpdated;

    static {
        ProtoPlaybackMessage defaultInstance = new ProtoPlaybackMessage();
        DEFAULT_INSTANCE = defaultInstance;
        // Registers the default once, before dynamicMethod can return it.
        GeneratedMessage.registerDefaultInstance(ProtoPlaybackMessage.class, defaultInstance);
    }

    @Override // unnamed.GeneratedMessage
    public final Object dynamicMethod(int method, GeneratedMessage arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] info = {"", "", "", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", info);
            }
            case 3:
                return new ProtoPlaybackMessage();
            case 4:
                return new DefaultMessageBuilder2(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
