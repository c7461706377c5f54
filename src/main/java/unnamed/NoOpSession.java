/*
 * Shared UiHelpers instance whose perform does nothing, exposed as INSTANCE.
 */
package unnamed;

public final class NoOpSession extends UiHelpers {
    public static final NoOpSession INSTANCE = new NoOpSession();

    @Override
    public final void perform() {
    }
}
