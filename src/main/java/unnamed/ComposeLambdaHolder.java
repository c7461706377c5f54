/*
 * A three-argument function whose meaning depends on id. Id 0 and every other id except 1 are
 * composable bodies in a ColumnScope. They ask shouldExecute whether to render, then draw
 * RoundedSurface (id 0) or BackButton (others) with the stored action, or skip the group. Id 1 is
 * a sizing step instead. It reads a float from the action, turns it into a constrained pixel
 * bound, gets a node from the timeline under that bound, and builds an entry of the node's width
 * and height.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;

public final class ComposeLambdaHolder implements Function3 {
    public final int id;
    public final ClickAction action;

    public ComposeLambdaHolder(int id, ClickAction block) {
        this.id = id;
        this.action = block;
    }

    @Override  // Function3
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        int flags = this.id;
        UnitValue unit = UnitValue.INSTANCE;
        int flags2 = 0;
        ClickAction action = this.action;
        switch (flags) {
            case 0: {
                ColumnScope scope = (ColumnScope)arg1;
                Composer composer = (Composer)arg2;
                int flags3 = (Integer)arg3;
                // getClass() throws NullPointerException if the scope is null.
                scope.getClass();
                // True unless bit 4 is set and bit 0 is clear. For example, 16 gives false, while
                // 17 and 0 give true.
                boolean flags4 = (flags3 & 0x11) != 16;
                int flags5 = flags3 & 1;
                ComposerImpl comp0 = (ComposerImpl)composer;
                boolean flags6 = comp0.shouldExecute(flags5, flags4);
                if (flags6) {
                    AnimationUtils.RoundedSurface(action, comp0, flags2);
                }
                else {
                    comp0.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                CacheEntryFactory factory = (CacheEntryFactory)arg1;
                TimelineProvider timeline = (TimelineProvider)arg2;
                Size2 size = (Size2)arg3;
                // The action's result is cast to FloatUtils, so for id 1 the action must return
                // one.
                float spacing = ((FloatUtils)action.invoke()).value;
                long packed = size.packedValue;
                // When equalFloats matches the spacing against NaN, 0 is used instead of
                // roundToPx. Either value is then passed through ConstraintUtils.constrain with
                // the packed size.
                int maxHeight = ConstraintUtils.constrain(!FloatUtils.equalFloats(spacing, Float.NaN) ? factory.roundToPx_0680j_4(spacing) : flags2, packed);
                // The constrained value goes to Size2.of as its fourth argument, alongside the
                // incoming packed size.
                LayoutNode node = timeline.getFrameAt(Size2.of(0, size.packedValue, 0, maxHeight, 0, 11));
                int width = node.width;
                int height = node.height;
                NodeSizeCallback callback = new NodeSizeCallback(node, 19);
                // The entry takes the node's measured width and height, with a callback that holds
                // the node.
                return factory.createEntryWithoutCallback(width, height, HttpMethod2.DEFAULT, callback);
            }
            default: {
                ColumnScope scope2 = (ColumnScope)arg1;
                Composer comp1 = (Composer)arg2;
                int flags7 = (Integer)arg3;
                scope2.getClass();
                boolean flags8 = (flags7 & 0x11) != 16;
                int flags9 = flags7 & 1;
                ComposerImpl comp2 = (ComposerImpl)comp1;
                boolean flags10 = comp2.shouldExecute(flags9, flags8);
                if (flags10) {
                    StreamaSupport.BackButton(action, comp2, flags2);
                }
                else {
                    comp2.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
