/*
 * Bundles an OwnerStateHolder built around the given owner with seven DropdownMappingFunction
 * instances, each created once with its own integer argument from 13 to 19. All fields are final,
 * so this set of objects stays fixed for the holder's lifetime.
 */
package unnamed;

public final class ComponentHolder {
    public final OwnerStateHolder stateHolder;
    public final DropdownMappingFunction iconFactory;
    public final DropdownMappingFunction tabShape;
    public final DropdownMappingFunction cardShape;
    public final DropdownMappingFunction buttonShape;
    public final DropdownMappingFunction imageShape;
    public final DropdownMappingFunction dialogShape;
    public final DropdownMappingFunction sheetShape;

    public ComponentHolder(AndroidComposeViewFunction owner) {
        // The owner is not kept here directly; only the OwnerStateHolder built from it holds it.
        this.stateHolder = new OwnerStateHolder(owner);
        this.iconFactory = new DropdownMappingFunction(13);
        this.tabShape = new DropdownMappingFunction(14);
        this.cardShape = new DropdownMappingFunction(15);
        this.buttonShape = new DropdownMappingFunction(16);
        this.imageShape = new DropdownMappingFunction(17);
        this.dialogShape = new DropdownMappingFunction(18);
        this.sheetShape = new DropdownMappingFunction(19);
    }
}
