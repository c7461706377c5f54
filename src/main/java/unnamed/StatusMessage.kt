package unnamed

/**
 * A short message for the user, shown by MainActivity as a toast.
 */
class StatusMessage(
    @JvmField val message: String,
)
