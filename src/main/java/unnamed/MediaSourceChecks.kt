package unnamed

import android.net.Uri

/** Checks on the address of the item the mpv engine plays, for its end-of-file messages. */
object MediaSourceChecks {

    /** A non-blank address with a scheme (http, https, file, content...). */
    fun isValidUrl(url: String?): Boolean {
        if (url.isNullOrBlank()) return false
        return !Uri.parse(url).scheme.isNullOrEmpty()
    }

    /**
     * The message to show for a failed request: the server's own [message] when it gave one,
     * else the HTTP status when one is known; null leaves the caller's general message.
     */
    fun resolveErrorMessage(httpStatus: Int?, message: String?, networkError: Boolean): String? {
        if (!message.isNullOrBlank()) return message
        if (httpStatus != null) return "请求失败 (HTTP $httpStatus)"
        return null
    }
}
