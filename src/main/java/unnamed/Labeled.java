/*
 * Anything that exposes a name and a ServerType.
 */
package unnamed;

public interface Labeled {
    String getName();

    ServerType getType();
}
