/*
 * Zero-argument click action whose stage picks one of three behaviours over three stored objects
 * and an index. Stage 0 clears one state and stores a new DanmakuEditorState for the indexed
 * source in another. Stage 1 reports the index to one slot and a stream id string to a second. Any
 * other stage passes the presentation, index, entry and effects to a NavDisplayKt function and
 * returns its result.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import top.yukonga.miuix.kmp.nav.core.NavDisplayEffects;
import top.yukonga.miuix.kmp.nav.core.NavDisplayKt;
import top.yukonga.miuix.kmp.nav.core.NavEntry;
import top.yukonga.miuix.kmp.nav.runtime.NavPresentation;

public final class NavEntryAction implements ClickAction {
    public final int stage;
    public final Object source;
    public final int index;
    public final Object pendingState;
    public final Object resultState;

    /**
     * The index comes first and the stage second. The three objects must match the types the
     * chosen stage casts them to, or invoke throws ClassCastException.
     */
    public NavEntryAction(int i, int stage, Object o, Object o2, Object o3) {
        this.stage = stage;
        this.source = o;
        this.index = i;
        this.pendingState = o2;
        this.resultState = o3;
    }

    /**
     * Typed shortcut for stage 0.
     */
    public NavEntryAction(int index, DanmakuSource local, MutableState pendingState, MutableState resultState) {
        this.stage = 0;
        this.index = index;
        this.source = local;
        this.pendingState = pendingState;
        this.resultState = resultState;
    }

    @Override
    public final Object invoke() {
        switch (this.stage) {
            case 0: {
                DanmakuSource danmakuSource = (DanmakuSource) this.source;
                int i = this.index;
                MutableState mutableStateHolder = (MutableState)this.pendingState;
                MutableState mutableStateHolder2 = (MutableState)this.resultState;
                // The pending state is cleared before the editor state is set.
                mutableStateHolder.setValue(null);
                mutableStateHolder2.setValue(new DanmakuEditorState(i, danmakuSource));
                return UnitValue.INSTANCE;
            }
            case 1: {
                ComposableSlot composableSlot = (ComposableSlot)this.source;
                int i = this.index;
                ComposableSlot composableSlot2 = (ComposableSlot)this.pendingState;
                MediaStreamInfo mediaStreamInfo = (MediaStreamInfo)this.resultState;
                composableSlot.invoke(i);
                Integer streamIndex = mediaStreamInfo.index;
                // Uses the stream's own index as text and falls back to the click index when that
                // is null. For example, stream index 3 gives "3", while a null index with click
                // index 1 gives "1".
                String string = streamIndex != null ? String.valueOf(streamIndex.intValue()) : null;
                if (string == null) {
                    string = String.valueOf(i);
                }
                composableSlot2.invoke(string);
                return UnitValue.INSTANCE;
            }
            default: {
                NavPresentation navPresentation = (NavPresentation)this.source;
                int i = this.index;
                NavEntry navEntry = (NavEntry)this.pendingState;
                NavDisplayEffects navDisplayEffects = (NavDisplayEffects)this.resultState;
                return NavDisplayKt.A(navPresentation, i, navEntry, navDisplayEffects);
            }
        }
    }
}
