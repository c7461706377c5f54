/*
 * Builds an ItemsQuery from a cache key source, using its id when userId is null and timeoutMillis
 * times 10,000 (2 gives 20,000), then invokes it with the context.
 */
package unnamed

suspend fun EmbyItemsApi.resolveStream(
  request: CacheKeySource,
  timeoutMillis: Long,
  context: EmbyRequestContext,
): EmbyPlaybackInfoResponse {
  val resolvedUserId = request.userId ?: request.id
  val resolvedTimeout = request.sourceId
  val transportTimeout = timeoutMillis * 10_000L
  val query = ItemsQuery(
    108,
    transportTimeout,
    resolvedUserId,
    resolvedTimeout,
  )
  return query(context, query)
}
