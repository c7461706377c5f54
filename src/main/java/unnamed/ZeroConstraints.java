package unnamed;

public abstract class ZeroConstraints {

    public static final long zeroConstraints;

    public static final int zeroInt = 0;

    static {
        long packed = ConstraintsHelper.pack(0, 0, 0, 0);
        zeroConstraints = packed;
    }
}
