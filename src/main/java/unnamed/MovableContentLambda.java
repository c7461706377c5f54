/*
 * Lambda that moves a movable content group from its own slot table into the table currently being
 * written. It reads its inputs by index from composerHost and resolves the source state. It then
 * moves the group through a writer, restores the caller's position and inserts the moved result at
 * the reference taken from slot 3.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import java.util.List;

public final class MovableContentLambda extends Lambda {
    public static final MovableContentLambda INSTANCE = new MovableContentLambda(0, 4, 1);

    public MovableContentLambda(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void invoke(ComposerHost composerHost, Anchor anchor, ScrollableState scrollableState, Applier applier, PageProvider pageProvider) {
        Object obj = composerHost.get(2);
        ResizeParams resizeParams = (ResizeParams) obj;
        ResizeParams resizeParams2 = (ResizeParams) composerHost.get(3);
        MovableContentHolder contentHolder = (MovableContentHolder) composerHost.get(1);
        MovableSlot movableSlot = (MovableSlot) composerHost.get(0);
        // Slot 0 may be null; the state is then looked up from the holder in slot 1 using the
        // params in slot 2, and a failed lookup ends in raise().
        if (movableSlot == null) {
            movableSlot = contentHolder.findState(resizeParams);
            if (movableSlot == null) {
                ComposeRuntimeErrors.reportError("Could not resolve state for movable content");
                NothingHelpers.raise();
                return;
            }
        }
        SlotTableHandle tableHandle = SlotTables.resolve(movableSlot.slotTable);
        // A check failure is reported unless no insert is in progress and the next group has size
        // 1; execution goes on after the report.
        if (scrollableState.insertCount > 0 || scrollableState.groupSize(scrollableState.currentGroup + 1) != 1) {
            ComposeRuntimeErrors.reportCheckFailure("Check failed");
        }
        // remember the position so it can be restored after the move
        int savedGroup = scrollableState.currentGroup;
        int savedSlot = scrollableState.currentSlot;
        int savedSlotEnd = scrollableState.currentSlotEnd;
        scrollableState.advanceBy(1);
        scrollableState.startGroup();
        scrollableState.skipGroup();
        ScrollableState writer = tableHandle.openWriter();
        List moved;
        // The writer is closed with false when the move throws and with true when it succeeds, so
        // it is closed before leaving either way.
        try {
            moved = SlotMoves.moveGroup(writer, 2, scrollableState, false, true, true);
        } catch (Throwable e) {
            writer.close(false);
            throw e;
        }
        writer.close(true);
        scrollableState.endGroup();
        scrollableState.endInsert();
        // The positions are restored only after endGroup and endInsert, which undoes the advance,
        // start and skip done before the move.
        scrollableState.currentGroup = savedGroup;
        scrollableState.currentSlot = savedSlot;
        scrollableState.currentSlotEnd = savedSlotEnd;
        SlotMoves.insertMoved(scrollableState, moved, resizeParams2.reference);
    }
}
