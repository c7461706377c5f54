package unnamed

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * Stands for OkHttp's HttpUrl.Builder in the form its callers use: parse(base, input) reads an
 * address (relative to base when one is given) and build() gives the HttpUrl. A malformed address
 * throws IllegalArgumentException, as OkHttp's parser does.
 */
class ParsedUrlBuilder {
    private var parsed: HttpUrl? = null

    fun parse(base: HttpUrl?, input: String): ParsedUrlBuilder {
        parsed = if (base == null) {
            input.toHttpUrl()
        } else {
            base.resolve(input) ?: throw IllegalArgumentException("Invalid URL: $input")
        }
        return this
    }

    fun build(): HttpUrl = parsed ?: throw IllegalStateException("parse was not called")
}
