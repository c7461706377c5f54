/*
 * Builds Jellyfin request URLs on a normalized server base. baseHttpUrl gives the base that
 * imageUrl and resolveUrl extend with path segments and query parameters, and resolveUrl returns
 * an endpoint as it parses when it is already a full URL.
 */
package unnamed;

/**
 * URL helpers of the Jellyfin client, moved out of AbstractSerialEncoder with their bodies
 * unchanged: the server base, image URLs and endpoints resolved against the base.
 */
public final class JellyfinUrls {

    private JellyfinUrls() {
    }

    public static HttpUrl baseHttpUrl(String service) {
        // Surrounding whitespace and trailing slashes are removed and one slash is added back, so
        // the base always ends in exactly one slash.
        String normalized = StringUtils.trimEndChar(StringUtils.trim(service).toString(), '/') + "/";
        HttpUrlBuilder builder = new HttpUrlBuilder();
        builder.parse(null, normalized);
        return builder.build();
    }

    public static String imageUrl(int maxWidth, Integer maxHeight, Integer quality, String baseUrl, String endpoint, String tag) {
        HttpUrlBuilder builder = baseHttpUrl(baseUrl).newBuilder();
        builder.addPathSegments(endpoint);
        // A blank tag is left out; maxWidth is always sent, and maxHeight and quality only when
        // given.
        if (tag != null) {
            if (StringUtils.isBlank(tag)) {
                tag = null;
            }
            if (tag != null) {
                builder.addQueryParameter("tag", tag);
            }
        }
        builder.addQueryParameter("maxWidth", String.valueOf(maxWidth));
        if (maxHeight != null) {
            builder.addQueryParameter("maxHeight", String.valueOf(maxHeight.intValue()));
        }
        if (quality != null) {
            builder.addQueryParameter("quality", String.valueOf(quality.intValue()));
        }
        return builder.build().url;
    }

    public static String resolveUrl(String str, String endpoint) {
        String strG1 = null;
        Object url;
        // A failed parse, as for a relative path, is caught and falls through to resolving against
        // the base.
        try {
            HttpUrlBuilder builder = new HttpUrlBuilder();
            builder.parse(null, endpoint);
            url = builder.build();
        } catch (Throwable th) {
            url = new ResultFailure(th);
        }
        HttpUrl httpUrl = (HttpUrl) (url instanceof ResultFailure ? null : url);
        if (httpUrl != null) {
            return httpUrl.url;
        }
        // Leading slashes are stripped and the text is split at ? and #: for /Items/1?x=2#f the
        // path is Items/1, the query x=2 and the fragment f. A part whose sign is absent stays
        // null.
        String strU1 = StringUtils.trimStart(StringUtils.trim(endpoint).toString(), '/');
        String strK1 = StringUtils.substringBeforeChar(StringUtils.substringBeforeChar(strU1, '?'), '#');
        String strK12 = StringUtils.substringBeforeChar(StringUtils.substringAfterChar('?', strU1, ""), '#');
        if (!StringUtils.containsChar(strU1, '?')) {
            strK12 = null;
        }
        String afterHash = StringUtils.substringAfterChar('#', strU1, "");
        if (StringUtils.containsChar(strU1, '#')) {
            strG1 = afterHash;
        }
        HttpUrlBuilder builder = baseHttpUrl(str).newBuilder();
        // A blank path adds no segments, so the result is the base plus any query and fragment.
        if (!StringUtils.isBlank(strK1)) {
            builder.addPathSegments(strK1);
        }
        builder.encodedQuery(strK12);
        builder.encodedFragment(strG1);
        return builder.build().url;
    }
}
