/*
 * Builds one of two column sections for a widget row's settings, chosen by which constructor was
 * used. Kind 0 renders a styled section titled with the row's title. Its click action is a
 * remembered WidgetRowActionLambda, rebuilt only when the callback or the config changes. Kind 1
 * renders a fixed titled section whose body is a remembered composable holding the callback and
 * the config.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import com.lantatro.streama.feature.home.widget.WidgetPageRowConfig;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;

public final class WidgetRowLambda implements Function3 {
    public final int kind;
    public final WidgetPageRowConfig config;
    public final Function2 onUiAction;

    /**
     * Placing the config first selects kind 0; the second constructor takes the same arguments in
     * reverse order and selects kind 1.
     */
    public WidgetRowLambda(WidgetPageRowConfig widgetPageRowConfig, Function2 function2) {
        this.kind = 0;
        this.config = widgetPageRowConfig;
        this.onUiAction = function2;
    }

    public WidgetRowLambda(Function2 function2, WidgetPageRowConfig widgetPageRowConfig) {
        this.kind = 1;
        this.onUiAction = function2;
        this.config = widgetPageRowConfig;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        WidgetPageRowConfig config = this.config;
        Function2 function2 = this.onUiAction;
        switch (this.kind) {
            case 0: {
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int iIntValue = (Integer) obj3;
                columnScope.getClass();
                // The branch skips only when bit 16 is set and bit 1 is clear; otherwise it runs.
                boolean z1 = (iIntValue & 17) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(iIntValue & 1, z1)) {
                    String str = config.title;
                    Modifier modifierD = SizeKt.fillMaxWidth(EmptyModifier.INSTANCE, 1.0f);
                    // Both changes are OR-ed without short-circuiting, so each argument is still
                    // checked against the composer's slot.
                    boolean zChanged = composerImpl.changed(function2) | composerImpl.changedInstance(config);
                    Object objR = composerImpl.rememberedValue();
                    // A new action is built on first composition, when the remembered slot holds
                    // the empty marker, or when either input changed. It is then stored so later
                    // recompositions reuse it.
                    if (zChanged || objR == Composer.Companion.getEmpty()) {
                        objR = new WidgetRowActionLambda(function2, config, 0);
                        composerImpl.updateRememberedValue(objR);
                    }
                    // The section fills the full width and uses the default style.
                    ParcelUtils.renderStyledSection(str, (Function1) objR, modifierD, false, null, AnimationUtils.defaultStyle, null, null, null, true, 0, 0, null, null, composerImpl, 1573248, 8257464);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            default: {
                ColumnScope columnScope2 = (ColumnScope) obj;
                Composer composer2 = (Composer) obj2;
                int iIntValue2 = (Integer) obj3;
                columnScope2.getClass();
                boolean z2 = (iIntValue2 & 17) != 16;
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.shouldExecute(iIntValue2 & 1, z2)) {
                    // The body is remembered under a fixed key, and LambdaWrapper variant 11
                    // carries the callback and the config into it.
                    WidgetUiComponents.titledSection("刷新策略", false, ComposableLambda.rememberComposableLambda(-755541872, new LambdaWrapper(function2, config, 11), composerImpl2), composerImpl2, 390, 2);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
