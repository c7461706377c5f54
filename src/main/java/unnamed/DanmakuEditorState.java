/*
 * Immutable value pairing an optional index with a required danmaku source and a dialogKey taken
 * from System.nanoTime() at construction. equals, hashCode and toString all include dialogKey, so
 * two states built from the same index and source differ whenever their timestamps differ, which
 * gives each new instance its own identity.
 */
package unnamed;

public final class DanmakuEditorState {
    public final Integer index;
    public final DanmakuSource source;
    public final long dialogKey;

    public DanmakuEditorState(Integer index, DanmakuSource source) {
        long nanoTime = System.nanoTime();
        // Throws NullPointerException for a null source; index may be null and then hashes as 0.
        source.getClass();
        this.index = index;
        this.source = source;
        this.dialogKey = nanoTime;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DanmakuEditorState)) {
            return false;
        }
        DanmakuEditorState that = (DanmakuEditorState) other;
        if (!SharedHelpers.objectsEqual(this.index, that.index)) {
            return false;
        }
        if (!SharedHelpers.objectsEqual(this.source, that.source)) {
            return false;
        }
        return this.dialogKey == that.dialogKey;
    }

    @Override
    public final int hashCode() {
        Integer index = this.index;
        int h1 = (index == null ? 0 : index.hashCode()) * 31;
        int h2 = (this.source.hashCode() + h1) * 31;
        return Long.hashCode(this.dialogKey) + h2;
    }

    @Override
    public final String toString() {
        return StringFormat.appendLongAndBuild(new StringBuilder("DanmakuEditorState(index=").append(this.index).append(", source=").append(this.source).append(", dialogKey="), this.dialogKey, ")");
    }
}
