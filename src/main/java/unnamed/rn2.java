/*
 * Properties of a drawable layer. Alpha, scale, rotation, translation, camera distance, shadow
 * elevation and colours, clipping, blend mode, colour filter and render effect each have a setter,
 * and some also have getters. Other members take an Outline, sizes, a position and bounds, and s
 * returns a Matrix. g is the only default method.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Outline;

public interface rn2 {
    /**
     * Interface fields are public static final, so a is one shared value for every implementation.
     */
    c59 a = c59.t;

    void a(Outline outline, long size);

    void b();

    void c(z80 target);

    int d();

    void e(int x, int y, long size);

    float f();

    /**
     * Implementations that do not override g report true.
     */
    default boolean g() {
        return true;
    }

    float getAlpha();

    int getBlendMode_0nO6VwU();

    mh0 getColorFilter();

    s46 getRenderEffect();

    float getScaleX();

    float getScaleY();

    float h();

    void i(long size);

    long j();

    void k(int left, int top, int right, int bottom);

    float l();

    long m();

    float n();

    void o(u81 scope, uq3 direction, pn2 layer, ck drawBlock);

    float p();

    float q();

    void r(int mode);

    Matrix s();

    void setAlpha(float alpha);

    void setAmbientShadowColor_8_81llA(long color);

    void setBlendMode_s9anfk8(int blendMode);

    void setCameraDistance(float distance);

    void setClip(boolean clip);

    void setColorFilter(mh0 colorFilter);

    void setRenderEffect(s46 renderEffect);

    void setRotationX(float rotation);

    void setRotationY(float rotation);

    void setRotationZ(float rotation);

    void setScaleX(float scale);

    void setScaleY(float scale);

    void setShadowElevation(float elevation);

    void setSpotShadowColor_8_81llA(long color);

    void setTranslationX(float translation);

    void setTranslationY(float translation);

    float t();
}
