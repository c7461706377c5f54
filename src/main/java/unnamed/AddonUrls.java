package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.collections.SetsKt;

public abstract class AddonUrls {
    /**
     * A path containing any of these segments is rejected unless its last segment already ends in
     * .json.
     */
    public static final Set reservedPathNames = SetsKt.setOf(new String[]{"catalog", "meta", "stream"});
    /**
     * Byte values, besides ASCII letters and digits, that percentEncode copies through without
     * escaping.
     */
    public static final Set unreservedChars = SetsKt.setOf(new Integer[]{45, 46, 95, 126});

    public static String buildItemUrl(NormalizedStremioUrl manifestUrl, String resource, String type, String id) {
        HttpUrlBuilder builder;
        HttpUrl base = manifestUrl.url;
        if (!StringUtils.isBlank(type)) {
            if (!StringUtils.isBlank(id)) {
                builder = base.newBuilder();
                // The index comes from the decoded segment list but is used on the builder's
                // encoded list, which has the same length.
                int segments = base.pathSegments.size() - 1;
                ArrayList pathSegments = builder.encodedPathSegments;
                pathSegments.remove(segments);
                // Keeps the segment list non-empty when the manifest sat directly under the root.
                if (pathSegments.isEmpty()) {
                    pathSegments.add("");
                }
                builder.addPathSegment(resource);
                builder.addPathSegment(type);
                // the id is already percent-encoded, so it is added as an encoded segment
                builder.addEncodedPathSegment(percentEncode(id).concat(".json"));
                return builder.build().url;
            }
            ArgumentChecks.throwIllegalArgument("itemId must not be blank");
            return null;
        }
        ArgumentChecks.throwIllegalArgument("type must not be blank");
        return null;
    }

    /**
     * Works on UTF-8 bytes, so a character that takes several bytes becomes several escapes. Each
     * byte that is not kept becomes % and two uppercase hex digits; for example, a b becomes
     * a%20b.
     */
    public static String percentEncode(String text) {
        StringBuilder sb = new StringBuilder();
        Set set = AddonUrls.unreservedChars;
        byte[] bytes = StringsKt.encodeToByteArray(text);
        int length = bytes.length;
        int i = 0;
        while (i < length) {
            // Masking with 255 turns the signed byte into 0..255 before the range tests and the
            // hex lookup.
            int unsignedb = bytes[i] & 255;
            if ((97 > unsignedb || unsignedb >= 123) && ((65 > unsignedb || unsignedb >= 91) && ((48 > unsignedb || unsignedb >= 58) && !set.contains(Integer.valueOf(unsignedb))))) {
                sb.append('%');
                sb.append("0123456789ABCDEF".charAt(unsignedb >>> 4));
                sb.append("0123456789ABCDEF".charAt(unsignedb & 15));
            } else {
                sb.append((char) unsignedb);
            }
            i++;
        }
        return sb.toString();
    }

    public static NormalizedStremioUrl parseManifestUrl(String rawUrl) {
        String normalized = kotlin.text.StringsKt.trim((CharSequence) rawUrl).toString();
        if (StringUtils2.regionMatches(0, 0, 10, normalized, "stremio://", true)) {
            normalized = "https://".concat(normalized.substring(10));
        }
        HttpUrl baseUrl = null;
        try {
            HttpUrlBuilder builder = new HttpUrlBuilder();
            builder.parse(null, normalized);
            baseUrl = builder.build();
        } catch (IllegalArgumentException e) {
            // an unparseable URL is reported as an invalid addon URL below
        }
        if (baseUrl == null) {
            throw new InvalidAddonUrlException();
        }
        ArrayList segments = baseUrl.pathSegments;
        // The scheme, host, credential and fragment checks run before any path rule.
        validateHttpsUrl(baseUrl);
        String lastSegment = (String) CollectionsKt.lastOrNull(segments);
        if (lastSegment == null) {
            lastSegment = "";
        }
        // The exact name manifest.json is accepted as it is. Any other last segment ending in
        // .json is rejected, for example Manifest.JSON, because this test ignores case. Anything
        // else gets manifest.json appended.
        if (!lastSegment.equals("manifest.json")) {
            if (!StringsKt.endsWith(lastSegment, ".json", true)) {
                if (!segments.isEmpty()) {
                    Iterator it = segments.iterator();
                    while (it.hasNext()) {
                        if (AddonUrls.reservedPathNames.contains((String) it.next())) {
                            throw new InvalidAddonUrlException();
                        }
                    }
                }
                HttpUrlBuilder builder2 = baseUrl.newBuilder();
                CharSequence charSequence = (CharSequence) CollectionsKt.lastOrNull(segments);
                if (charSequence == null || charSequence.length() == 0) {
                    int segments2 = segments.size() - 1;
                    ArrayList pathSegments = builder2.encodedPathSegments;
                    pathSegments.remove(segments2);
                    if (pathSegments.isEmpty()) {
                        pathSegments.add("");
                    }
                }
                builder2.addPathSegment("manifest.json");
                baseUrl = builder2.build();
            } else {
                throw new InvalidAddonUrlException();
            }
        }
        return new NormalizedStremioUrl(baseUrl);
    }

    /**
     * Rejects a scheme other than https, a blank host, a user name, a password or a fragment; a
     * query string is not checked here.
     */
    public static void validateHttpsUrl(HttpUrl httpUrl) {
        if (!SharedHelpers.objectsEqual(httpUrl.scheme, "https") || StringUtils.isBlank(httpUrl.host) || httpUrl.username.length() > 0 || httpUrl.password.length() > 0 || httpUrl.fragment != null) {
            throw new InvalidAddonUrlException();
        }
    }
}
