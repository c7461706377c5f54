/*
 * Sends UPnP AVTransport SOAP actions to one renderer's control URL and pulls the answers out of
 * the XML replies with a regex. runOnIo moves the blocking post onto the IO dispatcher.
 * getPositionInfo and getTransportInfo each make one such call and map the tags they need, falling
 * back to 0 or UNKNOWN when a tag is missing. All calls share one OkHttp client and the text/xml
 * body type, and a reply without a success code surfaces as an IOException carrying the device's
 * error text.
 */
package unnamed

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.IOException
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * SOAP client for one DLNA renderer's AVTransport service at [controlUrl].
 * (Moved out of MediaCacheKeyHelper.kt's kind 7 and BackgroundTask.kt's task 2.)
 */
class DlnaClient(@JvmField val controlUrl: String) {
    // Connect timeout is 4 s; read and write timeouts are 8 s.
    @JvmField
    val client: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(4L, TimeUnit.SECONDS)
        .readTimeout(8L, TimeUnit.SECONDS)
        .writeTimeout(8L, TimeUnit.SECONDS)
        .build()
    @JvmField
    val mediaType: MediaType = "text/xml".toMediaType()

    /**
     * Runs the request block for [action] on the IO dispatcher and returns its response text.
     */
    suspend fun runOnIo(action: String, extraBody: String): String =
        withContext(Dispatchers.IO) { post(action, extraBody) }

    private fun post(action: String, arguments: String): String {
        // InstanceID 0 always comes before the arguments. The arguments are pasted in as raw XML,
        // so callers escape values first, as wrapInTag does through escapeXml.
        val soapEnvelope = """<?xml version="1.0" encoding="utf-8"?><s:Envelope xmlns:s="http://schemas.xmlsoap.org/soap/envelope/" s:encodingStyle="http://schemas.xmlsoap.org/soap/encoding/"><s:Body><u:$action xmlns:u="urn:schemas-upnp-org:service:AVTransport:1"><InstanceID>0</InstanceID>$arguments</u:$action></s:Body></s:Envelope>"""
        val req = Request.Builder().url(controlUrl).header("SOAPACTION", "\"urn:schemas-upnp-org:service:AVTransport:1#$action\"").header("User-Agent", "Streama/DLNA").header("Connection", "close").post(soapEnvelope.toRequestBody(mediaType)).build()
        // execute blocks the calling thread, which is why the public calls go through runOnIo.
        val resp = client.newCall(req).execute()
        // use closes the response on both the return path and the throw path.
        return resp.use { r ->
            val responseBody = r.body?.string().orEmpty()
            // The message takes the first of errorDescription, faultstring and errorCode found in
            // the body: a failed Play whose reply holds only <faultstring>UPnPError</faultstring>
            // gives DLNA Play failed: UPnPError.
            if (!r.isSuccessful) throw IOException("DLNA $action failed: ${extractXmlTag(responseBody, "errorDescription") ?: extractXmlTag(responseBody, "faultstring") ?: extractXmlTag(responseBody, "errorCode") ?: "SOAP failed"}")
            responseBody
        }
    }

    /**
     * Reads the current playback position from the device.
     */
    suspend fun getPositionInfo(): DlnaPositionInfo {
        val xml = runOnIo("GetPositionInfo", "")
        val relTimeText = extractXmlTag(xml, "RelTime")
        // A missing RelTime or TrackDuration tag becomes 0 rather than failing the call.
        val relTime = if (relTimeText != null) SharedHelpers.parseTimestampToMillis(relTimeText) else 0L
        val trackDurationText = extractXmlTag(xml, "TrackDuration")
        val trackDuration = if (trackDurationText != null) SharedHelpers.parseTimestampToMillis(trackDurationText) else 0L
        // This holds the TrackMetaData element's text, not the track URI.
        val trackUri = extractXmlTag(xml, "TrackMetaData")
        return DlnaPositionInfo(relTime, trackDuration, trackUri)
    }

    suspend fun getTransportInfo(): TransportStatus {
        val xml = runOnIo("GetTransportInfo", "")
        val stateText = extractXmlTag(xml, "CurrentTransportState")
        var state = PlaybackState3.UNKNOWN
        if (stateText != null) {
            // Trimming and uppercasing under Locale.ROOT lets lowercase or padded values match.
            // PAUSED and PAUSED_PLAYBACK both map to PAUSED_PLAYBACK, and any other value, such as
            // NO_MEDIA_PRESENT, leaves UNKNOWN.
            when (stateText.trim().uppercase(Locale.ROOT)) {
                "TRANSITIONING" -> state = PlaybackState3.TRANSITIONING
                "PAUSED" -> state = PlaybackState3.PAUSED_PLAYBACK
                "STOPPED" -> state = PlaybackState3.STOPPED
                "PAUSED_PLAYBACK" -> state = PlaybackState3.PAUSED_PLAYBACK
                "PLAYING" -> state = PlaybackState3.PLAYING
            }
        }
        val status = extractXmlTag(xml, "CurrentTransportStatus")
        return TransportStatus(state, status)
    }

    companion object {
        @JvmStatic
        fun wrapInTag(tag: String, content: String): String {
            // Only the content is escaped; the tag name is inserted as given.
            return "<${tag}>${SharedHelpers.escapeXml(content)}</${tag}>"
        }

        /** Text of the first element named [tag] (any namespace prefix), or null when absent. */
        @JvmStatic
        fun extractXmlTag(xml: String, tag: String): String? =
            Regex("<(?:[\\w.-]+:)?$tag(?:\\s[^>]*)?>(.*?)</(?:[\\w.-]+:)?$tag>", RegexOption.DOT_MATCHES_ALL)
                .find(xml)?.groupValues?.get(1)
    }
}

/** GetPositionInfo's answer: RelTime and TrackDuration in ms, and the TrackMetaData text. */
data class DlnaPositionInfo(val position: Long, val duration: Long, val trackMetaData: String?)

/** GetTransportInfo's answer: CurrentTransportState and CurrentTransportStatus. */
data class TransportStatus(val state: PlaybackState3, val status: String?)
