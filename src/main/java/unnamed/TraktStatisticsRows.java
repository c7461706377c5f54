/*
 * Fills the statistics grid for the captured TraktStatisticsSummary. invoke gets the
 * LazyGridScope, formats the watched time, builds six label/value items in a fixed order, and
 * hands them to items, keyed by TraktStatisticKey and drawn by TraktStatisticCard.
 */
package unnamed;

import androidx.compose.foundation.lazy.grid.LazyGridScope;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * The Trakt statistics grid's items (CompositeLambda body 8, moved here): six cards, each a
 * statistic's label and value.
 */
public final class TraktStatisticsRows implements Function1 {
    public final int id;
    public final Object capture;

    public TraktStatisticsRows(Object obj, int i) {
        this.id = i;
        this.capture = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        Object obj2 = this.capture;
        TraktStatisticsSummary traktStatisticsSummary = (TraktStatisticsSummary) obj2;
        LazyGridScope LazyColumn = (LazyGridScope) obj;
        int minutes = traktStatisticsSummary.watchedMinutes;
        // Negative minutes are clamped to 0, which gives the minutes-only form.
        if (minutes < 0) {
            minutes = 0;
        }
        int hours = minutes / 60;
        int restMinutes = minutes % 60;
        // Examples: 45 gives the minutes-only form, 120 the hours-only form "2 …", and 125 the
        // hours-and-minutes form with 2 and 5. 0 shows as 0 minutes.
        String str = hours == 0 ? restMinutes + " 分钟" : restMinutes == 0 ? hours + " 小时" : hours + " 小时" + restMinutes + " 分";
        // Counts are shown with String.valueOf, with no grouping or units.
        List list = CollectionUtils2.listOf(new TraktStatisticItem[]{new TraktStatisticItem("电影观看数", String.valueOf(traktStatisticsSummary.watchedMovies)), new TraktStatisticItem("剧集观看数", String.valueOf(traktStatisticsSummary.watchedShows)), new TraktStatisticItem("集数", String.valueOf(traktStatisticsSummary.watchedEpisodes)), new TraktStatisticItem("总观看时长", str), new TraktStatisticItem("收藏数", String.valueOf(traktStatisticsSummary.collectedItems)), new TraktStatisticItem("评分数", String.valueOf(traktStatisticsSummary.ratings))});
        // The content type is Kotlin's non-null default (no type: null for every card).
        LazyColumn.items(list.size(), new TraktStatisticKey(list), null, (Function1) index -> null, (Function4) new TraktStatisticCard(list));
        return UnitValue.INSTANCE;
    }
}
