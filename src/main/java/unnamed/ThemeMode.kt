package unnamed

/**
 * Light or dark appearance: following the system, or fixed. [key] is the value the settings store
 * (the entry's name), so renaming an entry resets saved choices to [Default].
 */
enum class ThemeMode(val key: String) {
    System("System"),
    Light("Light"),
    Dark("Dark");

    companion object {
        val Default: ThemeMode = System

        val all: List<ThemeMode> = entries

        /** The mode saved under [value]; Default for a missing or unknown value. */
        fun fromStoredValue(value: String?): ThemeMode = all.firstOrNull { it.key == value } ?: Default
    }
}
