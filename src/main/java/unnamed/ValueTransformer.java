/*
 * Turns a value into another within a given ContentScope.
 */
package unnamed;

public interface ValueTransformer extends BaseTransformer {
  Object transform(ContentScope scope, Object value);
}
