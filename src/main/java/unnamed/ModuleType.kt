package unnamed

/**
 * What a widget module's function returns, read from the module's "type" string
 * (WidgetModule.getType): a media list, a category page, playable streams, danmaku or subtitles.
 */
enum class ModuleType {
    LIST,
    CATEGORY,
    STREAM,
    DANMU,
    SUBTITLE,
}
