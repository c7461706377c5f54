/*
 * Layout parameters that add mutable expansion, weight, gravity and three boolean flags to
 * LinearLayoutParams. Each constructor only delegates to the matching parent constructor, so the
 * added fields start as false or 0.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class ExtendedLayoutParams extends LinearLayoutParams {
    public boolean expanded;
    public int weight;
    public int gravity;
    public boolean flagD;
    public boolean flagE;
    public boolean flagF;

    public ExtendedLayoutParams(int w, int h) {
        super(w, h);

    }

    public ExtendedLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public ExtendedLayoutParams(ViewGroup.LayoutParams source) {
        super(source);

    }
}
