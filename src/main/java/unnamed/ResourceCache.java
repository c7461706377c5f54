package unnamed;

import android.util.SparseArray;
import android.util.TypedValue;

import java.util.WeakHashMap;

/**
 * Process-wide state of the color state list loader: the inflated lists per Resources and theme
 * (a weak map, so a dropped Resources frees its lists), the lock that guards it, and one reusable
 * TypedValue per thread.
 */
public final class ResourceCache {
    public static final Object cacheLock = new Object();
    /** ThemedResourcesKey -> SparseArray of CachedColorStateList by resource id. */
    public static final WeakHashMap<ThemedResourcesKey, SparseArray<CachedColorStateList>> colorStateListCache = new WeakHashMap<>(0);
    public static final ThreadLocal<TypedValue> typedValueCache = new ThreadLocal<>();

    private ResourceCache() {
    }
}
