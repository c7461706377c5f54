/*
 * Static one-line wrappers over Android graphics, text, view and job APIs, each supplying fixed
 * arguments so callers pass only what varies. Render effects are built with SRC_OVER blending,
 * CLAMP tiling for blurs and a zero offset; the other helpers read a font or a rounded corner,
 * shape a single space, mark a job expedited, and forward surface transactions, scroll-capture
 * targets and render effects to their platform objects.
 */
package unnamed;

import android.app.job.JobInfo;
import android.graphics.BlendMode;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RenderEffect;
import android.graphics.RenderNode;
import android.graphics.Shader;
import android.graphics.fonts.Font;
import android.graphics.text.PositionedGlyphs;
import android.graphics.text.TextRunShaper;
import android.view.AttachedSurfaceControl;
import android.view.RoundedCorner;
import android.view.ScrollCaptureCallback;
import android.view.ScrollCaptureTarget;
import android.view.SurfaceControl;
import android.view.WindowInsets;

public abstract class RenderEffectCompat {

   /**
    * Gives the same result as blendEffectsSrcOver; both blend with SRC_OVER.
    */
   public static RenderEffect blendEffects(RenderEffect destination, RenderEffect sourceEffect) {
      return RenderEffect.createBlendModeEffect(destination, sourceEffect, BlendMode.SRC_OVER);
   }

   public static RenderEffect blendEffectsSrcOver(RenderEffect destination, RenderEffect sourceEffect) {
      return RenderEffect.createBlendModeEffect(destination, sourceEffect, BlendMode.SRC_OVER);
   }

   public static RenderEffect createBlurEffect(float sigmaX, float sigmaY) {
      // CLAMP repeats the edge pixels, so the blur samples past the bounds from the edge colour.
      return RenderEffect.createBlurEffect(sigmaX, sigmaY, Shader.TileMode.CLAMP);
   }

   public static RenderEffect createBlurEffectWithInput(RenderEffect input, float sigmaX, float sigmaY) {
      return RenderEffect.createBlurEffect(sigmaX, sigmaY, input, Shader.TileMode.CLAMP);
   }

   /**
    * Starts from an existing font, so callers change only the settings they set on the builder.
    */
   public static Font.Builder createFontBuilder(Font currentFonts) {
      return new Font.Builder(currentFonts);
   }

   /**
    * An offset of (0, 0) with no input effect leaves content where it is.
    */
   public static RenderEffect createOffsetEffect() {
      return RenderEffect.createOffsetEffect(0.0F, 0.0F);
   }

   /**
    * Index 0 is the first glyph of the shaped run, so the run must hold at least one glyph.
    */
   public static Font firstFont(PositionedGlyphs glyphs) {
      return glyphs.getFont(0);
   }

   public static RoundedCorner getRoundedCorner(WindowInsets insets) {
      return insets.getRoundedCorner(1);
   }

   public static void setExpedited(JobInfo.Builder builder) {
      builder.setExpedited(true);
   }

   public static void applyTransactionOnDraw(AttachedSurfaceControl control, SurfaceControl.Transaction transaction) {
      control.applyTransactionOnDraw(transaction);
   }

   public static ScrollCaptureTarget createScrollCaptureTarget(android.view.View view, Rect scrollBounds, Point scrollOffset, ScrollCaptureCallback callback) {
      return new ScrollCaptureTarget(view, scrollBounds, scrollOffset, callback);
   }

   public static PositionedGlyphs shapeSpace(Paint paint) {
      // Shapes the one-character text " " with the same span as context, left to right, at origin
      // (0, 0), using the paint's font settings.
      return TextRunShaper.shapeTextRun(" ", 0, 1, 0, 1, 0.0F, 0.0F, false, paint);
   }

   public static void setRenderEffect(RenderNode renderNode, RenderEffect renderEffect) {
      renderNode.setRenderEffect(renderEffect);
   }
}
