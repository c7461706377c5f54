package unnamed

/**
 * One sort choice of the library feed: [field] is the server's SortBy value and [direction] its
 * SortOrder ("Ascending" or "Descending").
 */
data class SortPreset(
    @JvmField val id: String,
    @JvmField val label: String,
    @JvmField val field: String,
    @JvmField val direction: String,
) {
    /** The direction under the name the view model reads. */
    val sortOrder: String get() = direction

    /**
     * The sort menu's presets (LibraryFeedKt.sortOptions), newest first unless named otherwise.
     * Each id is the server's SortBy value; the two name presets share "SortName" and differ only
     * in direction. The labels stand nowhere in the first commit: the plainest ones the names imply.
     */
    companion object {
        @JvmField val RECENTLY_UPDATED = SortPreset("DateLastContentAdded", "最近更新", "DateLastContentAdded,SortName", "Descending")
        @JvmField val RECENTLY_ADDED = SortPreset("DateCreated", "加入时间", "DateCreated,SortName", "Descending")
        @JvmField val CRITIC_RATING = SortPreset("CriticRating", "影评评分", "CriticRating,SortName", "Descending")
        @JvmField val COMMUNITY_RATING = SortPreset("CommunityRating", "社区评分", "CommunityRating,SortName", "Descending")
        @JvmField val PLAY_COUNT = SortPreset("PlayCount", "播放次数", "PlayCount,SortName", "Descending")
        @JvmField val DATE_PLAYED = SortPreset("DatePlayed", "最近播放", "DatePlayed,SortName", "Descending")
        @JvmField val RECENT_RELEASE = SortPreset("PremiereDate", "发行日期", "PremiereDate,ProductionYear,SortName", "Descending")
        @JvmField val NAME_AZ = SortPreset("SortName", "名称 A-Z", "SortName", "Ascending")
        @JvmField val NAME_ZA = SortPreset("SortName", "名称 Z-A", "SortName", "Descending")
    }
}

/** The library feed's sort presets; a new feed starts with the newest items first. */
object LibrarySortPresets {
    @JvmField
    val DEFAULT: SortPreset = SortPreset.RECENTLY_ADDED

    /** [DEFAULT] under the name Kotlin readers use. */
    val defaultPreset: SortPreset get() = DEFAULT
}
