package unnamed;

/**
 * Each method maps an input modifier to a result modifier.
 */
public interface AlignmentStrategy {
	UiModifier align(UiModifier grandGranPadre, LayoutAlignment secondMain);
	UiModifier matchParentSize(UiModifier grandPadre);
}
