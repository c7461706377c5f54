package unnamed

import androidx.media3.common.Format
import androidx.media3.common.MimeTypes
import androidx.media3.common.text.Cue
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.DataSourceInputStream
import androidx.media3.datasource.DataSpec
import androidx.media3.extractor.text.DefaultSubtitleParserFactory
import android.net.Uri
import io.github.peerless2012.ass.media.AssHandler
import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.io.IOException
import java.io.InputStream
import java.util.concurrent.atomic.AtomicReference

/** One loaded subtitle track of [mediaId], kept by [SubtitleController] under [key]. */
abstract class TrackData(@JvmField val mediaId: String, @JvmField val key: String) : Closeable {
    override fun close() {}
}

/** A subtitle file parsed whole; [subtitle] holds what is shown from each start time on. */
class CueTrack(mediaId: String, key: String, @JvmField val subtitle: CueTimeline) : TrackData(mediaId, key)

/**
 * What is shown over time: [cues] sorted by start time, each entry showing its cues until the next
 * entry starts (an entry with no cues clears the screen). [SubtitleCueParser] builds it; its times
 * are in milliseconds, as the controller's position.
 */
class CueTimeline(@JvmField val cues: List<TimedCues>)

/** The cues shown from [startTime] (milliseconds) on. */
class TimedCues(@JvmField val startTime: Long, @JvmField val cues: List<Cue>)

/** A parsed cue set that [SubtitleCueParser] shows from its start on: its place in the file and its cues. */
class IndexedCue(@JvmField val index: Int, @JvmField val cues: List<Cue>)

/** The end of the parsed cue set at [index]: from then on [SubtitleCueParser] no longer shows it. */
class IndexedEnd(@JvmField val index: Int)

/** An ASS/SSA file handed to its own [handler], which draws it at the video time. */
class AssTrack(mediaId: String, key: String, @JvmField val handler: AssHandler, @JvmField val track: Any) : TrackData(mediaId, key)

/** Display sets of a bitmap subtitle, rendered on demand. */
interface CueIndexFinder {
    val displaySets: List<DisplaySet>

    /** Index of the display set shown at [positionMs], or -1 before the first one. */
    fun indexAt(positionMs: Long): Int

    /** The cues of display set [index], or null when it cannot be drawn. */
    fun render(index: Int): List<Cue>?
}

/** One display set of a bitmap subtitle; [objectCount] 0 clears the screen. */
class DisplaySet(@JvmField val startTimeMs: Long, @JvmField val objectCount: Int)

/** What a bitmap track holds open while it is shown; [close] lets it go. */
fun interface ResourceHandle {
    fun close()
}

/** An opened subtitle file: [input] reads it, [close] closes it. */
class SubtitleSource(@JvmField val input: InputStream) : Closeable {
    override fun close() {
        input.close()
    }
}

/** Bytes read so far from subtitle sources; [SourceReader] adds to it. */
class CacheStats {
    @JvmField
    var bytesRead = 0L
}

object SourceReader {
    /** All of [input]; more than [maxBytes] bytes throws [IOException]. */
    @JvmStatic
    fun readBytes(input: InputStream, maxBytes: Long, stats: CacheStats): ByteArray {
        val out = ByteArrayOutputStream()
        val buffer = ByteArray(8192)
        var total = 0L
        while (true) {
            val count = input.read(buffer)
            if (count < 0) break
            total += count
            if (total > maxBytes) throw IOException("Subtitle file larger than $maxBytes bytes")
            out.write(buffer, 0, count)
        }
        stats.bytesRead += total
        return out.toByteArray()
    }
}

/** Rendered cues of bitmap display sets, keyed by (track key, index); the eldest entries go first. */
class CueCache(private val maxEntries: Int) : LinkedHashMap<Pair3<String, Int>, List<Cue>>(16, 0.75f, true) {
    override fun removeEldestEntry(eldest: MutableMap.MutableEntry<Pair3<String, Int>, List<Cue>>?): Boolean = size > maxEntries
}

@UnstableApi
object SubtitleTrackLoader {
    private val parserFactory = DefaultSubtitleParserFactory()

    /** A track without a MIME type is read by its file extension. */
    private val MIME_BY_EXTENSION = mapOf(
        "srt" to MimeTypes.APPLICATION_SUBRIP,
        "vtt" to MimeTypes.TEXT_VTT,
        "ttml" to MimeTypes.APPLICATION_TTML,
        "xml" to MimeTypes.APPLICATION_TTML,
        "sup" to MimeTypes.APPLICATION_PGS,
    )

    /** Subtitle files larger than this (256 MiB) are not read. */
    private const val MAX_BYTES = 268435456L

    /**
     * Opens [track] through the controller's data source and parses it: ASS/SSA into an
     * [AssTrack], the other formats media3 parses into a [CueTrack]. Null when it cannot be read
     * or parsed. The open source is registered in the controller's active resources while it is
     * read, so a cancelled load closes it.
     */
    @JvmStatic
    fun load(
        controller: SubtitleController,
        track: SubtitleTrack,
        mediaId: String,
        key: String,
        store: AtomicReference<TrackData?>,
    ): TrackData? {
        val dataSource = controller.dataSourceFactory.createDataSource()
        val source = SubtitleSource(DataSourceInputStream(dataSource, DataSpec(Uri.parse(track.uri))))
        controller.activeResources.add(source)
        try {
            val stats = CacheStats()
            val extension = track.uri.substringBefore('?').substringAfterLast('.', "").lowercase()
            val mimeType = track.mimeType.ifBlank { MIME_BY_EXTENSION[extension] ?: "" }
            if (mimeType == MimeTypes.TEXT_SSA || extension == "ass" || extension == "ssa") {
                val assTrack = controller.createAssTrack(mediaId, key, source, stats)
                store.set(assTrack)
                return assTrack
            }
            val bytes = SourceReader.readBytes(source.input, MAX_BYTES, stats)
            val format = Format.Builder().setId(key).setSampleMimeType(mimeType).build()
            if (!parserFactory.supportsFormat(format)) return null
            val cueTrack = CueTrack(mediaId, key, SubtitleCueParser.parse(mimeType, bytes))
            store.set(cueTrack)
            return cueTrack
        } catch (e: Exception) {
            AppLogger.log(LogLevel.WARNING, "SubtitleController", "load failed key=$key: ${e.message}", e)
            return null
        } finally {
            controller.activeResources.remove(source)
            runCatching { source.close() }
        }
    }
}
