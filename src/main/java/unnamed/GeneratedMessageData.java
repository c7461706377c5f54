/*
 * A lite protobuf-style message that answers runtime requests through dynamicMethod. The static
 * block creates one default instance and registers it with LiteMessage by class. That instance is
 * then reused as the prototype for builders, for the schema MessageInfo and as the default value.
 */
package unnamed;

public final class GeneratedMessageData extends LiteMessage {
    private static final GeneratedMessageData DEFAULT_INSTANCE;
    private int bitField0;
    private EntryMessage entries;
    /**
     * Both list fields start out pointing at the same empty list object.
     */
    private ProtoList unknownFields = ProtoArrayList.EMPTY;
    private ProtoList unknownFieldsCopy = unknownFields;

    static {
        GeneratedMessageData generatedMessageData = new GeneratedMessageData();
        DEFAULT_INSTANCE = generatedMessageData;
        LiteMessage.registerDefaultInstance(GeneratedMessageData.class, generatedMessageData);
    }

    @Override
    public final Object dynamicMethod(int oneofCaseNumberRaw, LiteMessage defaultInstance) {
        // The raw selector is one-based. 1 gives the byte 1, 3 the MessageInfo, 4 a new empty
        // message, 5 a builder and 6 the default instance. Selector 2 and any unknown value reach
        // throw null, which throws NullPointerException.
        switch (oneofCaseNumberRaw - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ProtoMessageData.class, "", ProtoDataMessage2.class, ""});
            case 3:
                return new GeneratedMessageData();
            case 4:
                return new GeneratedMessageDataBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
