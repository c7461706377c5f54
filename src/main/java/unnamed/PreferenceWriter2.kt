package unnamed

/** Updates the persisted danmaku style while preserving the other danmaku settings. */
suspend fun PlayerSettingsStore.writeDanmakuStyle(current: DanmakuSettings, style: Int) {
    // Fields other than the style come from current, so a stale snapshot overwrites newer
    // settings.
    saveDanmakuSettings(current.copy(danmakuStyle = style))
}

/** Updates the persisted Chinese conversion mode while preserving the other danmaku settings. */
suspend fun PlayerSettingsStore.writeChineseConversion(current: DanmakuSettings, mode: Int) {
    saveDanmakuSettings(current.copy(chineseConversion = mode))
}
