/*
 * Immutable pair of a position label and a duration label, with value equality, a 31-based hash
 * and a readable string form.
 */
package unnamed;

public final class ProgressTimeLabels {
    public final String positionLabel;
    public final String durationLabel;

    public ProgressTimeLabels(String positionLabel, String durationLabel) {
        this.positionLabel = positionLabel;
        this.durationLabel = durationLabel;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Both labels of this object are dereferenced directly, so a null label throws
        // NullPointerException here and in hashCode.
        if (!(obj instanceof ProgressTimeLabels) ||
                !this.positionLabel.equals(((ProgressTimeLabels) obj).positionLabel) ||
                !this.durationLabel.equals(((ProgressTimeLabels) obj).durationLabel)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, labels "a" and "b" hash to 97 * 31 + 98 = 3105.
        int result = this.positionLabel.hashCode() * 31;
        return this.durationLabel.hashCode() + result;
    }

    @Override
    public final String toString() {
        String pos = this.positionLabel;
        String dur = this.durationLabel;

        StringBuilder sb = new StringBuilder("ProgressTimeLabels(positionLabel=");
        sb.append(pos);
        sb.append(", durationLabel=");
        sb.append(dur);
        sb.append(")");
        return sb.toString();
    }
}
