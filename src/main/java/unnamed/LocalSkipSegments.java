package unnamed;

public final class LocalSkipSegments {
    public final SkipSegment intro;
    public final SkipSegment outro;

    public LocalSkipSegments(SkipSegment skipSegment, SkipSegment skipSegment2) {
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
        SkipSegment skipSegment = this.intro;
        int hash = (skipSegment == null ? 0 : skipSegment.hashCode()) * 31;
        SkipSegment skipSegment2 = this.outro;
        return hash + (skipSegment2 != null ? skipSegment2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "LocalSkipSegments(intro=" + this.intro + ", outro=" + this.outro + ")";
    }
}
