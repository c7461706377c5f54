/*
 * Drives the palette animator's alpha from visibility or playback progress, and chooses between
 * hiding and animating out.
 */
package unnamed

private suspend fun PlaybackController.syncPaletteAlpha() {
    palette.animator.animateTo(if (isShown) 1f else 0f)
}

private suspend fun PlaybackController.syncProgressAlpha() {
    // Leaves an animation that is already running alone and does not restart it with a progress
    // value.
    if (palette.animator.isRunning) return
    palette.animator.animateTo(progress.current / durationSeconds)
}

private suspend fun PlaybackController.syncVisibility() {
    if (!isShown) hideAfterDelay() else animateOut()
}
