/*
 * Holds fixed catalog entries, each an id paired with a display name: a list of six providers, a
 * list of seven studios, and per-kind genre lists chosen by the MediaKind ordinal.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

public abstract class GenreCatalog {

   public static final List providers;
   public static final List studios;

   static {
      // Both lists are built once when the class loads and shared by every caller.
      providers = CollectionsKt.listOf(new TmdbCatalogItem[]{new TmdbCatalogItem(8, "Netflix"), new TmdbCatalogItem(337, "Disney+"), new TmdbCatalogItem(350, "Apple TV+"), new TmdbCatalogItem(1899, "Max"), new TmdbCatalogItem(15, "Hulu"), new TmdbCatalogItem(9, "Amazon Prime Video")});
      studios = CollectionsKt.listOf(new TmdbCatalogItem[]{new TmdbCatalogItem(2, "迪士尼"), new TmdbCatalogItem(174, "华纳兄弟"), new TmdbCatalogItem(5, "哥伦比亚影业"), new TmdbCatalogItem(34, "索尼影业"), new TmdbCatalogItem(33, "环球影业"), new TmdbCatalogItem(4, "派拉蒙影业"), new TmdbCatalogItem(25, "20 世纪影业")});
   }

	/**
	 * Builds a new list on each call: ordinal 0 gives 17 genres and ordinal 1 gives 15, while any
	 * other ordinal throws UnexpectedState. The two lists share their first ten labels in the same
	 * order, but the ordinal 1 list uses different ids for the third and fourth, so ids must come
	 * from the list matching the kind.
	 */
	public static final List genresFor(MediaKind type) {
		int ordinal = type.ordinal();
		if (ordinal != 0) {
			if (ordinal != 1) {
				throw new UnexpectedState(0);
			} else {
				return CollectionsKt.listOf(new TmdbCatalogItem[]{new TmdbCatalogItem(10751, "合家欢"), new TmdbCatalogItem(16, "动画"), new TmdbCatalogItem(10759, "冒险"), new TmdbCatalogItem(10765, "奇幻"), new TmdbCatalogItem(35, "喜剧"), new TmdbCatalogItem(80, "犯罪"), new TmdbCatalogItem(99, "纪录片"), new TmdbCatalogItem(18, "剧情"), new TmdbCatalogItem(9648, "悬疑"), new TmdbCatalogItem(37, "西部"), new TmdbCatalogItem(10768, "战争"), new TmdbCatalogItem(10762, "儿童"), new TmdbCatalogItem(10759, "动作"), new TmdbCatalogItem(10765, "科幻"), new TmdbCatalogItem(10764, "真人秀")});
			}
		} else {
			return CollectionsKt.listOf(new TmdbCatalogItem[]{new TmdbCatalogItem(10751, "合家欢"), new TmdbCatalogItem(16, "动画"), new TmdbCatalogItem(12, "冒险"), new TmdbCatalogItem(14, "奇幻"), new TmdbCatalogItem(35, "喜剧"), new TmdbCatalogItem(80, "犯罪"), new TmdbCatalogItem(99, "纪录片"), new TmdbCatalogItem(18, "剧情"), new TmdbCatalogItem(9648, "悬疑"), new TmdbCatalogItem(37, "西部"), new TmdbCatalogItem(27, "恐怖"), new TmdbCatalogItem(10749, "爱情"), new TmdbCatalogItem(36, "历史"), new TmdbCatalogItem(10752, "战争"), new TmdbCatalogItem(28, "动作"), new TmdbCatalogItem(878, "科幻"), new TmdbCatalogItem(53, "惊悚")});
		}
	}
}
