package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import androidx.activity.ComponentActivity;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Hilt's view model factory for the activity a composition runs in, built the way the generated
 * graph builds it: the activity's retained component (AppDependencies, kept in a
 * ClearableViewModel in the activity's view model store, made by ViewModelFactory kind 0), a view
 * model component builder over it and the application graph, and ViewModelFactory kind 1 over that
 * builder, which makes a new AppComponent2 for each view model and takes its provider by class
 * name.
 */
public final class HiltViewModelFactories {
    private HiltViewModelFactories() {
    }

    /**
     * The factory for the activity of the composition's context. The owner only decides where the
     * caller keeps the view model, so it is not read here.
     */
    public static ViewModelProvider.Factory create(ViewModelStoreOwner owner, Composer composer) {
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        return forActivity(findActivity(context));
    }

    /** The factory over activity's retained component, which lives as long as the activity's view model store. */
    public static ViewModelProvider.Factory forActivity(ComponentActivity activity) {
        ClearableViewModel retained = new ViewModelProvider(activity, new ViewModelFactory(activity, 0)).get(ClearableViewModel.class);
        AppDependencies retainedComponent = retained.holder;
        return new ViewModelFactory(new ViewModelComponentBuilderImpl(retainedComponent.appComponent, retainedComponent), 1);
    }

    /**
     * context itself when it is an activity, else the first activity among the base contexts it
     * wraps; fails as Hilt does when there is none.
     */
    public static ComponentActivity findActivity(Context context) {
        Context current = context;
        while (current instanceof ContextWrapper) {
            if (current instanceof ComponentActivity) {
                return (ComponentActivity) current;
            }
            current = ((ContextWrapper) current).getBaseContext();
        }
        throw new IllegalStateException("Expected an activity context for creating a HiltViewModelFactory but instead found: " + context);
    }
}
