/*
 * A two-value switch between no fade and a fade.
 */
package unnamed;

public enum FadeMode {
    NONE,
    FADE
}
