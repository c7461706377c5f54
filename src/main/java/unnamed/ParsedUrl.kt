package unnamed

/** OkHttp's parsed http(s) URL under the name its Kotlin callers use. */
typealias ParsedUrl = okhttp3.HttpUrl
