/*
 * Describes one type parameter of the container class. Its name is fixed to PluginConfigT and its
 * variance to INVARIANT, while its type is computed lazily through a DeferredAction. Equality and
 * hashing use only the name and the container, and toString prefixes in or out according to
 * variance.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;
import kotlin.reflect.KClass;
import java.util.List;

public final class TypeParameterReference implements SerialDelegate {
  public final KClass container;
  public final LazySerializer type;
  public final String typeName;
  public final Variance variance;
  public volatile List upperBounds;

  public TypeParameterReference(KClass container) {
    super();
    this.container = container;
    DeferredAction action = new DeferredAction(this, 3);
    // PUBLICATION mode may run the initializer on several threads at once but publishes only the
    // first value.
    this.type = ListFactory.lazy(LazyThreadSafetyMode.PUBLICATION, action);
    this.typeName = "PluginConfigT";
    this.variance = Variance.INVARIANT;
  }

  @Override
  public boolean equals(Object other) {
    if(other instanceof TypeParameterReference) {
      String otherName = ((TypeParameterReference)other).typeName;
      if(SharedHelpers.objectsEqual(this.typeName, otherName) && this.container.equals(((TypeParameterReference)other).container)) {
        return true;
      }
    }

    return false;
  }

  @Override
  public int hashCode() {
    return this.container.hashCode() * 0x1F + this.typeName.hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Ordinal 0 adds no prefix, 1 adds in, 2 adds out, and any other ordinal goes to
    // MultiFunctionAdapter.throwAbort.
    int ordinal = this.variance.ordinal();
    if(ordinal != 0) {
      if(ordinal != 1) {
        if(ordinal != 2) {
          MultiFunctionAdapter.throwAbort();
          return null;
        }

        builder.append("out ");
      }
      else {
        builder.append("in ");
      }
    }

    builder.append(this.typeName);
    return builder.toString();
  }
}
