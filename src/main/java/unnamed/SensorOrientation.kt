package unnamed

/**
 * The screen orientation the player asks for. The player maps each constant by ordinal onto the
 * ActivityInfo orientation of the same name, so the order must stay as declared.
 */
enum class SensorOrientation {
    LANDSCAPE,
    SENSOR_LANDSCAPE,
    PORTRAIT,
    SENSOR_PORTRAIT,
    FULL_SENSOR,
}
