package unnamed

/** OkHttp's callback for an enqueued call, under the name its Kotlin implementers use. */
typealias ResponseCallback = okhttp3.Callback

/** The OkHttp call a ResponseCallback hears about. */
typealias Call2 = okhttp3.Call
