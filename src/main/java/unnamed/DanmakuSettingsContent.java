/*
 * Composable content for the danmaku settings panel, chosen by kind. Kind 0 draws six sliders
 * separated by list dividers: opacity, display area, danmaku limit, and the maximum lines for
 * scrolling, top and bottom danmaku. Any other kind draws a single scroll-speed slider. Each
 * slider reads its current value from the shared DanmakuDisplaySettings, takes a label built from
 * a string resource, and gets a CoroutineActionLambda over the scope, the store and the settings,
 * told apart by an int from 3 to 9. The instance is invoked with a ColumnScope, a Composer and an
 * Integer, and returns UnitValue.INSTANCE on both branches.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import com.lantatro.streama.R;

import java.util.Arrays;
import java.util.Locale;

import kotlin.jvm.functions.Function3;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;

public final class DanmakuSettingsContent implements Function3 {
    /**
     * Selects the branch in invoke: 0 for the six-slider list, any other value for the speed
     * slider alone.
     */
    public final int kind;
    public final DanmakuDisplaySettings settings;
    public final CoroutineScope scope;
    public final PlayerSettingsStore store;

    public DanmakuSettingsContent(DanmakuDisplaySettings danmakuConfig, CoroutineScope scope, PlayerSettingsStore searchResultLoadable, int i) {
        this.kind = i;
        this.settings = danmakuConfig;
        this.scope = scope;
        this.store = searchResultLoadable;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        PlayerSettingsStore store = this.store;
        CoroutineScope scope = this.scope;
        DanmakuDisplaySettings danmakuDisplaySettings = this.settings;
        switch (this.kind) {
            case 0: {
                ColumnScope boxScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                // getClass throws a NullPointerException when the scope argument is null, so a
                // null scope fails here before anything is drawn.
                boxScope.getClass();
                // The flag is false only when bit 4 of the mask is set and bit 0 is clear. For
                // example, 16 gives false, while 17 or 0 give true.
                boolean z = (intValue & 17) != 16;
                int i = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.W(i, z)) {
                    // Locale.US keeps the percentage and speed labels in ASCII digits whatever the
                    // device locale is.
                    Locale locale = Locale.US;
                    float opacity = danmakuDisplaySettings.opacity;
                    int bottomMaxLines = danmakuDisplaySettings.bottomMaxLines;
                    int topMaxLines = danmakuDisplaySettings.topMaxLines;
                    int scrollMaxLines = danmakuDisplaySettings.scrollMaxLines;
                    int danmakuLimit = danmakuDisplaySettings.danmakuLimit;
                    // The fraction is scaled and truncated toward zero, so an opacity of 0.456
                    // becomes 45 and the label argument is "45%".
                    Object[] copyOf = Arrays.copyOf(new Object[]{Integer.valueOf((int) (opacity * 100.0f))}, 1);
                    String formatted = String.format(locale, "%d%%", copyOf);
                    String string = StringResources.getFormattedString(R.string.settings_danmaku_opacity, new Object[]{formatted}, composer);
                    float f = danmakuDisplaySettings.opacity;
                    // The slider cannot go below 0.1, so opacity shown here never drops under 10%.
                    ClosedFloatingPointRange intRange = RangesKt.rangeTo(0.1f, 1.0f);
                    // The callback is rebuilt when the composer's check on the scope, the store or
                    // the settings object is true, or when no object exists yet. The same rule
                    // holds for every slider below, each with its own tag.
                    boolean changed = composerImpl.i(scope) | composerImpl.i(store) | composerImpl.i(danmakuDisplaySettings);
                    Object hbd = composerImpl.R();
                    if (changed || hbd == Composer.Companion.getEmpty()) {
                        hbd = new CoroutineActionLambda(scope, store, danmakuDisplaySettings, 3);
                        composerImpl.p0(hbd);
                    }
                    DanmakuSettingsUiKt.SliderSetting(string, f, intRange, 0, null, (Function1) hbd, composer, 0, 24);
                    ComposeHelpers.ListDivider(composer, 0);
                    // Same truncation as opacity: a display area ratio of 0.75 gives "75%".
                    Object[] copyOf2 = Arrays.copyOf(new Object[]{Integer.valueOf((int) (danmakuDisplaySettings.displayAreaRatio * 100.0f))}, 1);
                    String formatted2 = String.format(locale, "%d%%", copyOf2);
                    String string2 = StringResources.getFormattedString(R.string.settings_danmaku_display_area, new Object[]{formatted2}, composer);
                    float displayAreaRatio2 = danmakuDisplaySettings.displayAreaRatio;
                    ClosedFloatingPointRange intRange2 = RangesKt.rangeTo(0.1f, 1.0f);
                    boolean i21 = composerImpl.i(scope) | composerImpl.i(store) | composerImpl.i(danmakuDisplaySettings);
                    Object object2 = composerImpl.R();
                    if (i21 || object2 == Composer.Companion.getEmpty()) {
                        object2 = new CoroutineActionLambda(scope, store, danmakuDisplaySettings, 4);
                        composerImpl.p0(object2);
                    }
                    DanmakuSettingsUiKt.SliderSetting(string2, displayAreaRatio2, intRange2, 0, null, (Function1) object2, composer, 0, 24);
                    ComposeHelpers.ListDivider(composer, 0);
                    String string3;
                    // A limit of 0 or less shows the unlimited text instead of a number. Since the
                    // slider range below starts at 0, dragging it fully left switches to that
                    // text.
                    if (danmakuLimit > 0) {
                        composerImpl.f0(255600541);
                        string3 = StringResources.getFormattedString(R.string.settings_danmaku_limit, new Object[]{danmakuLimit}, composer);
                        composerImpl.r(false);
                    } else {
                        composerImpl.f0(255603177);
                        string3 = StringResources.getStringRes(composerImpl, R.string.settings_danmaku_limit_unlimited);
                        composerImpl.r(false);
                    }
                    // The int limit goes to the slider as a float. For example, 50 becomes 50.0 on
                    // a 0 to 200 track.
                    float limitValue = danmakuLimit;
                    ClosedFloatingPointRange range = RangesKt.rangeTo(0.0f, 200.0f);
                    boolean danmaLimit = composerImpl.i(scope) | composerImpl.i(store) | composerImpl.i(danmakuDisplaySettings);
                    Object coordinate2 = composerImpl.R();
                    if (danmaLimit || coordinate2 == Composer.Companion.getEmpty()) {
                        coordinate2 = new CoroutineActionLambda(scope, store, danmakuDisplaySettings, 5);
                        composerImpl.p0(coordinate2);
                    }
                    DanmakuSettingsUiKt.SliderSetting(string3, limitValue, range, 0, null, (Function1) coordinate2, composer, 0, 24);
                    ComposeHelpers.ListDivider(composer, 0);
                    // The line count goes to the resource as a number without extra formatting.
                    // The scroll slider spans 1 to 30, while the top and bottom sliders below span
                    // 1 to 20.
                    Object[] copyOf4 = {scrollMaxLines};
                    String scrollLines = StringResources.getFormattedString(R.string.settings_scroll_max_lines, copyOf4, composer);
                    float scrollMaxLines2 = scrollMaxLines;
                    ClosedFloatingPointRange scrollLines2 = RangesKt.rangeTo(1.0f, 30.0f);
                    boolean scrollAnimEnable = composerImpl.i(scope) | composerImpl.i(store) | composerImpl.i(danmakuDisplaySettings);
                    Object object = composerImpl.R();
                    if (scrollAnimEnable || object == Composer.Companion.getEmpty()) {
                        object = new CoroutineActionLambda(scope, store, danmakuDisplaySettings, 6);
                        composerImpl.p0(object);
                    }
                    DanmakuSettingsUiKt.SliderSetting(scrollLines, scrollMaxLines2, scrollLines2, 0, null, (Function1) object, composer, 0, 24);
                    ComposeHelpers.ListDivider(composer, 0);
                    Object[] copyOf5 = {topMaxLines};
                    String topMaxLines2 = StringResources.getFormattedString(R.string.settings_top_max_lines, copyOf5, composer);
                    float float2 = topMaxLines;
                    ClosedFloatingPointRange intRange5 = RangesKt.rangeTo(1.0f, 20.0f);
                    boolean topMaxLines3 = composerImpl.i(scope) | composerImpl.i(store) | composerImpl.i(danmakuDisplaySettings);
                    Object object3 = composerImpl.R();
                    if (topMaxLines3 || object3 == Composer.Companion.getEmpty()) {
                        object3 = new CoroutineActionLambda(scope, store, danmakuDisplaySettings, 7);
                        composerImpl.p0(object3);
                    }
                    DanmakuSettingsUiKt.SliderSetting(topMaxLines2, float2, intRange5, 0, null, (Function1) object3, composer, 0, 24);
                    ComposeHelpers.ListDivider(composer, 0);
                    Object[] copyOf6 = {bottomMaxLines};
                    String bottomMaxLines2 = StringResources.getFormattedString(R.string.settings_bottom_max_lines, copyOf6, composer);
                    float float3 = bottomMaxLines;
                    ClosedFloatingPointRange bottomRange = RangesKt.rangeTo(1.0f, 20.0f);
                    boolean bottomMaxLines3 = composerImpl.i(scope) | composerImpl.i(store) | composerImpl.i(danmakuDisplaySettings);
                    Object obj42 = composerImpl.R();
                    if (bottomMaxLines3 || obj42 == Composer.Companion.getEmpty()) {
                        obj42 = new CoroutineActionLambda(scope, store, danmakuDisplaySettings, 8);
                        composerImpl.p0(obj42);
                    }
                    DanmakuSettingsUiKt.SliderSetting(bottomMaxLines2, float3, bottomRange, 0, null, (Function1) obj42, composer, 0, 24);
                } else {
                    composerImpl.Z();
                }
                return UnitValue.INSTANCE;
            }
            default: {
                ColumnScope boxScope = (ColumnScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue = (Integer) obj3;
                boxScope.getClass();
                boolean z = (intValue & 17) != 16;
                int i2 = intValue & 1;
                ComposerImpl modifier48 = (ComposerImpl) composer2;
                if (modifier48.W(i2, z)) {
                    // The speed scale is formatted with one decimal and an "x" suffix, so 1.5
                    // gives "1.5x". The slider spans 0.5 to 2.5, and its callback uses tag 9.
                    Object[] copyOf15 = Arrays.copyOf(new Object[]{Float.valueOf(danmakuDisplaySettings.speedScale)}, 1);
                    Object[] array4 = {String.format(Locale.US, "%.1fx", copyOf15)};
                    String string11 = StringResources.getFormattedString(R.string.settings_danmaku_scroll_speed, array4, composer2);
                    float speedScale = danmakuDisplaySettings.speedScale;
                    ClosedFloatingPointRange intRange8 = RangesKt.rangeTo(0.5f, 2.5f);
                    boolean cVar9 = modifier48.i(scope) | modifier48.i(store) | modifier48.i(danmakuDisplaySettings);
                    Object hbd3 = modifier48.R();
                    if (cVar9 || hbd3 == Composer.Companion.getEmpty()) {
                        hbd3 = new CoroutineActionLambda(scope, store, danmakuDisplaySettings, 9);
                        modifier48.p0(hbd3);
                    }
                    DanmakuSettingsUiKt.SliderSetting(string11, speedScale, intRange8, 0, null, (Function1) hbd3, composer2, 0, 24);
                } else {
                    modifier48.Z();
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
