package unnamed;

/**
 * Returns the same instance it receives, unchanged.
 */
public final class IdentityTransformer implements Transformer2 {
    @Override
    public final Transformable transform(Transformable transformable) {
        return transformable;
    }
}
