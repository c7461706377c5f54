/*
 * Singleton placeholder whose measure always throws IllegalStateException, so any use of it as a
 * real spec fails at once.
 */
package unnamed;

public final class UnspecifiedMeasurePolicy implements Modifier3 {

    public static final UnspecifiedMeasurePolicy INSTANCE = new UnspecifiedMeasurePolicy();

    @Override
    public final ResolvedAnimationSpec measure(AnimationContext context) {
        throw new IllegalStateException("UnspecifiedSpec should never be used as a spec");
    }
}
