/*
 * An abstract base for fixed-size lists that are marked RandomAccess; it passes false to its
 * parent.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class RandomAccessList extends FixedSizeList implements RandomAccess {
    protected RandomAccessList() {
        super(false);
    }
}
