package unnamed

import android.content.Context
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
        // Error results yield null instead of throwing.
        val drawable = (result as? SuccessResult)?.drawable ?: return null
        return drawableToBitmap(drawable)?.let(SettingsUi::extractPalette)
    }
}
