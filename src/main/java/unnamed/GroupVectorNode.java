/*
 * Vector group node that stores the Matrix passed to setMatrix and reports "group" as its name.
 */
package unnamed;

import android.graphics.Matrix;

public class GroupVectorNode extends VectorNodeBase implements VectorNodeTarget {
    public Matrix matrix;

    @Override
    public final void setMatrix(Matrix matrix) {
        // Keeps the reference as given, so later changes to that Matrix object are visible through
        // this node.
        this.matrix = matrix;
    }

    @Override
    public String getName() {
        return "group";
    }
}
