/*
 * Maps an integer index to a vector icon. `invoke` switches on the index fixed at construction.
 * Each branch creates a fresh `IconBuilder` with the icon's name, adds one or more paths, and
 * returns what `build()` produces. Each path is SVG-style path text (M, L, C, a, Z commands with
 * coordinates between 0 and 24) run through `MiscUtils.splitToList` before `IconBuilder.path`
 * receives it. All paths use the shared `ThemeTokens.blackColor` brush, placed either in the
 * fourth argument slot with width 0 or in the sixth slot with width 1.5. Indices 0 to 28 pick
 * specific icons; every other value, negatives included, reaches the default branch.
 */
package unnamed;

import java.util.List;
import androidx.compose.ui.graphics.SolidColor;
import kotlin.jvm.functions.Function0;

/**
 * Builds one of the built-in Solar icons, selected by the index given at construction.
 */
public final class SolarIconFactory implements Function0 {
    /**
     * Set once in the constructor and never changed. Only the values 0 to 28 match a numbered case
     * of `invoke`; anything else produces the default-branch icon.
     */
    public final int iconIndex;

    /**
     * Accepts any int without a range check. A value such as 42 or -1 is not rejected here; it
     * simply makes `invoke` return the default-branch icon later.
     */
    public SolarIconFactory(int iconIndex) {
        this.iconIndex = iconIndex;
    }

