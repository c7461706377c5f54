/*
 * Two-constant enum, Portrait then Landscape, with ordinals 0 and 1.
 */
package unnamed;

public enum ScreenOrientation {
    Portrait,
    Landscape;
}
