/*
 * Property reference that reads routeId from a RouteEntry; the shared routeId instance carries the
 * owner class, the property name and the JVM getter signature.
 */
package unnamed;

public final class RouteIdProperty extends PropertyRef {
    public static final RouteIdProperty routeId = new RouteIdProperty(RouteEntry.class, "routeId", "getRouteId()Ljava/lang/String;", 0);

    @Override
    public final Object get(Object obj) {
        // Reads the field directly; an argument that is not a RouteEntry throws
        // ClassCastException.
        return ((RouteEntry) obj).routeId;
    }

    public RouteIdProperty(Class c, String s, String s1, int i) {
        super(c, s, s1, i);
    }
}
