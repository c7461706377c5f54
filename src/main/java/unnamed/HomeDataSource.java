/*
 * Supplies the loaded home sources through one call, on top of what the parent lifecycle interface
 * gives.
 */
package unnamed;

public interface HomeDataSource extends LifecycleProvider {

    LoadedSources loadSources();

}
