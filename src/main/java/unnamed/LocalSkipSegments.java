/*
 * Value holder pairing an intro and an outro SkipSegmentSetting, either of which may be null;
 * equality, hash and text form are all derived from both.
 */
package unnamed;

public final class LocalSkipSegments {
    public final SkipSegmentSetting intro;
    public final SkipSegmentSetting outro;

    public LocalSkipSegments(SkipSegmentSetting skipSegment, SkipSegmentSetting skipSegment2) {
        this.intro = skipSegment;
        this.outro = skipSegment2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocalSkipSegments)) {
            return false;
        }
        LocalSkipSegments localSkipSegments = (LocalSkipSegments) obj;
        return SharedHelpers.objectsEqual(this.intro, localSkipSegments.intro) && SharedHelpers.objectsEqual(this.outro, localSkipSegments.outro);
    }

    @Override
    public final int hashCode() {
        SkipSegmentSetting skipSegment = this.intro;
        // Null-tolerant hash in the 31 * a + b form, with null counting as 0. An intro hash of 5
        // and an outro hash of 2 give 157; both null give 0.
        int hash = (skipSegment == null ? 0 : skipSegment.hashCode()) * 31;
        SkipSegmentSetting skipSegment2 = this.outro;
        return hash + (skipSegment2 != null ? skipSegment2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "LocalSkipSegments(intro=" + this.intro + ", outro=" + this.outro + ")";
    }
}
