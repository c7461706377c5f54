/*
 * Copies every field of a DanmakuDisplaySettings into a MutablePreferences as one suspend block,
 * and always records the render engine as "CANVAS". create makes a fresh copy bound to the
 * preferences object, stored in L$0. invoke calls create and then runs that copy's invokeSuspend
 * at once. invokeSuspend never suspends. Floats are written boxed, the two enums by constant name,
 * integer fields through MiscUtils.putIntPreference, and blocked types as one comma-joined string.
 */
package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class CanvasSettingsSaver extends SuspendLambda implements SuspendFunction2 {
    /**
     * Holds the MutablePreferences that create binds; invokeSuspend casts it back before writing,
     * so it must be set before invokeSuspend runs.
     */
    public Object L$0;
    public final DanmakuDisplaySettings settings;

    public CanvasSettingsSaver(DanmakuDisplaySettings danmakuDisplaySettings, Continuation continuation) {
        super(2, continuation);
        this.settings = danmakuDisplaySettings;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call builds a new instance that shares the same settings object, so one saver can
        // be applied to several preferences objects without them sharing L$0.
        CanvasSettingsSaver canvasSettingsSaver = new CanvasSettingsSaver(this.settings, continuation);
        canvasSettingsSaver.L$0 = obj;
        return canvasSettingsSaver;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a MutablePreferences, or the cast throws ClassCastException.
        // The result of invokeSuspend is discarded, and the caller always gets UnitValue.INSTANCE.
        CanvasSettingsSaver canvasSettingsSaver = (CanvasSettingsSaver) create((MutablePreferences) obj, (Continuation) obj2);
        UnitValue unitValue = UnitValue.INSTANCE;
        canvasSettingsSaver.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MutablePreferences mutablePreferences = (MutablePreferences) this.L$0;
        ConverterUtils.rethrowIfFailed(obj);
        DanmakuDisplaySettings danmakuDisplaySettings = this.settings;
        mutablePreferences.set(PlayerPreferenceKeys.danmakuEnabled, danmakuDisplaySettings.enabled);
        List frameRateOptions = VideoFilterUtils.frameRateOptions;
        // The engine key is fixed to "CANVAS" whatever the settings hold, so reading this key
        // after a save always yields that value.
        mutablePreferences.set(PlayerPreferenceKeys.danmakuRenderEngine, "CANVAS");
        mutablePreferences.set(PlayerPreferenceKeys.danmakuOpacity, new Float(danmakuDisplaySettings.opacity));
        mutablePreferences.set(PlayerPreferenceKeys.danmakuDisplayArea, new Float(danmakuDisplaySettings.displayAreaRatio));
        // fontSize and speed are stored by enum constant name, so renaming a constant changes the
        // stored text and breaks matching against values saved earlier.
        mutablePreferences.set(PlayerPreferenceKeys.danmakuFontSize, danmakuDisplaySettings.fontSize.name());
        mutablePreferences.set(PlayerPreferenceKeys.danmakuSpeed, danmakuDisplaySettings.speed.name());
        mutablePreferences.set(PlayerPreferenceKeys.danmakuFontScale, new Float(danmakuDisplaySettings.fontScale));
        mutablePreferences.set(PlayerPreferenceKeys.danmakuSpeedScale, new Float(danmakuDisplaySettings.speedScale));
        // timeOffsetMs is narrowed with an int cast before storing. A value beyond the int range
        // wraps; for example 2147483648 is stored as -2147483648. The helper takes the value
        // first, then the preferences, then the key.
        MiscUtils.putIntPreference((int) danmakuDisplaySettings.timeOffsetMs, mutablePreferences, PlayerPreferenceKeys.danmakuTimeOffsetMs);
        MiscUtils.putIntPreference(danmakuDisplaySettings.scrollMaxLines, mutablePreferences, PlayerPreferenceKeys.danmakuScrollMaxLines);
        MiscUtils.putIntPreference(danmakuDisplaySettings.topMaxLines, mutablePreferences, PlayerPreferenceKeys.danmakuTopMaxLines);
        MiscUtils.putIntPreference(danmakuDisplaySettings.bottomMaxLines, mutablePreferences, PlayerPreferenceKeys.danmakuBottomMaxLines);
        MiscUtils.putIntPreference(danmakuDisplaySettings.danmakuStyle, mutablePreferences, PlayerPreferenceKeys.danmakuStyle);
        MiscUtils.putIntPreference(danmakuDisplaySettings.danmakuLimit, mutablePreferences, PlayerPreferenceKeys.danmakuLimit);
        MiscUtils.putIntPreference(danmakuDisplaySettings.chineseConversion, mutablePreferences, PlayerPreferenceKeys.danmakuChineseConversion);
        // Blocked types are joined with commas after mapping each one through
        // its enum name, as PlayerSettingsStore.saveDanmakuSettings does. An empty collection writes an empty string.
        mutablePreferences.set(PlayerPreferenceKeys.danmakuBlockedTypes, ListUtils.joinToString((Iterable) danmakuDisplaySettings.blockedTypes, ",", null, null, (kotlin.jvm.functions.Function1<Object, CharSequence>) type -> ((Enum<?>) type).name(), 30));
        // The blacklist rules value is stored directly, with no joining or conversion.
        mutablePreferences.set(PlayerPreferenceKeys.danmakuBlacklistRules, danmakuDisplaySettings.blacklistRules);
        mutablePreferences.set(PlayerPreferenceKeys.danmakuBold, danmakuDisplaySettings.bold);
        mutablePreferences.set(PlayerPreferenceKeys.danmakuMergeDuplicate, danmakuDisplaySettings.mergeDuplicate);
        mutablePreferences.set(PlayerPreferenceKeys.danmakuPreventOverlap, danmakuDisplaySettings.preventOverlap);
        // Returned whether or not any field changed; the writes above are the only effect.
        return UnitValue.INSTANCE;
    }
}
