/*
 * Maps each Priority to a fixed int and back. The static block fills the Priority-to-int table
 * first, then copies every entry into the int-to-Priority table, so both lookups agree.
 */
package unnamed;

import android.util.SparseArray;

import java.util.HashMap;
import java.util.Set;

public abstract class PriorityMapping {
    public static final SparseArray a = new SparseArray<Priority>();
    public static final HashMap b = new HashMap<Priority, Integer>();

    static {
        b.put(Priority.DEFAULT, 0);
        b.put(Priority.VERY_LOW, 1);
        b.put(Priority.HIGHEST, 2);
        for (Priority priority : (Set<Priority>) b.keySet()) {
            a.append(((Integer) b.get(priority)).intValue(), priority);
        }
    }

    public static int a(Priority priority) {
        Integer num = (Integer) b.get(priority);
        if (num != null) {
            return num.intValue();
        }
        // An unmapped priority is reported and then mapped to 0, the same code DEFAULT uses.
        ErrorReporter.report(priority, "PriorityMapping is missing known Priority value ");
        return 0;
    }

    public static Priority b(int value) {
        Priority priority = (Priority) a.get(value);
        if (priority != null) {
            return priority;
        }
        // Any int other than 0, 1 or 2 is logged and gives null, so callers must handle a null
        // Priority.
        Logger2.logError(HashUtil.concatWithInt(value, "Unknown Priority for value "));
        return null;
    }
}
