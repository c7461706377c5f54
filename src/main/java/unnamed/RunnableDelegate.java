/*
 * Wraps a Controller as a Runnable, so each run() call makes one controller.execute() call on
 * whatever thread runs it.
 */
package unnamed;

public final class RunnableDelegate implements Runnable {
    public final Controller controller;

    public RunnableDelegate(Controller controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        this.controller.execute();
    }
}
