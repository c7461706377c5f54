/*
 * Turns a subtitle source into text and caches it as a local file for the translator. The source
 * is either an http(s) URL or a local content URI, file URI or path. fetchSubtitleFile picks a
 * format from the extension or MIME type and names the cache file after a SHA-256 of filePath and
 * language, reusing that file while it is fresh. Otherwise it calls loadSource, which runs
 * readSource on the IO dispatcher inside a Result, then writes the text through a .part file that
 * is moved into place. Failures carry IOException messages meant for the screen; cancellation is
 * rethrown.
 */
package unnamed

import android.content.Context
import android.net.Uri
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.net.URI
import java.io.FileOutputStream
import java.io.IOException
import java.nio.file.Files
import java.nio.file.StandardCopyOption
import java.security.MessageDigest
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 字幕源加载：下载远程字幕或读取本地字幕文件。
 */
class SubtitleSourceLoader(
    context: Context,
    private val fileReader: HttpCallFactoryHolder
) {
    /**
     * Created on first use by the mkdirs call in fetchSubtitleFile.
     */
    private val cacheDir = File(context.filesDir, "translated_subtitles/sources")

    private val appContext = context

    /**
     * The same clock both measures cache age and stamps freshly written files, so the two always
     * agree.
     */
    private val clock: () -> Long = { System.currentTimeMillis() }

    /**
     * That is 86,400,000 ms.
     */
    private val cacheDurationMillis = 24 * 60 * 60 * 1000L // 24 小时缓存

    /** 加载字幕源文件 */
    suspend fun loadSource(source: SubtitleTranslationSource): Result<String> = withContext(Dispatchers.IO) {
        // runCatching turns every exception, including the IOExceptions from raiseError, into a
        // failed Result.
        runCatching { readSource(source) }
    }

    /** 远程地址与本地路径必须且只能有一个。 */
    suspend fun readSource(source: SubtitleTranslationSource): String {
        val url = source.url.trim().takeUnless { it.isBlank() }
        val localUri = source.localUri?.trim()?.takeUnless { it.isBlank() }
        // A source with both a URL and a local URI is rejected rather than having one preferred. A
        // source with neither is rejected too.
        if ((url == null) == (localUri == null)) {
            raiseError("字幕来源无效")
        }
        if (url != null) {
            if (!url.startsWith("https://", ignoreCase = true) && !url.startsWith("http://", ignoreCase = true)) {
                raiseError("字幕下载地址无效")
            }
            // The downloaded bytes are always decoded as UTF-8.
            return withContext(Dispatchers.IO) { String(fileReader.download(url, source.headers), Charsets.UTF_8) }
        }
        val path = checkNotNull(localUri)
        val stream: InputStream = when {
            // A content URI is opened through the ContentResolver. A null stream becomes the
            // message asking the user to pick the file again.
            path.startsWith("content://", ignoreCase = true) ->
                appContext.contentResolver.openInputStream(Uri.parse(path))
                    ?: raiseError("无法读取本地字幕，请重新选择文件")

            // A file: URI is parsed by java.net.URI, so percent escapes are decoded before the
            // file is opened.
            path.startsWith("file:", ignoreCase = true) -> FileInputStream(File(URI(path)))
            // Any other scheme is refused. Strings without "://" are treated as plain file paths.
            path.contains("://") -> raiseError("不支持的字幕来源")
            else -> FileInputStream(File(path))
        }
        return readStreamText(stream)
    }

    /** 先按扩展名判断格式，再按 MIME 类型判断。 */
    fun detectFormat(source: SubtitleTranslationSource): String {
        // Candidates are tried in this order, and the first recognized extension wins. For
        // example, "sub.ASS?x=1#t" loses its query and fragment, leaves "ASS", is lowercased and
        // gives "ass". A name with no dot yields "" and falls through to the next candidate.
        val candidates = listOfNotNull(source.localUri, source.url, source.fileName)
        for (candidate in candidates) {
            val extension = candidate.substringBefore('?').substringBefore('#').substringAfterLast('.', "").lowercase()
            val format = when (extension) {
                "ass" -> "ass"
                "srt" -> "srt"
                "ssa" -> "ssa"
                else -> null
            }
            if (format != null) return format
        }
        // Parameters after ';' are dropped, so "text/srt; charset=utf-8" becomes "text/srt", which
        // gives "srt". Every SSA MIME type maps to "ass", while a .ssa extension keeps "ssa".
        val mimeType = source.mimeType?.lowercase()?.substringBefore(';')?.trim()
        when (mimeType) {
            "application/x-ssa" -> return "ass"
            "application/srt" -> return "srt"
            "application/ssa" -> return "ass"
            "text/srt" -> return "srt"
            "text/x-ssa" -> return "ass"
            "application/x-subrip" -> return "srt"
        }
        // Reached when no candidate has a known extension and the MIME type is absent or unknown.
        raiseError("仅支持 SRT、ASS 或 SSA 文本字幕")
    }

    /** Fails the load with the message the screen shows. */
    private fun raiseError(message: String): Nothing = throw IOException(message)

    /** The whole stream as UTF-8 text; the stream is closed. */
    private fun readStreamText(stream: InputStream): String = stream.use { String(it.readBytes(), Charsets.UTF_8) }

    /**
     * The subtitle as a local file the translator can read: a cached copy under cacheDir when it
     * is fresh, else the source is read again and stored there. The path goes in the result.
     */
    suspend fun fetchSubtitleFile(ref: SubtitleTranslationSource): Result<String> {
        cacheDir.mkdirs()
        // An unsupported format fails here, before any file is read or written.
        val ext = runCatching { detectFormat(ref) }.getOrElse { return Result.failure(it) }
        // The language is used when non-blank, else languageCode, else an empty string.
        val languageKey = ref.language.takeIf { it.isNotBlank() } ?: ref.languageCode ?: ""
        // The key is the 64-hex-digit SHA-256 of filePath, a newline and the language key. The
        // same file in two languages therefore gets two cache entries.
        val key = MessageDigest.getInstance("SHA-256")
            .digest("${ref.filePath}\n$languageKey".toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }
        // The extension is part of the name, so one source detected as two different formats maps
        // to two different files.
        val cacheFile = File(cacheDir, "$key.$ext")
        // A cached file is reused only while it is non-empty, at most 10 MiB and not older than the cutoff.
        val cacheHit = if (cacheFile.isFile && cacheFile.length() > 0L && cacheFile.length() <= 10_485_760L &&
            (clock() - cacheFile.lastModified()).let { age -> age >= 0L && age <= cacheDurationMillis }
        ) {
            // The whole file is read to make sure it is not blank. A read error counts as a miss.
            runCatching { FileInputStream(cacheFile).use { String(it.readBytes(), Charsets.UTF_8) }.isNotBlank() }.getOrDefault(false)
        } else {
            false
        }
        if (cacheHit) {
            return Result.success(cacheFile.absolutePath)
        }
        // The temp file sits in the same directory as the target, so the atomic move stays within
        // one file system.
        val temp = File(cacheDir, "${cacheFile.name}.part")
        return try {
            // getOrThrow rethrows the load failure into the catches below, where it is cleaned up
            // and returned.
            val bytes = loadSource(ref).getOrThrow().toByteArray(Charsets.UTF_8)
            // This is the same 10 MiB limit the cache check applies, measured on the UTF-8
            // re-encoded text.
            if (bytes.size > 10_485_760) {
                throw IOException("字幕文件过大")
            }
            if (String(bytes, Charsets.UTF_8).isBlank()) throw IOException("字幕文件为空")
            FileOutputStream(temp).use { output ->
                output.write(bytes)
                // Syncing before the move means the final name never points at data that has not
                // reached storage.
                output.fd.sync()
            }
            // REPLACE_EXISTING overwrites a stale or invalid entry. If the file system cannot move
            // atomically, the move throws, and that error is returned as a failure.
            Files.move(
                temp.toPath(),
                cacheFile.toPath(),
                StandardCopyOption.ATOMIC_MOVE,
                StandardCopyOption.REPLACE_EXISTING,
            )
            // The timestamp is reset from the loader's own clock, the same clock the age check uses.
            cacheFile.setLastModified(clock())
            Result.success(cacheFile.absolutePath)
        } catch (e: CancellationException) {
            // Cancellation removes the partial file and propagates instead of becoming a failed
            // Result.
            temp.delete()
            throw e
        } catch (e: Exception) {
            // Any other error removes the partial file and is returned. An existing cache file
            // stays as it was unless the move had already completed.
            temp.delete()
            Result.failure(e)
        }
    }
}
