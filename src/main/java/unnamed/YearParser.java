package unnamed;

import java.util.Set;

public abstract class YearParser {
    public static final TextPattern episodeRegex = new TextPattern("[Ee](\\d+)");
    public static final TextPattern chineseEpisodeRegex = new TextPattern("第\\s*(\\d+)\\s*[话集]");
    public static final TextPattern episodeTagRegex = new TextPattern("[Ee]\\d+");
    public static final TextPattern numberWordRegex = new TextPattern("\\b(\\d+)\\b");
    public static final TextPattern numberRegex = new TextPattern("\\d+");
    /**
     * Common video heights; a number equal to one is treated as a resolution, not an episode.
     */
    public static final Set<Integer> resolutions = ArrayHelpers.toSet(new Integer[]{480, 576, 720, 1080, 1440, 2160, 4320});

    /**
     * Extracts an episode number from a file name, skipping resolutions and year-like numbers.
     */
    public static Integer parseYear(String filename) {
        // 1. Try to extract Episode Number (e.g. "E14", "e14", "第26话") first

        // Match English 'E' followed by numbers
        PatternMatch parsed = TextPattern.find(episodeRegex, filename);
        if (parsed != null) {
            // Group 1 is the digits only; if they overflow int the result is null and no later
            // step is tried.
            return NumberParsing.toIntOrNull((String) ((MatchGroupValues) parsed.groupValues()).get(1));
        }

        // Match Chinese 第XX话 or 第XX集
        PatternMatch chineseParsed = TextPattern.find(chineseEpisodeRegex, filename);
        if (chineseParsed != null) {
            return NumberParsing.toIntOrNull((String) ((MatchGroupValues) chineseParsed.groupValues()).get(1));
        }

        // 2. Scan standalone numbers, skipping resolutions and years from 1900 to 2099
        FilteredSequence sequence = TextPattern.findAll(numberWordRegex, filename);
        ChunkSink iterator = new ChunkSink(sequence, (byte) 0);
        while (iterator.hasNext()) {
            Integer number = NumberParsing.toIntOrNull(((PatternMatch) iterator.next()).value());

            if (number != null) {
                int num = number;
                // Years 1900..2099 and listed resolutions are skipped, e.g. "Show 2019 1080p 07"
                // gives 7 (1080p has no word boundary).
                if (!resolutions.contains(number) && (1900 > num || num >= 2100)) {
                    return number;
                }
            }
        }

        // 3. Fall back to the first number anywhere, with the same filter
        PatternMatch result = TextPattern.find(numberRegex, filename);
        if (result != null) {
            Integer number = NumberParsing.toIntOrNull(result.value());
            if (number != null) {
                int num = number;
                if (!resolutions.contains(number) && (1900 > num || num >= 2100)) {
                    return number;
                }
            }
        }

        return null;
    }
}
