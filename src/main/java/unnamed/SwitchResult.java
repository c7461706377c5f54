package unnamed;

/**
 * Outcome of a switch; SwitchFailed carries the reason it failed.
 */
public interface SwitchResult {
}
