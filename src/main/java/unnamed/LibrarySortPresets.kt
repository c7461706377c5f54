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
}

/** The library feed's sort presets; a new feed starts with the newest items first. */
object LibrarySortPresets {
    @JvmField
    val DEFAULT: SortPreset = SortPreset("DateCreated", "加入时间", "DateCreated,SortName", "Descending")

    /** [DEFAULT] under the name Kotlin readers use. */
    val defaultPreset: SortPreset get() = DEFAULT
}
