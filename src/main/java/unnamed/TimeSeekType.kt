package unnamed

/** A seek unit of the UPnP AVTransport Seek action; [value] is the unit as sent to the renderer. */
enum class TimeSeekType(val value: String) {
    REL_TIME("REL_TIME"),
    ABS_TIME("ABS_TIME"),
    X_DLNA_REL_BYTE("X_DLNA_REL_BYTE"),
}
