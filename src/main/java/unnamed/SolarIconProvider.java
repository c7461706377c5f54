/*
 * Turns a fixed integer, chosen at construction, into one value each time invoke is called. Index
 * 0 yields a Boolean state holder starting at false, 1 yields null, 2 a DefaultParams, and 3 to 5
 * the current time in whole seconds since the Unix epoch. Indices 6 to 28, and every other int,
 * yield a vector icon. Each icon branch runs the same sequence: construct an IconBuilder with the
 * icon name and shared size values, call IconBuilder.addPath once per path with its path string
 * and paint settings, then return builder.build(). No result is cached in this class, and the only
 * outside value read besides the index is ThemeTokens.blackColor.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Indexed supplier: depending on the index it creates a state holder, a timestamp,
 * default parameters or one of the Solar vector icons.
 */
public final class SolarIconProvider implements ClickAction, Function0 {

    /**
     * Selects the branch of invoke. It is fixed at construction and read on every call, so one
     * instance always yields the same kind of result. Values 0 to 28 have their own case. Any
     * other value, such as -1 or 29, falls to the default case and produces the SolarHomeBold
     * icon.
     */
    public final int iconIndex;

    /**
     * Accepts any int without checking it. An out-of-range index is not rejected here; it only
     * shows up later as the home icon from the default branch.
     */
    public SolarIconProvider(final int iconIndex) {
        this.iconIndex = iconIndex;
    }

