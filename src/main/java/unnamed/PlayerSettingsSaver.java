/*
 * Suspendable two-argument lambda that copies player settings from an imported JSON object into a
 * MutablePreferences, one preference key per JSON field. invoke clones the lambda through create,
 * binding the preferences argument to the clone, then runs invokeSuspend on that clone
 * synchronously with Unit. invokeSuspend first resolves the custom mpv config text, handing the
 * stored and the applied text back through the two ErrorHolder fields, then imports flat fields,
 * the hidden-button list, and the optional danmakuSettings and mpvOptions sub-objects in a fixed
 * order. Any exception, including JSON type errors, escapes unchanged through sneakyThrow.
 */
package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class PlayerSettingsSaver extends SuspendLambda implements SuspendFunction2 {

    /**
     * Receives the config text stored before the import, or an empty string when none was stored.
     */
    public final ErrorHolder previousConfig;
    /**
     * Receives the config text actually written back, which is the imported text only when it
     * passed validation; otherwise it equals the previous text.
     */
    public final ErrorHolder appliedConfig;
    /**
     * Source JSON; the nested danmakuSettings and mpvOptions objects are read from it too.
     */
    public final JSONObject settings;
    /**
     * Carried unchanged into each clone by create.
     */
    public final PlayerSettingsStore store;
    /**
     * Not final: create sets it on the new instance to the first lambda argument, and
     * invokeSuspend casts it to MutablePreferences, so invokeSuspend must never run on an instance
     * that create did not prepare.
     */
    public Object preferences;

    public PlayerSettingsSaver(ErrorHolder previousConfig, ErrorHolder appliedConfig, JSONObject settings, PlayerSettingsStore store, Continuation continuation) {
        // Arity 2 tells the coroutine runtime this lambda takes two arguments, matching
        // invoke(obj, obj2).
        super(2, continuation);
        this.previousConfig = previousConfig;
        this.appliedConfig = appliedConfig;
        this.settings = settings;
        this.store = store;
    }

    /**
     * Builds a fresh instance sharing the same holders, JSON and store, so the two ErrorHolders
     * seen by the caller are the ones each run writes into.
     */
    public final Continuation create(Object value, Continuation completion) {
        ErrorHolder previousConfig = this.previousConfig;
        ErrorHolder appliedConfig = this.appliedConfig;
        JSONObject settings = this.settings;
        PlayerSettingsSaver playerSettingsSaver = new PlayerSettingsSaver(previousConfig, appliedConfig, settings, this.store, completion);
        playerSettingsSaver.preferences = value;
        return playerSettingsSaver;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a MutablePreferences or the cast throws ClassCastException;
        // the work happens on the clone, leaving this instance's preferences untouched.
        PlayerSettingsSaver playerSettingsSaver = (PlayerSettingsSaver) create((MutablePreferences) obj, (Continuation) obj2);
        UnitValue unitValue = UnitValue.INSTANCE;
        // The result of invokeSuspend is discarded and Unit returned; the body has no suspension
        // points, so it finishes before invoke returns.
        playerSettingsSaver.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            MutablePreferences mutablePreferences = (MutablePreferences) this.preferences;
            // The resume value goes to ConverterUtils.rethrowIfFailed before any preference is
            // read or written.
            ConverterUtils.rethrowIfFailed(obj);
            Preferences.Key stringKey = PlayerPreferenceKeys.mpvCustomConfigText;
            // A missing stored value is treated as the empty string, so previousConfig.result is
            // never null.
            String configText = (String) mutablePreferences.get(stringKey);
            if (configText == null) {
                configText = "";
            }
            // Written before any preference changes, so the caller holds the old text even if a
            // later step throws.
            this.previousConfig.result = configText;
            JSONObject settings = this.settings;
            // has and opt are read separately: a key mapped to a non-string such as 42 gives
            // customConfig null, which keeps the stored text just like a missing key.
            boolean hasCustomConfig = settings.has("mpvCustomConfigText");
            Object rawCustomConfig = settings.opt("mpvCustomConfigText");
            String customConfig;
            if (rawCustomConfig instanceof String) {
                customConfig = (String) rawCustomConfig;
            } else {
                customConfig = null;
            }
            // Worked case: stored text "a" and imported "b" whose parse result is non-empty give
            // previous "a" and applied "b"; if the parse result is empty, both are "a".
            if (hasCustomConfig && customConfig != null) {
                // An imported config whose parse result is empty keeps the stored text.
                if (ConfigValidator.parse(customConfig).isEmpty()) {
                    customConfig = null;
                }
                if (customConfig != null) {
                    configText = customConfig;
                }
            }
            // The config key is always rewritten, even when the text is unchanged, so after this
            // step it is never absent; a previously absent value becomes the empty string.
            this.appliedConfig.result = configText;
            mutablePreferences.set(stringKey, configText);
            // Each helper receives the source JSON, the target preferences, the JSON field name
            // and the preference key; JSON names and preference key names differ in places, such
            // as subtitleColorArgb to subtitleColor, so the pairing lives only in these calls.
            PlayerSettingsStore.importInt(settings, mutablePreferences, "maxCacheSizeMb", PlayerPreferenceKeys.exoMaxCacheSizeMb);
            PlayerSettingsStore.importInt(settings, mutablePreferences, "maxBufferMs", PlayerPreferenceKeys.maxBufferMs);
            PlayerSettingsStore.importInt(settings, mutablePreferences, "playbackBufferMs", PlayerPreferenceKeys.playbackBufferMs);
            PlayerSettingsStore.importInt(settings, mutablePreferences, "seekStepMs", PlayerPreferenceKeys.seekStepMs);
            PlayerSettingsStore.importString(settings, mutablePreferences, "orientationPreference", PlayerPreferenceKeys.orientationPreference);
            // Calls run in a fixed order; if one throws, the values set by earlier calls have
            // already been applied to mutablePreferences.
            PlayerSettingsStore.importBoolean(settings, mutablePreferences, "autoPlayNextEnabled", PlayerPreferenceKeys.autoPlayNext);
            PlayerSettingsStore.importBoolean(settings, mutablePreferences, "autoSkipIntroEnabled", PlayerPreferenceKeys.autoSkipIntro);
            PlayerSettingsStore.importBoolean(settings, mutablePreferences, "autoSkipOutroEnabled", PlayerPreferenceKeys.autoSkipOutro);
            PlayerSettingsStore.importString(settings, mutablePreferences, "skipSegmentProvider", PlayerPreferenceKeys.skipSegmentProvider);
            PlayerSettingsStore.importString(settings, mutablePreferences, "videoDecodePreference", PlayerPreferenceKeys.videoDecodePreference);
            PlayerSettingsStore.importString(settings, mutablePreferences, "audioDecodePreference", PlayerPreferenceKeys.audioDecodePreference);
            PlayerSettingsStore.importString(settings, mutablePreferences, "subtitleTextSize", PlayerPreferenceKeys.subtitleTextSize);
            PlayerSettingsStore.importInt(settings, mutablePreferences, "subtitleColorArgb", PlayerPreferenceKeys.subtitleColor);
            PlayerSettingsStore.importString(settings, mutablePreferences, "subtitleEdgeStyle", PlayerPreferenceKeys.subtitleEdgeStyle);
            PlayerSettingsStore.importInt(settings, mutablePreferences, "subtitleOutlineWidth", PlayerPreferenceKeys.subtitleOutlineWidth);
            PlayerSettingsStore.importInt(settings, mutablePreferences, "subtitleBackgroundOpacity", PlayerPreferenceKeys.subtitleBgOpacity);
            PlayerSettingsStore.importBoolean(settings, mutablePreferences, "subtitleBold", PlayerPreferenceKeys.subtitleBold);
            PlayerSettingsStore.importString(settings, mutablePreferences, "danmakuApiUrl", PlayerPreferenceKeys.danmakuApiUrl);
            PlayerSettingsStore.importString(settings, mutablePreferences, "enginePreference", PlayerPreferenceKeys.enginePreference);
            PlayerSettingsStore.importBoolean(settings, mutablePreferences, "audioPassthroughEnabled", PlayerPreferenceKeys.audioPassthroughEnabled);
            PlayerSettingsStore.importBoolean(settings, mutablePreferences, "exoFfmpegExtensionEnabled", PlayerPreferenceKeys.exoFfmpegExtensionEnabled);
            PlayerSettingsStore.importBoolean(settings, mutablePreferences, "exoAssSubtitleEnabled", PlayerPreferenceKeys.exoAssSubtitleEnabled);
            wn3[] properties = PlaybackPreferences.delegates;
            Boolean diskCacheEnabled;
            // exoDiskCacheEnabled is imported inline: getBoolean accepts a JSON boolean or the
            // strings "true"/"false" in any case and throws JSONException for anything else,
            // including JSON null.
            if (settings.has("exoDiskCacheEnabled")) {
                diskCacheEnabled = settings.getBoolean("exoDiskCacheEnabled");
            } else {
                diskCacheEnabled = null;
            }
            // The preference is set only when the key exists, so an absent key leaves the current
            // value in place.
            if (diskCacheEnabled != null) {
                mutablePreferences.set(PlayerPreferenceKeys.exoDiskCacheEnabled, diskCacheEnabled);
            }
            PlayerSettingsStore.importBoolean(settings, mutablePreferences, "exoPerformanceModeEnabled", PlayerPreferenceKeys.exoPerformanceModeEnabled);
            PlayerSettingsStore.importBoolean(settings, mutablePreferences, "exoNextEpisodePreloadEnabled", PlayerPreferenceKeys.exoNextEpisodePreloadEnabled);
            PlayerSettingsStore.importInt(settings, mutablePreferences, "exoNextEpisodePreloadThresholdPercent", PlayerPreferenceKeys.exoNextEpisodePreloadThresholdPercent);
            PlayerSettingsStore.importBoolean(settings, mutablePreferences, "exoPitchPreserved", PlayerPreferenceKeys.exoPitchPreserved);
            PlayerSettingsStore.importBoolean(settings, mutablePreferences, "exoLoudnessEnhancerEnabled", PlayerPreferenceKeys.exoLoudnessEnhancerEnabled);
            PlayerSettingsStore.importInt(settings, mutablePreferences, "exoLoudnessEnhancerGain", PlayerPreferenceKeys.exoLoudnessEnhancerGain);
            PlayerSettingsStore.importString(settings, mutablePreferences, "exoAudioChannelMode", PlayerPreferenceKeys.exoAudioChannelMode);
            PlayerSettingsStore.importBoolean(settings, mutablePreferences, "exoPlaybackLogEnabled", PlayerPreferenceKeys.exoPlaybackLogEnabled);
            PlayerSettingsStore.importString(settings, mutablePreferences, "defaultSubtitleLanguage", PlayerPreferenceKeys.defaultSubtitleLanguage);
            PlayerSettingsStore.importBoolean(settings, mutablePreferences, "rememberPlaybackSpeed", PlayerPreferenceKeys.rememberPlaybackSpeed);
            PlayerSettingsStore.importFloat(settings, mutablePreferences, "lastPlaybackSpeed", PlayerPreferenceKeys.lastPlaybackSpeed);
            PlayerSettingsStore.importFloat(settings, mutablePreferences, "defaultLongPressSpeed", PlayerPreferenceKeys.defaultLongPressSpeed);
            PlayerSettingsStore.importInt(settings, mutablePreferences, "doubleTapSeekMs", PlayerPreferenceKeys.doubleTapSeekMs);
            PlayerSettingsStore.importString(settings, mutablePreferences, "doubleTapLeftAction", PlayerPreferenceKeys.doubleTapLeftAction);
            PlayerSettingsStore.importString(settings, mutablePreferences, "doubleTapMiddleAction", PlayerPreferenceKeys.doubleTapMiddleAction);
            PlayerSettingsStore.importString(settings, mutablePreferences, "doubleTapRightAction", PlayerPreferenceKeys.doubleTapRightAction);
            PlayerSettingsStore.importBoolean(settings, mutablePreferences, "showPlayerTopToolbar", PlayerPreferenceKeys.showPlayerTopToolbar);
            PlayerSettingsStore.importBoolean(settings, mutablePreferences, "showPlayerLockButton", PlayerPreferenceKeys.showPlayerLockButton);
            PlayerSettingsStore.importBoolean(settings, mutablePreferences, "showPlayerBottomToolButtons", PlayerPreferenceKeys.showPlayerBottomToolButtons);
            Preferences.Key hiddenButtonsKey = PlayerPreferenceKeys.hiddenPlayerButtons;
            // optJSONArray yields null both when the key is missing and when its value is not an
            // array, and either case leaves the stored set as it is.
            JSONArray hiddenButtons = settings.optJSONArray("hiddenPlayerButtons");
            if (hiddenButtons != null) {
                FieldSet set = new FieldSet();
                int length = hiddenButtons.length();
                for (int i = 0; i < length; i++) {
                    // Elements are filtered by type: strings are kept, while numbers, objects and
                    // JSON null are dropped without error; an array of ["a", 1, "b"] adds only a
                    // and b.
                    Object item = hiddenButtons.opt(i);
                    String button;
                    if (item instanceof String) {
                        button = (String) item;
                    } else {
                        button = null;
                    }
                    if (button != null) {
                        set.add(button);
                    }
                }
                // An array that is present but holds no strings still reaches this write, with an
                // empty set passed through DanmakuSettingsUi.ensureNonEmpty.
                mutablePreferences.set(hiddenButtonsKey, DanmakuSettingsUi.ensureNonEmpty(set));
            }
            PlayerSettingsStore.importString(settings, mutablePreferences, "videoVersionSortOrder", PlayerPreferenceKeys.videoVersionSortOrder);
            PlayerSettingsStore.importString(settings, mutablePreferences, "mpvAudioChannelMode", PlayerPreferenceKeys.mpvAudioChannelMode);
            PlayerSettingsStore.importBoolean(settings, mutablePreferences, "mpvPlaybackLogEnabled", PlayerPreferenceKeys.mpvPlaybackLogEnabled);
            // traktWatchedThreshold is the one top-level field imported as a double.
            PlayerSettingsStore.importDouble(settings, mutablePreferences, "traktWatchedThreshold", PlayerPreferenceKeys.traktWatchedThreshold);
            // Unlike hiddenPlayerButtons, the danmaku source list is stored as its JSON text
            // rather than a set; getJSONArray throws JSONException when the value is not an array.
            if (settings.has("danmakuSources")) {
                mutablePreferences.set(PlayerPreferenceKeys.danmakuSources, settings.getJSONArray("danmakuSources").toString());
            }
            if (settings.has("danmakuSettings")) {
                // getJSONObject throws JSONException when danmakuSettings is not an object,
                // aborting the import here after all top-level fields were applied.
                JSONObject danmakuSettings = settings.getJSONObject("danmakuSettings");
                danmakuSettings.getClass();
                // Keys inside the nested object are short names such as enabled and opacity, each
                // mapped to a danmaku-prefixed preference key.
                PlayerSettingsStore.importBoolean(danmakuSettings, mutablePreferences, "enabled", PlayerPreferenceKeys.danmakuEnabled);
                PlayerSettingsStore.importString(danmakuSettings, mutablePreferences, "renderEngine", PlayerPreferenceKeys.danmakuRenderEngine);
                PlayerSettingsStore.importFloat(danmakuSettings, mutablePreferences, "opacity", PlayerPreferenceKeys.danmakuOpacity);
                PlayerSettingsStore.importFloat(danmakuSettings, mutablePreferences, "displayAreaRatio", PlayerPreferenceKeys.danmakuDisplayArea);
                PlayerSettingsStore.importString(danmakuSettings, mutablePreferences, "fontSize", PlayerPreferenceKeys.danmakuFontSize);
                PlayerSettingsStore.importString(danmakuSettings, mutablePreferences, "speed", PlayerPreferenceKeys.danmakuSpeed);
                PlayerSettingsStore.importFloat(danmakuSettings, mutablePreferences, "fontScale", PlayerPreferenceKeys.danmakuFontScale);
                PlayerSettingsStore.importFloat(danmakuSettings, mutablePreferences, "speedScale", PlayerPreferenceKeys.danmakuSpeedScale);
                PlayerSettingsStore.importInt(danmakuSettings, mutablePreferences, "timeOffsetMs", PlayerPreferenceKeys.danmakuTimeOffsetMs);
                PlayerSettingsStore.importInt(danmakuSettings, mutablePreferences, "scrollMaxLines", PlayerPreferenceKeys.danmakuScrollMaxLines);
                PlayerSettingsStore.importInt(danmakuSettings, mutablePreferences, "topMaxLines", PlayerPreferenceKeys.danmakuTopMaxLines);
                PlayerSettingsStore.importInt(danmakuSettings, mutablePreferences, "bottomMaxLines", PlayerPreferenceKeys.danmakuBottomMaxLines);
                PlayerSettingsStore.importInt(danmakuSettings, mutablePreferences, "danmakuStyle", PlayerPreferenceKeys.danmakuStyle);
                PlayerSettingsStore.importInt(danmakuSettings, mutablePreferences, "danmakuLimit", PlayerPreferenceKeys.danmakuLimit);
                PlayerSettingsStore.importInt(danmakuSettings, mutablePreferences, "chineseConversion", PlayerPreferenceKeys.danmakuChineseConversion);
                PlayerSettingsStore.importString(danmakuSettings, mutablePreferences, "blockedTypes", PlayerPreferenceKeys.danmakuBlockedTypes);
                PlayerSettingsStore.importString(danmakuSettings, mutablePreferences, "blacklistRules", PlayerPreferenceKeys.danmakuBlacklistRules);
                PlayerSettingsStore.importBoolean(danmakuSettings, mutablePreferences, "bold", PlayerPreferenceKeys.danmakuBold);
                PlayerSettingsStore.importBoolean(danmakuSettings, mutablePreferences, "mergeDuplicate", PlayerPreferenceKeys.danmakuMergeDuplicate);
                PlayerSettingsStore.importBoolean(danmakuSettings, mutablePreferences, "preventOverlap", PlayerPreferenceKeys.danmakuPreventOverlap);
            }
            if (settings.has("mpvOptions")) {
                // Same pattern as danmakuSettings: a non-object value throws, and a missing key
                // skips every mpv option.
                JSONObject mpvOptions = settings.getJSONObject("mpvOptions");
                mpvOptions.getClass();
                PlayerSettingsStore.importString(mpvOptions, mutablePreferences, "hwdec", PlayerPreferenceKeys.mpvHwdec);
                PlayerSettingsStore.importBoolean(mpvOptions, mutablePreferences, "gpuNext", PlayerPreferenceKeys.mpvGpuNext);
                PlayerSettingsStore.importBoolean(mpvOptions, mutablePreferences, "dolbyVisionColorCorrection", PlayerPreferenceKeys.mpvDolbyVisionColorCorrection);
                PlayerSettingsStore.importBoolean(mpvOptions, mutablePreferences, "forceStereoOutput", PlayerPreferenceKeys.mpvForceStereoOutput);
                PlayerSettingsStore.importInt(mpvOptions, mutablePreferences, "cacheMb", PlayerPreferenceKeys.mpvCacheMb);
                PlayerSettingsStore.importInt(mpvOptions, mutablePreferences, "cacheSecs", PlayerPreferenceKeys.mpvCacheSecs);
                PlayerSettingsStore.importBoolean(mpvOptions, mutablePreferences, "volumeBoost", PlayerPreferenceKeys.mpvVolumeBoost);
                PlayerSettingsStore.importString(mpvOptions, mutablePreferences, "aspectRatio", PlayerPreferenceKeys.mpvAspectRatio);
                PlayerSettingsStore.importDouble(mpvOptions, mutablePreferences, "audioDelay", PlayerPreferenceKeys.mpvAudioDelay);
                PlayerSettingsStore.importDouble(mpvOptions, mutablePreferences, "subDelay", PlayerPreferenceKeys.mpvSubDelay);
                PlayerSettingsStore.importInt(mpvOptions, mutablePreferences, "subPos", PlayerPreferenceKeys.mpvSubPos);
                PlayerSettingsStore.importDouble(mpvOptions, mutablePreferences, "secondarySubDelay", PlayerPreferenceKeys.mpvSecondarySubDelay);
                PlayerSettingsStore.importInt(mpvOptions, mutablePreferences, "secondarySubPos", PlayerPreferenceKeys.mpvSecondarySubPos);
                PlayerSettingsStore.importBoolean(mpvOptions, mutablePreferences, "doubleTapSeek", PlayerPreferenceKeys.mpvDoubleTapSeek);
                PlayerSettingsStore.importBoolean(mpvOptions, mutablePreferences, "tlsVerify", PlayerPreferenceKeys.mpvTlsVerify);
            }
            // Reached only when every import above returned normally.
            return UnitValue.INSTANCE;
        } catch (Throwable thrown) {
            // Every Throwable, checked JSONException included, leaves through sneakyThrow
            // unwrapped, so callers see the original exception type.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked JSON exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
