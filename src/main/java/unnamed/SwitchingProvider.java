package unnamed;

/**
 * AppComponent's switching provider: builds the binding of one id through BindingProvider, which
 * holds the case for every id. Nothing is kept here; a wrapper around it decides whether a built
 * object is reused.
 */
public final class SwitchingProvider implements dagger.internal.Provider<Object> {
    public final BindingProvider binding;

    public SwitchingProvider(AppComponent component, int id) {
        this.binding = new BindingProvider(component, id);
    }

    @Override
    public Object get() {
        return this.binding.get();
    }
}
