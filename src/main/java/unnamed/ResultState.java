package unnamed;

/**
 * The outcome a state or result holds; each implementation is one case of it, such as
 * FailedResult, ErrorState, ErrorState2 and FailedState.
 */
public interface ResultState {
}
