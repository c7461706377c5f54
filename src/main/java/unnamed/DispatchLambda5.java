/*
 * Each instance acts as one fixed callback: invoke casts its argument to the type its mode expects
 * and applies the captured int to it. Most modes pass the int to a setter, a library helper or a
 * data-class copy. Mode 6 appends a run of consecutive ints to a FrameBuffer, and modes 11, 14 and
 * 15 compare the argument against the int or against EnumLookup.Library. An argument of the wrong
 * type fails with ClassCastException.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import io.ktor.websocket.Frame;
import io.ktor.websocket.WebSocketDeflateExtension;

import top.yukonga.miuix.kmp.basic.TabRowKt;
import top.yukonga.miuix.kmp.popup.DropdownEntriesContentKt;
import kotlin.jvm.functions.Function1;

// Shared Function1 implementation; `mode` selects which body invoke runs and `field` is the captured value.
public final class DispatchLambda5 implements Function1 {
    public final int field;
    public final int mode;

    /**
     * Any mode outside 0 to 15 runs the default WebSocket branch.
     */
    public DispatchLambda5(int value, int modeIndex) {
        mode = modeIndex;
        field = value;
    }

    /**
     * Always selects mode 6, with snapshot as the first value appended.
     */
    public DispatchLambda5(Emitter emitter, int snapshot) {
        mode = 6;
        field = snapshot;
    }

    @Override
    public final Object invoke(Object arg) {
        int init = field;
        EnumLookup nothing = EnumLookup.Library;
        switch (mode) {
            case 0:
                return ((FocusTarget) arg).applyValue(init);
            case 1:
                return ((FocusTarget) arg).applyValue(init);
            case 2:
                return DropdownEntriesContentKt.e(init, (Integer) arg);
            case 3:
                return ((FocusTarget) arg).applyValue(init);
            case 4:
                return ((FocusTarget) arg).applyValue(init);
            case 5:
                return ((FocusTarget) arg).applyIndex(init);
            case 6:
                FrameBuffer emitter = (FrameBuffer) arg;
                // Reads the current snapshot and its read observer, then enters and at once
                // restores a non-observable state before the loop; a null snapshot gives a null
                // observer.
                SnapshotHandle changed = ComposeUtils.currentSnapshot();
                Function1 observer = changed != null ? changed.readObserver() : null;
                ComposeUtils.restoreNonObservable(changed, ComposeUtils.makeCurrentNonObservable(changed), observer);
                int count = emitter.limit;
                // -1 means no explicit limit; fall back to two entries
                if (count == -1) {
                    count = 2;
                }
                // Appends count consecutive ints starting at init, for example init 5 and limit 3
                // add 5, 6 and 7; a limit of 0 adds nothing.
                for (int j = 0; j < count; j = j + 1) {
                    int element = init + j;
                    emitter.addEntry(element);
                }
                return UnitValue.INSTANCE;
            case 7:
                // Modes 7 to 10 return data-class copies carrying init in one int slot; the
                // trailing mask arguments of copy$default decide which slots keep their current
                // values.
                return PlaybackSnapshot.copy$default((PlaybackSnapshot) arg, null, init, null, 0L, 0L, 0L, false, false, false, false, null, 0, 0, 0.0, 0.0, 0.0, null, null, null, null, 0L, 0.0, null, null, null, 0L, null, null, null, null, null, 0.0F, 0L, -3, 3);
            case 8:
                return DanmakuDisplaySettings.copy$default((DanmakuDisplaySettings) arg, false, 0.0F, 0.0F, 0.0F, 0.0F, 0L, 0, 0, 0, 0, init, 0, null, null, false, false, false, 1040383);
            case 9:
                return DanmakuDisplaySettings.copy$default((DanmakuDisplaySettings) arg, false, 0.0F, 0.0F, 0.0F, 0.0F, 0L, 0, 0, 0, init, 0, 0, null, null, false, false, false, 1044479);
            case 10:
                return DanmakuDisplaySettings.copy$default((DanmakuDisplaySettings) arg, false, 0.0F, 0.0F, 0.0F, 0.0F, 0L, 0, 0, 0, 0, 0, init, null, null, false, false, false, 1032191);
            case 11:
                // True only when the pair's first element is an ItemState whose id equals init.
                return (((ItemState) ((Pair3) arg).first).id == init) ? true : false;
            case 12:
                return TabRowKt.k(init, (SemanticsPropertyReceiver) arg);
            case 13:
                return TabRowKt.o(init, (SemanticsPropertyReceiver) arg);
            case 14:
                // Yields init for EnumLookup.Library and 0 for every other constant.
                return (((EnumLookup) arg) == nothing) ? init : 0;
            case 15:
                return (((EnumLookup) arg) == nothing) ? init : 0;
            default:
                return WebSocketDeflateExtension.Config.b(init, (Frame) arg);
        }
    }
}
