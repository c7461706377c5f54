package unnamed

/** What a debrid service answers for one torrent hash. */
sealed interface DebridResult

/** A direct download link, with the file name and size the service reports (either may be missing). */
class DownloadInfo(
    val url: String,
    val fileName: String?,
    val fileSize: Long?
) : DebridResult

/** The torrent is not cached on the service, so there is nothing to play. */
object EmptyResult2 : DebridResult

/** A failed request; retryable is false where trying again cannot help (a bad or unauthorized key). */
class ErrorResult2(
    val message: String,
    val retryable: Boolean
) : DebridResult
