package unnamed

import java.io.IOException

/** A failed request to an addon's host; the user message names the host (StreamaUtils.errorMessage). */
sealed class AddonRequestException(@JvmField val host: String, message: String) : IOException(message)

/** The host did not answer in time. */
class AddonTimeoutException(host: String) : AddonRequestException(host, "timeout: $host")

/** The connection to the host failed. */
class AddonConnectionException(host: String) : AddonRequestException(host, "connection failed: $host")

/** The host's response was larger than allowed. */
class AddonResponseTooLargeException(host: String) : AddonRequestException(host, "response too large: $host")

/** The host redirected somewhere the client does not follow. */
class AddonRedirectRejectedException(host: String) : AddonRequestException(host, "redirect rejected: $host")
