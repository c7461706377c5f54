/*
 * Paints a shape's shadow. onDraw finds or builds a renderer for the current shape, size, layout
 * direction, density and shadow in a cache shared under a lock, then draws it shifted by the
 * shadow's offset. Alpha and color filter given through the apply methods are kept in fields and
 * used only at draw time.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class ShadowPainter extends n75 {
    public float alpha;
    public mh0 colorFilter;
    public final us8 cache;
    public final bs6 shadow;
    public final gs6 shape;

    public ShadowPainter(gs6 shape, bs6 shadow, us8 cache) {
        this.shape = shape;
        this.shadow = shadow;
        this.cache = cache;
        // Starts at 1, so until applyAlpha is called the shadow's own alpha value alone sets the
        // drawn alpha.
        this.alpha = 1.0f;
    }

    @Override
    public final boolean applyAlpha(float f) {
        // Stored for onDraw, where it is multiplied into the shadow's alpha. All three apply
        // methods return true in every case.
        this.alpha = f;
        return true;
    }

    @Override
    public final boolean applyColorFilter(mh0 filter) {
        this.colorFilter = filter;
        return true;
    }

    @Override
    public final boolean applyLayoutDirection(LayoutDirection layoutDirection) {
        // Nothing is kept, because onDraw reads the layout direction from the draw scope each
        // time.
        return true;
    }

    @Override
    public final long getIntrinsicSize_NH_jbRc() {
        return 9205357640488583168L;
    }

    @Override
    public final void onDraw(vs1 drawScope) {
        us8 cache = this.cache;
        gs6 shape = this.shape;
        long size_NH_jbRc = drawScope.getSize_NH_jbRc();
        LayoutDirection layoutDirection = drawScope.getLayoutDirection();
        bs6 shadow = this.shadow;
        rt1 renderer;
        // Reuse a cached renderer for the same shape, size, direction, density and shadow.
        synchronized (cache) {
            // Everything in this block runs under the lock on cache, which guards the reused key
            // object and the map against other painters that share the cache.
            gi key = (gi) cache.h;
            if (key == null) {
                // The key object is created once per cache and then overwritten on every draw
                // rather than allocated anew.
                key = new gi(z15.g, 0L, LayoutDirection.Ltr, 1.0f, null);
                cache.h = key;
            }
            key.a = shape;
            key.b = size_NH_jbRc;
            key.c = layoutDirection;
            key.d = drawScope.getDensity();
            // The key gets a new shadow built from the other fields with 0L as the third argument,
            // while the offset applied below is read from shadow.c.
            key.e = new bs6(shadow.a, shadow.b, 0L, shadow.e, shadow.f, shadow.g, shadow.d);
            jq4 map = (jq4) cache.f;
            if (map == null) {
                map = new jq4();
                cache.f = map;
            }
            renderer = (rt1) map.g(key);
            if (renderer == null) {
                z35 outline = shape.createOutline_Pq9zytI(size_NH_jbRc, layoutDirection, drawScope);
                renderer = new rt1(shadow, outline);
                jq4 map2 = (jq4) cache.f;
                if (map2 == null) {
                    map2 = new jq4();
                    cache.f = map2;
                }
                // The entry is stored under gi.a(key), not under the shared key object that the
                // next draw overwrites.
                map2.m(gi.a(key), renderer);
            }
        }
        // Both offset parts are converted to pixels through the draw scope before shifting.
        float offset_x = drawScope.toPx_0680j_4(pq1.a(this.shadow.c));
        float offset_y = drawScope.toPx_0680j_4(pq1.b(this.shadow.c));
        // Shift by the shadow offset while drawing, then shift back.
        ((ea6) drawScope.P().f).G(offset_x, offset_y);
        // The try makes the reverse shift in finally run even if drawing throws, so later drawing
        // in this scope is not left offset.
        try {
            mh0 filter = this.colorFilter;
            long size_NH_jbRc2 = drawScope.getSize_NH_jbRc();
            bs6 rendererShadow = renderer.i;
            // The drawn alpha is this.alpha times the renderer shadow's g, passed through kc5.u
            // with bounds 0 and 1. For example, 0.5 times 0.8 gives 0.4.
            renderer.b(drawScope, filter, size_NH_jbRc2, rendererShadow.e, rendererShadow.f, kc5.u(this.alpha * rendererShadow.g, 0.0f, 1.0f), renderer.i.d);
        } finally {
            ((ea6) drawScope.P().f).G(-offset_x, -offset_y);
        }
    }
}
