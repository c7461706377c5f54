package unnamed

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull as parseOkHttpUrlOrNull

/**
 * A parsed http or https URL (okhttp3.HttpUrl) with its parts read as fields, filled from the real
 * URL, which is immutable. Two URLs are equal when their text is equal.
 */
class HttpUrl(@JvmField val raw: okhttp3.HttpUrl) {
    @JvmField val scheme: String = raw.scheme
    @JvmField val username: String = raw.username
    @JvmField val password: String = raw.password
    @JvmField val host: String = raw.host
    @JvmField val port: Int = raw.port

    /** Decoded; a copy, so changing it leaves the URL as it was. */
    @JvmField val pathSegments: ArrayList<String> = ArrayList(raw.pathSegments)
    @JvmField val fragment: String? = raw.fragment

    /** The whole URL as text. */
    @JvmField val url: String = raw.toString()

    fun newBuilder(): HttpRequestBuilder2 = HttpRequestBuilder2(raw.newBuilder())

    /** Null when the link can't be resolved to an http or https URL. */
    fun resolve(link: String): HttpUrl? = raw.resolve(link)?.let { HttpUrl(it) }

    /** The URL with user info, path, query and fragment left out, for logs. */
    fun redacted(): String = raw.redact()

    override fun equals(other: Any?): Boolean = other is HttpUrl && other.url == url

    override fun hashCode(): Int = url.hashCode()

    override fun toString(): String = url

    companion object {
        /** Null when the text is not an http or https URL. */
        @JvmStatic
        fun String.toHttpUrlOrNull(): HttpUrl? = parseOkHttpUrlOrNull()?.let { HttpUrl(it) }
    }
}
