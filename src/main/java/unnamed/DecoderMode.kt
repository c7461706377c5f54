package unnamed

/**
 * Which decoders the player may use for one track type. Stored by name, so a stored name that is
 * no constant here fails in valueOf.
 */
enum class DecoderMode {
    AUTO,
    HARDWARE,
    SOFTWARE,
    ;

    companion object
}
