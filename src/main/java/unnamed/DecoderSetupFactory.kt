package unnamed

import dev.jdtech.mpv.MPVLib

/**
 * The user's custom mpv.conf as applied to a new mpv instance: the option names it set, which
 * the engine's own setters then leave alone, and the report the config editor shows.
 */
class DecoderSetup(
    @JvmField val blockedOptions: Set<String>,
    @JvmField val report: OptionsReport,
)

object DecoderSetupFactory {

    /**
     * Sets each option of [parsed] (the parse of [configText]) on [mpv] before init. A config
     * with errors applies nothing. A negative mpv code or an exception is reported for its line;
     * the report is keyed by the SHA-256 of the text, as the editor compares it.
     */
    @JvmStatic
    fun create(configText: String, parsed: MpvConfigParseResult, mpv: MPVLib): DecoderSetup {
        val now = System.currentTimeMillis()
        val applied = LinkedHashSet<String>()
        val rejections = ArrayList<RejectionItem>()
        val entries = if (parsed.hasErrors()) emptyList() else parsed.entries
        for (entry in entries) {
            try {
                val code = mpv.setOptionString(entry.name, entry.value)
                if (code >= 0) {
                    applied.add(entry.name)
                } else {
                    rejections.add(RejectionItem(entry.line, entry.name, code = code))
                }
            } catch (e: Exception) {
                rejections.add(RejectionItem(entry.line, entry.name, exception = e.javaClass.simpleName))
            }
        }
        val report = OptionsReport(
            StreamaSupport.sha256Hex(configText),
            entries.size,
            applied.size,
            rejections,
            now,
        )
        return DecoderSetup(applied, report)
    }
}
