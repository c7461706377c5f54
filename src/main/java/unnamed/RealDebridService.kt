/*
 * Resolves an info hash into a direct download through the Real-Debrid REST API, using one shared
 * DebridApiClient. saveServer runs resolveDownloadLink under a 20-second timeout and turns any
 * non-cancellation exception into a generic ErrorResult2. resolveDownloadLink goes in a fixed
 * order: availability check, add magnet, read torrent info, select one file, read info again, then
 * unrestrict the first link. Once a torrent id exists, that torrent is deleted on every exit path.
 * Non-successful HTTP responses go through mapErrorResponse, and the event string is passed to
 * every request as its servers argument.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

class RealDebridService : DebridService {

    /**
     * Every endpoint below is a path relative to this base URL, e.g. "user" or
     * "torrents/info/<id>".
     */
    private val api = DebridApiClient("https://api.real-debrid.com/rest/1.0")

    override val provider: DebridProvider = DebridProvider.REAL_DEBRID

    /**
     * Returns true only when the "user" request comes back successful; any exception thrown by the
     * request yields false.
     */
    override suspend fun loadServer(event: String): Boolean {
        return kotlin.runCatching {
            api.fetchJson("user", event).isSuccessful
        }.getOrDefault(false)
    }

    override suspend fun saveServer(hash: String, fileIdx: Int?, event: String): DebridResult {
        return runCatching {
            // The 20_000 ms limit covers the whole request chain, including the cleanup delete in
            // resolveDownloadLink's finally block.
            withTimeout(20_000) {
                resolveDownloadLink(hash, fileIdx, event)
            }
        }.getOrElse {
            // TimeoutCancellationException from withTimeout is itself a CancellationException, so
            // this branch rethrows both a timeout and an outer cancellation rather than returning
            // a result.
            if (it is CancellationException) {
                throw it
            }

            ErrorResult2("Real-Debrid 请求失败", true)
        }
    }

    /**
     * 解析实际下载直链
     *
     * @description 工作流程：检查种子是否已缓存可用 → addMagnet → 获取种子信息
     *             → selectFiles → 再次获取种子信息 → unrestrict/link 获取下载链接。
     *             添加的临时种子在结束后（包括出错时）通过 torrents/delete 清理。
     */
    private suspend fun resolveDownloadLink(
        infoHash: String,
        fileIdx: Int?,
        event: String
    ): DebridResult {
        // 检查种子是否已缓存可用
        val instantAvailability = api.fetchJson(
            endpoint = "torrents/instantavailability/$infoHash",
            servers = event
        )

        if (!instantAvailability.isSuccessful) {
            return mapErrorResponse(instantAvailability)
        }

        // A null result (missing or unparseable body) and an empty JSON object both count as "not
        // cached"; any non-empty object is treated as available without inspecting its contents.
        val availabilityJson = JsonHelper.parseObject(instantAvailability.body)

        // 如果种子未被缓存，返回 EMPTY
        if (availabilityJson.isNullOrEmpty()) {
            return EmptyResult2
        }

        // 添加磁力链接到下载队列
        val addMagnetResponse = withContext(Dispatchers.IO) {
            // The hash is wrapped into a magnet URI and sent as the "magnet" field of the POST
            // body.
            api.request(
                endpoint = "torrents/addMagnet",
                servers = event,
                method = "POST",
                body = mapOf("magnet" to "magnet:?xt=urn:btih:$infoHash")
            ).run()
        }

        if (!addMagnetResponse.isSuccessful) {
            return mapErrorResponse(addMagnetResponse)
        }

        val torrentId = JsonHelper.parseObject(addMagnetResponse.body)
            ?.let { JsonHelper.getString(it, "id") }

        // This check comes before the try block, so a response without an id leaves nothing for
        // the finally block to delete.
        if (torrentId == null) {
            return ErrorResult2("Real-Debrid 响应异常", true)
        }

        // Every return inside this block, successful or not, runs the finally cleanup for the
        // torrent created above.
        try {
            // 获取种子信息
            val waitingInfo = getTorrentInfo(torrentId, event)
                ?: return ErrorResult2("Real-Debrid 响应异常", true)

            val files = JsonHelper.getArray(waitingInfo, "files")
            // fileIdx picks a file directly when it is in range; otherwise the largest file is
            // used.
            val targetFile = findLargestFile(files, fileIdx)

            if (targetFile == null) {
                return ErrorResult2("Real-Debrid 种子无可用文件", false)
            }

            val fileId = JsonHelper.getString(targetFile, "id")
            if (fileId == null) {
                return ErrorResult2("Real-Debrid 响应异常", true)
            }

            // 选择指定文件
            val selectFilesResponse = withContext(Dispatchers.IO) {
                // Only the single chosen file id is sent, so the torrent's links are expected to
                // cover just that file.
                api.request(
                    endpoint = "torrents/selectFiles/$torrentId",
                    servers = event,
                    method = "POST",
                    body = mapOf("files" to fileId)
                ).run()
            }

            if (!selectFilesResponse.isSuccessful) {
                return mapErrorResponse(selectFilesResponse)
            }

            // 再次获取种子信息以取得链接
            val downloadedInfo = getTorrentInfo(torrentId, event)
                ?: return ErrorResult2("Real-Debrid 响应异常", true)

            // Only the first entry of "links" is used; a non-primitive first entry yields null and
            // the error below.
            val downloadLink = JsonHelper.getArray(downloadedInfo, "links")
                ?.firstOrNull()
                ?.let { it as? JsonPrimitive }
                ?.let { it.content }

            if (downloadLink == null) {
                return ErrorResult2("Real-Debrid 响应异常", true)
            }

            // 解析为直链
            val unrestrictResponse = withContext(Dispatchers.IO) {
                api.request(
                    endpoint = "unrestrict/link",
                    servers = event,
                    method = "POST",
                    body = mapOf("link" to downloadLink)
                ).run()
            }

            if (!unrestrictResponse.isSuccessful) {
                return mapErrorResponse(unrestrictResponse)
            }

            val linkInfo = JsonHelper.parseObject(unrestrictResponse.body)
            if (linkInfo == null) {
                return ErrorResult2("Real-Debrid 响应异常", true)
            }

            val downloadUrl = JsonHelper.getString(linkInfo, "download")
            if (downloadUrl == null) {
                return ErrorResult2("Real-Debrid 响应异常", true)
            }

            // Only url is required; fileName and fileSize stay null when the unrestrict response
            // omits them.
            val result = DownloadInfo(
                url = downloadUrl,
                fileName = JsonHelper.getString(linkInfo, "filename"),
                fileSize = JsonHelper.getLong(linkInfo, "filesize")
            )

            return result
        } finally {
            // 清理临时种子，清理失败不影响结果
            runCatching { api.deleteRequest("torrents/delete/$torrentId", event) }
        }
    }

    /**
     * 获取种子信息。
     *
     * @param torrentId 种子 ID
     * @param event API Key
     * @return 种子详细信息 JSON 对象，请求失败或无法解析时返回 null
     */
    suspend fun getTorrentInfo(
        torrentId: String,
        event: String
    ): JsonObject? {
        // Returns null on a failed request; resolveDownloadLink reports that null as an abnormal
        // response.
        val infoResponse = api.fetchJson(
            endpoint = "torrents/info/$torrentId",
            servers = event
        )

        if (!infoResponse.isSuccessful) {
            return null
        }

        val body = infoResponse.body
        // A parse exception is swallowed here and becomes null through the else branch below.
        val torrentElement = body?.let { bodyText ->
            runCatching {
                JsonHelper.json.parseToJsonElement(bodyText)
            }.getOrNull()
        }

        // 处理响应可能是单个对象或数组
        return when (torrentElement) {
            is JsonObject -> torrentElement
            is JsonArray -> torrentElement.firstOrNull() as? JsonObject
            else -> null
        }
    }

    /**
     * 从文件列表中查找目标文件
     *
     * @param fileIdx 指定文件索引，null 或超出范围时选择最大文件
     */
    private fun findLargestFile(files: JsonArray?, fileIdx: Int?): JsonObject? {
        // Non-object entries are dropped first, so fileIdx indexes this filtered list, not the raw
        // array.
        val fileObjects = files?.filterIsInstance<JsonObject>().orEmpty()

        if (fileObjects.isEmpty()) {
            return null
        }

        // With 3 files, fileIdx 1 returns the second file; fileIdx 5, -1 or null falls through to
        // the size comparison.
        if (fileIdx != null && fileIdx in fileObjects.indices) {
            return fileObjects[fileIdx]
        }

        // A missing "bytes" counts as 0; on equal sizes maxBy keeps the first such file.
        return fileObjects.maxBy { JsonHelper.getLong(it, "bytes") ?: 0L }
    }

    /**
     * 401 and 403 yield false as the second argument, 429 and all other codes yield true; e.g.
     * status 500 gives "Real-Debrid 请求失败 (500)".
     */
    private fun mapErrorResponse(response: HttpResult): ErrorResult2 = when (response.statusCode) {
        401 -> ErrorResult2("Real-Debrid 密钥无效", false)
        403 -> ErrorResult2("Real-Debrid 密钥无权限", false)
        429 -> ErrorResult2("Real-Debrid 请求过于频繁", true)
        else -> ErrorResult2("Real-Debrid 请求失败 (${response.statusCode})", true)
    }

    companion object
}
