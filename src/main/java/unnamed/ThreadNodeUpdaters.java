/*
 * Implements ParcelUtils's atomic operations with reflective field updaters: two on WaiterNode
 * fields a and b, and three on QueueState fields g, f and e. Waiter-node writes use lazySet. The
 * compare-and-set methods retry until they succeed or the field holds something else. The two swap
 * methods store a marker and return the old value. compareAndSetNext and getTailNode act on field
 * g, and compareAndSetHead and getHeadNode act on field f.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class ThreadNodeUpdaters extends ParcelUtils {
   /**
    * newUpdater finds each field by name when the class loads and throws if it is missing, not
    * volatile or of another type.
    */
   public static final AtomicReferenceFieldUpdater threadUpdater = AtomicReferenceFieldUpdater.newUpdater(WaiterNode.class, Thread.class, "a");
   public static final AtomicReferenceFieldUpdater nextUpdater = AtomicReferenceFieldUpdater.newUpdater(WaiterNode.class, WaiterNode.class, "b");
   public static final AtomicReferenceFieldUpdater headUpdater = AtomicReferenceFieldUpdater.newUpdater(QueueState.class, WaiterNode.class, "g");
   public static final AtomicReferenceFieldUpdater tailUpdater = AtomicReferenceFieldUpdater.newUpdater(QueueState.class, ExecutableTask.class, "f");
   public static final AtomicReferenceFieldUpdater itemUpdater = AtomicReferenceFieldUpdater.newUpdater(QueueState.class, Object.class, "e");

   @Override
   public final void setWaiterThread(WaiterNode node, Thread thread) {
      // lazySet is an ordered store that other threads may see later than a volatile write.
      threadUpdater.lazySet(node, thread);
   }

   @Override
   public final void setNextWaiter(WaiterNode node, WaiterNode next) {
      nextUpdater.lazySet(node, next);
   }

   @Override
   public final boolean compareAndSetNext(QueueState state, WaiterNode expected, WaiterNode update) {
      // Retries only while the field still holds expected, compared by identity, so false means
      // another value is already there.
      do {
         if (headUpdater.compareAndSet(state, expected, update)) {
            return true;
         }
      } while (headUpdater.get(state) == expected);

      return false;
   }

   @Override
   public final boolean compareAndSetHead(QueueState state, ExecutableTask expected, ExecutableTask update) {
      do {
         if (tailUpdater.compareAndSet(state, expected, update)) {
            return true;
         }
      } while (tailUpdater.get(state) == expected);

      return false;
   }

   @Override
   public final WaiterNode getTailNode(NodeRef ref) {
      // Swaps in WaiterNode.SENTINEL and returns the node that was there.
      return (WaiterNode)headUpdater.getAndSet(ref, WaiterNode.SENTINEL);
   }

   @Override
   public final ExecutableTask getHeadNode(NodeRef ref) {
      return (ExecutableTask)tailUpdater.getAndSet(ref, ExecutableTask.EMPTY);
   }

   @Override
   public final boolean compareAndSetValue(QueueState state, Object expected, Object update) {
      do {
         if (itemUpdater.compareAndSet(state, expected, update)) {
            return true;
         }
      } while (itemUpdater.get(state) == expected);

      return false;
   }

   public ThreadNodeUpdaters() {
      super();
   }
}
