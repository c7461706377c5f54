/*
 * A generated-style message with three int fields and a presence bit field. The static block
 * creates and registers a single default instance that dynamicMethod hands out. No setters are
 * declared, so the fields change only through code outside this class.
 */
package unnamed;

public final class SyncSettings extends ProtoMessage {
    private static final SyncSettings DEFAULT_INSTANCE;
    private int batchLimit_;
    private int bitField0;
    private int intervalMinutes_;
    private int retentionDays_;

    static {
        SyncSettings defaultInstance = new SyncSettings();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage.registerDefault(SyncSettings.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, ProtoMessage argument) {
        SyncSettings obj;
        // Codes 1, 3, 4, 5 and 6 map to byte 1, the schema, a new message, a builder and the
        // default.
        switch(methodToInvoke - 1) {
            case 0: {
                return ((byte)1);
            }
            case 2: {
                Object[] objArr = new Object[]{"", "", "", ""};
                obj = SyncSettings.DEFAULT_INSTANCE;
                return new MessageSchemaInfo(obj, "", objArr);
            }
            case 3: {
                return new SyncSettings();
            }
            case 4: {
                return new SyncSettingsBuilder(SyncSettings.DEFAULT_INSTANCE);
            }
            case 5: {
                return SyncSettings.DEFAULT_INSTANCE;
            }
        }

        // Code 2 and any code outside 1 to 6 reach this throw, which raises a
        // NullPointerException.
        throw null;
    }
}
