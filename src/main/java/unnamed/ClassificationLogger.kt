package unnamed

/** A track's name as the track menus show it, and the line under it (language and codec). */
class LabelPair(
    @JvmField val formattedTitle: String,
    @JvmField val formattedSubtitle: String,
)

/**
 * Names the audio and subtitle tracks a player reports, preferring what the server said about the
 * stream at the same position ([StreamOption]) over what the player read from the file. The rule
 * is the one the Emby source uses for its own subtitle labels: display title, title, language,
 * else a numbered name; under it the language and the codec.
 */
object ClassificationLogger {

    @JvmStatic
    fun classifySubtitle(
        meta: StreamOption?,
        ordinal: Int,
        title: String?,
        codec: String?,
        language: String?,
    ): LabelPair = label(meta, "字幕 ${ordinal + 1}", title, codec, language)

    @JvmStatic
    fun classifyAudio(
        meta: StreamOption?,
        ordinal: Int,
        title: String?,
        codec: String?,
        channelCount: Int?,
        language: String?,
    ): LabelPair = label(meta, "音轨 ${ordinal + 1}", title, codec, language)

    private fun label(
        meta: StreamOption?,
        numbered: String,
        title: String?,
        codec: String?,
        language: String?,
    ): LabelPair {
        val lang = (meta?.displayLanguage ?: meta?.language ?: language)?.takeIf { it.isNotBlank() }
        val name = meta?.displayTitle?.takeIf { it.isNotBlank() }
            ?: meta?.title?.takeIf { it.isNotBlank() }
            ?: title?.takeIf { it.isNotBlank() }
            ?: lang
            ?: numbered
        val details = listOfNotNull(lang, (meta?.codec ?: codec)?.uppercase())
            .distinct()
            .joinToString(" · ")
        return LabelPair(name, details)
    }
}
