/*
 * Abstract SlotHolderBase subclass implementing SlotOwner, with DEFAULT_CODE fixed at zero.
 */
package unnamed;

public abstract class AbstractSlotHolder extends SlotHolderBase implements SlotOwner {
   public static final int DEFAULT_CODE;

   static {
      DEFAULT_CODE = 0;
   }
}
