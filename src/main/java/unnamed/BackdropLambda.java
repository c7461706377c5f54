/*
 * A composable callback with two forms, chosen by tag. With tag 0 it draws
 * AppHelpers.BackdropContainer from two layer backdrops, a glass state, alpha, the long value and
 * content. With tag 1 it calls SurfaceKt.b with a modifier, shape, the long value, border, alpha
 * and content. The Object fields hold whichever arguments the constructor received, and invoke
 * casts them back by tag.
 */
package unnamed;

import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambda;
import top.yukonga.miuix.kmp.basic.SurfaceKt;
import top.yukonga.miuix.kmp.blur.LayerBackdrop;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class BackdropLambda implements SuspendFunction2 {
    public final Object backdrop;
    public final Object backdropSecond;
    public final long cornerRadius;
    public final float alpha;
    public final Object shape;
    public final SuspendFunction2 content;
    /**
     * 0 from the backdrop constructor and 1 from the surface constructor; invoke sends any value
     * other than 0 to the surface form.
     */
    public final int tag;

    public final Object invoke(Object obj, Object obj2) {
        int tag = this.tag;
        Object shape = this.shape;
        Object backdropSecond = this.backdropSecond;
        Object backdrop = this.backdrop;
        switch (tag) {
            case 0:
                LayerBackdrop layerBackdrop = (LayerBackdrop) backdrop;
                LayerBackdrop layerBackdrop2 = (LayerBackdrop) backdropSecond;
                GlassState shapeState = (GlassState) shape;
                ComposableLambdaImpl composableLambda = (ComposableLambdaImpl) this.content;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(196609);
                AppHelpers.BackdropContainer(layerBackdrop, layerBackdrop2, shapeState, this.alpha, this.cornerRadius, composableLambda, (Composer) composer, updateChangedFlags);
                return UnitValue.INSTANCE;
            default:
                Modifier modifier = (Modifier) backdrop;
                Shape itemTypography = (Shape) backdropSecond;
                SurfaceBorder border = (SurfaceBorder) shape;
                Composer composer2 = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Form 1 passes the caller's changed flags on unchanged and returns SurfaceKt.b's
                // result.
                return SurfaceKt.b(modifier, itemTypography, this.cornerRadius, border, this.alpha, this.content, (Composer) composer2, intValue);
        }
    }

    /**
     * The trailing int i is not stored.
     */
    public BackdropLambda(LayerBackdrop layerBackdrop, LayerBackdrop layerBackdrop2, GlassState shapeState, float alpha, long j, ComposableLambdaImpl composableLambda, int i) {
        this.tag = 0;
        this.backdrop = layerBackdrop;
        this.backdropSecond = layerBackdrop2;
        this.shape = shapeState;
        this.alpha = alpha;
        this.cornerRadius = j;
        this.content = composableLambda;
    }

    /**
     * The argument order differs from the other constructor: the long comes third and the border
     * fourth.
     */
    public BackdropLambda(Modifier runnableReloader, Shape paddingValues, long j, SurfaceBorder shape, float alpha, SuspendFunction2 suspendFunction2) {
        this.tag = 1;
        this.backdrop = runnableReloader;
        this.backdropSecond = paddingValues;
        this.cornerRadius = j;
        this.shape = shape;
        this.alpha = alpha;
        this.content = suspendFunction2;
    }
}
