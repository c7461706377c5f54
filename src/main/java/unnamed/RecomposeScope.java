package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function2;

/**
 * The restart scope a closed restart group returns, as some lowered UI code names it, handed on
 * to Compose's {@link ScopeUpdateScope}. The restart block gets the composer as the lowered code
 * holds it.
 */
public class RecomposeScope implements ScopeUpdateScope {
    public final ScopeUpdateScope scope;

    public RecomposeScope(ScopeUpdateScope scope) {
        this.scope = scope;
    }

    @Override
    public void updateScope(Function2 block) {
        scope.updateScope(new ComposerEntry(block));
    }
}
