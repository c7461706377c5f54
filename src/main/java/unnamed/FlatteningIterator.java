/*
 * Yields the elements of an iterator whose items are themselves iterators, in order. The iterator
 * being drained is held in current, the source of further inner iterators in outer, and suspended
 * outer iterators waiting to resume in stack. hasNext does all the advancing. next pulls from
 * current and records it in lastReturned, so remove acts on the iterator that produced the last
 * element. current must be set before the first hasNext call.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class FlatteningIterator implements Iterator {
   /**
    * Set by next and cleared by remove, so two remove calls in a row fail.
    */
   public Iterator lastReturned;
   public Iterator current;
   public Iterator outer;
   /**
    * Created lazily. Its front is the next outer iterator to resume.
    */
   public ArrayDeque stack;

   // Walks iterators of iterators; nested FlatteningIterators are spliced in with their pending state.
   @Override
   public final boolean hasNext() {
      while (true) {
         Iterator current = this.current;
         // A null current throws NullPointerException here.
         current.getClass();
         if (current.hasNext()) {
            return true;
         }

         Iterator next;
         while (true) {
            Iterator outer = this.outer;
            if (outer != null && outer.hasNext()) {
               next = this.outer;
               break;
            }

            ArrayDeque stack = this.stack;
            if (stack == null || stack.isEmpty()) {
               next = null;
               break;
            }

            // Once outer is exhausted, the front of the stack becomes the new outer, and the loop
            // checks it again.
            this.outer = (Iterator) this.stack.removeFirst();
         }

         this.outer = next;
         if (next == null) {
            return false;
         }

         Iterator iterator = (Iterator) next.next();
         this.current = iterator;
         if (iterator instanceof FlatteningIterator) {
            FlatteningIterator nested = (FlatteningIterator) iterator;
            // A nested flattener is absorbed rather than iterated through: its current is adopted,
            // our outer is pushed, and its pending stack is copied to our front in its own order.
            // For example, nested stack [A,B] over ours [O,S] gives [A,B,O,S].
            this.current = nested.current;
            if (this.stack == null) {
               this.stack = new ArrayDeque<>();
            }

            this.stack.addFirst(this.outer);
            if (nested.stack != null) {
               while (!nested.stack.isEmpty()) {
                  this.stack.addFirst((Iterator) nested.stack.removeLast());
               }
            }

            // The nested flattener's outer is resumed first, before the entries copied onto the
            // stack.
            this.outer = nested.outer;
         }
      }
   }

   @Override
   public final Object next() {
      if (this.hasNext()) {
         // hasNext has already moved current to an iterator that still has elements.
         return (lastReturned = current).next();
      }
      throw new NoSuchElementException();
   }

   @Override
   public final void remove() {
      Iterator lastReturned = this.lastReturned;
      if (lastReturned != null) {
         lastReturned.remove();
         this.lastReturned = null;
         return;
      }
      // Reached when remove is called before any next, or twice after one next.
      MultiFunctionAdapter.throwIllegalState("no calls to next() since the last call to remove()");
   }
}
