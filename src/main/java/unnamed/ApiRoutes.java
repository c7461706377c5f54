/*
 * Holds an HTTP client, a base URL and an API key, plus three anchored path patterns and two
 * static helpers: one builds an error-shaped response map, the other reads a map entry with Unit
 * treated as absent.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class ApiRoutes {
    /**
     * Each pattern is anchored with ^ and $, so only a whole path matches; for example
     * "/search/movie" matches, while "/search/movie/1" and "/search/person" do not.
     */
    public static final kotlin.text.Regex SEARCH_PATH = new kotlin.text.Regex("^/search/(movie|tv|multi)$");
    public static final kotlin.text.Regex TRENDING_PATH = new kotlin.text.Regex("^/trending/(movie|tv|all)/(day|week)$");
    public static final kotlin.text.Regex DETAIL_PATH = new kotlin.text.Regex("^/(movie|tv)/[0-9]+$");
    public final HttpBridge client;
    public final String baseUrl;
    public final String apiKey;

    public ApiRoutes(HttpBridge httpBridge, String baseUrl, String apiKey) {
        this.client = httpBridge;
        this.baseUrl = baseUrl;
        this.apiKey = apiKey;
    }

    /**
     * Builds a four-entry map with status 0, the EMPTY headers value, an empty body and the given
     * text under "error".
     */
    public static Map errorResponse(String str) {
        kotlin.Pair[] pairs = new kotlin.Pair[4];
        Integer status = 0;
        pairs[0] = new kotlin.Pair("status", status);
        pairs[1] = new kotlin.Pair("headers", HttpMethod2.EMPTY);
        pairs[2] = new kotlin.Pair("body", "");
        pairs[3] = new kotlin.Pair("error", str);
        return kotlin.collections.MapsKt.mapOf(pairs);
    }

    // A Unit placeholder counts as a missing value.
    public static Object valueOrNull(String key, Map map) {
        Object value = map.get(key);
        if (!Intrinsics.areEqual(value, kotlin.Unit.INSTANCE)) {
            return value;
        }
        return null;
    }
}
