package unnamed

/**
 * What a widget module's function returns, read from the module's "type" string
 * (WidgetModule.getType): a media list, a category page, playable streams, subtitles or danmaku
 * (in this order: WidgetResultMapper and DtoMapper's module badge switch on the ordinals).
 */
enum class ModuleType {
    LIST,
    CATEGORY,
    STREAM,
    SUBTITLE,
    DANMU,
}
