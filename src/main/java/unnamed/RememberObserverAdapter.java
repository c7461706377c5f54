/*
 * Ties the owner's release to composition: release runs when the remembered value is forgotten or
 * abandoned, and nothing happens when it is remembered.
 */
package unnamed;

public final class RememberObserverAdapter implements RememberObserver {
   public final ObserverOwner owner;

   public RememberObserverAdapter(ObserverOwner owner) {
      this.owner = owner;
   }

   @Override
   public final void onAbandoned() {
      this.owner.release();
   }

   @Override
   public final void onForgotten() {
      this.owner.release();
   }

   @Override
   public final void onRemembered() {
   }
}
