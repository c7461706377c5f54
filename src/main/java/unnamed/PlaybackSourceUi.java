package unnamed;

import java.util.List;
import java.util.Map;

/**
 * One playback source on the detail page: a version of the item on a media server, or a stream
 * a widget gave. Sizes are bytes, the bitrate bits per second; zero means unknown.
 */
public final class PlaybackSourceUi {
    /** Unique among the sources of one detail page; the selected source is kept by it. */
    public final String id;

    public final String serverId;

    public final String serverName;

    /** The source's badge colour, as Compose's packed color value. */
    public final long accentColor;

    public final String serverAddress;

    public final String itemId;

    public final String seriesName;

    public final String fileName;

    public final long size;

    public final long bitrate;

    public final float frameRate;

    public final String resolution;

    public final DynamicRange hdrType;

    public final String videoCodec;

    public final String audioCodec;

    public final String container;

    public final String title;

    public final String qualityLabel;

    /** The second line under the title: size and bitrate, or a widget stream's description. */
    public final String summary;

    public final String premiereDate;

    public final List versions;

    public final ItemKind sourceType;

    /** The address played directly, when the source has one. */
    public final String streamUrl;

    public final Map headers;

    public final String playbackInfo;

    public final Object extra;

    /**
     * Every value is kept as passed. defaultMask is the callers' record, bit per slot in this
     * order, of the values they left unset (passed as null or zero); it changes nothing here.
     */
    public PlaybackSourceUi(String id, String serverId, String serverName, long accentColor, String serverAddress, String itemId,
            String seriesName, String fileName, long size, long bitrate, float frameRate, String resolution, DynamicRange hdrType,
            String videoCodec, String audioCodec, String container, String title, String qualityLabel, String summary,
            String premiereDate, List versions, ItemKind sourceType, String streamUrl, Map headers, String playbackInfo, Object extra,
            int defaultMask) {
        this.id = id;
        this.serverId = serverId;
        this.serverName = serverName;
        this.accentColor = accentColor;
        this.serverAddress = serverAddress;
        this.itemId = itemId;
        this.seriesName = seriesName;
        this.fileName = fileName;
        this.size = size;
        this.bitrate = bitrate;
        this.frameRate = frameRate;
        this.resolution = resolution;
        this.hdrType = hdrType;
        this.videoCodec = videoCodec;
        this.audioCodec = audioCodec;
        this.container = container;
        this.title = title;
        this.qualityLabel = qualityLabel;
        this.summary = summary;
        this.premiereDate = premiereDate;
        this.versions = versions;
        this.sourceType = sourceType;
        this.streamUrl = streamUrl;
        this.headers = headers;
        this.playbackInfo = playbackInfo;
        this.extra = extra;
    }
}
