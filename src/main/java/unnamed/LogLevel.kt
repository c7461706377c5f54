package unnamed

/**
 * Severity of an app log entry, least severe first. The log screen colours entries by ordinal
 * (INFO plain, WARNING primary, ERROR error) and saved entries are read back by name, so the order
 * and names must stay.
 */
enum class LogLevel {
    INFO,
    WARNING,
    ERROR,
}
