package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import java.util.Map;

public abstract class AnimationDefaults {
    public static final AnimationSpec DefaultSpring;

    static {
        // Read first so that the holder class is initialised before the spec is built.
        Map map = MapHolder.map;
        DefaultSpring = AnimationSpecs.springSpec(0.0F, 400.0F, 1, new OffsetUtils(4294967297L));
    }
}
