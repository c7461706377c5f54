/*
 * Turns an ASSRT subtitle id into a local file path in up to two network steps: a detail call
 * through repo.store, then an OkHttp GET through repo.cache. fetchSubtitle picks the route:
 * downloadSubtitleFile saves one file straight into filesDir/subtitles, while downloadArchive
 * stages the download in cacheDir/assrt_temp, then unpacks one zip entry or copies the file over.
 * All three share the repo's context and client, and each failure ends as an Exception whose
 * message is shown to the user.
 */
package unnamed

import com.lantatro.streama.feature.subtitle.data.model.AssrtFileItem
import com.lantatro.streama.feature.subtitle.data.model.AssrtSubItem
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import okhttp3.Request

/**
 * Downloads the ASSRT subtitle [index] (its id) with the user's token [query] (moved out of
 * SubtitleFetchContinuation's kind 0): the detail call names its files; the first .srt/.ass/.ssa
 * (else the first file) is saved under filesDir/subtitles, or else the whole download, whose .zip is
 * unpacked to its best subtitle entry. Returns the saved file's absolute path.
 */
internal suspend fun fetchSubtitle(
    repo: AssrtRepository,
    query: String,
    index: Int,
): String {
    // query is passed as the token argument and index as the subtitle id.
    val response = repo.store.search(query, index)
    if (response.status != 0) {
        // Any nonzero status stops here; the message comes from the repository's text for that
        // status.
        throw Exception(AssrtRepository.getErrorMessage(repo, response.status))
    }
    val subItem = response.sub?.subs?.firstOrNull() as AssrtSubItem?
        ?: throw Exception("字幕详情获取失败")
    val fileList = subItem.filelist.orEmpty() as List<AssrtFileItem>
    // Example: files a.txt, b.ASS, c.srt give b.ASS, since names are lowercased before the test
    // and the first match wins; with no match, a.txt is taken.
    val targetFile = fileList.firstOrNull { file ->
        val name = file.fileName?.lowercase().orEmpty()
        name.endsWith(".srt") || name.endsWith(".ass") || name.endsWith(".ssa")
    } ?: fileList.firstOrNull()
    // A picked file with no url sends the item's whole download through the archive route instead.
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
    // use closes the response, and its body with it, on both return and throw.
    repo.cache.newCall(request).execute().use { response ->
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
    // The use block yields the temp file, so the response is closed before any unpacking starts.
    val archiveFile = repo.cache.newCall(request).execute().use { response ->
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

    // Only the name decides here; a zip payload under another extension is copied as it is.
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
                        // readBytes reads just the current entry, so every matching entry is held
                        // whole in memory until one is chosen.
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
                    // sortedWith is stable, so ties keep archive order: .sub and .idx both rank 3,
                    // and of two .srt entries the earlier one wins.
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
        // The staged archive is removed once the chosen entry has been written.
        archiveFile.delete()
        return extractedPath ?: throw Exception("解压字幕失败")
    }

    val subtitleDir = File(context.filesDir, "subtitles")
    subtitleDir.mkdirs()
    val target = File(subtitleDir, archiveFile.name)
    // overwrite = true replaces an earlier subtitle of the same name, and the temp copy is deleted
    // afterwards.
    archiveFile.copyTo(target, overwrite = true)
    archiveFile.delete()
    return target.absolutePath
}
