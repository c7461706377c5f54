package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Kotlin's class references (kotlin.jvm.internal.Reflection.getOrCreateKotlinClass, what `X::class`
 * compiles to) under the names the callers here use; every member returns the KClass of the given
 * Java class. The other members callers name ClassReflector (any, buildDescriptor) are different
 * library calls and not kept here.
 */
public final class ClassReflector {
    private ClassReflector() {
    }

    public static KClass of(Class cls) {
        return Reflection.getOrCreateKotlinClass(cls);
    }

    public static KClass kotlinClass(Class cls) {
        return Reflection.getOrCreateKotlinClass(cls);
    }

    public static KClass kotlinClassOf(Class cls) {
        return Reflection.getOrCreateKotlinClass(cls);
    }

    public static KClass classOf(Class cls) {
        return Reflection.getOrCreateKotlinClass(cls);
    }

    public static KClass getKClass(Class cls) {
        return Reflection.getOrCreateKotlinClass(cls);
    }

    public static KClass fromClass(Class cls) {
        return Reflection.getOrCreateKotlinClass(cls);
    }
}
