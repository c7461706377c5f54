package unnamed;

/**
 * The internal steps of miuix's ScaffoldKt that the project's lambda classes name, for Kotlin callers
 * (Kotlin cannot name a Kotlin file facade); each hands on unchanged.
 */
public final class MiuixScaffoldSteps {
    private MiuixScaffoldSteps() {
    }

    public static java.lang.Object b(java.lang.Object p0, java.lang.Object p1, java.lang.Object p2, java.lang.Object p3) {
        return top.yukonga.miuix.kmp.basic.ScaffoldKt.b(p0, p1, p2, p3);
    }
}
