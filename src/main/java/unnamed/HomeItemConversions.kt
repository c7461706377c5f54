package unnamed

import com.lantatro.streama.feature.home.presentation.state.HomeHeroItem
import com.lantatro.streama.feature.home.presentation.state.HomeMediaItem

/**
 * A home item shown as a hero item. The body falls back from subtitle to headline to
 * supportingText, the image is the backdrop when there is one, and the badge falls back to
 * mediaTypeLabel.
 */
internal fun HomeMediaItem.toHeroItem(): HomeHeroItem = HomeHeroItem(
    id = id,
    serverId = serverId,
    title = title,
    supportingText = supportingText,
    body = subtitle ?: headline ?: supportingText,
    imageUrl = backdropOrImageUrl(),
    badge = badge ?: mediaTypeLabel,
    rating = rating?.toDouble(),
    progress = progress,
    productionYear = year
)
