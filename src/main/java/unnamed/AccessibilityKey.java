/*
 * Holds a key name, a two-argument function that supplies the key's default value, and a mutable
 * explicit flag. Every constructor ends in the (name, function) constructor, which is the only one
 * that assigns the two final fields.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class AccessibilityKey {
    public final String name;
    public final Function2 defaultValueProvider;
    public boolean isExplicit;

    public AccessibilityKey(String name) {
        this(name, new BuiltinFunction(23));
    }

    /**
     * The int argument is ignored. This form keeps the built-in default function and only forces
     * isExplicit to true.
     */
    public AccessibilityKey(String name, int i) {
        this(name);
        this.isExplicit = true;
    }

    public AccessibilityKey(String name, boolean isExplicit, Function2 defaultValueProvider) {
        this(name, defaultValueProvider);
        this.isExplicit = isExplicit;
    }

    public AccessibilityKey(String name, Function2 defaultValueProvider) {
        this.name = name;
        this.defaultValueProvider = defaultValueProvider;
    }

    public final String toString() {
        return CommonUtils.concat("AccessibilityKey: ", this.name);
    }
}
