/*
 * Applies one stored boolean to an input value, choosing the edit by the stored kind, and serves
 * as a single-argument Kotlin function. Each invoke call casts its argument to the type its kind
 * expects, so a caller must pair kind and input type or a ClassCastException follows. The record
 * branches build copies through copy$default rather than editing their input, while the integer
 * branches return a boxed, possibly negated value. Any kind outside 0 to 9 reaches the
 * widget-selection branch.
 */
package unnamed;

import com.lantatro.streama.feature.home.widget.CustomHomeHeroConfig;
import com.lantatro.streama.feature.home.widget.WidgetPageConfig;
import com.lantatro.streama.feature.home.widget.WidgetPageRowConfig;

import io.ktor.http.CookieKt;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;

public final class ConfigTransform implements Function1 {
    /**
     * Selects the branch taken by invoke; fixed at construction together with flag.
     */
    public final int kind;
    public final boolean flag;

    /**
     * Arguments arrive as (flag, kind), the reverse of the field order.
     */
    public ConfigTransform(boolean z, int i) {
        this.kind = i;
        this.flag = z;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Hands the flag and the pair to CookieKt.c and returns whatever it gives back.
                return CookieKt.c(this.flag, (Pair3) obj);
            case 1: {
                WidgetPageConfig widgetPageConfig = (WidgetPageConfig) obj;
                // Calling getClass() here only forces a NullPointerException when the input is
                // null; the same pattern recurs in later branches.
                widgetPageConfig.getClass();
                // The flag becomes the first argument of the new hero, and the page is rebuilt
                // around that hero; kinds 1 and 2 run identical code.
                return WidgetPageConfig.copy$default(widgetPageConfig, CustomHomeHeroConfig.copy$default(widgetPageConfig.hero, this.flag, null, null, null, 30), null, 2);
            }
            case 2: {
                WidgetPageConfig widgetPageConfig = (WidgetPageConfig) obj;
                widgetPageConfig.getClass();
                return WidgetPageConfig.copy$default(widgetPageConfig, CustomHomeHeroConfig.copy$default(widgetPageConfig.hero, this.flag, null, null, null, 30), null, 2);
            }
            case 3: {
                int intValue = ((Integer) obj).intValue();
                // Sign follows the flag: with flag false, 5 becomes -5; with flag true, 5 stays 5.
                return !this.flag ? -intValue : intValue;
            }
            case 4: {
                int intValue = ((Integer) obj).intValue();
                // Mirror of kind 3: flag true turns 5 into -5, flag false leaves it as 5.
                return this.flag ? -intValue : intValue;
            }
            case 5: {
                PlaybackSnapshot playbackSnapshot = (PlaybackSnapshot) obj;
                playbackSnapshot.getClass();
                // Stores the inverse of the flag, so flag true writes false into the snapshot.
                return PlaybackSnapshot.copy$default(playbackSnapshot, null, 0, null, 0L, 0L, 0L, !this.flag, false, false, false, null, 0, 0, 0.0d, 0.0d, 0.0d, null, null, null, null, 0L, 0.0d, null, null, null, 0L, null, null, null, null, null, 0.0f, 0L, -129, 3);
            }
            case 6: {
                PlaybackSnapshot playbackSnapshot = (PlaybackSnapshot) obj;
                playbackSnapshot.getClass();
                // Stores the flag as given, in the boolean argument right after the one kind 5
                // writes.
                return PlaybackSnapshot.copy$default(playbackSnapshot, null, 0, null, 0L, 0L, 0L, false, this.flag, false, false, null, 0, 0, 0.0d, 0.0d, 0.0d, null, null, null, null, 0L, 0.0d, null, null, null, 0L, null, null, null, null, null, 0.0f, 0L, -257, 3);
            }
            case 7: {
                DanmakuDisplaySettings danmakuDisplaySettings = (DanmakuDisplaySettings) obj;
                danmakuDisplaySettings.getClass();
                // Kinds 7, 8 and 9 write the flag into the last, second-last and third-last
                // boolean arguments respectively.
                return DanmakuDisplaySettings.copy$default(danmakuDisplaySettings, false, 0.0f, 0.0f, 0.0f, 0.0f, 0L, 0, 0, 0, 0, 0, 0, null, null, false, false, this.flag, 524287);
            }
            case 8: {
                DanmakuDisplaySettings danmakuDisplaySettings = (DanmakuDisplaySettings) obj;
                danmakuDisplaySettings.getClass();
                return DanmakuDisplaySettings.copy$default(danmakuDisplaySettings, false, 0.0f, 0.0f, 0.0f, 0.0f, 0L, 0, 0, 0, 0, 0, 0, null, null, false, this.flag, false, 786431);
            }
            case 9: {
                DanmakuDisplaySettings danmakuDisplaySettings = (DanmakuDisplaySettings) obj;
                danmakuDisplaySettings.getClass();
                return DanmakuDisplaySettings.copy$default(danmakuDisplaySettings, false, 0.0f, 0.0f, 0.0f, 0.0f, 0L, 0, 0, 0, 0, 0, 0, null, null, this.flag, false, false, 917503);
            }
            default: {
                WidgetSelection widgetSelection = (WidgetSelection) obj;
                widgetSelection.getClass();
                String str = widgetSelection.selectedRowId;
                // With no selected row id the selection is returned untouched.
                if (str != null) {
                    WidgetPageConfig widgetPageConfig = widgetSelection.pageConfig;
                    widgetPageConfig.getClass();
                    Iterable<WidgetPageRowConfig> iterable = (Iterable) widgetPageConfig.rows;
                    // Presizes to the row count when rows is a Collection, otherwise to 10.
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    for (WidgetPageRowConfig widgetPageRowConfig : iterable) {
                        // Every row whose id equals the selected id is copied with the flag,
                        // duplicates included; other rows are added as they are, so order and
                        // count stay the same.
                        if (SharedHelpers.objectsEqual(widgetPageRowConfig.id, str)) {
                            widgetPageRowConfig = WidgetPageRowConfig.copy$default(widgetPageRowConfig, null, null, null, this.flag, null, null, null, null, null, 1007);
                        }
                        arrayList.add(widgetPageRowConfig);
                    }
                    // A new page config and selection are built even when no row matched.
                    widgetSelection = WidgetSelection.copy$default(widgetSelection, WidgetPageConfig.copy$default(widgetPageConfig, null, arrayList, 1), null, 5);
                }
                return widgetSelection;
            }
        }
    }
}
