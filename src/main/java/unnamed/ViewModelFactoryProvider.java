package unnamed;

/**
 * A single shared, stateless factory that hands every class to ListFactory.
 */
public final class ViewModelFactoryProvider implements ViewModelFactory {
    public static final ViewModelFactoryProvider INSTANCE = new ViewModelFactoryProvider();

    @Override
    public final ViewModelBase create(Class clazz) {
        return ListFactory.createViewModel(clazz);
    }
}
