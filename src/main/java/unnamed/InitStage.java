/*
 * Two initialization stages, declared in order: Bootstrap, then Full.
 */
package unnamed;

public enum InitStage {
    Bootstrap,
    Full;

    InitStage() {}
}
