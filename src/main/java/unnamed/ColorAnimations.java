/*
 * Animates a packed color value as Compose State, using a converter for the color's own color
 * space that is remembered across recompositions and rebuilt when that space changes.
 */
package unnamed;


import androidx.compose.ui.graphics.Color;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.ColorVectorConverterKt;
import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Spring;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.colorspace.ColorSpace;
import androidx.compose.runtime.Composer;
public abstract class ColorAnimations {

	/**
	 * Default used when bit 2 of defaults is set: a spring with no bounce and medium stiffness.
	 */
	public static final AnimationSpec defaultSpec = AnimationSpecKt.spring(Spring.DampingRatioNoBouncy, Spring.StiffnessMedium, null);

	public static final State animateColor(long color, AnimationSpec spec, String label, ComposerHandle composer, int flags, int defaults) {
		// Bits of defaults pick fallbacks: 2 swaps in defaultSpec, 4 swaps in the label
		// ColorAnimation; e.g. defaults 6 ignores both the given spec and label.
		AnimationSpec resolvedSpec = (defaults & 2) != 0 ? defaultSpec : spec;
		String resolvedLabel = (defaults & 4) != 0 ? "ColorAnimation" : label;
		ColorSpace colorSpace = ColorValue.colorSpaceOf(color);
		ComposerHandle composerState = composer;
		boolean changed = composerState.changed(colorSpace);
		Object remembered = composerState.rememberedValue();
		// Rebuild the converter when the color space changes
		if (changed || remembered == Composer.Companion.getEmpty()) {
			ColorSpace space = ColorValue.colorSpaceOf(color);
			TwoWayConverter created = (TwoWayConverter) ColorVectorConverterKt.getVectorConverter(Color.Companion).invoke(space);
			composerState.updateRememberedValue(created);
			remembered = created;
		}

		TwoWayConverter converter = (TwoWayConverter) remembered;
		Color value = (Color) ColorValue.box(color);
		int shifted = flags << 6;
		// The flags are repacked before passing on: bits 1-3 stay, bits 4-6 move to 7-9, bits 7-9
		// to 13-15 and bits 10-12 to 16-18.
		return AnimateAsStateKt.animateValueAsState(value, converter, resolvedSpec, null, resolvedLabel, null, composerState, flags & 0xe | flags << 3 & 0x380 | 0xe000 & shifted | shifted & 0x70000, 8);
	}

	/** The same animation as animateColor, under the name other callers use. */
	public static final State colorAnimation(long color, AnimationSpec spec, String label, ComposerHandle composer, int flags, int defaults) {
		return animateColor(color, spec, label, composer, flags, defaults);
	}
}
