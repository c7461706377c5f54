/*
 * A ChangeOperation whose execute closes the open groups of the slot editor until the cursor is
 * back at the root, then calls complete on the editor.
 */
package unnamed;

public final class DefaultStep extends ChangeOperation {
    public static final DefaultStep DEFAULT = new DefaultStep(0, 0, 3);

    @Override // unnamed.ChangeOperation
    public final void execute(OperationContext context, NodeApplier applier, SlotEditor editor, RecordingState state, OperationQueue queue) {
        updateWriter(editor, applier, 0);
        editor.complete();
    }

    public DefaultStep(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    /**
     * Ends one enclosing group per pass until index lies strictly between parentIndex and
     * endIndex, or until parentIndex and index are both 0. Each pass skips to the group end, calls
     * moveUp on the sink when the parent group is a node, then ends the group.
     */
    public static void updateWriter(SlotEditor cursor, NodeApplier sink, int index) {
        while (true) {
            int v = cursor.parentIndex;
            if (index <= v || index >= cursor.endIndex) {
                if (v != 0 || index != 0) {
                    cursor.skipToGroupEnd();
                    if (cursor.isNode(cursor.parentIndex)) {
                        sink.moveUp();
                    }
                    cursor.endGroup();
                } else {
                    return;
                }
            } else {
                return;
            }
        }
    }
}
