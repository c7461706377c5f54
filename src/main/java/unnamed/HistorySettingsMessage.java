/*
 * A message with a count, a timestamp and three list fields, whose dispatch method answers
 * numbered requests for a schema description, a new empty instance, a builder and the shared
 * default instance.
 */
package unnamed;

public final class HistorySettingsMessage extends LiteMessageBase {
    private static final HistorySettingsMessage DEFAULT_INSTANCE = new HistorySettingsMessage();
    private int bitField;
    private int count;
    private long timestamp;
    private ProtoList entries = ProtoArrayList.EMPTY;
    /**
     * All three lists start out as the same shared empty list.
     */
    private ProtoList names = entries;
    private ProtoList values = names;

    static {
        // Registering the default instance in the static initializer makes it available before any
        // lookup by class.
        LiteMessageBase.registerDefaultInstance(HistorySettingsMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dispatch(int i, LiteMessageBase instance) {
        // Request numbers start at 1; shifted value 1 and any value above 5 reach throw null,
        // which throws NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", EnumVerifierHolder.VERIFIER, "", "", EntryMessage.class, "", NameMessage.class, "", ValueMessage.class});
            case 3:
                return new HistorySettingsMessage();
            case 4:
                return new HistorySettingsBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
