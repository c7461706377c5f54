/*
 * Single shared encoder that builds a clientMetrics field descriptor at class load; encode
 * null-checks the value, then always throws ClassCastException.
 */
package unnamed;

public final class ClientMetricsSink implements SourceEvents {
    public static final ClientMetricsSink INSTANCE = new ClientMetricsSink();

    static {
        com.google.firebase.encoders.FieldDescriptor.of("clientMetrics");
    }

    @Override
    public final void encode(Object value, Object context) {
        value.getClass();
        throw new ClassCastException();
    }
}
