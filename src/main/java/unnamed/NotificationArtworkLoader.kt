/*
 * Fetches an image through the service's image loader, converts it to a bitmap, stores it on the
 * service and then has the service rebuild its notification on the main dispatcher.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import coil.request.ImageRequest
import coil.request.ImageResult
import coil.request.SuccessResult
import com.lantatro.streama.core.player.PlaybackNotificationService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The otherActions string is passed as the request data, so it names what gets fetched.
 */
class NotificationArtworkLoader(private val service: PlaybackNotificationService, private val otherActions: String) {

  suspend fun run() {
    // Load the artwork at 512x512; any failure leaves the current artwork untouched.
    val result: ImageResult = try {
      val request = ImageRequest.Builder(this.service).data(this.otherActions).size(512, 512).build()
      this.service.imageLoader.execute(request)
    } catch (e: Exception) {
      return
    }
    try {
      // A non-success result returns quietly, and the outer catch keeps conversion errors from
      // storing anything.
      val drawable: Drawable = (result as? SuccessResult)?.drawable ?: return
      PlaybackNotificationService.companion()
      var bitmap: Bitmap? = (drawable as? BitmapDrawable)?.bitmap
      if (bitmap == null) {
        // Render any other drawable into a bitmap of at least 1x1 pixels.
        val intrinsicWidth = drawable.intrinsicWidth.coerceAtLeast(1)
        val intrinsicHeight = drawable.intrinsicHeight.coerceAtLeast(1)
        bitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // Without these bounds the drawable would draw into whatever bounds it already had, which
        // may not cover the bitmap.
        drawable.setBounds(0, 0, intrinsicWidth, intrinsicHeight)
        drawable.draw(canvas)
      }
      // The bitmap is stored before the update is launched, so the rebuilt notification reads the
      // new artwork.
      this.service.artworkBitmap = bitmap
      this.service.serviceScope.launch(Dispatchers.Main) { service.updateNotification() }
    } catch (e: Exception) {}
  }
}
