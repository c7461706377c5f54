/*
 * Mutable holder for a value, a raw item list and a RecomposeScope.
 */
package unnamed;

import java.util.ArrayList;

public final class ResultHolder {
    public Object value;

    public ArrayList items;

    public androidx.compose.runtime.RecomposeScope source;
}
