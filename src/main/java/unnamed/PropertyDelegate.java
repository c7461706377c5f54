package unnamed;

/**
 * Returns a property's value for its owning object and property reference.
 */
public interface PropertyDelegate {
    Object getValue(Object obj, PropertyReference property);
}
