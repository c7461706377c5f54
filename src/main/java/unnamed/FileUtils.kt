package unnamed

import java.io.File

/** File helpers of the start. */
object FileUtils {
    /** True when [directory] is a directory whose entries can be listed. */
    @JvmStatic
    fun isDirectoryReadable(directory: File): Boolean =
        directory.isDirectory && directory.canRead() && directory.list() != null
}
