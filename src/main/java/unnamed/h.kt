package unnamed

/**
 * The two-argument lambdas of the lowered layout code under this obfuscated name, told apart by
 * the id; the same lambdas as [Logger2]'s (8 places a spaced group at the start).
 */
class h(id: Int) : (Any?, Any?) -> Any? by Logger2(id)
