/*
 * Three danmaku renderer options; ordinals zero to two follow declaration order.
 */
package unnamed;

public enum DanmakuRendererType {
    AK_DANMAKU,
    CANVAS,
    FLAME_MASTER;

}
