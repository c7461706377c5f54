package unnamed;

/**
 * Pairs a binding provider with an index; neither value is checked.
 */
public final class IndexedBinding {
    public final BindingProvider binding;
    public final int index;

    public IndexedBinding(BindingProvider bindingProvider, int index) {
        this.index = index;
        this.binding = bindingProvider;
    }
}
