/*
 * Three independent helpers for the TMDB detail page: a rating turned into short text, a label
 * built from a season number, an episode number and an optional title, and a key of the form
 * tmdb:type:id with optional season and episode slots, all read from a DataSource2.
 */
package unnamed;

import java.util.Arrays;
import java.util.Locale;
import kotlin.text.StringsKt;

/**
 * The TMDB detail page's labels and key (TmdbDetailLoader): the rating text, the season and
 * episode line and the detail key of a DataSource2. Moved out of MediaUtilsKt.
 */
public final class TmdbDetailLabels {
    private TmdbDetailLabels() {
    }

    /**
     * Null, zero, negative and NaN ratings all give "" because the comparison is false for each. A
     * whole value drops its decimals (8.0 gives "8"), and any other value keeps one decimal (7.46
     * gives "7.5"). Locale.ROOT keeps the decimal point whatever the device locale.
     */
    public static final String formatDecimal(Double d) {
        String string;
        if (d == null || !(d.doubleValue() > 0.0d)) {
            return "";
        }
        double doubleValue = d.doubleValue();
        double d2 = doubleValue % 1.0d;
        if (d2 == 0.0d) {
            string = String.valueOf((int) doubleValue);
        } else {
            string = String.format(Locale.ROOT, "%.1f", Arrays.copyOf(new Object[]{Double.valueOf(doubleValue)}, 1));
        }
        return string;
    }

    /**
     * Returns "" unless both season and episode numbers are set. The extra text is appended after
     * a separator only when it is non-null and not blank.
     */
    public static final String buildSeasonEpisodeLabel(DataSource2 dataSource2, String str) {
        Integer num = dataSource2.seasonNumber;
        if (num != null) {
            int intValue = num.intValue();
            Integer num2 = dataSource2.episodeNumber;
            if (num2 != null) {
                String k = "\u7b2c " + intValue + " \u5b63 \u7b2c " + num2 + " \u96c6";
                if (str != null) {
                    if (StringsKt.isBlank(str)) {
                        str = null;
                    }
                    if (str != null) {
                        k = k + " \u00b7 " + str;
                    }
                }
                return k;
            }
        }
        return "";
    }

    /**
     * getClass throws on a null source. If either the season or the episode is present, both slots
     * are written and an absent one is left empty: id 42 with season 1 and no episode gives
     * "tmdb:<type>:42:1:". Without either, no slots follow the id.
     */
    public static final String buildTmdbKey(DataSource2 dataSource2) {
        dataSource2.getClass();
        Integer num = dataSource2.episodeNumber;
        StringBuilder sb = new StringBuilder("tmdb:");
        String lowerCase = dataSource2.mediaType.name().toLowerCase(Locale.ROOT);
        sb.append(lowerCase);
        sb.append(':');
        sb.append(dataSource2.tmdbId);
        Integer num2 = dataSource2.seasonNumber;
        if (num2 != null || num != null) {
            sb.append(':');
            sb.append(num2 != null ? String.valueOf(num2.intValue()) : "");
            sb.append(':');
            sb.append(num != null ? String.valueOf(num.intValue()) : "");
        }
        return sb.toString();
    }
}
