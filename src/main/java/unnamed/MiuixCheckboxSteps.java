package unnamed;

/**
 * The internal steps of miuix's CheckboxKt that the project's lambda classes name, for Kotlin callers
 * (Kotlin cannot name a Kotlin file facade); each hands on unchanged.
 */
public final class MiuixCheckboxSteps {
    private MiuixCheckboxSteps() {
    }

    public static java.lang.Object f(java.lang.Object p0, java.lang.Object p1, java.lang.Object p2) {
        return top.yukonga.miuix.kmp.basic.CheckboxKt.f(p0, p1, p2);
    }
}
