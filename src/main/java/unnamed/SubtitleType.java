/*
 * Enumerates three subtitle kinds: plain text, scripted ASS, and bitmap.
 */
package unnamed;

public enum SubtitleType {
    PLAIN_TEXT,
    ASS_SCRIPTED,
    BITMAP
}
