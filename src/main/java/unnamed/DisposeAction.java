/*
 * Undoes an earlier registration when a Compose disposable effect leaves composition, choosing the
 * cleanup by kind. target is the owner and argument is what was added to it. Cleanups close or
 * release the resources of a back dispatcher, remove observers, receivers and callback entries,
 * emit a final interaction event, and drop a view's insets listener once its count reaches zero.
 * Any throwable from a cleanup escapes dispose unchanged through rethrow.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.MutableState;
import android.content.Context;
import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;
import android.view.View;

import java.util.ArrayList;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public final class DisposeAction implements DisposableEffectResult {
    /**
     * Selects the cleanup; 0 to 12 have their own branches and any other value is handled as the
     * view-attachment case.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public DisposeAction(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void dispose() {
        try {
            int k = this.kind;
            Object arg = this.argument;
            Object t = this.target;
            switch (k) {
                case 0: {
                    CallbackHolder holder = (CallbackHolder) t;
                    DispatcherHandle handle = (DispatcherHandle) arg;
                    // When primary is set, only its single registration is removed. When only
                    // secondary is set, every resource and callback of the dispatcher is released.
                    // When neither is set, the state is reported as illegal.
                    if (holder.primary != null) {
                        handle.registration.remove();
                    } else if (holder.secondary != null) {
                        BackDispatcher dispatcher = handle.dispatcher;
                        ArrayList mCallbacks = dispatcher.callbacks;
                        CopyOnWriteArrayList listeners = dispatcher.listeners;
                        // AutoCloseable is tested first, so the type-specific branches below run
                        // only for objects that don't implement it.
                        for (Object listener : listeners) {
                            if (listener instanceof AutoCloseable) {
                                ((AutoCloseable) listener).close();
                            } else if (listener instanceof ExecutorService) {
                                ExecutorService executor = (ExecutorService) listener;
                                // The common pool is passed over rather than shut down.
                                if (executor == ForkJoinPool.commonPool()) {
                                    continue;
                                }

                                boolean terminated = executor.isTerminated();
                                if (!terminated) {
                                    executor.shutdown();
                                    boolean interrupted = false;
                                    // Waits in one-day slices until the executor terminates. The
                                    // first interrupt escalates to shutdownNow, later ones are
                                    // absorbed, and the thread's interrupt flag is restored after
                                    // the loop.
                                    while (!terminated) {
                                        try {
                                            terminated = executor.awaitTermination(1L, TimeUnit.DAYS);
                                        } catch (InterruptedException e) {
                                            if (!interrupted) {
                                                executor.shutdownNow();
                                                interrupted = true;
                                            }
                                        }
                                    }

                                    if (interrupted) {
                                        Thread.currentThread().interrupt();
                                    }
                                }
                            } else if (listener instanceof TypedArray) {
                                ((TypedArray) listener).recycle();
                            } else if (listener instanceof MediaMetadataRetriever) {
                                ((MediaMetadataRetriever) listener).release();
                            } else if (listener instanceof MediaDrm) {
                                ((MediaDrm) listener).release();
                            } else {
                                // An unsupported listener type goes to ThrowingHelpers and then
                                // returns, so the lists below are not cleared on this path.
                                ThrowingHelpers.throwIllegalArgument();
                                return;
                            }
                        }

                        // Listeners are cleared before the callbacks. count is captured first, so
                        // the loop removes exactly the registrations present at that point.
                        listeners.clear();
                        int count = mCallbacks.size();

                        for (int i = 0; i < count; ++i) {
                            Registration registration = (Registration) mCallbacks.get(i);
                            registration.remove();
                        }

                        mCallbacks.clear();
                    } else {
                        MultiFunctionAdapter.throwIllegalState("Unreachable");
                    }
                    break;
                }
                case 1: {
                    ViewStructureInfo ws = (ViewStructureInfo) t;
                    Boolean transparent = (Boolean) arg;
                    // Writes the saved value back only when both the holder and the value are
                    // non-null.
                    if (ws != null && transparent != null) {
                        ws.setValue(transparent);
                    }
                    break;
                }
                case 2: {
                    SubtitleStateHolder phase = (SubtitleStateHolder) t;
                    SubtitleState subtitle = (SubtitleState) arg;
                    phase.holder.unregister(subtitle);
                    break;
                }
                case 3: {
                    KeyedRegistry registry = (KeyedRegistry) t;
                    registry.pending.unregister(arg);
                    break;
                }
                case 4: {
                    PredictiveBackHandler dispatcher = (PredictiveBackHandler) t;
                    InfoState backCallback = (InfoState) arg;
                    // Removes the handler first, then clears the selection held in the callback
                    // state.
                    dispatcher.remove();
                    backCallback.selected = null;
                    break;
                }
                // The receiver is unregistered from the same context given as target.
                case 5:
                    ((Context) t).unregisterReceiver((BroadcastListener) arg);
                    break;
                // Cases 6 and 7 differ only in the observer type removed from the provider's
                // lifecycle.
                case 6:
                    ((LifecycleProvider) t).getLifecycle().removeObserver((LifecycleWatcher) arg);
                    break;
                case 7:
                    ((LifecycleProvider) t).getLifecycle().removeObserver((LifecycleObserverAdapter) arg);
                    break;
                case 8: {
                    MutableState handle = (MutableState) t;
                    ModelValue event = (ModelValue) handle.getValue();
                    // A pending value is wrapped and offered to the emitter without suspending.
                    // The value is then cleared even when no emitter was given, so a later dispose
                    // finds nothing to emit.
                    if (event != null) {
                        ModelHolder changeEvent = new ModelHolder(event);
                        MutableInteractionSource emitter = (MutableInteractionSource) arg;
                        if (emitter != null) {
                            ((SharedEventBus) emitter).tryEmit(changeEvent);
                        }

                        handle.setValue(null);
                    }
                    break;
                }
                case 9: {
                    CallbackRegistry handle = (CallbackRegistry) t;
                    UnaryAction callback = (UnaryAction) arg;
                    // Removes the callback from the handle's entries; cases 10 and 12 do the same
                    // for observers and observer entries.
                    handle.entries.remove(callback);
                    break;
                }
                case 10: {
                    ObserverRegistry registry = (ObserverRegistry) t;
                    Observer observer = (Observer) arg;
                    registry.observers.remove(observer);
                    break;
                }
                case 11: {
                    ObserverRegistry registry = (ObserverRegistry) t;
                    // Removes only the entry captured in the holder's current state; a null state
                    // means there is nothing to remove.
                    ObserverState observerState = (ObserverState) ((ObserverHolder) arg).state.getValue();
                    if (observerState != null) {
                        ObserverEntry observerEntry = observerState.entry;
                        registry.entries.remove(observerEntry);
                    }
                    break;
                }
                case 12: {
                    ObserverRegistry handle = (ObserverRegistry) t;
                    ObserverEntry entry = (ObserverEntry) arg;
                    handle.entries.remove(entry);
                    break;
                }
                // Reference-counted cleanup: two attachments need two disposes, and only the one
                // that brings the count to zero clears the insets listener and view tag and
                // removes the attach listener.
                default: {
                    ViewAttachment viewAttachment = (ViewAttachment) t;
                    View view = (View) arg;
                    --viewAttachment.refCount;
                    if (viewAttachment.refCount == 0) {
                        WeakHashMap tags = ViewTagStore.tagMap;
                        InsetsListeners.set(view, null);
                        ViewTagStore.setViewTag(view, null);
                        view.removeOnAttachStateChangeListener(viewAttachment.attachListener);
                    }
                    break;
                }
            }
        } catch (Throwable exception) {
            // rethrow never returns; the throw keyword here only satisfies the compiler.
            throw rethrow(exception);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T {
        // T is erased, so the cast is unchecked and the original throwable, checked or not, is
        // thrown as it is.
        throw (T) exception;
    }
}
