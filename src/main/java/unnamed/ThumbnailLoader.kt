/*
 * Fetches an image through Coil's shared loader at 64 by 64 pixels with hardware bitmaps off,
 * turns the drawable into a Bitmap and extracts a palette with SettingsUi. It returns null when
 * the request does not succeed or no bitmap results; ThumbnailLoader does this as a coroutine body
 * and loadThumbnailForChat as a plain suspend function.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import coil.Coil
import coil.request.ImageRequest
import coil.request.SuccessResult
import kotlinx.coroutines.CoroutineScope

class ThumbnailLoader(
    private val context: Context,
    private val url: String,
) : suspend CoroutineScope.() -> Palette? {
    override suspend fun invoke(scope: CoroutineScope): Palette? {
        val request = ImageRequest.Builder(context)
            .data(url)
            .allowHardware(false)
            .size(64, 64)
            .build()
        val result = Coil.imageLoader(context).execute(request)
        val drawable = (result as? SuccessResult)?.drawable ?: return null
        return drawableToBitmap(drawable)?.let(SettingsUi::extractPalette)
    }
}

/**
 * Loads the thumbnail using Coil at a tiny size with hardware bitmaps disabled
 * and extracts the palette colors from the resulting bitmap.
 */
internal suspend fun loadThumbnailForChat(
    context: android.content.Context,
    imageSource: String,
): ThumbnailPalette? {
    val request = ImageRequest.Builder(context)
        .data(imageSource)
        .size(64, 64)
        .allowHardware(false)
        .build()
    val result = Coil.imageLoader(context).execute(request) as? SuccessResult ?: return null
    val bitmap: Bitmap? = result.drawable.toBitmap()
    return if (bitmap != null) SettingsUi.extractPalette(bitmap) else null
}
