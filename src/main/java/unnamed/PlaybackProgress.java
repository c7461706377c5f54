/*
 * A generated-style message holding playback and batching state, with an ItemInfo2 source and a
 * PlaybackStatus. Each setter stores its value and ORs a distinct presence bit into bitField0, so
 * the bits record which fields were set. mergeFrom starts a builder from the shared default and
 * merges a given message into it. If the builder's instance is not mutable, it first copies that
 * instance into a new one.
 */
package unnamed;

public final class PlaybackProgress extends ProtoMessage {
    private static final PlaybackProgress DEFAULT_INSTANCE;
    private int bitField0;
    private boolean completed;
    private int count;
    private boolean enabled;
    private int index;
    private int limit;
    private int offset;
    private boolean paused;
    private int position;
    private ItemInfo2 source;
    private long timestamp;
    private int retryCount;
    private int maxRetries;
    private int batchSize;
    private PlaybackStatus status;
    private int mode;

    static {
        PlaybackProgress defaultInstance = new PlaybackProgress();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage.registerDefault(PlaybackProgress.class, defaultInstance);
    }

    public static PlaybackProgressBuilder newBuilder() {
        return (PlaybackProgressBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * The builder's working instance is replaced only through copy-on-write. A fresh message from
     * dynamicMethod(4) receives the old contents through the class schema, and only then is the
     * argument merged in.
     */
    public static PlaybackProgressBuilder mergeFrom(PlaybackProgress protoInstance) {
        ProtoBuilder builderData = DEFAULT_INSTANCE.createBuilder();
        ProtoMessage prototype = builderData.defaultInstance;
        // If the argument equals the default, there is nothing to merge, so the untouched builder
        // is returned.
        if (prototype.equals(protoInstance)) {
            return (PlaybackProgressBuilder) builderData;
        }
        if (!builderData.instance.isMutable()) {
            ProtoMessage newInstance = (ProtoMessage) prototype.dynamicMethod(4, null);
            ProtoMessage oldInstance = builderData.instance;
            SchemaRegistry.INSTANCE.schemaFor(newInstance.getClass()).mergeFrom(newInstance, oldInstance);
            builderData.instance = newInstance;
        }
        ProtoMessage currentInstance = builderData.instance;
        SchemaRegistry.INSTANCE.schemaFor(currentInstance.getClass()).mergeFrom(currentInstance, protoInstance);
        return (PlaybackProgressBuilder) builderData;
    }

    public static PlaybackProgress getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, ProtoMessage argument) {
        PlaybackProgress obj;
        // As in ItemInfo2: code 1 gives byte 1, 3 the schema, 4 a new message, 5 a builder and 6
        // the default. Code 2 and unknown codes throw.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                // The schema entries are interleaved with three enum verifiers, for mode, item
                // type and status.
                Object[] objArr = {"", "", "", "", "", "", PlaybackEnumVerifiers.modeVerifier, "", ItemEnumVerifiers.typeVerifier, "", "", "", "",
                        PlaybackEnumVerifiers.statusVerifier, "", "", "", "", ""};
                obj = DEFAULT_INSTANCE;
                return new MessageSchemaInfo(obj, "", objArr);
            case 3:
                return new PlaybackProgress();
            case 4:
                return new PlaybackProgressBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    /**
     * The reference is stored without a null check. Bit 1 marks source as present.
     */
    public final void setSource(ItemInfo2 source) {
        this.source = source;
        this.bitField0 |= 1;
    }

    public final void setEnabled(boolean enabled) {
        // For example, after setSource and setEnabled, bitField0 is 1 | 2 = 3.
        this.bitField0 |= 2;
        this.enabled = enabled;
    }

    public final void setTimestamp(long timestamp) {
        this.bitField0 |= 4;
        this.timestamp = timestamp;
    }

    public final void setCount(int count) {
        this.bitField0 |= 64;
        this.count = count;
    }

    public final void setLimit(int limit) {
        this.bitField0 |= 128;
        this.limit = limit;
    }

    public final void setOffset(int offset) {
        this.bitField0 |= 1024;
        this.offset = offset;
    }

    public final void setPaused(boolean paused) {
        this.bitField0 |= 2048;
        this.paused = paused;
    }

    /**
     * Despite the name, the presence bit 4096 is set, not cleared, so index stays marked present
     * with value 0.
     */
    public final void clearIndex() {
        this.bitField0 |= 4096;
        this.index = 0;
    }

    /**
     * Sets position to 101, not 0, and marks it present with bit 8192.
     */
    public final void clearPosition() {
        this.bitField0 |= 8192;
        this.position = 101;
    }

    public final void setCompleted(boolean completed) {
        // Bit 16384 is the highest presence bit used by these setters.
        this.bitField0 |= 16384;
        this.completed = completed;
    }
}
