/*
 * Fixed, ordered list of eight home-section presets, each pairing a tmdb-prefixed key with a label
 * and a short description.
 */
package unnamed;

import java.util.List;

public abstract class HomeSectionPresets {
    /**
     * Built with Kotlin's listOf, so callers get a read-only list in the order written.
     */
    public static final List defaultSections = kotlin.collections.CollectionsKt.listOf(new SectionPreset[]{new SectionPreset("tmdb:now-playing", "热映", "近期上映与播出的内容"), new SectionPreset("tmdb:trending", "趋势", "每日或每周趋势内容"), new SectionPreset("tmdb:popular", "热门", "当前热门电影与剧集"), new SectionPreset("tmdb:top-rated", "高分", "高评分电影与剧集"), new SectionPreset("tmdb:genre", "分类", "按内容分类筛选"), new SectionPreset("tmdb:provider", "流媒体平台", "按流媒体平台筛选"), new SectionPreset("tmdb:company", "出品公司", "按出品公司筛选"), new SectionPreset("tmdb:custom", "自定义", "组合 TMDB 筛选条件")});
}
