/*
 * Abstract subclass that passes receiver, owner, name, signature and flags unchanged to
 * ReflectivePropertyBase.
 */
package unnamed;

public abstract class BaseSharedElement extends ReflectivePropertyBase {
   public BaseSharedElement(Object receiver, Class owner, String name, String signature, int flags) {
      super(receiver, owner, name, signature, flags);
   }
}
