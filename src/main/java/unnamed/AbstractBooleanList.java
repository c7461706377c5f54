/*
 * Base for random-access boolean lists; subclasses define how a boolean is appended.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class AbstractBooleanList extends AbstractListBase implements RandomAccess, BooleanListContract {
    public abstract void addBoolean(boolean z);
}
