/*
 * Memoizes one number per int key. The first request for a key computes a Sample from startValue,
 * a fixed 200.0 and the key, and keeps its component2Android; later requests return the kept
 * value.
 */
package unnamed;

import java.util.HashMap;

public final class ValueCache {
    public final HashMap cache;

    public final double endValue;

    public final double startValue;

    public ValueCache(double d, double d2) {
        this.startValue = d;
        this.endValue = d2;
        this.cache = new HashMap();
    }

    public final double getValueFor(int i) {
        Integer valueOf = i;
        HashMap hashMap = this.cache;
        Object obj = hashMap.get(valueOf);
        if (obj == null) {
            Sample s = CollectionUtils2.computeSample(
                    this.startValue, 200.0, i);
            obj = s.component2Android;
            hashMap.put(valueOf, obj);
        }
        return ((Number) obj).doubleValue();
    }
}
