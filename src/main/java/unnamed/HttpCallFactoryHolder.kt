package unnamed

import java.io.Closeable
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.OkHttpClient

/**
 * The HTTP client the subtitle translation downloads its source files with (the graph's binding
 * 142): one OkHttp client with OkHttp's default timeouts, and the download over it.
 */
class HttpCallFactoryHolder {
    @JvmField
    val client: OkHttpClient = OkHttpClient()

    /**
     * GETs url with the given headers and returns the body's bytes, read whole. A failed status,
     * a missing body or a declared length over 10 MiB fails with an IOException; cancelling the
     * coroutine cancels the call.
     */
    suspend fun download(url: String, headers: Map<String, String>): ByteArray {
        val requestBuilder = RequestBuilder()
        requestBuilder.url(url)
        for (entry in headers.entries) requestBuilder.addHeader(entry.key, entry.value)
        val request = requestBuilder.build()
        val call = HttpCall(client, request, false)
        // Cancelling the coroutine also cancels the HTTP call through the registered handler.
        val responseObj = suspendCancellableCoroutine<Any?> { suspended ->
            suspended.invokeOnCancellation { call.cancel() }
            call.enqueue(object : HttpResponseListener {
                override fun onResponse(call: HttpCall, response: HttpResponse2) {
                    suspended.resume(response)
                }

                override fun onFailure(call: HttpCall, exception: IOException) {
                    suspended.resumeWithException(exception)
                }
            })
        }
        return (responseObj as Closeable).use {
            val response = it as HttpResponse2
            if (!response.isSuccessful()) throw IOException("字幕下载失败（HTTP ${response.code}）")
            val body = response.body ?: throw IOException("字幕下载响应为空")
            // The limit is 10 * 1024 * 1024 = 10,485,760 bytes. It is checked only against the
            // declared content length, before the whole stream is read into memory.
            if (body.contentLength() > 10 * 1024 * 1024L) throw IOException("字幕文件过大")
            body.byteStream().readBytes()
        }
    }
}
