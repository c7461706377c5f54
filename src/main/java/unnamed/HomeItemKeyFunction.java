/*
 * Maps home-screen objects to values, mostly string keys, with kind choosing the rule: fixed card
 * names, the category's name(), image URLs, or ids built from a HomeMediaItem. Keys built from an
 * item use targetEpisodeId when it is present and fall back to id otherwise. Several kinds ignore
 * the argument and return UnitValue.INSTANCE.
 */
package unnamed;

import com.lantatro.streama.feature.home.presentation.state.HomeHeroItem;
import com.lantatro.streama.feature.home.presentation.state.HomeMediaItem;
import kotlin.jvm.functions.Function1;

public final class HomeItemKeyFunction implements Function1 {
    /**
     * Set once at construction; kind 29 and above, and any negative value, fall through to the
     * default "playlist_card".
     */
    public final int kind;

    public HomeItemKeyFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (this.kind) {
            case 0:
                return "continue_watching_all_card";
            case 1:
                HomeLayoutGroup filterEntry = (HomeLayoutGroup) obj;
                return filterEntry.category.name();
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
                return unitValue;
            case 8:
                return ((HomeHeroItem) obj).imageUrl;
            case 9:
                return ((HomeMediaItem) obj).backdropOrImageUrl();
            case 10:
            case 16:
            case 20:
                // For serverId "s1", targetEpisodeId null and id "42" this returns "s1:42"; with
                // targetEpisodeId "e7" it returns "s1:e7".
                HomeMediaItem homeMediaItem = (HomeMediaItem) obj;
                String targetEpisodeId = homeMediaItem.targetEpisodeId;
                return StringFormat.concat(homeMediaItem.serverId, ":",
                        targetEpisodeId == null ? homeMediaItem.id : targetEpisodeId);
            case 11:
                return "poster_card";
            case 12:
                return GridItemSpans.fullLine(obj);
            case 13:
            case 14:
            case 15:
                return unitValue;
            case 17:
                return "continue_watching_card";
            case 18:
                HomeMediaItem homeMediaItem2 = (HomeMediaItem) obj;
                String targetEpisodeId2 = homeMediaItem2.targetEpisodeId;
                // The prefix keeps these keys apart from other layouts that key the same item; id
                // "42" becomes "progress_full_42" here and "text_42" in kind 22.
                return StringJoin.concat("progress_full_", targetEpisodeId2 == null ? homeMediaItem2.id : targetEpisodeId2);
            case 19:
                return "progress_full_card";
            case 21:
                return "cover_card";
            case 22:
                HomeMediaItem homeMediaItem3 = (HomeMediaItem) obj;
                String targetEpisodeId3 = homeMediaItem3.targetEpisodeId;
                return StringJoin.concat("text_", targetEpisodeId3 == null ? homeMediaItem3.id : targetEpisodeId3);
            case 23:
                return "text_list_card";
            case 24:
                HomeMediaItem homeMediaItem4 = (HomeMediaItem) obj;
                String targetEpisodeId4 = homeMediaItem4.targetEpisodeId;
                return StringJoin.concat("side_", targetEpisodeId4 == null ? homeMediaItem4.id : targetEpisodeId4);
            case 25:
                return "side_info_card";
            case 26:
                HomeMediaItem homeMediaItem5 = (HomeMediaItem) obj;
                String targetEpisodeId5 = homeMediaItem5.targetEpisodeId;
                return StringJoin.concat("rating_v_", targetEpisodeId5 == null ? homeMediaItem5.id : targetEpisodeId5);
            case 27:
                // Kinds 11 and 27 return the same "poster_card" value.
                return "poster_card";
            case 28:
                HomeMediaItem homeMediaItem6 = (HomeMediaItem) obj;
                String targetEpisodeId6 = homeMediaItem6.targetEpisodeId;
                return StringJoin.concat("playlist_", targetEpisodeId6 == null ? homeMediaItem6.id : targetEpisodeId6);
            default:
                return "playlist_card";
        }
    }
}
