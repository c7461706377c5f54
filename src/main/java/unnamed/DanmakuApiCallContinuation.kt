/*
 * Wraps one item call as a no-argument suspend function: each run takes the client from
 * apiService, the server base, key and value from request, and passes them with fileName to the
 * endpoint that variant picks.
 */
package unnamed

// Calls one of four item endpoints, selected by variant; only variant 1 returns the call's result.
class DanmakuApiCallContinuation(
  val apiService: EmbyServerClient,
  val request: ApiContext,
  val fileName: String,
  val variant: Int,
) : suspend () -> Any? {

  override suspend fun invoke(): Any? {
    val apiClient = apiService.apiClient
    val base = request.server.base
    val key = request.key
    val value = request.value
    // Any variant outside 0 to 2, negatives included, reaches the remove endpoint.
    return when (variant) {
      0 -> {
        apiClient.submitItemAction(base, key, value, fileName)
        Unit
      }
      1 -> apiClient.loadItemAction(base, key, value, fileName)
      2 -> {
        apiClient.applyItemAction(base, key, value, fileName)
        Unit
      }
      else -> {
        apiClient.removeItemAction(base, key, value, fileName)
        Unit
      }
    }
  }
}
