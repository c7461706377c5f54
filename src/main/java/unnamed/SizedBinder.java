/*
 * Abstract holder of two final ints set once at construction, with an abstract apply(BindTarget)
 * that subclasses implement.
 */
package unnamed;

public abstract class SizedBinder {
   public final int first;
   public final int second;

   public SizedBinder(int first, int second) {
      this.first = first;
      this.second = second;
   }

   public abstract void apply(BindTarget target);
}
