package unnamed;

/**
 * Left without members: the class references it handed on now call Kotlin's
 * kotlin.jvm.internal.Reflection.getOrCreateKotlinClass (what `X::class` compiles to) directly. The
 * name stays because a left-out file still calls ClassReflector.buildDescriptor, a different
 * library call this class never had.
 */
public final class ClassReflector {
    private ClassReflector() {
    }
}
