/*
 * Creates Android EdgeEffect objects lazily, one per edge, all sharing the stored colour and
 * packed size. createEdgeEffect uses the platform effect from API 31 on and OverscrollEdgeEffect
 * below it. Each getOrCreate method caches its result in a field, so later calls return the same
 * instance. Size is applied only when an effect is created, so it must be set before an edge is
 * first requested to take effect.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.widget.EdgeEffect;
import androidx.core.widget.EdgeEffectCompat;

public final class OverscrollEffects {
    public final Context context;
    public final int color;
    /**
     * Width and height packed into one long, in the high and low 32 bits; 0 means no size is
     * applied.
     */
    public long size;
    public EdgeEffect topEdge;
    public EdgeEffect bottomEdge;
    public EdgeEffect leadingEdge;
    public EdgeEffect trailingEdge;
    public EdgeEffect leftEdge;
    public EdgeEffect rightEdge;
    public EdgeEffect outerEdge;
    public EdgeEffect innerEdge;

    public OverscrollEffects(Context context, int color) {
        this.context = context;
        this.color = color;
        this.size = 0L;
    }

    /**
     * True only when the effect exists and has not finished; a null edge counts as inactive.
     */
    public static boolean isActive(EdgeEffect edgeEffect) {
        if (edgeEffect == null) {
            return false;
        }
        return !edgeEffect.isFinished();
    }

    /**
     * Null edges, and any edge below API 31, report as not stretched.
     */
    public static boolean isStretched(EdgeEffect edgeEffect) {
        if (edgeEffect == null) {
            return false;
        }
        // The stretch distance is only available from API 31 on
        return (Build.VERSION.SDK_INT >= 31 ? EdgeEffectCompat.getDistance(edgeEffect) : 0.0f) != 0.0f;
    }

    public final EdgeEffect createEdgeEffect(Orientation2 orientation) {
        EdgeEffect effect;
        int sdk = Build.VERSION.SDK_INT;
        Context context = this.context;
        if (sdk >= 31) {
            effect = EdgeEffectCompat.create(context, null);
        } else {
            effect = new OverscrollEdgeEffect(context);
        }
        effect.setColor(this.color);
        // Example: size (300L << 32) | 500 sets 300 by 500 for a vertical edge and 500 by 300 for
        // a horizontal one.
        long j = this.size;
        if (j != 0L) {
            if (orientation == Orientation2.Vertical) {
                effect.setSize((int) (j >> 32), (int) (j & 4294967295L));
            } else {
                effect.setSize((int) (j & 4294967295L), (int) (j >> 32));
            }
        }
        return effect;
    }

    public final EdgeEffect getOrCreateBottomEdge() {
        EdgeEffect effect = this.bottomEdge;
        if (effect == null) {
            effect = createEdgeEffect(Orientation2.Vertical);
            this.bottomEdge = effect;
        }
        return effect;
    }

    public final EdgeEffect getOrCreateLeadingEdge() {
        EdgeEffect effect = this.leadingEdge;
        if (effect == null) {
            effect = createEdgeEffect(Orientation2.Horizontal);
            this.leadingEdge = effect;
        }
        return effect;
    }

    public final EdgeEffect getOrCreateTrailingEdge() {
        EdgeEffect effect = this.trailingEdge;
        if (effect == null) {
            effect = createEdgeEffect(Orientation2.Horizontal);
            this.trailingEdge = effect;
        }
        return effect;
    }

    public final EdgeEffect getOrCreateTopEdge() {
        EdgeEffect effect = this.topEdge;
        if (effect == null) {
            effect = createEdgeEffect(Orientation2.Vertical);
            this.topEdge = effect;
        }
        return effect;
    }
}
