/*
 * Adds only the RandomAccess marker to m2 and passes all four constructor arguments through, so
 * callers that test for RandomAccess may use indexed access.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public final class RandomAccessWrapper extends m2 implements RandomAccess {
    public RandomAccessWrapper(o2 multimap, Object key, List list, k2 ancestor) {
        super(multimap, key, list, ancestor);
    }
}
