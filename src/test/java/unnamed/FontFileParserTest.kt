/*
 * Tests FontFileParser.parseFontFile on an installed system font and on small fonts built in
 * memory with a single name table, checking format, title and style, or the FontErrorReason of a
 * refused file.
 */
package unnamed

import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assume.assumeTrue
import org.junit.Test

/** Font import: a font file's format and names from its header and name table, or the reason it is refused. */
class FontFileParserTest {
    private fun parse(bytes: ByteArray) = FontFileParser.parseFontFile(File.createTempFile("font", ".bin").apply { writeBytes(bytes) })

    /**
     * Null means the file was accepted.
     */
    private fun reason(bytes: ByteArray) = try { parse(bytes); null } catch (e: FontInstallException) { e.reason }

    /** A font whose only table is "name", holding (platformId, nameId, text bytes) records. */
    private fun font(tag: String, vararg records: Triple<Int, Int, ByteArray>): ByteArray {
        val out = ByteArrayOutputStream()
        DataOutputStream(out).apply {
            // "ttf" writes the version bytes 0,1,0,0; any other tag, such as "OTTO" or "true", is
            // written as ASCII.
            write(if (tag == "ttf") byteArrayOf(0, 1, 0, 0) else tag.toByteArray())
            writeShort(1); write(ByteArray(6))
            val storage = records.fold(ByteArray(0)) { acc, r -> acc + r.third }
            // Table record: checksum 0, offset 28 (12-byte header plus one 16-byte record) and
            // length 6 + 12 per record + string storage.
            writeBytes("name"); writeInt(0); writeInt(28); writeInt(6 + 12 * records.size + storage.size)
            // Format 0, record count, and string offset: with two records, 6 + 24 = 30.
            writeShort(0); writeShort(records.size); writeShort(6 + 12 * records.size)
            var offset = 0
            for ((platform, nameId, text) in records) {
                // Each name record: platform, encoding 1, language 0, name id, byte length and
                // offset into the storage.
                for (v in intArrayOf(platform, 1, 0, nameId, text.size, offset)) writeShort(v)
                offset += text.size
            }
            write(storage)
        }
        return out.toByteArray()
    }

    private fun utf16(s: String) = s.toByteArray(Charsets.UTF_16BE)

    @Test
    fun installedTrueTypeFontGivesItsFormatAndNames() {
        val file = File("/usr/share/fonts/truetype/dejavu/DejaVuSans-Bold.ttf")
        assumeTrue(file.exists())
        val meta = FontFileParser.parseFontFile(file)
        assertEquals(listOf(FontFormat.TTF, "DejaVu Sans Bold", "DejaVu Sans"), listOf(meta.format, meta.title, meta.style))
    }

    @Test
    fun typographicFamilyAndFullNameWinAndMacNamesAreLatin1() {
        // Name 16 on the Mac platform is read as Latin-1 and becomes the style; name 4 from
        // platform 3 is trimmed into the title, and the platform 2 record is not used.
        val meta = parse(font("OTTO", Triple(3, 1, utf16("Family")), Triple(1, 16, "Typo é".toByteArray(Charsets.ISO_8859_1)),
            Triple(2, 4, "ignored".toByteArray()), Triple(3, 4, utf16(" Full Name "))))
        assertEquals(listOf(FontFormat.OTF, "Full Name", "Typo é"), listOf(meta.format, meta.title, meta.style))
        // With only the family name present, it becomes the title.
        assertEquals("Family", parse(font("true", Triple(3, 1, utf16("Family")))).title)
    }

    @Test
    fun brokenOrForeignFilesAreRefusedWithTheirReason() {
        val good = font("ttf", Triple(3, 1, utf16("Family")))
        assertEquals(FontErrorReason.UNSUPPORTED_FORMAT, reason("not a font at all".toByteArray()))
        // Cutting two bytes off the end truncates the string storage.
        assertEquals(FontErrorReason.INVALID_FONT, reason(good.copyOf(good.size - 2)))
        // Three bytes cannot be UTF-16.
        assertEquals(FontErrorReason.INVALID_FONT, reason(font("ttf", Triple(3, 1, byteArrayOf(0, 65, 0)))))
        // A file with only a PostScript name has no family name to show.
        assertEquals(FontErrorReason.INVALID_FONT, reason(font("ttf", Triple(3, 6, utf16("PostScript")))))
    }
}
