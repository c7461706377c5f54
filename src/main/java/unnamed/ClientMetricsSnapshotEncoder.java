/*
 * Encodes a ClientMetricsSnapshot field by field through a zy4 encoder, using one static s92
 * descriptor per field. Each descriptor pairs a field name with a single-entry map from qx5.class
 * to a TaggedEncoder numbered 1 to 4 in field order. encode writes window, logSourceMetrics,
 * globalMetrics and appNamespace in that same order.
 */
package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;

public final class ClientMetricsSnapshotEncoder implements SourceEvents {
    public static final ClientMetricsSnapshotEncoder INSTANCE = new ClientMetricsSnapshotEncoder();
    public static final s92 windowDescriptor;
    public static final s92 logSourceMetricsDescriptor;
    public static final s92 globalMetricsDescriptor;
    public static final s92 appNamespaceDescriptor;

    static {
        HashMap hashMap = new HashMap();
        hashMap.put(qx5.class, new TaggedEncoder(1));
        // The builder map is copied into a new HashMap before wrapping, so the unmodifiable view
        // shares nothing with the local map; the other three descriptors follow the same pattern.
        windowDescriptor = new s92("window", Collections.unmodifiableMap(new HashMap(hashMap)));
        HashMap hashMap2 = new HashMap();
        hashMap2.put(qx5.class, new TaggedEncoder(2));
        logSourceMetricsDescriptor = new s92("logSourceMetrics", Collections.unmodifiableMap(new HashMap(hashMap2)));
        HashMap hashMap3 = new HashMap();
        hashMap3.put(qx5.class, new TaggedEncoder(3));
        globalMetricsDescriptor = new s92("globalMetrics", Collections.unmodifiableMap(new HashMap(hashMap3)));
        HashMap hashMap4 = new HashMap();
        hashMap4.put(qx5.class, new TaggedEncoder(4));
        appNamespaceDescriptor = new s92("appNamespace", Collections.unmodifiableMap(new HashMap(hashMap4)));
    }

    @Override // unnamed.SourceEvents
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both casts throw ClassCastException if the caller passes another snapshot or encoder
        // type.
        ClientMetricsSnapshot clientMetricsSnapshot = (ClientMetricsSnapshot) obj;
        zy4 dataEncoder = (zy4) obj2;
        dataEncoder.a(windowDescriptor, clientMetricsSnapshot.window);
        dataEncoder.a(logSourceMetricsDescriptor, clientMetricsSnapshot.logSourceMetrics);
        dataEncoder.a(globalMetricsDescriptor, clientMetricsSnapshot.globalMetrics);
        dataEncoder.a(appNamespaceDescriptor, clientMetricsSnapshot.appNamespace);
    }
}
