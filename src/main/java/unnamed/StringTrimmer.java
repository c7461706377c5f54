/*
 * Function reference object for StringsKt.trim: invoke casts its argument to String and returns
 * the trimmed text through toString.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.text.StringsKt;

public final class StringTrimmer extends FunctionReferenceImpl implements Function1 {
    /**
     * Single shared instance, created once when the class initializes.
     */
    public static final StringTrimmer TRIMMER;

    static {
        StringTrimmer stringTrimmer = new StringTrimmer(1, StringsKt.class, "trim", "trim(Ljava/lang/String;)Ljava/lang/String;", 1);
        TRIMMER = stringTrimmer;
    }

    @Override
    public final Object invoke(Object p0) {
        // A non-String argument throws ClassCastException here.
        String s = (String) p0;
        return StringsKt.trim((CharSequence) s).toString();
    }

    public StringTrimmer(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
