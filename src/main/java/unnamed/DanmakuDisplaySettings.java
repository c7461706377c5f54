/*
 * Holds one immutable set of danmaku display options, from rendering engine and opacity to line
 * limits, blocked types and text rules. Changes are made by building a new object: copy takes the
 * old object, replacement values and a bitmask saying which of them to keep. The no-argument
 * constructor gives the default set. equals, hashCode and toString cover all twenty fields in
 * declaration order, so a new field has to be added to each of them, to both constructors and to
 * copy.
 */
package unnamed;

import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class DanmakuDisplaySettings {
    public final boolean enabled;
    public final DanmakuRendererType renderEngine;
    public final float opacity;
    public final float displayAreaRatio;
    public final DanmakuFontSize fontSize;
    public final PlaybackSpeed speed;
    public final float fontScale;
    public final float speedScale;
    public final long timeOffsetMs;
    public final int scrollMaxLines;
    public final int topMaxLines;
    public final int bottomMaxLines;
    public final int danmakuStyle;
    public final int danmakuLimit;
    public final int chineseConversion;
    public final Set<DanmakuBlockType> blockedTypes;
    public final String blacklistRules;
    public final boolean bold;
    public final boolean mergeDuplicate;
    public final boolean preventOverlap;

    /**
     * Defaults are: enabled, CANVAS engine, opacity 0.85, display area ratio 0.3, MEDIUM font size
     * and speed, both scales 1.0, zero time offset, 10 scroll, 5 top and 5 bottom lines, style 1,
     * limit 0, conversion 0, an empty blocked set, an empty rule string, bold off, and merging and
     * overlap prevention on.
     */
    public DanmakuDisplaySettings() {
        this(true, DanmakuRendererType.CANVAS, 0.85f, 0.3f, DanmakuFontSize.MEDIUM, PlaybackSpeed.MEDIUM, 1.0f, 1.0f, 0L, 10, 5, 5, 1, 0, 0, EmptySets.EMPTY_SET, "", false, true, true);
    }

    /**
     * A set bit in i10 keeps the source's field, and a clear bit takes the matching argument: 1 is
     * enabled, 4 opacity, 8 displayAreaRatio, 64 fontScale, and from there each next field doubles
     * the bit up to 524288 for preventOverlap. For example, i10 = 1048571 (all twenty bits except
     * 4) returns a copy whose only new value is opacity f.
     */
    public static DanmakuDisplaySettings copy(DanmakuDisplaySettings danmakuDisplaySettings, boolean z5, float f, float f5, float f6, float f7, long j6, int i, int i5, int i6, int i7, int i8, int i9, Set set, String str, boolean z6, boolean z7, boolean z8, int i10) {
        boolean z9 = (i10 & 1) != 0 ? danmakuDisplaySettings.enabled : z5;
        // Bits 2, 16 and 32 have no argument, so renderEngine, fontSize and speed are always
        // carried over and can only be changed through the full constructor.
        DanmakuRendererType danmakuRendererType = danmakuDisplaySettings.renderEngine;
        float f8 = (i10 & 4) != 0 ? danmakuDisplaySettings.opacity : f;
        float f9 = (i10 & 8) != 0 ? danmakuDisplaySettings.displayAreaRatio : f5;
        DanmakuFontSize fontSize = danmakuDisplaySettings.fontSize;
        PlaybackSpeed playbackSpeed = danmakuDisplaySettings.speed;
        float f10 = (i10 & 64) != 0 ? danmakuDisplaySettings.fontScale : f6;
        float f11 = (i10 & 128) != 0 ? danmakuDisplaySettings.speedScale : f7;
        long j7 = (i10 & 256) != 0 ? danmakuDisplaySettings.timeOffsetMs : j6;
        int i11 = (i10 & 512) != 0 ? danmakuDisplaySettings.scrollMaxLines : i;
        int i12 = (i10 & 1024) != 0 ? danmakuDisplaySettings.topMaxLines : i5;
        int i13 = (i10 & 2048) != 0 ? danmakuDisplaySettings.bottomMaxLines : i6;
        int i14 = (i10 & 4096) != 0 ? danmakuDisplaySettings.danmakuStyle : i7;
        int i15 = (i10 & 8192) != 0 ? danmakuDisplaySettings.danmakuLimit : i8;
        int i16 = (i10 & 16384) != 0 ? danmakuDisplaySettings.chineseConversion : i9;
        Set set2 = (i10 & 32768) != 0 ? danmakuDisplaySettings.blockedTypes : set;
        String str2 = (i10 & 65536) != 0 ? danmakuDisplaySettings.blacklistRules : str;
        boolean z10 = (i10 & 131072) != 0 ? danmakuDisplaySettings.bold : z6;
        boolean z11 = (i10 & 262144) != 0 ? danmakuDisplaySettings.mergeDuplicate : z7;
        boolean z12 = (i10 & 524288) != 0 ? danmakuDisplaySettings.preventOverlap : z8;
        // The getClass calls are null checks. A null set or string chosen from the arguments, or a
        // null enum on the source, throws NullPointerException here, before any object is built.
        danmakuDisplaySettings.getClass();
        danmakuRendererType.getClass();
        fontSize.getClass();
        playbackSpeed.getClass();
        set2.getClass();
        str2.getClass();
        return new DanmakuDisplaySettings(z9, danmakuRendererType, f8, f9, fontSize, playbackSpeed, f10, f11, j7, i11, i12, i13, i14, i15, i16, set2, str2, z10, z11, z12);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DanmakuDisplaySettings)) {
            return false;
        }
        DanmakuDisplaySettings danmakuDisplaySettings = (DanmakuDisplaySettings) obj;
        if (this.enabled != danmakuDisplaySettings.enabled) {
            return false;
        }
        // Floats go through Float.compare, so NaN equals NaN while 0.0f and -0.0f count as
        // different. blockedTypes and blacklistRules use Intrinsics.areEqual, which also accepts
        // two nulls.
        if (this.renderEngine != danmakuDisplaySettings.renderEngine || Float.compare(this.opacity, danmakuDisplaySettings.opacity) != 0 || Float.compare(this.displayAreaRatio, danmakuDisplaySettings.displayAreaRatio) != 0 || this.fontSize != danmakuDisplaySettings.fontSize || this.speed != danmakuDisplaySettings.speed || Float.compare(this.fontScale, danmakuDisplaySettings.fontScale) != 0 || Float.compare(this.speedScale, danmakuDisplaySettings.speedScale) != 0 || this.timeOffsetMs != danmakuDisplaySettings.timeOffsetMs || this.scrollMaxLines != danmakuDisplaySettings.scrollMaxLines || this.topMaxLines != danmakuDisplaySettings.topMaxLines || this.bottomMaxLines != danmakuDisplaySettings.bottomMaxLines || this.danmakuStyle != danmakuDisplaySettings.danmakuStyle || this.danmakuLimit != danmakuDisplaySettings.danmakuLimit || this.chineseConversion != danmakuDisplaySettings.chineseConversion || !Intrinsics.areEqual(this.blockedTypes, danmakuDisplaySettings.blockedTypes) || !Intrinsics.areEqual(this.blacklistRules, danmakuDisplaySettings.blacklistRules) || this.bold != danmakuDisplaySettings.bold || this.mergeDuplicate != danmakuDisplaySettings.mergeDuplicate) {
            return false;
        }
        return this.preventOverlap == danmakuDisplaySettings.preventOverlap;
    }

    @Override
    public final int hashCode() {
        // Folds each field into the running hash in declaration order, passing 31 as the
        // multiplier to the helper calls. These are the same fields equals compares. Any field
        // hashed here must also be compared in equals, or equal objects could hash differently.
        return Boolean.hashCode(this.preventOverlap) + MiscUtils.hashCombineBoolean(MiscUtils.hashCombineBoolean(MiscUtils.hashCombineString((this.blockedTypes.hashCode() + StringFormat.hashCombineInt(this.chineseConversion, StringFormat.hashCombineInt(this.danmakuLimit, StringFormat.hashCombineInt(this.danmakuStyle, StringFormat.hashCombineInt(this.bottomMaxLines, StringFormat.hashCombineInt(this.topMaxLines, StringFormat.hashCombineInt(this.scrollMaxLines, MiscUtils.hashCombineLong(BuilderUtils.hashCombineFloat(this.speedScale, BuilderUtils.hashCombineFloat(this.fontScale, (this.speed.hashCode() + ((this.fontSize.hashCode() + BuilderUtils.hashCombineFloat(this.displayAreaRatio, BuilderUtils.hashCombineFloat(this.opacity, (this.renderEngine.hashCode() + (Boolean.hashCode(this.enabled) * 31)) * 31, 31), 31)) * 31)) * 31, 31), 31), 31, this.timeOffsetMs), 31), 31), 31), 31), 31), 31)) * 31, 31, this.blacklistRules), 31, this.bold), 31, this.mergeDuplicate);
    }

    @Override
    public final String toString() {
        // Produces text of the form DanmakuDisplaySettings(enabled=true, renderEngine=CANVAS,
        // ...). Each BuilderUtils and CommonUtils call is handed two values with the labels that
        // follow them, which keeps the labels in field order.
        StringBuilder sb = new StringBuilder("DanmakuDisplaySettings(enabled=");
        sb.append(this.enabled);
        sb.append(", renderEngine=");
        sb.append(this.renderEngine);
        sb.append(", opacity=");
        BuilderUtils.appendFloatPair(sb, this.opacity, ", displayAreaRatio=", this.displayAreaRatio, ", fontSize=");
        sb.append(this.fontSize);
        sb.append(", speed=");
        sb.append(this.speed);
        sb.append(", fontScale=");
        BuilderUtils.appendFloatPair(sb, this.fontScale, ", speedScale=", this.speedScale, ", timeOffsetMs=");
        sb.append(this.timeOffsetMs);
        sb.append(", scrollMaxLines=");
        sb.append(this.scrollMaxLines);
        CommonUtils.appendStringsAndInts(sb, ", topMaxLines=", this.topMaxLines, ", bottomMaxLines=", this.bottomMaxLines);
        CommonUtils.appendStringsAndInts(sb, ", danmakuStyle=", this.danmakuStyle, ", danmakuLimit=", this.danmakuLimit);
        sb.append(", chineseConversion=");
        sb.append(this.chineseConversion);
        sb.append(", blockedTypes=");
        sb.append(this.blockedTypes);
        sb.append(", blacklistRules=");
        sb.append(this.blacklistRules);
        sb.append(", bold=");
        sb.append(this.bold);
        sb.append(", mergeDuplicate=");
        sb.append(this.mergeDuplicate);
        sb.append(", preventOverlap=");
        sb.append(this.preventOverlap);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Stores every argument as given, with no null checks. Only copy checks its reference
     * arguments, so a null passed here surfaces later, for example as a NullPointerException in
     * hashCode.
     */
    public DanmakuDisplaySettings(boolean z5, DanmakuRendererType danmakuRendererType, float f, float f5, DanmakuFontSize fontSize, PlaybackSpeed playbackSpeed, float f6, float f7, long j6, int i, int i5, int i6, int i7, int i8, int i9, Set set, String str, boolean z6, boolean z7, boolean z8) {
        this.enabled = z5;
        this.renderEngine = danmakuRendererType;
        this.opacity = f;
        this.displayAreaRatio = f5;
        this.fontSize = fontSize;
        this.speed = playbackSpeed;
        this.fontScale = f6;
        this.speedScale = f7;
        this.timeOffsetMs = j6;
        this.scrollMaxLines = i;
        this.topMaxLines = i5;
        this.bottomMaxLines = i6;
        this.danmakuStyle = i7;
        this.danmakuLimit = i8;
        this.chineseConversion = i9;
        this.blockedTypes = set;
        this.blacklistRules = str;
        this.bold = z6;
        this.mergeDuplicate = z7;
        this.preventOverlap = z8;
    }
}
