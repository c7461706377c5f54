/*
 * Maps Emby items fetched from one or more servers into detail-screen state: playback source
 * cards, their version options, per-stream info, external links and display dates.
 * buildMediaSources does the core work. It takes (ItemRecord, EmbyItemDto) pairs, turns each media
 * source into one PlaybackSourceUi and sorts the result through sortByRules. buildItem and
 * withResults then place that list into DetailUiState copies. Playback info strings reach sources
 * through DetailPlaybackInfoSelection keys made of server id and item id. Most methods are static
 * and keep no state between calls.
 */
package unnamed;

import com.lantatro.streama.core.model.EmbyExternalUrlDto;
import com.lantatro.streama.core.model.EmbyItemDto;
import com.lantatro.streama.core.model.EmbyMediaSourceDto;
import com.lantatro.streama.core.model.EmbyMediaStreamDto;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class EmbyMapper {
    public final EmbyApiClient client;

    public EmbyMapper(EmbyApiClient embyApiClient) {
        this.client = embyApiClient;
    }

    /** Replaces the Emby versions of the item's server with the freshly mapped sources of that item. */
    public static DetailUiState buildItem(DetailUiState detailUiState, Pair pair, String playbackInfo, List sortRules) {
        // Only the single pair passed in is mapped, so the rebuilt list holds this item's fresh
        // sources while other sources are taken from the current state.
        Object itemRecord = pair.getFirst();
        EmbyItemDto embyItemDto = (EmbyItemDto) pair.getSecond();
        String id = embyItemDto.id;
        List items = CollectionsKt.listOf(pair);
        Map selections;
        // A playback-info entry is offered only when both the item id and the playback info are
        // non-blank. It is keyed by server id and item id, the same key buildMediaSources looks up
        // for each source, so the string reaches every source of this item whose chosen id equals
        // this id.
        if (id != null && !StringUtils.isBlank(id) && playbackInfo != null && !StringUtils.isBlank(playbackInfo)) {
            selections = Collections.singletonMap(new DetailPlaybackInfoSelection(((ItemRecord) itemRecord).serverId, id), playbackInfo);
        } else {
            selections = HttpMethod2.emptyMap;
        }
        List mediaSources = buildMediaSources(items, selections, sortRules);
        Iterable versions = (Iterable) detailUiState.playbackSources;
        ArrayList otherSources = new ArrayList<>();
        // Drops each existing Emby source from the same server, so re-mapping an item replaces its
        // earlier cards instead of duplicating them. Sources of other kinds or from other servers
        // survive: with cards from Emby servers A and B, mapping an item from A keeps B's card and
        // adds A's fresh ones.
        for (Object element : versions) {
            PlaybackSourceUi playbackSourceUi = (PlaybackSourceUi) element;
            if (playbackSourceUi.sourceType == ItemKind.Emby && SharedHelpers.objectsEqual(playbackSourceUi.serverId, ((ItemRecord) itemRecord).serverId)) {
                continue;
            }
            otherSources.add(element);
        }
        // The merged list is sorted again because the new sources were only sorted among
        // themselves.
        List sortedSources = sortByRules(ListUtils.plus((Iterable) mediaSources, otherSources), sortRules);
        // The copy receives the sorted sources and the streams of the item's first media source,
        // resolved against the item's endpoint. It also receives an aggregation flag that stays
        // true once set, or turns true when more than one source exists.
        return DetailUiState.copy$default(detailUiState, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                false, false, false, null, null, null, null, null, 0L, sortedSources, null, null, null, null, null, null, null,
                mapStreams(embyItemDto.mediaSources, ((ItemRecord) itemRecord).endpoint), null, null, 0, null, null, false, false,
                detailUiState.supportsSourceAggregation || sortedSources.size() > 1, false, false,
                false, null, null, -1073741825, 66584319);
    }

    /**
     * Builds links from three provider ids and from the item's own external URLs, then removes
     * duplicates. A provider id that is missing or blank adds nothing; providerIds itself is read
     * without a null check.
     */
    public static ArrayList buildExternalLinks(EmbyItemDto embyItemDto) {
        List links = CollectionsKt.createListBuilder();
        Map providerIds = embyItemDto.providerIds;
        String imdbId = (String) providerIds.get("Imdb");
        if (imdbId != null) {
            if (StringUtils.isBlank(imdbId)) {
                imdbId = null;
            }
            if (imdbId != null) {
                links.add(new ExternalLink("imdb", "IMDb", StringConcat.concat("https://www.imdb.com/title/", imdbId, "/")));
            }
        }
        String tmdbId = (String) providerIds.get("Tmdb");
        if (tmdbId != null) {
            if (StringUtils.isBlank(tmdbId)) {
                tmdbId = null;
            }
            if (tmdbId != null) {
                // The TMDb path depends on type. Movie, in any letter case, gives the movie path;
                // every other type, Episode and Series included, gives the tv path.
                String mediaType = StringsKt.equals(embyItemDto.type, "Movie", true) ? "movie" : "tv";
                links.add(new ExternalLink("tmdb", "TMDb", BuilderUtils.concat("https://www.themoviedb.org/", mediaType, "/", tmdbId).toString()));
            }
        }
        String tvdbId = (String) providerIds.get("Tvdb");
        if (tvdbId != null) {
            if (StringUtils.isBlank(tvdbId)) {
                tvdbId = null;
            }
            if (tvdbId != null) {
                links.add(new ExternalLink("tvdb", "TVDB", "https://thetvdb.com/dereferrer/series/".concat(tvdbId)));
            }
        }
        List builtInLinks = CollectionsKt.build(links);
        Iterable externalUrls = (Iterable) embyItemDto.externalUrls;
        ArrayList externalLinks = new ArrayList<>();
        for (EmbyExternalUrlDto externalUrlDto : (Iterable<EmbyExternalUrlDto>) externalUrls) {
            String url = externalUrlDto.url;
            ExternalLink externalLink;
            // Entries with a null or blank URL are skipped. A null or blank name falls back to one
            // fixed default label. The lowercased name becomes the link's id, so all unnamed URLs
            // share one id.
            if (url != null) {
                if (StringUtils.isBlank(url)) {
                    url = null;
                }
                if (url != null) {
                    String name = externalUrlDto.name;
                    if (name != null) {
                        if (StringUtils.isBlank(name)) {
                            name = null;
                        }
                        if (name == null) {
                            name = "\u5916\u90e8\u94fe\u63a5";
                        }
                    } else {
                        name = "\u5916\u90e8\u94fe\u63a5";
                    }
                    externalLink = new ExternalLink(Objects.requireNonNull(name.toLowerCase(Locale.ROOT)), name, url);
                } else {
                    externalLink = null;
                }
            } else {
                externalLink = null;
            }
            if (externalLink != null) {
                externalLinks.add(externalLink);
            }
        }
        // The item's own URLs are placed before the provider links. When both carry the same label
        // and URL, the item's entry is the one kept.
        ArrayList allLinks = ListUtils.plus(externalLinks, builtInLinks);
        // Keeps the first link for every (label, url) pair, ignoring the label's case
        HashSet seen = new HashSet<>();
        ArrayList distinctLinks = new ArrayList<>();
        int size = allLinks.size();
        int i = 0;
        while (i < size) {
            Object element = allLinks.get(i);
            i++;
            ExternalLink link = (ExternalLink) element;
            String label = link.getLabel().toLowerCase(Locale.ROOT);
            String url = link.getUrl();
            if (seen.add(new Pair(label, url))) {
                distinctLinks.add(element);
            }
        }
        return distinctLinks;
    }

    /**
     * Only the first media source is read, and its streams are converted in order. An empty or
     * missing list of sources gives an empty list rather than null.
     */
    public static List mapStreams(List list, MediaServerEndpoint mediaServerEndpoint) {
        EmbyMediaSourceDto embyMediaSourceDto = (EmbyMediaSourceDto) CollectionsKt.firstOrNull(list);
        if (embyMediaSourceDto == null) {
            return EmptyList.INSTANCE;
        }
        Iterable mediaStreams = (Iterable) embyMediaSourceDto.mediaStreams;
        ArrayList streamInfos = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(mediaStreams, 10));
        for (EmbyMediaStreamDto stream : (Iterable<EmbyMediaStreamDto>) mediaStreams) {
            streamInfos.add(toStreamInfo(stream, mediaServerEndpoint));
        }
        return streamInfos;
    }

    /**
     * Each media source of each pair becomes one PlaybackSourceUi, so an item with two files on
     * one server yields two cards. playbackInfoSelections optionally supplies playback info per
     * (server id, item id). The whole list is sorted by sortRules before it is returned.
     */
    public static List buildMediaSources(List items, Map playbackInfoSelections, List sortRules) {
        Iterable pairs = (Iterable) items;
        ArrayList playbackSources = new ArrayList<>();
        for (Pair pair : (Iterable<Pair>) pairs) {
            ItemRecord itemRecord = (ItemRecord) pair.getFirst();
            EmbyItemDto embyItemDto = (EmbyItemDto) pair.getSecond();
            String seriesName = embyItemDto.seriesName;
            String id = embyItemDto.id;
            // The series name is kept only for items of type Episode (any case) with a non-blank
            // series name; for any other item it is null.
            String episodeSeriesName = seriesName != null && StringsKt.equals(embyItemDto.type, "Episode", true)
                    && !StringUtils.isBlank(seriesName) ? seriesName : null;
            Iterable mediaSources = (Iterable) embyItemDto.mediaSources;
            ArrayList itemSources = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(mediaSources, 10));
            int index = 0;
            // index is the position among this item's media sources. It also names sources that
            // carry no id of their own.
            for (Object element : mediaSources) {
                int nextIndex = index + 1;
                // A negative index means the counter wrapped past Integer.MAX_VALUE, and
                // CollectionsKt.throwIndexOverflow is called.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                EmbyMediaSourceDto mediaSource = (EmbyMediaSourceDto) element;
                String directStreamUrl = mediaSource.directStreamUrl;
                String sourceItemId = mediaSource.itemId;
                if (directStreamUrl == null || StringUtils.isBlank(directStreamUrl)) {
                    directStreamUrl = null;
                }
                // The item's own id wins over the id reported by the media source
                String selectionItemId;
                selection:
                {
                    if (id != null) {
                        if (!StringUtils.isBlank(id)) {
                            selectionItemId = id;
                        } else {
                            selectionItemId = null;
                        }
                        if (selectionItemId != null) {
                            break selection;
                        }
                    }
                    if (sourceItemId != null && !StringUtils.isBlank(sourceItemId)) {
                        selectionItemId = sourceItemId;
                    } else {
                        selectionItemId = null;
                    }
                }
                String playbackInfo;
                // The key must match the one buildItem creates; when nothing matches, playbackInfo
                // stays null.
                if (selectionItemId != null) {
                    String selectionServerId = itemRecord.serverId;
                    playbackInfo = (String) playbackInfoSelections.get(new DetailPlaybackInfoSelection(selectionServerId, selectionItemId));
                } else {
                    playbackInfo = null;
                }
                String serverId = itemRecord.serverId;
                MediaServerEndpoint endpoint = itemRecord.endpoint;
                String serverName = itemRecord.serverName;
                String serverAddress = itemRecord.baseUrl;
                String premiereDate = formatDateTime(embyItemDto.premiereDate);
                String streamUrl;
                // A stream URL is built only from a non-blank direct stream path. The path is
                // joined to the endpoint's base URL together with the record's access token, then
                // resolved by the endpoint; otherwise the URL stays null.
                if (directStreamUrl != null) {
                    streamUrl = endpoint.resolveUrl(UrlUtils.build(endpoint.getBaseUrl(), directStreamUrl, itemRecord.accessToken));
                } else {
                    streamUrl = null;
                }
                Map httpHeaders = mediaSource.requiredHttpHeaders;
                String sourceContainer = mediaSource.container;
                Integer sourceBitrate = mediaSource.bitrate;
                Long sourceSize = mediaSource.sizeBytes;
                Iterable mediaStreams = (Iterable) mediaSource.mediaStreams;
                EmbyMediaStreamDto videoStream = null;
                // The first Video stream and the first Audio stream stand for the source, with
                // type compared ignoring case. Later streams of those types are not used here but
                // still appear in the stream list built below. Every Subtitle stream is collected.
                for (Object stream : mediaStreams) {
                    if (StringsKt.equals(((EmbyMediaStreamDto) stream).type, "Video", true)) {
                        videoStream = (EmbyMediaStreamDto) stream;
                        break;
                    }
                }
                EmbyMediaStreamDto audioStream = null;
                for (Object stream : mediaStreams) {
                    if (StringsKt.equals(((EmbyMediaStreamDto) stream).type, "Audio", true)) {
                        audioStream = (EmbyMediaStreamDto) stream;
                        break;
                    }
                }
                ArrayList subtitleStreams = new ArrayList<>();
                for (Object stream : mediaStreams) {
                    if (StringsKt.equals(((EmbyMediaStreamDto) stream).type, "Subtitle", true)) {
                        subtitleStreams.add(stream);
                    }
                }
                String path = mediaSource.path;
                if (path == null || StringUtils.isBlank(path)) {
                    path = null;
                }
                String fileName;
                // The file name is the path's last segment after either '/' or '\', so
                // "/media/Film.2020.mkv" and "D:\Films\Film.2020.mkv" both give "Film.2020.mkv".
                // Without a path, the non-blank source name is used, then the item name.
                if (path != null) {
                    String afterSlash = StringUtils.substringAfterLast('/', path, path);
                    fileName = StringUtils.substringAfterLast('\\', afterSlash, afterSlash);
                } else {
                    fileName = mediaSource.sourceName;
                    if (fileName != null) {
                        if (StringUtils.isBlank(fileName)) {
                            fileName = null;
                        }
                        if (fileName == null) {
                            fileName = embyItemDto.name;
                        }
                    } else {
                        fileName = embyItemDto.name;
                    }
                }
                // Cutting at the last dot turns "Film.2020.mkv" into "Film.2020". A name like
                // ".mkv" leaves a blank stem, so the full name is kept instead.
                String baseName = StringUtils.substringBeforeLast(fileName, '.');
                if (StringUtils.isBlank(baseName)) {
                    baseName = fileName;
                }
                DynamicRange dynamicRange = DynamicRange.Sdr;
                // Range text joins videoRange and videoRangeType, and title text joins
                // displayTitle, title and profile, all lowercased. Tests run from most to least
                // specific and the first match wins, so Dolby Vision beats HDR10+. HDR10+ must be
                // tested before HDR10 because "hdr10+" also contains "hdr10". A codec such as
                // "dvhe" counts as Dolby Vision. With no video stream or no match, the range stays
                // Sdr.
                if (videoStream != null) {
                    String rangeText = ListUtils.joinToString(ArraysKt.filterNotNull(new String[]{videoStream.videoRange, videoStream.videoRangeType}), " ", null, null, null, 62);
                    Locale locale = Locale.ROOT;
                    String range = rangeText.toLowerCase(locale);
                    String videoCodec = videoStream.codec;
                    String codecLower;
                    if (videoCodec != null) {
                        codecLower = videoCodec.toLowerCase(locale);
                    } else {
                        codecLower = null;
                    }
                    if (codecLower == null) {
                        codecLower = "";
                    }
                    String titles = ListUtils.joinToString(ArraysKt.filterNotNull(new String[]{videoStream.displayTitle, videoStream.title, videoStream.profile}), " ", null, null, null, 62)
                            .toLowerCase(locale);
                    if (!StringsKt.contains(range, "dolbyvision", false) && !StringsKt.contains(codecLower, "dv", false)
                            && !StringsKt.contains(titles, "dolby vision", false) && !StringsKt.contains(titles, "dovi", false)
                            && !StringsKt.contains(titles, "dolbyvision", false)) {
                        if (!StringsKt.contains(range, "hdr10+", false) && !StringsKt.contains(titles, "hdr10+", false)
                                && !StringsKt.contains(titles, "hdr10plus", false)) {
                            if (!StringsKt.contains(range, "hdr10", false) && !StringsKt.contains(range, "hdr", false) && !StringsKt.contains(titles, "hdr10", false)) {
                                if (StringsKt.contains(range, "hlg", false) || StringsKt.contains(titles, "hlg", false)) {
                                    dynamicRange = DynamicRange.Hlg;
                                }
                            } else {
                                dynamicRange = DynamicRange.Hdr10;
                            }
                        } else {
                            dynamicRange = DynamicRange.Hdr10Plus;
                        }
                    } else {
                        dynamicRange = DynamicRange.DolbyVision;
                    }
                }
                String resolution = "SD";
                // Either dimension can raise the label: 1920 by 800 gives 1080P because its width
                // reaches 1920, and 3840 by 1600 gives 4K. A missing width counts as 0. A missing
                // height or a missing video stream leaves SD.
                if (videoStream != null) {
                    Integer height = videoStream.height;
                    if (height != null) {
                        int heightValue = height;
                        Integer width = videoStream.width;
                        int widthValue;
                        if (width != null) {
                            widthValue = width;
                        } else {
                            widthValue = 0;
                        }
                        if (heightValue < 2160 && widthValue < 3840) {
                            if (heightValue < 1080 && widthValue < 1920) {
                                if (heightValue >= 720 || widthValue >= 1280) {
                                    resolution = "720P";
                                }
                            } else {
                                resolution = "1080P";
                            }
                        } else {
                            resolution = "4K";
                        }
                    }
                }
                String sourceId = mediaSource.sourceId;
                // A source without an id gets "source-" plus its position, e.g. "source-0" for the
                // first. This keeps version keys distinct within one item.
                if (sourceId == null) {
                    sourceId = "source-" + index;
                }
                String mediaItemId;
                itemIdLookup:
                {
                    // Uses the same preference as the selection id: the item's non-blank id first,
                    // then the source's non-blank item id. If neither exists,
                    // Failures.illegalState is called with a fixed message and the method returns
                    // null instead of a list.
                    if (id != null) {
                        if (!StringUtils.isBlank(id)) {
                            mediaItemId = id;
                        } else {
                            mediaItemId = null;
                        }
                        if (mediaItemId != null) {
                            break itemIdLookup;
                        }
                    }
                    if (sourceItemId != null) {
                        if (StringUtils.isBlank(sourceItemId)) {
                            sourceItemId = null;
                        }
                        mediaItemId = sourceItemId;
                    } else {
                        mediaItemId = null;
                    }
                    if (mediaItemId == null) {
                        Failures.illegalState("\u64ad\u653e\u6e90\u7f3a\u5c11\u5a92\u4f53 ID");
                        return null;
                    }
                }
                ArrayList subtitleTracks = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(subtitleStreams, 10));
                int subtitleCount = subtitleStreams.size();
                int subtitlePosition = 0;
                // A subtitle track's id is its stream index as text, else its display title, else
                // an empty string. Its shown title falls back to the language and then a fixed
                // default. Its description is the language alone, or empty.
                while (subtitlePosition < subtitleCount) {
                    Object stream = subtitleStreams.get(subtitlePosition);
                    subtitlePosition++;
                    EmbyMediaStreamDto subtitleStream = (EmbyMediaStreamDto) stream;
                    Integer subtitleIndex = subtitleStream.index;
                    String language = subtitleStream.language;
                    String displayTitle = subtitleStream.displayTitle;
                    String trackId;
                    if (subtitleIndex != null) {
                        trackId = String.valueOf(subtitleIndex.intValue());
                    } else {
                        trackId = displayTitle == null ? "" : displayTitle;
                    }
                    if (displayTitle == null) {
                        if (language == null) {
                            displayTitle = "\u5b57\u5e55";
                        } else {
                            displayTitle = language;
                        }
                    }
                    String description = ListUtils.joinToString((Iterable) (language != null ? CollectionsKt.listOf(language) : EmptyList.INSTANCE), " \u00b7 ", null, null, null, 62);
                    subtitleTracks.add(new FontCandidate(trackId, displayTitle, description));
                }
                String codec;
                String codecUpper;
                // The video summary joins the uppercased codec with width and height, dropping
                // whichever is unavailable. For example, codec "hevc" with no height gives just
                // "HEVC".
                if (videoStream != null && (codec = videoStream.codec) != null) {
                    codecUpper = codec.toUpperCase(Locale.ROOT);
                } else {
                    codecUpper = null;
                }
                Integer videoHeight;
                String dimensions;
                if ((videoStream != null ? videoStream.width : null) != null && (videoHeight = videoStream.height) != null) {
                    dimensions = videoStream.width + "\u00d7" + videoHeight;
                } else {
                    dimensions = null;
                }
                String videoSummary = ListUtils.joinToString(ArraysKt.filterNotNull(new String[]{codecUpper, dimensions}), " \u00b7 ", null, null, null, 62);
                // Joins server id and source id with a hyphen, e.g. "s1-source-0", so equal source
                // ids on different servers stay distinct.
                String versionKey = StringConcat.joinParts(serverId, "-", sourceId);
                // Every server gets a stable accent color derived from its id
                float hue = Math.abs(serverId.hashCode()) % 360;
                // A hash of 725 or -725 gives hue 5. The range check guards the value handed to
                // PlaybackSourceSort.accentColor.
                if (!(0.0F <= hue) || !(hue <= 360.0F)) {
                    Preconditions.illegalArgument("HSL (" + hue + ", 0.62, 0.58) must be in range (0..360, 0..1, 0..1)");
                }
                long accentColor = PlaybackSourceSort.accentColor(hue);
                long bitrateForText = 0L;
                // Unknown size and bitrate default to 0. Bitrate prefers the source's own value
                // and falls back to the video stream's.
                long sizeBytes = sourceSize != null ? sourceSize.longValue() : 0L;
                long bitrateValue;
                if (sourceBitrate == null) {
                    if (videoStream != null) {
                        Integer streamBitRate = videoStream.bitRate;
                        if (streamBitRate != null) {
                            bitrateValue = streamBitRate;
                        } else {
                            bitrateValue = 0L;
                        }
                    } else {
                        bitrateValue = 0L;
                    }
                } else {
                    bitrateValue = sourceBitrate;
                }
                Float frameRateValue;
                float frameRate;
                // Frame rate prefers the average rate, then the real rate, then 0.
                if (videoStream == null || (frameRateValue = videoStream.averageFrameRate) == null) {
                    if (videoStream != null) {
                        frameRateValue = videoStream.realFrameRate;
                    } else {
                        frameRateValue = null;
                    }
                    if (frameRateValue == null) {
                        frameRate = 0.0F;
                    } else {
                        frameRate = frameRateValue;
                    }
                } else {
                    frameRate = frameRateValue;
                }
                String videoCodecName = videoStream != null ? videoStream.codec : null;
                String audioCodecName = audioStream != null ? audioStream.codec : null;
                String container = mediaSource.container;
                String serverLabel;
                // A blank server name is left out of the quality label. The label joins server
                // name, resolution and the dynamic range label, e.g. a server name, "4K" and the
                // Dolby Vision label.
                if (!StringUtils.isBlank(serverName)) {
                    serverLabel = serverName;
                } else {
                    serverLabel = null;
                }
                String qualityLabel = ListUtils.joinToString(ArraysKt.filterNotNull(new String[]{serverLabel, resolution, dynamicRange.label}), " \u00b7 ", null, null, null, 62);
                // The size text and the bitrate text are each dropped when their value is not
                // positive, so a source with neither gets an empty sizeAndBitrate string.
                String sizeText = EpisodeUtils.INSTANCE.formatSize(sourceSize != null ? sourceSize.longValue() : 0L);
                if ((sourceSize != null ? sourceSize.longValue() : 0L) <= 0L) {
                    sizeText = null;
                }
                if (sourceBitrate != null) {
                    bitrateForText = sourceBitrate;
                } else if (videoStream != null) {
                    Integer streamBitRate = videoStream.bitRate;
                    if (streamBitRate != null) {
                        bitrateForText = streamBitRate;
                    }
                }
                String bitrateText = CollectionUtils2.Companion.formatBitrate((int) bitrateForText);
                int bitrateCheck;
                if (sourceBitrate != null) {
                    bitrateCheck = sourceBitrate;
                } else {
                    Integer streamBitRate;
                    if (videoStream != null) {
                        streamBitRate = videoStream.bitRate;
                    } else {
                        streamBitRate = null;
                    }
                    bitrateCheck = streamBitRate != null ? streamBitRate.intValue() : 0;
                }
                if (bitrateCheck <= 0) {
                    bitrateText = null;
                }
                String sizeAndBitrate = ListUtils.joinToString(ArraysKt.filterNotNull(new String[]{sizeText, bitrateText}), " \u00b7 ", null, null, null, 62);
                // The title falls back from the file stem to the video summary, then to the
                // container, then to a fixed default. The subtitle is the container or empty.
                String versionTitle = StringUtils.isBlank(baseName)
                        ? StringUtils.isBlank(videoSummary) ? sourceContainer == null ? "\u7248\u672c" : sourceContainer : videoSummary
                        : baseName;
                String versionSubtitle = sourceContainer == null ? "" : sourceContainer;
                // Every stream of this source is converted for the version option, not only the
                // chosen video and audio streams.
                ArrayList streamInfos = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(mediaStreams, 10));
                for (EmbyMediaStreamDto stream : (Iterable<EmbyMediaStreamDto>) mediaStreams) {
                    streamInfos.add(toStreamInfo(stream, endpoint));
                }
                String versionContainer = mediaSource.container;
                Long versionSize = mediaSource.sizeBytes;
                Integer versionBitrate = mediaSource.bitrate;
                Long runTimeTicks = mediaSource.runTimeTicks;
                // Each card carries exactly one version option, built from this source.
                List versions = CollectionsKt.listOf(new DetailVersionOption(sourceId, versionTitle, versionSubtitle, subtitleTracks, streamInfos,
                        versionContainer, versionSize, versionBitrate, runTimeTicks));
                itemSources.add(new PlaybackSourceUi(versionKey, serverId, serverName, accentColor, serverAddress, mediaItemId,
                        episodeSeriesName, fileName, sizeBytes, bitrateValue, frameRate, resolution, dynamicRange, videoCodecName,
                        audioCodecName, container, baseName, qualityLabel, sizeAndBitrate, premiereDate, versions, ItemKind.Emby, streamUrl,
                        httpHeaders, playbackInfo, null, 207618048));
                // Advanced only after the card is added, so the next source receives the next
                // position.
                index = nextIndex;
            }
            // Sources are gathered per item and appended. Order across items and servers comes
            // only from the final sort.
            CollectionUtils2.addAll(playbackSources, itemSources);
        }
        return sortByRules(playbackSources, sortRules);
    }

    /**
     * Returns a copy that passes detailLoadError to copy$default. What happens to the other
     * arguments is decided by copy$default and the two trailing integers.
     */
    public static DetailUiState withSelection(DetailUiState detailUiState, DetailLoadError detailLoadError) {
        return DetailUiState.copy$default(detailUiState, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                false, false, false, null, null, null, null, null, 0L, null, null, null, null, null, null, null, null,
                null, null, null, 0, null, null, false, false, false, false, false, false, null, detailLoadError, -1, 29360127);
    }

    /** Turns an ISO date-time such as 2020-01-02T10:20:30.000Z into "2020/01/02 10:20". */
    public static String formatDateTime(String value) {
        // Null or blank input gives an empty string. An offset such as 2020-01-02T10:20:30+08:00
        // is cut at '+' to give 10:20. A value without 'T', such as 2020-01-02, skips the split
        // and only swaps hyphens for slashes, giving 2020/01/02.
        if (value != null) {
            String trimmed = StringUtils.trim(value).toString();
            if (trimmed != null) {
                boolean blank = StringUtils.isBlank(trimmed);
                String missingTime = null;
                if (blank) {
                    trimmed = null;
                }
                if (trimmed != null) {
                    int separator = StringUtils.indexOf(trimmed, 'T', 0, 6);
                    String datePart;
                    if (separator == -1) {
                        datePart = "";
                    } else {
                        datePart = trimmed.substring(0, separator);
                    }
                    String timePart = StringUtils.substringAfter('T', trimmed, "");
                    if (!StringUtils.isBlank(datePart) && !StringUtils.isBlank(timePart)) {
                        // The time is cut before '.', 'Z', '+' and '-' in turn, and only hours and
                        // minutes are kept: "10:20:30.000Z" becomes "10:20:30", then splits into
                        // 10, 20, 30 and gives "10:20".
                        String time = ListUtils.joinToString((Iterable) CollectionsKt.take((Iterable) StringUtils.split(StringUtils.substringBefore(StringUtils.substringBefore(StringUtils.substringBefore(StringUtils.substringBefore(timePart, '.'),
                                'Z'), '+'), '-'), new char[]{':'}), 2), ":", null, null, null, 62);
                        String date = datePart.replace('-', '/');
                        return ListUtils.joinToString(CollectionsKt.filterNotNull((Iterable) CollectionsKt.listOf(new String[]{date, !StringUtils.isBlank(time) ? time : missingTime})), " ", null, null,
                                null, 62);
                    }
                    // Values lacking either side of the 'T' take this path. The 'T' becomes a
                    // space, everything from the first '.' and any trailing Z are dropped, and
                    // hyphens become slashes.
                    String spaced = trimmed.replace('T', ' ');
                    return kotlin.text.StringsKt.removeSuffix(StringUtils.substringBefore(spaced, '.'), "Z").replace('-', '/');
                }
            }
        }
        return "";
    }

    /** Sorts the sources by the user's version sort order (a list of SortPreference). */
    public static List sortByRules(List sources, List sortRules) {
        return PlaybackSourceSort.sortByRules(sources, sortRules);
    }

    /**
     * Copies one stream's fields into MediaStreamInfo. Frame rate falls back from the average to
     * the real rate, and range from videoRange to videoRangeType. isDefault and isExternal are
     * true only for Boolean.TRUE, so null counts as false. A null type becomes an empty string.
     */
    public static MediaStreamInfo toStreamInfo(EmbyMediaStreamDto embyMediaStreamDto, MediaServerEndpoint mediaServerEndpoint) {
        String type = embyMediaStreamDto.type;
        String typeOrEmpty = type == null ? "" : type;
        Integer index = embyMediaStreamDto.index;
        String codec = embyMediaStreamDto.codec;
        String displayTitle = embyMediaStreamDto.displayTitle;
        String title = embyMediaStreamDto.title;
        String language = embyMediaStreamDto.language;
        String displayLanguage = embyMediaStreamDto.displayLanguage;
        Integer width = embyMediaStreamDto.width;
        Integer height = embyMediaStreamDto.height;
        String aspectRatio = embyMediaStreamDto.aspectRatio;
        Float averageFrameRate = embyMediaStreamDto.averageFrameRate;
        Float frameRate = averageFrameRate == null ? embyMediaStreamDto.realFrameRate : averageFrameRate;
        String profile = embyMediaStreamDto.profile;
        String videoRange = embyMediaStreamDto.videoRange;
        String range = videoRange == null ? embyMediaStreamDto.videoRangeType : videoRange;
        Integer bitDepth = embyMediaStreamDto.bitDepth;
        String pixelFormat = embyMediaStreamDto.pixelFormat;
        Integer channels = embyMediaStreamDto.channels;
        Integer bitRate = embyMediaStreamDto.bitRate;
        Boolean isDefaultValue = embyMediaStreamDto.isDefault;
        Boolean trueValue = Boolean.TRUE;
        boolean isDefault = SharedHelpers.objectsEqual(isDefaultValue, trueValue);
        boolean isExternal = SharedHelpers.objectsEqual(embyMediaStreamDto.isExternal, trueValue);
        String deliveryUrl = embyMediaStreamDto.deliveryUrl;
        String resolvedUrl = null;
        // A non-blank delivery URL is resolved against the endpoint; a blank or missing one yields
        // null.
        if (deliveryUrl != null) {
            if (StringUtils.isBlank(deliveryUrl)) {
                deliveryUrl = null;
            }
            if (deliveryUrl != null) {
                resolvedUrl = mediaServerEndpoint.resolveUrl(deliveryUrl);
            }
        }
        return new MediaStreamInfo(typeOrEmpty, index, codec, displayTitle, title, language, displayLanguage, width, height, aspectRatio,
                frameRate, profile, range, bitDepth, pixelFormat, channels, bitRate, isDefault, isExternal, resolvedUrl);
    }

    /**
     * Maps search results from all servers at once, with no playback info attached, and replaces
     * the source list in the state.
     */
    public final DetailUiState withResults(DetailUiState detailUiState, ArrayList results, List searchErrors, boolean searching, List sortRules) {
        List mediaSources = buildMediaSources(results, HttpMethod2.emptyMap, sortRules);
        ArrayList serverIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(results, 10));
        int size = results.size();
        int i = 0;
        while (i < size) {
            Object result = results.get(i);
            i++;
            serverIds.add(((ItemRecord) ((Pair) result).getFirst()).serverId);
        }
        // Server ids are counted once each, so two results from one server count as one. More than
        // one server or more than one source marks the state as having multiple sources.
        int serverCount = CollectionsKt.toList(CollectionsKt.toMutableSet(serverIds)).size();
        boolean multipleSources = serverCount > 1 || mediaSources.size() > 1;
        // When at least one server returned results, the summary becomes a fixed sentence
        // containing that count; otherwise the current summary is kept.
        return DetailUiState.copy$default(detailUiState, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                false, false, false, null, null, null, null, null, 0L, mediaSources, null, null, null, null, null, null, null,
                null, null,
                serverCount > 0 ? StringConcat.concatWithInt("\u5df2\u641c\u51fa ", serverCount, " \u53f0\u670d\u52a1\u5668\u6709\u7ed3\u679c").toString() : detailUiState.sourceSummary,
                serverCount, searchErrors, null, searching, false, multipleSources, false, false, false, null, null, -1073741825, 66493439);
    }
}
