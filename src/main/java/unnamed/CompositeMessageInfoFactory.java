/*
 * Answers message-info requests by asking a list of factories in array order. The first factory
 * that supports a class is the one that builds its info.
 */
package unnamed;

public final class CompositeMessageInfoFactory implements MessageInfoFactory {
    /**
     * Must be assigned before either method is called. With an empty array, isSupported returns
     * false and messageInfoFor goes straight to the unsupported report.
     */
    public MessageInfoFactory[] factories;

    @Override
    public final boolean isSupported(Class cls) {
        for (MessageInfoFactory messageInfoFactory : this.factories) {
            if (messageInfoFactory.isSupported(cls)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final MessageInfoParser messageInfoFor(Class cls) {
        for (MessageInfoFactory messageInfoFactory : this.factories) {
            if (messageInfoFactory.isSupported(cls)) {
                return messageInfoFactory.messageInfoFor(cls);
            }
        }
        // Reached only when no factory supports the class. The report names the class, and null is
        // returned after it.
        ErrorReporter.unsupported("No factory is available for message type: " + cls.getName());
        return null;
    }
}
