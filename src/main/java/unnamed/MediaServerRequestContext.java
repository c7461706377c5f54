/*
 * Carries the identity that media server requests send: a fixed app name plus app version, device
 * id, device model and BCP 47 language tag. The four-argument constructor takes those values as
 * given, while the no-argument constructor fills them from MathUtils, resolveDeviceId, Build.MODEL
 * and the default locale. resolveDeviceId reads the context from DescriptorBuilder.appContext, so
 * that field has to be set before the no-argument constructor runs, or the id falls back to the
 * model-based form. equals, hashCode and toString each cover all five fields, in data-class style.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * 媒体服务器请求上下文。
 *
 * <p>{@link #deviceId} 优先读 {@link Settings.Secure#ANDROID_ID}，若不可用则使用设备
 * {@link Build} 信息生成设备标识。</p>
 *
 * @param appName      应用名称（固定为 "Streama"）
 * @param versionName  应用版本号
 * @param deviceId     设备唯一标识（默认读 {@link Settings.Secure#ANDROID_ID}）
 * @param deviceName   设备模型名称（默认 {@link Build#MODEL}）
 * @param languageTag  BCP 47 语言标签（默认 {@link Locale#getDefault()} 的 {@link Locale#toLanguageTag()}）
 */
public final class MediaServerRequestContext {
    public final String appName;
    public final String versionName;
    public final String deviceId;
    public final String deviceName;
    public final String languageTag;

    public MediaServerRequestContext(final String versionName, final String deviceId, final String deviceName, final String languageTag) {
        // appName ignores the caller and is always "Streama", so two contexts differ only in the
        // four passed values.
        this.appName = "Streama";
        this.versionName = versionName;
        this.deviceId = deviceId;
        this.deviceName = deviceName;
        this.languageTag = languageTag;
    }


    public MediaServerRequestContext() {
        this(
                MathUtils.getAppVersionName(),
                resolveDeviceId(),
                Build.MODEL,
                Locale.getDefault().toLanguageTag()
        );
    }

    /**
     * 解析设备唯一标识。
     *
     * <p>优先级：
     * <ol>
     *   <li>{@link Settings.Secure#ANDROID_ID}</li>
     *   <li>{@link Build#SERIAL}</li>
     *   <li>生成 "streama-&lt;model&gt;" 格式标识</li>
     * </ol>
     * </p>
     * @return 设备标识字符串
     */
    private static String resolveDeviceId() {
        try {
            final Context ctx = DescriptorBuilder.appContext;
            // This exception is caught just below, so a missing context does not fail
            // construction; it only skips ANDROID_ID and the serial and leads to the model-based
            // id.
            if (ctx == null) {
                throw new IllegalStateException("StreamaAppContext \u672a\u521d\u59cb\u5316\uff0c\u8bf7\u5728 Application.onCreate() \u4e2d\u8c03\u7528 StreamaAppContext.init(this)");
            }
            final String androidId = Settings.Secure.getString(
                    ctx.getContentResolver(),
                    Settings.Secure.ANDROID_ID
            );
            // A null, blank or single hard-coded ANDROID_ID value is not used; any of these moves
            // on to the serial check.
            if (androidId != null && !StringUtils.isBlank(androidId) && !androidId.equals("9774d56d682e549c")) {
                return androidId;
            }
            // Build.SERIAL reading "unknown" is treated as absent, so the model-based id is used
            // instead.
            final String serial = Intrinsics.areEqual(Build.SERIAL, "unknown") ? null : Build.SERIAL;
            if (serial != null) {
                return serial;
            }
        } catch (Exception e) {
            // fall through
        }
        // Reached when the context is missing, any step above throws, or neither id is usable;
        // every space becomes a hyphen, so a model "Pixel 7 Pro" gives "streama-Pixel-7-Pro".
        return "streama-" + StringsKt.replace(Build.MODEL, " ", "-", false);
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof MediaServerRequestContext)) return false;
        final MediaServerRequestContext that = (MediaServerRequestContext) other;
        // Intrinsics.areEqual treats two nulls as equal, so equals does not throw on null fields.
        return Intrinsics.areEqual(this.appName, that.appName)
                && Intrinsics.areEqual(this.versionName, that.versionName)
                && Intrinsics.areEqual(this.deviceId, that.deviceId)
                && Intrinsics.areEqual(this.deviceName, that.deviceName)
                && Intrinsics.areEqual(this.languageTag, that.languageTag);
    }

    @Override
    public int hashCode() {
        // Each step adds a field's hash and multiplies by 31, and languageTag is added last
        // without a multiply, matching Kotlin data-class hashing; versionName, deviceId,
        // deviceName and languageTag must be non-null here, because their hashCode is called
        // directly.
        int h = appName.hashCode() * 31;
        h = MiscUtils.hashCombineString(h, 31, versionName);
        h = MiscUtils.hashCombineString(h, 31, deviceId);
        h = MiscUtils.hashCombineString(h, 31, deviceName);
        return languageTag.hashCode() + h;
    }

    @Override
    public String toString() {
        return "MediaServerRequestContext("
                + "appName=" + appName
                + ", versionName=" + versionName
                + ", deviceId=" + deviceId
                + ", deviceName=" + deviceName
                + ", languageTag=" + languageTag
                + ")";
    }
}
