package unnamed

/**
 * What the app icon setting shows: the icons offered, the one the launcher shows now
 * ([selectedId]) and whether a switch is running ([isSwitching]; a second one is not started
 * meanwhile).
 */
data class AppIconUiState(
    @JvmField val options: List<AppIconOption>,
    @JvmField val selectedId: String,
    @JvmField val isSwitching: Boolean = false,
)
