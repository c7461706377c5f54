/*
 * Wraps a function that derives a value from composition local values. Equality and hashing follow
 * the wrapped function alone.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Value holder that computes its value from the given local values.
 */
public final class ComputedValueHolder implements ComputedValue {
  public final Function1 compute;

  public ComputedValueHolder(Function1 compute) {
    this.compute = compute;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof ComputedValueHolder)) return false;
    ComputedValueHolder that = (ComputedValueHolder) other;
    if (!SharedHelpers.objectsEqual(this.compute, that.compute)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    return compute.hashCode();
  }

  @Override
  public final String toString() {
    return "ComputedValueHolder(compute=" + compute + ")";
  }

  @Override
  public final Object getValue(CompositionLocalValues values) {
    // The result is not stored, so each call runs the function again with the values passed in.
    return compute.invoke(values);
  }
}
