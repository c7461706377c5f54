/*
 * Scope that reports density and font scale from a replaceable density source and keeps the
 * transform holder created most recently.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DrawCacheScope implements ContentScope {
    public DensityProvider densitySource;
    public FunctionSwitch functionSwitch;
    public DrawHandle drawScope;
    public TransformHolder transformHolder;

    public DrawCacheScope() {
        this.densitySource = AppUtils.DEFAULT_DENSITY_SOURCE;
    }

    /**
     * Wraps the action in a FunctionDispatcher and passes it to setTransform, so each call
     * replaces the transform held before.
     */
    public final TransformHolder createTransform(final Function1 action) {
        return this.setTransform(new FunctionDispatcher(action, 5));
    }

    public final TransformHolder setTransform(final Function1 action) {
        final TransformHolder transformHolder = new TransformHolder();
        transformHolder.transform = action;
        return this.transformHolder = transformHolder;
    }

    /**
     * Both getters read densitySource on every call, so assigning a new source takes effect at
     * once.
     */
    @Override
    public final float getDensity() {
        return this.densitySource.getDensity().getDensity();
    }

    @Override
    public final float getFontScale() {
        return this.densitySource.getDensity().getFontScale();
    }
}
