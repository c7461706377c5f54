package unnamed

import java.io.File
import java.nio.charset.Charset

/** Kotlin's File.readText for Java callers. */
object FileText {
    @JvmStatic
    fun readText(file: File, charset: Charset): String = file.readText(charset)
}
