package unnamed

class ActionSwitchLambda(private val caseIndex: Int,private val target: SettingsStore2,private val enabled: Boolean,) {
    suspend operator fun invoke() {
        // Indexes 0 to 8 each map to one setter; any other value, including a negative one, sets
        // scroll to top (the double-tap switch).
        when (caseIndex) {
            0 -> target.setShowBadge(enabled)
            1 -> target.setShowTitle(enabled)
            2 -> target.setShowPoster(enabled)
            3 -> target.setReduceMotion(enabled)
            4 -> target.setLayoutFlag(enabled)
            5 -> target.setFlagW(enabled)
            6 -> target.setAutoHideBottomBar(enabled)
            7 -> target.setDrawerDetail(enabled)
            8 -> target.setReduceMotion(enabled)
            else -> target.setScrollToTop(enabled)
        }
    }
}
