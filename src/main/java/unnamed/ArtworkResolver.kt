/*
 * Builds image URLs and home-screen models from server item records. Each resolver reads image
 * tags from an EmbyItemDto, picks an item id (the item's own, its parent's, its season's or its
 * series'), and asks EmbyItemsApi for a URL at a quality read from the settings flow.
 * resolveArtwork, toHeroItem and toMediaItem chain these resolvers in fallback order, so a slot is
 * null only when every tag-and-id pair is missing. The companion maps type strings and converts
 * cached entities without touching the network or the settings.
 */
package unnamed

import com.lantatro.streama.core.database.entity.EmbyMediaItemEntity
import com.lantatro.streama.core.model.EmbyItemDto
import com.lantatro.streama.feature.home.presentation.state.HomeHeroItem
import com.lantatro.streama.feature.home.presentation.state.HomeMediaItem
import kotlinx.coroutines.flow.first

/**
 * The settings store is the only state held, so each resolver call re-reads the current setting
 * through first() rather than caching it.
 */
class ArtworkResolver(
    val repository: SettingsStore2,
) {
    // Image quality used for thumbnails and backdrops, taken from the current card setting.
    suspend fun fetchDisplayState(): Int =
        when (repository.cardSizeFlow.first()) {
            // Medium gives 82, Low 77 and High 90. The when has no else branch, so a new
            // ImageQuality value will not compile until it is mapped here.
            ImageQuality.Medium -> 82
            ImageQuality.Low -> 77
            ImageQuality.High -> 90
        }

    // Image quality used for primary images, taken from the current card setting.
    suspend fun fetchDisplayCode(): Int =
        when (repository.cardSizeFlow.first()) {
            // This is the same mapping as fetchDisplayState. Changing only one of them makes
            // primary images and thumbnails differ in quality.
            ImageQuality.Medium -> 82
            ImageQuality.Low -> 77
            ImageQuality.High -> 90
        }

    suspend fun resolveLogoUrl(
        dto: EmbyItemDto,
        api: EmbyItemsApi,
        ctx: ApiContext,
    ): String? {
        // Both an id and a tag are required. The Primary entry in imageTags wins over
        // primaryImageTag, and unlike the Thumb lookups, a blank tag is not rejected here.
        val itemId = dto.id ?: return null
        val primaryTag = dto.imageTags["Primary"] ?: dto.primaryImageTag ?: return null
        return api.primaryImageUrl(
            context = ctx,
            itemId = itemId,
            tag = primaryTag,
            maxWidth = 400,
            maxHeight = 600,
            quality = fetchDisplayCode(),
        )
    }

    /**
     * Tries, in order, the item's own Thumb, its own first backdrop, its parent thumb, then its
     * parent backdrop, all at 640 wide. A null dto.id returns null at once, even when parent art
     * exists.
     */
    suspend fun resolveCardImage(
        dto: EmbyItemDto,
        api: EmbyItemsApi,
        ctx: ApiContext,
    ): String? {
        val itemId = dto.id ?: return null
        val quality = fetchDisplayState()
        val seriesId = dto.seriesId
        val mainThumb = dto.imageTags["Thumb"]?.takeIf { it.isNotBlank() }
        if (mainThumb != null) return api.thumbImageUrl(ctx, itemId, mainThumb, 640, quality)
        // Only the first backdrop tag is used, and blank tags are not filtered out.
        dto.backdropImageTags.firstOrNull()?.let { return api.backdropImageUrl(ctx, itemId, it, 640, quality) }
        val parentThumbTag = dto.parentThumbImageTag?.takeIf { it.isNotBlank() }
        if (parentThumbTag != null) {
            // The parent thumb owner falls back to seriesId. If both are null, the code falls
            // through to the parent backdrop step instead of returning.
            val parentThumbItemId = dto.parentThumbItemId ?: seriesId
            if (parentThumbItemId != null) return api.thumbImageUrl(ctx, parentThumbItemId, parentThumbTag, 640, quality)
        }
        val parentBackdropTag =
            dto.parentBackdropImageTags.firstOrNull()
        if (parentBackdropTag != null) {
            val parentBackdropItemId = dto.parentBackdropItemId ?: seriesId
            if (parentBackdropItemId != null) return api.backdropImageUrl(ctx, parentBackdropItemId, parentBackdropTag, 640, quality)
        }
        return null
    }

    /**
     * Used for hero images at 960 wide. It does not require dto.id up front, so parent thumbs can
     * still resolve for an item without an id.
     */
    suspend fun resolveEpisodeImage(
        dto: EmbyItemDto,
        api: EmbyItemsApi,
        ctx: ApiContext,
    ): String? {
        val quality = fetchDisplayState()
        val primaryQuality = fetchDisplayCode()
        val seriesId = dto.seriesId
        val episodeId = dto.id

        val thumbnailTag = dto.imageTags["Thumb"]?.takeIf { it.isNotBlank() }
        if (thumbnailTag != null && episodeId != null) {
            return api.thumbImageUrl(ctx, episodeId, thumbnailTag, 960, quality)
        }

        val parentThumbTag = dto.parentThumbImageTag?.takeIf { it.isNotBlank() }
        if (parentThumbTag != null) {
            val id = dto.parentThumbItemId ?: seriesId
            if (id != null) return api.thumbImageUrl(ctx, id, parentThumbTag, 960, quality)
        }

        val primaryTag = dto.imageTags["Primary"] ?: dto.primaryImageTag
        val backdropTag = dto.backdropImageTags.firstOrNull()

        // For episodes, the item's own first backdrop tag is paired with the series id. For
        // example, seriesId "s1" and backdrop tag "b" yield backdropImageUrl(ctx, "s1", "b", 960,
        // quality). Only after that does it try the episode's own primary image and then the
        // episode's own backdrop.
        if (dto.type.equals("Episode", ignoreCase = true)) {
            val seriesIdSafe = seriesId?.takeIf { it.isNotBlank() }
            val seriesBackdropUrl = if (seriesIdSafe != null && backdropTag != null) api.backdropImageUrl(ctx, seriesIdSafe, backdropTag, 960, quality) else null
            if (seriesBackdropUrl != null) return seriesBackdropUrl

            val primaryUrl = if (primaryTag != null && episodeId != null) api.primaryImageUrl(ctx, episodeId, primaryTag, 400, 600, primaryQuality) else null
            if (primaryUrl != null) return primaryUrl

            if (backdropTag != null && episodeId != null) {
                return api.backdropImageUrl(ctx, episodeId, backdropTag, 960, quality)
            }
        } else {
            // Other types prefer their own backdrop over their primary image, the reverse of the
            // episode branch.
            if (backdropTag != null) {
                val backdropUrl = if (episodeId != null) api.backdropImageUrl(ctx, episodeId, backdropTag, 960, quality) else null
                if (backdropUrl != null) return backdropUrl
            }
            if (primaryTag != null && episodeId != null) {
                return api.primaryImageUrl(ctx, episodeId, primaryTag, 400, 600, primaryQuality)
            }
        }

        return null
    }

    suspend fun resolveSeasonPrimary(
        dto: EmbyItemDto,
        api: EmbyItemsApi,
        ctx: ApiContext,
    ): String? {
        // No tag is sent, so the server picks the image. The season id falls back to parentId, and
        // null is returned only when both are absent.
        val seasonId = dto.seasonId ?: dto.parentId ?: return null
        return api.primaryImageUrl(
            context = ctx,
            itemId = seasonId,
            tag = null,
            maxWidth = 400,
            maxHeight = 600,
            quality = fetchDisplayCode(),
        )
    }

    /**
     * Despite its name, this builds the series' primary image at 400 by 600. resolveArtwork treats
     * the result as the series primary.
     */
    suspend fun resolveBackdrop(
        dto: EmbyItemDto,
        api: EmbyItemsApi,
        ctx: ApiContext,
    ): String? {
        val seriesId = dto.seriesId ?: return null
        return api.primaryImageUrl(
            context = ctx,
            itemId = seriesId,
            tag = null,
            maxWidth = 400,
            maxHeight = 600,
            quality = fetchDisplayCode(),
        )
    }

    /**
     * Builds a 640-wide backdrop on the series id, using the item's own first backdrop tag and
     * falling back to its parent's first backdrop tag.
     */
    suspend fun resolvePoster(
        dto: EmbyItemDto,
        api: EmbyItemsApi,
        ctx: ApiContext,
    ): String? {
        val seriesId = dto.seriesId ?: return null
        val quality = fetchDisplayState()
        val tag = dto.backdropImageTags.firstOrNull() ?: dto.parentBackdropImageTags.firstOrNull() ?: return null
        return api.backdropImageUrl(ctx, seriesId, tag, 640, quality)
    }

    /**
     * Pairs the item's own non-blank Thumb tag with the season or parent id. Without that tag it
     * returns null.
     */
    suspend fun resolveThumb(
        dto: EmbyItemDto,
        api: EmbyItemsApi,
        ctx: ApiContext,
    ): String? {
        val seasonId = dto.seasonId ?: dto.parentId ?: return null
        val quality = fetchDisplayState()

        val thumbTag = dto.imageTags["Thumb"]?.takeIf { it.isNotBlank() }
        if (thumbTag != null) {
            return api.thumbImageUrl(ctx, seasonId, thumbTag, 640, quality)
        }
        return null
    }

    /**
     * The first value is the card image and the second is the primary image. When the card lookup
     * fails, the first value falls back to the second.
     */
    suspend fun resolveArtwork(
        dto: EmbyItemDto,
        api: EmbyItemsApi,
        ctx: ApiContext,
    ): ResolvedArtwork {
        if (dto.type.equals("Episode", ignoreCase = true)) {
            // Episodes prefer series artwork, then season artwork, then their own primary image.
            val seriesPrimary = resolveBackdrop(dto, api, ctx)
            // resolveBackdrop fails only without a seriesId, so every episode that has a seriesId
            // returns here.
            if (seriesPrimary != null) {
                val seriesBackdrop = resolvePoster(dto, api, ctx)
                return ResolvedArtwork(seriesBackdrop ?: seriesPrimary, seriesPrimary)
            }
            val seasonPrimary = resolveSeasonPrimary(dto, api, ctx)
            if (seasonPrimary != null) {
                val seasonThumb = resolveThumb(dto, api, ctx)
                return ResolvedArtwork(seasonThumb ?: seasonPrimary, seasonPrimary)
            }
            // Unlike resolveLogoUrl, this step rejects blank primary tags.
            val primaryTag = (dto.imageTags["Primary"] ?: dto.primaryImageTag)?.takeIf { it.isNotBlank() }
            val itemId = dto.id
            val episodePrimary = if (primaryTag != null && itemId != null) {
                api.primaryImageUrl(
                    context = ctx,
                    itemId = itemId,
                    tag = primaryTag,
                    maxWidth = 400,
                    maxHeight = 600,
                    quality = fetchDisplayCode(),
                )
            } else {
                null
            }
            if (episodePrimary != null) {
                val cardImage = resolveCardImage(dto, api, ctx)
                return ResolvedArtwork(cardImage ?: episodePrimary, episodePrimary)
            }
        }
        // Reached by non-episodes and by episodes that have no series, season, parent or usable
        // primary image. Either value may be null.
        return ResolvedArtwork(
            resolveCardImage(dto, api, ctx),
            resolveLogoUrl(dto, api, ctx),
        )
    }

    suspend fun toHeroItem(
        dto: EmbyItemDto,
        serverId: String,
        api: EmbyItemsApi,
        ctx: ApiContext,
    ): HomeHeroItem {
        val backdropUrl = resolveEpisodeImage(dto, api, ctx)
        val itemId = dto.id
        val logoTag = dto.imageTags["Logo"] ?: dto.parentLogoImageTag
        // The item's own id is used whenever a Logo key exists. Otherwise the parent logo item is
        // used, then the series.
        val logoItemId = if (dto.imageTags.containsKey("Logo")) itemId else (dto.parentLogoItemId ?: dto.seriesId)
        val logoUrl = if (logoTag != null && logoItemId != null) {
            api.logoImageUrl(
                context = ctx,
                itemId = logoItemId,
                tag = logoTag,
                maxWidth = 400,
                maxHeight = null,
            )
        } else {
            null
        }

        return HomeHeroItem(
            itemId.orEmpty(),
            serverId,
            dto.name,
            dto.productionYear?.toString().orEmpty(),
            dto.overview?.takeIf { it.isNotBlank() } ?: dto.name,
            backdropUrl,
            null,
            dto.communityRating,
            dto.userData?.playedPercentage?.div(100.0)?.toFloat(),
            logoUrl,
            dto.productionYear,
            dto.genres,
        )
    }

    /**
     * The card image is resolved independently of the logo, so either one can fill the other's
     * slot.
     */
    suspend fun toMediaItem(
        dto: EmbyItemDto,
        serverId: String,
        api: EmbyItemsApi,
        ctx: ApiContext,
    ): HomeMediaItem {
        val logoUrl = resolveLogoUrl(dto, api, ctx)
        val cardPosterUrl = resolveCardImage(dto, api, ctx)
        val isEpisode = dto.type.equals("Episode", ignoreCase = true)
        val itemId = dto.id
        return HomeMediaItem(
            if (isEpisode) (dto.seriesId ?: itemId ?: "") else (itemId ?: ""),
            if (isEpisode) itemId else null,
            serverId,
            if (isEpisode) (dto.seriesName?.takeIf { it.isNotBlank() } ?: dto.name) else dto.name,
            dto.name,
            dto.productionYear?.toString().orEmpty(),
            logoUrl ?: cardPosterUrl,
            logoUrl,
            cardPosterUrl,
            null, null, dto.communityRating?.toFloat(), null, null, null,
                if ("Series".equals(dto.type, ignoreCase = true)) {
                    // The recursive item count is passed only for Series. Every other type gets
                    // null.
                    dto.recursiveItemCount
                } else {
                    null
                },
            null, null, null, null, null,
        )
    }

    companion object {
        fun typeLabel(dto: EmbyItemDto): String {
            // Episodes with a non-blank seriesId get a fixed label. All other items, including
            // episodes without a series, go through localizeMediaType.
            if (dto.type.equals("Episode", ignoreCase = true) && !dto.seriesId.isNullOrBlank()) {
                return "剧集"
            }
            return localizeMediaType(dto.type)
        }

        /**
         * Matching is case-insensitive, and a null type gives false.
         */
        fun isPlayableType(type: String?): Boolean =
            "Movie".equals(type, ignoreCase = true) ||
                "Series".equals(type, ignoreCase = true) ||
                "Episode".equals(type, ignoreCase = true) ||
                "Video".equals(type, ignoreCase = true)

        /**
         * Built only from cached fields. posterUrl fills both positions that the DTO path fills
         * with logo-derived URLs, and backdropUrl takes the card image position.
         */
        fun toHomeMediaItem(entity: EmbyMediaItemEntity): HomeMediaItem {
            return HomeMediaItem(
                entity.id,
                null,
                entity.serverId,
                entity.title,
                entity.title,
                localizeMediaType(entity.itemType),
                entity.posterUrl,
                entity.posterUrl,
                entity.backdropUrl,
                null, null, null, null, null, null, null, null, null, null, null, null,
            )
        }
    }
}
