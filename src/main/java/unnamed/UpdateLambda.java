package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A node update applied with a Unit value on every composition (StreamaUtils.applyDefaultUpdate,
 * which nothing calls). The tree holds no body for it, so it leaves the node as it is.
 */
public final class UpdateLambda implements Function2 {
    public final int kind;

    public UpdateLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object node, Object unit) {
        return kotlin.Unit.INSTANCE;
    }
}
