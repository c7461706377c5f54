/*
 * Holds the default settings for a balloon popup, filled in by the constructor from the system
 * display metrics and from the context's layout direction. Sizes given in dp are turned into
 * pixels with TypedValue.applyDimension unit 1 (dip) against Resources.getSystem() metrics, so
 * they follow the system display and not the context's own configuration. Integer.MIN_VALUE marks
 * a size or padding as unset. The two arrow padding getters read that marker and fall back to
 * defaultArrowPadding.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.util.TypedValue;

public final class BalloonBuilder {
    public BalloonLifecycle lifecycle;
    public boolean overlayEnabled;
    public LifecycleProvider lifecycleProvider;
    public int minWidth;
    public int maxWidth;
    public int minHeight;
    public int maxHeight;
    public final Context context;
    public int width;
    public int screenWidth;
    public final int height;
    public final boolean showArrow;
    public int arrowWidth;
    public int defaultArrowPadding;
    public final int arrowStartPadding;
    public final int arrowEndPadding;
    public final float arrowPosition;
    public ArrowAlignment arrowAlignment;
    public final ArrowAnchorAlignment anchorAlign;
    public ArrowOrientation arrowOrientation;
    public final float elevation;
    public int backgroundColor;
    public float cornerRadius;
    public final String text;
    public final int textResId;
    public final float textSize;
    public final int textGravity;
    public final TextAlignment textAlignment;
    public final float alpha;
    public final float strokeWidth;
    public boolean dismissOnTouchOutside;
    public final boolean dismissOnBackPress;
    public final boolean autoDismiss;
    public final long dismissDelayMs;
    public final int marginStart;
    public final int marginEnd;
    public BalloonAnimation balloonAnimation;
    public final OverlayAnimation overlayAnimation;
    public final long animationDurationMs;
    public final OverlayShape overlayShape;
    public final int overlayColor;
    public final boolean isRtl;
    public final int directionFactor;
    public final boolean shadowEnabled;
    public final boolean blurEnabled;
    public final boolean animateIn;
    public final boolean animateOut;

    public BalloonBuilder(Context context) {
        // Null check: a null context throws NullPointerException before any field is assigned.
        context.getClass();
        this.context = context;
        this.width = Integer.MIN_VALUE;
        // The display size comes from the system metrics, not from the context's window, and only
        // the x value is kept.
        Point point = new Point(Resources.getSystem().getDisplayMetrics().widthPixels, Resources.getSystem().getDisplayMetrics().heightPixels);
        this.screenWidth = point.x;
        this.height = Integer.MIN_VALUE;
        this.showArrow = true;
        this.arrowWidth = Integer.MIN_VALUE;
        // 12 dp rounded to whole pixels, for example 24 px at density 2.0; both arrow padding
        // getters return this when their own padding is unset.
        this.defaultArrowPadding = AnimationUtils.roundFloatToInt(TypedValue.applyDimension(1, 12.0f, Resources.getSystem().getDisplayMetrics()));
        this.arrowStartPadding = Integer.MIN_VALUE;
        this.arrowEndPadding = Integer.MIN_VALUE;
        this.arrowPosition = 0.5f;
        this.arrowAlignment = ArrowAlignment.ALIGN_BALLOON;
        this.anchorAlign = ArrowAnchorAlignment.ALIGN_ANCHOR;
        this.arrowOrientation = ArrowOrientation.BOTTOM;
        this.elevation = 2.5f;
        this.backgroundColor = -16777216;
        this.cornerRadius = TypedValue.applyDimension(1, 5.0f, Resources.getSystem().getDisplayMetrics());
        this.text = "";
        // The -1 is kept here so that directionFactor can take it once the layout direction is
        // known.
        int rtlFactor = -1;
        this.textResId = -1;
        this.textSize = 12.0f;
        this.textGravity = 17;
        this.textAlignment = TextAlignment.START;
        // These results are computed but not stored
        AnimationUtils.roundFloatToInt(TypedValue.applyDimension(1, 28.0f, Resources.getSystem().getDisplayMetrics()));
        AnimationUtils.roundFloatToInt(TypedValue.applyDimension(1, 28.0f, Resources.getSystem().getDisplayMetrics()));
        AnimationUtils.roundFloatToInt(TypedValue.applyDimension(1, 8.0f, Resources.getSystem().getDisplayMetrics()));
        this.alpha = 1.0f;
        this.strokeWidth = TypedValue.applyDimension(1, 2.0f, Resources.getSystem().getDisplayMetrics());
        this.dismissOnTouchOutside = true;
        this.dismissOnBackPress = true;
        this.autoDismiss = true;
        this.dismissDelayMs = -1L;
        this.marginStart = Integer.MIN_VALUE;
        this.marginEnd = Integer.MIN_VALUE;
        this.balloonAnimation = BalloonAnimation.FADE;
        this.overlayAnimation = OverlayAnimation.FADE;
        this.animationDurationMs = 500L;
        this.overlayShape = OverlayShape.NONE;
        this.overlayColor = Integer.MIN_VALUE;
        boolean rtl;
        // Layout direction 1 is View.LAYOUT_DIRECTION_RTL, read from the passed context rather
        // than from the system resources.
        if (context.getResources().getConfiguration().getLayoutDirection() == 1) {
            rtl = true;
        } else {
            rtl = false;
        }
        this.isRtl = rtl;
        // 1 for left-to-right layouts and -1 for right-to-left ones.
        this.directionFactor = !rtl ? 1 : rtlFactor;
        this.shadowEnabled = true;
        this.blurEnabled = true;
        this.animateIn = true;
        this.animateOut = true;
    }

    /**
     * Returns arrowEndPadding unless it still holds the unset marker. Because that field is final
     * and this constructor sets it to MIN_VALUE, this returns defaultArrowPadding here, which is
     * itself mutable.
     */
    public final int getArrowEndPadding() {
        int i = this.arrowEndPadding;
        if (i != Integer.MIN_VALUE) {
            return i;
        }
        return this.defaultArrowPadding;
    }

    /**
     * Same fallback as getArrowEndPadding: arrowStartPadding is final and set to MIN_VALUE, so the
     * result here is defaultArrowPadding.
     */
    public final int getArrowStartPadding() {
        int i = this.arrowStartPadding;
        if (i != Integer.MIN_VALUE) {
            return i;
        }
        return this.defaultArrowPadding;
    }
}
