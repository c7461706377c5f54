/*
 * Gathers thin static wrappers over Android graphics, text, media and parcel APIs. Each wrapper
 * forwards its arguments to a single platform call and adds no logic. RuntimeShader,
 * LineBreakConfig, ImageWriter.Builder and SyncFence exist only on newer Android releases, so
 * callers must check the SDK level before using them.
 */
package unnamed;

import android.graphics.RenderEffect;
import android.graphics.RuntimeShader;
import android.graphics.text.LineBreakConfig;
import android.hardware.SyncFence;
import android.media.ImageWriter;
import android.os.Parcel;
import android.text.StaticLayout;
import android.view.Surface;

public abstract class RenderTextApis {
    public static RenderEffect createRuntimeShaderEffect(RuntimeShader runtimeShader) {
        // The runtime shader must declare a uniform shader named "child"; that is the input the
        // effect binds the rendered content to.
        return RenderEffect.createRuntimeShaderEffect(runtimeShader, "child");
    }

    public static RuntimeShader newRuntimeShader(String shader) {
        return new RuntimeShader(shader);
    }

    public static LineBreakConfig.Builder newLineBreakConfigBuilder() {
        return new LineBreakConfig.Builder();
    }

    public static ImageWriter.Builder newImageWriterBuilder(Surface surface) {
        return new ImageWriter.Builder(surface);
    }

    public static void noOp() {
    }

    public static void writeFenceToParcel(SyncFence syncFence, Parcel parcel) {
        // The parcelable flags passed are 0.
        syncFence.writeToParcel(parcel, 0);
    }

    public static void setLineBreakConfig(StaticLayout.Builder builder, LineBreakConfig lineBreakConfig) {
        builder.setLineBreakConfig(lineBreakConfig);
    }
}
