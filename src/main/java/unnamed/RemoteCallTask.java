/*
 * A queued remote call against a client entry that either registers a listener (variant 0) or
 * unregisters one by key (variant 1). The outcome is reported through a TaskCompletion. Feature
 * and support checks read the registration directly when registering, and from the entry's
 * listener map when unregistering. execute runs applyResult and turns remote exceptions into
 * status failures on the completion; a DeadObjectException is also rethrown to the caller.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public final class RemoteCallTask extends RemoteCallHandler {

    /**
     * 0 means register the ListenerRegistration held in target; 1 means unregister the listener
     * whose key is held in target.
     */
    public int variant;
    public Object target;
    public final TaskCompletion completionSource;

    /**
     * retryKind is passed to the base handler unchanged; the two public constructors pass 3 and 4.
     */
    public RemoteCallTask(int retryKind, TaskCompletion completionSource) {
        super(retryKind);
        this.completionSource = completionSource;
    }

    public RemoteCallTask(ListenerRegistration task, TaskCompletion completionSource) {
        this(3, completionSource);
        this.variant = 0;
        this.target = task;
    }

    public RemoteCallTask(ListenerKey listener, TaskCompletion completionSource) {
        this(4, completionSource);
        this.variant = 1;
        this.target = listener;
    }

    @Override
    public final ApiFeature[] getFeatures(ClientEntry entry) {
        switch (this.variant) {
            case 0: {
                ListenerRegistration task = (ListenerRegistration) this.target;
                RegisterMethod registerMethod = task.registerMethod;
                return (ApiFeature[]) registerMethod.features;
            }
            default: {
                ListenerKey listener = (ListenerKey) this.target;
                // When unregistering, the registration is looked up in the entry's listener map;
                // if there is none, there are no features to report and the call is unsupported.
                ListenerRegistration task = (ListenerRegistration) entry.listeners.get(listener);
                if (task == null) {
                    return null;
                }
                return (ApiFeature[]) task.registerMethod.features;
            }
        }
    }

    @Override
    public final boolean isSupported(ClientEntry entry) {
        switch (this.variant) {
            case 0: {
                ListenerRegistration task = (ListenerRegistration) this.target;
                RegisterMethod registerMethod = task.registerMethod;
                return registerMethod.available;
            }
            default: {
                ListenerKey listener = (ListenerKey) this.target;
                ListenerRegistration task = (ListenerRegistration) entry.listeners.get(listener);
                if (task == null) {
                    return false;
                }
                return task.registerMethod.available;
            }
        }
    }

    @Override
    public final void onStatus(Status status) {
        // Status failures reach the completion wrapped in an ApiException; other exceptions are
        // passed on as they are.
        ApiException exception = new ApiException(status);
        completionSource.setException(exception);
    }

    @Override
    public final void onError(Exception exception) {
        this.completionSource.setException(exception);
    }

    @Override
    public final void onResult(EditCommandList stage, boolean isFinal) {
        switch (this.variant) {
            case 0: {
            }
            default: {
            }
        }
    }

    private final void dispatchStage(EditCommandList stage, boolean isFinal) {
    }

    private final void dispatchRemovalStage(EditCommandList stage, boolean isFinal) {
    }

    @Override
    public final void execute(ClientEntry clientEntry) throws DeadObjectException {
        try {
            applyResult(clientEntry);
        } catch (DeadObjectException e) {
            onStatus(statusFromRemoteException(e));
            throw e;
        } catch (RemoteException e) {
            onStatus(statusFromRemoteException(e));
        } catch (RuntimeException e) {
            // Runtime errors from the callbacks fail the completion directly, without a status.
            completionSource.setException(e);
        }
    }

    public final void applyResult(ClientEntry clientEntry) throws RemoteException {
        switch (this.variant) {
            case 0: {
                ListenerRegistration task = (ListenerRegistration) this.target;
                RegisterMethod registerMethod = task.registerMethod;
                com.google.android.gms.common.internal.a service =
                        clientEntry.client;
                TaskCompletion source = this.completionSource;
                ((ListenerCallbacks) registerMethod.callbacks).register.accept(service, source);
                ListenerKey listener = ((ListenerSlot) registerMethod.holder).key;
                // A registration is stored only if it has a key, so that a later unregister by
                // that key can find it in this map.
                if (listener != null) {
                    clientEntry.listeners.put(listener, task);
                }
                break;
            }
            default: {
                ListenerKey listener = (ListenerKey) this.target;
                // remove both finds and drops the entry, so a second unregister with the same key
                // finds nothing.
                ListenerRegistration task = (ListenerRegistration) clientEntry.listeners.remove(listener);
                if (task != null) {
                    com.google.android.gms.common.internal.a service =
                            clientEntry.client;
                    TaskCompletion source = this.completionSource;
                    ((ListenerCallbacks) task.unregisterMethod.removalCallbacks).unregister.accept(service, source);
                    ((ListenerSlot) task.registerMethod.holder).key = null;
                    return;
                } else {
                    // An unknown key completes with false instead of failing.
                    this.completionSource.setResult(Boolean.FALSE);
                    return;
                }
            }
        }
    }
}
