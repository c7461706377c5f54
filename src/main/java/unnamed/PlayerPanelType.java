/*
 * Names the player panels that can be open, with NONE meaning no panel.
 */
package unnamed;

public enum PlayerPanelType {
    NONE,
    SUBTITLE,
    SUBTITLE_SEARCH,
    AUDIO,
    DANMAKU,
    DANMAKU_SEARCH,
    INFO,
    LOCAL_SKIP_SEGMENTS,
    THEINTRODB_SUBMIT
}
