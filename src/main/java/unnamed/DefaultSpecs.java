package unnamed;

public abstract class DefaultSpecs {

    public static final TimedAnimationSpec defaultSpec = new TimedAnimationSpec(15, 0, EmptyValues.DEFAULT);
}