    /**
     * Implements Function0's no-argument invoke with an Object return, so callers must know which
     * kind of value their index produces and cast it. Index 0 gives the state holder, 1 gives
     * null, 2 gives DefaultParams, 3 to 5 give a boxed Long, and every other index gives whatever
     * IconBuilder.build returns. Each call runs its branch anew, so repeated calls on one instance
     * build repeated objects. A caller that wants one shared icon or state must keep the first
     * result itself.
     */
    @Override
    public Object invoke() {
        // Uses the arrow form of switch, so no case falls through into the next. Each branch
        // returns directly, and the default branch covers every remaining int, which is why no
        // return statement follows the switch.
        switch (this.iconIndex) {
            // Calls SnapshotStates.mutableStateOf with Boolean.FALSE on every invocation. This
            // class keeps no reference to the result, so any sharing of that state has to be
            // arranged by the caller.
            case 0 -> {
                // <editor-fold default-state="collapsed" desc="FalseState">
                return SnapshotStates.mutableStateOf(Boolean.FALSE);
                // </editor-fold>
            }
            // This branch always returns null, so callers get nothing from it.
            case 1 -> {
                // <editor-fold default-state="collapsed" desc="RegistryInit">
                return null;
                // </editor-fold>
            }
            // How DefaultParams treats the four leading nulls and the trailing 31 is decided by
            // its own constructor. Change these arguments only together with that class.
            case 2 -> {
                // <editor-fold default-state="collapsed" desc="DefaultParams">
                return new DefaultParams(null, null, null, null, 31);
                // </editor-fold>
            }
            // Returns whole seconds since the Unix epoch, autoboxed to Long because invoke returns
            // Object. The sub-second part of the current instant is dropped, so two calls within
            // the same second return equal values.
            case 3 -> {
                // <editor-fold default-state="collapsed" desc="TimeNow">
                return java.time.Instant.now().getEpochSecond();
                // </editor-fold>
            }
            // Produces the same kind of value as index 3, computed independently at call time. A
            // caller cannot tell from the result which of indices 3, 4 or 5 was used.
            case 4 -> {
                // <editor-fold default-state="collapsed" desc="TimeNow">
                return java.time.Instant.now().getEpochSecond();
                // </editor-fold>
            }
            // This is the third of the identical epoch-second branches. Editing only one of
            // indices 3 to 5 would make it differ from the other two, so change them together if
            // they must stay alike.
            case 5 -> {
                // <editor-fold default-state="collapsed" desc="TimeNow">
                return java.time.Instant.now().getEpochSecond();
                // </editor-fold>
            }
            // Builds one filled cloud shape from a single closed path. Every icon constructor in
            // this file passes the same four 24.0F values and the same trailing arguments, varying
            // only the name. All coordinates in the path strings fall between 0 and 24.
            case 6 -> {
                // <editor-fold default-state="collapsed" desc="SolarCloudBold">
                final var builder = new IconBuilder("SolarCloudBold", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
                // Bold icons pass ThemeTokens.blackColor in the first color slot, with 0.0F width and
                // null in the second slot. Linear icons put null first, the color second and 1.5F
                // as the width. Keep a new path consistent with the Bold or Linear suffix of its
                // icon name.
                IconBuilder.addPath(
                        builder,
                        MiscUtils.splitToList(
                                "M16.29 20C19.44 20 22 17.47 22 14.35 22 11.88 20.39 9.78 18.16 9.01 17.84 6.19 15.42 4 12.48 4 9.32 4 6.76 6.53 6.76 9.65 6.76 10.34 6.89 11 7.12 11.61 6.85 11.56 6.57 11.53 6.29 11.53 3.92 11.53 2 13.43 2 15.76 2 18.1 3.92 20 6.29 20H16.29Z"
                        ),
                        0, ThemeTokens.blackColor, 0.0F, null, 0.0F, 0.0F, 0, 0, 0.0F, 16372
                );
                // </editor-fold>
                return builder.build();
            }
            // Outlines a cloud with a downward arrow below it. The cloud outline is the same path
            // string as the first path of SolarCloudMinusLinear at index 9. Because the strings
            // are separate literals, a change to one outline does not reach the other.
            case 7 -> {
                // <editor-fold default-state="collapsed" desc="SolarCloudDownloadLinear">
                final var builder = new IconBuilder("SolarCloudDownloadLinear", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
                // In every addPath call in this file, the final int follows the other arguments.
                // It is 16372 with the fill form (color first, null second) and 16220 with the
                // stroke form and 0, 0 in the two int slots after the width. It is 15964 with 1, 0
                // in those slots and 15452 with 1, 1. A new path should keep the pairing of the
                // call it copies.
                IconBuilder.addPath(
                        builder,
                        MiscUtils.splitToList(
                                "M6.29 19C3.92 19 2 17.1 2 14.76 2 12.43 3.92 10.53 6.29 10.53 6.57 10.53 6.85 10.56 7.12 10.61M14.38 8.03C14.98 7.82 15.62 7.71 16.29 7.71 16.94 7.71 17.57 7.81 18.16 8.01M7.12 10.61C6.89 10 6.76 9.34 6.76 8.65 6.76 5.53 9.32 3 12.48 3 15.42 3 17.84 5.19 18.16 8.01M7.12 10.61C7.68 10.72 8.21 10.94 8.67 11.24M18.16 8.01C20.39 8.78 22 10.88 22 13.35 22 16.06 20.07 18.32 17.5 18.87"
                        ),
                        0, null, 0.0F, ThemeTokens.blackColor, 0.0F, 1.5F, 1, 0, 0.0F, 15964
                );
                // Draws the arrow as three subpaths that all start at 12,22: a vertical shaft up
                // to 12,16 and two short strokes to 14,20 and 10,20. This is the only path in this
                // icon passing 1 in both int slots after the width. The arrow paths of indices 13
                // and 14 and the clock hands of index 28 use the same combination.
                IconBuilder.addPath(
                        builder,
                        MiscUtils.splitToList(
                                "M12 22V16M12 22L14 20M12 22L10 20"
                        ),
                        0, null, 0.0F, ThemeTokens.blackColor, 0.0F, 1.5F, 1, 1, 0.0F, 15452
                );
                // </editor-fold>
                return builder.build();
            }
            // Draws a plus sign inside a ring. Index 10 reuses the same ring path string, and
            // index 16 is the filled variant built from one combined path.
            case 8 -> {
                // <editor-fold default-state="collapsed" desc="SolarAddCircleLinear">
                final var builder = new IconBuilder("SolarAddCircleLinear", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
                // Four strokes all start at the centre 12,12 and run 3 units out, to 15,12, 9,12,
                // 12,9 and 12,15, forming the plus. Because the centre appears in every subpath,
                // moving the plus means editing all four.
                IconBuilder.addPath(
                        builder,
                        MiscUtils.splitToList(
                                "M15 12L12 12M12 12L9 12M12 12L12 9M12 12L12 15"
                        ),
                        0, null, 0.0F, ThemeTokens.blackColor, 0.0F, 1.5F, 1, 0, 0.0F, 15964
                );
                // Uses SVG relative arc commands. From 2,12, an arc of radius 10 runs to a point
                // 20 units right, 22,12, then a second arc runs 20 units back left. The two half
                // arcs close into a full circle of radius 10 centred at 12,12.
                IconBuilder.addPath(
                        builder,
                        MiscUtils.splitToList(
                                "M2 12a10 10 0 1 1 20 0 10 10 0 1 1-20 0Z"
                        ),
                        0, null, 0.0F, ThemeTokens.blackColor, 0.0F, 1.5F, 0, 0, 0.0F, 16220
                );
                // </editor-fold>
                return builder.build();
            }
            // Shares its first path string and arguments exactly with index 7 but replaces the
            // arrow with one horizontal stroke. The two icons therefore differ only in their
            // second addPath call.
            case 9 -> {
                // <editor-fold default-state="collapsed" desc="SolarCloudMinusLinear">
                final var builder = new IconBuilder("SolarCloudMinusLinear", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
                IconBuilder.addPath(
                        builder,
                        MiscUtils.splitToList(
                                "M6.29 19C3.92 19 2 17.1 2 14.76 2 12.43 3.92 10.53 6.29 10.53 6.57 10.53 6.85 10.56 7.12 10.61M14.38 8.03C14.98 7.82 15.62 7.71 16.29 7.71 16.94 7.71 17.57 7.81 18.16 8.01M7.12 10.61C6.89 10 6.76 9.34 6.76 8.65 6.76 5.53 9.32 3 12.48 3 15.42 3 17.84 5.19 18.16 8.01M7.12 10.61C7.68 10.72 8.21 10.94 8.67 11.24M18.16 8.01C20.39 8.78 22 10.88 22 13.35 22 16.06 20.07 18.32 17.5 18.87"
                        ),
                        0, null, 0.0F, ThemeTokens.blackColor, 0.0F, 1.5F, 1, 0, 0.0F, 15964
                );
                // Draws a single horizontal line at y 19 from x 14 to x 10, written as two
                // segments through 12,19. The middle point lies on the same line, so the stroke is
                // one straight run 4 units long.
                IconBuilder.addPath(
                        builder,
                        MiscUtils.splitToList(
                                "M14 19H12L10 19"
                        ),
                        0, null, 0.0F, ThemeTokens.blackColor, 0.0F, 1.5F, 1, 0, 0.0F, 15964
                );
                // </editor-fold>
                return builder.build();
            }
            // Combines three paths of different kinds: a stroked vertical bar, the stroked ring
            // shared with index 8, and a small filled dot.
            case 10 -> {
                // <editor-fold default-state="collapsed" desc="SolarDangerCircleLinear">
                final var builder = new IconBuilder("SolarDangerCircleLinear", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
                // A stroke from 12,7 down to 12,13, six units long, which ends three units above
                // the centre of the dot added last.
                IconBuilder.addPath(
                        builder,
                        MiscUtils.splitToList(
                                "M12 7V13"
                        ),
                        0, null, 0.0F, ThemeTokens.blackColor, 0.0F, 1.5F, 1, 0, 0.0F, 15964
                );
                // Same ring string and arguments as the second path of index 8.
                IconBuilder.addPath(
                        builder,
                        MiscUtils.splitToList(
                                "M2 12a10 10 0 1 1 20 0 10 10 0 1 1-20 0Z"
                        ),
                        0, null, 0.0F, ThemeTokens.blackColor, 0.0F, 1.5F, 0, 0, 0.0F, 16220
                );
                // Although the icon name ends in Linear, this path uses the fill form, with
                // ThemeTokens.blackColor in the first color slot and width 0.0F. Its arcs of
                // radius 1 from 11,16 to 13,16 and back form a disc of diameter 2 centred at
                // 12,16.
                IconBuilder.addPath(
                        builder,
                        MiscUtils.splitToList(
                                "M11 16a1 1 0 1 1 2 0 1 1 0 1 1-2 0Z"
                        ),
                        0, ThemeTokens.blackColor, 0.0F, null, 0.0F, 0.0F, 0, 0, 0.0F, 16372
                );
                // </editor-fold>
                return builder.build();
            }
            // Draws the whole warning triangle as one filled path. Later subpaths in the same
            // string outline the vertical bar and the dot inside the triangle.
            case 11 -> {
                // <editor-fold default-state="collapsed" desc="SolarDangerTriangleBold">
                final var builder = new IconBuilder("SolarDangerTriangleBold", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
                // Passes 1 in the first int slot, as do the filled paths of indices 16 and 27 and
                // the last three paths of the default branch. The fills of indices 6, 15, 25 and
                // 28 and the first default path pass 0.
                IconBuilder.addPath(
                        builder,
                        MiscUtils.splitToList(
                                "M5.31 10.76C8.23 5.59 9.69 3 12 3 14.31 3 15.77 5.59 18.69 10.76L19.05 11.41C21.48 15.71 22.69 17.86 21.59 19.43 20.5 21 17.79 21 12.36 21H11.64C6.21 21 3.5 21 2.41 19.43 1.31 17.86 2.52 15.71 4.95 11.41L5.31 10.76ZM12 7.25C12.41 7.25 12.75 7.59 12.75 8V13C12.75 13.41 12.41 13.75 12 13.75 11.59 13.75 11.25 13.41 11.25 13V8C11.25 7.59 11.59 7.25 12 7.25ZM12 17C12.55 17 13 16.55 13 16 13 15.45 12.55 15 12 15 11.45 15 11 15.45 11 16 11 16.55 11.45 17 12 17Z"
                        ),
                        1, ThemeTokens.blackColor, 0.0F, null, 0.0F, 0.0F, 0, 0, 0.0F, 16372
                );
                // </editor-fold>
                return builder.build();
            }
            // Builds a diskette outline from three stroked paths: the outer body, an open shape
            // along the bottom edge, and a short bar near the top.
            case 12 -> {
                // <editor-fold default-state="collapsed" desc="SolarDisketteLinear">
                final var builder = new IconBuilder("SolarDisketteLinear", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
                // The body path ends with Z, which closes the outline back to its start at
                // 3.46,20.54.
                IconBuilder.addPath(
                        builder,
                        MiscUtils.splitToList(
                                "M3.46 20.54C4.93 22 7.29 22 12 22 16.71 22 19.07 22 20.54 20.54 22 19.07 22 16.71 22 12 22 11.66 22 11.49 21.98 11.31 21.91 10.5 21.59 9.71 21.06 9.09 20.95 8.96 20.83 8.83 20.58 8.59L15.41 3.42C15.17 3.17 15.04 3.05 14.91 2.94 14.29 2.41 13.5 2.09 12.69 2.02 12.51 2 12.34 2 12 2 7.29 2 4.93 2 3.46 3.46 2 4.93 2 7.29 2 12 2 16.71 2 19.07 3.46 20.54Z"
                        ),
                        0, null, 0.0F, ThemeTokens.blackColor, 0.0F, 1.5F, 0, 0, 0.0F, 16220
                );
                // An open path from 17,22 up and across to 7,22, with no closing Z. The bottom
                // edge between those two points comes from the body outline drawn first.
                IconBuilder.addPath(
                        builder,
                        MiscUtils.splitToList(
                                "M17 22V21C17 19.11 17 18.17 16.41 17.59 15.83 17 14.89 17 13 17H11C9.11 17 8.17 17 7.59 17.59 7 18.17 7 19.11 7 21V22"
                        ),
                        0, null, 0.0F, ThemeTokens.blackColor, 0.0F, 1.5F, 0, 0, 0.0F, 16220
                );
                // A single horizontal stroke, 6 units long, from 7,8 to 13,8. Unlike the two paths
                // before it, it passes 1 rather than 0 in the first int slot after the width.
                IconBuilder.addPath(
                        builder,
                        MiscUtils.splitToList(
                                "M7 8H13"
                        ),
                        0, null, 0.0F, ThemeTokens.blackColor, 0.0F, 1.5F, 1, 0, 0.0F, 15964
                );
                // </editor-fold>
                return builder.build();
            }
            // Draws a tray outline and a downward arrow. The arrow shaft runs from 12,2 to 12,15,
            // which ends inside the tray whose sides rise to y 9.
            case 13 -> {
                // <editor-fold default-state="collapsed" desc="SolarDownloadLinear">
                final var builder = new IconBuilder("SolarDownloadLinear", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
                // An open U-shaped outline that starts at 17,9 and ends at 7,9. It leaves the span
                // between x 7 and x 17 open at the top, and the arrow passes through that gap.
                IconBuilder.addPath(
                        builder,
                        MiscUtils.splitToList(
                                "M17 9C19.18 9.01 20.35 9.11 21.12 9.88 22 10.76 22 12.17 22 15V16C22 18.83 22 20.24 21.12 21.12 20.24 22 18.83 22 16 22H8C5.17 22 3.76 22 2.88 21.12 2 20.24 2 18.83 2 16L2 15C2 12.17 2 10.76 2.88 9.88 3.65 9.11 4.82 9.01 7 9"
                        ),
                        0, null, 0.0F, ThemeTokens.blackColor, 0.0F, 1.5F, 1, 0, 0.0F, 15964
                );
                // Built like the arrow in index 7 but with its point at 12,15. The heads run back
                // to 9,11.5 and 15,11.5, each 3 units sideways and 3.5 units up.
                IconBuilder.addPath(
                        builder,
                        MiscUtils.splitToList(
                                "M12 2L12 15M12 15L9 11.5M12 15L15 11.5"
                        ),
                        0, null, 0.0F, ThemeTokens.blackColor, 0.0F, 1.5F, 1, 1, 0.0F, 15452
                );
                // </editor-fold>
                return builder.build();
            }
            // Has the same structure as index 13, with an open curve below and an arrow, but this
            // arrow points upward to 12,4.
            case 14 -> {
                // <editor-fold default-state="collapsed" desc="SolarExportLinear">
                final var builder = new IconBuilder("SolarExportLinear", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
                // A half circle of radius 8 around 12,12, from 4,12 through 12,20 to 20,12,
                // written as two cubic curves. Its top half is left open.
                IconBuilder.addPath(
                        builder,
                        MiscUtils.splitToList(
                                "M4 12C4 16.42 7.58 20 12 20 16.42 20 20 16.42 20 12"
                        ),
                        0, null, 0.0F, ThemeTokens.blackColor, 0.0F, 1.5F, 1, 0, 0.0F, 15964
                );
                // The shaft runs from 12,14 up to 12,4, with heads to 15,7 and 9,7. It uses the
                // same 1, 1 int pair as the other arrows in this file.
                IconBuilder.addPath(
                        builder,
                        MiscUtils.splitToList(
                                "M12 14L12 4M12 4L15 7M12 4L9 7"
                        ),
                        0, null, 0.0F, ThemeTokens.blackColor, 0.0F, 1.5F, 1, 1, 0.0F, 15452
                );
                // </editor-fold>
                return builder.build();
            }
            // Draws the closed eye as one filled path, so each line is written as a thin closed
            // outline rather than stroked. For example, the subpath M11.25 14V16.5H12.75V14H11.25Z
            // is a rectangle 1.5 units wide, matching the 1.5F width that the stroked Linear icons
            // pass.
            case 15 -> {
                // <editor-fold default-state="collapsed" desc="SolarEyeClosedLinear">
                final var builder = new IconBuilder("SolarEyeClosedLinear", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
                // Passes the fill form despite the Linear suffix, with 0 in the first int slot.
                // The string repeats some coordinate pairs many times in a row, such as 2.69 6.7
                // and 21.31 6.7. These form zero-length curve segments inside the lid curve, so
                // keep them in order if the string is edited.
                IconBuilder.addPath(
                        builder,
                        MiscUtils.splitToList(
                                "M2.69 6.7C2.53 6.32 2.09 6.15 1.7 6.31 1.32 6.47 1.15 6.91 1.31 7.3L2.69 6.7ZM15.59 13.33L15.31 12.63 15.31 12.63 15.59 13.33ZM9.04 13.74C9.27 13.39 9.17 12.93 8.82 12.7 8.47 12.47 8.01 12.57 7.78 12.92L9.04 13.74ZM6.37 15.09C6.15 15.44 6.24 15.9 6.59 16.13 6.94 16.35 7.4 16.26 7.63 15.91L6.37 15.09ZM22.69 7.3C22.85 6.91 22.68 6.47 22.3 6.31 21.91 6.15 21.47 6.32 21.31 6.7L22.69 7.3ZM19 11.13L18.49 10.58 18.49 10.58 19 11.13ZM19.97 13.16C20.26 13.45 20.74 13.45 21.03 13.16 21.32 12.87 21.32 12.39 21.03 12.1L19.97 13.16ZM11.25 16.5C11.25 16.91 11.59 17.25 12 17.25 12.41 17.25 12.75 16.91 12.75 16.5H11.25ZM16.37 15.91C16.6 16.26 17.06 16.35 17.41 16.13 17.76 15.9 17.85 15.44 17.63 15.09L16.37 15.91ZM5.53 11.66C5.82 11.37 5.82 10.89 5.53 10.6 5.24 10.31 4.76 10.31 4.47 10.6L5.53 11.66ZM2.97 12.1C2.68 12.39 2.68 12.87 2.97 13.16 3.26 13.45 3.74 13.45 4.03 13.16L2.97 12.1ZM12 13.25C8.78 13.25 6.46 11.64 4.92 9.99 4.16 9.16 3.59 8.33 3.22 7.71 3.04 7.4 2.9 7.14 2.81 6.97 2.77 6.88 2.74 6.81 2.72 6.76 2.71 6.74 2.7 6.73 2.69 6.72 2.69 6.71 2.69 6.71 2.69 6.71 2.69 6.7 2.69 6.7 2.69 6.7 2.69 6.7 2.69 6.7 2.69 6.7 2.69 6.7 2.69 6.7 2.69 6.7 2.69 6.7 2.69 6.7 2 7 1.31 7.3 1.31 7.3 1.31 7.3 1.31 7.3 1.31 7.3 1.31 7.3 1.31 7.3 1.31 7.3 1.31 7.3 1.31 7.3 1.31 7.3 1.31 7.31 1.32 7.31 1.32 7.32 1.32 7.32 1.33 7.34 1.34 7.36 1.35 7.39 1.38 7.45 1.42 7.53 1.47 7.64 1.57 7.84 1.73 8.13 1.93 8.48 2.34 9.17 2.97 10.09 3.83 11.01 5.54 12.86 8.22 14.75 12 14.75V13.25ZM15.31 12.63C14.34 13.01 13.24 13.25 12 13.25V14.75C13.44 14.75 14.72 14.47 15.86 14.03L15.31 12.63ZM7.78 12.92L6.37 15.09 7.63 15.91 9.04 13.74 7.78 12.92ZM22 7C21.31 6.7 21.31 6.7 21.31 6.7 21.31 6.7 21.31 6.7 21.31 6.7 21.31 6.7 21.31 6.7 21.31 6.7 21.31 6.7 21.31 6.7 21.31 6.7 21.31 6.7 21.31 6.7 21.31 6.71 21.31 6.71 21.31 6.71 21.3 6.72 21.3 6.73 21.29 6.75 21.28 6.78 21.25 6.84 21.21 6.92 21.15 7.03 21.04 7.25 20.87 7.57 20.64 7.94 20.17 8.7 19.46 9.67 18.49 10.58L19.51 11.68C20.6 10.65 21.39 9.57 21.91 8.74 22.17 8.32 22.36 7.97 22.49 7.71 22.55 7.59 22.6 7.49 22.64 7.42 22.65 7.38 22.66 7.35 22.67 7.33 22.68 7.32 22.68 7.31 22.68 7.31 22.69 7.3 22.69 7.3 22.69 7.3 22.69 7.3 22.69 7.3 22.69 7.3 22.69 7.3 22.69 7.3 22.69 7.3 22.69 7.3 22.69 7.3 22.69 7.3 22.69 7.3 22.69 7.3 22 7ZM18.49 10.58C17.63 11.39 16.57 12.13 15.31 12.63L15.86 14.03C17.34 13.45 18.55 12.58 19.51 11.68L18.49 10.58ZM18.47 11.66L19.97 13.16 21.03 12.1 19.53 10.6 18.47 11.66ZM11.25 14V16.5H12.75V14H11.25ZM14.96 13.74L16.37 15.91 17.63 15.09 16.22 12.92 14.96 13.74ZM4.47 10.6L2.97 12.1 4.03 13.16 5.53 11.66 4.47 10.6Z"
                        ),
                        0, ThemeTokens.blackColor, 0.0F, null, 0.0F, 0.0F, 0, 0, 0.0F, 16372
                );
                // </editor-fold>
                return builder.build();
            }
            // Filled counterpart of index 8. One path draws both the disc and the plus shape,
            // instead of stroking a ring and four lines.
            case 16 -> {
                // <editor-fold default-state="collapsed" desc="SolarAddCircleBold">
                final var builder = new IconBuilder("SolarAddCircleBold", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
                // The first subpath is the circle of radius 10 around 12,12, written as four cubic
                // curves. The second traces an outline of the plus sign whose bars are 1.5 units
                // thick, spanning x 11.25 to 12.75 on the vertical bar.
                IconBuilder.addPath(
                        builder,
                        MiscUtils.splitToList(
                                "M12 22C17.52 22 22 17.52 22 12 22 6.48 17.52 2 12 2 6.48 2 2 6.48 2 12 2 17.52 6.48 22 12 22ZM12.75 9C12.75 8.59 12.41 8.25 12 8.25 11.59 8.25 11.25 8.59 11.25 9L11.25 11.25H9C8.59 11.25 8.25 11.59 8.25 12 8.25 12.41 8.59 12.75 9 12.75H11.25V15C11.25 15.41 11.59 15.75 12 15.75 12.41 15.75 12.75 15.41 12.75 15L12.75 12.75H15C15.41 12.75 15.75 12.41 15.75 12 15.75 11.59 15.41 11.25 15 11.25H12.75V9Z"
                        ),
                        1, ThemeTokens.blackColor, 0.0F, null, 0.0F, 0.0F, 0, 0, 0.0F, 16372
                );
                // </editor-fold>
                return builder.build();
            }
            // Draws an open eye from two stroked closed paths: the outer outline and a round inner
            // circle.
            case 17 -> {
                // <editor-fold default-state="collapsed" desc="SolarEyeLinear">
                final var builder = new IconBuilder("SolarEyeLinear", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
                // The outer outline spans x 2 to 22 and y 4 to 20 and is closed with Z back to
                // 3.27,15.3.
                IconBuilder.addPath(
                        builder,
                        MiscUtils.splitToList(
                                "M3.27 15.3C2.42 14.19 2 13.64 2 12 2 10.36 2.42 9.81 3.27 8.7 4.97 6.5 7.82 4 12 4 16.18 4 19.03 6.5 20.73 8.7 21.57 9.81 22 10.36 22 12 22 13.64 21.57 14.19 20.73 15.3 19.03 17.5 16.18 20 12 20 7.82 20 4.97 17.5 3.27 15.3Z"
                        ),
                        0, null, 0.0F, ThemeTokens.blackColor, 0.0F, 1.5F, 0, 0, 0.0F, 16220
                );
                // A circle of radius 3 around 12,12, written as four cubic curves through 15,12,
                // 12,15, 9,12 and 12,9. It passes the same arguments as the outline, so both are
                // stroked identically.
                IconBuilder.addPath(
                        builder,
                        MiscUtils.splitToList(
                                "M15 12C15 13.66 13.66 15 12 15 10.34 15 9 13.66 9 12 9 10.34 10.34 9 12 9 13.66 9 15 10.34 15 12Z"
                        ),
                        0, null, 0.0F, ThemeTokens.blackColor, 0.0F, 1.5F, 0, 0, 0.0F, 16220
                );
                // </editor-fold>
                return builder.build();
            }
            // A single stroked closed outline: a wide band across the top from x 2 to 22,
            // narrowing to a stem between x 9 and 15.
            case 18 -> {
                // <editor-fold default-state="collapsed" desc="SolarFilterLinear">
                final var builder = new IconBuilder("SolarFilterLinear", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
                IconBuilder.addPath(
                        builder,
                        MiscUtils.splitToList(
                                "M19 3H5C3.59 3 2.88 3 2.44 3.41 2 3.82 2 4.49 2 5.81V6.5C2 7.54 2 8.06 2.26 8.49 2.52 8.92 2.99 9.19 3.94 9.72L6.86 11.36C7.49 11.72 7.81 11.9 8.04 12.1 8.51 12.51 8.8 12.99 8.94 13.59 9 13.87 9 14.21 9 14.87L9 17.54C9 18.45 9 18.91 9.25 19.26 9.5 19.62 9.95 19.79 10.85 20.14 12.72 20.88 13.66 21.24 14.33 20.82 15 20.41 15 19.45 15 17.54V14.87C15 14.21 15 13.87 15.06 13.59 15.2 12.99 15.49 12.51 15.96 12.1 16.19 11.9 16.51 11.72 17.14 11.36L20.06 9.72C21.01 9.19 21.48 8.92 21.74 8.49 22 8.06 22 7.54 22 6.5V5.81C22 4.49 22 3.82 21.56 3.41 21.12 3 20.41 3 19 3Z"
                        ),
                        0, null, 0.0F, ThemeTokens.blackColor, 0.0F, 1.5F, 0, 0, 0.0F, 16220
                );
                // </editor-fold>
                return builder.build();
            }
            // Builds a folder from a short stroked bar and a stroked closed outline. Index 21
            // starts with the same two path strings.
            case 19 -> {
                // <editor-fold default-state="collapsed" desc="SolarFolderLinear">
                final var builder = new IconBuilder("SolarFolderLinear", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
                // A horizontal stroke from 18,10 to 13,10, five units long, added before the
                // outline that surrounds it.
                IconBuilder.addPath(
                        builder,
                        MiscUtils.splitToList(
                                "M18 10L13 10"
                        ),
                        0, null, 0.0F, ThemeTokens.blackColor, 0.0F, 1.5F, 1, 0, 0.0F, 15964
                );
                // A closed outline spanning 2 to 22 on both axes, with a raised tab along the top
                // left before the edge steps down at 11,4.
                IconBuilder.addPath(
                        builder,
                        MiscUtils.splitToList(
                                "M2 6.95C2 6.07 2 5.63 2.07 5.26 2.37 3.64 3.64 2.37 5.26 2.07 5.63 2 6.07 2 6.95 2 7.34 2 7.53 2 7.72 2.02 8.52 2.09 9.28 2.41 9.9 2.92 10.04 3.04 10.18 3.18 10.45 3.45L11 4C11.82 4.82 12.22 5.22 12.71 5.5 12.98 5.64 13.27 5.76 13.56 5.85 14.1 6 14.67 6 15.83 6H16.2C18.83 6 20.15 6 21.01 6.77 21.08 6.84 21.16 6.92 21.23 6.99 22 7.85 22 9.17 22 11.8V14C22 17.77 22 19.66 20.83 20.83 19.66 22 17.77 22 14 22H10C6.23 22 4.34 22 3.17 20.83 2 19.66 2 17.77 2 14V6.95Z"
                        ),
                        0, null, 0.0F, ThemeTokens.blackColor, 0.0F, 1.5F, 0, 0, 0.0F, 16220
                );
                // </editor-fold>
                return builder.build();
            }
            // A plus sign made of two stroked lines, each 14 units long, crossing at 12,12. Unlike
            // index 8, there is no ring around it.
            case 20 -> {
                // <editor-fold default-state="collapsed" desc="SolarAddLinear">
                final var builder = new IconBuilder("SolarAddLinear", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
                IconBuilder.addPath(
                        builder,
                        MiscUtils.splitToList(
                                "M12 5V19"
                        ),
                        0, null, 0.0F, ThemeTokens.blackColor, 0.0F, 1.5F, 1, 0, 0.0F, 15964
                );
                // A horizontal line from 5,12 to 19,12, added after the vertical line with
                // identical arguments. Both strokes share the midpoint 12,12.
                IconBuilder.addPath(
                        builder,
                        MiscUtils.splitToList(
                                "M5 12H19"
                        ),
                        0, null, 0.0F, ThemeTokens.blackColor, 0.0F, 1.5F, 1, 0, 0.0F, 15964
                );
                // </editor-fold>
                return builder.build();
            }
            // Uses the same bar and folder-outline strings as index 19, with an extra open stroke
            // inserted between them.
            case 21 -> {
                // <editor-fold default-state="collapsed" desc="SolarFolderWithFilesLinear">
                final var builder = new IconBuilder("SolarFolderWithFilesLinear", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
                IconBuilder.addPath(
                        builder,
                        MiscUtils.splitToList(
                                "M18 10L13 10"
                        ),
                        0, null, 0.0F, ThemeTokens.blackColor, 0.0F, 1.5F, 1, 0, 0.0F, 15964
                );
                // An open stroke from 10,3 right to 16.5,3, then curving down to 20,6.5. Its first
                // int slot is 0, unlike the bar before it, even though both paths are open.
                IconBuilder.addPath(
                        builder,
                        MiscUtils.splitToList(
                                "M10 3H16.5C16.96 3 17.2 3 17.39 3.03 18.74 3.2 19.8 4.26 19.97 5.61 20 5.8 20 6.04 20 6.5"
                        ),
                        0, null, 0.0F, ThemeTokens.blackColor, 0.0F, 1.5F, 0, 0, 0.0F, 16220
                );
                // Identical to the folder outline of index 19. Because the strings are separate
                // literals, editing one copy leaves the other unchanged.
                IconBuilder.addPath(
                        builder,
                        MiscUtils.splitToList(
                                "M2 6.95C2 6.07 2 5.63 2.07 5.26 2.37 3.64 3.64 2.37 5.26 2.07 5.63 2 6.07 2 6.95 2 7.34 2 7.53 2 7.72 2.02 8.52 2.09 9.28 2.41 9.9 2.92 10.04 3.04 10.18 3.18 10.45 3.45L11 4C11.82 4.82 12.22 5.22 12.71 5.5 12.98 5.64 13.27 5.76 13.56 5.85 14.1 6 14.67 6 15.83 6H16.2C18.83 6 20.15 6 21.01 6.77 21.08 6.84 21.16 6.92 21.23 6.99 22 7.85 22 9.17 22 11.8V14C22 17.77 22 19.66 20.83 20.83 19.66 22 17.77 22 14 22H10C6.23 22 4.34 22 3.17 20.83 2 19.66 2 17.77 2 14V6.95Z"
                        ),
                        0, null, 0.0F, ThemeTokens.blackColor, 0.0F, 1.5F, 0, 0, 0.0F, 16220
                );
                // </editor-fold>
                return builder.build();
            }
            // Draws four stroked corner brackets, one per path, all with the same arguments.
            case 22 -> {
                // <editor-fold default-state="collapsed" desc="SolarFullScreenLinear">
                final var builder = new IconBuilder("SolarFullScreenLinear", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
                // The bottom right corner, from 22,14 round to 14,22. Each corner covers 8 units
                // along both of its edges, from 2 to 10 or 14 to 22. That leaves a 4-unit gap,
                // from 10 to 14, in the middle of every side.
                IconBuilder.addPath(
                        builder,
                        MiscUtils.splitToList(
                                "M22 14C22 17.77 22 19.66 20.83 20.83 19.66 22 17.77 22 14 22"
                        ),
                        0, null, 0.0F, ThemeTokens.blackColor, 0.0F, 1.5F, 1, 0, 0.0F, 15964
                );
                // The bottom left corner, from 10,22 round to 2,14.
                IconBuilder.addPath(
                        builder,
                        MiscUtils.splitToList(
                                "M10 22C6.23 22 4.34 22 3.17 20.83 2 19.66 2 17.77 2 14"
                        ),
                        0, null, 0.0F, ThemeTokens.blackColor, 0.0F, 1.5F, 1, 0, 0.0F, 15964
                );
                // The top left corner, from 10,2 round to 2,10.
                IconBuilder.addPath(
                        builder,
                        MiscUtils.splitToList(
                                "M10 2C6.23 2 4.34 2 3.17 3.17 2 4.34 2 6.23 2 10"
                        ),
                        0, null, 0.0F, ThemeTokens.blackColor, 0.0F, 1.5F, 1, 0, 0.0F, 15964
                );
                // The top right corner, from 14,2 round to 22,10.
                IconBuilder.addPath(
                        builder,
                        MiscUtils.splitToList(
                                "M14 2C17.77 2 19.66 2 20.83 3.17 22 4.34 22 6.23 22 10"
                        ),
                        0, null, 0.0F, ThemeTokens.blackColor, 0.0F, 1.5F, 1, 0, 0.0F, 15964
                );
                // </editor-fold>
                return builder.build();
            }
            // Builds a picture frame from three stroked paths: the square border, a line across
            // the lower half, and a small circle.
            case 23 -> {
                // <editor-fold default-state="collapsed" desc="SolarGalleryLinear">
                final var builder = new IconBuilder("SolarGalleryLinear", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
                // A rounded square from 2 to 22 on both axes, closed with Z.
                IconBuilder.addPath(
                        builder,
                        MiscUtils.splitToList(
                                "M2 12C2 7.29 2 4.93 3.46 3.46 4.93 2 7.29 2 12 2 16.71 2 19.07 2 20.54 3.46 22 4.93 22 7.29 22 12 22 16.71 22 19.07 20.54 20.54 19.07 22 16.71 22 12 22 7.29 22 4.93 22 3.46 20.54 2 19.07 2 16.71 2 12Z"
                        ),
                        0, null, 0.0F, ThemeTokens.blackColor, 0.0F, 1.5F, 0, 0, 0.0F, 16220
                );
                // An open polyline that starts on the left edge at 2,12.5 and ends at 21,18.5, one
                // unit inside the right border at x 22.
                IconBuilder.addPath(
                        builder,
                        MiscUtils.splitToList(
                                "M2 12.5L3.75 10.97C4.66 10.17 6.04 10.22 6.89 11.07L11.18 15.36C11.87 16.05 12.95 16.14 13.75 15.58L14.04 15.37C15.19 14.57 16.74 14.66 17.78 15.6L21 18.5"
                        ),
                        0, null, 0.0F, ThemeTokens.blackColor, 0.0F, 1.5F, 1, 0, 0.0F, 15964
                );
                // Arcs of radius 2 from 14,8 to 18,8 and back form a circle centred at 16,8.
                IconBuilder.addPath(
                        builder,
                        MiscUtils.splitToList(
                                "M14 8a2 2 0 1 1 4 0 2 2 0 1 1-4 0Z"
                        ),
                        0, null, 0.0F, ThemeTokens.blackColor, 0.0F, 1.5F, 0, 0, 0.0F, 16220
                );
                // </editor-fold>
                return builder.build();
            }
            // Builds a globe from two closed outlines and one horizontal line.
            case 24 -> {
                // <editor-fold default-state="collapsed" desc="SolarGlobalLinear">
                final var builder = new IconBuilder("SolarGlobalLinear", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
                // A circle of radius 10 around 12,12, drawn as a chain of cubic curves. The
                // trailing L22 12 is a zero-length line back to the start point before Z.
                IconBuilder.addPath(
                        builder,
                        MiscUtils.splitToList(
                                "M22 12C22 13.31 21.74 14.61 21.24 15.83 20.74 17.04 20 18.14 19.07 19.07 18.14 20 17.04 20.74 15.83 21.24 14.61 21.74 13.31 22 12 22 10.69 22 9.39 21.74 8.17 21.24 6.96 20.74 5.86 20 4.93 19.07 4 18.14 3.26 17.04 2.76 15.83 2.26 14.61 2 13.31 2 12 2 10.69 2.26 9.39 2.76 8.17 3.26 6.96 4 5.86 4.93 4.93 5.86 4 6.96 3.26 8.17 2.76 9.39 2.26 10.69 2 12 2 13.31 2 14.61 2.26 15.83 2.76 17.04 3.26 18.14 4 19.07 4.93 20 5.86 20.74 6.96 21.24 8.17 21.74 9.39 22 10.69 22 12L22 12Z"
                        ),
                        0, null, 0.0F, ThemeTokens.blackColor, 0.0F, 1.5F, 0, 0, 0.0F, 16220
                );
                // Built the same way as the circle, but x runs only from 8 to 16 while y still
                // runs from 2 to 22, so the shape is 8 units wide and 20 tall.
                IconBuilder.addPath(
                        builder,
                        MiscUtils.splitToList(
                                "M16 12C16 13.31 15.9 14.61 15.7 15.83 15.49 17.04 15.2 18.14 14.83 19.07 14.46 20 14.02 20.74 13.53 21.24 13.05 21.74 12.53 22 12 22 11.47 22 10.95 21.74 10.47 21.24 9.98 20.74 9.54 20 9.17 19.07 8.8 18.14 8.51 17.04 8.3 15.83 8.1 14.61 8 13.31 8 12 8 10.69 8.1 9.39 8.3 8.17 8.51 6.96 8.8 5.86 9.17 4.93 9.54 4 9.98 3.26 10.47 2.76 10.95 2.26 11.47 2 12 2 12.53 2 13.05 2.26 13.53 2.76 14.02 3.26 14.46 4 14.83 4.93 15.2 5.86 15.49 6.96 15.7 8.17 15.9 9.39 16 10.69 16 12L16 12Z"
                        ),
                        0, null, 0.0F, ThemeTokens.blackColor, 0.0F, 1.5F, 0, 0, 0.0F, 16220
                );
                // A horizontal line across the full width at y 12, 20 units long from x 2 to x 22.
                IconBuilder.addPath(
                        builder,
                        MiscUtils.splitToList(
                                "M2 12H22"
                        ),
                        0, null, 0.0F, ThemeTokens.blackColor, 0.0F, 1.5F, 1, 0, 0.0F, 15964
                );
                // </editor-fold>
                return builder.build();
            }
            // A filled heart. Index 26 uses the identical path string, so the two icons differ
            // only in their fill versus stroke arguments.
            case 25 -> {
                // <editor-fold default-state="collapsed" desc="SolarHeartBold">
                final var builder = new IconBuilder("SolarHeartBold", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
                IconBuilder.addPath(
                        builder,
                        MiscUtils.splitToList(
                                "M2 9.14C2 14 6.02 16.59 8.96 18.91 10 19.73 11 20.5 12 20.5 13 20.5 14 19.73 15.04 18.91 17.98 16.59 22 14 22 9.14 22 4.27 16.5 0.83 12 5.5 7.5 0.83 2 4.27 2 9.14Z"
                        ),
                        0, ThemeTokens.blackColor, 0.0F, null, 0.0F, 0.0F, 0, 0, 0.0F, 16372
                );
                // </editor-fold>
                return builder.build();
            }
            // The outline version of index 25's heart.
            case 26 -> {
                // <editor-fold default-state="collapsed" desc="SolarHeartLinear">
                final var builder = new IconBuilder("SolarHeartLinear", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
                // Passes null first, ThemeTokens.blackColor second and width 1.5F, which is the
                // stroke form, on the same path data that index 25 fills.
                IconBuilder.addPath(
                        builder,
                        MiscUtils.splitToList(
                                "M2 9.14C2 14 6.02 16.59 8.96 18.91 10 19.73 11 20.5 12 20.5 13 20.5 14 19.73 15.04 18.91 17.98 16.59 22 14 22 9.14 22 4.27 16.5 0.83 12 5.5 7.5 0.83 2 4.27 2 9.14Z"
                        ),
                        0, null, 0.0F, ThemeTokens.blackColor, 0.0F, 1.5F, 0, 0, 0.0F, 16220
                );
                // </editor-fold>
                return builder.build();
            }
            // A filled disc and check mark in one path, built the same way as index 16.
            case 27 -> {
                // <editor-fold default-state="collapsed" desc="SolarCheckCircleBold">
                final var builder = new IconBuilder("SolarCheckCircleBold", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
                // The first subpath is the circle of radius 10 around 12,12. The second outlines
                // the check mark, whose lowest corners sit near y 15.32.
                IconBuilder.addPath(
                        builder,
                        MiscUtils.splitToList(
                                "M22 12C22 17.52 17.52 22 12 22 6.48 22 2 17.52 2 12 2 6.48 6.48 2 12 2 17.52 2 22 6.48 22 12ZM16.03 8.97C16.32 9.26 16.32 9.74 16.03 10.03L11.03 15.03C10.74 15.32 10.26 15.32 9.97 15.03L7.97 13.03C7.68 12.74 7.68 12.26 7.97 11.97 8.26 11.68 8.74 11.68 9.03 11.97L10.5 13.44 12.73 11.2 14.97 8.97C15.26 8.68 15.74 8.68 16.03 8.97Z"
                        ),
                        1, ThemeTokens.blackColor, 0.0F, null, 0.0F, 0.0F, 0, 0, 0.0F, 16372
                );
                // </editor-fold>
                return builder.build();
            }
            // A clock face with a circular arrow, made of stroked hands plus one filled path for
            // the arrow.
            case 28 -> {
                // <editor-fold default-state="collapsed" desc="SolarHistoryLinear">
                final var builder = new IconBuilder("SolarHistoryLinear", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
                // The hands run from 12,8 down to the centre 12,12, then diagonally to 14.5,14.5,
                // which is 2.5 units along each axis.
                IconBuilder.addPath(
                        builder,
                        MiscUtils.splitToList(
                                "M12 8V12L14.5 14.5"
                        ),
                        0, null, 0.0F, ThemeTokens.blackColor, 0.0F, 1.5F, 1, 1, 0.0F, 15452
                );
                // Uses the fill form despite the Linear name, drawing the arrow as thin closed
                // outlines. For example, the subpath from 4.33,7.62 to 6.88,7.63 to 6.89,6.13 to
                // 4.34,6.12 is a bar 1.5 units tall, the same as the 1.5F stroke width of the
                // hands.
                IconBuilder.addPath(
                        builder,
                        MiscUtils.splitToList(
                                "M5.6 5.6L5.07 5.07 5.07 5.07 5.6 5.6ZM4.34 6.87L3.59 6.87C3.59 7.29 3.92 7.62 4.33 7.62L4.34 6.87ZM6.88 7.63C7.29 7.64 7.63 7.3 7.63 6.89 7.64 6.47 7.3 6.14 6.89 6.13L6.88 7.63ZM5.08 4.32C5.07 3.91 4.74 3.57 4.32 3.57 3.91 3.58 3.57 3.91 3.58 4.33L5.08 4.32ZM3.83 10.78C3.88 10.37 3.6 10 3.19 9.94 2.78 9.88 2.4 10.17 2.34 10.58L3.83 10.78ZM18.86 5.14C15.04 1.32 8.87 1.28 5.07 5.07L6.13 6.13C9.33 2.94 14.56 2.95 17.8 6.2L18.86 5.14ZM5.14 18.86C8.96 22.68 15.13 22.72 18.93 18.93L17.87 17.87C14.67 21.06 9.44 21.05 6.2 17.8L5.14 18.86ZM18.93 18.93C22.72 15.13 22.68 8.96 18.86 5.14L17.8 6.2C21.05 9.44 21.06 14.67 17.87 17.87L18.93 18.93ZM5.07 5.07L3.81 6.34 4.87 7.4 6.13 6.13 5.07 5.07ZM4.33 7.62L6.88 7.63 6.89 6.13 4.34 6.12 4.33 7.62ZM5.09 6.87L5.08 4.32 3.58 4.33 3.59 6.87 5.09 6.87ZM2.34 10.58C1.94 13.51 2.87 16.6 5.14 18.86L6.2 17.8C4.28 15.88 3.49 13.27 3.83 10.78L2.34 10.58Z"
                        ),
                        0, ThemeTokens.blackColor, 0.0F, null, 0.0F, 0.0F, 0, 0, 0.0F, 16372
                );
                // </editor-fold>
                return builder.build();
            }
            // Handles every index not matched above, including negative values and values from 29
            // upward, by building the filled home icon. A mistyped index therefore still returns
            // an icon rather than failing.
            default -> {
                // <editor-fold default-state="collapsed" desc="SolarHomeBold">
                final var builder = new IconBuilder("SolarHomeBold", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
                // A small closed shape from x 15.5 to 19 and y 3 to 6.36. It passes 0 in the first
                // int slot, while the three paths after it pass 1.
                IconBuilder.addPath(
                        builder,
                        MiscUtils.splitToList(
                                "M18.5 3H16C15.72 3 15.5 3.22 15.5 3.5V3.56L19 6.36V3.5C19 3.22 18.78 3 18.5 3Z"
                        ),
                        0, ThemeTokens.blackColor, 0.0F, null, 0.0F, 0.0F, 0, 0, 0.0F, 16372
                );
                // A circle of radius 1.25 centred at 12,9.5, spanning x 10.75 to 13.25.
                IconBuilder.addPath(
                        builder,
                        MiscUtils.splitToList(
                                "M10.75 9.5C10.75 8.81 11.31 8.25 12 8.25 12.69 8.25 13.25 8.81 13.25 9.5 13.25 10.19 12.69 10.75 12 10.75 11.31 10.75 10.75 10.19 10.75 9.5Z"
                        ),
                        1, ThemeTokens.blackColor, 0.0F, null, 0.0F, 0.0F, 0, 0, 0.0F, 16372
                );
                // The main house outline. It contains walls from x 3.25 to 20.75, a ground line
                // between y 21.25 and 22.75, and a ring of radius 2.75 around 12,9.5. It also
                // outlines a door shape spanning x 8.25 to 15.75.
                IconBuilder.addPath(
                        builder,
                        MiscUtils.splitToList(
                                "M20.75 10.96L21.53 11.59C21.86 11.84 22.33 11.79 22.59 11.47 22.84 11.15 22.79 10.67 22.47 10.41L14.34 3.91C12.97 2.82 11.03 2.82 9.66 3.91L1.53 10.41C1.21 10.67 1.16 11.15 1.41 11.47 1.67 11.79 2.15 11.84 2.47 11.59L3.25 10.96V21.25H2C1.59 21.25 1.25 21.59 1.25 22 1.25 22.41 1.59 22.75 2 22.75H22C22.41 22.75 22.75 22.41 22.75 22 22.75 21.59 22.41 21.25 22 21.25H20.75V10.96ZM9.25 9.5C9.25 7.98 10.48 6.75 12 6.75 13.52 6.75 14.75 7.98 14.75 9.5 14.75 11.02 13.52 12.25 12 12.25 10.48 12.25 9.25 11.02 9.25 9.5ZM12.05 13.25C12.71 13.25 13.29 13.25 13.75 13.31 14.24 13.38 14.71 13.53 15.09 13.91 15.47 14.29 15.62 14.76 15.69 15.25 15.75 15.68 15.75 16.21 15.75 16.83 15.75 16.87 15.75 16.91 15.75 16.95L15.75 21.25H14.25V17C14.25 16.27 14.25 15.8 14.2 15.45 14.16 15.13 14.09 15.03 14.03 14.97 13.97 14.91 13.87 14.84 13.55 14.8 13.2 14.75 12.73 14.75 12 14.75 11.27 14.75 10.8 14.75 10.45 14.8 10.13 14.84 10.03 14.91 9.97 14.97 9.91 15.03 9.84 15.13 9.8 15.45 9.75 15.8 9.75 16.27 9.75 17V21.25H8.25L8.25 16.95C8.25 16.29 8.25 15.71 8.31 15.25 8.38 14.76 8.53 14.29 8.91 13.91 9.29 13.53 9.76 13.38 10.25 13.31 10.71 13.25 11.29 13.25 11.95 13.25H12.05Z"
                        ),
                        1, ThemeTokens.blackColor, 0.0F, null, 0.0F, 0.0F, 0, 0, 0.0F, 16372
                );
                IconBuilder.addPath(
                        builder,
                        MiscUtils.splitToList(
                                "M10.75 9.5C10.75 8.81 11.31 8.25 12 8.25 12.69 8.25 13.25 8.81 13.25 9.5 13.25 10.19 12.69 10.75 12 10.75 11.31 10.75 10.75 10.19 10.75 9.5Z"
                        ),
                        1, ThemeTokens.blackColor, 0.0F, null, 0.0F, 0.0F, 0, 0, 0.0F, 16372
                );
                // </editor-fold>
                return builder.build();
            }
        }
    }
}
