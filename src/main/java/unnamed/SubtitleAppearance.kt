package unnamed

/**
 * How the subtitle overlays look, read from the playback settings: text style from the subtitle
 * settings, and [display] (scale mode, bottom margin) from the mpv options the ExoPlayer view
 * shares with mpv.
 */
class SubtitleAppearance(prefs: PlaybackPreferences) {
    val edge: BorderStyle = prefs.subtitleEdgeStyle
    val backgroundAlpha: Int = prefs.subtitleBackgroundOpacity
    val fontName: String? = prefs.selectedSubtitleFontId
    val fonts: List<SubtitleFont> = prefs.subtitleFonts
    val bold: Boolean = prefs.subtitleBold
    val textColor: Int = prefs.subtitleColorArgb
    val textSize: FontSize = prefs.subtitleTextSize
    val display = Display(prefs.getMpvOptions())

    class Display(values: PreferenceValues) {
        /** "zoom", "fill", "stretch" or an aspect ratio, as the video is shown. */
        val scaleMode: String = values.aspectRatio

        /**
         * Gap below the subtitles as a fraction of the height: mpv's sub-pos (0 top .. 100
         * bottom) turned round, so sub-pos 100 gives 0 and 90 gives 0.1.
         */
        val bottomPadding: Float = (100 - values.subPos.coerceIn(0, 100)) / 100f
    }
}
