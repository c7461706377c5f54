/*
 * Pairs a PairValue, held as a plain Object, with an int count.
 */
package unnamed;

public final class ObjectIntPair{
  public final Object value;
  public final int count;

  public ObjectIntPair(PairValue value, int count) {
    this.value = value;
    this.count = count;
  }
}
