package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * The danmaku match settings DanmakuMatchSettingsStore keeps: the offset rules and whether matching
 * by file hash is on. DEFAULT, what a missing or unreadable record gives, has no rules and hash
 * matching off, the same values an empty stored record decodes to.
 */
public final class RuleList {
    public static final Companion Companion = new Companion();
    public static final RuleList DEFAULT = new RuleList(EmptyList.INSTANCE, false);

    public final List offsetRules;
    public final boolean hashEnabled;

    public RuleList(List offsetRules, boolean hashEnabled) {
        offsetRules.getClass();
        this.offsetRules = offsetRules;
        this.hashEnabled = hashEnabled;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RuleList)) {
            return false;
        }
        RuleList ruleList = (RuleList) other;
        return offsetRules.equals(ruleList.offsetRules) && hashEnabled == ruleList.hashEnabled;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(offsetRules, hashEnabled);
    }

    @Override
    public final String toString() {
        return "RuleList(offsetRules=" + offsetRules + ", hashEnabled=" + hashEnabled + ")";
    }

    /** The companion callers null-check before reading DEFAULT; it holds no members. */
    public static final class Companion {
        private Companion() {
        }
    }
}
