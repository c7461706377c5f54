/*
 * Resolves a torrent hash to a TorBox download link through a fixed chain of calls: check the
 * cache, queue the magnet, find the torrent in the user's list, pick a file, then request that
 * file's link. The companion's getDownloadLink does this work with the instance's client, and
 * errorFrom turns a failed HTTP status into an ErrorResult2. loadServer checks a token against the
 * account endpoint. saveServer runs getDownloadLink under a 20-second timeout and turns any
 * failure other than cancellation into an error result.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import java.util.concurrent.CancellationException

internal class TorboxDebridService() : DebridService {
    /**
     * Every request below goes through this client with a path relative to this base.
     */
    private val client = DebridApiClient("https://api.torbox.app/v1/api")
    override val provider = DebridProvider.TORBOX

    companion object {
        suspend fun getDownloadLink(
            service: TorboxDebridService,
            hash: String,
            fileIndex: Int?,
            token: String
        ): DebridResult {
            val caching = service.client.fetchJson(
                "torrents/checkcached",
                token,
                linkedMapOf<String, String?>().apply {
                    put("hash", hash)
                    put("format", "list")
                },
            )
            // A failed cache check stops the chain before anything is added to the account.
            if (!caching.isSuccessful()) {
                return errorFrom(caching)
            }
            // This is null when the body is not an object or has no data array, and that case
            // counts as not cached.
            val data = JsonHelper.parseObject(caching.body)?.let { JsonHelper.getArray(it, "data") }
            // The hash counts as cached if the list holds it as a bare string or as an object's
            // hash field, compared without regard to case.
            val cached = data != null && data.any { el ->
                when (el) {
                    is JsonPrimitive -> el.content.equals(hash, ignoreCase = true)
                    is JsonObject -> JsonHelper.getString(el, "hash").equals(hash, ignoreCase = true)
                    else -> false
                }
            }
            // An uncached hash returns EmptyResult2, and no torrent is created.
            if (!cached) {
                return EmptyResult2
            }
            // Adding the torrent is best effort; any failure falls through to the list lookup.
            runCatching {
                val magnetParams = linkedMapOf<String, String?>().apply {
                    put(
                        "magnet",
                        "magnet:?xt=urn:btih:$hash",
                    )
                    put("seed", "1")
                    put("as_queued", "true")
                }
                // The result of execute is ignored, so only the list lookup below decides whether
                // the torrent exists.
                withContext(Dispatchers.IO) {
                    service.client.execute(
                        "torrents/createtorrent",
                        token,
                        emptyMap(),
                        false,
                        "POST",
                        magnetParams,
                    )
                }
            }

            // Only the first 200 entries are requested. The torrent must appear among them,
            // matched by hash without regard to case, or EmptyResult2 is returned.
            val listResult = service.client.fetchJson(
                "torrents/mylist",
                token,
                linkedMapOf<String, String?>().apply {
                    put("bypass_cache", "true")
                    put("offset", "0")
                    put("limit", "200")
                },
            )
            if (!listResult.isSuccessful()) {
                return errorFrom(listResult)
            }
            val requestList =
                JsonHelper.parseObject(listResult.body)?.let { JsonHelper.getArray(it, "data") }?.filterIsInstance<JsonObject>()
            val torrent = requestList?.firstOrNull { JsonHelper.getString(it, "hash").equals(hash, ignoreCase = true) }
                ?: return EmptyResult2

            // Use the requested file when the index is valid, otherwise the largest file.
            val files = JsonHelper.getArray(torrent, "files")?.filterIsInstance<JsonObject>().orEmpty()
            // For example, with file sizes [10, 50, 20], fileIndex 0 picks the first file, while
            // fileIndex 5, -1 or null picks the second file (size 50). A missing size counts as 0.
            val file: JsonObject? = when {
                files.isEmpty() -> null
                fileIndex != null && fileIndex >= 0 && fileIndex < files.size -> files[fileIndex]
                else -> files.maxByOrNull { JsonHelper.getLong(it, "size") ?: 0L }
            }
            // This is reached only when the torrent lists no file objects. It is the one error
            // here whose flag is false apart from a 401.
            if (file == null) {
                return ErrorResult2("TorBox \u79cd\u5b50\u65e0\u53ef\u7528\u6587\u4ef6", false)
            }

            // An id may come as a string or a number, so 42 becomes "42". If it is neither, the
            // chain stops with an error whose flag is true.
            val fileId: String = JsonHelper.getString(file, "id") ?: JsonHelper.getLong(file, "id")?.toString() ?: return ErrorResult2("TorBox \u54cd\u5e94\u5f02\u5e38", true)
            val torrentId: String = JsonHelper.getString(torrent, "id") ?: JsonHelper.getLong(torrent, "id")?.toString() ?: return ErrorResult2("TorBox \u54cd\u5e94\u5f02\u5e38", true)

            // The two ids go in the third argument of this GET request, unlike the earlier calls.
            val linkResult = withContext(Dispatchers.IO) {
                service.client.execute(
                    "torrents/requestdl",
                    token,
                    linkedMapOf(
                        "torrent_id" to torrentId,
                        "file_id" to fileId,
                    ),
                    true,
                    "GET",
                    null,
                )
            }
            if (!linkResult.isSuccessful()) {
                return errorFrom(linkResult)
            }
            // The link is taken only when data is a JSON primitive. Any other shape falls through
            // to the error below.
            val link = (JsonHelper.parseObject(linkResult.body)?.get("data") as? JsonPrimitive)?.content
            if (link != null) {
                return DownloadInfo(
                    url = link,
                    fileName = JsonHelper.getString(file, "name"),
                    fileSize = JsonHelper.getLong(file, "size"),
                )
            }
            return ErrorResult2("TorBox \u54cd\u5e94\u5f02\u5e38", true)
        }

        /**
         * For example, 401 gives an error with flag false, 429 gives a different message with flag
         * true, and 500 puts "(500)" into the message with flag true.
         */
        fun errorFrom(m: HttpResult): ErrorResult2 = when (m.statusCode) {
            401 -> ErrorResult2("TorBox \u5bc6\u94a5\u65e0\u6548", false)
            429 -> ErrorResult2("TorBox \u8bf7\u6c42\u8fc7\u4e8e\u9891\u7e41", true)
            else -> ErrorResult2(
                "TorBox \u8bf7\u6c42\u5931\u8d25 (${m.statusCode})",
                true,
            )
        }
    }

    /**
     * A token counts as valid only when the account request succeeds. Any thrown exception also
     * yields false.
     */
    override suspend fun loadServer(token: String): Boolean = runCatching {
        client.fetchJson("user/me", token).isSuccessful()
    }.getOrDefault(false)

    override suspend fun saveServer(
        serverUrl: String,
        timeoutMs: Int?,
        token: String
    ): DebridResult = runCatching {
        withTimeout(20_000L) {
            // The arguments are passed through as hash, fileIndex and token in that order.
            getDownloadLink(this@TorboxDebridService, serverUrl, timeoutMs, token)
        }
    }.getOrElse { t ->
        if (t is CancellationException) throw t
        ErrorResult2("TorBox \u8bf7\u6c42\u5931\u8d25", true)
    }
}
