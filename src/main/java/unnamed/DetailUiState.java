/*
 * Holds every value the detail view state carries in 56 public final fields: text metadata, image
 * urls, badges, seasons and episodes, playback sources, cast, server aggregation results,
 * capability flags, and loading and error state. The main constructor takes all 56 values in one
 * fixed order. That order sets the bit positions used by the shorter constructor and by
 * copy$default, which each take two int masks that choose between an argument and a default or
 * current value. equals, hashCode and toString walk the fields in the same order, so any new field
 * must be added to all of them and to both masks.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class DetailUiState {
   /**
    * Must be non-null because hashCode calls mediaId.hashCode() without a guard; in copy$default,
    * mask0 bit 0x1 keeps the current value.
    */
   public final String mediaId;
   /**
    * Nullable: hashCode maps null to 0, and equals treats two nulls as equal.
    */
   public final String sourceServerId;
   /**
    * equals compares it by reference, which is exact for enum constants; hashCode dereferences it,
    * so it must not be null.
    */
   public final ItemKind sourceType;
   public final String title;
   public final String premiereDate;
   public final String subtitle;
   /**
    * Neither the shorter constructor nor copy$default has a tagline parameter; a copy gets ""
    * unless mask0 bit 0x40 keeps the current text.
    */
   public final String tagline;
   public final String overview;
   public final String officialRating;
   public final String runTimeMinutes;
   public final String logoImageUrl;
   public final String heroImageUrl;
   public final String posterImageUrl;
   /**
    * Must be a non-null list; copy$default takes it as an ArrayList argument, and mask0 bit 0x2000
    * keeps the current one instead.
    */
   public final List badges;
   public final String rating;
   public final String year;
   public final List genres;
   /**
    * copy$default always carries this list over from the current state, whatever mask0 bit 0x20000
    * holds.
    */
   public final List stillImageUrls;
   public final String totalEpisodes;
   public final boolean isFavorite;
   public final boolean isWatched;
   public final boolean isOnTraktWatchlist;
   /**
    * stats and actions are set only through the main constructor; copy$default always carries both
    * over unchanged.
    */
   public final List stats;
   public final List actions;
   public final List seasons;
   public final String selectedSeasonId;
   public final Map episodesBySeason;
   public final String selectedEpisodeId;
   /**
    * Nullable boxed Float. equals compares it with Float.equals, so NaN equals NaN while 0.0f and
    * -0.0f differ, which keeps it consistent with the Float.hashCode used in hashCode.
    */
   public final Float playbackProgress;
   /**
    * Primitive long, 0 when built by the shorter constructor, and compared with != in equals.
    */
   public final long originResumePositionMs;
   public final List playbackSources;
   public final Set downloadableServerIds;
   public final String selectedPlaybackSourceId;
   public final List relatedItems;
   public final List castItems;
   public final PersonDetail selectedPerson;
   public final List externalLinks;
   public final List moreInfo;
   public final List mediaStreams;
   public final String mediaCreatedAtLabel;
   public final String sourceSummary;
   /**
    * mediaType and detailLocator are nullable and have no parameter in copy$default, so a copy
    * always keeps the current values; only the two constructors can change them.
    */
   public final String mediaType;
   public final String detailLocator;
   /**
    * Plain int that hashCode adds directly as its own term; the shorter constructor sets it to 0.
    */
   public final int aggregatedServerCount;
   public final List unavailableServers;
   public final List serverLineOptions;
   public final boolean isAggregatingSources;
   /**
    * Defaults differ by path: the shorter constructor gives false when its mask bit is set, while
    * copy$default gives true unless mask1 bit 0x20000 keeps the current value.
    */
   public final boolean supportsPlaybackControls;
   public final boolean supportsSeasons;
   public final boolean supportsSourceAggregation;
   /**
    * No parameter in copy$default, so a copy always keeps this flag; the shorter constructor
    * always sets it to true.
    */
   public final boolean supportsPosterShare;
   public final boolean isSearchingMediaServer;
   public final boolean isLoading;
   public final boolean isSeasonLoading;
   public final String seasonLoadError;
   /**
    * Nullable; hashCode maps null to 0, and equals uses the null-safe comparison.
    */
   public final DetailLoadError error;

   /**
    * Stores each argument in the field of the same name without checks or copies, so callers must
    * meet the non-null rules that hashCode relies on. Argument positions here are what the mask
    * bits of the shorter constructor and copy$default count from.
    */
   public DetailUiState(String mediaId, String sourceServerId, ItemKind sourceType, String title, String premiereDate, String subtitle, String tagline, String overview, String officialRating, String runTimeMinutes, String logoImageUrl, String heroImageUrl, String posterImageUrl, List badges, String rating, String year, List genres, List stillImageUrls, String totalEpisodes, boolean isFavorite, boolean isWatched, boolean isOnTraktWatchlist, List stats, List actions, List seasons, String selectedSeasonId, Map episodesBySeason, String selectedEpisodeId, Float playbackProgress, long originResumePositionMs, List playbackSources, Set downloadableServerIds, String selectedPlaybackSourceId, List relatedItems, List castItems, PersonDetail selectedPerson, List externalLinks, List moreInfo, List mediaStreams, String mediaCreatedAtLabel, String sourceSummary, String mediaType, String detailLocator, int aggregatedServerCount, List unavailableServers, List serverLineOptions, boolean isAggregatingSources, boolean supportsPlaybackControls, boolean supportsSeasons, boolean supportsSourceAggregation, boolean supportsPosterShare, boolean isSearchingMediaServer, boolean isLoading, boolean isSeasonLoading, String seasonLoadError, DetailLoadError error) {
      this.mediaId = mediaId;
      this.sourceServerId = sourceServerId;
      this.sourceType = sourceType;
      this.title = title;
      this.premiereDate = premiereDate;
      this.subtitle = subtitle;
      this.tagline = tagline;
      this.overview = overview;
      this.officialRating = officialRating;
      this.runTimeMinutes = runTimeMinutes;
      this.logoImageUrl = logoImageUrl;
      this.heroImageUrl = heroImageUrl;
      this.posterImageUrl = posterImageUrl;
      this.badges = badges;
      this.rating = rating;
      this.year = year;
      this.genres = genres;
      this.stillImageUrls = stillImageUrls;
      this.totalEpisodes = totalEpisodes;
      this.isFavorite = isFavorite;
      this.isWatched = isWatched;
      this.isOnTraktWatchlist = isOnTraktWatchlist;
      this.stats = stats;
      this.actions = actions;
      this.seasons = seasons;
      this.selectedSeasonId = selectedSeasonId;
      this.episodesBySeason = episodesBySeason;
      this.selectedEpisodeId = selectedEpisodeId;
      this.playbackProgress = playbackProgress;
      this.originResumePositionMs = originResumePositionMs;
      this.playbackSources = playbackSources;
      this.downloadableServerIds = downloadableServerIds;
      this.selectedPlaybackSourceId = selectedPlaybackSourceId;
      this.relatedItems = relatedItems;
      this.castItems = castItems;
      this.selectedPerson = selectedPerson;
      this.externalLinks = externalLinks;
      this.moreInfo = moreInfo;
      this.mediaStreams = mediaStreams;
      this.mediaCreatedAtLabel = mediaCreatedAtLabel;
      this.sourceSummary = sourceSummary;
      this.mediaType = mediaType;
      this.detailLocator = detailLocator;
      this.aggregatedServerCount = aggregatedServerCount;
      this.unavailableServers = unavailableServers;
      this.serverLineOptions = serverLineOptions;
      this.isAggregatingSources = isAggregatingSources;
      this.supportsPlaybackControls = supportsPlaybackControls;
      this.supportsSeasons = supportsSeasons;
      this.supportsSourceAggregation = supportsSourceAggregation;
      this.supportsPosterShare = supportsPosterShare;
      this.isSearchingMediaServer = isSearchingMediaServer;
      this.isLoading = isLoading;
      this.isSeasonLoading = isSeasonLoading;
      this.seasonLoadError = seasonLoadError;
      this.error = error;
   }

   // Each bit set in mask0/mask1 replaces the matching argument by its default value.
   public DetailUiState(String mediaId, String sourceServerId, ItemKind sourceType, String title, String premiereDate, String subtitle, String overview, String heroImageUrl, String posterImageUrl, String rating, String year, List genres, List stillImageUrls, String totalEpisodes, ArrayList castItems, String mediaType, String detailLocator, boolean supportsPlaybackControls, boolean supportsSeasons, boolean isLoading, DetailLoadError error, int mask0, int mask1) {
      // Bit positions follow the main constructor's argument order, with two extra slots after
      // selectedPlaybackSourceId. toString prints those slots as selectedVersionId and
      // selectedSubtitleId. Example: error is index 55 in the main constructor, so with the two
      // extra slots it sits at 57, and its bit is 1 << (57 - 32) = 0x2000000 in mask1. A set bit
      // gives "" for required strings, null for optional ones, ItemKind.Emby for sourceType,
      // DefaultState.INSTANCE for lists and false for flags. Arguments missing from this
      // constructor always get fixed values. Tagline, mediaCreatedAtLabel and sourceSummary get
      // "". officialRating, runTimeMinutes, logoImageUrl, the selected ids, playbackProgress,
      // selectedPerson and seasonLoadError get null. Counts and positions get 0. Collections get
      // the DefaultState, EmptyMap or EmptySets instance. supportsPosterShare is true
      // and every other flag is false.
      this((mask0 & 1) != 0 ? "" : mediaId, (mask0 & 2) != 0 ? null : sourceServerId, (mask0 & 4) != 0 ? ItemKind.Emby : sourceType, (mask0 & 8) != 0 ? "" : title, (mask0 & 0x10) != 0 ? null : premiereDate, (mask0 & 0x20) != 0 ? "" : subtitle, "", (mask0 & 0x80) != 0 ? "" : overview, null, null, null, (mask0 & 0x800) != 0 ? null : heroImageUrl, (mask0 & 0x1000) != 0 ? null : posterImageUrl, EmptyList.INSTANCE, (mask0 & 0x4000) != 0 ? "" : rating, (mask0 & 0x8000) != 0 ? "" : year, (mask0 & 0x10000) != 0 ? EmptyList.INSTANCE : genres, (mask0 & 0x20000) != 0 ? EmptyList.INSTANCE : stillImageUrls, (mask0 & 0x40000) != 0 ? "" : totalEpisodes, false, false, false, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE, null, EmptyMap.INSTANCE, null, null, 0L, EmptyList.INSTANCE, EmptySets.EMPTY, null, EmptyList.INSTANCE, (mask1 & 0x10) != 0 ? EmptyList.INSTANCE : castItems, null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE, "", "", (mask1 & 0x800) != 0 ? null : mediaType, (mask1 & 0x1000) != 0 ? null : detailLocator, 0, EmptyList.INSTANCE, EmptyList.INSTANCE, false, (mask1 & 0x20000) != 0 ? false : supportsPlaybackControls, (mask1 & 0x40000) != 0 ? false : supportsSeasons, false, true, false, (mask1 & 0x400000) != 0 ? false : isLoading, false, null, (mask1 & 0x2000000) != 0 ? null : error);
   }

   /**
    * Returns the same reference as the public field; the three getters add no logic beyond reading
    * it.
    */
   public final String getMediaId() {
      return this.mediaId;
   }

   public final String getSourceServerId() {
      return this.sourceServerId;
   }

   public final boolean getSupportsSeasons() {
      return this.supportsSeasons;
   }

   // Each bit set in mask0/mask1 keeps the matching value of state instead of the argument.
   public static DetailUiState copy$default(DetailUiState state, String mediaId, String sourceServerId, String title, String premiereDate, String subtitle, String overview, String officialRating, String runTimeMinutes, String logoImageUrl, String heroImageUrl, String posterImageUrl, ArrayList badges, String rating, String year, List genres, String totalEpisodes, boolean isFavorite, boolean isWatched, boolean isOnTraktWatchlist, List seasons, String selectedSeasonId, Map episodesBySeason, String selectedEpisodeId, Float playbackProgress, long originResumePositionMs, List playbackSources, Set downloadableServerIds, String selectedPlaybackSourceId, List relatedItems, ArrayList castItems, PersonDetail selectedPerson, ArrayList externalLinks, List moreInfo, List mediaStreams, String mediaCreatedAtLabel, String sourceSummary, int aggregatedServerCount, List unavailableServers, List serverLineOptions, boolean isAggregatingSources, boolean supportsSeasons, boolean supportsSourceAggregation, boolean isSearchingMediaServer, boolean isLoading, boolean isSeasonLoading, String seasonLoadError, DetailLoadError error, int mask0, int mask1) {
      // Builds each value of the new instance from state when its mask bit is set and from the
      // argument when it is clear. Bit n of mask0 covers main-constructor position n, and bit n of
      // mask1 covers position n + 32, counting the two extra slots after selectedPlaybackSourceId.
      // Example: title is position 3, so mask0 0x8 keeps state.title and ignores the title
      // argument.
      String newMediaId = (mask0 & 1) != 0 ? state.mediaId : mediaId;
      String newSourceServerId = (mask0 & 2) != 0 ? state.sourceServerId : sourceServerId;
      // There is no sourceType parameter. With bit 0x4 clear the copy gets ItemKind.Emby, so
      // set that bit to keep the current type.
      ItemKind newSourceType = (mask0 & 4) != 0 ? state.sourceType : ItemKind.Emby;
      String newTitle = (mask0 & 8) != 0 ? state.title : title;
      String newPremiereDate = (mask0 & 0x10) != 0 ? state.premiereDate : premiereDate;
      String newSubtitle = (mask0 & 0x20) != 0 ? state.subtitle : subtitle;
      // As with sourceType, there is no parameter here; a clear bit gives "" rather than an
      // argument value.
      String newTagline = (mask0 & 0x40) != 0 ? state.tagline : "";
      String newOverview = (mask0 & 0x80) != 0 ? state.overview : overview;
      String newOfficialRating = (mask0 & 0x100) != 0 ? state.officialRating : officialRating;
      String newRunTimeMinutes = (mask0 & 0x200) != 0 ? state.runTimeMinutes : runTimeMinutes;
      String newLogoImageUrl = (mask0 & 0x400) != 0 ? state.logoImageUrl : logoImageUrl;
      String newHeroImageUrl = (mask0 & 0x800) != 0 ? state.heroImageUrl : heroImageUrl;
      String newPosterImageUrl = (mask0 & 0x1000) != 0 ? state.posterImageUrl : posterImageUrl;
      List newBadges = (mask0 & 0x2000) != 0 ? state.badges : badges;
      String newRating = (mask0 & 0x4000) != 0 ? state.rating : rating;
      String newYear = (mask0 & 0x8000) != 0 ? state.year : year;
      List newGenres = (mask0 & 0x10000) != 0 ? state.genres : genres;
      // stillImageUrls is read straight from state, so no call to copy$default can replace it.
      List newStillImageUrls = state.stillImageUrls;
      String newTotalEpisodes = (mask0 & 0x40000) != 0 ? state.totalEpisodes : totalEpisodes;
      boolean newIsFavorite = (mask0 & 0x80000) != 0 ? state.isFavorite : isFavorite;
      boolean newIsWatched = (mask0 & 0x100000) != 0 ? state.isWatched : isWatched;
      boolean newIsOnTraktWatchlist = (mask0 & 0x200000) != 0 ? state.isOnTraktWatchlist : isOnTraktWatchlist;
      // stats and actions are taken from state unconditionally, so mask0 bits 0x400000 and
      // 0x800000 have no effect.
      List newStats = state.stats;
      List newActions = state.actions;
      List newSeasons = (mask0 & 0x1000000) != 0 ? state.seasons : seasons;
      String newSelectedSeasonId = (mask0 & 0x2000000) != 0 ? state.selectedSeasonId : selectedSeasonId;
      Map newEpisodesBySeason = (mask0 & 0x4000000) != 0 ? state.episodesBySeason : episodesBySeason;
      String newSelectedEpisodeId = (mask0 & 0x8000000) != 0 ? state.selectedEpisodeId : selectedEpisodeId;
      Float newPlaybackProgress = (mask0 & 0x10000000) != 0 ? state.playbackProgress : playbackProgress;
      long newOriginResumePositionMs = (mask0 & 0x20000000) != 0 ? state.originResumePositionMs : originResumePositionMs;
      List newPlaybackSources = (mask0 & 0x40000000) != 0 ? state.playbackSources : playbackSources;
      // 0x80000000 is the int sign bit, so the mask is negative when it is set; the test still
      // works because it compares the masked value against zero.
      Set newDownloadableServerIds = (mask0 & 0x80000000) != 0 ? state.downloadableServerIds : downloadableServerIds;
      // mask1 starts at position 32, so selectedPlaybackSourceId uses bit 1 << (32 - 32) = 0x1.
      String newSelectedPlaybackSourceId = (mask1 & 1) != 0 ? state.selectedPlaybackSourceId : selectedPlaybackSourceId;
      // relatedItems is main position 33, shifted by the two extra slots to 35, giving 1 << 3 =
      // 0x8. Bits 0x2 and 0x4 belong to those slots and are never read here.
      List newRelatedItems = (mask1 & 8) != 0 ? state.relatedItems : relatedItems;
      List newCastItems = (mask1 & 0x10) != 0 ? state.castItems : castItems;
      PersonDetail newSelectedPerson = (mask1 & 0x20) != 0 ? state.selectedPerson : selectedPerson;
      List newExternalLinks = (mask1 & 0x40) != 0 ? state.externalLinks : externalLinks;
      List newMoreInfo = (mask1 & 0x80) != 0 ? state.moreInfo : moreInfo;
      List newMediaStreams = (mask1 & 0x100) != 0 ? state.mediaStreams : mediaStreams;
      String newMediaCreatedAtLabel = (mask1 & 0x200) != 0 ? state.mediaCreatedAtLabel : mediaCreatedAtLabel;
      String newSourceSummary = (mask1 & 0x400) != 0 ? state.sourceSummary : sourceSummary;
      // Both values come from state with no mask test, so bits 0x800 and 0x1000 of mask1 are
      // ignored.
      String newMediaType = state.mediaType;
      String newDetailLocator = state.detailLocator;
      int newAggregatedServerCount = (mask1 & 0x2000) != 0 ? state.aggregatedServerCount : aggregatedServerCount;
      List newUnavailableServers = (mask1 & 0x4000) != 0 ? state.unavailableServers : unavailableServers;
      List newServerLineOptions = (mask1 & 0x8000) != 0 ? state.serverLineOptions : serverLineOptions;
      boolean newIsAggregatingSources = (mask1 & 0x10000) != 0 ? state.isAggregatingSources : isAggregatingSources;
      // There is no argument for this flag: a clear bit forces true, and only a set bit keeps
      // state's value.
      boolean newSupportsPlaybackControls = (mask1 & 0x20000) != 0 ? state.supportsPlaybackControls : true;
      boolean newSupportsSeasons = (mask1 & 0x40000) != 0 ? state.supportsSeasons : supportsSeasons;
      boolean newSupportsSourceAggregation = (mask1 & 0x80000) != 0 ? state.supportsSourceAggregation : supportsSourceAggregation;
      // Always kept from state, so mask1 bit 0x100000 is never consulted.
      boolean newSupportsPosterShare = state.supportsPosterShare;
      boolean newIsSearchingMediaServer = (mask1 & 0x200000) != 0 ? state.isSearchingMediaServer : isSearchingMediaServer;
      boolean newIsLoading = (mask1 & 0x400000) != 0 ? state.isLoading : isLoading;
      boolean newIsSeasonLoading = (mask1 & 0x800000) != 0 ? state.isSeasonLoading : isSeasonLoading;
      String newSeasonLoadError = (mask1 & 0x1000000) != 0 ? state.seasonLoadError : seasonLoadError;
      DetailLoadError newError = (mask1 & 0x2000000) != 0 ? state.error : error;
      // Passes the chosen values back in main-constructor order. The state passed in is not
      // modified, and the result is always a new instance.
      return new DetailUiState(newMediaId, newSourceServerId, newSourceType, newTitle, newPremiereDate, newSubtitle, newTagline, newOverview, newOfficialRating, newRunTimeMinutes, newLogoImageUrl, newHeroImageUrl, newPosterImageUrl, newBadges, newRating, newYear, newGenres, newStillImageUrls, newTotalEpisodes, newIsFavorite, newIsWatched, newIsOnTraktWatchlist, newStats, newActions, newSeasons, newSelectedSeasonId, newEpisodesBySeason, newSelectedEpisodeId, newPlaybackProgress, newOriginResumePositionMs, newPlaybackSources, newDownloadableServerIds, newSelectedPlaybackSourceId, newRelatedItems, newCastItems, newSelectedPerson, newExternalLinks, newMoreInfo, newMediaStreams, newMediaCreatedAtLabel, newSourceSummary, newMediaType, newDetailLocator, newAggregatedServerCount, newUnavailableServers, newServerLineOptions, newIsAggregatingSources, newSupportsPlaybackControls, newSupportsSeasons, newSupportsSourceAggregation, newSupportsPosterShare, newIsSearchingMediaServer, newIsLoading, newIsSeasonLoading, newSeasonLoadError, newError);
   }

   @Override
   public final boolean equals(Object other) {
      // The identity check returns true without comparing fields. For distinct objects, fields are
      // checked in declaration order and the first mismatch returns false.
      if (this != other) {
         // instanceof is false for null, so equals(null) returns false.
         if (!(other instanceof DetailUiState)) {
            return false;
         }

         DetailUiState state = (DetailUiState)other;
         // Intrinsics.areEqual is null-safe: two nulls match, a single null does not, and
         // otherwise it calls equals on the first value. Collections therefore compare through
         // their own equals.
         if (!Intrinsics.areEqual(this.mediaId, state.mediaId)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.sourceServerId, state.sourceServerId)) {
            return false;
         }

         // Enum constants are unique instances, so reference comparison is exact here.
         if (this.sourceType != state.sourceType) {
            return false;
         }

         if (!Intrinsics.areEqual(this.title, state.title)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.premiereDate, state.premiereDate)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.subtitle, state.subtitle)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.tagline, state.tagline)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.overview, state.overview)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.officialRating, state.officialRating)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.runTimeMinutes, state.runTimeMinutes)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.logoImageUrl, state.logoImageUrl)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.heroImageUrl, state.heroImageUrl)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.posterImageUrl, state.posterImageUrl)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.badges, state.badges)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.rating, state.rating)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.year, state.year)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.genres, state.genres)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.stillImageUrls, state.stillImageUrls)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.totalEpisodes, state.totalEpisodes)) {
            return false;
         }

         // Booleans, the long and the int are compared with != directly, without boxing.
         if (this.isFavorite != state.isFavorite) {
            return false;
         }

         if (this.isWatched != state.isWatched) {
            return false;
         }

         if (this.isOnTraktWatchlist != state.isOnTraktWatchlist) {
            return false;
         }

         if (!Intrinsics.areEqual(this.stats, state.stats)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.actions, state.actions)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.seasons, state.seasons)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.selectedSeasonId, state.selectedSeasonId)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.episodesBySeason, state.episodesBySeason)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.selectedEpisodeId, state.selectedEpisodeId)) {
            return false;
         }

         // The Object cast selects the Object overload, which compares with Float.equals instead
         // of float ==. This matches Float.hashCode for NaN and for signed zero.
         if (!Intrinsics.areEqual((Object) this.playbackProgress, state.playbackProgress)) {
            return false;
         }

         // A primitive long compare, so positions that differ by 1 ms are unequal.
         if (this.originResumePositionMs != state.originResumePositionMs) {
            return false;
         }

         if (!Intrinsics.areEqual(this.playbackSources, state.playbackSources)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.downloadableServerIds, state.downloadableServerIds)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.selectedPlaybackSourceId, state.selectedPlaybackSourceId)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.relatedItems, state.relatedItems)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.castItems, state.castItems)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.selectedPerson, state.selectedPerson)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.externalLinks, state.externalLinks)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.moreInfo, state.moreInfo)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.mediaStreams, state.mediaStreams)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.mediaCreatedAtLabel, state.mediaCreatedAtLabel)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.sourceSummary, state.sourceSummary)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.mediaType, state.mediaType)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.detailLocator, state.detailLocator)) {
            return false;
         }

         if (this.aggregatedServerCount != state.aggregatedServerCount) {
            return false;
         }

         if (!Intrinsics.areEqual(this.unavailableServers, state.unavailableServers)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.serverLineOptions, state.serverLineOptions)) {
            return false;
         }

         if (this.isAggregatingSources != state.isAggregatingSources) {
            return false;
         }

         if (this.supportsPlaybackControls != state.supportsPlaybackControls) {
            return false;
         }

         if (this.supportsSeasons != state.supportsSeasons) {
            return false;
         }

         if (this.supportsSourceAggregation != state.supportsSourceAggregation) {
            return false;
         }

         if (this.supportsPosterShare != state.supportsPosterShare) {
            return false;
         }

         if (this.isSearchingMediaServer != state.isSearchingMediaServer) {
            return false;
         }

         if (this.isLoading != state.isLoading) {
            return false;
         }

         if (this.isSeasonLoading != state.isSeasonLoading) {
            return false;
         }

         if (!Intrinsics.areEqual(this.seasonLoadError, state.seasonLoadError)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.error, state.error)) {
            return false;
         }
      }

      // Reached when other is the same object or when every field has matched.
      return true;
   }

   @Override
   public final int hashCode() {
      // Fields hashed without a null check must be non-null, or this throws NullPointerException.
      // These are mediaId, sourceType, title, subtitle, tagline, overview, rating, year,
      // totalEpisodes, mediaCreatedAtLabel, sourceSummary and every list, set and map. Nullable
      // fields add 0.
      int result = this.mediaId.hashCode();
      // Each step multiplies the running total by 31 and adds the next field's hash. Example:
      // mediaId "a" hashes to 97, and a null sourceServerId then gives 97 * 31 + 0 = 3007.
      result = result * 31 + (this.sourceServerId == null ? 0 : this.sourceServerId.hashCode());
      result = result * 31 + this.sourceType.hashCode();
      result = result * 31 + this.title.hashCode();
      result = result * 31 + (this.premiereDate == null ? 0 : this.premiereDate.hashCode());
      result = result * 31 + this.subtitle.hashCode();
      result = result * 31 + this.tagline.hashCode();
      result = result * 31 + this.overview.hashCode();
      result = result * 31 + (this.officialRating == null ? 0 : this.officialRating.hashCode());
      result = result * 31 + (this.runTimeMinutes == null ? 0 : this.runTimeMinutes.hashCode());
      result = result * 31 + (this.logoImageUrl == null ? 0 : this.logoImageUrl.hashCode());
      result = result * 31 + (this.heroImageUrl == null ? 0 : this.heroImageUrl.hashCode());
      result = result * 31 + (this.posterImageUrl == null ? 0 : this.posterImageUrl.hashCode());
      result = result * 31 + this.badges.hashCode();
      result = result * 31 + this.rating.hashCode();
      result = result * 31 + this.year.hashCode();
      result = result * 31 + this.genres.hashCode();
      result = result * 31 + this.stillImageUrls.hashCode();
      result = result * 31 + this.totalEpisodes.hashCode();
      // Boolean.hashCode returns 1231 for true and 1237 for false.
      result = result * 31 + Boolean.hashCode(this.isFavorite);
      result = result * 31 + Boolean.hashCode(this.isWatched);
      result = result * 31 + Boolean.hashCode(this.isOnTraktWatchlist);
      result = result * 31 + this.stats.hashCode();
      result = result * 31 + this.actions.hashCode();
      result = result * 31 + this.seasons.hashCode();
      result = result * 31 + (this.selectedSeasonId == null ? 0 : this.selectedSeasonId.hashCode());
      result = result * 31 + this.episodesBySeason.hashCode();
      result = result * 31 + (this.selectedEpisodeId == null ? 0 : this.selectedEpisodeId.hashCode());
      // Float.hashCode agrees with the Float.equals comparison used in equals.
      result = result * 31 + (this.playbackProgress == null ? 0 : this.playbackProgress.hashCode());
      // Long.hashCode folds the high and low 32 bits together with XOR; for 90000 ms the high half
      // is 0, so the term is 90000.
      result = result * 31 + Long.hashCode(this.originResumePositionMs);
      result = result * 31 + this.playbackSources.hashCode();
      result = result * 31 + this.downloadableServerIds.hashCode();
      result = result * 31 + (this.selectedPlaybackSourceId == null ? 0 : this.selectedPlaybackSourceId.hashCode());
      // selectedVersionId and selectedSubtitleId are always null and add nothing but the multiplier
      result = result * 31;
      result = result * 31;
      // Because of the two bare multiplications above, every later term is scaled by two extra
      // factors of 31; this changes the hash values but not which states compare equal.
      result = result * 31 + this.relatedItems.hashCode();
      result = result * 31 + this.castItems.hashCode();
      result = result * 31 + (this.selectedPerson == null ? 0 : this.selectedPerson.hashCode());
      result = result * 31 + this.externalLinks.hashCode();
      result = result * 31 + this.moreInfo.hashCode();
      result = result * 31 + this.mediaStreams.hashCode();
      result = result * 31 + this.mediaCreatedAtLabel.hashCode();
      result = result * 31 + this.sourceSummary.hashCode();
      result = result * 31 + (this.mediaType == null ? 0 : this.mediaType.hashCode());
      result = result * 31 + (this.detailLocator == null ? 0 : this.detailLocator.hashCode());
      // The int is added as its own hash without conversion.
      result = result * 31 + this.aggregatedServerCount;
      result = result * 31 + this.unavailableServers.hashCode();
      result = result * 31 + this.serverLineOptions.hashCode();
      result = result * 31 + Boolean.hashCode(this.isAggregatingSources);
      result = result * 31 + Boolean.hashCode(this.supportsPlaybackControls);
      result = result * 31 + Boolean.hashCode(this.supportsSeasons);
      result = result * 31 + Boolean.hashCode(this.supportsSourceAggregation);
      result = result * 31 + Boolean.hashCode(this.supportsPosterShare);
      result = result * 31 + Boolean.hashCode(this.isSearchingMediaServer);
      result = result * 31 + Boolean.hashCode(this.isLoading);
      result = result * 31 + Boolean.hashCode(this.isSeasonLoading);
      result = result * 31 + (this.seasonLoadError == null ? 0 : this.seasonLoadError.hashCode());
      result = result * 31 + (this.error == null ? 0 : this.error.hashCode());
      // The int arithmetic wraps on overflow and never throws, so large sums give negative results
      // without error.
      return result;
   }

   @Override
   public final String toString() {
      // Prints the fields in main-constructor order, with the two extra slots placed after
      // selectedPlaybackSourceId.
      StringBuilder builder = new StringBuilder("DetailUiState(mediaId=");
      builder.append(this.mediaId);
      builder.append(", sourceServerId=");
      builder.append(this.sourceServerId);
      builder.append(", sourceType=");
      builder.append(this.sourceType);
      builder.append(", title=");
      builder.append(this.title);
      builder.append(", premiereDate=");
      builder.append(this.premiereDate);
      builder.append(", subtitle=");
      builder.append(this.subtitle);
      builder.append(", tagline=");
      builder.append(this.tagline);
      builder.append(", overview=");
      builder.append(this.overview);
      builder.append(", officialRating=");
      builder.append(this.officialRating);
      builder.append(", runTimeMinutes=");
      builder.append(this.runTimeMinutes);
      builder.append(", logoImageUrl=");
      builder.append(this.logoImageUrl);
      builder.append(", heroImageUrl=");
      builder.append(this.heroImageUrl);
      builder.append(", posterImageUrl=");
      builder.append(this.posterImageUrl);
      builder.append(", badges=");
      builder.append(this.badges);
      builder.append(", rating=");
      builder.append(this.rating);
      builder.append(", year=");
      builder.append(this.year);
      builder.append(", genres=");
      builder.append(this.genres);
      builder.append(", stillImageUrls=");
      builder.append(this.stillImageUrls);
      builder.append(", totalEpisodes=");
      builder.append(this.totalEpisodes);
      builder.append(", isFavorite=");
      builder.append(this.isFavorite);
      builder.append(", isWatched=");
      builder.append(this.isWatched);
      builder.append(", isOnTraktWatchlist=");
      builder.append(this.isOnTraktWatchlist);
      builder.append(", stats=");
      builder.append(this.stats);
      builder.append(", actions=");
      builder.append(this.actions);
      builder.append(", seasons=");
      builder.append(this.seasons);
      builder.append(", selectedSeasonId=");
      builder.append(this.selectedSeasonId);
      builder.append(", episodesBySeason=");
      builder.append(this.episodesBySeason);
      builder.append(", selectedEpisodeId=");
      builder.append(this.selectedEpisodeId);
      builder.append(", playbackProgress=");
      builder.append(this.playbackProgress);
      builder.append(", originResumePositionMs=");
      builder.append(this.originResumePositionMs);
      builder.append(", playbackSources=");
      builder.append(this.playbackSources);
      builder.append(", downloadableServerIds=");
      builder.append(this.downloadableServerIds);
      builder.append(", selectedPlaybackSourceId=");
      builder.append(this.selectedPlaybackSourceId);
      builder.append(", selectedVersionId=");
      // The cast selects the String overload, which appends the text null; a bare null argument
      // would not compile, because several append overloads accept it.
      builder.append((String)null);
      builder.append(", selectedSubtitleId=");
      builder.append((String)null);
      builder.append(", relatedItems=");
      builder.append(this.relatedItems);
      builder.append(", castItems=");
      builder.append(this.castItems);
      builder.append(", selectedPerson=");
      builder.append(this.selectedPerson);
      builder.append(", externalLinks=");
      builder.append(this.externalLinks);
      builder.append(", moreInfo=");
      builder.append(this.moreInfo);
      builder.append(", mediaStreams=");
      builder.append(this.mediaStreams);
      builder.append(", mediaCreatedAtLabel=");
      builder.append(this.mediaCreatedAtLabel);
      builder.append(", sourceSummary=");
      builder.append(this.sourceSummary);
      builder.append(", mediaType=");
      builder.append(this.mediaType);
      builder.append(", detailLocator=");
      builder.append(this.detailLocator);
      builder.append(", aggregatedServerCount=");
      builder.append(this.aggregatedServerCount);
      builder.append(", unavailableServers=");
      builder.append(this.unavailableServers);
      builder.append(", serverLineOptions=");
      builder.append(this.serverLineOptions);
      builder.append(", isAggregatingSources=");
      builder.append(this.isAggregatingSources);
      builder.append(", supportsPlaybackControls=");
      builder.append(this.supportsPlaybackControls);
      builder.append(", supportsSeasons=");
      builder.append(this.supportsSeasons);
      builder.append(", supportsSourceAggregation=");
      builder.append(this.supportsSourceAggregation);
      builder.append(", supportsPosterShare=");
      builder.append(this.supportsPosterShare);
      builder.append(", isSearchingMediaServer=");
      builder.append(this.isSearchingMediaServer);
      builder.append(", isLoading=");
      builder.append(this.isLoading);
      builder.append(", isSeasonLoading=");
      builder.append(this.isSeasonLoading);
      builder.append(", seasonLoadError=");
      builder.append(this.seasonLoadError);
      builder.append(", error=");
      builder.append(this.error);
      // Closes the parenthesis opened in the builder's initial text.
      builder.append(')');
      return builder.toString();
   }
}
