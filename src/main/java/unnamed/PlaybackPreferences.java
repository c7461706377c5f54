/*
 * Holds the playback, subtitle, danmaku, engine, gesture and sync settings as one immutable value
 * object of 50 public final fields. The no-arg constructor supplies every default by calling the
 * full constructor positionally. equals, hashCode and toString each walk the fields in their
 * declared order. Two instances are equal only when every field matches, so changing any single
 * setting yields a distinct value. Adding, removing or reordering a field means updating both
 * constructors and all three of those methods together, or equal objects could hash apart.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PlaybackPreferences {
    /**
     * Defaults to new BufferConfig(300, 50000, 2500). equals compares it with Intrinsics.areEqual,
     * but hashCode calls its hashCode unconditionally, so a null here makes hashCode throw
     * NullPointerException.
     */
    public final BufferConfig bufferConfig;
    /**
     * Defaults to 10000 ms. It is a separate field from doubleTapSeekMs, which defaults to 0, so
     * the two values can differ.
     */
    public final long seekStepMs;
    /**
     * Defaults to SENSOR_LANDSCAPE. Like every enum field here, equals compares it by identity
     * with == and hashCode calls it directly, so it must not be null.
     */
    public final SensorOrientation orientationPreference;
    /**
     * Of the three auto flags only this one defaults to true. The two skip flags below default to
     * false.
     */
    public final boolean autoPlayNextEnabled;
    public final boolean autoSkipIntroEnabled;
    public final boolean autoSkipOutroEnabled;
    /**
     * Defaults to IntroDatabase.THE_INTRO_DB and is compared by identity.
     */
    public final IntroDatabase skipSegmentProvider;
    /**
     * Defaults to DecoderMode.AUTO for both constructor slots of DecoderPreferences. It is
     * compared by value through Intrinsics.areEqual.
     */
    public final DecoderPreferences decoderPreferences;
    public final FontSize subtitleTextSize;
    /**
     * Packed ARGB int compared as a plain int. The default -1 has every bit set, which is
     * 0xFFFFFFFF.
     */
    public final int subtitleColorArgb;
    public final BorderStyle subtitleEdgeStyle;
    /**
     * Defaults to 2. Background opacity below defaults to 0. Neither value is range-checked here.
     */
    public final int subtitleOutlineWidth;
    public final int subtitleBackgroundOpacity;
    public final boolean subtitleBold;
    /**
     * Defaults to EmptyList.INSTANCE. It is compared with List equality, so the same fonts in a
     * different order make two preferences unequal.
     */
    public final List<SubtitleFont> subtitleFonts;
    /**
     * This is the one reference field that hashCode treats as nullable: null contributes 0 to the
     * hash. It defaults to null.
     */
    public final String selectedSubtitleFontId;
    public final DanmakuDisplaySettings danmakuSettings;
    /**
     * Defaults to the empty string, not null, so string hashing in hashCode never sees null from
     * the default path.
     */
    public final String danmakuApiUrl;
    /**
     * Defaults to EmptyList.INSTANCE. Like subtitleFonts, it is kept by reference and compared
     * with order-sensitive List equality.
     */
    public final List<DanmakuSource> danmakuSources;
    /**
     * Defaults to PlayerBackend.AUTO and is compared by identity.
     */
    public final PlayerBackend enginePreference;
    public final boolean audioPassthroughEnabled;
    /**
     * Defaults to a PreferenceValues built from fixed literals in the no-arg constructor. It is
     * also exposed through getMpvOptions.
     */
    public final PreferenceValues mpvOptions;
    /**
     * Defaults to the empty string and is compared by value.
     */
    public final String mpvCustomConfigText;
    /**
     * The defaults for the five flags starting here run true, true, false, false, true, in
     * declaration order.
     */
    public final boolean exoFfmpegExtensionEnabled;
    public final boolean exoAssSubtitleEnabled;
    public final boolean exoDiskCacheEnabled;
    public final boolean exoPerformanceModeEnabled;
    public final boolean exoNextEpisodePreloadEnabled;
    /**
     * Defaults to 95. The constructor stores any int without clamping.
     */
    public final int exoNextEpisodePreloadThresholdPercent;
    public final boolean exoPitchPreserved;
    public final boolean exoLoudnessEnhancerEnabled;
    /**
     * Defaults to 0, and the enhancer flag above defaults to false.
     */
    public final int exoLoudnessEnhancerGain;
    /**
     * Both channel-mode fields default to AudioChannelMode.STEREO. They are independent, so
     * changing one leaves the other untouched.
     */
    public final AudioChannelMode exoAudioChannelMode;
    public final boolean exoPlaybackLogEnabled;
    public final AudioChannelMode mpvAudioChannelMode;
    public final boolean mpvPlaybackLogEnabled;
    /**
     * Defaults to "auto". This value is separate from the "auto" string passed into the default
     * PreferenceValues.
     */
    public final String defaultSubtitleLanguage;
    public final boolean rememberPlaybackSpeed;
    /**
     * lastPlaybackSpeed defaults to 1.0f and defaultLongPressSpeed to 2.0f. equals uses
     * Float.compare, so NaN equals NaN while 0.0f and -0.0f count as different.
     */
    public final float lastPlaybackSpeed;
    public final float defaultLongPressSpeed;
    /**
     * Defaults to 0. The three double-tap actions below default to SEEK, PAUSE and SEEK, from left
     * to right.
     */
    public final long doubleTapSeekMs;
    public final SeekType doubleTapLeftAction;
    public final SeekType doubleTapMiddleAction;
    public final SeekType doubleTapRightAction;
    /**
     * Defaults to new PlayerButtonGroup(null, 15) and is compared by value.
     */
    public final PlayerButtonGroup playerButtonVisibility;
    /**
     * Defaults to the list returned by VideoFilterUtils.allFeatureTypes(). It is compared as an
     * order-sensitive List.
     */
    public final List<SortPreference> videoVersionSortOrder;
    public final boolean autoEnterPiP;
    public final boolean backgroundAudioEnabled;
    /**
     * Defaults to 0.9. equals uses Double.compare, with the same NaN and signed-zero rules as the
     * float speeds.
     */
    public final double traktWatchedThreshold;
    /**
     * Defaults to ScrobbleService.TRAKT. It is the last field folded into hashCode.
     */
    public final ScrobbleService activeSyncService;

    /**
     * Stores each argument as given, with no null checks, clamping or copying. The caller's lists
     * are kept by reference, so mutating one later changes this object's equals and hashCode
     * results.
     */
    public PlaybackPreferences(final BufferConfig bufferConfig, final long seekStepMs, final SensorOrientation orientationPreference, final boolean autoPlayNextEnabled, final boolean autoSkipIntroEnabled, final boolean autoSkipOutroEnabled, final IntroDatabase skipSegmentProvider, final DecoderPreferences decoderPreferences, final FontSize subtitleTextSize, final int subtitleColorArgb, final BorderStyle subtitleEdgeStyle, final int subtitleOutlineWidth, final int subtitleBackgroundOpacity, final boolean subtitleBold, final List subtitleFonts, final String selectedSubtitleFontId, final DanmakuDisplaySettings danmakuSettings, final String danmakuApiUrl, final List danmakuSources, final PlayerBackend enginePreference, final boolean audioPassthroughEnabled, final PreferenceValues mpvOptions, final String mpvCustomConfigText, final boolean exoFfmpegExtensionEnabled, final boolean exoAssSubtitleEnabled, final boolean exoDiskCacheEnabled, final boolean exoPerformanceModeEnabled, final boolean exoNextEpisodePreloadEnabled, final int exoNextEpisodePreloadThresholdPercent, final boolean exoPitchPreserved, final boolean exoLoudnessEnhancerEnabled, final int exoLoudnessEnhancerGain, final AudioChannelMode exoAudioChannelMode, final boolean exoPlaybackLogEnabled, final AudioChannelMode mpvAudioChannelMode, final boolean mpvPlaybackLogEnabled, final String defaultSubtitleLanguage, final boolean rememberPlaybackSpeed, final float lastPlaybackSpeed, final float defaultLongPressSpeed, final long doubleTapSeekMs, final SeekType doubleTapLeftAction, final SeekType doubleTapMiddleAction, final SeekType doubleTapRightAction, final PlayerButtonGroup playerButtonVisibility, final List videoVersionSortOrder, final boolean autoEnterPiP, final boolean backgroundAudioEnabled, final double traktWatchedThreshold, final ScrobbleService activeSyncService) {
        this.bufferConfig = bufferConfig;
        this.seekStepMs = seekStepMs;
        this.orientationPreference = orientationPreference;
        this.autoPlayNextEnabled = autoPlayNextEnabled;
        this.autoSkipIntroEnabled = autoSkipIntroEnabled;
        this.autoSkipOutroEnabled = autoSkipOutroEnabled;
        this.skipSegmentProvider = skipSegmentProvider;
        this.decoderPreferences = decoderPreferences;
        this.subtitleTextSize = subtitleTextSize;
        this.subtitleColorArgb = subtitleColorArgb;
        this.subtitleEdgeStyle = subtitleEdgeStyle;
        this.subtitleOutlineWidth = subtitleOutlineWidth;
        this.subtitleBackgroundOpacity = subtitleBackgroundOpacity;
        this.subtitleBold = subtitleBold;
        this.subtitleFonts = subtitleFonts;
        this.selectedSubtitleFontId = selectedSubtitleFontId;
        this.danmakuSettings = danmakuSettings;
        this.danmakuApiUrl = danmakuApiUrl;
        this.danmakuSources = danmakuSources;
        this.enginePreference = enginePreference;
        this.audioPassthroughEnabled = audioPassthroughEnabled;
        this.mpvOptions = mpvOptions;
        this.mpvCustomConfigText = mpvCustomConfigText;
        this.exoFfmpegExtensionEnabled = exoFfmpegExtensionEnabled;
        this.exoAssSubtitleEnabled = exoAssSubtitleEnabled;
        this.exoDiskCacheEnabled = exoDiskCacheEnabled;
        this.exoPerformanceModeEnabled = exoPerformanceModeEnabled;
        this.exoNextEpisodePreloadEnabled = exoNextEpisodePreloadEnabled;
        this.exoNextEpisodePreloadThresholdPercent = exoNextEpisodePreloadThresholdPercent;
        this.exoPitchPreserved = exoPitchPreserved;
        this.exoLoudnessEnhancerEnabled = exoLoudnessEnhancerEnabled;
        this.exoLoudnessEnhancerGain = exoLoudnessEnhancerGain;
        this.exoAudioChannelMode = exoAudioChannelMode;
        this.exoPlaybackLogEnabled = exoPlaybackLogEnabled;
        this.mpvAudioChannelMode = mpvAudioChannelMode;
        this.mpvPlaybackLogEnabled = mpvPlaybackLogEnabled;
        this.defaultSubtitleLanguage = defaultSubtitleLanguage;
        this.rememberPlaybackSpeed = rememberPlaybackSpeed;
        this.lastPlaybackSpeed = lastPlaybackSpeed;
        this.defaultLongPressSpeed = defaultLongPressSpeed;
        this.doubleTapSeekMs = doubleTapSeekMs;
        this.doubleTapLeftAction = doubleTapLeftAction;
        this.doubleTapMiddleAction = doubleTapMiddleAction;
        this.doubleTapRightAction = doubleTapRightAction;
        this.playerButtonVisibility = playerButtonVisibility;
        this.videoVersionSortOrder = videoVersionSortOrder;
        this.autoEnterPiP = autoEnterPiP;
        this.backgroundAudioEnabled = backgroundAudioEnabled;
        this.traktWatchedThreshold = traktWatchedThreshold;
        this.activeSyncService = activeSyncService;
    }

    /**
     * Fills all 50 parameters by position. Swapping two neighbouring arguments of the same type,
     * such as the run of exo booleans, still compiles but silently changes the defaults. Any edit
     * must be checked against the parameter order of the full constructor.
     */
    public PlaybackPreferences() {
        this(new BufferConfig(300, 50000, 2500), 10000L, SensorOrientation.SENSOR_LANDSCAPE, true, false, false, IntroDatabase.THE_INTRO_DB, new DecoderPreferences(DecoderMode.AUTO, DecoderMode.AUTO), FontSize.MEDIUM, -1, BorderStyle.OUTLINE, 2, 0, false,
                EmptyList.INSTANCE, null, new DanmakuDisplaySettings(), "", EmptyList.INSTANCE, PlayerBackend.AUTO, false,
                new PreferenceValues("auto", false, true, true, 700, 30, false, "auto", 0.0, 0.0, 88, 0.0, 100, true, false), "", true, true, false, false, true, 95, true, false, 0,
                AudioChannelMode.STEREO, false,
                AudioChannelMode.STEREO, false, "auto", false, 1.0f, 2.0f, 0L, SeekType.SEEK, SeekType.PAUSE, SeekType.SEEK, new PlayerButtonGroup(null, 15), VideoFilterUtils.allFeatureTypes(), false, false, 0.9, ScrobbleService.TRAKT);
    }

    /**
     * Plain accessor for the mpv option bundle. The field itself is also public.
     */
    public final PreferenceValues getMpvOptions() {
        return this.mpvOptions;
    }

    /**
     * The identity check short-circuits the common self-comparison. The instanceof check returns
     * false for null and for any other type.
     */
    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlaybackPreferences)) {
            return false;
        }
        final PlaybackPreferences that = (PlaybackPreferences) other;
        // Enum fields are compared with ==. Object fields go through Intrinsics.areEqual, which
        // tolerates nulls. Primitive numbers are compared directly, except float and double, which
        // use compare. The && chain stops at the first mismatch.
        return Intrinsics.areEqual(this.bufferConfig, that.bufferConfig) && this.seekStepMs == that.seekStepMs && this.orientationPreference == that.orientationPreference && this.autoPlayNextEnabled == that.autoPlayNextEnabled && this.autoSkipIntroEnabled == that.autoSkipIntroEnabled && this.autoSkipOutroEnabled == that.autoSkipOutroEnabled && this.skipSegmentProvider == that.skipSegmentProvider &&
                Intrinsics.areEqual(this.decoderPreferences, that.decoderPreferences)
                && this.subtitleTextSize == that.subtitleTextSize && this.subtitleColorArgb == that.subtitleColorArgb && this.subtitleEdgeStyle == that.subtitleEdgeStyle && this.subtitleOutlineWidth == that.subtitleOutlineWidth && this.subtitleBackgroundOpacity == that.subtitleBackgroundOpacity && this.subtitleBold == that.subtitleBold && Intrinsics.areEqual(this.subtitleFonts, that.subtitleFonts) &&
                Intrinsics.areEqual(this.selectedSubtitleFontId, that.selectedSubtitleFontId)
                && Intrinsics.areEqual(this.danmakuSettings, that.danmakuSettings) && Intrinsics.areEqual(this.danmakuApiUrl, that.danmakuApiUrl) && Intrinsics.areEqual(this.danmakuSources, that.danmakuSources) && this.enginePreference == that.enginePreference && this.audioPassthroughEnabled == that.audioPassthroughEnabled && Intrinsics.areEqual(this.mpvOptions, that.mpvOptions) &&
                Intrinsics.areEqual(this.mpvCustomConfigText, that.mpvCustomConfigText)
                && this.exoFfmpegExtensionEnabled == that.exoFfmpegExtensionEnabled && this.exoAssSubtitleEnabled == that.exoAssSubtitleEnabled && this.exoDiskCacheEnabled == that.exoDiskCacheEnabled && this.exoPerformanceModeEnabled == that.exoPerformanceModeEnabled && this.exoNextEpisodePreloadEnabled == that.exoNextEpisodePreloadEnabled && this.exoNextEpisodePreloadThresholdPercent == that.exoNextEpisodePreloadThresholdPercent &&
                this.exoPitchPreserved == that.exoPitchPreserved
                && this.exoLoudnessEnhancerEnabled == that.exoLoudnessEnhancerEnabled && this.exoLoudnessEnhancerGain == that.exoLoudnessEnhancerGain && this.exoAudioChannelMode == that.exoAudioChannelMode && this.exoPlaybackLogEnabled == that.exoPlaybackLogEnabled && this.mpvAudioChannelMode == that.mpvAudioChannelMode && this.mpvPlaybackLogEnabled == that.mpvPlaybackLogEnabled &&
                Intrinsics.areEqual(this.defaultSubtitleLanguage, that.defaultSubtitleLanguage)
                && this.rememberPlaybackSpeed == that.rememberPlaybackSpeed && Float.compare(this.lastPlaybackSpeed, that.lastPlaybackSpeed) == 0 && Float.compare(this.defaultLongPressSpeed, that.defaultLongPressSpeed) == 0 && this.doubleTapSeekMs == that.doubleTapSeekMs && this.doubleTapLeftAction == that.doubleTapLeftAction && this.doubleTapMiddleAction == that.doubleTapMiddleAction &&
                this.doubleTapRightAction == that.doubleTapRightAction && Intrinsics.areEqual(this.playerButtonVisibility, that.playerButtonVisibility)
                && Intrinsics.areEqual(this.videoVersionSortOrder, that.videoVersionSortOrder) && this.autoEnterPiP == that.autoEnterPiP && this.backgroundAudioEnabled == that.backgroundAudioEnabled && Double.compare(this.traktWatchedThreshold, that.traktWatchedThreshold) == 0 && this.activeSyncService == that.activeSyncService;
    }

    @Override
    public final int hashCode() {
        // The hash is built by multiplying a running result by 31 and folding in each field in
        // declaration order. The bufferConfig hash seeds the chain, so a null bufferConfig throws
        // before anything else is read.
        int result = MiscUtils.hashCombineLong(this.bufferConfig.hashCode() * 31, 31, this.seekStepMs);
        result = MiscUtils.hashCombineBoolean(MiscUtils.hashCombineBoolean(MiscUtils.hashCombineBoolean((this.orientationPreference.hashCode() + result) * 31, 31, this.autoPlayNextEnabled), 31, this.autoSkipIntroEnabled), 31, this.autoSkipOutroEnabled);
        // Each explicit step adds the field's hash to the running result and then multiplies by
        // 31. For example, a running value of 2 and a field hash of 5 give (5 + 2) * 31 = 217.
        result = (this.skipSegmentProvider.hashCode() + result) * 31;
        result = (this.decoderPreferences.hashCode() + result) * 31;
        result = (this.subtitleTextSize.hashCode() + result) * 31;
        result = StringFormat.hashCombineInt(this.subtitleColorArgb, result, 31);
        result = (this.subtitleEdgeStyle.hashCode() + result) * 31;
        result = StringFormat.hashCombineInt(this.subtitleOutlineWidth, result, 31);
        result = MiscUtils.hashCombineList(MiscUtils.hashCombineBoolean(StringFormat.hashCombineInt(this.subtitleBackgroundOpacity, result, 31), 31, this.subtitleBold), 31, this.subtitleFonts);
        final String fontId = this.selectedSubtitleFontId;
        // A null font id adds 0, so the step reduces to result * 31. For example, a running value
        // of 10 gives 310.
        result = (result + (fontId == null ? 0 : fontId.hashCode())) * 31;
        result = MiscUtils.hashCombineList(MiscUtils.hashCombineString((this.danmakuSettings.hashCode() + result) * 31, 31, this.danmakuApiUrl), 31, this.danmakuSources);
        result = MiscUtils.hashCombineBoolean((this.enginePreference.hashCode() + result) * 31, 31, this.audioPassthroughEnabled);
        result = MiscUtils.hashCombineBoolean(MiscUtils.hashCombineBoolean(MiscUtils.hashCombineBoolean(MiscUtils.hashCombineBoolean(MiscUtils.hashCombineBoolean(MiscUtils.hashCombineString((this.mpvOptions.hashCode() + result) * 31, 31, this.mpvCustomConfigText), 31, this.exoFfmpegExtensionEnabled), 31, this.exoAssSubtitleEnabled), 31, this.exoDiskCacheEnabled), 31, this.exoPerformanceModeEnabled),
                31, this.exoNextEpisodePreloadEnabled);
        result = MiscUtils.hashCombineBoolean(MiscUtils.hashCombineBoolean(StringFormat.hashCombineInt(this.exoNextEpisodePreloadThresholdPercent, result, 31), 31, this.exoPitchPreserved), 31, this.exoLoudnessEnhancerEnabled);
        result = StringFormat.hashCombineInt(this.exoLoudnessEnhancerGain, result, 31);
        result = MiscUtils.hashCombineBoolean((this.exoAudioChannelMode.hashCode() + result) * 31, 31, this.exoPlaybackLogEnabled);
        result = MiscUtils.hashCombineBoolean(MiscUtils.hashCombineString(MiscUtils.hashCombineBoolean((this.mpvAudioChannelMode.hashCode() + result) * 31, 31, this.mpvPlaybackLogEnabled), 31, this.defaultSubtitleLanguage), 31, this.rememberPlaybackSpeed);
        result = BuilderUtils.hashCombineFloat(this.lastPlaybackSpeed, result, 31);
        result = MiscUtils.hashCombineLong(BuilderUtils.hashCombineFloat(this.defaultLongPressSpeed, result, 31), 31, this.doubleTapSeekMs);
        result = (this.doubleTapLeftAction.hashCode() + result) * 31;
        result = (this.doubleTapMiddleAction.hashCode() + result) * 31;
        result = (this.doubleTapRightAction.hashCode() + result) * 31;
        result = MiscUtils.hashCombineDouble(MiscUtils.hashCombineBoolean(MiscUtils.hashCombineBoolean(MiscUtils.hashCombineList((this.playerButtonVisibility.hashCode() + result) * 31, 31, this.videoVersionSortOrder), 31, this.autoEnterPiP), 31, this.backgroundAudioEnabled), this.traktWatchedThreshold, 31);
        // The final field is added without a trailing multiply, which closes the chain.
        return this.activeSyncService.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Labels follow declaration order and match the field names, so the output lines up with
        // the constructor's argument order.
        final StringBuilder sb = new StringBuilder("PlaybackPreferences(bufferConfig=");
        sb.append(this.bufferConfig);
        sb.append(", seekStepMs=");
        sb.append(this.seekStepMs);
        sb.append(", orientationPreference=");
        sb.append(this.orientationPreference);
        sb.append(", autoPlayNextEnabled=");
        sb.append(this.autoPlayNextEnabled);
        sb.append(", autoSkipIntroEnabled=");
        sb.append(this.autoSkipIntroEnabled);
        sb.append(", autoSkipOutroEnabled=");
        sb.append(this.autoSkipOutroEnabled);
        sb.append(", skipSegmentProvider=");
        sb.append(this.skipSegmentProvider);
        sb.append(", decoderPreferences=");
        sb.append(this.decoderPreferences);
        sb.append(", subtitleTextSize=");
        sb.append(this.subtitleTextSize);
        sb.append(", subtitleColorArgb=");
        sb.append(this.subtitleColorArgb);
        sb.append(", subtitleEdgeStyle=");
        sb.append(this.subtitleEdgeStyle);
        sb.append(", subtitleOutlineWidth=");
        sb.append(this.subtitleOutlineWidth);
        sb.append(", subtitleBackgroundOpacity=");
        sb.append(this.subtitleBackgroundOpacity);
        sb.append(", subtitleBold=");
        sb.append(this.subtitleBold);
        sb.append(", subtitleFonts=");
        sb.append(this.subtitleFonts);
        sb.append(", selectedSubtitleFontId=");
        sb.append(this.selectedSubtitleFontId);
        sb.append(", danmakuSettings=");
        sb.append(this.danmakuSettings);
        sb.append(", danmakuApiUrl=");
        sb.append(this.danmakuApiUrl);
        sb.append(", danmakuSources=");
        sb.append(this.danmakuSources);
        sb.append(", enginePreference=");
        sb.append(this.enginePreference);
        sb.append(", audioPassthroughEnabled=");
        sb.append(this.audioPassthroughEnabled);
        sb.append(", mpvOptions=");
        sb.append(this.mpvOptions);
        sb.append(", mpvCustomConfigText=");
        sb.append(this.mpvCustomConfigText);
        sb.append(", exoFfmpegExtensionEnabled=");
        sb.append(this.exoFfmpegExtensionEnabled);
        sb.append(", exoAssSubtitleEnabled=");
        sb.append(this.exoAssSubtitleEnabled);
        sb.append(", exoDiskCacheEnabled=");
        sb.append(this.exoDiskCacheEnabled);
        sb.append(", exoPerformanceModeEnabled=");
        sb.append(this.exoPerformanceModeEnabled);
        sb.append(", exoNextEpisodePreloadEnabled=");
        sb.append(this.exoNextEpisodePreloadEnabled);
        sb.append(", exoNextEpisodePreloadThresholdPercent=");
        sb.append(this.exoNextEpisodePreloadThresholdPercent);
        sb.append(", exoPitchPreserved=");
        sb.append(this.exoPitchPreserved);
        sb.append(", exoLoudnessEnhancerEnabled=");
        sb.append(this.exoLoudnessEnhancerEnabled);
        sb.append(", exoLoudnessEnhancerGain=");
        sb.append(this.exoLoudnessEnhancerGain);
        sb.append(", exoAudioChannelMode=");
        sb.append(this.exoAudioChannelMode);
        sb.append(", exoPlaybackLogEnabled=");
        sb.append(this.exoPlaybackLogEnabled);
        sb.append(", mpvAudioChannelMode=");
        sb.append(this.mpvAudioChannelMode);
        sb.append(", mpvPlaybackLogEnabled=");
        sb.append(this.mpvPlaybackLogEnabled);
        sb.append(", defaultSubtitleLanguage=");
        sb.append(this.defaultSubtitleLanguage);
        sb.append(", rememberPlaybackSpeed=");
        sb.append(this.rememberPlaybackSpeed);
        sb.append(", lastPlaybackSpeed=");
        sb.append(this.lastPlaybackSpeed);
        sb.append(", defaultLongPressSpeed=");
        sb.append(this.defaultLongPressSpeed);
        CommonUtils.appendLongAndStrings(sb, ", doubleTapSeekMs=", this.doubleTapSeekMs, ", doubleTapLeftAction=");
        sb.append(this.doubleTapLeftAction);
        sb.append(", doubleTapMiddleAction=");
        sb.append(this.doubleTapMiddleAction);
        sb.append(", doubleTapRightAction=");
        sb.append(this.doubleTapRightAction);
        sb.append(", playerButtonVisibility=");
        sb.append(this.playerButtonVisibility);
        sb.append(", videoVersionSortOrder=");
        sb.append(this.videoVersionSortOrder);
        sb.append(", autoEnterPiP=");
        sb.append(this.autoEnterPiP);
        sb.append(", backgroundAudioEnabled=");
        sb.append(this.backgroundAudioEnabled);
        sb.append(", traktWatchedThreshold=");
        sb.append(this.traktWatchedThreshold);
        sb.append(", activeSyncService=");
        sb.append(this.activeSyncService);
        sb.append(")");
        return sb.toString();
    }
}
