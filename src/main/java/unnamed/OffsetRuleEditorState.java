/*
 * Immutable pair of an optional list index and an episode offset rule, with equality, hashing and
 * text over both.
 */
package unnamed;

import com.lantatro.streama.feature.danmaku.data.EpisodeOffsetRule;

public final class OffsetRuleEditorState {
    /**
     * May be null; equals compares it null-safely and hashCode counts null as 0.
     */
    public final Integer index;
    /**
     * Must be non-null, since equals and hashCode call methods on it directly.
     */
    public final EpisodeOffsetRule rule;

    public OffsetRuleEditorState(Integer num, EpisodeOffsetRule episodeOffsetRule) {
        this.index = num;
        this.rule = episodeOffsetRule;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OffsetRuleEditorState)) {
            return false;
        }
        OffsetRuleEditorState offsetRuleEditorState = (OffsetRuleEditorState) obj;
        if (!SharedHelpers.objectsEqual(this.index, offsetRuleEditorState.index) || !this.rule.equals(offsetRuleEditorState.rule)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Integer num = this.index;
        // Worked example: index 2 hashes to 2 * 31 = 62 plus the rule's hash, and a null index
        // leaves just the rule's hash.
        return this.rule.hashCode() + ((num == null ? 0 : num.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "OffsetRuleEditorState(index=" + this.index + ", rule=" + this.rule + ")";
    }
}
