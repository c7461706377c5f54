/*
 * Protobuf-lite style message. The static block creates and registers one default instance, and
 * dynamicMethod answers the runtime's requests for schema info, new instances, builders and that
 * default instance.
 */
package unnamed;

public final class SettingsProto extends ProtoMessage {
    private static final SettingsProto DEFAULT_INSTANCE;

    static {
        final SettingsProto defaultInstance = new SettingsProto();
        ProtoMessage.registerDefaultInstance(SettingsProto.class, defaultInstance);
        DEFAULT_INSTANCE = defaultInstance;
    }

    private ProtoList items;
    private ProtoList entries;
    private ProtoList tags;
    private String name;
    private String description;
    private int revision;
    private NestedMessage nested;
    private long lastUpdated;
    private int bitField0;

    /**
     * All three list fields start as the same shared empty list and both strings start empty, so a
     * new message reads as empty rather than null.
     */
    public SettingsProto() {
        items = ObjectArrayList.EMPTY_LIST;
        entries = items;
        tags = entries;
        name = "";
        description = "";
    }

    @Override
    public final Object dynamicMethod(final int method, final ProtoMessage obj) {
        // The switch is on method minus one. Method 1 returns byte 1, 3 schema info, 4 a new
        // message, 5 a builder and 6 the default instance; method 2 and any other value reach
        // throw null and fail with a NullPointerException.
        switch (method - 1) {
            default -> {
                break;
            }
            case 0 -> {
                return (byte) 1;
            }
            case 1 -> {
            }
            case 2 -> {
                final Object[] array = {"", "", "", "", ItemProto.class, "", EntryProto.class, "", "", "", EnumVerifiers.KIND, ""};
                final SettingsProto settings = SettingsProto.DEFAULT_INSTANCE;
                return new MessageSchemaInfo(settings, "", array);
            }
            case 3 -> {
                return new SettingsProto();
            }
            case 4 -> {
                return new SettingsProtoBuilder(SettingsProto.DEFAULT_INSTANCE);
            }
            case 5 -> {
                return SettingsProto.DEFAULT_INSTANCE;
            }
        }
        throw null;
    }
}
