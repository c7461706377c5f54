/*
 * Builds one value per call, chosen by an int fixed at construction: invoke() switches on that
 * selector and returns either a vector icon or a kotlinx.serialization serializer. Selectors 0 to
 * 11 each create an IconBuilder, turn path strings into lists with MiscUtils.splitToList, add them
 * in order with IconBuilder.addPath using ThemeTokens.blackColor, and finish with build().
 * Selectors 12 to 28 return list, set, map, enum or companion serializers tied to the source model
 * types, and every other int reaches the default branch. The selector is the only state, and the
 * result is typed Object, so callers must cast it to the kind of value their selector produces.
 */
package unnamed;

import com.lantatro.streama.core.source.SourceAction$OpenCategory;
import com.lantatro.streama.core.source.SourceCategoryPage;
import com.lantatro.streama.core.source.SourceCategoryRequest;
import com.lantatro.streama.core.source.SourceDescriptor;
import com.lantatro.streama.core.source.SourceEpisode;
import com.lantatro.streama.core.source.SourceFilter;
import com.lantatro.streama.core.source.SourceFilterValue;
import com.lantatro.streama.core.source.SourceHomePage;
import com.lantatro.streama.core.source.SourceImage;
import com.lantatro.streama.core.source.SourceInstance;
import com.lantatro.streama.core.source.SourceMediaItem;
import com.lantatro.streama.core.source.SourceParameterField;
import com.lantatro.streama.core.source.SourceSection;
import com.lantatro.streama.core.source.SourceSortOption;

import java.util.List;

import androidx.compose.ui.graphics.Brush;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.LinkedHashSetSerializer;
import kotlinx.serialization.internal.StringSerializer;

/**
 * The raw Function0 type gives invoke() an Object result, so nothing at compile time links a
 * selector to the type it returns; a caller that passes an icon selector and casts to a serializer
 * fails only at run time with a ClassCastException.
 */
public final class SourceResourceProvider implements ClickAction, Function0 {
    /**
     * Public and final, so it cannot change after construction and is the sole input to invoke().
     * Values 0 through 28 each have a dedicated branch; negative values and anything above 28 all
     * share the default branch.
     */
    public final int selector;

    /**
     * No range check is made here, so an out-of-range selector is accepted and only shows up later
     * as the default serializer from invoke().
     */
    public SourceResourceProvider(int selector) {
        this.selector = selector;
    }

