/*
 * Abstract base that builds its BaseComponent parent with both constructor arguments null.
 */
package unnamed;

public abstract class AbstractPlayerBase extends BaseComponent implements ComponentContract {
    protected AbstractPlayerBase() {
        super(null, null);
    }
}
