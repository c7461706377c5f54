package unnamed

/**
 * What a double tap does in one zone of the player. The settings dropdown lists the values in
 * declaration order.
 */
enum class SeekType {
    SEEK,
    PAUSE,
}
