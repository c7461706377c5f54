package unnamed;

import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.animation.core.AnimationVectorsKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

/** Compose values and calls the lowered UI code reads under this obfuscated name. */
public final class z15 {
    /** RectangleShape */
    public static final Shape g = RectangleShapeKt.getRectangleShape();

    private z15() {
    }

    /** Modifier.alpha(alpha) */
    public static Modifier I(Modifier modifier, float alpha) {
        return AlphaKt.alpha(modifier, alpha);
    }

    /** AnimationVector(value) */
    public static AnimationVector1D N(float value) {
        return AnimationVectorsKt.AnimationVector(value);
    }
}
