/*
 * Holds the fixed catalogue of home layout options, built once in the static initializer. groups
 * keeps them in five category groups: Preview, Cover, Progress, Ranking and Feature. items
 * flattens those groups into one list in the same order. findItem looks up an option in items by
 * its layoutStyle key. createItem builds each option and derives the option's category from the
 * ordinal of its ListLayoutStyle.
 */
package unnamed;

import com.lantatro.streama.R;

import java.util.ArrayList;
import java.util.List;

public abstract class HomeLayoutRegistry {
    /**
     * Five groups in the order Preview, Cover, Progress, Ranking, Feature; the order is fixed by
     * the array indices below.
     */
    public static final List groups;
    /**
     * Fourteen options in all (5 + 3 + 1 + 2 + 3), listed group by group and in each group's
     * declared order.
     */
    public static final ArrayList items;

    static {
        HomeLayoutGroup[] categories = new HomeLayoutGroup[5];

        // In the Preview group the sectionTitleVisible flag is false for every option; the Cover
        // and Progress groups pass true, and the Ranking and Feature groups pass false.
        List previewOptions = CollectionUtils2.listOf(new HomeLayoutOption[]{
                createItem("preview_small", R.string.home_layout_preview_small_title, R.string.home_layout_preview_small_summary, false, ListLayoutStyle.PosterRail),
                createItem("vertical", R.string.home_layout_vertical_title, R.string.home_layout_vertical_summary, false, ListLayoutStyle.PosterRail),
                createItem("preview_large", R.string.home_layout_preview_large_title, R.string.home_layout_preview_large_summary, false, ListLayoutStyle.PosterRail),
                createItem("preview_extra_large", R.string.home_layout_preview_extra_large_title, R.string.home_layout_preview_extra_large_summary, false, ListLayoutStyle.PosterRail),
                createItem("preview_full", R.string.home_layout_preview_full_title, R.string.home_layout_preview_full_summary, false, ListLayoutStyle.PosterRail)
        });
        // The group's category is given here, while each option's own category comes from
        // createItem's ordinal switch. Adding or moving an option therefore means keeping both in
        // agreement.
        categories[0] = new HomeLayoutGroup(HomeLayoutCategory.Preview, previewOptions);

        List coverOptions = CollectionUtils2.listOf(new HomeLayoutOption[]{
                createItem("cover_small", R.string.home_layout_cover_small_title, R.string.home_layout_cover_small_summary, true, ListLayoutStyle.CoverRail),
                createItem("horizontal", R.string.home_layout_horizontal_title, R.string.home_layout_horizontal_summary, true, ListLayoutStyle.CoverRail),
                createItem("cover_wide", R.string.home_layout_cover_wide_title, R.string.home_layout_cover_wide_summary, true, ListLayoutStyle.CoverRail)
        });
        categories[1] = new HomeLayoutGroup(HomeLayoutCategory.Cover, coverOptions);

        List progressOptions = CollectionUtils2.listOf(new HomeLayoutOption[]{
                createItem("progress_full", R.string.home_layout_progress_full_title, R.string.home_layout_progress_full_summary, true, ListLayoutStyle.ProgressRail)
        });
        categories[2] = new HomeLayoutGroup(HomeLayoutCategory.Progress, progressOptions);

        List rankingOptions = CollectionUtils2.listOf(new HomeLayoutOption[]{
                createItem("ranked_list", R.string.home_layout_ranked_list_title, R.string.home_layout_ranked_list_summary, false, ListLayoutStyle.RankedList),
                createItem("text_list", R.string.home_layout_text_list_title, R.string.home_layout_text_list_summary, false, ListLayoutStyle.TextList)
        });
        categories[3] = new HomeLayoutGroup(HomeLayoutCategory.Ranking, rankingOptions);

        List featureOptions = CollectionUtils2.listOf(new HomeLayoutOption[]{
                createItem("poster_stack", R.string.home_layout_poster_stack_title, R.string.home_layout_poster_stack_summary, false, ListLayoutStyle.PosterStack),
                createItem("playlist", R.string.home_layout_playlist_title, R.string.home_layout_playlist_summary, false, ListLayoutStyle.Playlist),
                createItem("side_info", R.string.home_layout_side_info_title, R.string.home_layout_side_info_summary, false, ListLayoutStyle.SideInfo)
        });
        categories[4] = new HomeLayoutGroup(HomeLayoutCategory.Feature, featureOptions);

        // groups is built from the filled array after all five slots are set, so no slot is null.
        groups = CollectionUtils2.listOf(categories);

        // The nested loop copies options group by group, so an option's position in items follows
        // its group first and its place within the group second.
        ArrayList allItems = new ArrayList<>();
        for (HomeLayoutGroup category : (Iterable<HomeLayoutGroup>) groups) {
            for (HomeLayoutOption item : (Iterable<HomeLayoutOption>) category.options) {
                allItems.add(item);
            }
        }
        items = allItems;
    }

    /**
     * Scans items from the start and returns the first option whose layoutStyle equals the
     * argument, or null when none does. For example, "horizontal" yields the second Cover option
     * and "unknown" yields null. A null argument throws at getClass, and if a key were duplicated,
     * the earlier option would win.
     */
    public static HomeLayoutOption findItem(String layoutStyle) {
        layoutStyle.getClass();
        ArrayList allItems = HomeLayoutRegistry.items;
        int size = allItems.size();
        int i = 0;
        while (true) {
            Object item;
            if (i < size) {
                item = allItems.get(i);
                i++;
                // The match is an exact, case-sensitive String.equals, so "Horizontal" does not
                // find "horizontal".
                if (!((HomeLayoutOption) item).layoutStyle.equals(layoutStyle)) {
                    continue;
                }
            } else {
                // Reached only after every option has been checked without a match.
                item = null;
            }
            return (HomeLayoutOption) item;
        }
    }

    public static HomeLayoutOption createItem(String layoutStyle, int title, int description, boolean sectionTitleVisible, ListLayoutStyle listLayoutStyle) {
        HomeLayoutCategory category;

        // Ordinals 0 to 2 each map to their own category, 3 and 4 map to Ranking, and 5 to 7 map
        // to Feature. Any other ordinal calls Logger2.throwAbort; the null return after it is only
        // reached if that call returns.
        switch (listLayoutStyle.ordinal()) {
            case 0:
                category = HomeLayoutCategory.Preview;
                break;
            case 1:
                category = HomeLayoutCategory.Cover;
                break;
            case 2:
                category = HomeLayoutCategory.Progress;
                break;
            case 3:
            case 4:
                category = HomeLayoutCategory.Ranking;
                break;
            case 5:
            case 6:
            case 7:
                category = HomeLayoutCategory.Feature;
                break;
            default:
                Logger2.throwAbort();
                return null;
        }

        // The derived category is stored on the option alongside the caller's layoutStyle, string
        // resources, flag and ListLayoutStyle.
        return new HomeLayoutOption(layoutStyle, title, description, category, sectionTitleVisible, listLayoutStyle);
    }
}
