/*
 * Provides the platform scroll friction and a remembered fling decay spec tied to the current
 * density.
 */
package unnamed;

import android.view.ViewConfiguration;
import androidx.compose.animation.SplineBasedFloatDecayAnimationSpec;
import androidx.compose.animation.core.DecayAnimationSpec;
import androidx.compose.animation.core.DecayAnimationSpecKt;
import androidx.compose.runtime.Composer;

public abstract class ScrollDefaults {
	/**
	 * Read from ViewConfiguration once, when the class loads.
	 */
	public static final float scrollFriction = ViewConfiguration.getScrollFriction();

	/**
	 * Keeps the remembered spec across recompositions and rebuilds it only when the density
	 * changes or nothing has been remembered yet, so flings reuse one spec object.
	 */
	public static final DecayAnimationSpec rememberDecay(UiComposer composer) {
		UiComposerImpl composerImpl = (UiComposerImpl)composer;
            ContentScope scope = (ContentScope) composerImpl.consume(UiLocals.localDensity);
            boolean densityChanged = composerImpl.changed(scope.getDensity());
            Object object = composerImpl.rememberedValue();
            if (densityChanged || object == Composer.Companion.getEmpty()) {
                object = DecayAnimationSpecKt.generateDecayAnimationSpec(new SplineBasedFloatDecayAnimationSpec(scope));
                composerImpl.updateRememberedValue(object);
        }
        return (DecayAnimationSpec)object;
    }
}
