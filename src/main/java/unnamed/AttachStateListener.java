/*
 * Reacts to a view being attached to or detached from a window, with kind picking which of four
 * behaviours runs and target holding the object that behaviour works on. Kind 0 registers a
 * ComponentCallbacksHost's callbacks with the application context while the view is attached, and
 * releases the host's resources on detach. Kinds 1 and 2 take a saved global layout listener off
 * its observer on detach and then unregister this listener. Any other kind disposes a compose
 * view's composition on detach, unless some ancestor is tagged as a pooling container.
 */
package unnamed;

import androidx.compose.ui.platform.AbstractComposeView;
import android.content.Context;
import android.view.View;
import android.view.ViewParent;
import android.view.ViewTreeObserver;

import com.lantatro.streama.R;

import java.util.Iterator;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
    /**
     * Chooses the branch in both callbacks, so target must be of the type that branch casts to or
     * a ClassCastException follows.
     */
    public final int kind;
    public final Object target;

    public AttachStateListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    private final void detachFirst(View view) {}

    private final void detachSecond(View view) {}

    private final void detachThird(View view) {}

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View view) {
        switch (this.kind) {
            case 0:
                ComponentCallbacksHost host = (ComponentCallbacksHost) this.target;
                Context context = view.getContext();
                // The attached flag keeps a repeated attach from registering the same callbacks
                // twice.
                if (!host.attached) {
                    context.getApplicationContext().registerComponentCallbacks(host.callbacks);
                    host.attached = true;
                }
                return;
            default:
                return;
        }
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View view) {
        switch (this.kind) {
            case 0:
                ComponentCallbacksHost host = (ComponentCallbacksHost) this.target;
                Context context = view.getContext();
                // The flag also keeps a detach without an earlier attach from unregistering
                // callbacks that were never registered.
                if (host.attached) {
                    context.getApplicationContext().unregisterComponentCallbacks(host.callbacks);
                    host.attached = false;
                }
                // Runs on every detach, whether or not callbacks were registered.
                ComponentCallbacksHost.releaseResources(host);
                return;
            case 1:
                ViewTreeObserverHolder viewTreeObserverHolder = (ViewTreeObserverHolder) this.target;
                ViewTreeObserver viewTreeObserver = viewTreeObserverHolder.observer;
                if (viewTreeObserver != null) {
                    // A ViewTreeObserver that is no longer alive throws when a listener is removed
                    // from it, so the view's current observer is fetched and stored first.
                    if (!viewTreeObserver.isAlive()) {
                        viewTreeObserverHolder.observer = view.getViewTreeObserver();
                    }
                    viewTreeObserverHolder.observer.removeGlobalOnLayoutListener(viewTreeObserverHolder.listener);
                }
                // Unregistering here makes this the only detach this listener handles; a later
                // attach and detach of the view no longer reach it.
                view.removeOnAttachStateChangeListener(this);
                return;
            case 2:
                ViewTreeObserverHolderB viewTreeObserverHolderB = (ViewTreeObserverHolderB) this.target;
                ViewTreeObserver viewTreeObserver2 = viewTreeObserverHolderB.observer;
                if (viewTreeObserver2 != null) {
                    if (!viewTreeObserver2.isAlive()) {
                        viewTreeObserverHolderB.observer = view.getViewTreeObserver();
                    }
                    viewTreeObserverHolderB.observer.removeGlobalOnLayoutListener(viewTreeObserverHolderB.listener);
                }
                view.removeOnAttachStateChangeListener(this);
                return;
            default:
                // Attaching does nothing for this kind; only a detach can dispose the composition.
                AbstractComposeView abstractComposeView = (AbstractComposeView) this.target;
                ViewParent parent = abstractComposeView.getParent();
                ViewParentGetter viewParentGetter = ViewParentGetter.PARENT_GETTER;
                // Walks up the parent chain looking for a pooling container
                Iterator it = (parent == null ? EmptySequence.instance : new FilteredSequence(new ParentSequence(parent, 9), viewParentGetter, 1)).iterator();
                // A null parent gives an empty iteration, so the loop below disposes the
                // composition at once.
                while (true) {
                    boolean z = false;
                    if (!it.hasNext()) {
                        abstractComposeView.disposeComposition();
                        return;
                    }
                    ViewParent viewParent = (ViewParent) it.next();
                    if (viewParent instanceof View) {
                        View view2 = (View) viewParent;
                        Object tag = view2.getTag(R.id.is_pooling_container_tag);
                        // A missing or non-Boolean tag counts as false, so such an ancestor does
                        // not stop the walk.
                        Boolean bool = tag instanceof Boolean ? (Boolean) tag : null;
                        if (bool != null) {
                            z = bool.booleanValue();
                        }
                        // One tagged ancestor is enough to keep the composition alive; disposal
                        // happens only when the walk ends without finding one.
                        if (z) {
                            return;
                        }
                    }
                }
        }
    }
}
