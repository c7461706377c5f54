package unnamed;

public final class WaiterNode {
    public static final WaiterNode SENTINEL = new WaiterNode(0);
    public volatile WaiterNode next;
    public volatile Thread thread;

    public WaiterNode() {
        Thread thisThread = Thread.currentThread();
        this.thread = thisThread;
    }

    // Creates a node without registering the current thread.
    public WaiterNode(int i) {}
}
