/*
 * Function1 that does one of four jobs chosen by kind, using the two stored objects and the
 * argument. Kinds 0 and 1 forward a navigation event to the bridge functions e and a. Kind 2
 * records composable content on a lifecycle binder and either attaches the binder as a lifecycle
 * observer or, once attached, hands new content to its consumer. Any other kind places an item at
 * the origin.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import android.os.Looper;
import android.view.View;

import top.yukonga.miuix.kmp.nav.gesture.ForwardingNavigationEventHandler;
import top.yukonga.miuix.kmp.nav.gesture.WindowNavigationEventBridge_androidKt;
import kotlin.jvm.functions.Function1;

public final class WindowNavigationLambda
implements Function1 {
    /**
     * 0 and 1 forward events, 2 binds content to a view lifecycle, and any other value places an
     * item.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public WindowNavigationLambda(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object argument) {
        int kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                return WindowNavigationEventBridge_androidKt.e((NavigationEventSource) first, (PlaceholderState) second, (NavigationEvent) argument);
            case 1:
                return WindowNavigationEventBridge_androidKt.a((NavigationEventSource) first, (ForwardingNavigationEventHandler) second, (NavigationEvent) argument);
            case 2: {
                LifecycleBinder binder = (LifecycleBinder) first;
                ComposableLambdaImpl content = (ComposableLambdaImpl) second;
                ViewHolderState holderState = (ViewHolderState) argument;
                // A disposed binder ignores the call, so content is neither stored nor delivered.
                if (!binder.disposed) {
                    LifecycleOwner lifecycleOwner = holderState.lifecycleProvider();
                    View view = holderState.view;
                    Lifecycle lifecycle = lifecycleOwner.getLifecycle();
                    // The content is stored before either path below, so the newest content is
                    // kept even on a call that only attaches the observer.
                    binder.lambda = content;
                    // The first call only attaches the observer. Content reaches the consumer on
                    // later calls, once binder.lifecycle is set.
                    if (binder.lifecycle == null) {
                        // the observer must be added on the view's own thread
                        if (!SharedHelpers.objectsEqual(Looper.myLooper(), view.getHandler().getLooper())) {
                            view.post(new AttachLifecycleTask(binder, lifecycle, 19));
                        } else {
                            binder.lifecycle = lifecycle;
                            lifecycle.addObserver(binder);
                        }
                    } else if (lifecycle.getCurrentState().compareTo(LifecycleState.CREATED) >= 0) {
                        ContentConsumer consumer = binder.consumer;
                        ComposableContentLambda contentLambda = new ComposableContentLambda(binder, holderState, content, 11);
                        consumer.accept(new ComposableLambdaImpl(-1723985096, true, contentLambda));
                    }
                }
                return unit;
            }
            default: {
                PlaceableItem placeable = (PlaceableItem) first;
                LayerParams layerParams = (LayerParams) second;
                ((PlacementScope) argument).place(placeable, 0, 0, layerParams.zIndex);
                return unit;
            }
        }
    }
}
