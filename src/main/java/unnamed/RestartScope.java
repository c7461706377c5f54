package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;

/**
 * The restart scope a closed restart group returns, handed on to Compose's
 * {@link ScopeUpdateScope}; see {@link RecomposeScope}.
 */
public final class RestartScope extends RecomposeScope {
    public RestartScope(ScopeUpdateScope scope) {
        super(scope);
    }
}
