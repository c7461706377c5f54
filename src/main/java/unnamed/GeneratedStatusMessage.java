/*
 * A lite protobuf-style message that holds a bit field, an int count and an item. Its
 * dynamicMethod answers the runtime's requests, and the default instance from the static block is
 * registered with LiteMessage. That instance is shared by builders and by the schema info.
 */
package unnamed;

public final class GeneratedStatusMessage extends LiteMessage {
    private static final GeneratedStatusMessage DEFAULT_INSTANCE;
    private int bitField;
    private int count;
    private ProtoFloatConfig item;

    static {
        GeneratedStatusMessage generatedStatusMessage = new GeneratedStatusMessage();
        DEFAULT_INSTANCE = generatedStatusMessage;
        LiteMessage.registerDefaultInstance(GeneratedStatusMessage.class, generatedStatusMessage);
    }

    @Override
    public final Object dynamicMethod(int oneofCaseNumberRaw, LiteMessage defaultInstance) {
        // Subtracting one makes the selectors one-based. 1 returns the byte 1, 3 the MessageInfo,
        // 4 a fresh message, 5 a builder around the default instance and 6 that instance. Selector
        // 2 and unknown values throw NullPointerException.
        switch (oneofCaseNumberRaw - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ArrangementSubtitleParser.Kind11, ""});
            case 3:
                return new GeneratedStatusMessage();
            case 4:
                return new GeneratedStatusMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
