package unnamed;

/**
 * The two presentation modes: Sheet and FloatingInspector.
 */
public enum InspectorPresentation {
    Sheet,
    FloatingInspector
}
