/*
 * Pairs a Runnable with an Executor and links such pairs into a singly linked list through next;
 * EMPTY, built with no arguments, holds null for both.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutableTask {

    public static final ExecutableTask EMPTY = new ExecutableTask();
    // Link to the following task in the chain.
    public ExecutableTask next;
    public final Runnable task;
    public final Executor executor;

    public ExecutableTask(Runnable runnable, Executor executor) {
        this.task = runnable;
        this.executor = executor;
    }

    public ExecutableTask() {
        this.task = null;
        this.executor = null;
    }
}
