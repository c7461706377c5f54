/*
 * Wraps a Java Class as a ClassContainer. Equality, hash code and text all come from that one
 * class, so two wrappers of the same class are equal.
 */
package unnamed;

public final class ClassReference implements ClassContainer {
    public final Class javaClass;

    public ClassReference(Class javaClass) {
        // getClass() serves only as a null check, so a null argument throws NullPointerException
        // before the field is set.
        javaClass.getClass();
        this.javaClass = javaClass;
    }

    @Override
    public final Class getJavaClass() {
        return this.javaClass;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof ClassReference) && SharedHelpers.objectsEqual(this.javaClass, ((ClassReference) obj).javaClass);
    }

    @Override
    public final int hashCode() {
        return this.javaClass.hashCode();
    }

    @Override
    public final String toString() {
        return this.javaClass.toString() + " (Kotlin reflection is not available)";
    }
}
