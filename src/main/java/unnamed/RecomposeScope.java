package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart scope a closed restart group returns, as some lowered UI code names it, handed on
 * to Compose's {@link ScopeUpdateScope}. The restart block gets the composer as the lowered code
 * holds it.
 *
 * <p>Most lowered code does not call {@link #updateScope} but assigns the block to a field, under
 * one of the names below. The runtime is handed, once, a block that runs whichever field was
 * assigned when it restarts the group, so an assignment has the same effect as the call.
 */
public class RecomposeScope implements ScopeUpdateScope {
    public final ScopeUpdateScope scope;

    public Function2 block;
    public Function2 updateBlock;
    public Function2 restartBlock;
    public Function2 updateScope;
    public Function2 d;

    public RecomposeScope(ScopeUpdateScope scope) {
        this.scope = scope;
        scope.updateScope(new ComposerEntry((Function2) (composer, changed) -> {
            Function2 assigned = assignedBlock();
            return assigned == null ? Unit.INSTANCE : assigned.invoke(composer, changed);
        }));
    }

    /** The block lowered code assigned, or null when none was. */
    private Function2 assignedBlock() {
        if (block != null) {
            return block;
        }
        if (updateBlock != null) {
            return updateBlock;
        }
        if (restartBlock != null) {
            return restartBlock;
        }
        return updateScope != null ? updateScope : d;
    }

    @Override
    public void updateScope(Function2 block) {
        scope.updateScope(new ComposerEntry(block));
    }
}
