package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.TypeReference;
import kotlin.reflect.KClass;
import kotlin.reflect.KTypeProjection;

/**
 * Kotlin's Reflection (class and type lookups for Java callers) under the name these callers use.
 * Types come back as the TypeReference the default reflection factory makes.
 */
public final class g36 {
    /** The reflection factory the lookups go through. */
    public static final h36 a = new h36();

    private g36() {
    }

    /** The KClass of a Java class. */
    public static KClass a(Class javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }

    /** The non-null type of a class without type arguments. */
    public static TypeReference c(Class javaClass) {
        return (TypeReference) Reflection.typeOf(javaClass);
    }

    /** The non-null type of a class with one type argument. */
    public static TypeReference d(Class javaClass, KTypeProjection argument) {
        return (TypeReference) Reflection.typeOf(javaClass, argument);
    }
}
