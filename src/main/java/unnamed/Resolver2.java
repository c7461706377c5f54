/*
 * Single-method interface turning a ChangedBits value into a resolved object.
 */
package unnamed;

public interface Resolver2 {
    Object resolve(ChangedBits changedBits);
}
