package unnamed

/**
 * What a widget item's detail gives the page (ForwardItemMapper2): the page state with the item's
 * playable sources, or nothing playable.
 */
sealed interface ForwardResult

class SuccessResult(@JvmField val state: DetailUiState) : ForwardResult

/** The widget item and its episodes carry no stream URL. */
object NoPlayableSource : ForwardResult

/** One season of a widget series with the episodes that have a source. */
class SeasonGroup(
    @JvmField val season: SeasonItem,
    @JvmField val episodes: List<DetailEpisodeItem>,
)
