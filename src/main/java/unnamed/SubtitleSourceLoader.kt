package unnamed

import android.content.Context
import android.net.Uri
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.net.URI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 字幕源加载：下载远程字幕或读取本地字幕文件。
 */
class SubtitleSourceLoader(
    context: Context,
    private val fileReader: HttpCallFactoryHolder
) {
    private val cacheDir = File(context.filesDir, "translated_subtitles/sources")

    private val resolver = ContextHolder(context)

    private val clock: () -> Long = { System.currentTimeMillis() }

    /**
     * 24 * 60 * 60 * 1000 = 86,400,000 ms.
     */
    private val cacheDurationMillis = 24 * 60 * 60 * 1000L // 24 小时缓存

    /** 加载字幕源文件 */
    suspend fun loadSource(source: ConditionalValue): Result<String> = withContext(Dispatchers.IO) {
        runCatching { readSource(source) }
    }

    /** 远程地址与本地路径必须且只能有一个。 */
    suspend fun readSource(source: ConditionalValue): String {
        val url = source.url.trim().takeUnless { it.isBlank() }
        val localUri = source.localUri?.trim()?.takeUnless { it.isBlank() }
        // Exactly one of url and localUri must be set. Blank counts as absent, so both set or both
        // blank fail.
        if ((url == null) == (localUri == null)) {
            raiseError("字幕来源无效")
        }
        if (url != null) {
            // Only http and https are accepted, in any letter case.
            if (!url.startsWith("https://", ignoreCase = true) && !url.startsWith("http://", ignoreCase = true)) {
                raiseError("字幕下载地址无效")
            }
            return withContext(Dispatchers.IO) { fileReader.download(source) }
        }
        val path = checkNotNull(localUri)
        val stream: InputStream = when {
            path.startsWith("content://", ignoreCase = true) ->
                resolver.context.contentResolver.openInputStream(Uri.parse(path))
                    ?: raiseError("无法读取本地字幕，请重新选择文件")

            path.startsWith("file:", ignoreCase = true) -> FileInputStream(File(URI(path)))
            path.contains("://") -> raiseError("不支持的字幕来源")
            else -> FileInputStream(File(path))
        }
        return readStreamText(stream)
    }

    /** 先按扩展名判断格式，再按 MIME 类型判断。 */
    fun detectFormat(source: ConditionalValue): String {
        // Checked in order localUri, url, fileName, and the first known extension wins.
        val candidates = listOfNotNull(source.localUri, source.url, source.fileName)
        for (candidate in candidates) {
            // Query and fragment are cut first: "a.SRT?t=1#f" gives "srt". A name without a dot
            // gives "".
            val extension = candidate.substringBefore('?').substringBefore('#').substringAfterLast('.', "").lowercase()
            val format = when (extension) {
                "ass" -> "ass"
                "srt" -> "srt"
                "ssa" -> "ssa"
                else -> null
            }
            if (format != null) return format
        }
        // Parameters are dropped: "text/srt; charset=utf-8" becomes "text/srt". SSA MIME types map
        // to "ass", while a .ssa extension gives "ssa".
        val mimeType = source.mimeType?.lowercase()?.substringBefore(';')?.trim()
        when (mimeType) {
            "application/x-ssa" -> return "ass"
            "application/srt" -> return "srt"
            "application/ssa" -> return "ass"
            "text/srt" -> return "srt"
            "text/x-ssa" -> return "ass"
            "application/x-subrip" -> return "srt"
        }
        raiseError("仅支持 SRT、ASS 或 SSA 文本字幕")
    }
}
