/*
 * A RatingBar that runs ThemeChecks.check and hands attribute parsing to a ContentCaptureHolder at
 * construction, then widens its measured width to fit the holder's tiled bitmap.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.RatingBar;

import com.lantatro.streama.R;

public final class RatingStars extends RatingBar {
    public final ContentCaptureHolder helper;

    public RatingStars(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, R.attr.ratingBarStyle);
        ThemeChecks.check(this, getContext());
        this.helper = new ContentCaptureHolder(this);
        this.helper.applyAttributes(attributeSet, R.attr.ratingBarStyle);
    }

    @Override
    public final synchronized void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
        // Width follows the tiled star bitmap repeated for each star.
        Bitmap bitmap = (Bitmap) this.helper.tileBitmap;
        if (bitmap != null) {
            // Example: a 16-pixel bitmap and 5 stars ask for 80 pixels, which resolveSizeAndState
            // reconciles with the width spec; height keeps the superclass value, and with no
            // bitmap the superclass size stands.
            setMeasuredDimension(resolveSizeAndState(bitmap.getWidth() * getNumStars(), i, 0), getMeasuredHeight());
        }
    }
}
