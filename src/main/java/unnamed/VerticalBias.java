/*
 * Vertical Compose alignment from a bias: -1 puts content at the top, 0 centres it and 1 puts it
 * at the bottom; equality and hashing use the bias alone.
 */
package unnamed;

public final class VerticalBias implements androidx.compose.ui.Alignment.Vertical {
    public final float bias;

    public final int align(int v, int v1) {
        // The offset is (1 + bias) times half the free space, rounded: content of 20 in a space of
        // 100 gives 40 with bias 0 and 80 with bias 1.
        return Math.round((1.0F + this.bias) * ((v1 - v) / 2.0F));
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof VerticalBias) && Float.compare(this.bias, ((VerticalBias) other).bias) == 0;
    }

    public final int hashCode() {
        return Float.hashCode(this.bias);
    }

    public final String toString() {
        return "Vertical(bias=" + this.bias + ")";
    }

    public VerticalBias(float bias) {
        this.bias = bias;
    }
}
