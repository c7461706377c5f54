/*
 * Holds two shared static defaults: a packed padding value and a DropdownMappingFunction.
 */
package unnamed;

public abstract class DefaultValues {
    public static final long defaultPadding = PaddingHelper.create(0, 0, 0, 0, 15);
    public static final DropdownMappingFunction defaultSaver = new DropdownMappingFunction(23);
}
