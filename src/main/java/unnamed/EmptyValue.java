/*
 * A stateless key provider whose key and string form are both empty; every instance equals every
 * other and shares one fixed hash code.
 */
package unnamed;

public final class EmptyValue implements KeyProvider {
    @Override
    public final String getKey() {
        return "";
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof EmptyValue);
    }

    @Override
    public final int hashCode() {
        return -466202294;
    }

    @Override
    public final String toString() {
        return "";
    }
}
