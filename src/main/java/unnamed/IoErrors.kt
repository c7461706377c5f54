package unnamed

import java.io.File
import java.io.IOException

/**
 * Throw helper of the file operations: an IOException whose message is the prefix followed by the
 * file's path.
 */
object IoErrors {
    @JvmStatic
    fun fail(file: File, prefix: String): Nothing = throw IOException(prefix + file)
}
