/*
 * A live view of a collection whose iterator yields each element passed through a Guava Function
 * at iteration time. size, isEmpty and clear act directly on the backing collection, so clear
 * empties it. Calls such as contains walk the iterator and apply the function to each element
 * every time.
 */
package unnamed;

import com.google.common.base.Function;
import com.google.common.collect.Iterators;
import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

public final class TransformedCollection extends AbstractCollection {
  public final Collection delegate;
  public final Function transformer;

  public TransformedCollection(Collection collection, Function function) {
    collection.getClass();
    this.delegate = collection;
    this.transformer = function;
  }

  @Override
  public void clear() {
    this.delegate.clear();
  }

  @Override
  public boolean isEmpty() {
    return this.delegate.isEmpty();
  }

  @Override
  public Iterator iterator() {
    return Iterators.transform(this.delegate.iterator(), this.transformer);
  }

  @Override
  public int size() {
    return this.delegate.size();
  }
}
