package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * The outcome of one skip check: the prompt to show (null for none) and the progress to keep for
 * the next check.
 */
public final class SkipDecision {
    public final SkipPrompt prompt;
    public final SkipProgress progress;

    public SkipDecision(SkipPrompt prompt, SkipProgress progress) {
        this.prompt = prompt;
        this.progress = progress;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SkipDecision)) {
            return false;
        }
        SkipDecision other = (SkipDecision) obj;
        return Intrinsics.areEqual(this.prompt, other.prompt) && Intrinsics.areEqual(this.progress, other.progress);
    }

    @Override
    public final int hashCode() {
        return (this.prompt == null ? 0 : this.prompt.hashCode()) * 31 + (this.progress == null ? 0 : this.progress.hashCode());
    }

    @Override
    public final String toString() {
        return "SkipDecision(prompt=" + this.prompt + ", progress=" + this.progress + ")";
    }
}
