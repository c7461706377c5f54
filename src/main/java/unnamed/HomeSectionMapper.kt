/*
 * Turns category results from a source into home-screen models: hero carousel items, a titled row
 * section, and further pages of that row. Each loader parses a catalog identity from a config or
 * paging key, builds a SourceCategoryRequest, and runs it through callWithTimeout with the
 * CATEGORY capability, passing the client on as a StremioSourceAdapter or null. Items whose action
 * is not OpenDetail with a ref are dropped, because their route id comes from that ref. Failures
 * are handled differently: hero loading yields an empty list, the row turns two error codes into
 * an empty section and throws for the rest, and paging always throws.
 */
package unnamed

import com.lantatro.streama.core.source.`SourceAction$OpenDetail`
import com.lantatro.streama.core.source.SourceCatalogIdentity
import com.lantatro.streama.core.source.SourceCategoryRequest
import com.lantatro.streama.core.source.SourceMediaItem
import com.lantatro.streama.core.source.SourceRef
import com.lantatro.streama.feature.home.presentation.state.HomeComponentPagingSource
import com.lantatro.streama.feature.home.presentation.state.HomeHeroItem
import com.lantatro.streama.feature.home.presentation.state.HomeMediaItem
import com.lantatro.streama.feature.home.presentation.state.HomeMediaSection
import com.lantatro.streama.feature.home.widget.CustomHomeHeroConfig
import com.lantatro.streama.feature.home.widget.WidgetPageRowConfig

