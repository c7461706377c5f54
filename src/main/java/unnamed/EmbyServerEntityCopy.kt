package unnamed

import com.lantatro.streama.core.database.entity.EmbyServerEntity
import java.time.Instant

/**
 * The named-argument copy Kotlin callers use; every field left out keeps the row's value. Hands on
 * to the entity's own copy$default.
 */
fun EmbyServerEntity.copy(
    name: String = this.name,
    customIconUrl: String? = this.customIconUrl,
    customIconName: String? = this.customIconName,
    isConnected: Boolean = this.isConnected,
    needsRelogin: Boolean = this.needsRelogin,
    movieCount: Int = this.movieCount,
    seriesCount: Int = this.seriesCount,
    episodeCount: Int = this.episodeCount,
    selectedLineId: String? = this.selectedLineId,
    displayOrder: Int = this.displayOrder,
    updatedAt: Instant = this.updatedAt,
): EmbyServerEntity = EmbyServerEntity.`copy$default`(
    this, name, customIconUrl, customIconName, isConnected, needsRelogin, movieCount, seriesCount,
    episodeCount, selectedLineId, displayOrder, updatedAt, 0,
)
