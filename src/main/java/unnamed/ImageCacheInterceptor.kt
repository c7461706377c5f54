/*
 * Gives Coil image requests for http and https URLs a disk cache key that ignores api_key
 * parameters, then records each successful keyed load with the access tracker. Requests whose data
 * is not such a URL proceed unchanged and are not recorded.
 */
package unnamed

import android.net.Uri
import android.util.Log
import coil.intercept.Interceptor
import coil.request.ImageResult
import coil.request.SuccessResult
import java.net.URI
import java.security.MessageDigest
import java.util.Locale

class ImageCacheInterceptor(
    val cache: ImageCacheAccessTracker,
    val dispatcher: Clock3,
) : Interceptor {
    override suspend fun intercept(chain: Interceptor.Chain): ImageResult {
        val diskCacheKey = streamaDiskCacheKey(chain.request.data)
        // Only the disk cache key changes, on a rebuilt request; without a key the original
        // request goes down the chain.
        val response = chain.proceed(
            diskCacheKey?.let { key ->
                chain.request.newBuilder()
                    .diskCacheKey(key)
                    .build()
            } ?: chain.request,
        )
        if (diskCacheKey != null && response is SuccessResult) {
            // A failure to record the access is logged and swallowed, so the image result is still
            // returned.
            runCatching {
                cache.recordAccess(lastAccessEpochMillis = System.currentTimeMillis(), cacheKey = diskCacheKey)
            }.onFailure { error ->
                Log.w("ImageCache", "Unable to record image cache access", error)
            }
        }
        return response
    }
}

// Hashes http(s) image URLs, with any api_key query parameters removed, into a disk cache key.
private fun streamaDiskCacheKey(data: Any): String? {
    var url = when (data) {
        is okhttp3.HttpUrl -> data.toString()
        is Uri -> data.toString()
        is URI -> data.toASCIIString()
        is String -> data
        else -> return null
    }
    // A string that URI cannot parse, or one without a scheme, yields null.
    val scheme = runCatching { URI(url).scheme }.getOrNull() ?: return null
    val normalizedScheme = scheme.lowercase(Locale.ROOT)
    if (normalizedScheme != "http" && normalizedScheme != "https") {
        return null
    }
    val parsed = try {
        val parser = ParsedUrlBuilder()
        parser.parse(null, url)
        parser.build()
    } catch (e: IllegalArgumentException) {
        null
    }
    if (parsed != null) {
        val builder = parsed.newBuilder()
        for (name in parsed.queryParameterNames) {
            if (name.equals("api_key", ignoreCase = true)) {
                builder.removeAllQueryParameters(name)
            }
        }
        url = builder.build().toString()
    }
    val digest = MessageDigest.getInstance("SHA-256").digest(url.toByteArray(Charsets.UTF_8))
    return "streama-image-v3:" + digest.joinToString("", transform = ByteStringTransform(2))
}
