/*
 * Builds a service from the label, title and type, then queries items with the hash, comma-joined
 * tags, file name, ascending order, language, season and format, and returns the query result
 * unchanged.
 */
package unnamed

class DanmakuSearchContinuation(
  val apiClient: EmbyApiHolder,
  val label: String,
  val title: String,
  val type: String,
  val fileHash: String,
  val tags: List<String>,
  val fileName: String,
  val language: String,
  val season: Int,
  val format: String,
) : suspend () -> Any? {

  override suspend fun invoke(): Any? {
    val service = apiClient.serviceFactory.create(label, title, type)
    val result = service.queryItems(
      type,
      fileHash,
      null,
      null,
      null,
      null,
      ComposeHelpers.joinCommas(tags),
      null,
      null,
      fileName,
      "Ascending",
      null,
      null,
      false,
      language,
      season,
      format,
    )
    return result
  }
}
