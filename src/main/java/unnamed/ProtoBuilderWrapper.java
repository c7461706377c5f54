/*
 * A message builder for the given default instance. Cloning goes through cloneBuilder, and the
 * default instance is returned unchanged.
 */
package unnamed;

public final class ProtoBuilderWrapper extends AbstractMessageBuilder implements MessageBuilderOwner {
    public ProtoBuilderWrapper(MessageLiteType defaultInstance) {
        super(defaultInstance);
    }

    @Override
    public final Object clone() {
        return cloneBuilder();
    }

    @Override
    public final MessageLiteType getDefaultInstanceForType() {
        return this.defaultInstance;
    }
}
