/*
 * Writes a fixed set of uniform values into a RuntimeShader for a refracting glass effect. The
 * values are captured at construction and applied each time the function is invoked on a shader.
 * Chromatic aberration is only set when its flag is on.
 */
package unnamed;

import top.yukonga.miuix.kmp.shader.RuntimeShader;
import kotlin.jvm.functions.Function1;

public final class LiquidGlassUniforms implements Function1 {
    public final float width;
    public final float height;
    public final float offset;
    public final float[] cornerRadii;
    public final float refractionHeight;
    public final float refractionAmount;
    public final boolean depthEffect;
    public final boolean hasChromaticAberration;
    public final float chromaticAberration;

    public LiquidGlassUniforms(float width, float height, float offset, float[] cornerRadii, float refractionHeight, float refractionAmount, boolean depthEffect, boolean hasChromaticAberration, float chromaticAberration) {
        this.width = width;
        this.height = height;
        this.offset = offset;
        this.cornerRadii = cornerRadii;
        this.refractionHeight = refractionHeight;
        this.refractionAmount = refractionAmount;
        this.depthEffect = depthEffect;
        this.hasChromaticAberration = hasChromaticAberration;
        this.chromaticAberration = chromaticAberration;
    }

    @Override
    public final Object invoke(Object obj) {
        // Casts and null-checks the shader; a null argument throws before any uniform is set.
        RuntimeShader runtimeShader = (RuntimeShader) obj;
        runtimeShader.getClass();
        runtimeShader.setFloatUniform("size", this.width, this.height);
        // The offset is negated and used for both axes, e.g. an offset of 4 sets offset to (-4,
        // -4).
        float f = -this.offset;
        runtimeShader.setFloatUniform("offset", f, f);
        // The whole radii array is passed as one uniform.
        runtimeShader.setFloatUniform("cornerRadii", this.cornerRadii);
        runtimeShader.setFloatUniform("refractionHeight", this.refractionHeight);
        // The refraction amount is also negated before it reaches the shader.
        runtimeShader.setFloatUniform("refractionAmount", -this.refractionAmount);
        // The boolean is sent as a float: 1.0 when true, 0.0 when false.
        runtimeShader.setFloatUniform("depthEffect", this.depthEffect ? 1.0f : 0.0f);
        // When the flag is off, this uniform is not touched and keeps whatever value the shader
        // already holds.
        if (this.hasChromaticAberration) {
            runtimeShader.setFloatUniform("chromaticAberration", this.chromaticAberration);
        }
        return UnitValue.INSTANCE;
    }
}
