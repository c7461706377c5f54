package unnamed;

import java.util.Map;

public final class ApiRoutes {
    private static final ApiRoutesCompanion Companion = new ApiRoutesCompanion();
    /**
     * The patterns are anchored at both ends, so the whole path must match. DETAIL_PATH takes only
     * digits as the id.
     */
    public static final RegexPattern SEARCH_PATH = new RegexPattern("^/search/(movie|tv|multi)$");
    public static final RegexPattern TRENDING_PATH = new RegexPattern("^/trending/(movie|tv|all)/(day|week)$");
    public static final RegexPattern DETAIL_PATH = new RegexPattern("^/(movie|tv)/[0-9]+$");
    public final HttpBridge httpBridge;
    public final String apiKey;
    public final String language;

    public ApiRoutes(HttpBridge httpBridge, String apiKey, String language) {
        this.httpBridge = httpBridge;
        this.apiKey = apiKey;
        this.language = language;
    }

    /**
     * Status 0 with no headers and an empty body marks a failed request; the reason travels under
     * the "error" key.
     */
    public static Map errorResponse(String str) {
        KeyValue[] pairs = new KeyValue[4];
        Integer status = 0;
        pairs[0] = new KeyValue("status", status);
        pairs[1] = new KeyValue("headers", EmptyMapHolder.INSTANCE);
        pairs[2] = new KeyValue("body", "");
        pairs[3] = new KeyValue("error", str);
        return MapUtils.mapOf(pairs);
    }

    // A Unit placeholder counts as a missing value.
    public static Object valueOrNull(String key, Map map) {
        Object value = map.get(key);
        if (!EqualityUtils.areEqual(value, UnitValue.INSTANCE)) {
            return value;
        }
        return null;
    }
}
