/*
 * Holds a TextPaint preset to text size 10, alongside a static ThreadLocal slot shared by the
 * class.
 */
package unnamed;

import android.text.TextPaint;

public final class TextMeasurer {

    public static final ThreadLocal threadLocalCache = new ThreadLocal();
    public final TextPaint paint = new TextPaint();

    public TextMeasurer() {
        this.paint.setTextSize(10.0f);
    }
}
