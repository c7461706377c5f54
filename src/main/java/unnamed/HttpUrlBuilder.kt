package unnamed

import okhttp3.HttpUrl.Companion.toHttpUrl

/** Kotlin callers' name for the URL builder. */
typealias UrlBuilder = HttpUrlBuilder

/**
 * Builds a URL on a real okhttp3.HttpUrl.Builder. Start with parse() (or HttpUrl.newBuilder());
 * encodedPathSegments may be edited directly, and the builder's other steps and build() use the
 * list as it stands.
 */
open class HttpUrlBuilder(private var raw: okhttp3.HttpUrl.Builder?) {
    @JvmField val encodedPathSegments: ArrayList<String> = ArrayList()

    constructor() : this(null)

    init {
        pullPath()
    }

    /**
     * Takes the URL in input, resolved against base when one is given. An input that isn't an http
     * or https URL throws IllegalArgumentException.
     */
    fun parse(base: HttpUrl?, input: String): HttpUrlBuilder {
        val url = if (base == null) {
            input.toHttpUrl()
        } else {
            base.raw.resolve(input) ?: throw IllegalArgumentException("Invalid URL: $input")
        }
        raw = url.newBuilder()
        pullPath()
        return this
    }

    fun addPathSegment(segment: String): HttpUrlBuilder = edit { it.addPathSegment(segment) }

    /** Splits on '/', each piece becoming its own segment. */
    fun addPathSegments(segments: String): HttpUrlBuilder = edit { it.addPathSegments(segments) }

    fun addEncodedPathSegment(segment: String): HttpUrlBuilder = edit { it.addEncodedPathSegment(segment) }

    fun addEncodedPathSegments(segments: String): HttpUrlBuilder = edit { it.addEncodedPathSegments(segments) }

    fun removePathSegment(index: Int): HttpUrlBuilder = edit { it.removePathSegment(index) }

    fun addQueryParameter(name: String, value: String?): HttpUrlBuilder = edit { it.addQueryParameter(name, value) }

    /** Removes every value of the parameter. */
    fun removeQueryParameter(name: String): HttpUrlBuilder = edit { it.removeAllQueryParameters(name) }

    fun encodedQuery(query: String?): HttpUrlBuilder = edit { it.encodedQuery(query) }

    fun encodedFragment(fragment: String?): HttpUrlBuilder = edit { it.encodedFragment(fragment) }

    fun build(): HttpUrl = HttpUrl(pushPath().build())

    private inline fun edit(step: (okhttp3.HttpUrl.Builder) -> Unit): HttpUrlBuilder {
        step(pushPath())
        pullPath()
        return this
    }

    private fun pushPath(): okhttp3.HttpUrl.Builder {
        val builder = raw ?: throw IllegalStateException("parse() must come first")
        builder.encodedPath("/" + encodedPathSegments.joinToString("/"))
        return builder
    }

    private fun pullPath() {
        val builder = raw ?: return
        encodedPathSegments.clear()
        encodedPathSegments.addAll(builder.build().encodedPathSegments)
    }
}

/** The URL builder under the name Java callers give the builder of an existing URL. */
class HttpRequestBuilder2 : HttpUrlBuilder {
    constructor() : super()

    constructor(raw: okhttp3.HttpUrl.Builder) : super(raw)
}
