package unnamed

/**
 * Builds the engine [PlayerController] asks for: EXO gives an [ExoPlaybackEngine], MPV an
 * [MpvPlaybackEngine], both over the same settings store and the preferences in effect.
 * (SwitchLambda kind 21, moved out of that merged lambda group; PlayerController is its only user.)
 */
class PlaybackEngineFactory(
    @JvmField val context: android.content.Context,
    @JvmField val settingsStore: PlayerSettingsStore,
) : (EngineType, PlaybackPreferences) -> PlaybackEngine {

    override fun invoke(type: EngineType, preferences: PlaybackPreferences): PlaybackEngine = when (type) {
        EngineType.EXO -> ExoPlaybackEngine(context, settingsStore, preferences)
        EngineType.MPV -> MpvPlaybackEngine(context, settingsStore, preferences)
    }
}

/**
 * Hands a startup session's entries to the engine's playback log, one "[tag] message" line each.
 * (SwitchLambda kind 20, moved out of that merged lambda group; PlayerController is its only user.)
 */
class PlaybackLogSink(
    @JvmField val logger: PlaybackLogger,
    @JvmField val engineType: EngineType,
) : (String, String) -> Unit {

    override fun invoke(tag: String, message: String) {
        logger.writeLine(engineType, tag, message)
    }
}
