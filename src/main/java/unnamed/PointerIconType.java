/*
 * Wraps an integer pointer icon type as a Compose PointerIcon, with value equality based on that
 * type.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerIcon;

public final class PointerIconType implements PointerIcon {

    public final int type;

    public PointerIconType(int type) {
        this.type = type;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            Class<?> c = null;
            if (o != null) {
                c = o.getClass();
            }
            // Requires the exact same class, so subclasses never compare equal. A null argument
            // leaves c null and fails here.
            if (!PointerIconType.class.equals(c)) {
                return false;
            }
            o.getClass();
            PointerIconType that = (PointerIconType)o;
            if (this.type == that.type) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Equal objects share a type, so returning the type keeps hashCode consistent with equals.
        return this.type;
    }

    @Override
    public final String toString() {
        return StringConcat.concat("AndroidPointerIcon(type=", this.type, ")");
    }
}
