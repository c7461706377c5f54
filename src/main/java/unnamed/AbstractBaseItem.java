/*
 * Abstract base joining AbstractItem with ItemFlags; DEFAULT_FLAG is zero.
 */
package unnamed;

public abstract class AbstractBaseItem extends AbstractItem implements ItemFlags {
    public static final int DEFAULT_FLAG = 0;

    public AbstractBaseItem() {
        super();
    }
}
