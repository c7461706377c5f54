/*
 * Image element data: a label, four CssLength handles and a Matrix transform. setTransform stores
 * the given matrix reference as it is, and getTypeName always reports "image".
 */
package unnamed;

import android.graphics.Matrix;

public final class ImageElement extends BaseElement implements TransformTarget {
    public String label;
    public CssLength topHandle;
    public CssLength rightHandle;
    public CssLength bottomHandle;
    public CssLength leftHandle;
    public Matrix transform;

    @Override
    public final void setTransform(Matrix value) {
        this.transform = value;
    }

    @Override
    public final String getTypeName() {
        return "image";
    }
}
