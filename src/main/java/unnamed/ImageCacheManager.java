/*
 * Hands out JellyfinApiService instances cached per normalized base URL and token, building each
 * through MediaServerHttpClients with this manager. lazyResolver holds a sharedClient result that
 * is created on first access in synchronized lazy mode. The cache is cut in half whenever it holds
 * 32 or more entries at the start of a lookup.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

public final class ImageCacheManager {
    private static final Object companion = new Object();

    public final DiskCache2 source;
    public final MediaServerRequestContext lockState;
    public final LazySerializer lazyResolver;
    public final ConcurrentHashMap entryCache;

    public ImageCacheManager(DiskCache2 jellyfinContext) {
        MediaServerRequestContext clientOptions = new MediaServerRequestContext();
        this.source = jellyfinContext;
        this.lockState = clientOptions;

        Function0 lazyAction = () -> MediaServerHttpClients.sharedClient(jellyfinContext, false);
        this.lazyResolver = ListFactory.lazyOf(LazyThreadSafetyMode.SYNCHRONIZED, lazyAction);

        this.entryCache = new ConcurrentHashMap<>();
    }

    public final JellyfinApiService getCachedEntry(String url, String token) {
        // 1. 初始化寻址键
        // 去除尾部斜杠并加上末尾斜杠 (/)，保证 URL 路径标准化
        String strippedUrl = StringsKt.trimEnd(url, new char[]{'/'});
        // Example: base, base/ and base/// all become base/, so they hit the same entry.
        String normalizedUrl = Interpolation.concatStrings(strippedUrl, "/");
        
        // Null and blank tokens both become null, so they share one key.
        String normalizedToken = (token == null || StringUtils.isBlank(token)) ? null : token;

        ApiEndpoint cacheKey = new ApiEndpoint(normalizedUrl, normalizedToken);

        // 2. 缓存达到 32 项时移除前一半的键
        ConcurrentHashMap currentMap = this.entryCache;
        if (currentMap.size() >= 0x20) {
            // 获取 Key 集合
            Set keys = ((AbstractMap) currentMap).keySet();
            keys.getClass();
            // CollectionsKt.take 截取前 N 个
            List keysToRemove = CollectionsKt.take((Iterable) keys, currentMap.size() / 2);
            // 执行清理
            for (ApiEndpoint key : (List<ApiEndpoint>) keysToRemove) {
                currentMap.remove(key);
            }
        }

        // 3. 缓存中没有该键时创建新条目

        Object result = currentMap.computeIfAbsent(cacheKey, key -> MediaServerHttpClients.jellyfinService(this, cacheKey));
        
        result.getClass();
        return (JellyfinApiService) result;
    }
}
