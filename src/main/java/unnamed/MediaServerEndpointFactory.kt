package unnamed

/**
 * Builds a server line's endpoint from the address the user entered and the optional reverse
 * proxy in front of it.
 */
object MediaServerEndpointFactory {
    /**
     * The origin is trimmed and given exactly one trailing '/', so relative paths join under it:
     * "http://nas:8096" and "http://nas:8096//" both give "http://nas:8096/". With a proxy set
     * (blank counts as none), requests go to the proxy followed by the origin, the form
     * MediaServerEndpoint.resolveUrl recognises as already proxied. The address shown to the user
     * is the origin without the trailing '/'. Emby and Jellyfin lines are built alike; [type] is
     * the server software the line belongs to.
     */
    @JvmStatic
    fun create(type: ServerType, originBaseUrl: String, reverseProxyUrl: String?): MediaServerEndpoint {
        val origin = originBaseUrl.trim().trimEnd('/') + "/"
        val proxy = reverseProxyUrl?.trim()?.trimEnd('/')?.takeIf { it.isNotEmpty() }
        val requestBaseUrl = if (proxy != null) "$proxy/$origin" else origin
        return MediaServerEndpoint(origin, proxy, requestBaseUrl, origin.trimEnd('/'))
    }
}
