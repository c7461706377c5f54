/*
 * Static, read-only map from mpv option names to their OptionKind category: four bootstrap, seven
 * session and nine external-resource options. Each group is built as its own presized map and then
 * merged into a LinkedHashMap, so iteration follows the listed order. The result is wrapped
 * unmodifiable, so callers cannot add or remove entries.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

public abstract class MpvOptionCategories {
    public static final Map categories;

    static {
        Map builder = new LinkedHashMap();
        Iterable bootstrap = (Iterable) CollectionsKt.listOf(new String[]{"gpu-context", "opengl-es", "force-window", "android-surface-size"});
        // Each group map is presized from mapCapacity with a floor of 16. With groups of four,
        // seven and nine names, every group ends up with capacity 16.
        int bootstrapCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(bootstrap, 10));
        Map bootstrapMap = new LinkedHashMap(bootstrapCapacity < 16 ? 16 : bootstrapCapacity);
        for (Object element : bootstrap) {
            bootstrapMap.put(element, OptionKind.BOOTSTRAP);
        }
        builder.putAll(bootstrapMap);
        Iterable session = (Iterable) CollectionsKt.listOf(new String[]{"http-header-fields", "start", "pause", "volume", "speed", "aid", "sid"});
        int sessionCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(session, 10));
        Map sessionMap = new LinkedHashMap(sessionCapacity < 16 ? 16 : sessionCapacity);
        for (Object element2 : session) {
            sessionMap.put(element2, OptionKind.SESSION);
        }
        builder.putAll(sessionMap);
        Iterable external = (Iterable) CollectionsKt.listOf(new String[]{"config", "config-dir", "load-config", "load-config-file", "input-conf", "script", "scripts", "glsl-shader", "glsl-shaders"});
        int externalCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(external, 10));
        // Same floor of 16 as the other groups, with the comparison written the other way round.
        Map externalMap = new LinkedHashMap(externalCapacity >= 16 ? externalCapacity : 16);
        for (Object element3 : external) {
            externalMap.put(element3, OptionKind.EXTERNAL_RESOURCE);
        }
        builder.putAll(externalMap);
        // A later putAll would overwrite an earlier key, but no name appears in two groups, so all
        // twenty entries survive.
        categories = Collections.unmodifiableMap(builder);
    }
}
