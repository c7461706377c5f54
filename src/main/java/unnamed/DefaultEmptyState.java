/*
 * Provides one shared INSTANCE of this UiUtils2 subclass, which adds no members.
 */
package unnamed;

public final class DefaultEmptyState extends UiUtils2 {

    public static final DefaultEmptyState INSTANCE = new DefaultEmptyState();

    public DefaultEmptyState() {
        super();
    }
}
