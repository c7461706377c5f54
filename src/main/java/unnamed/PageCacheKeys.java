package unnamed;

import kotlinx.serialization.json.Json;
import com.lantatro.streama.feature.home.widget.WidgetPageCacheIdentity;

import java.security.MessageDigest;
import java.util.Map;
import java.util.TreeMap;

import kotlinx.serialization.KSerializer;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.ArraysKt;

public abstract class PageCacheKeys {
    /**
     * Every cache key is encoded with this one instance, so changing its settings changes every
     * key that pageCacheKey produces.
     */
    public static final Json json = Json.Default;

    /**
     * Returns true when z is false or the trigger is ManualRefresh. DraftPreview never refreshes.
     * Otherwise ordinal 1 never refreshes, 2 and 3 always do, and 0 depends on elapsed time.
     */
    public static final boolean shouldRefresh(CustomHomeRefreshPolicy me, boolean z, Long l, long j, RefreshTrigger refreshTrigger) {
        me.getClass();
        if (z && refreshTrigger != RefreshTrigger.ManualRefresh) {
            if (refreshTrigger == RefreshTrigger.DraftPreview) {
                return false;
            }
            int ordinal = me.ordinal();
            if (ordinal == 0) {
                // Ordinal 0 refreshes when no previous time is known or at least 3600000 ms (one
                // hour) have passed. For example, j - l = 3599999 gives false.
                return l == null || j - l.longValue() >= 3600000;
            }
            if (ordinal == 1) {
                return false;
            }
            // Any other ordinal is a when branch the compiler did not see, and throws.
            if (ordinal != 2 && ordinal != 3) {
                throw new NoWhenBranchMatchedException();
            }
        }
        return true;
    }

    public static final String pageCacheKey(CustomHomeSourceType customHomeSourceType, String str, Map map) {
        try {
            Object companion = WidgetPageCacheIdentity.Companion;
            String name = customHomeSourceType.name();
            map.getClass();
            // Copying into a TreeMap sorts the keys, so equal maps give the same JSON and the same
            // hash whatever their insertion order.
            WidgetPageCacheIdentity identity = new WidgetPageCacheIdentity(name, str, new TreeMap(map));
            Json format = json;
            format.getClass();
            String encoded = format.encodeToString((KSerializer) WidgetPageCacheIdentity.Companion.serializer(), identity);
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            byte[] bytes = encoded.getBytes(TextCharsets.UTF_8);
            bytes.getClass();
            byte[] digest = messageDigest.digest(bytes);
            digest.getClass();
            return ArraysKt.joinToString(digest, "", "", "", -1, "...", b -> String.format("%02x", b));
        } catch (Throwable th) {
            // Any failure, including a missing SHA-256 provider, reaches the caller unwrapped.
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without wrapping it, checked or not
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
