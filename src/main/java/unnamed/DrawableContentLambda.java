/*
 * Compose content lambda that passes the captured Drawable to UninitializedValue.DEFAULT.draw when
 * W allows it, and otherwise calls Z. Both branches of its switch run the same steps.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import kotlin.jvm.functions.Function3;

public final class DrawableContentLambda implements Function3 {
    public final /* synthetic */ Drawable drawable;
    public final /* synthetic */ int state;

    /**
     * The int picks the switch branch in invoke, and 0 and every other value lead to identical
     * code.
     */
    public /* synthetic */ DrawableContentLambda(Drawable drawable, int i) {
        this.state = i;
        this.drawable = drawable;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.state;
        UnitValue unitValue = UnitValue.INSTANCE;
        Drawable drawable = this.drawable;
        switch (i) {
            case 0:
                long j = ((Color2) obj).value;
                vn0 composer = (vn0) obj2;
                int intValue = ((Number) obj3).intValue();
                boolean z = false;
                // z is false only when bit 4 is set and bit 0 is clear, so 16 or 18 give false
                // while 17 or 0 give true.
                if ((intValue & 17) != 16) {
                    z = true;
                }
                yk2 composerImpl = (yk2) composer;
                if (composerImpl.W(intValue & 1, z)) {
                    // The constant 48 is passed unchanged as the draw call's flag argument.
                    UninitializedValue.DEFAULT.draw(drawable, composerImpl, 48);
                } else {
                    composerImpl.Z();
                }
                return unitValue;
            default:
                long j2 = ((Color2) obj).value;
                vn0 composer2 = (vn0) obj2;
                int intValue2 = ((Number) obj3).intValue();
                boolean z2 = false;
                if ((intValue2 & 17) != 16) {
                    z2 = true;
                }
                yk2 composerImpl2 = (yk2) composer2;
                if (composerImpl2.W(intValue2 & 1, z2)) {
                    UninitializedValue.DEFAULT.draw(drawable, composerImpl2, 48);
                } else {
                    composerImpl2.Z();
                }
                return unitValue;
        }
    }
}
