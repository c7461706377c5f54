/*
 * Runs a task nested under a parent ScheduledTask and, once executed, folds its changes, ids,
 * handles and prior ids into that parent. The constructor retains the parent, and it is released
 * at most once, by whichever of cancel or a successful execute comes first. Execution only goes
 * ahead while the parent is neither applied nor cancelled; otherwise a ThrowingTask wrapping this
 * task is returned. All merging into the parent happens while holding the lock sx6.c.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashMap;
import kotlin.jvm.functions.Function1;

public final class ChainedTask extends ScheduledTask {

   /**
    * Set once releaseNested has answered the retain made in the constructor, so the parent is
    * released at most once.
    */
   public boolean parentReleased;
   public final ScheduledTask parent;

   public ChainedTask(long id, LongBitSet invalid, Function1 firstListener, Function1 secondListener, ScheduledTask parent) {
      super(id, invalid, firstListener, secondListener);
      this.parent = parent;
      parent.retainNested();
   }

   @Override
   public final void cancel() {
      if (!this.cancelled) {
         super.cancel();
         if (!this.parentReleased) {
            this.parentReleased = true;
            this.parent.releaseNested();
         }
      }
   }

   @Override
   public final Session execute() {
      if (!this.parent.applied && !this.parent.cancelled) {
         HashMapSlots changes = this.changes;
         long id = this.id;
         HashMap merged = null;
         if (changes != null) {
            merged = sx6.b(this.parent.getId(), this, this.parent.getInvalid());
         }

         Object lock = sx6.c;
         synchronized(lock) {
            sx6.c(this);
            // Null or empty changes skip applyChanges and go to discard; any session other than
            // NoOpSession is returned at once, leaving this task unapplied and the parent still
            // retained.
            if (changes != null && changes.size != 0) {
               Session result = this.applyChanges(this.parent.getId(), changes, merged, this.parent.getInvalid());
               if (!result.equals(NoOpSession.INSTANCE)) {
                  return result;
               }

               HashMapSlots parentChanges = this.parent.getChanges();
               if (parentChanges != null) {
                  parentChanges.addAll(changes);
               } else {
                  // When the parent has no change set yet, it takes this one over and this task
                  // drops its reference, so the two never hold the same set.
                  this.parent.setChanges(changes);
                  this.changes = null;
               }
            } else {
               this.discard();
            }

            // The parent is moved forward only when its id sorts below this task's id.
            if (SharedHelpers.compareLongs(this.parent.getId(), id) < 0) {
               this.parent.advance();
            }

            // Clears this task's id and its prior ids from the parent's invalid set, so the parent
            // sees the merged changes.
            this.parent.setInvalid(this.parent.getInvalid().remove(id).andNot(this.priorIds));
            this.parent.recordPrevious(id);

            // Hand the pending handle over to the parent
            ScheduledTask target = this.parent;
            int handle = this.handle;
            // Cleared before the transfer so the handle ends up owned by the parent alone; e.g.
            // parent handles [3] with handle 5 become [3, 5].
            this.handle = -1;
            if (handle >= 0) {
               int[] handles = target.handles;
               int length = handles.length;
               int[] grown = Arrays.copyOf(handles, length + 1);
               grown[length] = handle;
               target.handles = grown;
            }

            ScheduledTask parentTask = this.parent;
            LongBitSet priorIds = this.priorIds;
            // Java monitors are reentrant, so taking the lock already held here is allowed.
            synchronized(lock) {
               parentTask.priorIds = parentTask.priorIds.union(priorIds);
            }

            // Append this task's handles to the parent's
            int[] ownHandles = this.handles;
            if (ownHandles.length != 0) {
               int[] parentHandles = this.parent.handles;
               // If the parent has no handles, it takes this task's array as is; otherwise e.g.
               // [3] plus [7, 8] gives [3, 7, 8].
               if (parentHandles.length != 0) {
                  int length = parentHandles.length;
                  int extra = ownHandles.length;
                  int[] combined = Arrays.copyOf(parentHandles, length + extra);
                  System.arraycopy(ownHandles, 0, combined, length, extra);
                  ownHandles = combined;
               }
               this.parent.handles = ownHandles;
            }
         }

         this.applied = true;
         if (!this.parentReleased) {
            this.parentReleased = true;
            this.parent.releaseNested();
         }

         return NoOpSession.INSTANCE;
      } else {
         return new ThrowingTask(this);
      }
   }
}
