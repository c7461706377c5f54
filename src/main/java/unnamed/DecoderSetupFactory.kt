package unnamed

/**
 * The user's custom mpv.conf as applied to a new mpv instance ([DecoderSetupFactory.create]): the
 * option names it set, which the engine's own setters then leave alone, and the report the config
 * editor shows.
 */
class DecoderSetup(
    @JvmField val blockedOptions: Set<String>,
    @JvmField val report: OptionsReport,
)
