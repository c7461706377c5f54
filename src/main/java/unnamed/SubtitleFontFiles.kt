package unnamed

import android.graphics.Typeface
import java.io.File

/** The bytes of an imported subtitle font, named for the subtitle renderer. */
class FontEntry(@JvmField val name: String, @JvmField val data: ByteArray)

/** Where the imported subtitle fonts live (see [FontCache]) and how the player reads them. */
object SubtitleFontFiles {
    private val HASH_PATTERN = Regex("[0-9a-f]{64}")

    /** Font files above 64 MiB are not read. */
    private const val MAX_FONT_BYTES = 67108864L

    /**
     * The file of [font] in [root]: only a file named after its own hash and format that lies
     * directly inside [root] counts; otherwise null.
     */
    @JvmStatic
    fun resolveBlobFile(root: File, font: SubtitleFont): File? {
        if (!HASH_PATTERN.matches(font.id) || font.fileName != "${font.id}.${font.format.extension}") return null
        val canonicalRoot = runCatching { root.canonicalFile }.getOrNull() ?: return null
        val file = runCatching { File(canonicalRoot, font.fileName).canonicalFile }.getOrNull() ?: return null
        return file.takeIf { it.parentFile == canonicalRoot && it.isFile }
    }

    /** The readable fonts of [fonts] in [root], each under its family name; unreadable ones are skipped. */
    @JvmStatic
    fun loadBlobEntries(root: File, fonts: List<SubtitleFont>): List<FontEntry> = fonts.mapNotNull { font ->
        val file = resolveBlobFile(root, font) ?: return@mapNotNull null
        val bytes = runCatching { file.takeIf { it.length() in 1..MAX_FONT_BYTES }?.readBytes() }.getOrNull()
        bytes?.let { FontEntry(font.familyName, it) }
    }

    /** The typeface of a font file; null when Android cannot read it. */
    @JvmStatic
    fun loadTypeface(file: File): Typeface? = runCatching { Typeface.createFromFile(file) }.getOrNull()

    /** The bold style of [base]. */
    @JvmStatic
    fun boldOf(base: Typeface): Typeface? = Typeface.create(base, Typeface.BOLD)
}
