package unnamed

import android.content.Context
import android.support.v4.media.session.MediaSessionCompat
import dagger.hilt.android.EntryPointAccessors

/**
 * Media session transport controls (headset buttons, lock screen, car and watch controllers) for
 * the playback notification service. They drive the graph's [PlayerController] with the same rules
 * as the notification buttons: previous/next fall back to a seek step when the playlist has no
 * such item.
 */
class SessionCallback(context: Context) : MediaSessionCompat.Callback() {

  private val playerController: PlayerController =
    EntryPointAccessors.fromApplication(context.applicationContext, ServiceEntryPoint::class.java).playerController()

  override fun onPlay() {
    playerController.getOrCreatePlayer(null).play()
  }

  override fun onPause() {
    playerController.getOrCreatePlayer(null).pause()
  }

  override fun onStop() {
    playerController.stop()
  }

  override fun onSeekTo(pos: Long) {
    if (playerController.state.value.canSeek) playerController.seekTo(pos)
  }

  override fun onSkipToPrevious() {
    val state = playerController.state.value
    if (state.canPlayPrevious) playerController.getOrCreatePlayer(null).playPrevious() else onRewind()
  }

  override fun onSkipToNext() {
    val state = playerController.state.value
    if (state.canPlayNext) playerController.getOrCreatePlayer(null).playNext() else onFastForward()
  }

  override fun onRewind() {
    val state = playerController.state.value
    if (state.canSeek) playerController.seekRelative(-state.preferences.seekStepMs)
  }

  override fun onFastForward() {
    val state = playerController.state.value
    if (state.canSeek) playerController.seekRelative(state.preferences.seekStepMs)
  }
}
