package unnamed

import android.os.Environment
import java.io.File

/**
 * Deletes the public copy named [fileName] from Downloads/Streama, where [FileDeleter.saveToPublic]
 * puts it on devices without the shared media store (its file:// result). Returns whether a file
 * was deleted; a missing file gives false.
 */
fun FileDeleter.deleteFile(fileName: String): Boolean {
    val folder = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), FileDeleter.PUBLIC_FOLDER)
    return File(folder, fileName).delete()
}
