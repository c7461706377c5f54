/*
 * Builds drag handling on top of a modifier chain and cleans packed offsets. withDragBehavior
 * appends a drag element carrying the session holder, orientation and start and stop callbacks.
 * rememberDragState creates the SessionHolder once per composition position, built around an
 * updated-state wrapper of the callback.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

public abstract class DragModifiers {
    public static final SuspendScopeLambda defaultEnd = new SuspendScopeLambda(3, 0, null);
    public static final SuspendScopeLambda defaultStart = new SuspendScopeLambda(3, 1, null);

    public static Modifier withDragBehavior(Modifier modifier, SessionHolder sessionHolder, Orientation2 orientation2,
            DragCallback onDragStarted, DragCallback onDragStopped, int defaults) {
        // bit 0x40 marks the last callback as omitted
        DragCallback stopCallback = (defaults & 0x40) != 0 ? defaultStart : onDragStopped;
        return modifier.then(new compositeDragModule(sessionHolder, orientation2, onDragStarted, stopCallback));
    }

    public static final SessionHolder rememberDragState(SingleArgCallback callback, UiComposer composer) {
        // The updated-state wrapper lets the holder, which is created only once, reach the newest
        // callback rather than the first one it saw.
        ObservableState latestCallback = PlayerHelpers.rememberUpdatedState(callback, composer);
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        Object dragAnswer = composerImpl.rememberedValue();
        if (dragAnswer == Composer.Companion.getEmpty()) {
            StateUpdater stateUpdater = new StateUpdater(latestCallback, 10);
            SessionHolder sessionHolder = new SessionHolder(stateUpdater);
            composerImpl.updateRememberedValue(sessionHolder);
            dragAnswer = sessionHolder;
        }
        return (SessionHolder) dragAnswer;
    }

    public static final long sanitizeOffset(long j) {
        // Each NaN component is replaced by 0 and other values pass through, so (NaN, 5) becomes
        // (0, 5).
        return UiHelpers.packOffset(Float.isNaN(PackedVector2.x(j)) ? 0.0f : PackedVector2.x(j), !Float.isNaN(PackedVector2.y(j)) ? PackedVector2.y(j) : 0.0f);
    }
}
