package unnamed

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/** What the player tells the user when a stream cannot be read over the network. */
object NetworkErrors {

    /** True for an http(s) stream. */
    @JvmStatic
    fun isRemoteStream(url: String?): Boolean =
        url != null && (url.startsWith("http://", ignoreCase = true) || url.startsWith("https://", ignoreCase = true))

    /**
     * The message for [error], in the words the server screens use: HTTP status first (when
     * [responseCode] is known), then timeouts, unknown hosts, resets and refused connections.
     * With [withCode] the HTTP status code is added.
     */
    @JvmStatic
    fun describe(error: Throwable, responseCode: Int?, withCode: Boolean): String {
        val message = error.message ?: ""
        val text = when {
            responseCode == 401 || responseCode == 403 -> "登录已失效"
            responseCode == 404 -> "未找到内容"
            responseCode != null && responseCode in 500..599 -> "服务器错误"
            error is SocketTimeoutException || message.contains("timeout", ignoreCase = true) ->
                "连接超时，请检查服务器地址和端口。"
            error is UnknownHostException || message.contains("Unable to resolve host", ignoreCase = true) ->
                "无法解析服务器地址，请检查域名或网络。"
            message.contains("Connection reset", ignoreCase = true) || message.contains("ECONNRESET", ignoreCase = true) ->
                "连接被服务器重置，请检查协议、端口或反代配置。"
            error is ConnectException || message.contains("Failed to connect", ignoreCase = true) ->
                "连接失败，请确认服务器正在运行。"
            responseCode != null -> "暂时不可用"
            else -> "无法连接服务器，请检查网络或线路。"
        }
        return if (withCode && responseCode != null) "$text (HTTP $responseCode)" else text
    }
}