/** Converts generic source results into stable home UI models. */
internal class HomeSectionMapper(
  private val source: SourceGateway,
) {
  suspend fun loadHeroItems(config: CustomHomeHeroConfig): List<HomeHeroItem> {
    // An unparsable sourceKey gives no hero items instead of an error.
    val identity = parseSourceCatalogIdentity(config.sourceKey) ?: return emptyList()
    val request = categoryRequest(identity, 1)
    val result =
      source.callWithTimeout(
        entityId = request.sourceId,
        capability = SourceCapabilityKind.CATEGORY,
        operation = SourceOperation.CATEGORY,
      ) { instance, client -> streamCategoryOrFallback(instance, request, client as? StremioSourceAdapter, source) }
    return when (result) {
      is SourceResult.Success -> result.value.items.mapNotNull { item ->
        val ref = (item.action as? `SourceAction$OpenDetail`)?.ref ?: return@mapNotNull null
        HomeHeroItem(
          id = routeId(ref),
          title = item.title,
          supportingText = ratingLine(item),
          body = item.overview.orEmpty(),
          imageUrl = item.backdrop?.url ?: item.poster?.url,
          badge = mediaTypeLabel(item.mediaType),
          rating = item.rating,
          productionYear = item.year,
        )
      }
      is SourceResult.Failure -> emptyList()
    }
  }

  suspend fun loadRowSection(config: WidgetPageRowConfig): HomeMediaSection? {
    val identity = parseSourceCatalogIdentity(config.scopeKey) ?: return null
    val request = categoryRequest(identity, 1)
    return when (val result =
      source.callWithTimeout(
        entityId = request.sourceId,
        capability = SourceCapabilityKind.CATEGORY,
        operation = SourceOperation.CATEGORY,
      ) { instance, client -> streamCategoryOrFallback(instance, request, client as? StremioSourceAdapter, source) }
    ) {
      is SourceResult.Success -> {
        // An empty success still produces a section, only with a different subtitle; with items
        // the subtitle is the count followed by a unit suffix, e.g. 12 items gives "12 " plus that
        // suffix.
        val items = result.value.items.mapNotNull(::toHomeMediaItem)
        HomeMediaSection(
          id = config.scopeKey,
          title = config.title,
          subtitle =
            if (items.isEmpty()) {
              "\u6765\u6e90\u6682\u65e0\u6570\u636e"
            } else {
              "${items.size} \u9879"
            },
          items = items,
          layout = WidgetUiHelper.resolveTitle(config),
          horizontal = WidgetUiHelper.resolveVisible(config),
        )
      }
      is SourceResult.Failure -> {
        val error = result.error
        // Removed/unavailable and disabled sources show an empty row; other errors propagate.
        when (error.code.ordinal) {
          1 -> sourceError(
            config = config,
            subtitle = "\u6765\u6e90\u5df2\u5220\u9664\u6216\u4e0d\u53ef\u7528",
          )
          2 -> sourceError(
            config = config,
            subtitle = "\u6765\u6e90\u5df2\u505c\u7528",
          )
          else -> throw SourceLoadException(error.message, error.code)
        }
      }
    }
  }

  suspend fun loadPagedItems(
    source: HomeComponentPagingSource,
    page: Int,
  ): List<HomeMediaItem> {
    // Pages are 1-based here; zero or negative pages return nothing without calling the source.
    if (page < 1) return emptyList()
    val identity =
      parseSourceCatalogIdentity(source.scopeKey)
        ?: throw IllegalArgumentException("Invalid source catalog scope key: ${source.scopeKey}")
    // The page is shifted by one, so page 1 here asks the source for page 2, the page after the
    // first page that loadRowSection loads.
    val request = categoryRequest(identity, page + 1)
    return when (
      val result =
        this.source.callWithTimeout(
          entityId = request.sourceId,
          capability = SourceCapabilityKind.CATEGORY,
          operation = SourceOperation.CATEGORY,
        ) { instance, client -> streamCategoryOrFallback(instance, request, client as? StremioSourceAdapter, this.source) }
    ) {
      is SourceResult.Success -> result.value.items.mapNotNull(::toHomeMediaItem)
      is SourceResult.Failure -> throw SourceLoadException(result.error.message, result.error.code)
    }
  }

  /**
   * The request carries the parsed identity's sourceId, the identity encoded back into a string as
   * the catalog key, and the page number.
   */
  private fun categoryRequest(
    identity: SourceCatalogIdentity,
    page: Int,
  ): SourceCategoryRequest =
    SourceCategoryRequest(
      identity.sourceId,
      encodeSourceCatalogIdentity(identity),
      page,
    )

  /**
   * Returns null, which mapNotNull drops, when the action is not OpenDetail or has no ref; the
   * image prefers the poster over the backdrop, and the rating is narrowed to Float.
   */
  private fun toHomeMediaItem(item: SourceMediaItem): HomeMediaItem? {
    val action = item.action as? `SourceAction$OpenDetail` ?: return null
    val ref = action.ref ?: return null
    val poster = item.poster
    val backdrop = item.backdrop
    return HomeMediaItem(
      id = routeId(ref),
      serverId = null,
      title = item.title,
      displayTitle = item.title,
      supportingText = ratingLine(item),
      imageUrl = poster?.url ?: backdrop?.url,
      posterUrl = poster?.url,
      backdropUrl = backdrop?.url,
      mediaTypeLabel = mediaTypeLabel(item.mediaType),
      rating = item.rating?.toFloat(),
      badge = mediaTypeLabel(item.mediaType),
      year = item.year,
    )
  }

  private fun routeId(ref: SourceRef): String = encodeSourceRef(ref)

  private fun sourceError(
    config: WidgetPageRowConfig,
    subtitle: String,
  ): HomeMediaSection =
    HomeMediaSection(
      id = config.scopeKey,
      title = config.title,
      subtitle = subtitle,
      items = emptyList(),
      layout = WidgetUiHelper.resolveTitle(config),
      horizontal = WidgetUiHelper.resolveVisible(config),
    )

  /**
   * Joins whichever of year and formatted rating are present with " · "; e.g. year 2021 and rating
   * 7.46 give "2021 · 评分 7.5", and if both are missing the result is an empty string.
   */
  private fun ratingLine(item: SourceMediaItem): String =
    listOfNotNull(item.year?.toString(), item.rating?.let { "评分 ${"%.1f".format(it)}" })
      .joinToString(" · ")

  companion object {
    // Only MOVIE and SERIES get a label; any other kind or null yields null, so the badge stays
    // empty.
    private fun mediaTypeLabel(kind: SourceKind?): String? =
      when (kind) {
        SourceKind.MOVIE -> "电影"
        SourceKind.SERIES -> "剧集"
        else -> null
      }
  }
}
