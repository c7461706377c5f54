package unnamed

object PlaybackText {
    /** One entry per line, in list order; an empty list gives an empty string. */
    @JvmStatic
    fun joinLines(lines: List<String>): String = lines.joinToString("\n")
}
