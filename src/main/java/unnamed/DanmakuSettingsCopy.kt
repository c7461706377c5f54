package unnamed

/**
 * The named-argument copy Kotlin callers make of the danmaku settings: every value not given is
 * taken from this instance.
 */
fun DanmakuDisplaySettings.copy(
    enabled: Boolean = this.enabled,
    renderEngine: DanmakuRendererType = this.renderEngine,
    opacity: Float = this.opacity,
    displayAreaRatio: Float = this.displayAreaRatio,
    fontSize: DanmakuFontSize = this.fontSize,
    speed: PlaybackSpeed = this.speed,
    fontScale: Float = this.fontScale,
    speedScale: Float = this.speedScale,
    timeOffsetMs: Long = this.timeOffsetMs,
    scrollMaxLines: Int = this.scrollMaxLines,
    topMaxLines: Int = this.topMaxLines,
    bottomMaxLines: Int = this.bottomMaxLines,
    danmakuStyle: Int = this.danmakuStyle,
    danmakuLimit: Int = this.danmakuLimit,
    chineseConversion: Int = this.chineseConversion,
    blockedTypes: Set<DanmakuBlockType> = this.blockedTypes,
    blacklistRules: String = this.blacklistRules,
    bold: Boolean = this.bold,
    mergeDuplicate: Boolean = this.mergeDuplicate,
    preventOverlap: Boolean = this.preventOverlap,
): DanmakuDisplaySettings = DanmakuDisplaySettings(
    enabled, renderEngine, opacity, displayAreaRatio, fontSize, speed, fontScale, speedScale, timeOffsetMs,
    scrollMaxLines, topMaxLines, bottomMaxLines, danmakuStyle, danmakuLimit, chineseConversion, blockedTypes,
    blacklistRules, bold, mergeDuplicate, preventOverlap,
)
