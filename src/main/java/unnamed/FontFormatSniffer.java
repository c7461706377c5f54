/*
 * Checks whether bytes start with a known font signature. It first tests the 00 01 00 00 sfnt
 * version and then the ASCII tags true, typ1, OTTO, ttcf, wOFF and wOF2. Input shorter than four
 * bytes is rejected before any comparison.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

public final class FontFormatSniffer {

    public static final boolean isFontData(FontFormatSniffer sniffer, byte[] bytes) {
        if (bytes.length >= 4) {
            byte[] sfntTag = new byte[]{0x0, 0x1, 0x0, 0x0};
            if (4 <= bytes.length) {
                IntSequence indices = new IntSpan(0, 3, 1);
                if (indices instanceof Collection && ((Collection) indices).isEmpty()) {
                    return true;
                }
                Iterator iterator = indices.iterator();
                int index;
                do {
                    IntStepIterator progression = (IntStepIterator) iterator;
                    if (!progression.hasNext) {
                        // Every byte matched the sfnt version tag.
                        return true;
                    }
                    // The loop stops at the first byte that differs from the sfnt tag, and control
                    // then falls through to the ASCII tag checks.
                    index = progression.nextInt();
                } while (bytes[index] == sfntTag[index]);
            }

            // Each tag is tried in turn through startsWith. For example, data beginning "OTTO"
            // fails the sfnt loop at index 0, fails true and typ1, and matches on the third check.
            return FontFormatSniffer.startsWith("true", bytes)
                    || FontFormatSniffer.startsWith("typ1", bytes)
                    || FontFormatSniffer.startsWith("OTTO", bytes)
                    || FontFormatSniffer.startsWith("ttcf", bytes)
                    || FontFormatSniffer.startsWith("wOFF", bytes)
                    || FontFormatSniffer.startsWith("wOF2", bytes);
        }

        return false;
    }

    /**
     * Compares each character of magic, narrowed to its low byte, with the byte at the same
     * position. If magic is longer than bytes the result is false without reading anything.
     */
    public static boolean startsWith(String magic, byte[] bytes) {
        if (magic.length() <= bytes.length) {
            IntSequence indices = new IntSpan(0, magic.length() - 1, 1);
            if (!(indices instanceof Collection) || !((Collection) indices).isEmpty()) {
                Iterator iterator = indices.iterator();
                int index;
                do {
                    IntStepIterator progression = (IntStepIterator) iterator;
                    if (!progression.hasNext) {
                        return true;
                    }
                    // The first mismatch leaves the loop and returns false; running out of indices
                    // returns true.
                    index = progression.nextInt();
                } while (bytes[index] == (byte) magic.charAt(index));
                return false;
            }
            return true;
        } else {
            return false;
        }
    }
}
