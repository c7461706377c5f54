package unnamed

import java.io.File

/** The file-system calls that cache code makes, so that they go through one object. */
interface FileOperations {
    /** Deletes the file; a file that is already gone is no error. */
    fun deleteRecursively(file: File)

    fun exists(file: File): Boolean

    /** Moves from onto to, replacing whatever to held. */
    fun rename(from: File, to: File)

    /** Deletes everything inside the directory, keeping the directory itself. */
    fun deleteContents(directory: File)
}
