/*
 * Turns an integer chosen at construction into one of thirty vector icons, building that icon
 * afresh each time invoke runs. The constructor only stores the number. invoke reads the
 * SolidColor held in ThemeTokens.blackColor and switches on the stored number. It then creates an
 * IconBuilder with a name and fixed size arguments, appends one to five paths whose data strings
 * first pass through MiscUtils.splitToList, and returns the result of build(). Calls share nothing
 * except the final index field and that static colour, so one instance can be invoked any number
 * of times.
 */
package unnamed;

import androidx.compose.ui.graphics.SolidColor;
import kotlin.jvm.functions.Function0;

/** Builds the Solar icon selected by {@link #index}. */
public final class SolarIconProvider2 implements ClickAction, Function0 {
    /**
     * Decides which branch invoke takes. Values 0 to 28 each pick their own icon. Any other value,
     * including negatives and 29 or above, falls to the default branch. The field is final, so a
     * given instance always yields the same icon kind.
     */
    public final int index;

    /**
     * Takes any int without checking its range. An out-of-range number is not an error here; it
     * only leads to the default icon later, when invoke runs.
     */
    public SolarIconProvider2(int index) {
        this.index = index;
    }

    /**
     * Returns Object because the raw Function0 interface is implemented without a type argument.
     * The value is whatever IconBuilder.build() returns for the chosen case. Each call goes
     * through a fresh builder, and nothing here caches a result between calls.
     */
    @Override
    public final Object invoke() {
        // Read once per call and passed to every addPath call in every branch, so all paths of one
        // icon share this one brush. Whatever ThemeTokens.blackColor holds at call time is the
        // value used.
        SolidColor solidColorBrush = ThemeTokens.blackColor;
        // The switch works on this local copy of the final field, and its value is the only input
        // that decides which branch runs.
        int iconIndex = this.index;
        // Case numbers do not follow the order of the icon names. Cases 2 and 14 both carry
        // ArrowLeft names, and cases 8 and 19 carry Chevron names, so callers depend on these
        // exact numbers. Renumbering a case changes which icon existing callers get. Every branch
        // ends in return, so no case falls through into the next.
        switch (iconIndex) {
            // Every IconBuilder in this switch gets the same constructor arguments after the name:
            // four 24.0f values, 0L, 0, false and 224. Only the name string differs from case to
            // case. This branch passes the brush in the slot right after the int flag, with 0.0f
            // widths, and sets that flag to 1 rather than the 0 most calls use.
            case 0:
                IconBuilder iconBuilder = new IconBuilder("SolarHomeSmileBold", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                IconBuilder.addPath$default(iconBuilder, MiscUtils.splitToList("M2.52 7.82C2 8.77 2 9.92 2 12.2V13.72C2 17.63 2 19.58 3.17 20.79 4.34 22 6.23 22 10 22H14C17.77 22 19.66 22 20.83 20.79 22 19.58 22 17.63 22 13.72V12.2C22 9.92 22 8.77 21.48 7.82 20.96 6.87 20.01 6.29 18.12 5.11L16.12 3.87C14.11 2.62 13.11 2 12 2 10.89 2 9.89 2.62 7.88 3.87L5.88 5.11C3.99 6.29 3.04 6.87 2.52 7.82ZM9.45 15.4C9.11 15.15 8.64 15.22 8.4 15.55 8.15 15.89 8.22 16.36 8.55 16.6 9.53 17.32 10.71 17.75 12 17.75 13.29 17.75 14.47 17.32 15.45 16.6 15.78 16.36 15.85 15.89 15.6 15.55 15.36 15.22 14.89 15.15 14.55 15.4 13.82 15.94 12.95 16.25 12 16.25 11.05 16.25 10.18 15.94 9.45 15.4Z"), 1, solidColorBrush, 0.0f, null, 0.0f, 0.0f, 0, 0, 0.0f, 16372);
                // build() comes last in each branch, after all addPath calls for that builder. The
                // builder is local to its branch and is not touched after return.
                return iconBuilder.build();
            // Linear-named cases such as this one pass null in the earlier brush slot and the
            // brush in the later slot, next to a 1.5f value. The second path also differs from the
            // first in the int after 1.5f (1 rather than 0) and in its trailing int (15964 rather
            // than 16220).
            case 1:
                IconBuilder iconBuilder2 = new IconBuilder("SolarHomeSmileLinear", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                IconBuilder.addPath$default(iconBuilder2, MiscUtils.splitToList("M2 12.2C2 9.92 2 8.77 2.52 7.82 3.04 6.87 3.99 6.29 5.88 5.11L7.88 3.87C9.89 2.62 10.89 2 12 2 13.11 2 14.11 2.62 16.12 3.87L18.12 5.11C20.01 6.29 20.96 6.87 21.48 7.82 22 8.77 22 9.92 22 12.2V13.72C22 17.63 22 19.58 20.83 20.79 19.66 22 17.77 22 14 22H10C6.23 22 4.34 22 3.17 20.79 2 19.58 2 17.63 2 13.72V12.2Z"), 0, null, 0.0f, solidColorBrush, 0.0f, 1.5f, 0, 0, 0.0f, 16220);
                IconBuilder.addPath$default(iconBuilder2, MiscUtils.splitToList("M9 16C9.85 16.63 10.88 17 12 17 13.12 17 14.15 16.63 15 16"), 0, null, 0.0f, solidColorBrush, 0.0f, 1.5f, 1, 0, 0.0f, 15964);
                return iconBuilder2.build();
            // Single-path icon in the earlier brush slot, with the flag set to 0, whereas case 0
            // sets it to 1.
            case 2:
                IconBuilder iconBuilder3 = new IconBuilder("SolarArrowLeftBold", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                IconBuilder.addPath$default(iconBuilder3, MiscUtils.splitToList("M20 11.25C20.41 11.25 20.75 11.59 20.75 12 20.75 12.41 20.41 12.75 20 12.75H10.75L10.75 18C10.75 18.3 10.57 18.58 10.29 18.69 10.01 18.81 9.68 18.74 9.47 18.53L3.47 12.53C3.33 12.39 3.25 12.2 3.25 12 3.25 11.8 3.33 11.61 3.47 11.47L9.47 5.47C9.68 5.26 10.01 5.19 10.29 5.31 10.57 5.42 10.75 5.7 10.75 6L10.75 11.25H20Z"), 0, solidColorBrush, 0.0f, null, 0.0f, 0.0f, 0, 0, 0.0f, 16372);
                return iconBuilder3.build();
            // One path only, so the whole shape of this icon lives in that single data string. It
            // uses the later brush slot with 1.5f.
            case 3:
                IconBuilder iconBuilder4 = new IconBuilder("SolarHourglassLinear", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                IconBuilder.addPath$default(iconBuilder4, MiscUtils.splitToList("M12 12L9.04 14.93C6.12 17.82 4.66 19.27 5.07 20.52 5.1 20.63 5.15 20.73 5.2 20.83 5.8 22 7.87 22 12 22 16.13 22 18.2 22 18.8 20.83 18.85 20.73 18.9 20.63 18.93 20.52 19.34 19.27 17.88 17.82 14.96 14.93L12 12ZM12 12L14.96 9.07C17.88 6.18 19.34 4.73 18.93 3.48 18.9 3.37 18.85 3.27 18.8 3.17 18.2 2 16.13 2 12 2 7.87 2 5.8 2 5.2 3.17 5.15 3.27 5.1 3.37 5.07 3.48 4.66 4.73 6.12 6.18 9.04 9.07L12 12Z"), 0, null, 0.0f, solidColorBrush, 0.0f, 1.5f, 0, 0, 0.0f, 16220);
                return iconBuilder4.build();
            // Three paths that mix both styles. The first two pass the brush in the later slot
            // with 1.5f, while the third passes it in the earlier slot with 0.0f widths. This is
            // the only such mix among the Linear-named cases. The second path string matches the
            // second path of case 25 exactly, so editing one leaves the other unchanged.
            case 4:
                IconBuilder iconBuilder5 = new IconBuilder("SolarInfoCircleLinear", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                IconBuilder.addPath$default(iconBuilder5, MiscUtils.splitToList("M12 17V11"), 0, null, 0.0f, solidColorBrush, 0.0f, 1.5f, 1, 0, 0.0f, 15964);
                IconBuilder.addPath$default(iconBuilder5, MiscUtils.splitToList("M2 12a10 10 0 1 1 20 0 10 10 0 1 1-20 0Z"), 0, null, 0.0f, solidColorBrush, 0.0f, 1.5f, 0, 0, 0.0f, 16220);
                IconBuilder.addPath$default(iconBuilder5, MiscUtils.splitToList("M11 8a1 1 0 1 1 2 0 1 1 0 1 1-2 0Z"), 0, solidColorBrush, 0.0f, null, 0.0f, 0.0f, 0, 0, 0.0f, 16372);
                return iconBuilder5.build();
            // Three paths, each with the same styling arguments and trailing 16220; only their
            // data strings differ.
            case 5:
                IconBuilder iconBuilder6 = new IconBuilder("SolarLayersLinear", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                IconBuilder.addPath$default(iconBuilder6, MiscUtils.splitToList("M4.98 9.69C2.99 8.89 2 8.49 2 8 2 7.51 2.99 7.11 4.98 6.31L7.79 5.19C9.77 4.4 10.77 4 12 4 13.23 4 14.23 4.4 16.21 5.19L19.02 6.31C21.01 7.11 22 7.51 22 8 22 8.49 21.01 8.89 19.02 9.69L16.21 10.81C14.23 11.6 13.23 12 12 12 10.77 12 9.77 11.6 7.79 10.81L4.98 9.69Z"), 0, null, 0.0f, solidColorBrush, 0.0f, 1.5f, 0, 0, 0.0f, 16220);
                IconBuilder.addPath$default(iconBuilder6, MiscUtils.splitToList("M5.77 10L4.98 10.31C2.99 11.11 2 11.51 2 12 2 12.49 2.99 12.89 4.98 13.69L7.79 14.81C9.77 15.6 10.77 16 12 16 13.23 16 14.23 15.6 16.21 14.81L19.02 13.69C21.01 12.89 22 12.49 22 12 22 11.51 21.01 11.11 19.02 10.31L18.23 10"), 0, null, 0.0f, solidColorBrush, 0.0f, 1.5f, 0, 0, 0.0f, 16220);
                IconBuilder.addPath$default(iconBuilder6, MiscUtils.splitToList("M5.77 14L4.98 14.31C2.99 15.11 2 15.51 2 16 2 16.49 2.99 16.89 4.98 17.69L7.79 18.81C9.77 19.6 10.77 20 12 20 13.23 20 14.23 19.6 16.21 18.81L19.02 17.69C21.01 16.89 22 16.49 22 16 22 15.51 21.01 15.11 19.02 14.31L18.23 14"), 0, null, 0.0f, solidColorBrush, 0.0f, 1.5f, 0, 0, 0.0f, 16220);
                return iconBuilder6.build();
            // Three paths in the earlier brush slot. Only the third sets the flag to 1, so the
            // three are not styled identically.
            case 6:
                IconBuilder iconBuilder7 = new IconBuilder("SolarLibraryBold", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                IconBuilder.addPath$default(iconBuilder7, MiscUtils.splitToList("M8.51 2H15.49C15.72 2 15.9 2 16.06 2.02 17.16 2.12 18.07 2.79 18.46 3.69H5.54C5.93 2.79 6.84 2.12 7.94 2.02 8.1 2 8.28 2 8.51 2Z"), 0, solidColorBrush, 0.0f, null, 0.0f, 0.0f, 0, 0, 0.0f, 16372);
                IconBuilder.addPath$default(iconBuilder7, MiscUtils.splitToList("M6.31 4.72C4.92 4.72 3.78 5.56 3.4 6.68 3.39 6.7 3.38 6.72 3.38 6.75 3.77 6.63 4.19 6.55 4.61 6.49 5.69 6.36 7.05 6.36 8.64 6.36L8.76 6.36 15.53 6.36C17.12 6.36 18.48 6.36 19.56 6.49 19.98 6.55 20.4 6.63 20.8 6.75 20.79 6.72 20.78 6.7 20.77 6.68 20.39 5.56 19.25 4.72 17.86 4.72H6.31Z"), 0, solidColorBrush, 0.0f, null, 0.0f, 0.0f, 0, 0, 0.0f, 16372);
                IconBuilder.addPath$default(iconBuilder7, MiscUtils.splitToList("M8.67 7.54H15.33C18.7 7.54 20.39 7.54 21.34 8.53 22.29 9.52 22.06 11.04 21.62 14.09L21.19 16.98C20.84 19.37 20.67 20.57 19.77 21.28 18.87 22 17.55 22 14.9 22H9.1C6.45 22 5.13 22 4.23 21.28 3.33 20.57 3.16 19.37 2.81 16.98L2.38 14.09C1.94 11.04 1.71 9.52 2.66 8.53 3.61 7.54 5.3 7.54 8.67 7.54ZM8 18C8 17.59 8.37 17.25 8.83 17.25H15.17C15.63 17.25 16 17.59 16 18 16 18.41 15.63 18.75 15.17 18.75H8.83C8.37 18.75 8 18.41 8 18Z"), 1, solidColorBrush, 0.0f, null, 0.0f, 0.0f, 0, 0, 0.0f, 16372);
                return iconBuilder7.build();
            // Four paths. The third differs from the others by taking 1 in the argument after 1.5f
            // and ending with 15964 instead of 16220.
            case 7:
                IconBuilder iconBuilder8 = new IconBuilder("SolarLibraryLinear", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                IconBuilder.addPath$default(iconBuilder8, MiscUtils.splitToList("M19.56 7C19.79 5.7 18.79 4.5 17.46 4.5H6.54C5.21 4.5 4.21 5.7 4.44 7"), 0, null, 0.0f, solidColorBrush, 0.0f, 1.5f, 0, 0, 0.0f, 16220);
                IconBuilder.addPath$default(iconBuilder8, MiscUtils.splitToList("M17.5 4.5C17.53 4.24 17.54 4.11 17.54 4 17.55 2.98 16.77 2.12 15.76 2.01 15.65 2 15.52 2 15.26 2H8.74C8.48 2 8.35 2 8.24 2.01 7.23 2.12 6.45 2.98 6.46 4 6.46 4.11 6.47 4.24 6.5 4.5"), 0, null, 0.0f, solidColorBrush, 0.0f, 1.5f, 0, 0, 0.0f, 16220);
                IconBuilder.addPath$default(iconBuilder8, MiscUtils.splitToList("M15 18H9"), 0, null, 0.0f, solidColorBrush, 0.0f, 1.5f, 1, 0, 0.0f, 15964);
                IconBuilder.addPath$default(iconBuilder8, MiscUtils.splitToList("M2.38 13.79C1.94 10.63 1.71 9.05 2.66 8.02 3.61 7 5.3 7 8.67 7H15.33C18.7 7 20.39 7 21.34 8.02 22.29 9.05 22.06 10.63 21.62 13.79L21.19 16.79C20.84 19.27 20.67 20.51 19.77 21.26 18.87 22 17.55 22 14.9 22H9.1C6.45 22 5.13 22 4.23 21.26 3.33 20.51 3.16 19.27 2.81 16.79L2.38 13.79Z"), 0, null, 0.0f, solidColorBrush, 0.0f, 1.5f, 0, 0, 0.0f, 16220);
                return iconBuilder8.build();
            // This 1, 1 pair after 1.5f, with a trailing 15452, appears here and again in case 11
            // (last path), 14, 19 and 26. All other calls that use the 1.5f slot take 0, 0 or 1, 0
            // there.
            case 8:
                IconBuilder iconBuilder9 = new IconBuilder("SolarChevronDownLinear", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                IconBuilder.addPath$default(iconBuilder9, MiscUtils.splitToList("M19 9L12 15 5 9"), 0, null, 0.0f, solidColorBrush, 0.0f, 1.5f, 1, 1, 0.0f, 15452);
                return iconBuilder9.build();
            // Two paths with identical styling arguments (1, 0 and 15964). They are appended to
            // the builder in the order of these two calls.
            case 9:
                IconBuilder iconBuilder10 = new IconBuilder("SolarLinkLinear", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                IconBuilder.addPath$default(iconBuilder10, MiscUtils.splitToList("M10.05 14C8.54 12.49 8.68 9.9 10.35 8.22L15.2 3.35C16.87 1.67 19.45 1.54 20.95 3.05 22.46 4.56 22.32 7.15 20.65 8.83L18.23 11.26"), 0, null, 0.0f, solidColorBrush, 0.0f, 1.5f, 1, 0, 0.0f, 15964);
                IconBuilder.addPath$default(iconBuilder10, MiscUtils.splitToList("M13.95 10C15.46 11.51 15.32 14.1 13.65 15.78L11.23 18.21 8.8 20.65C7.13 22.33 4.55 22.46 3.05 20.95 1.54 19.44 1.68 16.85 3.35 15.17L5.77 12.74"), 0, null, 0.0f, solidColorBrush, 0.0f, 1.5f, 1, 0, 0.0f, 15964);
                return iconBuilder10.build();
            // A single path in the earlier brush slot with flag 1, the same argument layout as
            // cases 0 and 17.
            case 10:
                IconBuilder iconBuilder11 = new IconBuilder("SolarListBold", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                IconBuilder.addPath$default(iconBuilder11, MiscUtils.splitToList("M17 3.25C17.24 3.25 17.46 3.36 17.6 3.55L20.6 7.55C20.85 7.88 20.78 8.35 20.45 8.6 20.12 8.85 19.65 8.78 19.4 8.45L17.75 6.25V17.75L19.4 15.55C19.65 15.22 20.12 15.15 20.45 15.4 20.78 15.65 20.85 16.12 20.6 16.45L17.6 20.45C17.46 20.64 17.24 20.75 17 20.75 16.76 20.75 16.54 20.64 16.4 20.45L13.4 16.45C13.15 16.12 13.22 15.65 13.55 15.4 13.88 15.15 14.35 15.22 14.6 15.55L16.25 17.75V6.25L14.6 8.45C14.35 8.78 13.88 8.85 13.55 8.6 13.22 8.35 13.15 7.88 13.4 7.55L16.4 3.55C16.54 3.36 16.76 3.25 17 3.25ZM3.25 7C3.25 6.59 3.59 6.25 4 6.25H11C11.41 6.25 11.75 6.59 11.75 7 11.75 7.41 11.41 7.75 11 7.75H4C3.59 7.75 3.25 7.41 3.25 7ZM3.25 12C3.25 11.59 3.59 11.25 4 11.25H11C11.41 11.25 11.75 11.59 11.75 12 11.75 12.41 11.41 12.75 11 12.75H4C3.59 12.75 3.25 12.41 3.25 12ZM3.25 17C3.25 16.59 3.59 16.25 4 16.25H11C11.41 16.25 11.75 16.59 11.75 17 11.75 17.41 11.41 17.75 11 17.75H4C3.59 17.75 3.25 17.41 3.25 17Z"), 1, solidColorBrush, 0.0f, null, 0.0f, 0.0f, 0, 0, 0.0f, 16372);
                return iconBuilder11.build();
            // Four paths. The first three share 1, 0 and 15964, while the last switches to 1, 1
            // and 15452. A change meant to apply to all four styles must be repeated on each call.
            case 11:
                IconBuilder iconBuilder12 = new IconBuilder("SolarListLinear", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                IconBuilder.addPath$default(iconBuilder12, MiscUtils.splitToList("M4 17H11"), 0, null, 0.0f, solidColorBrush, 0.0f, 1.5f, 1, 0, 0.0f, 15964);
                IconBuilder.addPath$default(iconBuilder12, MiscUtils.splitToList("M4 12L11 12"), 0, null, 0.0f, solidColorBrush, 0.0f, 1.5f, 1, 0, 0.0f, 15964);
                IconBuilder.addPath$default(iconBuilder12, MiscUtils.splitToList("M4 7L11 7"), 0, null, 0.0f, solidColorBrush, 0.0f, 1.5f, 1, 0, 0.0f, 15964);
                IconBuilder.addPath$default(iconBuilder12, MiscUtils.splitToList("M17 4L17 20M17 4L14 8M17 4L20 8M17 20L20 16M17 20L14 16"), 0, null, 0.0f, solidColorBrush, 0.0f, 1.5f, 1, 1, 0.0f, 15452);
                return iconBuilder12.build();
            // The first path string and its arguments match the first path of case 13 exactly, so
            // only the second path tells the two icons apart.
            case 12:
                IconBuilder iconBuilder13 = new IconBuilder("SolarLockLinear", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                IconBuilder.addPath$default(iconBuilder13, MiscUtils.splitToList("M2 16C2 13.17 2 11.76 2.88 10.88 3.76 10 5.17 10 8 10H16C18.83 10 20.24 10 21.12 10.88 22 11.76 22 13.17 22 16 22 18.83 22 20.24 21.12 21.12 20.24 22 18.83 22 16 22H8C5.17 22 3.76 22 2.88 21.12 2 20.24 2 18.83 2 16Z"), 0, null, 0.0f, solidColorBrush, 0.0f, 1.5f, 0, 0, 0.0f, 16220);
                IconBuilder.addPath$default(iconBuilder13, MiscUtils.splitToList("M6 10V8C6 4.69 8.69 2 12 2 15.31 2 18 4.69 18 8V10"), 0, null, 0.0f, solidColorBrush, 0.0f, 1.5f, 1, 0, 0.0f, 15964);
                return iconBuilder13.build();
            // Shares its first path with case 12, repeated as a literal rather than referenced. An
            // edit to that string in one case must be copied to the other to keep them alike.
            case 13:
                IconBuilder iconBuilder14 = new IconBuilder("SolarLockUnlockedLinear", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                IconBuilder.addPath$default(iconBuilder14, MiscUtils.splitToList("M2 16C2 13.17 2 11.76 2.88 10.88 3.76 10 5.17 10 8 10H16C18.83 10 20.24 10 21.12 10.88 22 11.76 22 13.17 22 16 22 18.83 22 20.24 21.12 21.12 20.24 22 18.83 22 16 22H8C5.17 22 3.76 22 2.88 21.12 2 20.24 2 18.83 2 16Z"), 0, null, 0.0f, solidColorBrush, 0.0f, 1.5f, 0, 0, 0.0f, 16220);
                IconBuilder.addPath$default(iconBuilder14, MiscUtils.splitToList("M6 10V8C6 4.69 8.69 2 12 2 14.8 2 17.14 3.91 17.81 6.5"), 0, null, 0.0f, solidColorBrush, 0.0f, 1.5f, 1, 0, 0.0f, 15964);
                return iconBuilder14.build();
            // One path using the 1, 1 and 15452 pattern noted at case 8. Worked example: new
            // SolarIconProvider2(14).invoke() passes over cases 0 to 13, builds
            // "SolarArrowLeftLinear" with this one path, and returns that build() result.
            case 14:
                IconBuilder iconBuilder15 = new IconBuilder("SolarArrowLeftLinear", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                IconBuilder.addPath$default(iconBuilder15, MiscUtils.splitToList("M20 12H4M4 12L10 6M4 12L10 18"), 0, null, 0.0f, solidColorBrush, 0.0f, 1.5f, 1, 1, 0.0f, 15452);
                return iconBuilder15.build();
            // Two paths in the earlier brush slot with 0.0f widths. The first sets the flag to 1
            // and the second to 0, the same layout case 16 uses.
            case 15:
                IconBuilder iconBuilder16 = new IconBuilder("SolarLoginBold", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                IconBuilder.addPath$default(iconBuilder16, MiscUtils.splitToList("M10.84 8.09C10.55 8.39 10.55 8.86 10.84 9.16L12.56 10.88H4.38C3.96 10.88 3.63 11.21 3.63 11.63 3.63 12.04 3.96 12.38 4.38 12.38H12.56L10.84 14.09C10.55 14.39 10.55 14.86 10.84 15.16 11.14 15.45 11.61 15.45 11.91 15.16L14.91 12.16C15.2 11.86 15.2 11.39 14.91 11.09L11.91 8.09C11.61 7.8 11.14 7.8 10.84 8.09Z"), 1, solidColorBrush, 0.0f, null, 0.0f, 0.0f, 0, 0, 0.0f, 16372);
                IconBuilder.addPath$default(iconBuilder16, MiscUtils.splitToList("M12.38 5.88C12.38 6.33 12.65 6.72 12.97 7.03L15.97 10.03C16.84 10.91 16.84 12.34 15.97 13.22L12.97 16.22C12.65 16.53 12.38 16.92 12.38 17.37V19.63C16.79 19.63 20.38 16.04 20.38 11.63 20.38 7.21 16.79 3.63 12.38 3.63V5.88Z"), 0, solidColorBrush, 0.0f, null, 0.0f, 0.0f, 0, 0, 0.0f, 16372);
                return iconBuilder16.build();
            // Mirrors case 15's call layout: flag 1 on the first path and 0 on the second, both
            // ending with 16372.
            case 16:
                IconBuilder iconBuilder17 = new IconBuilder("SolarLogoutBold", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                IconBuilder.addPath$default(iconBuilder17, MiscUtils.splitToList("M16.47 8.47C16.18 8.76 16.18 9.24 16.47 9.53L18.19 11.25H10C9.59 11.25 9.25 11.59 9.25 12 9.25 12.41 9.59 12.75 10 12.75H18.19L16.47 14.47C16.18 14.76 16.18 15.24 16.47 15.53 16.76 15.82 17.24 15.82 17.53 15.53L20.53 12.53C20.82 12.24 20.82 11.76 20.53 11.47L17.53 8.47C17.24 8.18 16.76 8.18 16.47 8.47Z"), 1, solidColorBrush, 0.0f, null, 0.0f, 0.0f, 0, 0, 0.0f, 16372);
                IconBuilder.addPath$default(iconBuilder17, MiscUtils.splitToList("M4 12C4 16.42 7.58 20 12 20V16.25C12 15.31 12 14.84 11.71 14.54 11.41 14.25 10.94 14.25 10 14.25"), 0, solidColorBrush, 0.0f, null, 0.0f, 0.0f, 0, 0, 0.0f, 16372);
                return iconBuilder17.build();
            // One path in the earlier brush slot with flag 1, like cases 0 and 10.
            case 17:
                IconBuilder iconBuilder18 = new IconBuilder("SolarMagniferBold", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                IconBuilder.addPath$default(iconBuilder18, MiscUtils.splitToList("M21.79 21.79C22.07 21.51 22.07 21.05 21.79 20.77L18.12 17.1C19.49 15.5 20.31 13.43 20.31 11.16 20.31 6.1 16.21 2 11.16 2 6.1 2 2 6.1 2 11.16 2 16.21 6.1 20.31 11.16 20.31 13.42 20.31 15.5 19.49 17.1 18.12L20.77 21.79C21.05 22.07 21.51 22.07 21.79 21.79Z"), 1, solidColorBrush, 0.0f, null, 0.0f, 0.0f, 0, 0, 0.0f, 16372);
                return iconBuilder18.build();
            // Two paths. The second has the same string and arguments as the second path of case
            // 24, while the first paths of the two cases differ.
            case 18:
                IconBuilder iconBuilder19 = new IconBuilder("SolarMagniferLinear", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                IconBuilder.addPath$default(iconBuilder19, MiscUtils.splitToList("M18.5 18.5L22 22"), 0, null, 0.0f, solidColorBrush, 0.0f, 1.5f, 1, 0, 0.0f, 15964);
                IconBuilder.addPath$default(iconBuilder19, MiscUtils.splitToList("M2 11.5a9.5 9.5 0 1 1 19 0 9.5 9.5 0 1 1-19 0Z"), 0, null, 0.0f, solidColorBrush, 0.0f, 1.5f, 0, 0, 0.0f, 16220);
                return iconBuilder19.build();
            // One path with the 1, 1 and 15452 pattern shared by cases 8, 14 and 26.
            case 19:
                IconBuilder iconBuilder20 = new IconBuilder("SolarChevronLeftLinear", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                IconBuilder.addPath$default(iconBuilder20, MiscUtils.splitToList("M15 5L9 12 15 19"), 0, null, 0.0f, solidColorBrush, 0.0f, 1.5f, 1, 1, 0.0f, 15452);
                return iconBuilder20.build();
            // Two paths, both with the brush in the later slot and 0, 0 and 16220.
            case 20:
                IconBuilder iconBuilder21 = new IconBuilder("SolarMapPointLinear", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                IconBuilder.addPath$default(iconBuilder21, MiscUtils.splitToList("M4 10.14C4 5.65 7.58 2 12 2 16.42 2 20 5.65 20 10.14 20 14.61 17.45 19.81 13.46 21.67 12.53 22.11 11.47 22.11 10.54 21.67 6.55 19.81 4 14.61 4 10.14Z"), 0, null, 0.0f, solidColorBrush, 0.0f, 1.5f, 0, 0, 0.0f, 16220);
                IconBuilder.addPath$default(iconBuilder21, MiscUtils.splitToList("M9 10a3 3 0 1 1 6 0 3 3 0 1 1-6 0Z"), 0, null, 0.0f, solidColorBrush, 0.0f, 1.5f, 0, 0, 0.0f, 16220);
                return iconBuilder21.build();
            // Three paths in the earlier brush slot. The middle one is identical to the middle
            // path of case 23, shared only by repetition of the literal.
            case 21:
                IconBuilder iconBuilder22 = new IconBuilder("SolarMenuDotsBold", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                IconBuilder.addPath$default(iconBuilder22, MiscUtils.splitToList("M7 12C7 13.1 6.1 14 5 14 3.9 14 3 13.1 3 12 3 10.9 3.9 10 5 10 6.1 10 7 10.9 7 12Z"), 0, solidColorBrush, 0.0f, null, 0.0f, 0.0f, 0, 0, 0.0f, 16372);
                IconBuilder.addPath$default(iconBuilder22, MiscUtils.splitToList("M14 12C14 13.1 13.1 14 12 14 10.9 14 10 13.1 10 12 10 10.9 10.9 10 12 10 13.1 10 14 10.9 14 12Z"), 0, solidColorBrush, 0.0f, null, 0.0f, 0.0f, 0, 0, 0.0f, 16372);
                IconBuilder.addPath$default(iconBuilder22, MiscUtils.splitToList("M21 12C21 13.1 20.1 14 19 14 17.9 14 17 13.1 17 12 17 10.9 17.9 10 19 10 20.1 10 21 10.9 21 12Z"), 0, solidColorBrush, 0.0f, null, 0.0f, 0.0f, 0, 0, 0.0f, 16372);
                return iconBuilder22.build();
            // Three paths with the brush in the later slot, each with 0, 0 and 16220.
            case 22:
                IconBuilder iconBuilder23 = new IconBuilder("SolarMenuDotsLinear", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                IconBuilder.addPath$default(iconBuilder23, MiscUtils.splitToList("M3 12a2 2 0 1 1 4 0 2 2 0 1 1-4 0Z"), 0, null, 0.0f, solidColorBrush, 0.0f, 1.5f, 0, 0, 0.0f, 16220);
                IconBuilder.addPath$default(iconBuilder23, MiscUtils.splitToList("M10 12a2 2 0 1 1 4 0 2 2 0 1 1-4 0Z"), 0, null, 0.0f, solidColorBrush, 0.0f, 1.5f, 0, 0, 0.0f, 16220);
                IconBuilder.addPath$default(iconBuilder23, MiscUtils.splitToList("M17 12a2 2 0 1 1 4 0 2 2 0 1 1-4 0Z"), 0, null, 0.0f, solidColorBrush, 0.0f, 1.5f, 0, 0, 0.0f, 16220);
                return iconBuilder23.build();
            // Same three-call layout as case 21, each path in the earlier brush slot with 0.0f
            // widths and trailing 16372.
            case 23:
                IconBuilder iconBuilder24 = new IconBuilder("SolarMenuDotsVerticalBold", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                IconBuilder.addPath$default(iconBuilder24, MiscUtils.splitToList("M14 5C14 6.1 13.1 7 12 7 10.9 7 10 6.1 10 5 10 3.9 10.9 3 12 3 13.1 3 14 3.9 14 5Z"), 0, solidColorBrush, 0.0f, null, 0.0f, 0.0f, 0, 0, 0.0f, 16372);
                IconBuilder.addPath$default(iconBuilder24, MiscUtils.splitToList("M14 12C14 13.1 13.1 14 12 14 10.9 14 10 13.1 10 12 10 10.9 10.9 10 12 10 13.1 10 14 10.9 14 12Z"), 0, solidColorBrush, 0.0f, null, 0.0f, 0.0f, 0, 0, 0.0f, 16372);
                IconBuilder.addPath$default(iconBuilder24, MiscUtils.splitToList("M14 19C14 20.1 13.1 21 12 21 10.9 21 10 20.1 10 19 10 17.9 10.9 17 12 17 13.1 17 14 17.9 14 19Z"), 0, solidColorBrush, 0.0f, null, 0.0f, 0.0f, 0, 0, 0.0f, 16372);
                return iconBuilder24.build();
            // The second path repeats case 18's second path exactly. The first path is this case's
            // own.
            case 24:
                IconBuilder iconBuilder25 = new IconBuilder("SolarMinimalisticMagniferLinear", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                IconBuilder.addPath$default(iconBuilder25, MiscUtils.splitToList("M20 20L22 22"), 0, null, 0.0f, solidColorBrush, 0.0f, 1.5f, 1, 0, 0.0f, 15964);
                IconBuilder.addPath$default(iconBuilder25, MiscUtils.splitToList("M2 11.5a9.5 9.5 0 1 1 19 0 9.5 9.5 0 1 1-19 0Z"), 0, null, 0.0f, solidColorBrush, 0.0f, 1.5f, 0, 0, 0.0f, 16220);
                return iconBuilder25.build();
            // Two paths. The second repeats case 4's second path string. The first uses 1, 0 and
            // 15964.
            case 25:
                IconBuilder iconBuilder26 = new IconBuilder("SolarMinusCircleLinear", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                IconBuilder.addPath$default(iconBuilder26, MiscUtils.splitToList("M15 12H9"), 0, null, 0.0f, solidColorBrush, 0.0f, 1.5f, 1, 0, 0.0f, 15964);
                IconBuilder.addPath$default(iconBuilder26, MiscUtils.splitToList("M2 12a10 10 0 1 1 20 0 10 10 0 1 1-20 0Z"), 0, null, 0.0f, solidColorBrush, 0.0f, 1.5f, 0, 0, 0.0f, 16220);
                return iconBuilder26.build();
            // One path with the 1, 1 and 15452 pattern noted at case 8.
            case 26:
                IconBuilder iconBuilder27 = new IconBuilder("SolarArrowUpLinear", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                IconBuilder.addPath$default(iconBuilder27, MiscUtils.splitToList("M12 20L12 4M12 4L18 10M12 4L6 10"), 0, null, 0.0f, solidColorBrush, 0.0f, 1.5f, 1, 1, 0.0f, 15452);
                return iconBuilder27.build();
            // Three paths. Only the third uses 1, 0 and 15964; the first two use 0, 0 and 16220.
            case 27:
                IconBuilder iconBuilder28 = new IconBuilder("SolarMouseLinear", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                IconBuilder.addPath$default(iconBuilder28, MiscUtils.splitToList("M5 9C5 5.13 8.13 2 12 2 15.87 2 19 5.13 19 9V15C19 18.87 15.87 22 12 22 8.13 22 5 18.87 5 15V9Z"), 0, null, 0.0f, solidColorBrush, 0.0f, 1.5f, 0, 0, 0.0f, 16220);
                IconBuilder.addPath$default(iconBuilder28, MiscUtils.splitToList("M10.5 8.5C10.5 7.67 11.17 7 12 7 12.83 7 13.5 7.67 13.5 8.5V10.5C13.5 11.33 12.83 12 12 12 11.17 12 10.5 11.33 10.5 10.5V8.5Z"), 0, null, 0.0f, solidColorBrush, 0.0f, 1.5f, 0, 0, 0.0f, 16220);
                IconBuilder.addPath$default(iconBuilder28, MiscUtils.splitToList("M12 2V7"), 0, null, 0.0f, solidColorBrush, 0.0f, 1.5f, 1, 0, 0.0f, 15964);
                return iconBuilder28.build();
            // Five paths, the most of any branch. Only the fifth uses 1, 0 and 15964; the first
            // four use 0, 0 and 16220.
            case 28:
                IconBuilder iconBuilder29 = new IconBuilder("SolarMusicNoteLinear", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                IconBuilder.addPath$default(iconBuilder29, MiscUtils.splitToList("M9 19C9 20.66 7.66 22 6 22 4.34 22 3 20.66 3 19 3 17.34 4.34 16 6 16 7.66 16 9 17.34 9 19Z"), 0, null, 0.0f, solidColorBrush, 0.0f, 1.5f, 0, 0, 0.0f, 16220);
                IconBuilder.addPath$default(iconBuilder29, MiscUtils.splitToList("M21 17C21 18.66 19.66 20 18 20 16.34 20 15 18.66 15 17 15 15.34 16.34 14 18 14 19.66 14 21 15.34 21 17Z"), 0, null, 0.0f, solidColorBrush, 0.0f, 1.5f, 0, 0, 0.0f, 16220);
                IconBuilder.addPath$default(iconBuilder29, MiscUtils.splitToList("M9 19V8"), 0, null, 0.0f, solidColorBrush, 0.0f, 1.5f, 0, 0, 0.0f, 16220);
                IconBuilder.addPath$default(iconBuilder29, MiscUtils.splitToList("M21 17V6"), 0, null, 0.0f, solidColorBrush, 0.0f, 1.5f, 0, 0, 0.0f, 16220);
                IconBuilder.addPath$default(iconBuilder29, MiscUtils.splitToList("M15.74 3.75L11.74 5.09C10.42 5.53 9.76 5.75 9.38 6.27 9 6.8 9 7.49 9 8.88V12L21 8V7.55C21 5.02 21 3.75 20.17 3.15 19.34 2.55 18.14 2.95 15.74 3.75Z"), 0, null, 0.0f, solidColorBrush, 0.0f, 1.5f, 1, 0, 0.0f, 15964);
                return iconBuilder29.build();
            // Catches every index not listed above, including negatives and values from 29 upward,
            // so no index is rejected here. For example, index 29 and index -1 both yield the
            // builder named "SolarPauseBold".
            default:
                IconBuilder iconBuilder30 = new IconBuilder("SolarPauseBold", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                // Two paths in the earlier brush slot with flag 0 and 0.0f widths, the same
                // arguments apart from their data strings.
                IconBuilder.addPath$default(iconBuilder30, MiscUtils.splitToList("M2 6C2 4.11 2 3.17 2.59 2.59 3.17 2 4.11 2 6 2 7.89 2 8.83 2 9.41 2.59 10 3.17 10 4.11 10 6V18C10 19.89 10 20.83 9.41 21.41 8.83 22 7.89 22 6 22 4.11 22 3.17 22 2.59 21.41 2 20.83 2 19.89 2 18V6Z"), 0, solidColorBrush, 0.0f, null, 0.0f, 0.0f, 0, 0, 0.0f, 16372);
                IconBuilder.addPath$default(iconBuilder30, MiscUtils.splitToList("M14 6C14 4.11 14 3.17 14.59 2.59 15.17 2 16.11 2 18 2 19.89 2 20.83 2 21.41 2.59 22 3.17 22 4.11 22 6V18C22 19.89 22 20.83 21.41 21.41 20.83 22 19.89 22 18 22 16.11 22 15.17 22 14.59 21.41 14 20.83 14 19.89 14 18V6Z"), 0, solidColorBrush, 0.0f, null, 0.0f, 0.0f, 0, 0, 0.0f, 16372);
                return iconBuilder30.build();
        }
    }
}
