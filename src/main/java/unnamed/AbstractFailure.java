/*
 * Abstract checked exception base exposing a constant code of zero.
 */
package unnamed;

public abstract class AbstractFailure extends Exception {
   public static final int DEFAULT_CODE;

   static {
      DEFAULT_CODE = 0;
   }
}
