package unnamed

class ActionSwitchLambda(private val caseIndex: Int,private val target: ToggleSettingsStore,private val enabled: Boolean,) {
    suspend operator fun invoke() {
        // Indexes 0 to 8 each map to one setter; any other value, including a negative one, sets
        // the auxiliary option.
        when (caseIndex) {
            0 -> target.setShowBadge(enabled)
            1 -> target.setShowTitle(enabled)
            2 -> target.setShowPoster(enabled)
            3 -> target.setReduceMotion(enabled)
            4 -> target.setLayoutFlag(enabled)
            5 -> target.setBlurEnabled(enabled)
            6 -> target.setHapticEnabled(enabled)
            7 -> target.setExtraOption(enabled)
            8 -> target.setSecondaryOption(enabled)
            else -> target.setAuxiliaryOption(enabled)
        }
    }
}
