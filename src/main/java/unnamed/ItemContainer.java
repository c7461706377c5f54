package unnamed;

/**
 * A container of items; ItemSet holds them as a set of strings.
 */
public interface ItemContainer {
}
