/*
 * Keeps one reusable Matrix and pushes it to the shader as its local matrix.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Shader;

public final class ShaderMatrixHolder {
    public Matrix matrix;
    public Shader shader;

    public final void applyMatrixValues(float[] m) {
        Matrix matrix;
        // A null array drops the stored matrix and passes null, which resets the shader's local
        // matrix to identity; otherwise one Matrix is allocated once and refilled.
        if (m == null) {
            matrix = null;
            this.matrix = null;
        } else {
            Matrix m2 = this.matrix;
            if (m2 == null) {
                m2 = new Matrix();
                this.matrix = m2;
            }
            StreamaSupport.setMatrixValues(m2, m);
            matrix = this.matrix;
        }
        Shader shader = this.shader;
        if (shader != null) {
            shader.setLocalMatrix(matrix);
        }
    }
}
