/*
 * Function that applies a HomeLayoutOption to widget settings, in one of two modes chosen by the
 * class id. Id 0 takes a WidgetPageRowConfig and returns a copy carrying the option's layoutStyle
 * and isHorizontal. Any other id takes a WidgetSelection and calls update with a new id-0 instance
 * over the same option, so the second mode hands each row config to the first.
 */
package unnamed;

import com.lantatro.streama.feature.home.widget.WidgetPageRowConfig;
import kotlin.jvm.functions.Function1;

public final class ConfigUpdateLambda implements Function1 {
    public final int $r8$classId;
    public final HomeLayoutOption mode;

    public ConfigUpdateLambda(HomeLayoutOption mode, int classId) {
        this.$r8$classId = classId;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj) {
        int classId = this.$r8$classId;
        HomeLayoutOption mode = this.mode;
        switch (classId) {
            case 0:
                {
                    WidgetPageRowConfig config = (WidgetPageRowConfig) obj;
                    // getClass here only forces a NullPointerException when the config or the
                    // option is null, before copy runs.
                    config.getClass();
                    mode.getClass();
                    return WidgetPageRowConfig.copy(config, null, null, null, false, null, null, null, mode.layoutStyle, mode.isHorizontal, 255);
                }
            default:
                {
                    WidgetSelection it = (WidgetSelection) obj;
                    it.getClass();
                    mode.getClass();
                    // The nested lambda is built fresh for each call; update decides which configs
                    // it is applied to.
                    return it.update(new ConfigUpdateLambda(mode, 0));
                }
        }
    }
}
