/*
 * Invokes one of two behaviours, chosen by kind, over three captured objects. Kind 0 builds an
 * EffectCleanup from the captured back-stack entry, the second object and the transition params.
 * Any other kind tests a laid-out item: its bounds must pass the registry's predicate, its key
 * must be registered, and it must pass the third captured filter.
 */
package unnamed;


import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
public final class ForwardingLambda extends Lambda implements Function1 {
   public final int kind;
   public final Object first;
   public final Object second;
   public final Object third;

   public ForwardingLambda(Object first, Object second, Object third, int kind) {
      super(1);
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   @Override
   public final Object invoke(Object o) {
      int kind = this.kind;
      boolean no = false;
      Object third = this.third;
      Object second = this.second;
      Object first = this.first;
      switch (kind) {
         case 0: {
            // The argument is only cast here; it plays no part in the cleanup.
            EffectScope scope = (EffectScope) o;
            BackStackEntry entry = (BackStackEntry) first;
            TransitionParams params = (TransitionParams) third;
            return new EffectCleanup(entry, second, params, 0);
         }
         default: {
            KeyedLayoutInfo info = (KeyedLayoutInfo) o;
            info.getClass();
            long offset = info.getOffset();
            // The offset packs x in its high 32 bits and y in its low 32. For example,
            // 0x0000000A00000014 gives (10, 20).
            BoundsF bounds = RectFactory.fromOffsetSize(UiUtils.intOffset((int) (offset >> 32), (int) (offset & 0xffffffffL)), SizeConversions.toSize(info.getSize()));
            VisibilityRegistry registry = (VisibilityRegistry) first;
            // All three checks are short-circuited in order, so the third filter runs only for
            // items whose bounds pass and whose key is registered.
            return ((Boolean) registry.boundsPredicate.invoke((BoundsF) second, bounds)).booleanValue() && registry.keys.contains(info.getKey())
                  && ((Boolean) ((Function1) third).invoke(info)).booleanValue() ? true : no;
         }
      }
   }
}
