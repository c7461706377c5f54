package unnamed;

/**
 * PositionEstimator's companion object. It declares no members.
 */
public final class PositionEstimatorCompanion {
}
