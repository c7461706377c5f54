package unnamed;

public final class ResolvableConnectionException extends Exception {
    public final tp0 connectionResult;

    public ResolvableConnectionException(tp0 connectionResult) {
        super();
        // A result is accepted only when f is nonzero and g is non-null. Otherwise h.o is called,
        // and if it returns, throw null raises a NullPointerException.
        boolean hasResolution = connectionResult.f != 0 && connectionResult.g != null;
        if (hasResolution) {
            this.connectionResult = connectionResult;
        } else {
            h.o("ResolvableConnectionException can only be created with a connection result containing a resolution.");
            throw null;
        }
    }
}
