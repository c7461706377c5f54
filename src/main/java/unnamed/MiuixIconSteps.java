package unnamed;

/**
 * The internal steps of miuix's IconKt that the project's lambda classes name, for Kotlin callers
 * (Kotlin cannot name a Kotlin file facade); each hands on unchanged.
 */
public final class MiuixIconSteps {
    private MiuixIconSteps() {
    }

    public static java.lang.Object d(java.lang.Object p0, java.lang.Object p1) {
        return top.yukonga.miuix.kmp.basic.IconKt.d(p0, p1);
    }

    public static java.lang.Object e(java.lang.Object p0) {
        return top.yukonga.miuix.kmp.basic.IconKt.e(p0);
    }

    public static java.lang.Object f(java.lang.Object p0, java.lang.Object p1) {
        return top.yukonga.miuix.kmp.basic.IconKt.f(p0, p1);
    }
}
