package unnamed;

public abstract class DefaultPaddingHolder {
    public static final AnimationSpec2 DEFAULT_PADDING = AnimationUtils.springDefault(0.0f, 0.0f, 7, null);
}
