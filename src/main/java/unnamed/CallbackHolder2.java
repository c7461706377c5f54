package unnamed;

public final class CallbackHolder2
extends BaseCallback
implements ContentCallback {
    /**
     * Public and mutable. It is null until something assigns it.
     */
    public BinaryFunction contentLambda;
}
