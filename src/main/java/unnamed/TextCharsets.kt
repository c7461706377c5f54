package unnamed

import java.nio.charset.Charset

/** The character sets the app reads and writes its files in (Kotlin's Charsets). */
object TextCharsets {
    @JvmField
    val UTF_8: Charset = Charsets.UTF_8
}
