/*
 * Builder for MessageType whose default instance is the base class's defaultInstance field; clone
 * delegates to copyBuilder rather than Object.clone.
 */
package unnamed;

public final class MessageBuilder2 extends AbstractMessageBuilder implements MessageBuilderInterface {
    public MessageBuilder2(MessageType messageType) {
        super(messageType);
    }

    @Override
    public final MessageType getDefaultInstanceForType() {
        return this.defaultInstance;
    }

    @Override
    public final Object clone() {
        return copyBuilder();
    }
}