    /**
     * Takes no arguments, as `Function0` requires, and returns the built icon typed as `Object`,
     * so callers cast the result to whatever `IconBuilder.build()` yields. Nothing is cached: each
     * call constructs a new `IconBuilder` and repeats all path parsing, so a caller that needs the
     * icon often should keep the result.
     */
    @Override
    public final Object invoke() {
        // Each case body sits in its own braces so the locals `builder`, `path` and `brush` can be
        // redeclared per case. Every body ends in a return, so no case falls through into the
        // next.
        switch (iconIndex) {
            case 0:
                {
                    // The arguments after the name string are identical in all thirty constructor
                    // calls in this switch. Only the name differs from icon to icon, so a new icon
                    // added here would normally copy this argument list unchanged.
                    IconBuilder builder = new IconBuilder("SolarChevronRightLinear", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
                    // One open polyline from (9,5) to the point (15,12) and back to (9,19), a
                    // chevron pointing right. The brush is in the sixth slot with width 1.5, and
                    // both integers after the width are 1. Every call in this file with that 1,1
                    // pair ends in 15452, so keep the trailing constant matched when changing
                    // them.
                    IconBuilder.path(builder, MiscUtils.splitToList("M9 5L15 12 9 19"), 0, null, 0.0F, ThemeTokens.blackColor, 0.0F, 1.5F, 1, 1, 0.0F, 15452);
                    return builder.build();
                }
            case 1:
                {
                    IconBuilder builder = new IconBuilder("SolarPenNewSquareLinear", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
                    // Rounded-square outline left open: it starts at (22,10.5), runs down and
                    // around all four corners, and stops at (13.5,2). This leaves a gap at the top
                    // right where the next path's shape sits.
                    List path = MiscUtils.splitToList("M22 10.5V12C22 16.71 22 19.07 20.54 20.54 19.07 22 16.71 22 12 22 7.29 22 4.93 22 3.46 20.54 2 19.07 2 16.71 2 12 2 7.29 2 4.93 3.46 3.46 4.93 2 7.29 2 12 2H13.5");
                    // Read into a local once so every path of this icon gets the same brush
                    // reference. Later cases repeat this pattern whenever an icon has more than
                    // one path.
                    SolidColor brush = ThemeTokens.blackColor;
                    // The integers after the width here are 1 and 0, matched with 15964. The next
                    // call uses 0 and 0 with 16220. These three-way pairings hold in every stroked
                    // call in the file, so copy them as a set.
                    IconBuilder.path(builder, path, 0, null, 0.0F, brush, 0.0F, 1.5F, 1, 0, 0.0F, 15964);
                    // Several subpaths in one string, each starting at an M. The diagonal body,
                    // the short stroke from (16.65,3.46) to (20.54,7.35), and the segment from
                    // (10.1,15.59) to (8.41,13.9) all share one brush and one width because they
                    // form one path.
                    IconBuilder.path(builder,
                            MiscUtils.splitToList("M16.65 3.46L17.3 2.81C18.38 1.73 20.12 1.73 21.19 2.81 22.27 3.88 22.27 5.62 21.19 6.7L20.54 7.35M16.65 3.46C16.65 3.46 16.73 4.83 17.95 6.05 19.17 7.27 20.54 7.35 20.54 7.35M16.65 3.46L10.69 9.42C10.28 9.82 10.08 10.03 9.91 10.25 9.7 10.51 9.53 10.8 9.38 11.1 9.26 11.35 9.17 11.62 8.99 12.16L8.41 13.9M20.54 7.35L14.58 13.31C14.18 13.72 13.97 13.92 13.75 14.09 13.49 14.3 13.2 14.47 12.9 14.62 12.65 14.74 12.38 14.83 11.84 15.01L10.1 15.59M10.1 15.59L8.98 15.96C8.71 16.05 8.42 15.98 8.22 15.78 8.02 15.58 7.95 15.29 8.04 15.02L8.41 13.9M10.1 15.59L8.41 13.9"),
                            0, null, 0.0F, brush, 0.0F, 1.5F, 0, 0, 0.0F, 16220);
                    return builder.build();
                }
            case 2:
                {
                    IconBuilder builder = new IconBuilder("SolarPipLinear", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
                    // Frame outline left open at the lower right: it runs from (11,21)
                    // counter-clockwise to (22,11). The corner region x 13–22, y 13–21 is left for
                    // the rectangle added next.
                    List path = MiscUtils.splitToList("M11 21H10C6.23 21 4.34 21 3.17 19.83 2 18.66 2 16.77 2 13V11C2 7.23 2 5.34 3.17 4.17 4.34 3 6.23 3 10 3H14C17.77 3 19.66 3 20.83 4.17 22 5.34 22 7.23 22 11");
                    SolidColor brush = ThemeTokens.blackColor;
                    IconBuilder.path(builder, path, 0, null, 0.0F, brush, 0.0F, 1.5F, 1, 0, 0.0F, 15964);
                    // Closed rounded rectangle spanning x 13 to 22 and y 13 to 21. It starts and
                    // ends at (13,17); Z closes it, so the outline has no loose end.
                    IconBuilder.path(builder,
                            MiscUtils.splitToList("M13 17C13 15.11 13 14.17 13.59 13.59 14.17 13 15.11 13 17 13H18C19.89 13 20.83 13 21.41 13.59 22 14.17 22 15.11 22 17 22 18.89 22 19.83 21.41 20.41 20.83 21 19.89 21 18 21H17C15.11 21 14.17 21 13.59 20.41 13 19.83 13 18.89 13 17Z"),
                            0, null, 0.0F, brush, 0.0F, 1.5F, 0, 0, 0.0F, 16220);
                    return builder.build();
                }
            case 3:
                {
                    IconBuilder builder = new IconBuilder("SolarPlayBold", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
                    // A single closed, rounded triangle from (4,5.03) down to (4,18.97), with its
                    // right tip beyond x 23. The brush is in the fourth slot, the sixth slot is
                    // null and the width is 0. This combination is always paired with 16372 in
                    // this file.
                    IconBuilder.path(builder,
                            MiscUtils.splitToList("M21.41 9.35C23.53 10.51 23.53 13.49 21.41 14.65L8.6 21.61C6.53 22.74 4 21.28 4 18.97L4 5.03C4 2.72 6.53 1.26 8.6 2.39L21.41 9.35Z"),
                            0, ThemeTokens.blackColor, 0.0F, null, 0.0F, 0.0F, 0, 0, 0.0F, 16372);
                    return builder.build();
                }
            case 4:
                {
                    IconBuilder builder = new IconBuilder("SolarPlaybackSpeedLinear", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
                    // Right half of a circle of radius 10 centred on (12,12). It runs from the
                    // bottom point (12,22) through (22,12) to the top (12,2), as one cubic segment
                    // listed as two curves.
                    List path = MiscUtils.splitToList("M12 22C17.52 22 22 17.52 22 12 22 6.48 17.52 2 12 2");
                    SolidColor brush = ThemeTokens.blackColor;
                    IconBuilder.path(builder, path, 0, null, 0.0F, brush, 0.0F, 1.5F, 1, 0, 0.0F, 15964);
                    // Left half of the same circle, from (12,22) through (2,12) to (12,2).
                    // Together with the previous path it closes the ring. The halves are kept as
                    // separate paths, so changing the radius means editing both strings.
                    IconBuilder.path(builder, MiscUtils.splitToList("M12 22C6.48 22 2 17.52 2 12 2 6.48 6.48 2 12 2"), 0, null, 0.0F, brush, 0.0F, 1.5F, 1,
                            0, 0.0F, 15964);
                    // Closed rounded triangle inside the ring, spanning x 9 to about 15.41 and y
                    // 8.15 to 15.85. It uses the 0,0 / 16220 pairing like the other closed
                    // outlines.
                    IconBuilder.path(builder,
                            MiscUtils.splitToList("M15.41 10.94C16.2 11.4 16.2 12.6 15.41 13.06L10.69 15.85C9.93 16.29 9 15.71 9 14.79L9 9.21C9 8.29 9.93 7.71 10.69 8.15L15.41 10.94Z"),
                            0, null, 0.0F, brush, 0.0F, 1.5F, 0, 0, 0.0F, 16220);
                    return builder.build();
                }
            case 5:
                {
                    IconBuilder builder = new IconBuilder("SolarPlaylistLinear", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
                    // First of four horizontal rules, at y 6, 10, 14 and 18. The first two span x
                    // 3 to 21. The last two stop at x 11, leaving room for the triangle on the
                    // right.
                    List path = MiscUtils.splitToList("M21 6L3 6");
                    SolidColor brush = ThemeTokens.blackColor;
                    IconBuilder.path(builder, path, 0, null, 0.0F, brush, 0.0F, 1.5F, 1, 0, 0.0F, 15964);
                    IconBuilder.path(builder, MiscUtils.splitToList("M21 10L3 10"), 0, null, 0.0F, brush, 0.0F, 1.5F, 1, 0, 0.0F, 15964);
                    IconBuilder.path(builder, MiscUtils.splitToList("M11 14L3 14"), 0, null, 0.0F, brush, 0.0F, 1.5F, 1, 0, 0.0F, 15964);
                    IconBuilder.path(builder, MiscUtils.splitToList("M11 18H3"), 0, null, 0.0F, brush, 0.0F, 1.5F, 1, 0, 0.0F, 15964);
                    // Closed rounded triangle pointing right, spanning roughly x 14.75 to 21.5 and
                    // y 12.7 to 20.3. It sits beside the two short rules at y 14 and 18.
                    IconBuilder.path(builder,
                            MiscUtils.splitToList("M18.88 14.12C20.53 15.07 21.36 15.55 21.48 16.24 21.51 16.41 21.51 16.59 21.48 16.76 21.36 17.45 20.53 17.93 18.88 18.88 17.22 19.84 16.39 20.31 15.74 20.07 15.57 20.01 15.42 19.93 15.29 19.81 14.75 19.36 14.75 18.41 14.75 16.5 14.75 14.59 14.75 13.64 15.29 13.19 15.42 13.07 15.57 12.99 15.74 12.93 16.39 12.69 17.22 13.16 18.88 14.12Z"),
                            0, null, 0.0F, brush, 0.0F, 1.5F, 0, 0, 0.0F, 16220);
                    return builder.build();
                }
            case 6:
                {
                    IconBuilder builder = new IconBuilder("SolarRefreshLinear", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
                    // The arc and its arrowhead are traced as thin closed outlines rather than
                    // stroked lines. For example, the arc's outer edge passes (12.08,2.25) and its
                    // inner edge (12.08,3.75), 1.5 apart, so thickness is built into the
                    // coordinates.
                    List path = MiscUtils.splitToList("M3.68 11.33L2.93 11.33 2.93 11.33 3.68 11.33ZM3.68 13L3.15 13.53C3.44 13.82 3.92 13.82 4.21 13.53L3.68 13ZM5.89 11.87C6.18 11.57 6.18 11.1 5.89 10.81 5.6 10.51 5.13 10.51 4.83 10.8L5.89 11.87ZM2.53 10.8C2.23 10.51 1.76 10.51 1.47 10.81 1.18 11.1 1.18 11.57 1.47 11.87L2.53 10.8ZM18.62 7.39C18.83 7.75 19.29 7.86 19.65 7.64 20 7.42 20.11 6.96 19.89 6.61L18.62 7.39ZM12.08 2.25C7.03 2.25 2.93 6.31 2.93 11.33H4.43C4.43 7.15 7.85 3.75 12.08 3.75V2.25ZM2.93 11.33L2.93 13 4.43 13 4.43 11.33 2.93 11.33ZM4.21 13.53L5.89 11.87 4.83 10.8 3.15 12.47 4.21 13.53ZM4.21 12.47L2.53 10.8 1.47 11.87 3.15 13.53 4.21 12.47ZM19.89 6.61C18.29 3.99 15.39 2.25 12.08 2.25V3.75C14.85 3.75 17.27 5.21 18.62 7.39L19.89 6.61Z");
                    SolidColor brush = ThemeTokens.blackColor;
                    // The brush goes in the fourth slot with a null sixth slot and width 0, the
                    // same slot pattern used by the other outline-traced shapes in this file.
                    IconBuilder.path(builder, path, 0, brush, 0.0F, null, 0.0F, 0.0F, 0, 0, 0.0F, 16372);
                    // Counterpart of the first path: the lower arc is traced the same way, with
                    // its arrowhead tip near (20.31,11) and the arc ending near (4.04,17.39).
                    IconBuilder.path(builder,
                            MiscUtils.splitToList("M20.31 11L20.84 10.47C20.55 10.18 20.08 10.18 19.79 10.47L20.31 11ZM18.1 12.13C17.81 12.42 17.8 12.9 18.09 13.19 18.39 13.49 18.86 13.49 19.15 13.2L18.1 12.13ZM21.47 13.2C21.77 13.49 22.24 13.49 22.53 13.19 22.82 12.9 22.82 12.42 22.53 12.13L21.47 13.2ZM5.32 16.61C5.1 16.25 4.64 16.14 4.29 16.36 3.93 16.58 3.82 17.04 4.04 17.39L5.32 16.61ZM11.88 21.75C16.95 21.75 21.06 17.69 21.06 12.67H19.56C19.56 16.85 16.13 20.25 11.88 20.25V21.75ZM21.06 12.67V11H19.56V12.67H21.06ZM19.79 10.47L18.1 12.13 19.15 13.2 20.84 11.53 19.79 10.47ZM19.79 11.53L21.47 13.2 22.53 12.13 20.84 10.47 19.79 11.53ZM4.04 17.39C5.65 20.01 8.56 21.75 11.88 21.75V20.25C9.1 20.25 6.67 18.79 5.32 16.61L4.04 17.39Z"),
                            0, brush, 0.0F, null, 0.0F, 0.0F, 0, 0, 0.0F, 16372);
                    return builder.build();
                }
            case 7:
                {
                    IconBuilder builder = new IconBuilder("SolarRestartBold", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
                    // One closed outline: the square arrowhead corner at (18.72,8.44) joined to a
                    // broad arc around a centre near (12,13). The arc's width comes from the
                    // parallel edges of the outline, for example x 4.04 inside and 2.4 outside on
                    // the left.
                    IconBuilder.path(builder,
                            MiscUtils.splitToList("M18.26 3.51C18.54 3.62 18.72 3.9 18.72 4.2V8.44C18.72 8.86 18.38 9.19 17.97 9.19H13.73C13.42 9.19 13.15 9.01 13.04 8.73 12.92 8.45 12.98 8.13 13.2 7.91L14.8 6.31C12.17 5.21 9.02 5.73 6.87 7.87 4.04 10.7 4.04 15.3 6.87 18.13 9.7 20.96 14.3 20.96 17.13 18.13 18.77 16.48 19.46 14.24 19.19 12.09 19.14 11.68 19.43 11.31 19.84 11.26 20.26 11.2 20.63 11.5 20.68 11.91 21.01 14.49 20.17 17.2 18.19 19.19 14.77 22.6 9.23 22.6 5.81 19.19 2.4 15.77 2.4 10.23 5.81 6.81 8.55 4.07 12.65 3.53 15.93 5.18L17.44 3.67C17.65 3.46 17.98 3.39 18.26 3.51Z"),
                            0, ThemeTokens.blackColor, 0.0F, null, 0.0F, 0.0F, 0, 0, 0.0F, 16372);
                    return builder.build();
                }
            case 8:
                {
                    IconBuilder builder = new IconBuilder("SolarBoltLinear", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
                    // Closed zig-zag bolt outline from (5.67,9.91) up to a top near (12.62,2.04)
                    // and down to a bottom near (11.38,21.96). It uses the sixth-slot brush at
                    // width 1.5 with the 0,0 / 16220 pairing.
                    IconBuilder.path(builder,
                            MiscUtils.splitToList("M5.67 9.91L8.73 5.77C10.71 3.09 11.7 1.75 12.62 2.04 13.55 2.32 13.55 3.96 13.55 7.25V7.56C13.55 8.74 13.55 9.33 13.93 9.71L13.95 9.72C14.33 10.09 14.95 10.09 16.18 10.09 18.4 10.09 19.51 10.09 19.89 10.76 19.89 10.77 19.9 10.78 19.9 10.79 20.26 11.48 19.62 12.35 18.33 14.09L15.27 18.23C13.29 20.91 12.3 22.25 11.38 21.96 10.45 21.68 10.45 20.04 10.45 16.75L10.45 16.44C10.45 15.26 10.45 14.67 10.07 14.29L10.05 14.28C9.67 13.91 9.05 13.91 7.82 13.91 5.6 13.91 4.49 13.91 4.11 13.24 4.11 13.23 4.1 13.22 4.1 13.21 3.74 12.52 4.38 11.65 5.67 9.91Z"),
                            0, null, 0.0F, ThemeTokens.blackColor, 0.0F, 1.5F, 0, 0, 0.0F, 16220);
                    return builder.build();
                }
            case 9:
                {
                    IconBuilder builder = new IconBuilder("SolarRestartLinear", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
                    // Three subpaths in one string. The first is a near-complete arc around a
                    // centre near (12,13), ending at (19.94,12). The other two are straight
                    // segments from (18.36,8.05), left to x 14.12 and up to y 3.81, forming the
                    // arrowhead corner. Both integers after the width are 1 here, with 15452.
                    IconBuilder.path(builder,
                            MiscUtils.splitToList("M18.36 8.05L17.66 7.34C14.53 4.22 9.47 4.22 6.34 7.34 3.22 10.47 3.22 15.53 6.34 18.66 9.47 21.78 14.53 21.78 17.66 18.66 19.47 16.84 20.23 14.37 19.94 12M18.36 8.05H14.12M18.36 8.05V3.81"),
                            0, null, 0.0F, ThemeTokens.blackColor, 0.0F, 1.5F, 1, 1, 0.0F, 15452);
                    return builder.build();
                }
            case 10:
                {
                    IconBuilder builder = new IconBuilder("SolarScreencastBold", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
                    // Closed rounded-rectangle outline whose lower-left corner is cut by a curve
                    // from (13,19.31) back to (2.69,9). The three bands added next fill that
                    // corner.
                    List path = MiscUtils.splitToList("M6.5 4H14C17.77 4 19.66 4 20.83 5.17 22 6.34 22 8.23 22 12 22 15.77 22 17.66 20.83 18.83 19.73 19.93 17.12 20 13.69 20 13.31 20 13 19.69 13 19.31 13 13.62 8.38 9 2.69 9 2.31 9 2 8.69 2 8.31 2 8 2.01 7.72 2.02 7.61 2.21 5.71 3.71 4.21 5.61 4.02 5.8 4 6.04 4 6.5 4Z");
                    SolidColor brush = ThemeTokens.blackColor;
                    IconBuilder.path(builder, path, 0, brush, 0.0F, null, 0.0F, 0.0F, 0, 0, 0.0F, 16372);
                    // Largest of three concentric arc bands, each a closed outline 1.5 units thick
                    // that starts near (2,y) and ends near (x,20). Here the band starts at y 10.25
                    // and ends at x 11. The next two start at y 13.25 and 16.25 and end at x 8 and
                    // 5, each smaller than the last.
                    IconBuilder.path(builder,
                            MiscUtils.splitToList("M2 10.25C1.59 10.25 1.25 10.59 1.25 11 1.25 11.41 1.59 11.75 2 11.75 6.56 11.75 10.25 15.44 10.25 20 10.25 20.41 10.59 20.75 11 20.75 11.41 20.75 11.75 20.41 11.75 20 11.75 14.62 7.38 10.25 2 10.25Z"),
                            0, brush, 0.0F, null, 0.0F, 0.0F, 0, 0, 0.0F, 16372);
                    IconBuilder.path(builder,
                            MiscUtils.splitToList("M2 13.25C1.59 13.25 1.25 13.59 1.25 14 1.25 14.41 1.59 14.75 2 14.75 4.9 14.75 7.25 17.1 7.25 20 7.25 20.41 7.59 20.75 8 20.75 8.41 20.75 8.75 20.41 8.75 20 8.75 16.27 5.73 13.25 2 13.25Z"),
                            0, brush, 0.0F, null, 0.0F, 0.0F, 0, 0, 0.0F, 16372);
                    IconBuilder.path(builder,
                            MiscUtils.splitToList("M2 16.25C1.59 16.25 1.25 16.59 1.25 17 1.25 17.41 1.59 17.75 2 17.75 3.24 17.75 4.25 18.76 4.25 20 4.25 20.41 4.59 20.75 5 20.75 5.41 20.75 5.75 20.41 5.75 20 5.75 17.93 4.07 16.25 2 16.25Z"),
                            0, brush, 0.0F, null, 0.0F, 0.0F, 0, 0, 0.0F, 16372);
                    return builder.build();
                }
            case 11:
                {
                    IconBuilder builder = new IconBuilder("SolarChevronUpLinear", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
                    // Same form as index 0 but pointing up: from (19,15) to the apex (12,9) and
                    // down to (5,15). It uses the 1,1 / 15452 pairing.
                    IconBuilder.path(builder, MiscUtils.splitToList("M19 15L12 9 5 15"), 0, null, 0.0F, ThemeTokens.blackColor, 0.0F, 1.5F, 1, 1, 0.0F, 15452);
                    return builder.build();
                }
            case 12:
                {
                    IconBuilder builder = new IconBuilder("SolarServerLinear", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
                    // Lower box, closed, spanning x 2 to 22 and y 13 to 21. The upper box added
                    // next has the same shape shifted to y 2 to 10, so both boxes are 8 units tall
                    // with a 3-unit gap between them.
                    List path = MiscUtils.splitToList("M2 17C2 15.11 2 14.17 2.59 13.59 3.17 13 4.11 13 6 13H18C19.89 13 20.83 13 21.41 13.59 22 14.17 22 15.11 22 17 22 18.89 22 19.83 21.41 20.41 20.83 21 19.89 21 18 21H6C4.11 21 3.17 21 2.59 20.41 2 19.83 2 18.89 2 17Z");
                    SolidColor brush = ThemeTokens.blackColor;
                    IconBuilder.path(builder, path, 0, null, 0.0F, brush, 0.0F, 1.5F, 0, 0, 0.0F, 16220);
                    IconBuilder.path(builder,
                            MiscUtils.splitToList("M2 6C2 4.11 2 3.17 2.59 2.59 3.17 2 4.11 2 6 2H18C19.89 2 20.83 2 21.41 2.59 22 3.17 22 4.11 22 6 22 7.89 22 8.83 21.41 9.41 20.83 10 19.89 10 18 10H6C4.11 10 3.17 10 2.59 9.41 2 8.83 2 7.89 2 6Z"),
                            0, null, 0.0F, brush, 0.0F, 1.5F, 0, 0, 0.0F, 16220);
                    // Each box gets a long line from x 11 to 18 and a short one from x 6 to 8, at
                    // y 6 for the upper box and y 17 for the lower. The open lines use 1,0 /
                    // 15964, while the closed boxes use 0,0 / 16220.
                    IconBuilder.path(builder, MiscUtils.splitToList("M11 6H18"), 0, null, 0.0F, brush, 0.0F, 1.5F, 1, 0, 0.0F, 15964);
                    IconBuilder.path(builder, MiscUtils.splitToList("M6 6H8"), 0, null, 0.0F, brush, 0.0F, 1.5F, 1, 0, 0.0F, 15964);
                    IconBuilder.path(builder, MiscUtils.splitToList("M11 17H18"), 0, null, 0.0F, brush, 0.0F, 1.5F, 1, 0, 0.0F, 15964);
                    IconBuilder.path(builder, MiscUtils.splitToList("M6 17H8"), 0, null, 0.0F, brush, 0.0F, 1.5F, 1, 0, 0.0F, 15964);
                    return builder.build();
                }
            case 13:
                {
                    IconBuilder builder = new IconBuilder("SolarServerSquareBold", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
                    // The whole icon is one outline path with 1 as the third argument. An upper
                    // half ends at y 11.25 and a lower half starts at y 12.75, leaving a 1.5-unit
                    // gap. Bars such as x 5.25–6.75 and x 12.75–18.75 are traced as closed
                    // subpaths inside each half.
                    IconBuilder.path(builder,
                            MiscUtils.splitToList("M3.17 4.17C2 5.34 2 7.23 2 11V11.25H22V11C22 7.23 22 5.34 20.83 4.17 19.66 3 17.77 3 14 3H10C6.23 3 4.34 3 3.17 4.17ZM22 12.75H2V13C2 16.77 2 18.66 3.17 19.83 4.34 21 6.23 21 10 21H14C17.77 21 19.66 21 20.83 19.83 22 18.66 22 16.77 22 13V12.75ZM5.25 17.5C5.25 17.91 5.59 18.25 6 18.25 6.41 18.25 6.75 17.91 6.75 17.5V15.5C6.75 15.09 6.41 14.75 6 14.75 5.59 14.75 5.25 15.09 5.25 15.5L5.25 17.5ZM9 18.25C8.59 18.25 8.25 17.91 8.25 17.5V15.5C8.25 15.09 8.59 14.75 9 14.75 9.41 14.75 9.75 15.09 9.75 15.5V17.5C9.75 17.91 9.41 18.25 9 18.25ZM13.5 15.75C13.09 15.75 12.75 16.09 12.75 16.5 12.75 16.91 13.09 17.25 13.5 17.25H18C18.41 17.25 18.75 16.91 18.75 16.5 18.75 16.09 18.41 15.75 18 15.75H13.5ZM9 9.25C8.59 9.25 8.25 8.91 8.25 8.5V6.5C8.25 6.09 8.59 5.75 9 5.75 9.41 5.75 9.75 6.09 9.75 6.5V8.5C9.75 8.91 9.41 9.25 9 9.25ZM5.25 8.5C5.25 8.91 5.59 9.25 6 9.25 6.41 9.25 6.75 8.91 6.75 8.5V6.5C6.75 6.09 6.41 5.75 6 5.75 5.59 5.75 5.25 6.09 5.25 6.5L5.25 8.5ZM12.75 7.5C12.75 7.09 13.09 6.75 13.5 6.75H18C18.41 6.75 18.75 7.09 18.75 7.5 18.75 7.91 18.41 8.25 18 8.25H13.5C13.09 8.25 12.75 7.91 12.75 7.5Z"),
                            1, ThemeTokens.blackColor, 0.0F, null, 0.0F, 0.0F, 0, 0, 0.0F, 16372);
                    return builder.build();
                }
            case 14:
                {
                    IconBuilder builder = new IconBuilder("SolarSettingsBold", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
                    // Gear outline centred near x 12.5 (it spans x 2.95 to 22.05), plus a second
                    // subpath: a circle of radius 3 centred at (12.5,12), traced from (12.5,15).
                    // Both are in one path with 1 as the third argument. Index 15 instead draws
                    // its circle as a separate stroked path.
                    IconBuilder.path(builder,
                            MiscUtils.splitToList("M14.28 2.15C13.91 2 13.44 2 12.5 2 11.56 2 11.09 2 10.72 2.15 10.23 2.36 9.84 2.74 9.63 3.23 9.54 3.46 9.5 3.72 9.49 4.1 9.47 4.66 9.18 5.17 8.69 5.45 8.2 5.73 7.61 5.72 7.11 5.46 6.77 5.28 6.53 5.18 6.29 5.15 5.76 5.08 5.22 5.22 4.8 5.55 4.48 5.79 4.24 6.19 3.77 7 3.3 7.81 3.07 8.21 3.02 8.6 2.95 9.13 3.09 9.66 3.42 10.08 3.57 10.28 3.77 10.44 4.1 10.64 4.57 10.94 4.88 11.44 4.88 12 4.88 12.56 4.57 13.06 4.1 13.36 3.77 13.56 3.56 13.72 3.42 13.92 3.09 14.34 2.95 14.87 3.02 15.39 3.07 15.79 3.3 16.19 3.77 17 4.24 17.81 4.48 18.21 4.8 18.45 5.22 18.78 5.76 18.92 6.29 18.85 6.53 18.82 6.77 18.72 7.11 18.54 7.61 18.28 8.2 18.27 8.69 18.55 9.18 18.83 9.47 19.34 9.49 19.9 9.5 20.28 9.54 20.54 9.63 20.77 9.84 21.26 10.23 21.64 10.72 21.85 11.09 22 11.56 22 12.5 22 13.44 22 13.91 22 14.28 21.85 14.77 21.64 15.16 21.26 15.37 20.77 15.46 20.54 15.5 20.28 15.51 19.9 15.53 19.34 15.82 18.83 16.31 18.55 16.8 18.27 17.39 18.28 17.89 18.54 18.23 18.72 18.47 18.82 18.71 18.85 19.24 18.92 19.78 18.78 20.2 18.45 20.52 18.21 20.76 17.81 21.23 17 21.7 16.19 21.93 15.79 21.98 15.39 22.05 14.87 21.91 14.34 21.58 13.92 21.43 13.72 21.23 13.56 20.9 13.36 20.43 13.06 20.12 12.56 20.12 12 20.12 11.44 20.43 10.94 20.9 10.64 21.23 10.44 21.43 10.28 21.58 10.08 21.91 9.66 22.05 9.13 21.98 8.6 21.93 8.21 21.7 7.81 21.23 7 20.76 6.19 20.52 5.79 20.2 5.55 19.78 5.22 19.24 5.08 18.71 5.15 18.47 5.18 18.23 5.28 17.89 5.46 17.39 5.72 16.8 5.73 16.31 5.45 15.82 5.17 15.53 4.66 15.51 4.1 15.5 3.72 15.46 3.46 15.37 3.23 15.16 2.74 14.77 2.36 14.28 2.15ZM12.5 15C14.17 15 15.52 13.66 15.52 12 15.52 10.34 14.17 9 12.5 9 10.83 9 9.48 10.34 9.48 12 9.48 13.66 10.83 15 12.5 15Z"),
                            1, ThemeTokens.blackColor, 0.0F, null, 0.0F, 0.0F, 0, 0, 0.0F, 16372);
                    return builder.build();
                }
            case 15:
                {
                    IconBuilder builder = new IconBuilder("SolarSettingsLinear", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
                    // Closed gear outline centred on x 12 (x 2.52 to 21.48), drawn with the
                    // sixth-slot brush at width 1.5. It is close to index 14's outline shifted
                    // left by about half a unit.
                    List path = MiscUtils.splitToList("M13.77 2.15C13.4 2 12.93 2 12 2 11.07 2 10.6 2 10.23 2.15 9.74 2.36 9.36 2.74 9.15 3.23 9.06 3.46 9.02 3.72 9.01 4.1 8.99 4.66 8.7 5.17 8.22 5.45 7.74 5.73 7.15 5.72 6.65 5.46 6.32 5.28 6.07 5.18 5.83 5.15 5.31 5.08 4.78 5.22 4.35 5.55 4.04 5.79 3.81 6.19 3.34 7 2.87 7.81 2.64 8.21 2.59 8.6 2.52 9.13 2.66 9.66 2.99 10.08 3.13 10.28 3.34 10.44 3.66 10.64 4.13 10.94 4.44 11.44 4.44 12 4.44 12.56 4.13 13.06 3.66 13.36 3.34 13.56 3.13 13.72 2.99 13.92 2.66 14.34 2.52 14.87 2.59 15.39 2.64 15.79 2.87 16.19 3.34 17 3.81 17.81 4.04 18.21 4.35 18.45 4.78 18.78 5.31 18.92 5.83 18.85 6.07 18.82 6.32 18.72 6.65 18.54 7.15 18.28 7.74 18.27 8.22 18.55 8.7 18.83 8.99 19.34 9.01 19.9 9.02 20.28 9.06 20.54 9.15 20.77 9.36 21.26 9.74 21.64 10.23 21.85 10.6 22 11.07 22 12 22 12.93 22 13.4 22 13.77 21.85 14.26 21.64 14.64 21.26 14.85 20.77 14.94 20.54 14.98 20.28 14.99 19.9 15.01 19.34 15.3 18.83 15.78 18.55 16.26 18.27 16.85 18.28 17.35 18.54 17.68 18.72 17.93 18.82 18.17 18.85 18.69 18.92 19.22 18.78 19.65 18.45 19.96 18.21 20.19 17.81 20.66 17 21.13 16.19 21.36 15.79 21.41 15.39 21.48 14.87 21.34 14.34 21.01 13.92 20.87 13.72 20.66 13.56 20.34 13.36 19.87 13.06 19.56 12.56 19.56 12 19.56 11.44 19.87 10.94 20.34 10.64 20.66 10.44 20.87 10.28 21.01 10.08 21.34 9.66 21.48 9.13 21.41 8.6 21.36 8.21 21.13 7.81 20.66 7 20.19 6.19 19.96 5.79 19.65 5.55 19.22 5.22 18.69 5.08 18.17 5.15 17.93 5.18 17.68 5.28 17.35 5.46 16.85 5.72 16.26 5.73 15.78 5.45 15.3 5.17 15.01 4.66 14.99 4.1 14.98 3.72 14.94 3.46 14.85 3.23 14.64 2.74 14.26 2.36 13.77 2.15Z");
                    SolidColor brush = ThemeTokens.blackColor;
                    IconBuilder.path(builder, path, 0, null, 0.0F, brush, 0.0F, 1.5F, 0, 0, 0.0F, 16220);
                    // Circle of radius 3 at (12,12) built from two arc commands. From (9,12), a
                    // relative arc of +6 reaches (15,12), and a second arc of -6 returns to (9,12)
                    // before Z.
                    IconBuilder.path(builder, MiscUtils.splitToList("M9 12a3 3 0 1 1 6 0 3 3 0 1 1-6 0Z"), 0, null, 0.0F, brush, 0.0F, 1.5F, 0, 0, 0.0F,
                            16220);
                    return builder.build();
                }
            case 16:
                {
                    IconBuilder builder = new IconBuilder("SolarSkipNextBold", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
                    // Closed triangle pointing right, from x 2 to about x 18 and y 1.26 to 22.74.
                    // The bar added next sits to its right.
                    List path = MiscUtils.splitToList("M16.66 14.65C18.45 13.49 18.45 10.51 16.66 9.35L5.87 2.39C4.13 1.26 2 2.72 2 5.03V18.97C2 21.28 4.13 22.74 5.87 21.61L16.66 14.65Z");
                    SolidColor brush = ThemeTokens.blackColor;
                    IconBuilder.path(builder, path, 0, brush, 0.0F, null, 0.0F, 0.0F, 0, 0, 0.0F, 16372);
                    // Rounded bar 1.5 units wide, from x 21.25 to 22.75 and y 4.25 to 19.75,
                    // traced as a closed outline with the fourth-slot brush.
                    IconBuilder.path(builder,
                            MiscUtils.splitToList("M22.75 5C22.75 4.59 22.41 4.25 22 4.25 21.59 4.25 21.25 4.59 21.25 5V19C21.25 19.41 21.59 19.75 22 19.75 22.41 19.75 22.75 19.41 22.75 19V5Z"),
                            0, brush, 0.0F, null, 0.0F, 0.0F, 0, 0, 0.0F, 16372);
                    return builder.build();
                }
            case 17:
                {
                    IconBuilder builder = new IconBuilder("SolarSkipPreviousBold", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
                    // Mirror of index 16: a closed triangle pointing left, spanning about x 6.3 to
                    // 22.75.
                    List path = MiscUtils.splitToList("M8.09 14.65C6.3 13.49 6.3 10.51 8.09 9.35L18.88 2.39C20.62 1.26 22.75 2.72 22.75 5.03V18.97C22.75 21.28 20.62 22.74 18.88 21.61L8.09 14.65Z");
                    SolidColor brush = ThemeTokens.blackColor;
                    IconBuilder.path(builder, path, 0, brush, 0.0F, null, 0.0F, 0.0F, 0, 0, 0.0F, 16372);
                    // Rounded bar from x 2 to 3.5 and y 4.25 to 19.75, to the left of the
                    // triangle. It mirrors index 16's bar at x 21.25 to 22.75.
                    IconBuilder.path(builder,
                            MiscUtils.splitToList("M2 5C2 4.59 2.34 4.25 2.75 4.25 3.16 4.25 3.5 4.59 3.5 5V19C3.5 19.41 3.16 19.75 2.75 19.75 2.34 19.75 2 19.41 2 19V5Z"),
                            0, brush, 0.0F, null, 0.0F, 0.0F, 0, 0, 0.0F, 16372);
                    return builder.build();
                }
            case 18:
                {
                    IconBuilder builder = new IconBuilder("SolarSortVerticalLinear", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
                    // Up arrow at x 16 in one string: a shaft from y 18 to 6, then two head
                    // strokes from (16,6) out to (20,10.13) and (12,10.13). The 1,1 / 15452
                    // pairing applies.
                    List path = MiscUtils.splitToList("M16 18L16 6M16 6L20 10.13M16 6L12 10.13");
                    SolidColor brush = ThemeTokens.blackColor;
                    IconBuilder.path(builder, path, 0, null, 0.0F, brush, 0.0F, 1.5F, 1, 1, 0.0F, 15452);
                    // Down arrow at x 8: a shaft from y 6 to 18, with head strokes from (8,18) to
                    // (12,13.88) and (4,13.88). It mirrors the up arrow on the other side.
                    IconBuilder.path(builder, MiscUtils.splitToList("M8 6L8 18M8 18L12 13.88M8 18L4 13.88"), 0, null, 0.0F, brush, 0.0F, 1.5F, 1, 1, 0.0F,
                            15452);
                    return builder.build();
                }
            case 19:
                {
                    IconBuilder builder = new IconBuilder("SolarSoundwaveLinear", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
                    // First of five vertical bars spaced 4 units apart. The bar at x 12 spans y 4
                    // to 20 (16 units), the bars at x 16 and x 8 span 10 units, and the bars at x
                    // 20 and x 4 span 2 units.
                    List path = MiscUtils.splitToList("M12 4L12 20");
                    SolidColor brush = ThemeTokens.blackColor;
                    IconBuilder.path(builder, path, 0, null, 0.0F, brush, 0.0F, 1.5F, 1, 0, 0.0F, 15964);
                    IconBuilder.path(builder, MiscUtils.splitToList("M16 7L16 17"), 0, null, 0.0F, brush, 0.0F, 1.5F, 1, 0, 0.0F, 15964);
                    IconBuilder.path(builder, MiscUtils.splitToList("M8 7L8 17"), 0, null, 0.0F, brush, 0.0F, 1.5F, 1, 0, 0.0F, 15964);
                    IconBuilder.path(builder, MiscUtils.splitToList("M20 11L20 13"), 0, null, 0.0F, brush, 0.0F, 1.5F, 1, 0, 0.0F, 15964);
                    IconBuilder.path(builder, MiscUtils.splitToList("M4 11L4 13"), 0, null, 0.0F, brush, 0.0F, 1.5F, 1, 0, 0.0F, 15964);
                    return builder.build();
                }
            case 20:
                {
                    IconBuilder builder = new IconBuilder("SolarBookmarkBold", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
                    // Outline path with 1 as the third argument and two subpaths. The first is the
                    // bookmark body from y 2 to about 22. The second is a rounded slot from x 8.25
                    // to 15.75 at y 5.25 to 6.75, closed with Z.
                    IconBuilder.path(builder,
                            MiscUtils.splitToList("M21 11.1V16.09C21 19.19 21 20.74 20.27 21.41 19.92 21.73 19.47 21.94 19 21.99 18.02 22.1 16.86 21.08 14.56 19.05 13.54 18.14 13.03 17.69 12.44 17.58 12.15 17.52 11.85 17.52 11.56 17.58 10.97 17.69 10.46 18.14 9.44 19.05 7.14 21.08 5.98 22.1 5 21.99 4.53 21.94 4.08 21.73 3.73 21.41 3 20.74 3 19.19 3 16.09V11.1C3 6.81 3 4.66 4.32 3.33 5.64 2 7.76 2 12 2 16.24 2 18.36 2 19.68 3.33 21 4.66 21 6.81 21 11.1ZM8.25 6C8.25 5.59 8.59 5.25 9 5.25H15C15.41 5.25 15.75 5.59 15.75 6 15.75 6.41 15.41 6.75 15 6.75H9C8.59 6.75 8.25 6.41 8.25 6Z"),
                            1, ThemeTokens.blackColor, 0.0F, null, 0.0F, 0.0F, 0, 0, 0.0F, 16372);
                    return builder.build();
                }
            case 21:
                {
                    IconBuilder builder = new IconBuilder("SolarSsdRoundBold", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
                    // Upper body, closed, whose bottom edge lies at y 13.38. The base added next
                    // starts at y 14.4, about one unit lower, so the two paths do not overlap.
                    List path = MiscUtils.splitToList("M18.84 13.38C19.97 13.38 20.98 13.83 21.73 14.56L19.37 5.18C18.84 3.54 17.9 3 16.74 3H7.26C6.1 3 5.16 3.54 4.63 5.18L2.27 14.56C3.02 13.83 4.03 13.38 5.16 13.38H18.84Z");
                    SolidColor brush = ThemeTokens.blackColor;
                    IconBuilder.path(builder, path, 0, brush, 0.0F, null, 0.0F, 0.0F, 0, 0, 0.0F, 16372);
                    // Base outline from y 14.4 to 21 with four slot subpaths between x 9.63 and
                    // 19.11. It is passed 1 as the third argument, while the upper body uses 0.
                    IconBuilder.path(builder,
                            MiscUtils.splitToList("M5.16 14.4C3.99 14.4 2.96 15.07 2.41 16.08 2.15 16.56 2 17.11 2 17.7 2 19.55 3.44 21 5.16 21H18.84C20.56 21 22 19.55 22 17.7 22 17.11 21.85 16.56 21.59 16.08 21.04 15.07 20.01 14.4 18.84 14.4H5.16ZM11.21 17.4C11.21 16.97 10.86 16.63 10.42 16.63 9.99 16.63 9.63 16.97 9.63 17.4V18.43C9.63 18.85 9.99 19.2 10.42 19.2 10.86 19.2 11.21 18.85 11.21 18.43V17.4ZM13.05 16.63C13.49 16.63 13.84 16.97 13.84 17.4V18.43C13.84 18.85 13.49 19.2 13.05 19.2 12.62 19.2 12.26 18.85 12.26 18.43V17.4C12.26 16.97 12.62 16.63 13.05 16.63ZM16.47 17.4C16.47 16.97 16.12 16.63 15.68 16.63 15.25 16.63 14.89 16.97 14.89 17.4V18.43C14.89 18.85 15.25 19.2 15.68 19.2 16.12 19.2 16.47 18.85 16.47 18.43V17.4ZM19.11 17.4C19.11 16.97 18.75 16.63 18.32 16.63 17.88 16.63 17.53 16.97 17.53 17.4V18.43C17.53 18.85 17.88 19.2 18.32 19.2 18.75 19.2 19.11 18.85 19.11 18.43V17.4Z"),
                            1, brush, 0.0F, null, 0.0F, 0.0F, 0, 0, 0.0F, 16372);
                    return builder.build();
                }
            case 22:
                {
                    IconBuilder builder = new IconBuilder("SolarClapperboardLinear", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
                    // Closed rounded square from 2 to 22 on both axes, drawn with the sixth-slot
                    // brush at width 1.5.
                    List path = MiscUtils.splitToList("M2 12C2 7.29 2 4.93 3.46 3.46 4.93 2 7.29 2 12 2 16.71 2 19.07 2 20.54 3.46 22 4.93 22 7.29 22 12 22 16.71 22 19.07 20.54 20.54 19.07 22 16.71 22 12 22 7.29 22 4.93 22 3.46 20.54 2 19.07 2 16.71 2 12Z");
                    SolidColor brush = ThemeTokens.blackColor;
                    IconBuilder.path(builder, path, 0, null, 0.0F, brush, 0.0F, 1.5F, 0, 0, 0.0F, 16220);
                    // Horizontal band line at y 8 from x 21.5 to 2.5. The next two slanted lines
                    // run from the top edge at y 2.5 down to this line at y 8.
                    IconBuilder.path(builder, MiscUtils.splitToList("M21.5 8H2.5"), 0, null, 0.0F, brush, 0.0F, 1.5F, 1, 0, 0.0F, 15964);
                    IconBuilder.path(builder, MiscUtils.splitToList("M10.5 2.5L7 8"), 0, null, 0.0F, brush, 0.0F, 1.5F, 1, 0, 0.0F, 15964);
                    IconBuilder.path(builder, MiscUtils.splitToList("M17 2.5L13.5 8"), 0, null, 0.0F, brush, 0.0F, 1.5F, 1, 0, 0.0F, 15964);
                    return builder.build();
                }
            case 23:
                {
                    IconBuilder builder = new IconBuilder("SolarSsdRoundLinear", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
                    // Outline in one string with three subpaths that all meet at (21.55,15.48) and
                    // (2.45,15.48): the slanted upper body, the top of the base, and the rounded
                    // bottom of the base down to y 21.
                    List path = MiscUtils.splitToList("M21.55 15.48L19 5.12C18.5 3.53 17.6 3 16.5 3H7.5C6.4 3 5.5 3.53 5 5.12L2.45 15.48M21.55 15.48C20.95 14.35 19.81 13.59 18.5 13.59H5.5C4.19 13.59 3.05 14.35 2.45 15.48M21.55 15.48C21.84 16.02 22 16.64 22 17.29 22 19.34 20.43 21 18.5 21H5.5C3.57 21 2 19.34 2 17.29 2 16.64 2.16 16.02 2.45 15.48");
                    SolidColor brush = ThemeTokens.blackColor;
                    IconBuilder.path(builder, path, 0, null, 0.0F, brush, 0.0F, 1.5F, 0, 0, 0.0F, 16220);
                    // First of four ticks from y 17 to 18, at x 18, 15.5, 13 and 10.5, spaced 2.5
                    // apart and all using 1,0 / 15964.
                    IconBuilder.path(builder, MiscUtils.splitToList("M18 17V18"), 0, null, 0.0F, brush, 0.0F, 1.5F, 1, 0, 0.0F, 15964);
                    IconBuilder.path(builder, MiscUtils.splitToList("M15.5 17V18"), 0, null, 0.0F, brush, 0.0F, 1.5F, 1, 0, 0.0F, 15964);
                    IconBuilder.path(builder, MiscUtils.splitToList("M13 17V18"), 0, null, 0.0F, brush, 0.0F, 1.5F, 1, 0, 0.0F, 15964);
                    IconBuilder.path(builder, MiscUtils.splitToList("M10.5 17V18"), 0, null, 0.0F, brush, 0.0F, 1.5F, 1, 0, 0.0F, 15964);
                    return builder.build();
                }
            case 24:
                {
                    IconBuilder builder = new IconBuilder("SolarStarBold", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
                    // Uses the same path text as index 25. Only the slots differ: here the brush
                    // is in the fourth slot, the sixth is null, and the width is 0, so changing
                    // the star's shape means editing both strings.
                    IconBuilder.path(builder,
                            MiscUtils.splitToList("M9.15 5.41C10.42 3.14 11.05 2 12 2 12.95 2 13.58 3.14 14.85 5.41L15.17 6C15.53 6.64 15.71 6.96 16 7.18 16.28 7.39 16.63 7.47 17.32 7.63L17.96 7.77C20.42 8.33 21.65 8.61 21.94 9.55 22.24 10.49 21.4 11.47 19.72 13.43L19.29 13.94C18.81 14.49 18.57 14.77 18.46 15.12 18.36 15.46 18.39 15.83 18.46 16.58L18.53 17.25C18.78 19.87 18.91 21.18 18.14 21.76 17.38 22.34 16.23 21.81 13.92 20.75L13.33 20.48C12.67 20.18 12.35 20.02 12 20.02 11.65 20.02 11.33 20.18 10.67 20.48L10.08 20.75C7.77 21.81 6.62 22.34 5.86 21.76 5.09 21.18 5.22 19.87 5.47 17.25L5.53 16.58C5.61 15.83 5.64 15.46 5.54 15.12 5.43 14.77 5.19 14.49 4.71 13.94L4.28 13.43C2.6 11.47 1.76 10.49 2.06 9.55 2.35 8.61 3.58 8.33 6.04 7.77L6.68 7.63C7.37 7.47 7.72 7.39 8 7.18 8.29 6.96 8.47 6.64 8.83 6L9.15 5.41Z"),
                            0, ThemeTokens.blackColor, 0.0F, null, 0.0F, 0.0F, 0, 0, 0.0F, 16372);
                    return builder.build();
                }
            case 25:
                {
                    IconBuilder builder = new IconBuilder("SolarStarLinear", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
                    // Identical star path to index 24, drawn with the brush in the sixth slot at
                    // width 1.5 and the 0,0 / 16220 pairing.
                    IconBuilder.path(builder,
                            MiscUtils.splitToList("M9.15 5.41C10.42 3.14 11.05 2 12 2 12.95 2 13.58 3.14 14.85 5.41L15.17 6C15.53 6.64 15.71 6.96 16 7.18 16.28 7.39 16.63 7.47 17.32 7.63L17.96 7.77C20.42 8.33 21.65 8.61 21.94 9.55 22.24 10.49 21.4 11.47 19.72 13.43L19.29 13.94C18.81 14.49 18.57 14.77 18.46 15.12 18.36 15.46 18.39 15.83 18.46 16.58L18.53 17.25C18.78 19.87 18.91 21.18 18.14 21.76 17.38 22.34 16.23 21.81 13.92 20.75L13.33 20.48C12.67 20.18 12.35 20.02 12 20.02 11.65 20.02 11.33 20.18 10.67 20.48L10.08 20.75C7.77 21.81 6.62 22.34 5.86 21.76 5.09 21.18 5.22 19.87 5.47 17.25L5.53 16.58C5.61 15.83 5.64 15.46 5.54 15.12 5.43 14.77 5.19 14.49 4.71 13.94L4.28 13.43C2.6 11.47 1.76 10.49 2.06 9.55 2.35 8.61 3.58 8.33 6.04 7.77L6.68 7.63C7.37 7.47 7.72 7.39 8 7.18 8.29 6.96 8.47 6.64 8.83 6L9.15 5.41Z"),
                            0, null, 0.0F, ThemeTokens.blackColor, 0.0F, 1.5F, 0, 0, 0.0F, 16220);
                    return builder.build();
                }
            case 26:
                {
                    IconBuilder builder = new IconBuilder("SolarSubtitlesLinear", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
                    // Closed rounded rectangle spanning x 2 to 22 and y 4 to 20, inside which the
                    // six short lines are placed.
                    List path = MiscUtils.splitToList("M2 12C2 8.23 2 6.34 3.17 5.17 4.34 4 6.23 4 10 4H14C17.77 4 19.66 4 20.83 5.17 22 6.34 22 8.23 22 12 22 15.77 22 17.66 20.83 18.83 19.66 20 17.77 20 14 20H10C6.23 20 4.34 20 3.17 18.83 2 17.66 2 15.77 2 12Z");
                    SolidColor brush = ThemeTokens.blackColor;
                    IconBuilder.path(builder, path, 0, null, 0.0F, brush, 0.0F, 1.5F, 0, 0, 0.0F, 16220);
                    // First of six short lines in two rows. On the row at y 16 they run 10→6,
                    // 14→12.5 and 18→16.5. On the row at y 13 they run 14→18, 9.5→11.5 and 6→7.
                    IconBuilder.path(builder, MiscUtils.splitToList("M10 16H6"), 0, null, 0.0F, brush, 0.0F, 1.5F, 1, 0, 0.0F, 15964);
                    IconBuilder.path(builder, MiscUtils.splitToList("M14 13H18"), 0, null, 0.0F, brush, 0.0F, 1.5F, 1, 0, 0.0F, 15964);
                    IconBuilder.path(builder, MiscUtils.splitToList("M14 16H12.5"), 0, null, 0.0F, brush, 0.0F, 1.5F, 1, 0, 0.0F, 15964);
                    IconBuilder.path(builder, MiscUtils.splitToList("M9.5 13H11.5"), 0, null, 0.0F, brush, 0.0F, 1.5F, 1, 0, 0.0F, 15964);
                    IconBuilder.path(builder, MiscUtils.splitToList("M18 16H16.5"), 0, null, 0.0F, brush, 0.0F, 1.5F, 1, 0, 0.0F, 15964);
                    IconBuilder.path(builder, MiscUtils.splitToList("M6 13H7"), 0, null, 0.0F, brush, 0.0F, 1.5F, 1, 0, 0.0F, 15964);
                    return builder.build();
                }
            case 27:
                {
                    IconBuilder builder = new IconBuilder("SolarSunLinear", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
                    // First of eight rays. The four axis rays are 1 unit long, for example y 2 to
                    // 3 above the centre and x 21 to 22 to the right. The four diagonal rays, such
                    // as (19.07,4.93) to (18.68,5.32), are about 0.55 units long.
                    List path = MiscUtils.splitToList("M12 2V3");
                    SolidColor brush = ThemeTokens.blackColor;
                    IconBuilder.path(builder, path, 0, null, 0.0F, brush, 0.0F, 1.5F, 1, 0, 0.0F, 15964);
                    IconBuilder.path(builder, MiscUtils.splitToList("M12 21V22"), 0, null, 0.0F, brush, 0.0F, 1.5F, 1, 0, 0.0F, 15964);
                    IconBuilder.path(builder, MiscUtils.splitToList("M22 12L21 12"), 0, null, 0.0F, brush, 0.0F, 1.5F, 1, 0, 0.0F, 15964);
                    IconBuilder.path(builder, MiscUtils.splitToList("M3 12L2 12"), 0, null, 0.0F, brush, 0.0F, 1.5F, 1, 0, 0.0F, 15964);
                    IconBuilder.path(builder, MiscUtils.splitToList("M19.07 4.93L18.68 5.32"), 0, null, 0.0F, brush, 0.0F, 1.5F, 1, 0, 0.0F, 15964);
                    IconBuilder.path(builder, MiscUtils.splitToList("M5.32 18.68L4.93 19.07"), 0, null, 0.0F, brush, 0.0F, 1.5F, 1, 0, 0.0F, 15964);
                    IconBuilder.path(builder, MiscUtils.splitToList("M19.07 19.07L18.68 18.68"), 0, null, 0.0F, brush, 0.0F, 1.5F, 1, 0, 0.0F, 15964);
                    IconBuilder.path(builder, MiscUtils.splitToList("M5.32 5.32L4.93 4.93"), 0, null, 0.0F, brush, 0.0F, 1.5F, 1, 0, 0.0F, 15964);
                    // Circle of radius 6 at (12,12), formed by two arcs: from (6,12), +12 to
                    // (18,12), then -12 back before Z. Its edge at x 6 and 18 leaves a 3-unit gap
                    // to the axis rays at x 3 and 21.
                    IconBuilder.path(builder, MiscUtils.splitToList("M6 12a6 6 0 1 1 12 0 6 6 0 1 1-12 0Z"), 0, null, 0.0F, brush, 0.0F, 1.5F, 0, 0, 0.0F,
                            16220);
                    return builder.build();
                }
            case 28:
                {
                    IconBuilder builder = new IconBuilder("SolarTransferHorizontalLinear", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
                    // Upper arrow as one polyline: along y 10 from x 20 to x 4, then up to a barb
                    // end at (9.5,4), so (4,10) is a vertex rather than two separate line ends.
                    List path = MiscUtils.splitToList("M20 10L4 10 9.5 4");
                    SolidColor brush = ThemeTokens.blackColor;
                    IconBuilder.path(builder, path, 0, null, 0.0F, brush, 0.0F, 1.5F, 1, 1, 0.0F, 15452);
                    // Lower arrow: along y 14 from x 4 to x 20, then down to (14.5,20). It points
                    // the opposite way from the upper arrow and also uses 1,1 / 15452.
                    IconBuilder.path(builder, MiscUtils.splitToList("M4 14L20 14 14.5 20"), 0, null, 0.0F, brush, 0.0F, 1.5F, 1, 1, 0.0F, 15452);
                    return builder.build();
                }
            // Reached for every index other than 0 to 28, so an invalid index yields this icon
            // rather than an exception.
            default:
                {
                    IconBuilder builder = new IconBuilder("SolarTrashBinTrashLinear", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
                    // Lid line at y 6 from x 20.5 to 3.5, slightly wider than the body below,
                    // which starts at x 18.83 and 5.17.
                    List path = MiscUtils.splitToList("M20.5 6H3.5");
                    SolidColor brush = ThemeTokens.blackColor;
                    IconBuilder.path(builder, path, 0, null, 0.0F, brush, 0.0F, 1.5F, 1, 0, 0.0F, 15964);
                    // Open body outline from (18.83,8.5) down to the bottom at y 21 and back up to
                    // (5.17,8.5). It is left unclosed, so its top stays open under the lid.
                    IconBuilder.path(builder,
                            MiscUtils.splitToList("M18.83 8.5L18.37 15.4C18.2 18.05 18.11 19.38 17.24 20.19 16.38 21 15.05 21 12.39 21H11.61C8.95 21 7.62 21 6.76 20.19 5.89 19.38 5.8 18.05 5.63 15.4L5.17 8.5"),
                            0, null, 0.0F, brush, 0.0F, 1.5F, 1, 0, 0.0F, 15964);
                    // Two slats from y 11 to 16 that lean slightly inward: this one from x 9.5 to
                    // 10, the next from x 14.5 to 14.
                    IconBuilder.path(builder, MiscUtils.splitToList("M9.5 11L10 16"), 0, null, 0.0F, brush, 0.0F, 1.5F, 1, 0, 0.0F, 15964);
                    IconBuilder.path(builder, MiscUtils.splitToList("M14.5 11L14 16"), 0, null, 0.0F, brush, 0.0F, 1.5F, 1, 0, 0.0F, 15964);
                    // Handle curve from (6.5,6), rising to y 3 between x 10.36 and 13.64, and
                    // returning to (17.5,6). It is left open and uses 0,0 / 16220, unlike the
                    // other open lines of this icon, which use 1,0 / 15964.
                    IconBuilder.path(builder,
                            MiscUtils.splitToList("M6.5 6C6.56 6 6.58 6 6.61 6 7.43 5.98 8.16 5.45 8.44 4.68 8.45 4.66 8.46 4.63 8.47 4.58L8.57 4.29C8.65 4.04 8.7 3.91 8.75 3.81 8.97 3.39 9.38 3.09 9.84 3.02 9.96 3 10.09 3 10.36 3H13.64C13.91 3 14.04 3 14.16 3.02 14.62 3.09 15.03 3.39 15.25 3.81 15.3 3.91 15.35 4.04 15.43 4.29L15.53 4.58C15.54 4.63 15.55 4.66 15.56 4.68 15.84 5.45 16.57 5.98 17.39 6 17.42 6 17.44 6 17.5 6"),
                            0, null, 0.0F, brush, 0.0F, 1.5F, 0, 0, 0.0F, 16220);
                    return builder.build();
                }
        }
    }
}
