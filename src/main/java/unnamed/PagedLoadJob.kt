/*
 * Suspends while the provider's settings save a subtitle style, passing every constructor argument
 * through unchanged and in the same order.
 */
package unnamed

@Suppress("UNCHECKED_CAST")
internal class PagedLoadJob(private val provider: BackupViewModel, private val request: FontSize, private val page: Int, private val sort: BorderStyle, private val limit: Int, private val offset: Int, private val refresh: Boolean) {
    suspend fun run() {
        provider.settings.saveSubtitleStyle(request, page, sort, limit, offset, refresh)
    }
}
