package unnamed;


import androidx.compose.ui.graphics.Color;
import androidx.compose.animation.core.AnimationSpec;
public abstract class ColorAnimations {

	public static final AnimationSpec defaultSpec = AnimationUtils.springSpec(0.0F, 0.0F, 7, null);

	/**
	 * In defaults, bit 2 selects defaultSpec and bit 4 selects the label "ColorAnimation".
	 * Otherwise the passed values are used.
	 */
	public static final AnimatedState animateColor(long color, AnimSpec spec, String label, ComposerHandle composer, int flags, int defaults) {
		AnimSpec resolvedSpec = (defaults & 2) != 0 ? defaultSpec : spec;
		String resolvedLabel = (defaults & 4) != 0 ? "ColorAnimation" : label;
		ColorSpaceRef colorSpace = ColorValue.colorSpaceOf(color);
		ComposerState composerState = (ComposerState) composer;
		boolean changed = composerState.changed(colorSpace);
		Object remembered = composerState.nextSlotValue();
		// Rebuild the converter when the color space changes
		if (changed || remembered == SlotMarkers.EMPTY) {
			ColorSpaceRef space = ColorValue.colorSpaceOf(color);
			ColorVectorMapper toVector = ColorVectorMapper.INSTANCE;
			ColorSpaceMapper fromVector = new ColorSpaceMapper(space, 2);
			TwoWayMapper created = new TwoWayMapper(toVector, fromVector);
			composerState.updateSlotValue(created);
			remembered = created;
		}

		TwoWayMapper converter = (TwoWayMapper) remembered;
		Color value = (Color) ColorValue.box(color);
		int shifted = flags << 6;
		// Moves flag groups to the positions animateValue expects: bits 1-3 stay, 4-6 go to 7-9,
		// 7-9 go to 13-15, 10-12 go to 16-18. Example: flags 0x10 becomes 0x80.
		return ValueAnimations.animateValue(value, converter, resolvedSpec, null, resolvedLabel, composerState, flags & 0xe | flags << 3 & 0x380 | 0xe000 & shifted | shifted & 0x70000, 8);
	}
}
