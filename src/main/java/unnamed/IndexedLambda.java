/*
 * One Function1 class whose behaviour is chosen by kind, with first and second holding the
 * captured objects each kind casts to its own types. Kinds 0 to 2 are cleanup callbacks: closing
 * tracked input connections and cancelling a session, dropping a pending frame callback from a
 * dispatcher queue, or unregistering a frame callback from a Choreographer. Kind 3 handles a key
 * event against a text selection, and kind 26 builds a ScheduledTask with a fresh id. The
 * remaining kinds treat the argument as an index into the list in second and pass that element to
 * the function in first; some of them return a fixed string instead of the result.
 */
package unnamed;

import android.view.Choreographer;
import android.view.KeyEvent;
import android.view.inputmethod.InputConnection;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class IndexedLambda implements Function1 {
    /**
     * Selects the branch of invoke; values above 28 and negative values all fall to the default
     * branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public IndexedLambda(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0: {
                DragState2 dragState2 = (DragState2) this.first;
                // The lock covers both marking the state closed and the whole sweep over
                // connections, so other code holding the same lock never sees a half-emptied list.
                synchronized (dragState2.lock) {
                    dragState2.closed = true;
                    ObjectArrayList2 objectArrayList2 = dragState2.connections;
                    Object[] content = objectArrayList2.content;
                    int size = objectArrayList2.size;
                    for (int index = 0; index < size; index++) {
                        // Each entry is a Token whose get may yield null; such entries, and
                        // holders that no longer have a connection, are skipped. Nulling
                        // connection after closeConnection keeps a holder from being closed twice.
                        InputConnectionHolder inputConnectionHolder = (InputConnectionHolder) ((Token) content[index]).get();
                        if (inputConnectionHolder != null) {
                            InputConnection connection = inputConnectionHolder.connection;
                            if (connection != null) {
                                connection.closeConnection();
                                inputConnectionHolder.connection = null;
                            }
                        }
                    }
                    // The list is emptied only after every live connection in it has been closed.
                    dragState2.connections.clear();
                }
                // The session reset runs outside the lock: the current reference is cleared first,
                // then the session's job is cancelled.
                InputSessionState sessionState = ((ViewCoroutineHost) this.second).session;
                sessionState.current.set(null);
                sessionState.job.cancel();
                return UnitValue.INSTANCE;
            }
            case 1: {
                UiDispatcher uiDispatcher = (UiDispatcher) this.first;
                FrameCallbackTask frameCallback = (FrameCallbackTask) this.second;
                synchronized (uiDispatcher.lock) {
                    // The callback is removed under the dispatcher's lock so removal and queue
                    // reads by other holders of that lock cannot interleave.
                    uiDispatcher.pendingCallbacks.remove(frameCallback);
                }
                return UnitValue.INSTANCE;
            }
            // The FrameAwaiter's source is cast to Choreographer, so this kind works only for an
            // awaiter created with one.
            case 2:
                ((Choreographer) ((FrameAwaiter) this.first).source).removeFrameCallback((FrameCallbackTask) this.second);
                return UnitValue.INSTANCE;
            case 3: {
                KeyEvent keyEvent = ((KeyEventWrapper) arg).nativeEvent;
                boolean handled = false;
                // Three conditions must all hold: the handle state is Selection, the key code is 4
                // and keyActionType returns 1. Only then is the selection cleared and true
                // returned; otherwise false is returned and nothing changes.
                if (((TextSelectionState) this.first).getHandleState() == HandleState.Selection && keyEvent.getKeyCode() == 4 && ServerUiHelpers.keyActionType(keyEvent) == 1) {
                    ((SelectionManager) this.second).clearSelection(null);
                    handled = true;
                }
                return handled;
            }
            case 4: {
                // The argument is a Number used as an index into the list in second; an index
                // outside the list makes List.get throw IndexOutOfBoundsException.
                int index = ((Number) arg).intValue();
                return ((DispatchFunction1) this.first).invoke(((List) this.second).get(index));
            }
            case 5: {
                int index = ((Number) arg).intValue();
                return ((PropertyAccessor) this.first).invoke(((List) this.second).get(index));
            }
            case 6: {
                int index = ((Number) arg).intValue();
                return ((PropertyAccessor) this.first).invoke(((List) this.second).get(index));
            }
            case 7: {
                int index = ((Number) arg).intValue();
                return ((PropertyAccessor) this.first).invoke(((List) this.second).get(index));
            }
            case 8: {
                int index = ((Number) arg).intValue();
                return ((PropertyAccessor) this.first).invoke(((List) this.second).get(index));
            }
            case 9: {
                int index = ((Number) arg).intValue();
                ((PropertyAccessor) this.first).invoke(((List) this.second).get(index));
                // The accessor still runs for the element, but its result is discarded and this
                // fixed string is returned for every index. Kinds 11, 13, 19 and 28 work the same
                // way with their own strings.
                return "playback_server_card";
            }
            case 10: {
                int index = ((Number) arg).intValue();
                return ((PropertyAccessor) this.first).invoke(((List) this.second).get(index));
            }
            case 11: {
                int index = ((Number) arg).intValue();
                ((PropertyAccessor) this.first).invoke(((List) this.second).get(index));
                return "playback_source_row";
            }
            case 12: {
                int index = ((Number) arg).intValue();
                return ((PropertyAccessor) this.first).invoke(((List) this.second).get(index));
            }
            case 13: {
                int index = ((Number) arg).intValue();
                ((PropertyAccessor) this.first).invoke(((List) this.second).get(index));
                return "playback_version_row";
            }
            case 14: {
                int index = ((Number) arg).intValue();
                return ((PropertyAccessor) this.first).invoke(((List) this.second).get(index));
            }
            case 15: {
                int index = ((Number) arg).intValue();
                return ((PropertyAccessor) this.first).invoke(((List) this.second).get(index));
            }
            case 16: {
                int index = ((Number) arg).intValue();
                return ((PropertyAccessor) this.first).invoke(((List) this.second).get(index));
            }
            case 17: {
                int index = ((Number) arg).intValue();
                return ((EntityMapper) this.first).invoke(((List) this.second).get(index));
            }
            case 18: {
                int index = ((Number) arg).intValue();
                return ((EntityMapper) this.first).invoke(((List) this.second).get(index));
            }
            case 19: {
                int index = ((Number) arg).intValue();
                ((EntityMapper) this.first).invoke(((List) this.second).get(index));
                return "favorite_category_card";
            }
            case 20: {
                int index = ((Number) arg).intValue();
                return ((DispatchFunction3) this.first).invoke(((List) this.second).get(index));
            }
            case 21: {
                int index = ((Number) arg).intValue();
                // This lambda receives both the boxed index and the element, where the other index
                // kinds pass only the element.
                return ((HomeScreenLambda) this.first).invoke(Integer.valueOf(index), ((List) this.second).get(index));
            }
            case 22: {
                int index = ((Number) arg).intValue();
                return ((HomeScreenLambda) this.first).invoke(Integer.valueOf(index), ((List) this.second).get(index));
            }
            case 23: {
                int index = ((Number) arg).intValue();
                return ((EntityMapper) this.first).invoke(((List) this.second).get(index));
            }
            case 24: {
                int index = ((Number) arg).intValue();
                return ((DispatchFunction3) this.first).invoke(((List) this.second).get(index));
            }
            case 25: {
                int index = ((Number) arg).intValue();
                return ((HomeScreenLambda) this.first).invoke(Integer.valueOf(index), ((List) this.second).get(index));
            }
            case 26: {
                LongBitSet masks = (LongBitSet) arg;
                long id;
                // nextId is read and incremented under SnapshotKt.lock, so two concurrent calls
                // never receive the same id; post-increment hands out the old value, so a counter
                // at 5 yields id 5 and leaves 6.
                synchronized (SnapshotKt.lock) {
                    id = SnapshotKt.nextId++;
                }
                // The argument, cast to a LongBitSet, is passed on with the new id and both
                // captured functions.
                return new ScheduledTask(id, masks, (Function1) this.first, (Function1) this.second);
            }
            case 27: {
                int index = ((Number) arg).intValue();
                return ((HomeStateFunction) this.first).invoke(((List) this.second).get(index));
            }
            case 28: {
                int index = ((Number) arg).intValue();
                ((HomeItemKeyFunction) this.first).invoke(((List) this.second).get(index));
                return "continue_watching_all_card";
            }
            default: {
                int index = ((Number) arg).intValue();
                return ((HomeItemKeyFunction) this.first).invoke(((List) this.second).get(index));
            }
        }
    }
}
