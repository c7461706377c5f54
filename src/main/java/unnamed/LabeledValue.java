/*
 * Pairs a key with a display label; toString returns only the label, so text views show the label
 * while the key stays separate.
 */
package unnamed;

public final class LabeledValue extends ValueBase {
    public final String key;
    public final String label;

    public LabeledValue(String key, String label) {
        this.key = key;
        this.label = label;
    }

    @Override
    public final String toString() {
        return this.label;
    }
}
