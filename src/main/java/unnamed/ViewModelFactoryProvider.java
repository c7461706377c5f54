package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * A single shared, stateless factory that makes each class through its no-argument constructor.
 */
public final class ViewModelFactoryProvider implements ViewModelProvider.Factory {
    public static final ViewModelFactoryProvider INSTANCE = new ViewModelFactoryProvider();

    @Override
    public final ViewModel create(Class clazz) {
        return new ViewModelProvider.NewInstanceFactory().create(clazz);
    }
}
