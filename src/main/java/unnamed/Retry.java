/*
 * Stateless marker: any two Retry instances are equal, the hash comes from the class name, and it
 * prints as Retry.
 */
package unnamed;

public final class Retry extends ObjectFactory {

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj != null && Retry.class == obj.getClass());
    }

    @Override
    public final int hashCode() {
        return getClass().getName().hashCode();
    }

    @Override
    public final String toString() {
        return "Retry";
    }
}
