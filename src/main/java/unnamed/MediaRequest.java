package unnamed;

/**
 * Detail load of a source item: the source, the item and the season, episode and version meant,
 * the source's own payload for it, and the title and poster to show until the source answers.
 * Made from and turned back into DetailRouteEntry$Source by DetailRouteMapper.
 */
public final class MediaRequest implements LoadRequest2 {
    public final String sourceId;
    public final String itemId;
    public final String seasonId;
    public final String episodeId;
    public final String versionId;
    public final String opaquePayloadJson;
    public final String fallbackTitle;
    public final String fallbackPosterUrl;

    public MediaRequest(String sourceId, String itemId, String seasonId, String episodeId, String versionId, String opaquePayloadJson, String fallbackTitle, String fallbackPosterUrl) {
        this.sourceId = sourceId;
        this.itemId = itemId;
        this.seasonId = seasonId;
        this.episodeId = episodeId;
        this.versionId = versionId;
        this.opaquePayloadJson = opaquePayloadJson;
        this.fallbackTitle = fallbackTitle;
        this.fallbackPosterUrl = fallbackPosterUrl;
    }
}
