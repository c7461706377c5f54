/*
 * A generated builder in which clone returns buildPartial instead of a builder copy, and whose
 * default instance is the inherited one.
 */
package unnamed;

public final class MessageBuilder3 extends GeneratedBuilder implements MessageOrBuilder {

    public MessageBuilder3(MessageLite messageLite) {
        super(messageLite);
    }

    @Override
    public final Object clone() {
        return buildPartial();
    }

    @Override
    public final MessageLite getDefaultInstanceForType() {
        return defaultInstance;
    }
}
