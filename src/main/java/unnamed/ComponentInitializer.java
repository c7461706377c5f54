/*
 * Builds one of five activity-scoped objects chosen by kind, each bound to the activity held in
 * this$0. Kind 0 reports the activity fully drawn. Kind 1 wraps that kind-0 action in a
 * DrawnReporter on the activity's fullyDrawnExecutor. Kind 2 registers a fresh NavigationInput
 * with the navigation event dispatcher. Kind 3 makes a StateViewModelFactory from the application,
 * the activity and its intent extras. Any other kind makes a BackPressedDispatcher and hooks it up
 * on API 33 and above.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ComponentInitializer implements Function0 {
    /**
     * Selects the branch in invoke; kinds 0 to 3 are distinct and every other value falls to the
     * back-press dispatcher branch.
     */
    public final int kind;
    public final BaseComponentActivity this$0;

    public ComponentInitializer(BaseComponentActivity componentActivity, int i) {
        this.kind = i;
        this.this$0 = componentActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.this$0.reportFullyDrawn();
                return Unit.INSTANCE;
            case 1:
                // The callback is a new kind-0 initializer, so when the reporter runs it,
                // reportFullyDrawn is called on the same activity.
                return new DrawnReporter(this.this$0.fullyDrawnExecutor, new ComponentInitializer(this.this$0, 0));
            case 2:
                NavigationInput navigationInput = new NavigationInput();
                this.this$0.getNavigationEventDispatcher().addInput(navigationInput);
                return navigationInput;
            case 3:
                // A null intent yields null extras rather than a NullPointerException.
                return new StateViewModelFactory(this.this$0.getApplication(), this.this$0, this.this$0.getIntent() != null ? this.this$0.getIntent().getExtras() : null);
            default:
                BackPressedDispatcher handler = new BackPressedDispatcher(new HostActionRunnable(this.this$0, 0));
                // Below API 33 the dispatcher is returned without any extra registration.
                if (Build.VERSION.SDK_INT >= 33) {
                    // Off the main thread the registration is posted to the main looper rather
                    // than done here, so the lifecycle observer is always added from the main
                    // thread.
                    if (!Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                        Handler handler2 = new Handler(Looper.getMainLooper());
                        handler2.post(new DispatchRunnable2(this.this$0, handler, 9));
                    } else {
                        this.this$0.lifecycleRegistry.addObserver(new BackDispatcherObserver(handler, this.this$0, 0));
                    }
                }
                return handler;
        }
    }
}
