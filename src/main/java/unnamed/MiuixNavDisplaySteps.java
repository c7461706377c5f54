package unnamed;

/**
 * The internal steps of miuix's NavDisplayKt that the project's lambda classes name, for Kotlin callers
 * (Kotlin cannot name a Kotlin file facade); each hands on unchanged.
 */
public final class MiuixNavDisplaySteps {
    private MiuixNavDisplaySteps() {
    }

    public static java.lang.Object c(java.lang.Object p0, java.lang.Object p1, java.lang.Object p2, java.lang.Object p3) {
        return top.yukonga.miuix.kmp.nav.core.NavDisplayKt.c(p0, p1, p2, p3);
    }

    public static java.lang.Object f(java.lang.Object p0, java.lang.Object p1, java.lang.Object p2) {
        return top.yukonga.miuix.kmp.nav.core.NavDisplayKt.f(p0, p1, p2);
    }

    public static java.lang.Object h(java.lang.Object p0, java.lang.Object p1, java.lang.Object p2) {
        return top.yukonga.miuix.kmp.nav.core.NavDisplayKt.h(p0, p1, p2);
    }

    public static java.lang.Object r(java.lang.Object p0, java.lang.Object p1, java.lang.Object p2, java.lang.Object p3, java.lang.Object p4, java.lang.Object p5, java.lang.Object p6) {
        return top.yukonga.miuix.kmp.nav.core.NavDisplayKt.r(p0, p1, p2, p3, p4, p5, p6);
    }

    public static java.lang.Object w(java.lang.Object p0, java.lang.Object p1) {
        return top.yukonga.miuix.kmp.nav.core.NavDisplayKt.w(p0, p1);
    }
}
