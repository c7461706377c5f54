/*
 * An immutable holder that pairs a ScopeState with an int level and a ScopeCallback, all set once
 * in the constructor.
 */
package unnamed;

public final class ScopeConfig {
    public final ScopeState state;
    public final int level;
    public final ScopeCallback callback;

    public ScopeConfig(ScopeState state, int level, ScopeCallback callback) {
        this.state = state;
        this.level = level;
        this.callback = callback;
    }
}
