/*
 * Adds up the painted width of every label passed to setLabel, starting from 0, by measuring each
 * one with the owner's text paint.
 */
package unnamed;

public final class TextWidthMeasurer extends PlayerHelpers {

    public final TextMeasureOwner owner;
    public float width;

    public TextWidthMeasurer(TextMeasureOwner owner) {
        this.owner = owner;
        this.width = 0.0F;
    }

    @Override
    public final void setLabel(String label) {
        // Widths accumulate and are never reset here: labels measuring 10 and 12.5 leave width at
        // 22.5.
        float width = this.width;
        this.width = ((TextPainter) this.owner.content).paint.measureText(label) + width;
    }
}
