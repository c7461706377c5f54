// Stand-in for libass-android (io.github.peerless2012:ass-media 0.3.0, not served by the registry).
// A plain subtitle renderer: no libass; ASS/SSA events are read with media3's own SsaParser and the
// text of the events due at the video time is drawn. Only the members the project calls are here.
package io.github.peerless2012.ass

/** Renderer settings: the fonts, the font scale and the storage and frame sizes drawing uses. */
class AssRender {
    @Volatile
    var fontScale: Float = 1f
        private set
    var storageWidth = 0
        private set
    var storageHeight = 0
        private set
    var frameWidth = 0
        private set
    var frameHeight = 0
        private set

    /** Font data by name; the stand-in draws with the platform's font. */
    val fonts: MutableMap<String, ByteArray> = LinkedHashMap()

    fun setFontScale(scale: Float) {
        fontScale = scale
    }

    /** Size of the video the script's coordinates refer to. */
    fun setStorageSize(width: Int, height: Int) {
        storageWidth = width
        storageHeight = height
    }

    /** Size of the area subtitles are drawn into. */
    fun setFrameSize(width: Int, height: Int) {
        frameWidth = width
        frameHeight = height
    }

    fun addFont(name: String, data: ByteArray) {
        fonts[name] = data
    }
}
