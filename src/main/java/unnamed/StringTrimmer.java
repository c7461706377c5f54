package unnamed;

public final class StringTrimmer extends kk2 implements jj2 {
    public static final StringTrimmer TRIMMER;

    static {
        StringTrimmer stringTrimmer = new StringTrimmer(1, fc7.class, "trim", "trim(Ljava/lang/String;)Ljava/lang/String;", 1);
        TRIMMER = stringTrimmer;
    }

    @Override
    public final Object invoke(Object p0) {
        // A non-String argument throws ClassCastException.
        String s = (String) p0;
        return ln0.l(s, s);
    }

    public StringTrimmer(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
