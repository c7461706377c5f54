package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The layout-node constructor the lowered layout code creates nodes with under this obfuscated
 * name; see {@link NodeFactories}.
 */
public final class kr3 {
    public static final Function0 W = NodeFactories.layoutNode;

    private kr3() {
    }
}
