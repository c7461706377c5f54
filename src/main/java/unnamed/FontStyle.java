/*
 * Wraps an int style code that is compared by value; toString names 0 Normal, 1 Italic and any
 * other value Invalid.
 */
package unnamed;

public final class FontStyle {
    public final int value;

    public FontStyle(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof FontStyle && value == ((FontStyle) obj).value;
    }

    public int hashCode() {
        return Integer.hashCode(value);
    }

    public String toString() {
        int i = value;
        if (i == 0) {
            return "Normal";
        }
        if (i == 1) {
            return "Italic";
        }
        return "Invalid";
    }
}
