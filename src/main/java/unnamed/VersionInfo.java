/*
 * A protobuf-lite style message with one int field, version_, at field number 1. A default
 * instance is created and registered at class load, and parseFrom parses through it. dispatch
 * answers the runtime's numbered requests.
 */
package unnamed;

public final class VersionInfo extends ProtoMessage {
    private static final VersionInfo DEFAULT_INSTANCE;
    public static final int VERSION_FIELD_NUMBER = 1;
    private static volatile ProtoParser PARSER;
    private int version_;

    static {
        VersionInfo versionInfo = new VersionInfo();
        DEFAULT_INSTANCE = versionInfo;
        ProtoMessage.registerDefault(VersionInfo.class, versionInfo);
    }

    public static VersionInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static VersionInfo parseFrom(ProtoBytes bytes, ExtensionSet extensions) throws ProtoParseException {
        return (VersionInfo) ProtoMessage.parseMessage(DEFAULT_INSTANCE, bytes, extensions);
    }

    @Override
    public final Object dispatch(int i) {
        // The code passes through CommonUtils.decrement before the switch. The branches return the
        // byte 1, null, a schema naming version_ as the only field, a new instance, a builder, the
        // default instance or the parser.
        switch (CommonUtils.decrement(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new MessageInfoParser(DEFAULT_INSTANCE, "", new Object[]{"version_"});
            case 3:
                return new VersionInfo();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE, 5);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked lazy creation: the volatile read skips the lock once a parser
                // exists, and the re-read under the class lock keeps two threads from each
                // installing one.
                ProtoParser parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                synchronized (VersionInfo.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new DefaultProtoParser();
                        PARSER = parser;
                    }
                }
                return parser;
            default:
                // Unknown codes go to throwUnsupported; the trailing return null only completes
                // the method.
                MultiFunctionAdapter.throwUnsupported();
                return null;
        }
    }
}
