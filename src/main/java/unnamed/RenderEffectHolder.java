/*
 * Wraps an already built RenderEffect as a CachedRenderEffect; createRenderEffect returns that
 * same instance on each call instead of building a new one.
 */
package unnamed;

import android.graphics.RenderEffect;

public final class RenderEffectHolder extends CachedRenderEffect {
    public final RenderEffect renderEffect;

    public RenderEffectHolder(RenderEffect renderEffect) {
        this.renderEffect = renderEffect;
    }

    @Override // unnamed.CachedRenderEffect
    public RenderEffect createRenderEffect() {
        return renderEffect;
    }
}
