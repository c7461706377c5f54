/*
 * Builds a RenderEffect through the subclass hook and keeps it, so createRenderEffect runs again
 * only while the cache is null.
 */
package unnamed;

import android.graphics.RenderEffect;

public abstract class CachedRenderEffect {
	public RenderEffect renderEffectCache;

	public abstract RenderEffect createRenderEffect();

	public final RenderEffect getRenderEffect() {
		RenderEffect cached = this.renderEffectCache;
		if (cached == null) {
			cached = createRenderEffect();
			this.renderEffectCache = cached;
		}
		return cached;
	}
}
