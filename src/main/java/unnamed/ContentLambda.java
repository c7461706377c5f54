/*
 * A two-argument callable that forwards its stored state, theme, flags, colors, text styles and
 * content function to Checks.render. The constructor used fixes mode: the MutableStateValue
 * constructor sets 1 and the State constructor sets 0. Mode 0 always renders, while mode 1 first
 * checks the incoming change flags and may skip rendering.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements SuspendFunction2 {
    /**
     * Either 0 or 1, set only by the constructor; invoke treats any value other than 0 like 1.
     */
    public final int mode;
    public final State viewState;
    public final yl7 theme;
    public final boolean showBorder;
    public final boolean showTitle;
    public final boolean animated;
    public final ContentColors colors;
    public final TextStyle enterTransition;
    public final TextStyle exitTransition;
    public final Function3 content;

    public ContentLambda(MutableStateValue stateValue, yl7 theme, boolean showBorder, boolean showTitle, boolean animated, ContentColors colors, TextStyle enterTransition, TextStyle exitTransition, Function3 content) {
        this.mode = 1;
        this.viewState = stateValue;
        this.theme = theme;
        this.showBorder = showBorder;
        this.showTitle = showTitle;
        this.animated = animated;
        this.colors = colors;
        this.enterTransition = enterTransition;
        this.exitTransition = exitTransition;
        this.content = content;
    }

    public ContentLambda(State stateValue, yl7 theme, boolean showBorder, boolean showTitle, boolean animated, ContentColors colors, TextStyle enterTransition, TextStyle exitTransition, Function3 content, int i) {
        this.mode = 0;
        this.viewState = stateValue;
        this.theme = theme;
        this.showBorder = showBorder;
        this.showTitle = showTitle;
        this.animated = animated;
        this.colors = colors;
        this.enterTransition = enterTransition;
        this.exitTransition = exitTransition;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (this.mode) {
            case 0:
                vn0 composer = (vn0) obj;
                ((Integer) obj2).getClass();
                int interleaveBits = StreamMediaUtils.interleaveBits(1);
                Checks.render(this.viewState, this.theme, this.showBorder, this.showTitle, this.animated, this.colors, this.enterTransition, this.exitTransition, this.content, composer, interleaveBits);
                return unitValue;
            default:
                vn0 composer2 = (vn0) obj;
                int changed = (Integer) obj2;
                // shouldRender is false only when the low two bits equal 2: changed 2 or 6 gives
                // false, while changed 0, 1 or 3 gives true.
                boolean shouldRender = (changed & 3) != 2;
                yk2 composerImpl = (yk2) composer2;
                // Renders with flags 0 when W returns true for the low bit and shouldRender;
                // otherwise Z is called and nothing is rendered.
                if (composerImpl.W(changed & 1, shouldRender)) {
                    Checks.render(this.viewState, this.theme, this.showBorder, this.showTitle, this.animated, this.colors, this.enterTransition, this.exitTransition, this.content, composerImpl, 0);
                } else {
                    composerImpl.Z();
                }
                return unitValue;
        }
    }
}
