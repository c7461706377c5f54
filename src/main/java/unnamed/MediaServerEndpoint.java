/*
 * Holds a media server's four addresses and turns relative or non-web URLs into full ones under
 * the origin address, optionally routed through a reverse proxy. resolveUrl is the single
 * conversion path, and toAbsoluteUrl delegates to it. Equality and hashing treat the proxy address
 * as the only optional field.
 */
package unnamed;

import io.ktor.http.URLProtocol;
import io.ktor.http.URLUtilsKt;
import io.ktor.http.Url;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.text.StringsKt;

public final class MediaServerEndpoint {
    public final String displayBaseUrl;
    public final String originBaseUrl;
    public final String reverseProxyUrl;
    public final String requestBaseUrl;

    public MediaServerEndpoint(String originBaseUrl, String reverseProxyUrl, String requestBaseUrl, String displayBaseUrl) {
        this.originBaseUrl = originBaseUrl;
        this.reverseProxyUrl = reverseProxyUrl;
        this.requestBaseUrl = requestBaseUrl;
        this.displayBaseUrl = displayBaseUrl;
    }

    public final String resolveUrl(String str) {
        String rawUrl = str.trim();
        if (rawUrl.length() == 0) {
            return rawUrl;
        }
        String reverseProxyUrl = this.reverseProxyUrl;
        String proxyPrefix = null;
        if (reverseProxyUrl != null) {
            proxyPrefix = reverseProxyUrl.concat("/");
        }
        // Returning early keeps an already proxied URL from being proxied a second time; the match
        // is case-sensitive.
        if (proxyPrefix != null && StringsKt.startsWith(rawUrl, proxyPrefix, false)) {
            return rawUrl;
        }
        if (UrlHelper.isAbsoluteUrl(rawUrl)) {
            Object parsed;
            try {
                // A parse failure is captured as a Result failure rather than thrown, so a
                // malformed absolute URL falls back to the origin-prefixed form.
                parsed = URLUtilsKt.Url(rawUrl);
            } catch (Throwable e) {
                parsed = ResultKt.createFailure(e);
            }
            Url parsedUrl = (Url) (!(parsed instanceof Result.Failure) ? parsed : null);
            if (parsedUrl != null) {
                URLProtocol protocol = parsedUrl.getProtocol();
                URLProtocol.Companion companion = URLProtocol.Companion;
                // Absolute URLs with a scheme other than http or https, or with a blank host, are
                // treated as paths relative to the origin.
                if ((!SharedHelpers.objectsEqual(protocol, companion.getHTTP()) && !SharedHelpers.objectsEqual(parsedUrl.getProtocol(), companion.getHTTPS())) || StringUtils.isBlank(parsedUrl.getHost())) {
                    rawUrl = originBaseUrl + StringUtils.removePrefix(rawUrl, '/');
                }
            } else {
                rawUrl = originBaseUrl + StringUtils.removePrefix(rawUrl, '/');
            }
        } else {
            rawUrl = originBaseUrl + StringUtils.removePrefix(rawUrl, '/');
        }
        // With no proxy configured, the origin-based or kept URL is returned as it is.
        return proxyPrefix != null ? proxyPrefix.concat(rawUrl) : rawUrl;
    }

    /** The address API requests go to, under the names the item and playback loaders read it by. */
    public final String getUrl() {
        return this.requestBaseUrl;
    }

    /**
     * Returns the same request address as getUrl.
     */
    public final String getApiUrl() {
        return this.requestBaseUrl;
    }

    /** The server's own address, which image and stream URLs are built against before resolveUrl. */
    public final String getBaseUrl() {
        return this.originBaseUrl;
    }

    /**
     * Gives the same result as resolveUrl, under the same rules.
     */
    public final String toAbsoluteUrl(String url) {
        return resolveUrl(url);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaServerEndpoint)) {
            return false;
        }
        MediaServerEndpoint mediaServerEndpoint = (MediaServerEndpoint) obj;
        // The origin, request and display addresses are compared with equals on this side, so they
        // must be non-null; the proxy address may be null on either side.
        return originBaseUrl.equals(mediaServerEndpoint.originBaseUrl) && SharedHelpers.objectsEqual(reverseProxyUrl, mediaServerEndpoint.reverseProxyUrl) && requestBaseUrl.equals(mediaServerEndpoint.requestBaseUrl) && displayBaseUrl.equals(mediaServerEndpoint.displayBaseUrl);
    }

    public final int hashCode() {
        int hash = originBaseUrl.hashCode() * 31;
        String reverseProxyUrl = this.reverseProxyUrl;
        // Starts from the origin hash, mixes in the proxy (0 when null) and the request address
        // with multiplier 31, and adds the display hash last.
        return displayBaseUrl.hashCode() + MiscUtils.hashCombineString((hash + (reverseProxyUrl == null ? 0 : reverseProxyUrl.hashCode())) * 31, 31, requestBaseUrl);
    }

    public final String toString() {
        StringBuilder builder = BuilderUtils.newBuilder("MediaServerEndpoint(originBaseUrl=", originBaseUrl, ", reverseProxyUrl=", reverseProxyUrl, ", requestBaseUrl=");
        return BuilderUtils.concatAll(builder, requestBaseUrl, ", displayBaseUrl=", displayBaseUrl, ")");
    }
}
