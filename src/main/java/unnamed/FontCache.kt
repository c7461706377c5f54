/*
 * Keeps a directory of subtitle font files in step with the font list and selected font stored in
 * player settings. All four public operations take one shared mutex, then reconcile the stored
 * entries with the files on disk. An entry is kept only if its file sits directly in the
 * directory, is named by its SHA-256 hash plus extension, is within the size limit, and parses to
 * the recorded format and passes the validator. Installing streams the source into a staging file
 * while hashing it, checks it, moves it into place and selects it. Refresh deletes any hash-named
 * font file that no entry names.
 */
package unnamed

import androidx.compose.ui.text.font.FontFamily
import java.io.File
import java.io.InputStream
import java.nio.file.AtomicMoveNotSupportedException
import java.nio.file.Files
import java.nio.file.StandardCopyOption
import java.security.MessageDigest
import java.util.Locale
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import unnamed.FontFileParser.parseFontFile

class FontCache(
    private val directory: File,
    private val repository: PlayerSettingsStore,
) {
    private val validator: (File) -> Boolean = ::embeddedFontFileValidator
    /**
     * Kotlin's Mutex is not reentrant, so methods that already hold it must call the Locked or
     * unlocked helpers, never the public methods.
     */
    private val mutex = Mutex()

    suspend fun refresh(): List<SubtitleFont> = mutex.withLock { refreshLocked() }

    private suspend fun refreshLocked(): List<SubtitleFont> {
        val settings = repository.settingsFlowWrapper.first()
        val valid = filterValid(settings.subtitleFonts)
        // A selection whose font failed validation becomes null.
        val selected = settings.selectedSubtitleFontId?.takeIf { id -> valid.any { it.id == id } }
        // Settings are written only when filtering dropped an entry or cleared the selection.
        if (valid != settings.subtitleFonts || selected != settings.selectedSubtitleFontId) {
            repository.saveListWithKey(valid, selected)
        }
        val known = valid.map(SubtitleFont::fileName).toHashSet()
        // A null listing counts as empty. The staging folder and its files do not match the
        // pattern, so this sweep leaves them alone.
        directory.listFiles().orEmpty()
            .filter { it.isFile && FONT_FILE_PATTERN.matches(it.name) && it.name !in known }
            .forEach(File::delete)
        return valid
    }

    private fun filterValid(fonts: List<SubtitleFont>): List<SubtitleFont> = fonts
        .distinctBy(SubtitleFont::id)
        .filter { font ->
            val file = fileFor(font) ?: return@filter false
            // An exception while reading, hashing or parsing marks the entry invalid.
            runCatching {
                file.isFile && file.length() in 1..MAX_FONT_SIZE_BYTES &&
                    file.sha256() == font.id &&
                    parseFontFile(file).format == font.format &&
                    validator(file)
            }.getOrDefault(false)
        }

    // Only files named after their own hash that resolve directly inside the font directory are accepted.
    private fun fileFor(font: SubtitleFont): File? {
        // For example, a ttf font whose id is 64 lowercase hex characters must be named exactly
        // "<id>.ttf". Uppercase hex is rejected.
        if (!HASH_PATTERN.matches(font.id) || font.fileName != "${font.id}.${font.format.extension}") return null
        val root = runCatching { directory.canonicalFile }.getOrNull() ?: return null
        val target = runCatching { File(root, font.fileName).canonicalFile }.getOrNull() ?: return null
        // Comparing canonical paths also rejects a name that resolves elsewhere through a link.
        return target.takeIf { it.parentFile == root }
    }

    suspend fun installFont(displayName: String?, open: () -> InputStream?): ResultState = mutex.withLock {
        // "Title.OTF" gives "otf". A name with no dot gives "", and a null name gives null; both
        // end in UNSUPPORTED_FORMAT.
        val format = displayName?.substringAfterLast('.', "")?.lowercase(Locale.ROOT)
            ?.let { value -> FontFormat.entries.find { it.extension == value } }
            ?: return InstallFailed(FontError.UNSUPPORTED_FORMAT)
        val staging = File(directory, ".staging").apply(File::mkdirs)
        // mkdirs on the staging folder above also creates this directory when it is missing.
        if (!directory.exists() && !directory.mkdirs()) return InstallFailed(FontError.READ_FAILED)
        val staged = File(staging, "${UUID.randomUUID()}.stage")
        // The staged copy is removed on every outcome, after the streams are closed.
        try {
            val digest = MessageDigest.getInstance("SHA-256")
            open()?.use { input ->
                staged.outputStream().buffered().use { output ->
                    val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
                    var totalBytes = 0L
                    while (true) {
                        val bytesRead = input.read(buffer)
                        if (bytesRead < 0) break
                        totalBytes += bytesRead
                        // The count is checked before writing, so a source of exactly the limit
                        // passes and one byte more fails. This return still closes both streams
                        // and reaches the finally block.
                        if (totalBytes > MAX_FONT_SIZE_BYTES) {
                            return InstallFailed(FontError.FILE_TOO_LARGE)
                        }
                        digest.update(buffer, 0, bytesRead)
                        output.write(buffer, 0, bytesRead)
                    }
                }
            } ?: return InstallFailed(FontError.READ_FAILED)
            val metadata = parseFontFile(staged)
            if (metadata.format != format || !validator(staged)) {
                return InstallFailed(FontError.INVALID_FONT)
            }
            // Lowercase hex matches both HASH_PATTERN and the names produced by sha256().
            val id = digest.digest().joinToString("") { "%02x".format(it) }
            // refreshLocked() does not take the mutex. Kotlin's Mutex is not reentrant, so calling a
            // locking method such as refresh() or resolveFamily() here would suspend forever.
            val validFonts = refreshLocked()
            // Reinstalling a font with the same bytes just selects the existing entry.
            validFonts.find { it.id == id }?.let { existing ->
                repository.saveListWithKey(validFonts, existing.id)
                return FontAlreadyInstalled(existing)
            }
            val installed = SubtitleFont(id, metadata.title, metadata.style, format, "$id.${format.extension}")
            val destination = File(directory, installed.fileName)
            // If the destination already exists it is kept, and the staged copy is removed in
            // finally.
            if (!destination.exists()) staged.moveFile(destination)
            // The new font is appended to the list and selected.
            repository.saveListWithKey(validFonts + installed, id)
            InstallFont(installed)
        } catch (e: FontInstallException) {
            InstallFailed(e.reason)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            InstallFailed(FontError.READ_FAILED)
        } finally {
            staged.delete()
        }
    }

    suspend fun resolveFamily(id: String?): ResultState = mutex.withLock {
        try {
            val validFonts = refreshLocked()
            // A null id is allowed and clears the selection.
            if (id != null && validFonts.none { it.id == id }) return FontActionFailed(FontError.FONT_NOT_FOUND)
            repository.saveListWithKey(validFonts, id)
            Success
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            FontActionFailed(FontError.PERSISTENCE_FAILED)
        }
    }

    suspend fun deleteFamily(id: String): ResultState = mutex.withLock {
        val target = try {
            val settings = repository.settingsFlowWrapper.first()
            // This uses filterValid directly, so no orphan sweep runs here.
            val validFonts = filterValid(settings.subtitleFonts)
            val font = validFonts.find { it.id == id } ?: return FontActionFailed(FontError.FONT_NOT_FOUND)
            val remaining = validFonts.filterNot { it.id == id }
            // The selection survives only if it pointed to another font that is still valid.
            val selected = settings.selectedSubtitleFontId
                ?.takeIf { it != id && remaining.any { font -> font.id == it } }
            repository.saveListWithKey(remaining, selected)
            font
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return FontActionFailed(FontError.PERSISTENCE_FAILED)
        }
        // Settings are saved before the file is deleted. If the delete fails, the entry is already
        // gone, and the leftover file matches FONT_FILE_PATTERN, so the next refresh removes it.
        fileFor(target)?.let { file ->
            if (file.exists() && !file.delete()) return FontActionFailed(FontError.DELETE_FAILED)
        }
        Success
    }

    companion object {
        private val HASH_PATTERN = "[0-9a-f]{64}".toRegex()
        private val FONT_FILE_PATTERN = "[0-9a-f]{64}\\.(ttf|otf)".toRegex()
        /**
         * 64 MiB, which is 2^26 bytes.
         */
        private const val MAX_FONT_SIZE_BYTES = 67_108_864L

        fun File.sha256(): String = inputStream().buffered().use { input ->
            val digest = MessageDigest.getInstance("SHA-256")
            val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
            while (true) {
                val bytesRead = input.read(buffer)
                if (bytesRead < 0) break
                digest.update(buffer, 0, bytesRead)
            }
            digest.digest().joinToString("") { "%02x".format(it) }
        }

        /**
         * Falls back to a plain move when the file system cannot move atomically.
         */
        fun File.moveFile(destination: File) {
            try {
                Files.move(toPath(), destination.toPath(), StandardCopyOption.ATOMIC_MOVE)
            } catch (_: AtomicMoveNotSupportedException) {
                Files.move(toPath(), destination.toPath())
            }
        }
    }

}
