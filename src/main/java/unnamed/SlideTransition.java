/*
 * Moves and fades a view reached through a DrawableStyle record. setSlide turns a progress
 * fraction into a translation toward one configured side, and setAlpha2 sets the alpha. The
 * constructor can install a ColorDrawable as background. Each setter writes the new value into the
 * record and pushes it to the view only when it differs and state.brush is present, so calls made
 * with no view attached just update the record.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.animation.PathInterpolator;

public final class SlideTransition {

    public WindowInsetsCompat2 hideInterpolator;
    public final int side;
    public final DrawableStyle state;
    public WindowInsetsCompat2 showInterpolator;
    public SlideCallback callback;
    public final ColorDrawable scrimDrawable;
    public boolean enabled;
    public int backgroundColor;

    static {
        new PathInterpolator(0.0f, 0.0f, 0.0f, 1.0f);
        new PathInterpolator(0.6f, 0.0f, 1.0f, 1.0f);
        new PathInterpolator(0.0f, 0.0f, 0.2f, 1.0f);
        new PathInterpolator(0.4f, 0.0f, 1.0f, 1.0f);
    }

    /**
     * The value passes through unchanged, multiplied by 1.0, and is kept in state.offsetY, which
     * starts at 1.0, fully opaque.
     */
    public final void setAlpha2(float v) {

        float f;
        f = v * 1.0f;
        if (state.offsetY != f) {
            state.offsetY = f;
            EditCommandList brush = state.brush;
            if (brush != null) {
                ((View) brush.view).setAlpha(f);
            }
        }

    }

    /**
     * Progress 1 puts the view at rest, and 0 places it one full width or height away. Side 1
     * gives X = -(1 - f) * width, side 2 gives Y = -(1 - f) * height, side 4 gives X = (1 - f) *
     * width, and side 8 gives Y = (1 - f) * height. For example, side 8 with height 200 and f 0.25
     * gives a Y translation of 150.
     */
    public final void setSlide(float f) {

        float translation;
        EditCommandList brush;
        float f1 = f * 1.0f;
        if (this.side != 1) {
            if (this.side != 2) {
                if (this.side != 4) {
                    if (this.side == 8) {
                        // The Y translation is stored in state.offsetX and the X translation in
                        // state.alpha. Comparing with the stored value skips redundant view
                        // updates.
                        translation = this.state.height * (1 - f1);
                        if (this.state.offsetX != translation) {
                            this.state.offsetX = translation;
                            brush = this.state.brush;
                            if (brush != null) {
                                ((View) brush.view).setTranslationY(translation);
                            }
                        }
                    }
                } else {
                    translation = this.state.width * (1 - f1);
                    if (this.state.alpha != translation) {
                        this.state.alpha = translation;
                        brush = this.state.brush;
                        if (brush != null) {
                            ((View) brush.view).setTranslationX(translation);
                        }
                    }
                }
            } else {
                translation = (-(1 - f1)) * this.state.height;
                if (this.state.offsetX != translation) {
                    this.state.offsetX = translation;
                    brush = this.state.brush;
                    if (brush != null) {
                        ((View) brush.view).setTranslationY(translation);
                    }
                }
            }
        } else {
            translation = (-(1 - f1)) * this.state.width;
            if (this.state.alpha != translation) {
                this.state.alpha = translation;
                brush = this.state.brush;
                if (brush != null) {
                    ((View) brush.view).setTranslationX(translation);
                }
            }
        }

    }

    /**
     * Width and height start at -1, and the alpha in offsetY starts at 1.0. Both interpolators
     * start as WindowInsetsCompat2.EMPTY, and no callback is set.
     */
    public SlideTransition(int side, int backgroundColor) {
        DrawableStyle state = new DrawableStyle();
        state.width = -1;
        state.height = -1;
        WindowInsetsCompat2 empty = WindowInsetsCompat2.EMPTY;
        state.shape = empty;
        state.visible = false;
        state.background = null;
        state.alpha = 0.0f;
        state.offsetX = 0.0f;
        state.offsetY = 1.0f;
        this.state = state;
        this.showInterpolator = empty;
        this.hideInterpolator = empty;
        this.callback = null;
        // Only side values 1, 2, 4 and 8 are accepted, matching the branches in setSlide; anything
        // else is rejected with the side in the message.
        if (side != 1 && side != 2 && side != 4 && side != 8) {
            MultiFunctionAdapter.throwIllegalArgument(StringConcat.concatWithInt(side, "Unexpected side: "));
            throw null;
        }
        this.side = side;
        this.scrimDrawable = new ColorDrawable();
        this.backgroundColor = 0;
        this.enabled = true;
        // A backgroundColor of 0 means no scrim, so the drawable stays unused. A non-zero colour
        // becomes the record's background and, when a view is attached, the view's background too.
        if (backgroundColor != 0) {
            this.backgroundColor = backgroundColor;
            this.scrimDrawable.setColor(backgroundColor);
            this.state.background = this.scrimDrawable;
            EditCommandList brush = this.state.brush;
            if (brush != null) {
                ((View) brush.view).setBackground(this.scrimDrawable);
            }
        }

    }
}