    // Selectors 0-11 build icon vectors, the rest return serializers for source model fields.
    @Override
    public final Object invoke() {
        // The branches are dense from 0 to 28 with no gaps, so adding a new selector in the middle
        // would shift nothing else, but reusing a number already taken would make one branch
        // unreachable as a duplicate label and fail to compile.
        switch (this.selector) {
            case 0:
                {
                    // Every icon branch passes the same four 24.0F values and the same trailing
                    // arguments to this constructor; the name string is the only argument that
                    // differs among selectors 0 to 11.
                    IconBuilder iconBuilder = new IconBuilder("SolarTvBold", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
                    // The path string is parsed into a list on every call, since nothing here
                    // caches the result, so each invoke() of an icon selector repeats the parsing
                    // and creates a fresh IconBuilder.
                    List list = MiscUtils.splitToList("M22 16V12C22 9.17 22 7.76 21.12 6.88 20.3 6.05 19 6 16.5 6V22C19 22 20.3 21.95 21.12 21.12 22 20.24 22 18.83 22 16ZM19 11C19.55 11 20 11.45 20 12 20 12.55 19.55 13 19 13 18.45 13 18 12.55 18 12 18 11.45 18.45 11 19 11ZM19 15C19.55 15 20 15.45 20 16 20 16.55 19.55 17 19 17 18.45 17 18 16.55 18 16 18 15.45 18.45 15 19 15Z");
                    // Read once into a local and reused for both paths, so both parts of this icon
                    // are drawn with the same brush object.
                    Brush brush = ThemeTokens.blackColor;
                    // Across all icon branches the trailing int moves in step with the arguments
                    // before it: 16372 whenever the brush sits in the fourth slot with null in the
                    // sixth, and 16220, 15964 or 15452 when the brush sits in the sixth slot with
                    // 1.5F and the two ints are 0,0, 1,0 or 1,1. Copying a whole existing call
                    // when adding a path keeps that pairing intact.
                    IconBuilder.addPath(iconBuilder, list, 1, brush, 0.0F, null, 0.0F, 0.0F, 0, 0, 0.0F, 16372);
                    // Same argument pattern as the call above except that the third argument is 0
                    // here rather than 1.
                    IconBuilder.addPath(iconBuilder,
                            MiscUtils.splitToList("M15.57 3.49L13.42 6H15V22L8 22C5.17 22 3.76 22 2.88 21.12 2 20.24 2 18.83 2 16V12C2 9.17 2 7.76 2.88 6.88 3.76 6 5.17 6 8 6H10.58L8.43 3.49C8.16 3.17 8.2 2.7 8.51 2.43 8.83 2.16 9.3 2.2 9.57 2.51L12 5.35 14.43 2.51C14.7 2.2 15.17 2.16 15.49 2.43 15.8 2.7 15.84 3.17 15.57 3.49Z"),
                            0, brush, 0.0F, null, 0.0F, 0.0F, 0, 0, 0.0F, 16372);
                    // build() runs only after every addPath call in the branch, so the returned
                    // icon includes all paths added above, in the order they were added.
                    return iconBuilder.build();
                }
            case 1:
                {
                    IconBuilder iconBuilder = new IconBuilder("SolarUnreadLinear", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
                    // Single path, with the brush read inline and placed in the sixth slot; the
                    // two ints are 1,1, so the trailing value is 15452, matching the second path
                    // of selector 4.
                    IconBuilder.addPath(iconBuilder, MiscUtils.splitToList("M7 12.9L10.14 16.5 18 7.5"), 0, null, 0.0F, ThemeTokens.blackColor, 0.0F, 1.5F, 1, 1, 0.0F, 15452);
                    return iconBuilder.build();
                }
            case 2:
                {
                    IconBuilder iconBuilder = new IconBuilder("SolarCalendarLinear", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
                    // First path of this branch uses ints 0,0 with 16220, while the next three
                    // calls switch to 1,0 with 15964; the last six calls move the brush to the
                    // fourth slot with 16372.
                    List list = MiscUtils.splitToList("M2 12C2 8.23 2 6.34 3.17 5.17 4.34 4 6.23 4 10 4H14C17.77 4 19.66 4 20.83 5.17 22 6.34 22 8.23 22 12V14C22 17.77 22 19.66 20.83 20.83 19.66 22 17.77 22 14 22H10C6.23 22 4.34 22 3.17 20.83 2 19.66 2 17.77 2 14V12Z");
                    Brush brush = ThemeTokens.blackColor;
                    IconBuilder.addPath(iconBuilder, list, 0, null, 0.0F, brush, 0.0F, 1.5F, 0, 0, 0.0F, 16220);
                    IconBuilder.addPath(iconBuilder, MiscUtils.splitToList("M7 4V2.5"), 0, null, 0.0F, brush, 0.0F, 1.5F, 1, 0, 0.0F, 15964);
                    IconBuilder.addPath(iconBuilder, MiscUtils.splitToList("M17 4V2.5"), 0, null, 0.0F, brush, 0.0F, 1.5F, 1, 0, 0.0F, 15964);
                    IconBuilder.addPath(iconBuilder, MiscUtils.splitToList("M2.5 9H21.5"), 0, null, 0.0F, brush, 0.0F, 1.5F, 1, 0, 0.0F, 15964);
                    // From here on, the six remaining paths of this icon share one argument list
                    // and differ only in their path strings, and they are added after the four
                    // paths above.
                    IconBuilder.addPath(iconBuilder,
                            MiscUtils.splitToList("M18 17C18 17.55 17.55 18 17 18 16.45 18 16 17.55 16 17 16 16.45 16.45 16 17 16 17.55 16 18 16.45 18 17Z"),
                            0, brush, 0.0F, null, 0.0F, 0.0F, 0, 0, 0.0F, 16372);
                    IconBuilder.addPath(iconBuilder,
                            MiscUtils.splitToList("M18 13C18 13.55 17.55 14 17 14 16.45 14 16 13.55 16 13 16 12.45 16.45 12 17 12 17.55 12 18 12.45 18 13Z"),
                            0, brush, 0.0F, null, 0.0F, 0.0F, 0, 0, 0.0F, 16372);
                    IconBuilder.addPath(iconBuilder,
                            MiscUtils.splitToList("M13 17C13 17.55 12.55 18 12 18 11.45 18 11 17.55 11 17 11 16.45 11.45 16 12 16 12.55 16 13 16.45 13 17Z"),
                            0, brush, 0.0F, null, 0.0F, 0.0F, 0, 0, 0.0F, 16372);
                    IconBuilder.addPath(iconBuilder,
                            MiscUtils.splitToList("M13 13C13 13.55 12.55 14 12 14 11.45 14 11 13.55 11 13 11 12.45 11.45 12 12 12 12.55 12 13 12.45 13 13Z"),
                            0, brush, 0.0F, null, 0.0F, 0.0F, 0, 0, 0.0F, 16372);
                    IconBuilder.addPath(iconBuilder,
                            MiscUtils.splitToList("M8 17C8 17.55 7.55 18 7 18 6.45 18 6 17.55 6 17 6 16.45 6.45 16 7 16 7.55 16 8 16.45 8 17Z"),
                            0, brush, 0.0F, null, 0.0F, 0.0F, 0, 0, 0.0F, 16372);
                    IconBuilder.addPath(iconBuilder,
                            MiscUtils.splitToList("M8 13C8 13.55 7.55 14 7 14 6.45 14 6 13.55 6 13 6 12.45 6.45 12 7 12 7.55 12 8 12.45 8 13Z"),
                            0, brush, 0.0F, null, 0.0F, 0.0F, 0, 0, 0.0F, 16372);
                    return iconBuilder.build();
                }
            case 3:
                {
                    IconBuilder iconBuilder = new IconBuilder("SolarCloseCircleLinear", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
                    // One string is split into one list here, so both parts of it go through a
                    // single addPath call and share its arguments.
                    List list = MiscUtils.splitToList("M14.5 9.5L9.5 14.5M9.5 9.5L14.5 14.5");
                    Brush brush = ThemeTokens.blackColor;
                    IconBuilder.addPath(iconBuilder, list, 0, null, 0.0F, brush, 0.0F, 1.5F, 1, 0, 0.0F, 15964);
                    // Added after the first path and uses ints 0,0 with 16220, unlike the 1,0 and
                    // 15964 of the call above.
                    IconBuilder.addPath(iconBuilder, MiscUtils.splitToList("M2 12a10 10 0 1 1 20 0 10 10 0 1 1-20 0Z"), 0, null, 0.0F, brush, 0.0F, 1.5F, 0, 0,
                            0.0F, 16220);
                    return iconBuilder.build();
                }
            case 4:
                {
                    IconBuilder iconBuilder = new IconBuilder("SolarUploadLinear", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
                    List list = MiscUtils.splitToList("M17 9C19.18 9.01 20.35 9.11 21.12 9.88 22 10.76 22 12.17 22 15V16C22 18.83 22 20.24 21.12 21.12 20.24 22 18.83 22 16 22H8C5.17 22 3.76 22 2.88 21.12 2 20.24 2 18.83 2 16L2 15C2 12.17 2 10.76 2.88 9.88 3.65 9.11 4.82 9.01 7 9");
                    Brush brush = ThemeTokens.blackColor;
                    // Uses the 1,0 and 15964 pattern; the next path in this icon uses 1,1 and
                    // 15452 instead.
                    IconBuilder.addPath(iconBuilder, list, 0, null, 0.0F, brush, 0.0F, 1.5F, 1, 0, 0.0F, 15964);
                    IconBuilder.addPath(iconBuilder, MiscUtils.splitToList("M12 15L12 2M12 2L15 5.5M12 2L9 5.5"), 0, null, 0.0F, brush, 0.0F, 1.5F, 1, 1, 0.0F,
                            15452);
                    return iconBuilder.build();
                }
            case 5:
                {
                    IconBuilder iconBuilder = new IconBuilder("SolarUserBold", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
                    // Both paths of this icon put the brush in the fourth slot with 0 as the third
                    // argument and 16372 at the end.
                    List list = MiscUtils.splitToList("M20 17.5C20 19.99 20 22 12 22 4 22 4 19.99 4 17.5 4 15.01 7.58 13 12 13 16.42 13 20 15.01 20 17.5Z");
                    Brush brush = ThemeTokens.blackColor;
                    IconBuilder.addPath(iconBuilder, list, 0, brush, 0.0F, null, 0.0F, 0.0F, 0, 0, 0.0F, 16372);
                    IconBuilder.addPath(iconBuilder, MiscUtils.splitToList("M8 6a4 4 0 1 1 8 0 4 4 0 1 1-8 0Z"), 0, brush, 0.0F, null, 0.0F, 0.0F, 0, 0, 0.0F,
                            16372);
                    return iconBuilder.build();
                }
            case 6:
                {
                    IconBuilder iconBuilder = new IconBuilder("SolarVolumeLoudBold", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
                    // The first path passes 0 as its third argument while the two paths added
                    // after it pass 1; otherwise all three share one argument list.
                    List list = MiscUtils.splitToList("M2 11.72C2.04 9.87 2.06 8.95 2.67 8.16 2.78 8.02 2.95 7.85 3.08 7.73 3.84 7.1 4.83 7.1 6.82 7.1 7.53 7.1 7.88 7.1 8.22 7 8.29 6.99 8.36 6.96 8.43 6.94 8.76 6.82 9.06 6.61 9.65 6.19 11.99 4.55 13.16 3.73 14.14 4.08 14.33 4.15 14.51 4.25 14.67 4.37 15.52 5.01 15.58 6.49 15.71 9.45 15.76 10.54 15.79 11.48 15.79 12 15.79 12.52 15.76 13.46 15.71 14.55 15.58 17.51 15.52 18.99 14.67 19.63 14.51 19.75 14.33 19.85 14.14 19.92 13.16 20.27 11.99 19.45 9.65 17.81 9.06 17.39 8.76 17.18 8.43 17.06 8.36 17.04 8.29 17.01 8.22 17 7.88 16.9 7.53 16.9 6.82 16.9 4.83 16.9 3.84 16.9 3.08 16.27 2.95 16.15 2.78 15.98 2.67 15.84 2.06 15.05 2.04 14.13 2 12.28 2 12.19 2 12.09 2 12 2 11.91 2 11.81 2 11.72Z");
                    Brush brush = ThemeTokens.blackColor;
                    IconBuilder.addPath(iconBuilder, list, 0, brush, 0.0F, null, 0.0F, 0.0F, 0, 0, 0.0F, 16372);
                    IconBuilder.addPath(iconBuilder,
                            MiscUtils.splitToList("M19.49 5.55C19.78 5.29 20.22 5.33 20.46 5.65L19.93 6.12C20.46 5.65 20.46 5.65 20.46 5.65L20.46 5.65 20.46 5.65 20.47 5.65 20.47 5.66C20.48 5.67 20.48 5.68 20.49 5.69 20.51 5.71 20.53 5.74 20.55 5.77 20.6 5.85 20.66 5.95 20.74 6.08 20.89 6.34 21.08 6.73 21.26 7.25 21.64 8.29 22 9.85 22 12 22 14.15 21.64 15.71 21.26 16.75 21.08 17.27 20.89 17.66 20.74 17.92 20.66 18.05 20.6 18.16 20.55 18.23 20.53 18.26 20.51 18.29 20.49 18.31 20.48 18.32 20.48 18.33 20.47 18.34L20.47 18.35 20.46 18.35 20.46 18.35C20.46 18.35 20.46 18.35 19.93 17.88L20.46 18.35C20.22 18.67 19.78 18.71 19.49 18.45 19.2 18.19 19.16 17.73 19.4 17.42 19.4 17.42 19.4 17.41 19.4 17.41 19.41 17.41 19.42 17.39 19.43 17.37 19.46 17.33 19.5 17.26 19.56 17.16 19.66 16.97 19.82 16.66 19.98 16.22 20.29 15.35 20.62 13.97 20.62 12 20.62 10.03 20.29 8.65 19.98 7.78 19.82 7.34 19.66 7.03 19.56 6.84 19.5 6.74 19.46 6.67 19.43 6.63 19.42 6.61 19.41 6.59 19.4 6.59 19.4 6.59 19.4 6.58 19.4 6.58 19.4 6.58 19.4 6.58 19.4 6.58"),
                            1, brush, 0.0F, null, 0.0F, 0.0F, 0, 0, 0.0F, 16372);
                    IconBuilder.addPath(iconBuilder,
                            MiscUtils.splitToList("M17.76 8.42C18.09 8.22 18.51 8.35 18.69 8.7L18.09 9.06C18.69 8.7 18.69 8.7 18.69 8.7L18.7 8.7 18.7 8.7 18.7 8.71 18.7 8.71 18.71 8.73C18.72 8.75 18.73 8.76 18.73 8.78 18.75 8.83 18.78 8.88 18.8 8.96 18.86 9.1 18.93 9.3 18.99 9.57 19.12 10.12 19.24 10.91 19.24 12 19.24 13.09 19.12 13.89 18.99 14.43 18.93 14.7 18.86 14.9 18.8 15.04 18.78 15.12 18.75 15.17 18.73 15.22 18.73 15.24 18.72 15.25 18.71 15.27L18.7 15.29 18.7 15.29 18.7 15.3 18.7 15.3C18.7 15.3 18.69 15.3 18.09 14.94L18.69 15.3C18.51 15.65 18.09 15.78 17.76 15.58 17.43 15.39 17.31 14.95 17.48 14.59L17.49 14.58C17.5 14.57 17.51 14.54 17.52 14.5 17.56 14.41 17.6 14.27 17.65 14.06 17.75 13.64 17.86 12.97 17.86 12 17.86 11.03 17.75 10.36 17.65 9.94 17.6 9.73 17.56 9.59 17.52 9.5 17.51 9.46 17.5 9.43 17.49 9.42L17.48 9.41C17.31 9.05 17.43 8.61 17.76 8.42Z"),
                            1, brush, 0.0F, null, 0.0F, 0.0F, 0, 0, 0.0F, 16372);
                    return iconBuilder.build();
                }
            case 7:
                {
                    // Paired by name with selector 8 and built from four paths in the same style
                    // of list, but here every path puts the brush in the fourth slot with 16372,
                    // whereas selector 8 puts it in the sixth slot with 1.5F and 16220.
                    IconBuilder iconBuilder = new IconBuilder("SolarWidget5Bold", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
                    List list = MiscUtils.splitToList("M13 15.4C13 13.33 13 12.29 13.66 11.64 14.32 11 15.38 11 17.5 11 19.62 11 20.68 11 21.34 11.64 22 12.29 22 13.33 22 15.4V17.6C22 19.67 22 20.71 21.34 21.36 20.68 22 19.62 22 17.5 22 15.38 22 14.32 22 13.66 21.36 13 20.71 13 19.67 13 17.6V15.4Z");
                    Brush brush = ThemeTokens.blackColor;
                    IconBuilder.addPath(iconBuilder, list, 0, brush, 0.0F, null, 0.0F, 0.0F, 0, 0, 0.0F, 16372);
                    IconBuilder.addPath(iconBuilder,
                            MiscUtils.splitToList("M2 8.6C2 10.67 2 11.71 2.66 12.36 3.32 13 4.38 13 6.5 13 8.62 13 9.68 13 10.34 12.36 11 11.71 11 10.67 11 8.6V6.4C11 4.33 11 3.29 10.34 2.64 9.68 2 8.62 2 6.5 2 4.38 2 3.32 2 2.66 2.64 2 3.29 2 4.33 2 6.4V8.6Z"),
                            0, brush, 0.0F, null, 0.0F, 0.0F, 0, 0, 0.0F, 16372);
                    IconBuilder.addPath(iconBuilder,
                            MiscUtils.splitToList("M13 5.5C13 4.41 13 3.87 13.17 3.44 13.4 2.87 13.84 2.41 14.39 2.18 14.8 2 15.33 2 16.38 2H18.63C19.67 2 20.2 2 20.61 2.18 21.16 2.41 21.6 2.87 21.83 3.44 22 3.87 22 4.41 22 5.5 22 6.59 22 7.13 21.83 7.56 21.6 8.13 21.16 8.59 20.61 8.82 20.2 9 19.67 9 18.63 9H16.38C15.33 9 14.8 9 14.39 8.82 13.84 8.59 13.4 8.13 13.17 7.56 13 7.13 13 6.59 13 5.5Z"),
                            0, brush, 0.0F, null, 0.0F, 0.0F, 0, 0, 0.0F, 16372);
                    IconBuilder.addPath(iconBuilder,
                            MiscUtils.splitToList("M2 18.5C2 19.59 2 20.13 2.17 20.56 2.4 21.13 2.84 21.59 3.39 21.82 3.8 22 4.33 22 5.38 22H7.63C8.67 22 9.2 22 9.61 21.82 10.16 21.59 10.6 21.13 10.83 20.56 11 20.13 11 19.59 11 18.5 11 17.41 11 16.87 10.83 16.44 10.6 15.87 10.16 15.41 9.61 15.18 9.2 15 8.67 15 7.63 15H5.38C4.33 15 3.8 15 3.39 15.18 2.84 15.41 2.4 15.87 2.17 16.44 2 16.87 2 17.41 2 18.5Z"),
                            0, brush, 0.0F, null, 0.0F, 0.0F, 0, 0, 0.0F, 16372);
                    return iconBuilder.build();
                }
            case 8:
                {
                    // All four paths in this branch share the 0,0 and 16220 argument list and
                    // differ only in their path strings.
                    IconBuilder iconBuilder = new IconBuilder("SolarWidget5Linear", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
                    List list = MiscUtils.splitToList("M13.5 15.5C13.5 13.61 13.5 12.67 14.09 12.09 14.67 11.5 15.61 11.5 17.5 11.5 19.39 11.5 20.33 11.5 20.91 12.09 21.5 12.67 21.5 13.61 21.5 15.5V17.5C21.5 19.39 21.5 20.33 20.91 20.91 20.33 21.5 19.39 21.5 17.5 21.5 15.61 21.5 14.67 21.5 14.09 20.91 13.5 20.33 13.5 19.39 13.5 17.5V15.5Z");
                    Brush brush = ThemeTokens.blackColor;
                    IconBuilder.addPath(iconBuilder, list, 0, null, 0.0F, brush, 0.0F, 1.5F, 0, 0, 0.0F, 16220);
                    IconBuilder.addPath(iconBuilder,
                            MiscUtils.splitToList("M2 8.5C2 10.39 2 11.33 2.59 11.91 3.17 12.5 4.11 12.5 6 12.5 7.89 12.5 8.83 12.5 9.41 11.91 10 11.33 10 10.39 10 8.5V6.5C10 4.61 10 3.67 9.41 3.09 8.83 2.5 7.89 2.5 6 2.5 4.11 2.5 3.17 2.5 2.59 3.09 2 3.67 2 4.61 2 6.5V8.5Z"),
                            0, null, 0.0F, brush, 0.0F, 1.5F, 0, 0, 0.0F, 16220);
                    IconBuilder.addPath(iconBuilder,
                            MiscUtils.splitToList("M13.5 5.5C13.5 4.57 13.5 4.1 13.65 3.73 13.86 3.24 14.24 2.86 14.73 2.65 15.1 2.5 15.57 2.5 16.5 2.5H18.5C19.43 2.5 19.9 2.5 20.27 2.65 20.76 2.86 21.14 3.24 21.35 3.73 21.5 4.1 21.5 4.57 21.5 5.5 21.5 6.43 21.5 6.9 21.35 7.27 21.14 7.76 20.76 8.14 20.27 8.35 19.9 8.5 19.43 8.5 18.5 8.5H16.5C15.57 8.5 15.1 8.5 14.73 8.35 14.24 8.14 13.86 7.76 13.65 7.27 13.5 6.9 13.5 6.43 13.5 5.5Z"),
                            0, null, 0.0F, brush, 0.0F, 1.5F, 0, 0, 0.0F, 16220);
                    IconBuilder.addPath(iconBuilder,
                            MiscUtils.splitToList("M2 18.5C2 19.43 2 19.9 2.15 20.27 2.36 20.76 2.74 21.14 3.23 21.35 3.6 21.5 4.07 21.5 5 21.5H7C7.93 21.5 8.4 21.5 8.77 21.35 9.26 21.14 9.64 20.76 9.85 20.27 10 19.9 10 19.43 10 18.5 10 17.57 10 17.1 9.85 16.73 9.64 16.24 9.26 15.86 8.77 15.65 8.4 15.5 7.93 15.5 7 15.5H5C4.07 15.5 3.6 15.5 3.23 15.65 2.74 15.86 2.36 16.24 2.15 16.73 2 17.1 2 17.57 2 18.5Z"),
                            0, null, 0.0F, brush, 0.0F, 1.5F, 0, 0, 0.0F, 16220);
                    return iconBuilder.build();
                }
            case 9:
                {
                    IconBuilder iconBuilder = new IconBuilder("SolarWifiRouterLinear", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
                    // This icon mixes both argument patterns across nine paths: two with the brush
                    // in the fourth slot, one with ints 0,0, five with ints 1,0 and a final one
                    // back in the fourth slot, added in that order.
                    List list = MiscUtils.splitToList("M7 15C7 15.55 6.55 16 6 16 5.45 16 5 15.55 5 15 5 14.45 5.45 14 6 14 6.55 14 7 14.45 7 15Z");
                    Brush brush = ThemeTokens.blackColor;
                    IconBuilder.addPath(iconBuilder, list, 0, brush, 0.0F, null, 0.0F, 0.0F, 0, 0, 0.0F, 16372);
                    IconBuilder.addPath(iconBuilder,
                            MiscUtils.splitToList("M10 15C10 15.55 9.55 16 9 16 8.45 16 8 15.55 8 15 8 14.45 8.45 14 9 14 9.55 14 10 14.45 10 15Z"),
                            0, brush, 0.0F, null, 0.0F, 0.0F, 0, 0, 0.0F, 16372);
                    IconBuilder.addPath(iconBuilder,
                            MiscUtils.splitToList("M2 15C2 13.11 2 12.17 2.59 11.59 3.17 11 4.11 11 6 11H18C19.89 11 20.83 11 21.41 11.59 22 12.17 22 13.11 22 15 22 16.89 22 17.83 21.41 18.41 20.83 19 19.89 19 18 19H6C4.11 19 3.17 19 2.59 18.41 2 17.83 2 16.89 2 15Z"),
                            0, null, 0.0F, brush, 0.0F, 1.5F, 0, 0, 0.0F, 16220);
                    // These five consecutive calls share the 1,0 and 15964 argument list; only the
                    // path strings change.
                    IconBuilder.addPath(iconBuilder, MiscUtils.splitToList("M7 11L3 4"), 0, null, 0.0F, brush, 0.0F, 1.5F, 1, 0, 0.0F, 15964);
                    IconBuilder.addPath(iconBuilder, MiscUtils.splitToList("M17 11L21 4"), 0, null, 0.0F, brush, 0.0F, 1.5F, 1, 0, 0.0F, 15964);
                    IconBuilder.addPath(iconBuilder, MiscUtils.splitToList("M14 15L18 15"), 0, null, 0.0F, brush, 0.0F, 1.5F, 1, 0, 0.0F, 15964);
                    IconBuilder.addPath(iconBuilder, MiscUtils.splitToList("M17.17 5.4C16.34 3.4 14.38 2 12.08 2 9.79 2 7.83 3.4 7 5.4"), 0, null, 0.0F, brush,
                            0.0F, 1.5F, 1, 0, 0.0F, 15964);
                    IconBuilder.addPath(iconBuilder, MiscUtils.splitToList("M14.96 6.66C14.6 5.41 13.45 4.5 12.08 4.5 10.72 4.5 9.57 5.41 9.2 6.66"), 0, null,
                            0.0F, brush, 0.0F, 1.5F, 1, 0, 0.0F, 15964);
                    // The last path returns to the fourth-slot pattern with 16372, so it is the
                    // final one added before build().
                    IconBuilder.addPath(iconBuilder,
                            MiscUtils.splitToList("M13.08 7C13.08 7.55 12.64 8 12.08 8 11.53 8 11.08 7.55 11.08 7 11.08 6.45 11.53 6 12.08 6 12.64 6 13.08 6.45 13.08 7Z"),
                            0, brush, 0.0F, null, 0.0F, 0.0F, 0, 0, 0.0F, 16372);
                    return iconBuilder.build();
                }
            case 10:
                {
                    IconBuilder iconBuilder = new IconBuilder("SolarChatRoundLinear", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
                    // Single path with the brush read inline rather than through a local, using
                    // the 0,0 and 16220 argument list.
                    IconBuilder.addPath(iconBuilder,
                            MiscUtils.splitToList("M12 22C17.52 22 22 17.52 22 12 22 6.48 17.52 2 12 2 6.48 2 2 6.48 2 12 2 13.6 2.38 15.11 3.04 16.45 3.22 16.81 3.28 17.22 3.18 17.6L2.58 19.83C2.32 20.79 3.21 21.68 4.17 21.42L6.4 20.82C6.78 20.72 7.19 20.78 7.55 20.96 8.89 21.62 10.4 22 12 22Z"),
                            0, null, 0.0F, ThemeTokens.blackColor, 0.0F, 1.5F, 0, 0, 0.0F, 16220);
                    return iconBuilder.build();
                }
            case 11:
                {
                    IconBuilder iconBuilder = new IconBuilder("SolarCloseLinear", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
                    // Both paths here share one argument list, with the brush in the sixth slot,
                    // ints 1,0 and 15964, and differ only in their path strings.
                    List list = MiscUtils.splitToList("M6 6L18 18");
                    Brush brush = ThemeTokens.blackColor;
                    IconBuilder.addPath(iconBuilder, list, 0, null, 0.0F, brush, 0.0F, 1.5F, 1, 0, 0.0F, 15964);
                    IconBuilder.addPath(iconBuilder, MiscUtils.splitToList("M18 6L6 18"), 0, null, 0.0F, brush, 0.0F, 1.5F, 1, 0, 0.0F, 15964);
                    return iconBuilder.build();
                }
            case 12:
                {
                    // Reading this static field makes the JVM initialize the
                    // SourceAction$OpenCategory class, but the returned serializer comes from
                    // FeedStyle.Companion, not from that companion.
                    SourceAction$OpenCategory.Companion companion = SourceAction$OpenCategory.Companion;
                    return FeedStyle.Companion.serializer();
                }
            case 13:
                {
                    // values() returns a new copy of the constants array on each call, in
                    // declaration order, and that order fixes the element index each constant gets
                    // in the serializer's descriptor.
                    SourceCapabilityKind[] values = SourceCapabilityKind.values();
                    // The descriptor's serial name comes from this string literal, not from the
                    // SourceCapabilityKind class, so renaming the Java enum leaves the serial name
                    // unchanged, while editing the literal changes it.
                    return new EnumSerializer("com.lantatro.streama.core.source.SourceCapability", values);
                }
            case 14:
                {
                    SourceCategoryPage.Companion companion = SourceCategoryPage.Companion;
                    // Selectors 14 to 17 all read the SourceCategoryPage companion and differ only
                    // in the element serializer they wrap; ArrayListSerializer decodes into a list
                    // that keeps the input order, and an empty input gives an empty list.
                    return new ArrayListSerializer(SourceFilter.$serializer.INSTANCE);
                }
            case 15:
                {
                    SourceCategoryPage.Companion companion = SourceCategoryPage.Companion;
                    return new ArrayListSerializer(SourceSortOption.$serializer.INSTANCE);
                }
            case 16:
                {
                    SourceCategoryPage.Companion companion = SourceCategoryPage.Companion;
                    // Builds a list serializer of the same shape as selector 24, which reaches it
                    // through the SourceHomePage companion instead.
                    return new ArrayListSerializer(SourceSection.$serializer.INSTANCE);
                }
            case 17:
                {
                    SourceCategoryPage.Companion companion = SourceCategoryPage.Companion;
                    // Same list-of-SourceMediaItem serializer as selector 23, built as a new
                    // instance here from the SourceCategoryPage side.
                    return new ArrayListSerializer(SourceMediaItem.$serializer.INSTANCE);
                }
            case 18:
                {
                    SourceCategoryRequest.Companion companion = SourceCategoryRequest.Companion;
                    StringSerializer stringSerializer = StringSerializer.INSTANCE;
                    // The same StringSerializer instance is used for both keys and values, so
                    // the map is String to String. Case 26 builds the identical serializer.
                    return new LinkedHashMapSerializer(stringSerializer, stringSerializer);
                }
            case 19:
                {
                    SourceDescriptor.Companion companion = SourceDescriptor.Companion;
                    // Wraps the SourceCapabilityKind companion serializer in a
                    // LinkedHashSetSerializer, so a decoded set keeps first-seen order and
                    // repeated constants collapse into one entry. Selector 13 builds an enum
                    // serializer for the same constants directly.
                    return new LinkedHashSetSerializer(SourceCapabilityKind.Companion.serializer());
                }
            case 20:
                {
                    SourceDescriptor.Companion companion = SourceDescriptor.Companion;
                    // A new list serializer for SourceParameterField is created on every call and
                    // is reached through the SourceDescriptor companion, like selector 19.
                    return new ArrayListSerializer(SourceParameterField.$serializer.INSTANCE);
                }
            case 21:
                {
                    SourceEpisode.Companion companion = SourceEpisode.Companion;
                    // After the SourceEpisode companion is read, the returned serializer comes
                    // from SourceActions.Companion, so this branch depends on that companion's
                    // serializer() result rather than constructing one itself.
                    return SourceActions.Companion.serializer();
                }
            case 22:
                {
                    SourceFilter.Companion companion = SourceFilter.Companion;
                    // Element serializer for the values inside a SourceFilter, while selector 14
                    // wraps SourceFilter itself, so the two selectors cover the outer and inner
                    // lists of the same structure.
                    return new ArrayListSerializer(SourceFilterValue.$serializer.INSTANCE);
                }
            case 23:
                {
                    SourceHomePage.Companion companion = SourceHomePage.Companion;
                    // Same construction as selector 17, reached from the SourceHomePage companion.
                    return new ArrayListSerializer(SourceMediaItem.$serializer.INSTANCE);
                }
            case 24:
                {
                    SourceHomePage.Companion companion = SourceHomePage.Companion;
                    // Same construction as selector 16, reached from the SourceHomePage companion.
                    return new ArrayListSerializer(SourceSection.$serializer.INSTANCE);
                }
            case 25:
                {
                    SourceImage.Companion companion = SourceImage.Companion;
                    // The SourceImage companion is read, and the SourceImageFit companion supplies the
                    // serializer. Case 27 builds an enum serializer for the same SourceImageFit
                    // constants.
                    return SourceImageFit.Companion.serializer();
                }
            case 26:
                {
                    SourceImage.Companion companion = SourceImage.Companion;
                    StringSerializer stringSerializer = StringSerializer.INSTANCE;
                    // Unlike the selector 18 branch, this one is reached by reading the
                    // SourceImage companion, but it returns the same String-to-String
                    // LinkedHashMapSerializer, whose decoded map keeps entries in input order.
                    return new LinkedHashMapSerializer(stringSerializer, stringSerializer);
                }
            case 27:
                {
                    // A fresh copy of the SourceImageFit constants in declaration order, which
                    // sets the element indices in this descriptor just as in selector 13.
                    SourceImageFit[] values = SourceImageFit.values();
                    // The serial name is the literal string passed here, so it stays as written
                    // regardless of how the Java enum class is named.
                    return new EnumSerializer("com.lantatro.streama.core.source.SourceImageFit", values);
                }
            case 28:
                {
                    SourceInstance.Companion companion = SourceInstance.Companion;
                    // After the SourceInstance companion is read, the returned serializer comes
                    // from SourceLifecycle.Companion; the default branch builds an EnumSerializer
                    // for the same SourceLifecycle constants directly.
                    return SourceLifecycle.Companion.serializer();
                }
            default:
                {
                    // Reached by every selector outside 0 to 28, so for example both 29 and -1
                    // return this enum serializer instead of throwing, which means a mistyped
                    // selector still yields a usable object of the wrong kind.
                    SourceLifecycle[] values = SourceLifecycle.values();
                    // The serial name is taken from this literal rather than from the
                    // SourceLifecycle class name, so the descriptor keeps this exact name unless
                    // the string itself is edited.
                    return new EnumSerializer("com.lantatro.streama.core.source.SourceLifecycleState", values);
                }
        }
    }
}
