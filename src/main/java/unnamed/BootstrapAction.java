/*
 * Enumerates three choices: start a bootstrap, ignore while loading, or refresh the loaded scope.
 */
package unnamed;

public enum BootstrapAction {
    StartBootstrap,
    IgnoreWhileLoading,
    RefreshLoadedScope
}
