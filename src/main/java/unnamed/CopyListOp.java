/*
 * Inserts each element of a list into a node applier at consecutive positions from a base index,
 * attaching every node right after inserting it; a shared instance is exposed for reuse.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class CopyListOp extends ChangeOperation {
    public CopyListOp(int intArgs, int objectArgs, int flags) {
        super(intArgs, objectArgs, flags);
    }

    @Override
    public void execute(OpArgs args, NodeApplier applier, SlotEditor editor, RememberTracker tracker, OpContext context) {
        // Object slot 0 holds the start index and slot 1 the list; with start 3 and two items,
        // nodes go to positions 3 and 4.
        int a = ((IntHolder) args.getObject(0)).value;
        List list = (List) args.getObject(1);
        int size = ((Collection) list).size();
        for (int i = 0; i < size; i++) {
            Object obj = list.get(i);
            applier.insertNode(a + i, obj);
            applier.attachNode(a + i, obj);
        }
    }

    /**
     * No int arguments and two object arguments, matching the two getObject reads in execute.
     */
    public static final CopyListOp INSTANCE = new CopyListOp(0, 2, 1);
}
