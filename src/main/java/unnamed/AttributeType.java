package unnamed;

import java.lang.reflect.Method;

/**
 * The SVG parser's attribute kinds (androidsvg's own enum, which it keeps to its package): an
 * attribute's local name gives its kind, and an unknown name gives the enum's UNSUPPORTED kind.
 */
public final class AttributeType {
    private static final Method FROM_STRING;

    static {
        try {
            Method method = Class.forName("com.caverock.androidsvg.SVGParser$SVGAttr").getDeclaredMethod("fromString", String.class);
            method.setAccessible(true);
            FROM_STRING = method;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private AttributeType() {
    }

    /** The parser's attribute kind for the name. */
    public static Enum<?> fromName(String name) {
        try {
            return (Enum<?>) FROM_STRING.invoke(null, name);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
