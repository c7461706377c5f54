package unnamed

/**
 * Reads SRT text into cues. A block is the lines between blank lines; its timing line is the first
 * one holding "-->", the text the lines after it. The index is the number on the line before the
 * timing line, else the block's position (from 1). Blocks without a timing line or with blank
 * text are dropped. Both ',' and '.' are taken as the millisecond separator.
 */
class SrtParser {
    fun parse(content: String): List<SubtitleCue> {
        val cues = ArrayList<SubtitleCue>()
        val blocks = content.replace("\r\n", "\n").replace('\r', '\n').split(Regex("\n[ \t]*\n"))
        for (block in blocks) {
            val lines = block.trim('\n').lines()
            val timingIndex = lines.indexOfFirst { it.contains("-->") }
            if (timingIndex < 0) continue
            val match = TIMING.find(lines[timingIndex]) ?: continue
            val text = lines.drop(timingIndex + 1).joinToString("\n").trim()
            if (text.isBlank()) continue
            val index = lines.getOrNull(timingIndex - 1)?.trim()?.toIntOrNull() ?: (cues.size + 1)
            cues.add(SubtitleCue(text, toMillis(match.groupValues, 1), index, toMillis(match.groupValues, 5)))
        }
        return cues
    }

    private fun toMillis(groups: List<String>, first: Int): Long =
        groups[first].toLong() * 3_600_000L + groups[first + 1].toLong() * 60_000L +
            groups[first + 2].toLong() * 1_000L + groups[first + 3].padEnd(3, '0').toLong()

    private companion object {
        val TIMING =
            Regex("(\\d+):(\\d{2}):(\\d{2})[,.](\\d{1,3})\\s*-->\\s*(\\d+):(\\d{2}):(\\d{2})[,.](\\d{1,3})")
    }
}
