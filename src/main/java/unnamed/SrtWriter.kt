package unnamed

/**
 * Writes cues as SRT text: per cue the index line, the "start --> end" timing line and the text,
 * cues separated by a blank line (the block form SubtitleTranslator sends and reads back).
 * ValueMapper's case 10 is the lowered per-cue formatter, built over the writer as its TimeFormatter.
 */
class SrtWriter {
    fun write(cues: List<SubtitleCue>): String =
        cues.joinToString("\n\n") { cue ->
            "${cue.index}\n${formatTimestamp(cue.startMs)} --> ${formatTimestamp(cue.endMs)}\n${cue.text}"
        }

    /** Milliseconds as HH:MM:SS,mmm, e.g. 3_723_456 gives 01:02:03,456. */
    fun formatTimestamp(millis: Long): String {
        val hours = millis / 3_600_000L
        val minutes = (millis % 3_600_000L) / 60_000L
        val seconds = (millis % 60_000L) / 1_000L
        val remainingMillis = millis % 1_000L
        return String.format("%02d:%02d:%02d,%03d", hours, minutes, seconds, remainingMillis)
    }
}
