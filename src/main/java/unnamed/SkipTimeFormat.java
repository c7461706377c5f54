package unnamed;

import java.util.Arrays;

/**
 * The skip panels' time text (ClickModifiers.formatDuration, moved): mm:ss, or hh:mm:ss when the
 * time reaches an hour; a negative time shows as 00:00.
 */
public final class SkipTimeFormat {
    private SkipTimeFormat() {
    }

    public static final String formatDuration(long millis) {
        long totalSeconds = millis / 1000L;
        if (totalSeconds < 0L) {
            totalSeconds = 0L;
        }
        long hours = totalSeconds / 3600L;
        long minutes = totalSeconds % 3600L / 60L;
        long seconds = totalSeconds % 60L;
        if (hours > 0L) {
            return String.format("%02d:%02d:%02d",
                    Arrays.copyOf(new Object[]{Long.valueOf(hours), Long.valueOf(minutes), Long.valueOf(seconds)}, 3));
        }
        return String.format("%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(minutes), Long.valueOf(seconds)}, 2));
    }
}
