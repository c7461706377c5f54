/*
 * Copies the danmaku display settings with one field replaced by the new value, with the field
 * chosen by variant, and saves the copy through the store.
 */
package unnamed

class ValueUpdateCoroutine(
    val store: PlayerSettingsStore,
    val settings: DanmakuDisplaySettings,
    val value: Float,
    val variant: Int,
) {
    public suspend fun run(): Unit {
        // variant picks the display setting that takes the new value
        val settingsData: DanmakuDisplaySettings = when (variant) {
            0 -> settings.copy(opacity = value)
            1 -> settings.copy(displayAreaRatio = value)
            // Count fields take the float truncated toward zero, so 12.9 becomes 12.
            2 -> settings.copy(danmakuLimit = value.toInt())
            3 -> settings.copy(scrollMaxLines = value.toInt())
            4 -> settings.copy(topMaxLines = value.toInt())
            5 -> settings.copy(bottomMaxLines = value.toInt())
            6 -> settings.copy(fontScale = value)
            else -> settings.copy(speedScale = value)
        }
        store.saveDanmakuSettings(settingsData)
    }
}
