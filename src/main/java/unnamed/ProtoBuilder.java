/*
 * Message builder over a MessageBase whose clone delegates to cloneBuilder and whose default
 * instance is the inherited defaultInstance.
 */
package unnamed;

public final class ProtoBuilder extends MessageBuilder implements MessageContract {
    @Override
    public final Object clone() {
        return cloneBuilder();
    }

    @Override
    public final MessageBase getDefaultInstanceForType() {
        return defaultInstance;
    }

    public ProtoBuilder(MessageBase message) {
        super(message);
    }
}
