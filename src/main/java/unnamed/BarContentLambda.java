/*
 * Adapts a captured two-argument composable to a three-argument content slot, with the behavior
 * picked by kind. Kind 0 delegates to the navigation bar helper, any kind above 1 delegates to the
 * search bar helper, and kind 1 invokes the content directly inside an animated-visibility scope.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityScope;
import top.yukonga.miuix.kmp.basic.NavigationBarKt;
import top.yukonga.miuix.kmp.basic.SearchBarKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;

public final class BarContentLambda implements Function3 {
    public final int kind;
    public final Function2 content;

    public BarContentLambda(int i, Function2 function2) {
        this.kind = i;
        this.content = function2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        Function2 function2 = this.content;
        switch (i) {
            case 0:
                // The whole argument triple is passed on, with the receiver cast to VerticalBias.
                return NavigationBarKt.p(function2, (VerticalBias) obj, (Composer) obj2, (Integer) obj3);
            case 1: {
                AnimatedVisibilityScope animatedVisibilityScope = (AnimatedVisibilityScope) obj;
                Composer composer = (Composer) obj2;
                int iIntValue = (Integer) obj3;
                // Kind 1 runs the content with flags 0 unless bit 16 is set and bit 1 is clear, in
                // which case the group is skipped.
                boolean z = (iIntValue & 17) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(iIntValue & 1, z)) {
                    function2.invoke(composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            default:
                // Every kind other than 0 and 1 ends up here, with the receiver cast to
                // AlignmentStrategy.
                return SearchBarKt.h(function2, (AlignmentStrategy) obj, (Composer) obj2, (Integer) obj3);
        }
    }
}
