package unnamed

/** Which of the two subtitle lines a track is shown on. */
enum class SubtitleSlot {
    PRIMARY,
    SECONDARY,
}
