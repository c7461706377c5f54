/*
 * A pair of int-to-int index mappings, one for each direction.
 */
package unnamed;

public interface IndexMapper {
    int mapForward(int index);

    int mapBackward(int index);
}
