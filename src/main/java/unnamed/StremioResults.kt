package unnamed

import com.lantatro.streama.core.source.SourceResourceVersion
import com.lantatro.streama.core.stremio.protocol.StremioMeta
import com.lantatro.streama.core.stremio.protocol.StremioStream

/** Why one addon request gave no answer. */
enum class StremioFailureKind {
    TIMEOUT,
    NETWORK,
    INVALID_RESPONSE,
    UNKNOWN,
    ;

    companion object {
        /** Timeouts first, then any other request failure, then bodies that did not parse. */
        @JvmStatic
        fun of(error: Throwable): StremioFailureKind = when (error) {
            is AddonTimeoutException -> TIMEOUT
            is AddonRequestException -> NETWORK
            is StremioInvalidDataException -> INVALID_RESPONSE
            else -> UNKNOWN
        }
    }
}

/** One addon's meta for an item, with the match it was asked through. */
class StremioCandidate(
    @JvmField val match: StremioAddonMatch,
    @JvmField val meta: StremioMeta,
)
/** The addons to ask for streams of an item of this type. */
class StremioStreamCandidates(
    @JvmField val type: String,
    @JvmField val candidates: List<StremioAddonMatch>,
)

/** One playable stream and the resource version it is offered as. */
class StremioStreamResult(
    @JvmField val match: StremioAddonMatch,
    @JvmField val stream: StremioStream,
    @JvmField val resource: SourceResourceVersion,
)

/**
 * What asking every candidate addon for streams gave: the playable streams, one failure per addon
 * that did not answer, how many addons were asked, and how many streams were skipped per
 * unsupported transport.
 */
class StremioStreamsOutcome(
    @JvmField val streams: List<StremioStreamResult>,
    @JvmField val failures: List<StremioFailureKind>,
    @JvmField val total: Int,
    @JvmField val transports: Map<String, Int>,
)
