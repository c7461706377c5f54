/*
 * Holds an optional Callback. dispatch passes the holder itself to that callback when one is set,
 * and subclasses implement onEvent for a DrawContext.
 */
package unnamed;

public abstract class ListenerHolder {
    public Callback listener;

    public final void dispatch() {
        // Goes through getListener rather than the field, so a subclass that overrides the getter
        // controls what dispatch calls.
        Callback listener = getListener();
        if (listener != null) {
            listener.invoke(this);
        }
    }

    public abstract void onEvent(DrawContext paramDrawContext);

    public Callback getListener() {
        return listener;
    }

    public void setListener(ListenerCallback listener) {
        this.listener = listener;
    }
}
