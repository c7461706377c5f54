/*
 * Semantics callback that sets the content description for one home media item, choosing its text
 * by kind. Kinds 0 and 1 join the item's display title (or its title when that is blank), its
 * supporting text and its badge. Any other kind builds a fuller description from an episode-aware
 * title, the subtitle, the year, a season and watched-episode line, and a progress percentage. All
 * of these are joined by SemanticsText.joinWithComma.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import com.lantatro.streama.feature.home.presentation.state.HomeMediaItem;
import kotlin.jvm.functions.Function1;
import kotlin.collections.ArraysKt;

public final class HomeMediaItemCallback implements Function1 {
    /**
     * 0 and 1 give the short description, and any other value gives the detailed one.
     */
    public final int kind;
    public final HomeMediaItem item;

    public HomeMediaItemCallback(HomeMediaItem homeMediaItem, int kind) {
        this.kind = kind;
        this.item = homeMediaItem;
    }

    @Override
    public final Object invoke(Object receiver) {
        int kind = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        HomeMediaItem homeMediaItem = this.item;
        SemanticsPropertyReceiver builder = (SemanticsPropertyReceiver) receiver;
        switch (kind) {
            case 0: {
                builder.getClass();
                String displayTitle = homeMediaItem.displayTitle;
                // Falls back to title when displayTitle is blank. For example, displayTitle "  "
                // with title "X" yields "X" as the first part.
                SemanticsPropertiesKt.setContentDescription(builder, SemanticsText.joinWithComma(StringUtils.isBlank(displayTitle) ? homeMediaItem.title : displayTitle, homeMediaItem.supportingText, homeMediaItem.badge));
                return unitValue;
            }
            case 1: {
                builder.getClass();
                // Gives the same result as kind 0, but this branch also null-checks the item
                // before reading it.
                homeMediaItem.getClass();
                String displayTitle = homeMediaItem.displayTitle;
                SemanticsPropertiesKt.setContentDescription(builder, SemanticsText.joinWithComma(StringUtils.isBlank(displayTitle) ? homeMediaItem.title : displayTitle, homeMediaItem.supportingText, homeMediaItem.badge));
                return unitValue;
            }
            default: {
                builder.getClass();
                String title = homeMediaItem.displayTitle;
                Number episodeNumber = homeMediaItem.episodeNumber;
                String episodeLabel;
                if (episodeNumber != null) {
                    // The label exists only when episodeNumber is non-null, and whether it is null
                    // decides which title rule applies below.
                    episodeLabel = StringFormat.format("\u7b2c", episodeNumber.intValue(), "\u96c6");
                } else {
                    episodeLabel = null;
                }
                String trimmedTitle = StringUtils.trimText(title).toString();
                // Without an episode number, headline replaces displayTitle when it is present.
                // With one, the label is prefixed to the trimmed title. If that title is blank or
                // already equals the label, the label is used alone.
                if (episodeLabel == null) {
                    String headline = homeMediaItem.headline;
                    if (headline != null) {
                        title = headline;
                    }
                } else if (!StringUtils.isBlank(trimmedTitle) && !trimmedTitle.equals(episodeLabel)) {
                    title = StringFormat.concat(episodeLabel, " \u00b7 ", trimmedTitle);
                } else {
                    title = episodeLabel;
                }
                String subtitle = homeMediaItem.subtitle;
                Integer year = homeMediaItem.year;
                String yearText = year != null ? String.valueOf(year.intValue()) : null;
                Number seasonEpisodeCount = homeMediaItem.seasonEpisodeCount;
                String seasonText;
                if (seasonEpisodeCount != null) {
                    // A count of zero or less is treated as missing, so no season text is produced
                    // for it.
                    if (seasonEpisodeCount.intValue() <= 0) {
                        seasonEpisodeCount = null;
                    }
                    if (seasonEpisodeCount != null) {
                        seasonText = StringFormat.format("\u672c\u5b63\u5171 ", seasonEpisodeCount.intValue(), " \u96c6");
                    } else {
                        seasonText = null;
                    }
                } else {
                    seasonText = null;
                }
                // Joins the season text and the watched-episode text with " · ". The 62 is the
                // defaults mask passed to the joinToString helper.
                String progressInfo = ListUtils.joinToString(ArraysKt.asList(new String[]{seasonText,
                        episodeNumber != null ? StringFormat.format("\u770b\u5230\u7b2c ", episodeNumber.intValue(), " \u96c6") : null}), " \u00b7 ",
                        null, null, null, 62);
                // A blank joined line falls back to supportingText.
                if (StringUtils.isBlank(progressInfo)) {
                    progressInfo = null;
                }
                String supporting = progressInfo == null ? homeMediaItem.supportingText : progressInfo;
                Number progress = homeMediaItem.progress;
                // progress is a fraction turned into a whole percent by truncation. For example,
                // 0.456 gives 45.
                SemanticsPropertiesKt.setContentDescription(builder, SemanticsText.joinWithComma(title, subtitle, yearText, supporting,
                        progress != null ? StringFormat.format("\u8fdb\u5ea6 ", (int) (progress.floatValue() * 100.0F), "%") : null));
                return unitValue;
            }
        }
    }
}
