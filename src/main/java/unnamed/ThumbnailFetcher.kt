/*
 * Loads an image at 64x64 through Coil's shared loader, with hardware bitmaps off. It returns
 * extractPalette of its bitmap, or null on failure.
 */
package unnamed

import android.content.Context
import coil.Coil
import coil.request.ImageRequest
import coil.request.SuccessResult

internal class ThumbnailFetcher(private val context: Context, private val imageData: String) {
    suspend fun fetch(): Any? {
        val request =
            ImageRequest.Builder(context)
                .data(imageData)
                .allowHardware(false)
                .size(64, 64)
                .build()
        // Failed loads come back as ErrorResult, which the safe cast turns into null.
        val result = Coil.imageLoader(context).execute(request) as? SuccessResult
        return result?.drawable?.let { drawableToBitmap(it) }?.let { extractPalette(it) }
    }
}
