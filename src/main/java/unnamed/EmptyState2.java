/*
 * Holds a single shared ContentState with no data, exposed as INSTANCE.
 */
package unnamed;

public final class EmptyState2 extends ContentState {
    public static final EmptyState2 INSTANCE = new EmptyState2();
}
