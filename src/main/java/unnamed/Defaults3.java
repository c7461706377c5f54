/*
 * Holds one shared default preview state, assigned PreviewState.DEFAULT when the class loads.
 */
package unnamed;

public abstract class Defaults3 {
   public static final PreviewState DEFAULT_STATE;

   static {
      DEFAULT_STATE = PreviewState.DEFAULT;
   }
}
