package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import com.lantatro.streama.feature.home.presentation.state.HomeComponentPagingSource
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.concurrent.CancellationException
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import kotlin.math.abs
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel
import okhttp3.Request

/**
 * Runs one of six suspended tasks chosen by stateId. The types of receiver and input depend on
 * that id, and index is used as the page number, result slot, target page or item position.
 */
class SubtitleFetchContinuation(
    val stateId: Int,
    val index: Int,
    val input: Any?,
    var receiver: Any?,
) {

    /**
     * Each branch casts receiver and input to the types its id expects, so a mismatched pair
     * throws ClassCastException. Any id outside 0 to 4 goes to emitList.
     */
    suspend fun run(): Any? {
        return when (stateId) {
            0 -> fetchSubtitle(
                repo = receiver as AssrtRepository,
                query = input as String,
                index = index,
            )

            1 -> sendResult(
                channel = input as Channel<IndexedResult>,
                task = receiver as suspend () -> Any?,
            )

            2 -> loadMoreMedia(
                viewModel = receiver as HomeMediaViewModel,
                state = input as HomeCacheState,
                index = index,
            )

            3 -> loadMoreComponent(
                source = receiver as HomeComponentPagingSource,
                vm = input as HomeComponentViewModel,
                index = index,
            )

            4 -> animateScope(
                anim = input as FillAnimation,
                holder = receiver as ScopeHolder,
            )

            else -> emitList(
                items = receiver as List<*>,
                emitter = input as LazyListState,
            )
        }
    }

    // region Subtitle fetch

    private suspend fun fetchSubtitle(
        repo: AssrtRepository,
        query: String,
        index: Int,
    ): String {
        val response = repo.api.search(query, index)
        if (response.status != 0) {
            throw Exception(AssrtRepository.getErrorMessage(repo, response.status))
        }
        val subItem = response.sub?.subs?.firstOrNull()
            ?: throw Exception("字幕详情获取失败")
        val fileList = subItem.filelist
        // Picks the first .srt, .ass or .ssa by name, ignoring case, and otherwise the first file.
        // An empty list or a file with no url falls through to the archive download below.
        val targetFile = fileList.firstOrNull { file ->
            val name = file.fileName?.lowercase().orEmpty()
            name.endsWith(".srt") || name.endsWith(".ass") || name.endsWith(".ssa")
        } ?: fileList.firstOrNull()
        if (targetFile?.url != null) {
            val fileName = targetFile.fileName ?: "subtitle_$index.srt"
            return downloadSubtitleFile(
                repo = repo,
                url = targetFile.url,
                fileName = fileName,
            )
        }
        val downloadUrl = subItem.url ?: throw Exception("没有可用的下载地址")
        val archiveName = subItem.filename ?: "subtitle_$index.zip"
        return downloadArchive(
            repo = repo,
            url = downloadUrl,
            fileName = archiveName,
        )
    }

    private fun downloadSubtitleFile(
        repo: AssrtRepository,
        url: String,
        fileName: String,
    ): String {
        val request = Request.Builder().url(url).build()
        repo.client.newCall(request).execute().use { response ->
            if (!response.isSuccessful) {
                throw Exception("下载失败: HTTP ${response.code}")
            }
            val body = response.body ?: throw Exception("下载失败: 无响应体")
            val subtitleDir = File(repo.context.filesDir, "subtitles")
            subtitleDir.mkdirs()
            val file = File(subtitleDir, AssrtRepository.sanitizeFileName(fileName))
            body.byteStream().use { inputStream ->
                FileOutputStream(file).use { outputStream -> inputStream.copyTo(outputStream) }
            }
            return file.absolutePath
        }
    }

    private fun downloadArchive(
        repo: AssrtRepository,
        url: String,
        fileName: String,
    ): String {
        val context = repo.context
        val request = Request.Builder().url(url).build()
        val archiveFile = repo.client.newCall(request).execute().use { response ->
            if (!response.isSuccessful) {
                throw Exception("下载失败: HTTP ${response.code}")
            }
            val body = response.body ?: throw Exception("下载失败: 无响应体")
            val tempDir = File(context.cacheDir, "assrt_temp")
            tempDir.mkdirs()
            val file = File(tempDir, AssrtRepository.sanitizeFileName(fileName))
            body.byteStream().use { inputStream ->
                FileOutputStream(file).use { outputStream -> inputStream.copyTo(outputStream) }
            }
            file
        }

        // Only .zip is extracted. Any other archive name is copied into the subtitles folder
        // unchanged.
        if (archiveFile.name.lowercase().endsWith(".zip")) {
            val extensions = setOf(".srt", ".ass", ".ssa", ".sub", ".idx")
            val extractedPath: String? = ZipInputStream(FileInputStream(archiveFile)).use { zip ->
                val entries = ArrayList<Pair<String, ByteArray>>()
                var entry: ZipEntry? = zip.nextEntry
                while (entry != null) {
                    if (!entry.isDirectory) {
                        val entryName = entry.name
                        val lowerName = entryName.lowercase()
                        if (extensions.any { extension -> lowerName.endsWith(extension) }) {
                            // readBytes reads only the current entry. Every matching entry is held
                            // in memory until one is chosen.
                            entries.add(entryName to zip.readBytes())
                        }
                    }
                    entry = zip.nextEntry
                }
                if (entries.isEmpty()) {
                    throw Exception("压缩包内未找到字幕文件")
                }
                // Prefer .srt, then .ass/.ssa, then the remaining formats
                val chosen = entries.sortedWith(
                    compareBy<Pair<String, ByteArray>> { (entryName, _) ->
                        val lowerName = entryName.lowercase()
                        when {
                            lowerName.endsWith(".srt") -> 0
                            lowerName.endsWith(".ass") -> 1
                            lowerName.endsWith(".ssa") -> 2
                            else -> 3
                        }
                    },
                ).first()
                // Only the bare file name is kept so entries cannot point outside the target folder
                val outName = AssrtRepository.sanitizeFileName(File(chosen.first).name)
                val subtitleDir = File(context.filesDir, "subtitles")
                subtitleDir.mkdirs()
                val outFile = File(subtitleDir, outName)
                FileOutputStream(outFile).use { outputStream -> outputStream.write(chosen.second) }
                outFile.absolutePath
            }
            archiveFile.delete()
            return extractedPath ?: throw Exception("解压字幕失败")
        }

        val subtitleDir = File(context.filesDir, "subtitles")
        subtitleDir.mkdirs()
        val target = File(subtitleDir, archiveFile.name)
        archiveFile.copyTo(target, overwrite = true)
        archiveFile.delete()
        return target.absolutePath
    }

    // endregion

    // region Indexed result

    private suspend fun sendResult(channel: SendChannel<IndexedResult>, task: suspend () -> Any?): Any? {
        // A failing task still sends a null result for its index before rethrowing, so each index
        // produces one message. trySend does not suspend, and a full or closed channel drops the
        // message.
        val result = try {
            HomeSupport.invokeSuspendSafely(task)
        } catch (e: Throwable) {
            channel.trySend(IndexedResult(index, null))
            throw e
        }
        channel.trySend(IndexedResult(index, result))
        return Unit
    }

    // endregion



    // region Page scroll animation

    private suspend fun animateScope(anim: FillAnimation, holder: ScopeHolder): Any? {
        val pagerState = anim.pagerState
        val diff = abs(index - pagerState.currentPage)
        // The duration is 100 ms per page of distance, with a minimum of 2 pages, plus 100. For
        // example, 1 page gives 300 ms and 5 pages give 600 ms.
        val duration = (if (diff < 2) 2 else diff) * 100 + 100
        val layoutInfo = pagerState.layoutInfo
        val pageSizeWithSpacing = layoutInfo.pageSize + layoutInfo.pageSpacing
        // The distance is in pixels from the current scroll position. For example, target 4,
        // current 2, fraction 0.25 and 300 + 16 px per page give 1.75 × 316 = 553 px.
        val endValue = (index - pagerState.currentPage - pagerState.currentPageOffsetFraction) * pageSizeWithSpacing
        val spec = tween<Float>(durationMillis = duration, easing = Easings.standard)
        // animate reports absolute values, so only the change since the last frame is scrolled.
        var previousValue = 0f
        animate(
            initialValue = 0.0f,
            targetValue = endValue,
            animationSpec = spec,
        ) { value, _ ->
            holder.scrollBy(value - previousValue)
            previousValue = value
        }
        return Unit
    }

    // endregion

    // region Scroll to item

    private suspend fun emitList(items: List<*>, emitter: LazyListState): Any? {
        // Without this check, coerceIn would throw on the empty range 0..-1.
        if (items.isEmpty()) return Unit
        // An index of 10 with 4 items becomes 3, and a negative index becomes 0.
        val clamped = index.coerceIn(0, items.lastIndex)
        emitter.scrollToItem(clamped, 0)
        return Unit
    }

    // endregion
}
