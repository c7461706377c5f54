package unnamed

/**
 * Where intro and outro skip segments are looked up. The settings dialog labels the values by
 * ordinal: 0 is "TheIntroDB" and 1 is "TheOtherDB".
 */
enum class IntroDatabase {
    THE_INTRO_DB,
    THE_OTHER_DB,
}
