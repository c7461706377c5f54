package unnamed

import android.content.Context
import android.graphics.Bitmap
import coil.Coil
import coil.request.ImageRequest
import coil.request.SuccessResult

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
    // An error result gives null instead of a palette.
    val result = Coil.imageLoader(context).execute(request) as? SuccessResult ?: return null
    val bitmap: Bitmap? = result.drawable.toBitmap()
    return if (bitmap != null) SettingsUi.extractPalette(bitmap) else null
}
