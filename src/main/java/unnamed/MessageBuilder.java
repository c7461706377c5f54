/*
 * A builder subclass of r79, bound to a default s79 message instance.
 */
package unnamed;

public final class MessageBuilder extends r79 {
    public MessageBuilder(s79 defaultInstanceForType) {
        super(defaultInstanceForType);
    }
}
