package unnamed;

/**
 * Key under which a script module or function is registered: ModuleIdKey by module id, FunctionIdentity by function name.
 */
public interface ModuleKey {
}
